package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;

/**
 * The to-buy icon of a material in an expanded recipe with a single material group.
 */
public class ShoppingToggleSingleListener extends ShoppingToggleListener {

	/**
	 * Group 0 and no icon, so the tapped view is handed on.
	 */
	public ShoppingToggleSingleListener(ClassifyRecipeListActivity owner, int index) {
		super(owner, 0, index, null, true);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;

/**
 * The to-buy area of a material row in an expanded recipe with a single material group.
 */
public class ShoppingRowSingleListener extends ShoppingToggleListener {

	/**
	 * With a single group, the material is always looked up in group 0.
	 */
	public ShoppingRowSingleListener(ClassifyRecipeListActivity owner, int index, View icon) {
		super(owner, 0, index, icon, true);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;

/**
 * The owned area of a material row in an expanded recipe with a single material group.
 */
public class HaveRowSingleListener extends ShoppingToggleListener {

	/**
	 * Group is fixed at 0, as the recipe has one material group.
	 */
	public HaveRowSingleListener(ClassifyRecipeListActivity owner, int index, View icon) {
		super(owner, 0, index, icon, false);
	}
}

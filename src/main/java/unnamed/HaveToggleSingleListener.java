package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;

/**
 * The owned icon of a material in an expanded recipe with a single material group.
 */
public class HaveToggleSingleListener extends ShoppingToggleListener {

	public HaveToggleSingleListener(ClassifyRecipeListActivity owner, int index) {
		// Group 0 and a null icon, as in the RecipeListActivity form of HaveToggleListener.
		super(owner, 0, index, null, false);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * The owned icon of a material in an expanded recipe: marks the material as owned or not through the screen.
 */
public class HaveToggleListener extends ShoppingToggleListener {

	public HaveToggleListener(RecipeListActivity owner, int index) {
		// Passes null where HaveRowListener passes the icon view; RecipeListActivity always uses
		// group 0.
		super(owner, 0, index, null, false);
	}

	public HaveToggleListener(ClassifyRecipeListActivity owner, int group, int index) {
		super(owner, group, index, null, false);
	}
}

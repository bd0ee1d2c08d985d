package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * The owned area of a material row in an expanded recipe: the same as tapping its owned icon.
 */
public class HaveRowListener extends ShoppingToggleListener {

	/**
	 * RecipeListActivity has one material list, so its group is 0; the icon view is handed on,
	 * where HaveToggleListener passes null.
	 */
	public HaveRowListener(RecipeListActivity owner, int index, View icon) {
		super(owner, 0, index, icon, false);
	}

	public HaveRowListener(ClassifyRecipeListActivity owner, int group, int index, View icon) {
		super(owner, group, index, icon, false);
	}
}

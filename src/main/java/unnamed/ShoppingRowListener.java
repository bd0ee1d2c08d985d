package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * The to-buy area of a material row in an expanded recipe: the same as tapping its icon.
 */
public class ShoppingRowListener extends ShoppingToggleListener {

	/**
	 * The list screen always looks the material up in group 0, and the icon, not the row, is the
	 * view handed on.
	 */
	public ShoppingRowListener(RecipeListActivity owner, int index, View icon) {
		super(owner, 0, index, icon, true);
	}

	public ShoppingRowListener(ClassifyRecipeListActivity owner, int group, int index, View icon) {
		super(owner, group, index, icon, true);
	}
}

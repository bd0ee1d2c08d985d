package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * The to-buy icon of a material of group group in an expanded recipe with several groups.
 */
public class GroupShoppingToggleListener extends ShoppingToggleListener {

	public GroupShoppingToggleListener(RecipeListActivity owner, int group, int index, View icon) {
		// To-buy rather than owned; the icon is passed for updating.
		super(owner, group, index, icon, true);
	}
}

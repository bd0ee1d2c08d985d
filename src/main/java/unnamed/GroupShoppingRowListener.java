package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * The to-buy area of a material row of group group in an expanded recipe with several groups.
 */
public class GroupShoppingRowListener extends ShoppingToggleListener {

	/**
	 * To-buy rather than owned, the same for both activities.
	 */
	public GroupShoppingRowListener(RecipeListActivity owner, int group, int index, View icon) {
		super(owner, group, index, icon, true);
	}

	public GroupShoppingRowListener(RecipeInRecentlyActivity owner, int group, int index, View icon) {
		super(owner, group, index, icon, true);
	}
}

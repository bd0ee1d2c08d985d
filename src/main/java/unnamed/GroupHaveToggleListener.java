package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * The owned icon of a material of group group in an expanded recipe with several groups.
 */
public class GroupHaveToggleListener extends ShoppingToggleListener {

	public GroupHaveToggleListener(RecipeListActivity owner, int group, int index) {
		// Owned rather than to-buy; no icon is passed.
		super(owner, group, index, null, false);
	}
}

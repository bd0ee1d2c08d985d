package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * The owned area of a material row of group group in an expanded recipe with several groups.
 */
public class GroupHaveRowListener extends ShoppingToggleListener {

	public GroupHaveRowListener(RecipeListActivity owner, int group, int index, View icon) {
		// Owned rather than to-buy; the icon is passed for updating.
		super(owner, group, index, icon, false);
	}
}

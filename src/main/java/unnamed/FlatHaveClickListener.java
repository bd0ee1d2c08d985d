package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;

/**
 * The owned icon of a material in an expanded recipe with a single material group.
 */
public class FlatHaveClickListener extends ShoppingToggleListener {

	public FlatHaveClickListener(RecipeInRecentlyActivity owner, int index) {
		// Group 0, no icon to update, owned rather than to-buy.
		super(owner, 0, index, null, false);
	}
}

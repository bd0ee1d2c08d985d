package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;

/**
 * The to-buy icon of a material in an expanded recipe with a single material group.
 */
public class FlatShoppingClickListener extends ShoppingToggleListener {

	public FlatShoppingClickListener(RecipeInRecentlyActivity owner, int index) {
		// Group 0, no icon to update, to-buy rather than owned.
		super(owner, 0, index, null, true);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;

/**
 * The to-buy area of a material row in an expanded recipe with a single material group.
 */
public class FlatShoppingRowListener extends ShoppingToggleListener {

	public FlatShoppingRowListener(RecipeInRecentlyActivity owner, int index, View icon) {
		// Group 0, to-buy rather than owned; the icon is passed for updating.
		super(owner, 0, index, icon, true);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;

/**
 * The owned area of a material row in an expanded recipe with a single material group.
 */
public class FlatHaveRowListener extends ShoppingToggleListener {

	public FlatHaveRowListener(RecipeInRecentlyActivity owner, int index, View icon) {
		// Group 0, owned rather than to-buy; the icon is passed for updating.
		super(owner, 0, index, icon, false);
	}
}

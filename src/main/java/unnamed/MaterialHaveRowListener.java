package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;

/**
 * The owned area of a material row of group group in an expanded recipe with several groups.
 */
public class MaterialHaveRowListener extends ShoppingToggleListener {

	public MaterialHaveRowListener(RecipeInRecentlyActivity owner, int group, int index, View icon) {
		// Unlike MaterialHaveClickListener, this one is handed the row's icon view.
		super(owner, group, index, icon, false);
	}
}

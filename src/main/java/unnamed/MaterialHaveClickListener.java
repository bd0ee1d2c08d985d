package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;

/**
 * The owned icon of a material of group group in an expanded recipe with several groups.
 */
public class MaterialHaveClickListener extends ShoppingToggleListener {

	public MaterialHaveClickListener(RecipeInRecentlyActivity owner, int group, int index) {
		// Same as MaterialHaveRowListener, but no icon view is passed.
		super(owner, group, index, null, false);
	}
}

package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.find.FindRecipeGroupActivity;

import java.util.List;

/**
 * Handler of FindRecipeGroupActivity: builds the tabs and pages from the sort modes received, or
 * shows the failed view (tapping it loads again).
 */
public class LoadCallback extends Handler {

	private final FindRecipeGroupActivity activity;

	public LoadCallback(FindRecipeGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == RecipeGroupCallback.SUCCESSED) {
			// Tabs are added first, so setupTabsAndPager sees them.
			FindRecipeGroupActivity.addTabsFor(activity, (List<?>) msg.obj);
			activity.setupTabsAndPager();
			activity.updateTabVisibility();
			// Both views are hidden, so a success after a retry also clears the failed view.
			FindRecipeGroupActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			FindRecipeGroupActivity.getErrorLayout(activity).setVisibility(View.GONE);
		} else if (msg.what == RecipeGroupCallback.FAILLED) {
			// Any other code is ignored.
			FindRecipeGroupActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			FindRecipeGroupActivity.getErrorLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}

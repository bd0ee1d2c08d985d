/*
 * Starts loading the next page of recipes in RecipeInRecentlyActivity once the list stops
 * scrolling at its last row. The activity's canLoadMore flag stops a second request while one is
 * already pending.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;

/**
 * Reaching the end of the user's recipe list loads its next page, one request at a time.
 */
public class RecipeScrollListener implements AbsListView.OnScrollListener {

	private final RecipeInRecentlyActivity activity;

	public RecipeScrollListener(RecipeInRecentlyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// All four tests must pass: the list is idle, its last row is visible, the screen has not
		// run out of data, and no page is pending.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& !activity.noMoreData && RecipeInRecentlyActivity.canLoadMore(activity)) {
			// The flag is cleared before the request is sent, so the next idle event at the bottom
			// cannot send the same request again.
			RecipeInRecentlyActivity.setCanLoadMore(activity, false);
			RecipeInRecentlyActivity.requestRecipes(activity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

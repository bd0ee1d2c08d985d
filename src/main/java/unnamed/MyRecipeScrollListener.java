package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.more.MyRecipeActivity;

/**
 * Reaching the end of the user's recipe list loads the next saved page, one request at a time.
 */
public class MyRecipeScrollListener implements AbsListView.OnScrollListener {

	private final MyRecipeActivity activity;

	public MyRecipeScrollListener(MyRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// This fires only when scrolling stops with the last row in view, more data remains,
		// nothing is loading, and the first load is over.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& !activity.noMoreData && !MyRecipeActivity.isLoading(activity)
				&& !MyRecipeActivity.isFirstLoad(activity)) {
			// The flag is set before the request, so another idle event cannot send it again.
			// MyRecipeHandler clears it.
			MyRecipeActivity.setLoading(activity, true);
			MyRecipeActivity.doRequestRecipes(activity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

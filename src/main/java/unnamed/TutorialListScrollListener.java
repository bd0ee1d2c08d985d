/*
 * On each scroll stop with the last row visible, asks TutorialListActivity for an appended page. A
 * first load, the end of the data, a running refresh or an earlier load-more that has not returned
 * blocks the request.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.tutorial.TutorialListActivity;

/** Reaching the end of the tutorial list loads its next page, one request at a time. */
public class TutorialListScrollListener implements AbsListView.OnScrollListener {

	private final TutorialListActivity activity;

	public TutorialListScrollListener(TutorialListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Example: with 20 rows this goes on only when position 19 is visible as scrolling stops.
		if (scrollState != SCROLL_STATE_IDLE || view.getLastVisiblePosition() != view.getCount() - 1) {
			return;
		}
		if (TutorialListActivity.isFirstLoad(activity) || TutorialListActivity.isNoMoreData(activity)
				|| TutorialListActivity.isRefreshing(activity) || !TutorialListActivity.canLoadMore(activity)) {
			return;
		}
		// Load-more is turned off before the request, so repeated stops at the bottom send only
		// one request; TutorialListCallback turns it back on when the page or the failure arrives.
		TutorialListActivity.setCanLoadMore(activity, false);
		TutorialListActivity.getListView(activity).showFooter();
		TutorialListActivity.requestTutorials(activity, true);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

/*
 * Asks dynamic.NotificationActivity for the next page when scrolling comes to rest on the last
 * row. The guard reads hasMore, canRetry, loadingMore and loadFinished; this listener clears
 * canRetry and sets loadingMore, and NotificationActivityCallback restores both when the result
 * arrives, so a second scroll to the end starts nothing until then.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.dynamic.NotificationActivity;

/**
 * Reaching the end of the notification list loads the next page, one request at a time.
 */
public class NotificationScrollListener implements AbsListView.OnScrollListener {

	private final NotificationActivity activity;

	public NotificationScrollListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& NotificationActivity.hasMore(activity) && NotificationActivity.canRetry(activity)
				&& !NotificationActivity.isLoadingMore(activity) && !activity.loadFinished) {
			NotificationActivity.setCanRetry(activity, false);
			NotificationActivity.setLoadingMore(activity, true);
			// The page is raised before loadDynamics reads it; on failure the callback lowers it
			// again.
			NotificationActivity.setPage(activity, NotificationActivity.getPage(activity) + 1);
			NotificationActivity.loadDynamics(activity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

/*
 * Asks for the next page of letters when the scroll stops with the last row visible. All of these
 * must hold: more pages exist, a request is allowed, none is loading and loading is not finished.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.dynamic.DirectMessageActivity;

/**
 * Reaching the end of the letter list loads the next page, one request at a time.
 */
public class DirectMessageScrollListener implements AbsListView.OnScrollListener {

	private final DirectMessageActivity activity;

	public DirectMessageScrollListener(DirectMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& DirectMessageActivity.hasMore(activity) && DirectMessageActivity.canRetry(activity)
				&& !DirectMessageActivity.isLoadingMore(activity) && !activity.loadFinished) {
			// canRetry is cleared before the request, so further idle events at the end are
			// ignored until DirectMessageActivityCallback sets it again.
			DirectMessageActivity.setCanRetry(activity, false);
			DirectMessageActivity.setRequesting(activity, true);
			DirectMessageActivity.loadSessions(activity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

/*
 * Requests the next session page when scrolling stops with the last row visible.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.more.DirectMessageActivity;

/**
 * Reaching the end of the session list loads the next page while there is one.
 */
public class SessionScrollListener implements AbsListView.OnScrollListener {

	private final DirectMessageActivity activity;

	public SessionScrollListener(DirectMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// All of these must hold: scroll at rest, last row on screen, another page expected, no
		// request running, and reachedEnd unset. For example, 20 rows with row 19 visible
		// qualifies.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& DirectMessageActivity.hasMoreSessions(activity) && DirectMessageActivity.isRequestIdle(activity)
				&& !activity.reachedEnd) {
			// Marking the request busy first stops a later scroll stop from asking for the same
			// page; SessionCallback marks it idle again.
			DirectMessageActivity.setRequestIdle(activity, false);
			DirectMessageActivity.getListView(activity).showLoadMore();
			DirectMessageActivity.loadSessions(activity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

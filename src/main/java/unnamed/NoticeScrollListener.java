/*
 * Watches the notice list's scroll state and, when scrolling stops with the last row visible,
 * starts the next page request on the activity. The activity's nomoreMsg, loading and canRefresh
 * flags gate it, and this listener sets loading and clears canRefresh before the request, so no
 * second request starts until the activity resets them.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.more.NotificationActivity;

/**
 * Reaching the end of the notice list loads the next page while there is one.
 */
public class NoticeScrollListener implements AbsListView.OnScrollListener {

	private final NotificationActivity activity;

	public NoticeScrollListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires only on the idle state, so a fling past the end triggers once, when it settles.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& !activity.nomoreMsg && !NotificationActivity.isLoading(activity)
				&& NotificationActivity.isCanRefresh(activity)) {
			NotificationActivity.setLoading(activity, true);
			NotificationActivity.setCanRefresh(activity, false);
			// The page moves on before the request, so requestNotices asks for the incremented
			// page; for example, page 2 becomes 3.
			NotificationActivity.setPage(activity, NotificationActivity.getPage(activity) + 1);
			NotificationActivity.getMsgListView(activity).showLoadMore();
			NotificationActivity.requestNotices(activity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

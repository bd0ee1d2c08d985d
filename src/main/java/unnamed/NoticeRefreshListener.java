/*
 * Guards pull-to-refresh on NotificationActivity with its canRefresh flag. The flag is cleared
 * here and set again by NoticeHandler once the request answers.
 */
package unnamed;

import com.prirelor.beike.activity.more.NotificationActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/**
 * Pulling the notice list down reloads its first page unless a request is running.
 */
public class NoticeRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final NotificationActivity activity;

	public NoticeRefreshListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (!NotificationActivity.isCanRefresh(activity)) {
			NotificationActivity.getMsgListView(activity).onRefreshComplete();
			return;
		}
		NotificationActivity.setCanRefresh(activity, false);
		// Resetting the page, the loading flag and nomoreMsg restarts paging from the first page,
		// so later loads can page onward again.
		NotificationActivity.setPage(activity, 0);
		NotificationActivity.setLoading(activity, false);
		activity.nomoreMsg = false;
		NotificationActivity.requestNotices(activity, false);
	}
}

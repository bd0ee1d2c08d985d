/*
 * When the user pulls the list down, resets the paging state of dynamic.NotificationActivity to
 * page 0 and asks for a fresh list with loadMore false. The flags are reset first, so the
 * end-of-list scroll check can page again after this load.
 */
package unnamed;

import com.prirelor.beike.activity.dynamic.NotificationActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/**
 * Pulling the notification list down reloads its first page.
 */
public class NotificationRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final NotificationActivity activity;

	public NotificationRefreshListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		NotificationActivity.setPage(activity, 0);
		NotificationActivity.setLoadingMore(activity, false);
		NotificationActivity.setHasMore(activity, true);
		NotificationActivity.loadDynamics(activity, false);
	}
}

/*
 * Starts a first-page reload on pull-down and claims the shared request flags, which
 * SessionCallback releases later.
 */
package unnamed;

import com.prirelor.beike.activity.more.DirectMessageActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/**
 * Pulling the session list down reloads its first page unless a request is running.
 */
public class SessionRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final DirectMessageActivity activity;

	public SessionRefreshListener(DirectMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// While a request or refresh is running, this only closes the pull header, so no second
		// load starts from here.
		if (!DirectMessageActivity.isRequestIdle(activity) || DirectMessageActivity.isRefreshing(activity)) {
			DirectMessageActivity.getListView(activity).onRefreshComplete();
			return;
		}
		DirectMessageActivity.setRequestIdle(activity, false);
		DirectMessageActivity.setRefreshing(activity, true);
		// hasMore is reset so that paging works again after an earlier last page.
		DirectMessageActivity.setHasMore(activity, true);
		DirectMessageActivity.loadSessions(activity, false);
	}
}

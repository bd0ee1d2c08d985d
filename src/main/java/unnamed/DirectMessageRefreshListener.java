/*
 * Pulling the letter list down clears the requesting flag and marks more pages as possible again,
 * since a short page may have cleared it. It then asks for the first page rather than an appended
 * one.
 */
package unnamed;

import com.prirelor.beike.activity.dynamic.DirectMessageActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/**
 * Pulling the letter list down reloads its first page.
 */
public class DirectMessageRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final DirectMessageActivity activity;

	public DirectMessageRefreshListener(DirectMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		DirectMessageActivity.setRequesting(activity, false);
		DirectMessageActivity.setHasMore(activity, true);
		DirectMessageActivity.loadSessions(activity, false);
	}
}

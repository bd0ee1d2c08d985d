/*
 * Drives NewMessagesFragment's paging from the pull gestures and uses its requesting flag to allow
 * one request at a time. NewMessagesHandler clears the flags when the answer arrives.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.NewMessagesFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling down reloads the sessions of NewMessagesFragment; pulling up loads the next page while
 * there is one.
 */
public class NewMessagesRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private final NewMessagesFragment fragment;

	public NewMessagesRefreshListener(NewMessagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// While a request runs, the pull is ended at once instead of starting a second request.
		if (NewMessagesFragment.isRequesting(fragment)) {
			NewMessagesFragment.getListView(fragment).onRefreshComplete();
			return;
		}
		NewMessagesFragment.setRefreshing(fragment, true);
		// Page 0 is the first page; passing false makes the handler treat the answer as a reload.
		NewMessagesFragment.setPage(fragment, 0);
		NewMessagesFragment.loadSessions(fragment, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NewMessagesFragment.isRequesting(fragment) || !NewMessagesFragment.hasMore(fragment)) {
			NewMessagesFragment.getListView(fragment).onRefreshComplete();
			return;
		}
		// The flag is set and the page raised before the call; a failure lowers the page again in
		// NewMessagesHandler.
		NewMessagesFragment.setRequesting(fragment, true);
		NewMessagesFragment.setPage(fragment, NewMessagesFragment.getPage(fragment) + 1);
		NewMessagesFragment.loadSessions(fragment, true);
	}
}

/*
 * Drives paging of PraiseUserListActivity from pull gestures. Pull-down resets the offset to 0 and
 * requests the list from the start; pull-up marks the next request as an appended page.
 * PraiseUserHandler later clears loadMore and sets canLoad again.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.recommand.user.PraiseUserListActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling down reloads the praising users from the start; pulling up loads the next page.
 */
public class PraiseRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private final PraiseUserListActivity activity;

	public PraiseRefreshListener(PraiseUserListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A refresh starts with no footer row and with both pull directions allowed, whatever the
		// list showed before.
		PraiseUserListActivity.getListView(activity).getRefreshableView()
				.removeFooterView(PraiseUserListActivity.getFooterView(activity));
		PraiseUserListActivity.getListView(activity).setMode(PullToRefreshBase.Mode.BOTH);
		PraiseUserListActivity.setLoadMore(activity, false);
		PraiseUserListActivity.setOffset(activity, 0);
		PraiseUserListActivity.requestPraiseList(activity);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// canLoad is cleared while this page is fetched; the offset is not touched here, so the
		// request continues from the offset PraiseUserHandler last stored.
		PraiseUserListActivity.setCanLoad(activity, false);
		PraiseUserListActivity.setLoadMore(activity, true);
		PraiseUserListActivity.requestPraiseList(activity);
	}
}

/*
 * Connects the pull gestures of the home list to HomeFragment: a pull down reloads through
 * refresh(false), and a pull up requests the next page of dynamics.
 */
package unnamed;

import com.prirelor.beike.activity.HomeFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

/**
 * Pulling the home list down loads it again; pulling up loads its next page.
 */
public class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView> {

	private final HomeFragment fragment;

	public HomeRefreshListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
		fragment.refresh(false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
		// A pull while a page is still loading only closes the pull state, so no second request
		// runs. The flag is set before the request so that such repeats are blocked.
		if (HomeFragment.isLoadingMore(fragment)) {
			fragment.finishRefresh();
			return;
		}
		HomeFragment.setLoadingMore(fragment, true);
		HomeFragment.requestDynamics(fragment, true);
	}
}

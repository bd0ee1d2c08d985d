/*
 * Reloads the list from its first page on pull-down. While a refresh is running the gesture is
 * ignored. Otherwise it marks refreshing, clears no-more-data and resets the offset before
 * requesting a replacing page.
 */
package unnamed;

import com.prirelor.beike.activity.tutorial.TutorialListActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/** Pulling the tutorial list down loads its first page again. */
public class TutorialListRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final TutorialListActivity activity;

	public TutorialListRefreshListener(TutorialListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (TutorialListActivity.isRefreshing(activity)) {
			return;
		}
		TutorialListActivity.setRefreshing(activity, true);
		// Clearing no-more-data lets scroll-triggered paging resume after the reload.
		TutorialListActivity.setNoMoreData(activity, false);
		TutorialListActivity.setOffset(activity, 0);
		TutorialListActivity.requestTutorials(activity, false);
	}
}

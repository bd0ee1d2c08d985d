/*
 * Starts tutorial subject requests from the list's pull gestures, setting the load-more flag and
 * offset that TutorialMainCallback reads when the reply comes back.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.tutorial.TutorialMainActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling the tutorial subjects down loads them from the start; pulling up loads the next page.
 */
public class TutorialMainRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private final TutorialMainActivity activity;

	public TutorialMainRefreshListener(TutorialMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A load from the start drops the footer view and puts the list back to Mode.BOTH before
		// requesting, with the offset reset to 0.
		TutorialMainActivity.getListView(activity).getRefreshableView()
				.removeFooterView(TutorialMainActivity.getFooterView(activity));
		TutorialMainActivity.getListView(activity).setMode(PullToRefreshBase.Mode.BOTH);
		TutorialMainActivity.setLoadMore(activity, false);
		TutorialMainActivity.setOffset(activity, 0);
		TutorialMainActivity.requestSubjects(activity, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The offset is kept here, so the reply adds the next page to it.
		TutorialMainActivity.setLoadMore(activity, true);
		TutorialMainActivity.requestSubjects(activity, true);
	}
}

/*
 * Serves pull-to-refresh on two screens: the whole-list refresh of SubjectActivity, and pulling
 * down or up on the SubjectMainActivity list. Pulling down restarts from offset 0. Pulling up asks
 * for the next page and blocks further loads until the result handler allows them again.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.subject.SubjectActivity;
import com.prirelor.beike.activity.subject.SubjectMainActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

/**
 * Pulling down loads the subject list (or the subject page) again; pulling the list up loads its
 * next page.
 */
public class SubjectRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>,
		PullToRefreshBase.OnRefreshListener<ActionSlideExpandableListView> {

	/**
	 * Each constructor sets only one of these two, so a listener must only be registered for the
	 * callbacks of the screen it was built with.
	 */
	private SubjectMainActivity mainActivity;
	private SubjectActivity subjectActivity;

	public SubjectRefreshListener(SubjectMainActivity activity) {
		this.mainActivity = activity;
	}

	public SubjectRefreshListener(SubjectActivity activity) {
		this.subjectActivity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
		subjectActivity.requestSubject();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		SubjectMainActivity.getListView(mainActivity).getRefreshableView()
				.removeFooterView(SubjectMainActivity.getFooterView(mainActivity));
		// Mode BOTH makes pulling up possible again.
		SubjectMainActivity.getListView(mainActivity).setMode(PullToRefreshBase.Mode.BOTH);
		SubjectMainActivity.setLoadMore(mainActivity, false);
		SubjectMainActivity.setOffset(mainActivity, 0);
		SubjectMainActivity.requestSubjects(mainActivity);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Cleared first so no second page request starts before this one is handled.
		SubjectMainActivity.setCanLoad(mainActivity, false);
		SubjectMainActivity.setLoadMore(mainActivity, true);
		SubjectMainActivity.requestSubjects(mainActivity);
	}
}

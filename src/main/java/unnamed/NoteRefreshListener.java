/*
 * Serves one of two screens: each constructor sets one of the two activity fields, and every
 * callback checks the detail screen first. On the note list screen, pull-down resets the page
 * counter to 0, and pull-up increments it before loading.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.more.MineNoteListActivity;
import com.prirelor.beike.activity.topic.NoteDetailActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling down loads the note (with its comments) or the note list again; pulling up loads the
 * next page of comments or notes.
 */
public class NoteRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private NoteDetailActivity detailActivity;
	private MineNoteListActivity listActivity;

	public NoteRefreshListener(NoteDetailActivity activity) {
		this.detailActivity = activity;
	}

	public NoteRefreshListener(MineNoteListActivity activity) {
		this.listActivity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (detailActivity != null) {
			NoteDetailActivity.loadNoteDetail(detailActivity);
		} else {
			MineNoteListActivity.setPage(listActivity, 0);
			MineNoteListActivity.loadNotesStatic(listActivity, false);
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (detailActivity != null) {
			// A pull-up while a comment page is still loading only closes the refresh indicator,
			// so no second request for the same page starts. NoteDetailHandler clears the flag
			// when the page answers.
			if (NoteDetailActivity.isLoadingMore(detailActivity)) {
				NoteDetailActivity.getListView(detailActivity).onRefreshComplete();
				return;
			}
			NoteDetailActivity.setLoadingMore(detailActivity, true);
			NoteDetailActivity.loadComments(detailActivity, true);
		} else {
			MineNoteListActivity.setPage(listActivity, MineNoteListActivity.getPage(listActivity) + 1);
			MineNoteListActivity.setReloading(listActivity, true);
			MineNoteListActivity.loadNotesStatic(listActivity, true);
		}
	}
}

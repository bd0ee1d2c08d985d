/*
 * Runs on the UI thread for TutorialDetailActivity and applies the results of its requests. A
 * detail success stores the detail, fills in the header, note count, praise state and avatars,
 * then starts loading notes. Each page of notes moves the note offset forward. Praise results flip
 * the stored detail's praise flag and count in place. The praise cases read the detail stored
 * earlier, so they need a detail to have arrived first.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.TutorialDetail;

import java.util.List;

/**
 * Handler of TutorialDetailActivity: the tutorial's detail (then its notes are loaded), pages of
 * notes and the result of praising the tutorial.
 */
public class NoteActionListener extends Handler {

	private final TutorialDetailActivity activity;

	public NoteActionListener(TutorialDetailActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// The stored detail is read once up front, for the praise cases below. The detail-success
		// case replaces it.
		TutorialDetail detail = TutorialDetailActivity.getTutorialDetail(activity);
		switch (msg.what) {
		case TutorialDetailCallback.SUCCESSED:
			detail = (TutorialDetail) msg.obj;
			// The detail is stored before loadNotes runs, so the note request and later praise
			// results see it.
			TutorialDetailActivity.setTutorialDetail(activity, detail);
			TutorialDetailActivity.getErrorLayout(activity).setVisibility(View.GONE);
			TutorialDetailActivity.getMainLayout(activity).setVisibility(View.VISIBLE);
			TutorialDetailActivity.getShareLayout(activity).setVisibility(View.VISIBLE);
			TutorialDetailActivity.getHeaderTitle(activity).setText(detail.tutorialInfo.title);
			TutorialDetailActivity.getNoteCountText(activity).setText("相关帖子（" + detail.tutorialInfo.noteCount + "）");
			TutorialDetailActivity.renderPraiseCount(activity, detail.tutorialInfo.isPraise);
			TutorialDetailActivity.renderAvatars(activity, detail.praiseList);
			TutorialDetailActivity.updatePraiseVisibility(activity);
			// Notes are requested only after the detail has been shown.
			TutorialDetailActivity.loadNotes(activity);
			break;
		case TutorialDetailCallback.FAILLED:
			TutorialDetailActivity.getMainLayout(activity).setVisibility(View.GONE);
			TutorialDetailActivity.getErrorLayout(activity).setVisibility(View.VISIBLE);
			break;
		case NoteListCallback.SUCCESSED: {
			List<Note> notes = (List<Note>) msg.obj;
			// Fewer notes than pageSize means this is the last page. For example, with pageSize
			// 10, a page of 7 notes passes true.
			TutorialDetailActivity.showNoteList(activity, notes, notes.size() < AppConstants.pageSize);
			// The offset for the next request is the size of the activity's note list after this
			// page was shown.
			TutorialDetailActivity.setNoteOffset(activity, TutorialDetailActivity.getNotes(activity).size());
			TutorialDetailActivity.setLoadingMore(activity, false);
			break;
		}
		case NoteListCallback.FAILLED:
			TutorialDetailActivity.setLoadingMore(activity, false);
			TutorialDetailActivity.getNoteListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.MSG_REQUEST_FAILED);
			break;
		case PraiseCallback.SUCCESSED:
			TutorialDetailActivity.setPraisePending(activity, false);
			// The local state is flipped only after the server confirms. For example, isPraise
			// false with count 4 becomes true with count 5, and unpraising takes it back to 4.
			detail.tutorialInfo.isPraise = !detail.tutorialInfo.isPraise;
			detail.tutorialInfo.praiseCount += detail.tutorialInfo.isPraise ? 1 : -1;
			TutorialDetailActivity.renderPraiseCount(activity, detail.tutorialInfo.isPraise);
			break;
		case PraiseCallback.FAILLED:
			TutorialDetailActivity.setPraisePending(activity, false);
			// Redrawing with the unchanged flag returns the praise view to its state before the
			// tap.
			TutorialDetailActivity.renderPraiseCount(activity, detail.tutorialInfo.isPraise);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.MSG_REQUEST_FAILED);
			break;
		default:
			break;
		}
	}
}

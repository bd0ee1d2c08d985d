/*
 * Applies the results of NoteRequestCallback to MineNoteListActivity, with arg1 telling whether
 * the page is appended. Either outcome hides the loading layout and clears the reloading flag. Any
 * other message code returns early and leaves that flag as it is.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.more.MineNoteListActivity;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of MineNoteListActivity: shows a page of the user's notes (or the empty view), or
 * reports the failure.
 */
public class NoteListCallbackHandler extends Handler {

	private final MineNoteListActivity activity;

	public NoteListCallbackHandler(MineNoteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean append = msg.arg1 == 1;
		if (msg.what == NoteRequestCallback.SUCCESSED) {
			List<?> notes = (List<?>) msg.obj;
			MineNoteListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			// The empty view shows only for an empty or null first page. An empty appended page
			// keeps the rows already shown, and the view is hidden again.
			MineNoteListActivity.getEmptyLayout(activity).setVisibility(
					!append && (notes == null || notes.isEmpty()) ? View.VISIBLE : View.GONE);
			MineNoteListActivity.updateNotesStatic(activity, notes, append);
		} else if (msg.what == NoteRequestCallback.FAILLED) {
			MineNoteListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			MineNoteListActivity.getNoteList(activity).onRefreshComplete();
			ViewUtil.showToast(MineNoteListActivity.getActivity(activity), AppConstants.requestFailedMessage);
		} else {
			return;
		}
		MineNoteListActivity.setReloading(activity, false);
	}
}

/*
 * Loads the notes, page by page, from the users the current user follows, and feeds them into the
 * paging of NewestNotesFragment through requestNotes and onNotesLoaded.
 */
package unnamed;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getNoteListByFollow;
import com.prirelor.beikeInterface.Note;

import java.util.List;

/**
 * The community page with the notes of the users the current user follows.
 */
public class FollowNotesFragment extends NewestNotesFragment {

	@Override
	protected void requestNotes(int page, int pageSize) {
		// Asks with the current session and user id. Every outcome ends in onNotesLoaded: the list
		// on success, and null for either kind of exception.
		ApplicationUtil.serverProxy.begin_getNoteListByFollow(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
				page, pageSize, "", TermUtil.getCtx(getActivity()), new Callback_AppIntf_getNoteListByFollow() {
					@Override
					public void response(List<Note> ret) {
						onNotesLoaded(ret);
					}

					@Override
					public void exception(UserException ex) {
						onNotesLoaded(null);
					}

					@Override
					public void exception(Ice.LocalException ex) {
						onNotesLoaded(null);
					}
				});
	}
}

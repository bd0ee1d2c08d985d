package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getNoteListByUser;
import com.prirelor.beikeInterface.Note;

import java.util.List;

/**
 * Hands a page of a user's notes to the screen's handler: SUCCESSED with the list and arg1 1 for an
 * appended page, or FAILLED (arg1 likewise).
 */
public class NoteRequestCallback extends Callback_AppIntf_getNoteListByUser {

	/**
	 * Codes matched by NoteListCallbackHandler; they differ from NoteListCallback's 10405 and
	 * 10406.
	 */
	public static final int SUCCESSED = 10438;
	public static final int FAILLED = 10439;

	private final Handler handler;
	private final boolean append;

	public NoteRequestCallback(Activity activity, Handler handler, boolean append) {
		this.handler = handler;
		this.append = append;
	}

	@Override
	public void response(List<Note> ret) {
		// arg1 is 1 for an appended page, so the handler keeps the rows it has; obj may be null or
		// empty.
		handler.obtainMessage(SUCCESSED, append ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Failures carry no list, only the page mode in arg1.
		handler.obtainMessage(FAILLED, append ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, append ? 1 : 0, 0).sendToTarget();
	}
}

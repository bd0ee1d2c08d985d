/*
 * Turns the result of the remote note-detail request into a message on the given Handler, so the
 * screen reacts on that handler's thread. Both kinds of failure send the same FAILLED code and
 * carry no error detail.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getNoteDetail;
import com.prirelor.beikeInterface.NoteDetail;

/**
 * Hands a note's detail to the screen's handler: SUCCESSED with it, or FAILLED.
 */
public class NoteDetailCallback extends Callback_AppIntf_getNoteDetail {

	public static final int SUCCESSED = 10428;
	public static final int FAILLED = 10429;

	private final Handler handler;

	public NoteDetailCallback(Activity activity, Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(NoteDetail ret) {
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}

/*
 * Forwards the result of the asynchronous tutorial-detail request to the given Handler. The detail
 * arrives as obj of a SUCCESSED message; either exception kind becomes an empty FAILLED message,
 * so the receiver learns no error details.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getTutorialDetail;
import com.prirelor.beikeInterface.TutorialDetail;

/**
 * Hands a tutorial's detail to the screen's handler: SUCCESSED with the detail, or FAILLED.
 */
public class TutorialDetailCallback extends Callback_AppIntf_getTutorialDetail {

	/**
	 * These two codes must differ from any other message code the same handler receives, or its
	 * branches would mix them up.
	 */
	public static final int SUCCESSED = 10409;
	public static final int FAILLED = 10410;

	private final Handler handler;

	public TutorialDetailCallback(Activity activity, Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(TutorialDetail ret) {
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

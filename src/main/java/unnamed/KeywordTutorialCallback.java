/*
 * Turns the outcome of an asynchronous keyword search into one message for the handler, so the
 * screen deals with success and both kinds of failure in one place. Only a success carries the
 * tutorial list, as obj.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getTutorialsByKeyword;
import com.prirelor.beikeInterface.Tutorial;

import java.util.List;

/**
 * Hands a page of the tutorials found for a keyword to the screen's handler, with the codes of
 * TutorialCallback.
 */
public class KeywordTutorialCallback extends Callback_AppIntf_getTutorialsByKeyword {

	private final Handler handler;
	/**
	 * Echoed as arg1 (1 or 0) in every message, so the handler can tell a further page from a
	 * first one.
	 */
	private final boolean loadMore;

	public KeywordTutorialCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Tutorial> ret) {
		handler.obtainMessage(TutorialCallback.SUCCESSED, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		handler.obtainMessage(TutorialCallback.FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(TutorialCallback.FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}

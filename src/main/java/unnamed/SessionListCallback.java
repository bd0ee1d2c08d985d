/*
 * Turns the asynchronous getSessionList reply into handler messages. Each message carries whether
 * the request was a load-more, so SessionCallback can append the page or replace the list.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getSessionList;
import com.prirelor.beikeInterface.Session;

import java.util.List;

/**
 * Hands a page of letter sessions to the screen's handler: HANDLER_ICE_GET_SESSION_LIST_SUCCESSED
 * with the list and arg1 1 for an appended page, or HANDLER_ICE_GET_SESSION_LIST_FAILLED.
 */
public class SessionListCallback extends Callback_AppIntf_getSessionList {

	private final Handler handler;
	private final boolean loadMore;

	/**
	 * The activity is not kept; this only forwards the handler and loadMore.
	 */
	public SessionListCallback(Activity activity, Handler handler, boolean loadMore) {
		this(handler, loadMore);
	}

	public SessionListCallback(Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Session> ret) {
		// arg1 is 1 for loadMore and 0 otherwise; the list, possibly null, travels as obj.
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_SUCCESSED, loadMore ? 1 : 0, 0, ret)
				.sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Both failure kinds send the same message with no object, so the screen cannot tell them
		// apart.
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}

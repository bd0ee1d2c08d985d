/*
 * Relays the result of a notification list request to a handler as a message. arg1 is 1 when the
 * request was for an appended page and 0 for a first page. Both exception kinds send the same
 * failure code and still carry the page flag, so the handler can tell which request failed. The
 * activity passed in is not kept.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getDynamicListByFollow;
import com.prirelor.beikeInterface.Dynamic;

import java.util.List;

/**
 * Hands a page of notifications to the screen's handler:
 * HANDLER_ICE_GET_NOTICE_LIST_BY_USER_SUCCESSED with the list and arg1 1 for an appended page, or
 * HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED.
 */
public class DynamicListByFollowCallback extends Callback_AppIntf_getDynamicListByFollow {

	private final Handler handler;
	private final boolean loadMore;

	public DynamicListByFollowCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Dynamic> ret) {
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_SUCCESSED, loadMore ? 1 : 0, 0, ret)
				.sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}

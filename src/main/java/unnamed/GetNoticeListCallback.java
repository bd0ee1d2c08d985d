package unnamed;

import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getNoticeList;
import com.prirelor.beikeInterface.Notice;

import java.util.List;

/**
 * Hands a page of notices to the screen's handler: HANDLER_ICE_GET_NOTICE_LIST_BY_USER_SUCCESSED
 * with the list and arg1 1 for an appended page, or HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED.
 */
public class GetNoticeListCallback extends Callback_AppIntf_getNoticeList {

	private final Handler handler;
	private final boolean append;

	public GetNoticeListCallback(Handler handler, boolean append) {
		this.handler = handler;
		this.append = append;
	}

	@Override
	public void response(List<Notice> ret) {
		// arg1 is 1 for an appended page and 0 for a replacing one.
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_SUCCESSED, append ? 1 : 0, 0, ret)
				.sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// The failure keeps the same arg1 so the handler knows which load failed.
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED, append ? 1 : 0, 0).sendToTarget();
	}
}

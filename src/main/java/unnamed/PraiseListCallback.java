package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getPraiseList;
import com.prirelor.beikeInterface.User;

import java.util.List;

/**
 * Hands a page of users who praised an item to the screen's handler: HANDLER_ICE_GET_PRAISE_LIST
 * with the list (arg1 1 for an appended page), or HANDLER_NET_EXCEPTION.
 */
public class PraiseListCallback extends Callback_AppIntf_getPraiseList {

	private final Handler handler;
	private final boolean loadMore;

	public PraiseListCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<User> ret) {
		// arg1 is 1 for an appended page and 0 for a first page. PraiseUserHandler uses it to
		// append rows or replace them.
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_PRAISE_LIST, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Failures carry the same arg1 but no list, so the handler can still tell which kind of
		// load failed.
		handler.obtainMessage(GlobalVarUtil.HANDLER_NET_EXCEPTION, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(GlobalVarUtil.HANDLER_NET_EXCEPTION, loadMore ? 1 : 0, 0).sendToTarget();
	}
}

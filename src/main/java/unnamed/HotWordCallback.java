/*
 * Forwards the result of the hot word request to a Handler, as one message for each outcome.
 */
package unnamed;

import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getHotWordList;

import java.util.List;

/**
 * Hands the popular search words to the screen's handler: HANDLER_ICE_GET_HOT_WORD_LIST_SUCCESSED
 * with the list, or FAILLED.
 */
public class HotWordCallback extends Callback_AppIntf_getHotWordList {

	public static final int SUCCESSED = GlobalVarUtil.HANDLER_ICE_GET_HOT_WORD_LIST_SUCCESSED;
	public static final int FAILLED = 10453;

	private final Handler handler;

	public HotWordCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(List<String> ret) {
		// The list travels as msg.obj, with no arg values.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// Only local errors are handled here, with an empty FAILLED message that carries no
		// details.
		handler.sendEmptyMessage(FAILLED);
	}
}

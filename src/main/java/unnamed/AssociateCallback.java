package unnamed;

import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getAssociateList;

import java.util.List;

/**
 * Hands the words suggested for what was typed to the screen's handler:
 * HANDLER_ICE_GET_ASSOCIATE_LIST_SUCCESSED with the list, or FAILLED.
 */
public class AssociateCallback extends Callback_AppIntf_getAssociateList {

	public static final int SUCCESSED = GlobalVarUtil.HANDLER_ICE_GET_ASSOCIATE_LIST_SUCCESSED;
	/**
	 * SUCCESSED comes from GlobalVarUtil, FAILLED is a literal; neither may match another code the
	 * same handler reads.
	 */
	public static final int FAILLED = 10452;

	private final Handler handler;

	public AssociateCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(List<String> ret) {
		// The list goes as given, null included; obtainMessage passes it to the handler's thread.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// No detail of the failure reaches the screen.
		handler.sendEmptyMessage(FAILLED);
	}
}

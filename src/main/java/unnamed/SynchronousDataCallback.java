package unnamed;

import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_synchronousData;
import com.prirelor.beikeInterface.LoginResult;

/**
 * Result of sending the data kept on the device (DataSyncUtil) to the account just logged in,
 * told to the screen's handler with the codes of IceSynchronousData:
 * HANDLER_ICE_SYNCHRONOUS_DATA_SUCCESSED with the LoginResult, _FAILED, or the network codes
 * HANDLER_SYNCHRONOUS_DATA_NET_EXCEPTION / _NET_NOT_CONNECTED.
 */
public class SynchronousDataCallback extends Callback_AppIntf_synchronousData {

	/**
	 * Aliases of the shared codes, so handlers can test either name.
	 */
	public static final int SUCCESSED = GlobalVarUtil.HANDLER_ICE_SYNCHRONOUS_DATA_SUCCESSED;
	public static final int FAILLED = GlobalVarUtil.HANDLER_ICE_SYNCHRONOUS_DATA_FAILED;

	private final Handler handler;

	public SynchronousDataCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(LoginResult ret) {
		// The LoginResult travels as obj.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(fz ex) {
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// Connected gives NET_EXCEPTION, since the call itself failed; offline gives
		// NET_NOT_CONNECTED.
		handler.sendEmptyMessage(com.prirelor.beike.util.JudgeNetState.checkNetWorkStatus(
				com.prirelor.beike.ApplicationUtil.myContext) ? GlobalVarUtil.HANDLER_SYNCHRONOUS_DATA_NET_EXCEPTION
				: GlobalVarUtil.HANDLER_SYNCHRONOUS_DATA_NET_NOT_CONNECTED);
	}
}

package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.AppIntfPrx;

import java.util.List;

/**
 * Hands a page of devices (tools) to the screen's handler: SUCCESSED with the list, or FAILLED;
 * arg1 is 1 for an appended page. One callback for getDevices and getDevicesByKeyword: the result
 * is read with the end call of the operation the request was sent for.
 */
public class DeviceRequestCallback extends MaterialRequestCallback {

	public static final int SUCCESSED = com.prirelor.beike.util.GlobalVarUtil.HANDLER_ICE_GET_DEVICE_SUCCESSED;
	/**
	 * Must stay distinct from the other codes sent to the same handlers, such as 10442 and 10443,
	 * because their default branch passes unknown codes to the adapter.
	 */
	public static final int FAILLED = 10445;

	public DeviceRequestCallback(Activity activity, Handler handler, boolean loadMore) {
		super(handler, loadMore, SUCCESSED, FAILLED);
	}

	@Override
	List<?> read(AppIntfPrx proxy, AsyncResult result) throws UserException {
		// The end call has to match the operation the request was sent with, so the operation name
		// chooses it.
		if ("getDevicesByKeyword".equals(result.getOperation())) {
			return proxy.end_getDevicesByKeyword(result);
		}
		return proxy.end_getDevices(result);
	}
}

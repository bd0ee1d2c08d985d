package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.AppIntfPrx;
import com.prirelor.beikeInterface.Device;

import java.util.List;

/**
 * Hands a page of devices (tools) to the screen's handler: SUCCESSED with the list, or FAILLED;
 * arg1 is 1 for an appended page. One callback for getDevices and getDevicesByKeyword: the result
 * is read with the end call of the operation the request was sent for.
 */
public class DeviceRequestCallback extends CallbackBase {

	public static final int SUCCESSED = com.prirelor.beike.util.GlobalVarUtil.HANDLER_ICE_GET_DEVICE_SUCCESSED;
	public static final int FAILLED = 10445;

	private final Handler handler;
	private final boolean loadMore;

	public DeviceRequestCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void __completed(AsyncResult result) {
		AppIntfPrx proxy = (AppIntfPrx) result.getProxy();
		List<Device> devices;
		try {
			if ("getDevicesByKeyword".equals(result.getOperation())) {
				devices = proxy.end_getDevicesByKeyword(result);
			} else {
				devices = proxy.end_getDevices(result);
			}
		} catch (UserException ex) {
			fail();
			return;
		} catch (LocalException ex) {
			fail();
			return;
		}
		handler.obtainMessage(SUCCESSED, loadMore ? 1 : 0, 0, devices).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		fail();
	}

	private void fail() {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}

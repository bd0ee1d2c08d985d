package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_setDeviceShoppingcar;
import com.prirelor.beikeInterface.Device;

/**
 * Result of putting a device (tool) on or off the shopping list, told to the screen's handler
 * with the tapped view in obj and the device under "MATERIAL": SUCCESSED (the returned device
 * keeps the isneedbuy it was sent with) or FAILLED.
 */
public class DeviceShoppingCallback extends Callback_AppIntf_setDeviceShoppingcar {

	public static final int SUCCESSED = 10442;
	public static final int FAILLED = 10443;

	private final Handler handler;
	private final View view;
	private final Device device;

	public DeviceShoppingCallback(Activity activity, Handler handler, View view, Device device) {
		this.handler = handler;
		this.view = view;
		this.device = device;
	}

	@Override
	public void response(Device ret) {
		// A null reply falls back to the device sent, so the handler always gets a device.
		if (ret == null) {
			ret = device;
		}
		// The flag sent is kept whatever the server returned, and applyResult flips it from there.
		ret.isneedbuy = device.isneedbuy;
		HandlerUtil.sentMessage(handler, SUCCESSED, view, ret);
	}

	@Override
	public void exception(fz ex) {
		// Both failure kinds send FAILLED with the original device, unchanged.
		HandlerUtil.sentMessage(handler, FAILLED, view, device);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		HandlerUtil.sentMessage(handler, FAILLED, view, device);
	}

	/** Applies a SUCCESSED result: the to-buy flag flips and the devices to buy follow. */
	public static Device applyResult(Device result) {
		// The device arrives with the flag it was sent with, so the new state is its negation.
		boolean needBuy = !result.isneedbuy;
		// Walks backwards so remove(i) skips no entry. Every entry with this id goes; for example
		// ids a, b, a become b.
		for (int i = AppConstants.devicesToBuy.size() - 1; i >= 0; i--) {
			if (AppConstants.devicesToBuy.get(i).id.equals(result.id)) {
				AppConstants.devicesToBuy.remove(i);
			}
		}
		result.isneedbuy = needBuy;
		if (needBuy) {
			// Added back only when the device is now to be bought, so the list holds at most one
			// entry per id.
			AppConstants.devicesToBuy.add(result);
		}
		return result;
	}
}

package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface.Callback_AppIntf_setDeviceStateByUser;
import com.prirelor.beikeInterface.Device;

/**
 * Result of marking a device (tool) as owned or not, told to the screen's handler with the tapped
 * view in obj and the device under "MATERIAL": HANDLER_ICE_SET_DEVICE_STATE_BY_USER_SUCCESSED (the
 * returned device keeps the ishave it was sent with), _FAILLED, _NET_EXCEPTION, _NET_NOT_CONNECTED.
 */
public class DeviceStateCallback extends Callback_AppIntf_setDeviceStateByUser {

	public static final int SUCCESSED = GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_SUCCESSED;
	public static final int FAILLED = GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_FAILLED;

	private final Handler handler;
	private final View view;
	private final Device device;

	public DeviceStateCallback(Activity activity, Handler handler, View view, Device device) {
		this.handler = handler;
		this.view = view;
		this.device = device;
	}

	@Override
	public void response(Device ret) {
		// A null reply falls back to the device sent.
		if (ret == null) {
			ret = device;
		}
		// Keeps the ishave it was sent with; applyResult flips it.
		ret.ishave = device.ishave;
		HandlerUtil.sentMessage(handler, SUCCESSED, view, ret);
	}

	@Override
	public void exception(fz ex) {
		HandlerUtil.sentMessage(handler, FAILLED, view, device);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// A local error is split by checkNetWorkStatus: true gives NET_EXCEPTION, false gives
		// NET_NOT_CONNECTED.
		HandlerUtil.sentMessage(handler, JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)
				? GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_EXCEPTION
				: GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_NOT_CONNECTED, view, device);
	}

	/** Applies a SUCCESSED result: the owned flag flips and the user's owned devices (both lists) follow. */
	public static Device applyResult(Device result) {
		// New owned state is the negation of the state sent. AppConstants.ownedDevices gets this
		// same object back.
		boolean have = !result.ishave;
		for (int i = AppConstants.ownedDevices.size() - 1; i >= 0; i--) {
			if (AppConstants.ownedDevices.get(i).id.equals(result.id)) {
				AppConstants.ownedDevices.remove(i);
			}
		}
		result.ishave = have;
		if (have) {
			AppConstants.ownedDevices.add(result);
		}
		// Every myDevices entry with this id is removed before any re-adding, so at most one
		// remains.
		for (int i = GlobalVarUtil.myDevices.size() - 1; i >= 0; i--) {
			if (GlobalVarUtil.myDevices.get(i).id.equals(result.id)) {
				GlobalVarUtil.myDevices.remove(i);
			}
		}
		if (have) {
			// myDevices holds the other Device type, so a new one carries only id, name and ishave
			// true.
			com.prirelor.beikeInterface3.Device mine = new com.prirelor.beikeInterface3.Device();
			mine.id = result.id;
			mine.name = result.name;
			mine.ishave = true;
			GlobalVarUtil.myDevices.add(mine);
		}
		return result;
	}
}

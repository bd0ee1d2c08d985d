package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.material.DeviceDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Device;

import java.util.List;

/**
 * The user's devices (tools): all / owned / to buy, or a search result. One row per device with
 * its owned and to-buy icons; tapping an icon sends the change to the server (the results go to
 * the screen's handler, which passes them to {@link #onStateResult}), tapping the row opens the
 * device. Rows with the id "empty" or "exception" only show their name (a hint).
 */
public class DeviceListAdapter extends BaseAdapter {

	private final Activity activity;
	private final Handler handler;
	/**
	 * Not final: setData swaps the list. The list given is used as it is, so onStateResult changes
	 * the caller's Device objects.
	 */
	private List<Device> devices;

	public DeviceListAdapter(List<Device> devices, Handler handler, Activity activity) {
		this.devices = devices;
		this.handler = handler;
		this.activity = activity;
	}

	public void setData(List<Device> devices) {
		this.devices = devices;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list shows as no rows.
		return devices == null ? 0 : devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id; ids are not stable.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so every visibility and listener is set again for each row, including
		// clearing them on hint rows.
		View row = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.device_item, parent, false);
		final Device device = devices.get(position);
		boolean hint = "empty".equals(device.id) || "exception".equals(device.id);
		((TextView) row.findViewById(R.id.device_designation)).setText(device.name);
		final View haveIcon = row.findViewById(R.id.have_state);
		final View buyIcon = row.findViewById(R.id.is_need_buy);
		View buyBox = row.findViewById(R.id.is_need_buy_container);
		// The separator is hidden only under the last row: with 5 rows it shows on rows 0 to 3.
		row.findViewById(R.id.line_sep_bottom).setVisibility(position < getCount() - 1 ? View.VISIBLE : View.GONE);
		haveIcon.setVisibility(hint ? View.GONE : View.VISIBLE);
		buyBox.setVisibility(hint ? View.GONE : View.VISIBLE);
		if (hint) {
			// The listener is cleared before setClickable(false) because setting a click listener
			// makes the view clickable again.
			row.setOnClickListener(null);
			row.setClickable(false);
			return row;
		}
		showHave(haveIcon, device.ishave);
		showNeedBuy(buyIcon, device.isneedbuy);
		haveIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleHave(device, haveIcon);
			}
		});
		// The tap goes to the box around the to-buy icon, while the icon shows the state.
		buyBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleNeedBuy(device, buyIcon);
			}
		});
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openDevice(activity, device);
			}
		});
		return row;
	}

	/** Opens the detail page of a device. */
	public static void openDevice(Activity activity, Device device) {
		Intent intent = new Intent(activity, DeviceDetailActivity.class);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, device.id);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME, device.name);
		activity.startActivity(intent);
	}

	static void showHave(View icon, boolean have) {
		icon.setBackgroundResource(have ? R.drawable.dada_pit_checked : R.drawable.dada_pit_unchecked);
	}

	static void showNeedBuy(View icon, boolean needBuy) {
		icon.setBackgroundResource(needBuy ? R.drawable.dada_car_has_unchecked : R.drawable.dada_car_unchecked);
	}

	/** Marks the device owned (state 1) or not (2); the icon changes at once. */
	private void toggleHave(Device device, View icon) {
		try {
			// Sends 2 to take the mark off and 1 to set it, from the current flag. device.ishave
			// changes only when onStateResult applies the answer, so until then the icon and the
			// model differ.
			ApplicationUtil.serverProxy.begin_setDeviceStateByUser(GlobalVarUtil.USERINFO.sessionId, device.id,
					GlobalVarUtil.USERINFO.id, device.ishave ? 2 : 1, TermUtil.getCtx(activity),
					new DeviceStateCallback(activity, handler, icon, device));
			// The icon shows the new state at once, before the server answers.
			showHave(icon, !device.ishave);
		} catch (Exception e) {
			// If starting the request throws, the icon keeps the old state and a message shows.
			showHave(icon, device.ishave);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}

	/** Puts the device on (state 1) or off (2) the shopping list; the icon changes at once. */
	private void toggleNeedBuy(Device device, View icon) {
		try {
			ApplicationUtil.serverProxy.begin_setDeviceShoppingcar(GlobalVarUtil.USERINFO.sessionId, device.id,
					GlobalVarUtil.USERINFO.id, device.isneedbuy ? 2 : 1, TermUtil.getCtx(activity),
					new DeviceShoppingCallback(activity, handler, icon, device));
			showNeedBuy(icon, !device.isneedbuy);
		} catch (Exception e) {
			showNeedBuy(icon, device.isneedbuy);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}

	/**
	 * Applies an owned / to-buy result the screen's handler got from this adapter's requests (a
	 * failure shows the old state again with a message). Returns false for any other message.
	 */
	public boolean onStateResult(Message msg) {
		// The result is read under the "MATERIAL" key even for devices; missing data gives null.
		Device result = msg.getData() == null ? null : (Device) msg.getData().getSerializable("MATERIAL");
		switch (msg.what) {
		case DeviceStateCallback.SUCCESSED: {
			Device applied = DeviceStateCallback.applyResult(result);
			// Every entry with the answered id takes the new owned flag; its other fields stay.
			for (Device d : devices) {
				if (d.id.equals(applied.id)) {
					d.ishave = applied.ishave;
				}
			}
			break;
		}
		case DeviceShoppingCallback.SUCCESSED: {
			Device applied = DeviceShoppingCallback.applyResult(result);
			// Every entry with the answered id takes the new to-buy flag; its other fields stay.
			for (Device d : devices) {
				if (d.id.equals(applied.id)) {
					d.isneedbuy = applied.isneedbuy;
				}
			}
			break;
		}
		// A failure leaves the model as it was, so the redraw below puts the icon back from its
		// early change.
		case DeviceStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_NOT_CONNECTED:
		case DeviceShoppingCallback.FAILLED:
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		default:
			// Not one of this adapter's results: no redraw, and false lets the handler deal with
			// it.
			return false;
		}
		notifyDataSetChanged();
		return true;
	}
}

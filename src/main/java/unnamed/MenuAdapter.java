/*
 * Keeps an in-memory list of found devices for a ListView. The add and clear methods change the
 * list and notify the view, and each row is a stock two-line item.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The Bluetooth devices found for baking on RecipeDetailActivity, one per row (name and address). */
public class MenuAdapter extends BaseAdapter {

	private final Context context;
	private final List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();

	public MenuAdapter(Context context) {
		this.context = context;
	}

	/** Adds a device found (once). */
	public void add(BluetoothDevice device) {
		// Duplicates are matched by address, not by object, so a device reported twice shows once;
		// a repeat returns without notifying.
		for (BluetoothDevice known : devices) {
			if (known.getAddress().equals(device.getAddress())) {
				return;
			}
		}
		devices.add(device);
		notifyDataSetChanged();
	}

	public void clear() {
		devices.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public BluetoothDevice getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions; rows have no stable id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when one is given; otherwise inflates a row with the parent's
		// layout params without attaching it.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		// A device with a null name shows a fixed placeholder label; the address is always shown.
		BluetoothDevice device = devices.get(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(device.getName() == null ? "未知设备" : device.getName());
		((TextView) row.findViewById(android.R.id.text2)).setText(device.getAddress());
		return row;
	}
}

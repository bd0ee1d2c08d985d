/*
 * Handles two Bluetooth broadcasts for RecipeDetailActivity. A found device is added to the
 * screen's MenuAdapter, which is created on the first find together with the list's row click
 * handler. When discovery finishes with no adapter or an empty one, and no connection is being
 * awaited, the status text reports that no device was found.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/**
 * The Bluetooth search of RecipeDetailActivity: each device found is listed on the Bluetooth panel
 * (MenuAdapter); choosing one remembers it and connects to it. A search that found nothing says so.
 */
public class DeviceFoundReceiver extends BroadcastReceiver {

	private final RecipeDetailActivity activity;

	public DeviceFoundReceiver(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (BluetoothDevice.ACTION_FOUND.equals(action)) {
			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// Broadcasts without a device extra are skipped.
			if (device != null) {
				menu().add(device);
			}
		} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
			MenuAdapter menu = RecipeDetailActivity.getMenuAdapter(activity);
			// The waiting check keeps the connecting status from being overwritten by the
			// not-found message.
			if ((menu == null || menu.getCount() == 0) && !RecipeDetailActivity.isWaitingConnect(activity)) {
				RecipeDetailActivity.getStatusText(activity).setText("未找到设备");
			}
		}
	}

	private MenuAdapter menu() {
		MenuAdapter menu = RecipeDetailActivity.getMenuAdapter(activity);
		if (menu != null) {
			return menu;
		}
		final MenuAdapter created = new MenuAdapter(activity);
		// The adapter is stored on the screen before the list view is looked up, so later finds
		// reuse it even when no list view is present.
		RecipeDetailActivity.setMenuAdapter(activity, created);
		ListView list = (ListView) activity.findViewById(R.id.device_list);
		// Without a device_list view, the adapter is still kept and filled, but nothing shows it.
		if (list != null) {
			list.setAdapter(created);
			list.setVisibility(View.VISIBLE);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					BluetoothDevice device = created.getItem(position);
					// The address must be stored before connect, which takes no arguments.
					BluetoothHelper.deviceAddress = device.getAddress();
					RecipeDetailActivity.setWaitingConnect(activity, true);
					RecipeDetailActivity.getStatusText(activity).setText("正在连接设备...");
					BluetoothHelper.connect();
				}
			});
		}
		return created;
	}
}

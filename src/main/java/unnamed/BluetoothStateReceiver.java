package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/**
 * Bluetooth switched on or off while RecipeDetailActivity is shown: once on (switched on for a
 * baking) the device is looked for / connected; once off the link is gone.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {

	private final RecipeDetailActivity activity;

	public BluetoothStateReceiver(RecipeDetailActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// ERROR is the default, so an intent without the extra matches neither branch.
		int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
		if (state == BluetoothAdapter.STATE_ON) {
			// Only a started baking reacts to Bluetooth coming on. Otherwise nothing happens here.
			if (RecipeDetailActivity.isBakingStarted(activity)) {
				RecipeDetailActivity.callToggleBluetoothDiscovery(activity);
			}
		} else if (state == BluetoothAdapter.STATE_OFF) {
			RecipeDetailActivity.setConnectState(activity, 0);
			RecipeDetailActivity.setWaitingConnect(activity, false);
			// The link is gone, so BakingSender's connection is closed as well.
			BakingSender.getInstance().close();
		}
	}
}

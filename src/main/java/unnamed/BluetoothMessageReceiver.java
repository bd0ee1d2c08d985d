package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/**
 * The bread maker's messages for RecipeDetailActivity (BluetoothHelper.ACTION_MESSAGE): the link
 * came up (the program is sent if a baking waits for it) or failed, or a reply arrived (the reply
 * wait ends and the screen reads the reply).
 */
public class BluetoothMessageReceiver extends BroadcastReceiver {

	private final RecipeDetailActivity activity;

	/**
	 * The second argument is not kept.
	 */
	public BluetoothMessageReceiver(RecipeDetailActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String state = intent.getStringExtra(BluetoothHelper.EXTRA_STATE);
		if (BluetoothHelper.STATE_CONNECTED.equals(state)) {
			RecipeDetailActivity.setConnectState(activity, 1);
			RecipeDetailActivity.setWaitingConnect(activity, false);
			RecipeDetailActivity.getStatusText(activity).setText("设备已连接");
			// Connecting was started for a baking, so the wait timer stops and the program goes
			// out now.
			if (BluetoothHandler.isWaitingToBake(activity)) {
				cancelWait();
				RecipeDetailActivity.callSendBakingProgram(activity);
			}
		} else if (BluetoothHelper.STATE_FAILED.equals(state)) {
			RecipeDetailActivity.setConnectState(activity, 0);
			RecipeDetailActivity.setWaitingConnect(activity, false);
			// After a failure deviceAddress is "" again, as before a device was chosen.
			BluetoothHelper.deviceAddress = "";
			RecipeDetailActivity.getStatusText(activity).setText("连接设备失败");
		}
		// Checked apart from the state, so an intent with both a state and a reply gets both
		// handled.
		String reply = intent.getStringExtra(BluetoothHelper.EXTRA_MESSAGE);
		// Replies shorter than 14 characters are ignored and do not end the wait.
		if (reply != null && reply.length() >= 14) {
			cancelWait();
			RecipeDetailActivity.callHandleSerialReply(activity, reply);
		}
	}

	private void cancelWait() {
		BakingTimer timer = RecipeDetailActivity.getBakingTimer(activity);
		if (timer != null) {
			timer.cancel();
		}
	}
}

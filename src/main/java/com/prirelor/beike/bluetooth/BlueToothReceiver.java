/*
 * Handles broadcasts by reading the intent's action and its BluetoothDevice extra, printing the
 * action to standard output, and comparing the action in turn with the device-found,
 * ACL-connected, ACL-disconnect-requested and ACL-disconnected constants.
 */
package com.prirelor.beike.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BlueToothReceiver extends BroadcastReceiver
{

	public BlueToothReceiver()
	{

	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		final String action = intent.getAction();
		final BluetoothDevice device = (BluetoothDevice) intent
				.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		System.out.println("接收到蓝牙状态改变广播！！" + action);
		// Calling equals on the constant means a null action matches none of the branches instead
		// of throwing.
		if (BluetoothDevice.ACTION_FOUND.equals(action))
		{
		} else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action))
		{
		} else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED
				.equals(action))
		{
		} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action))
		{
		}
	}
}

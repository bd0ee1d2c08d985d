package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.prirelor.beike.ApplicationUtil;

import java.util.UUID;

/**
 * The Bluetooth link to the bread maker: whether Bluetooth is on, switching it on, and connecting
 * (serial port profile) to the device at deviceAddress ("" until one was chosen) off the UI
 * thread. The result is broadcast as ACTION_MESSAGE with EXTRA_STATE "connected" or "failed";
 * once connected, BakingSender carries the commands and replies.
 */
public class BluetoothHelper {

	public static final String ACTION_MESSAGE = "broadcast_bluetooth_message";
	public static final String EXTRA_STATE = "state";
	public static final String EXTRA_MESSAGE = "message";
	public static final String STATE_CONNECTED = "connected";
	public static final String STATE_FAILED = "failed";

	/**
	 * Standard serial port profile UUID. The bread maker is reached as an RFCOMM serial link.
	 */
	static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	public static String deviceAddress = "";

	public static boolean isBluetoothEnabled() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter != null && adapter.isEnabled();
	}

	public static void enableBluetooth() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null && !adapter.isEnabled()) {
			adapter.enable();
		}
	}

	/** Connects to deviceAddress in the background and broadcasts the outcome. */
	public static void connect() {
		// Read once before the thread starts, so a later change of deviceAddress does not affect
		// this attempt.
		final String address = deviceAddress;
		new Thread(new Runnable() {
			@Override
			public void run() {
				BluetoothSocket socket = null;
				try {
					BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
					// Discovery is cancelled first because a running scan slows down or breaks an
					// RFCOMM connect.
					adapter.cancelDiscovery();
					BluetoothDevice device = adapter.getRemoteDevice(address);
					socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
					// Blocks until the link is up or throws. Any exception, including a bad
					// address or no adapter, ends in STATE_FAILED.
					socket.connect();
					BakingSender.getInstance().attach(socket);
					broadcast(EXTRA_STATE, STATE_CONNECTED);
				} catch (Exception e) {
					// The half-open socket is closed. Close errors are swallowed so the failure
					// still gets broadcast.
					if (socket != null) {
						try {
							socket.close();
						} catch (Exception ignored) {
						}
					}
					broadcast(EXTRA_STATE, STATE_FAILED);
				}
			}
		}).start();
	}

	static void broadcast(String key, String value) {
		Intent intent = new Intent(ACTION_MESSAGE);
		// Limited to this app's package, so only its own receivers get the state.
		intent.setPackage(ApplicationUtil.myContext.getPackageName());
		intent.putExtra(key, value);
		ApplicationUtil.myContext.sendBroadcast(intent);
	}
}

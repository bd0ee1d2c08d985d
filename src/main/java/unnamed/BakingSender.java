package unnamed;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Sends the bread maker's commands (hex text, see CommandBuilder) over the connected Bluetooth
 * socket as bytes, and broadcasts each reply as hex text (BluetoothHelper.ACTION_MESSAGE with
 * EXTRA_MESSAGE). One link at a time.
 */
public class BakingSender {

	/**
	 * One instance, so one link for the whole app.
	 */
	private static final BakingSender INSTANCE = new BakingSender();

	private BluetoothSocket socket;
	private OutputStream out;

	public static BakingSender getInstance() {
		return INSTANCE;
	}

	synchronized void attach(BluetoothSocket socket) throws IOException {
		// Any earlier link is closed first; its reading thread then ends on an IOException.
		close();
		this.socket = socket;
		this.out = socket.getOutputStream();
		final InputStream in = socket.getInputStream();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Each read is broadcast on its own, so one reply may arrive in pieces, or two
				// replies in one broadcast.
				byte[] buffer = new byte[256];
				try {
					int read;
					// Ends at end of stream (-1), or on the exception when the socket closes.
					while ((read = in.read(buffer)) > 0) {
						StringBuilder reply = new StringBuilder();
						for (int i = 0; i < read; i++) {
							// The mask keeps negative bytes as two digits: 0xA5 gives "A5", not
							// "FFFFFFA5".
							reply.append(String.format(Locale.US, "%02X", buffer[i] & 0xFF));
						}
						BluetoothHelper.broadcast(BluetoothHelper.EXTRA_MESSAGE, reply.toString());
					}
				} catch (IOException e) {
					// the link was closed
				}
			}
		}).start();
	}

	/**
	 * True until close; a broken link shows only after a send fails.
	 */
	public synchronized boolean isConnected() {
		return socket != null;
	}

	/** Sends a command; false when there is no link or it broke. */
	public synchronized boolean send(String command) {
		if (out == null) {
			return false;
		}
		try {
			// Two hex digits per byte: "A50F" gives {0xA5, 0x0F}. With an odd length the last
			// digit is dropped.
			byte[] bytes = new byte[command.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				// "FF" parses to 255 and is cast to byte -1.
				bytes[i] = (byte) Integer.parseInt(command.substring(2 * i, 2 * i + 2), 16);
			}
			out.write(bytes);
			out.flush();
			return true;
		} catch (Exception e) {
			// Any failure, a bad hex digit included, closes the link.
			close();
			return false;
		}
	}

	public synchronized void close() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
		socket = null;
		out = null;
	}
}

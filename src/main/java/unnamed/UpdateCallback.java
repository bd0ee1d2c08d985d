package unnamed;

import android.os.Handler;

/**
 * Told whether an update check found a newer version; passes that on to a handler (if any) as
 * UPDATE_FOUND / NO_UPDATE.
 */
public class UpdateCallback {

	public static final int UPDATE_FOUND = 10449;
	public static final int NO_UPDATE = 10450;

	private final Handler handler;

	public UpdateCallback(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Without a handler the result is dropped; otherwise an empty message carries one of the two
	 * codes.
	 */
	public void onChecked(boolean updateFound) {
		if (handler != null) {
			handler.sendEmptyMessage(updateFound ? UPDATE_FOUND : NO_UPDATE);
		}
	}
}

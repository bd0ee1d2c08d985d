package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_praise;

/**
 * Result of praising (or taking back the praise of) an item, told to the screen's handler with
 * arg1 the list position and obj the item given: SUCCESSED or FAILLED.
 */
public class PraiseCallback extends Callback_AppIntf_praise {

	public static final int SUCCESSED = 10407;
	public static final int FAILLED = 10408;

	private final Handler handler;
	private final int position;
	private final Object target;

	/**
	 * The activity is not kept. Results reach the screen only through the handler.
	 */
	public PraiseCallback(Activity activity, Handler handler, int position, Object target) {
		this.handler = handler;
		this.position = position;
		this.target = target;
	}

	@Override
	public void response() {
		// The position and the item are sent back unchanged, so the screen knows which row the
		// result belongs to.
		handler.obtainMessage(SUCCESSED, position, 0, target).sendToTarget();
	}

	/**
	 * Both kinds of failure give the same FAILLED message with the same position and item.
	 */
	@Override
	public void exception(fz ex) {
		handler.obtainMessage(FAILLED, position, 0, target).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, position, 0, target).sendToTarget();
	}
}

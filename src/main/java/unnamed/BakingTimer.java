package unnamed;

import android.os.CountDownTimer;
import android.os.Handler;

/**
 * The wait for the bread maker on RecipeDetailActivity (connecting, or a reply to a command):
 * every interval the screen's handler gets TICK, at the end TIMEOUT. A reply in time cancels it.
 */
public class BakingTimer extends CountDownTimer {

	public static final int TICK = 10464;
	public static final int TIMEOUT = 10465;

	private final Handler handler;

	/**
	 * Private: use start(), which builds and starts in one call.
	 */
	private BakingTimer(long totalMillis, long intervalMillis, Handler handler) {
		super(totalMillis, intervalMillis);
		this.handler = handler;
	}

	/** Starts a wait of totalMillis, telling the handler every intervalMillis. */
	public static BakingTimer start(long totalMillis, long intervalMillis, Handler handler) {
		BakingTimer timer = new BakingTimer(totalMillis, intervalMillis, handler);
		// CountDownTimer calls back through a Handler, so start this from a thread with a Looper,
		// such as the UI thread. cancel() stops both TICK and TIMEOUT.
		timer.start();
		return timer;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Whole seconds left, rounded down: 9500 ms gives 9.
		handler.obtainMessage(TICK, (int) (millisUntilFinished / 1000), 0).sendToTarget();
	}

	@Override
	public void onFinish() {
		handler.sendEmptyMessage(TIMEOUT);
	}
}

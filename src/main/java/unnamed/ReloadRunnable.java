package unnamed;

import com.prirelor.beike.activity.material.MaterialActivity;

/** Sends the material request of MaterialActivity again (after a request could not be sent). */
public class ReloadRunnable implements Runnable {

	private final MaterialActivity activity;

	public ReloadRunnable(MaterialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Asks once per run, on whatever thread the runnable was posted to.
		MaterialActivity.triggerReload(activity);
	}
}

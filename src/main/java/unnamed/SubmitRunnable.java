package unnamed;

import com.prirelor.beike.activity.more.SaveFeedbackActivity;

/**
 * Sends the contact given with the feedback (the user info set on the agent).
 */
public class SubmitRunnable implements Runnable {

	private final SaveFeedbackActivity activity;

	public SubmitRunnable(SaveFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Sends the user info already set on the agent; nothing is read from the screen here.
		SaveFeedbackActivity.getFeedbackAgent(activity).updateUserInfo();
	}
}

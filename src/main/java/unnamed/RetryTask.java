package unnamed;

import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;

/**
 * Asks for the tutorial's detail again after a request could not be sent.
 */
public class RetryTask implements Runnable {

	private final TutorialDetailActivity activity;

	public RetryTask(TutorialDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Asks once for each run of this task.
		TutorialDetailActivity.loadTutorialDetail(activity);
	}
}

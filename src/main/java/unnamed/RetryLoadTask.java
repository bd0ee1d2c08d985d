package unnamed;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.find.FindRecipeGroupActivity;
import com.prirelor.beike.util.TermUtil;

/**
 * Sends the sort mode request of FindRecipeGroupActivity again after it could not be sent; while
 * sending keeps failing it tries again every second.
 */
public class RetryLoadTask implements Runnable {

	private final FindRecipeGroupActivity activity;

	public RetryLoadTask(FindRecipeGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// A finishing activity ends the chain of one-second retries.
		if (activity.isFinishing()) {
			return;
		}
		try {
			// Only an exception while sending is retried, by reposting this task 1000 ms later. A
			// failed reply goes to the callback instead.
			ApplicationUtil.ICE_APPINTFPRX.begin_getSortModes("4", TermUtil.getCtx(activity),
					new RecipeGroupCallback(activity, FindRecipeGroupActivity.getLoadCallback(activity)));
		} catch (Exception ex) {
			FindRecipeGroupActivity.getLoadingLayout(activity).postDelayed(this, 1000);
		}
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** The recipe of UploadRecipeActivity could not be requested: the retry view takes the loading view's place. */
public class RetryLoadRunnable implements Runnable {

	private final UploadRecipeActivity activity;

	public RetryLoadRunnable(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Only swaps the views so the retry view shows; no request is sent here.
		UploadRecipeActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		UploadRecipeActivity.getRetryLayout(activity).setVisibility(View.VISIBLE);
	}
}

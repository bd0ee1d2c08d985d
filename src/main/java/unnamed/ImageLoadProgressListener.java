/*
 * Ties one ProgressBar to an image load of the universal image loader: the bar is visible when the
 * load starts and gone on each way the load can end.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows the picture's progress bar while it loads.
 */
public class ImageLoadProgressListener implements ImageLoadingListener {

	private final ProgressBar progress;

	/**
	 * Only the bar is kept. The uri and view passed to the callbacks are not used, so one instance
	 * serves one bar.
	 */
	public ImageLoadProgressListener(Activity activity, ProgressBar progress) {
		this.progress = progress;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Failure, completion and cancel all hide the bar, so it never stays shown after a load
		// ends.
		progress.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progress.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		progress.setVisibility(View.GONE);
	}
}

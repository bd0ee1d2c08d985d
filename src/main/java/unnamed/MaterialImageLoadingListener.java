/*
 * Ties a progress view's visibility to one image load. The view is shown when loading starts and
 * hidden when it ends, whether it completes, fails or is cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Shows a progress view (if any) while a material image loads. */
public class MaterialImageLoadingListener extends SimpleImageLoadingListener {

	/**
	 * May be null, in which case every callback does nothing.
	 */
	private final View progressView;

	public MaterialImageLoadingListener(View progressView) {
		this.progressView = progressView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		if (progressView != null) {
			progressView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		hide();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		hide();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		hide();
	}

	private void hide() {
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
	}
}

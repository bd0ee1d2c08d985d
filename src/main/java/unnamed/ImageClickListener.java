/*
 * Opens BigImageViewActivity for one picture url, fixed when the listener is made, so each picture
 * gets its own listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirelor.beike.activity.more.BigImageViewActivity;

/**
 * A picture of the content opens large in the image viewer.
 */
public class ImageClickListener implements View.OnClickListener {

	private final Activity activity;
	private final String url;

	public ImageClickListener(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, BigImageViewActivity.class);
		// The url goes unchanged under the extra key imgUrl.
		intent.putExtra("imgUrl", url);
		activity.startActivity(intent);
	}
}

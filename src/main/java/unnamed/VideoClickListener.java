/*
 * Opens VoideActivity with the URL given at construction, passed as the AppConfig.EXTRA_VIDEO_URL
 * extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirelor.beike.activity.tutorial.VoideActivity;

/**
 * A video of the content plays in the video page.
 */
public class VideoClickListener implements View.OnClickListener {

	private final Activity activity;
	private final String url;

	public VideoClickListener(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, VoideActivity.class);
		// Each click starts a new activity, and the URL is passed on without any check.
		intent.putExtra(AppConfig.EXTRA_VIDEO_URL, url);
		activity.startActivity(intent);
	}
}

package unnamed;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the video page inside the activity's WebView.
 */
public class VideoWebViewClient extends WebViewClient {

	private final Activity activity;

	public VideoWebViewClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The link loads in this WebView and true is returned, so no browser is opened.
		view.loadUrl(url);
		return true;
	}
}

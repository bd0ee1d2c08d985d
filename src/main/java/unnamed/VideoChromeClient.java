package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.prirelor.beike.R;

/**
 * Plays the page's video full screen: the player view goes into the activity's full screen
 * container while the page content is hidden, and comes back out when the player leaves.
 */
public class VideoChromeClient extends WebChromeClient {

	private final Activity activity;
	private View customView;
	private CustomViewCallback customViewCallback;

	public VideoChromeClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// Only one full-screen view at a time. A second request is refused at once by telling its
		// own callback that the view is hidden.
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}
		FrameLayout container = (FrameLayout) activity.findViewById(R.id.fullscreenContainer);
		container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		container.setVisibility(View.VISIBLE);
		activity.findViewById(R.id.layout_videocontent).setVisibility(View.GONE);
		// Kept so that onHideCustomView can take this view out and tell the player it has left
		// full screen.
		customView = view;
		customViewCallback = callback;
	}

	@Override
	public void onHideCustomView() {
		// With no view shown there is nothing to hide, for example on a second call.
		if (customView == null) {
			return;
		}
		FrameLayout container = (FrameLayout) activity.findViewById(R.id.fullscreenContainer);
		container.removeView(customView);
		container.setVisibility(View.GONE);
		activity.findViewById(R.id.layout_videocontent).setVisibility(View.VISIBLE);
		// Cleared before the callback runs, so a new full-screen request made from it is accepted.
		customView = null;
		customViewCallback.onCustomViewHidden();
	}
}

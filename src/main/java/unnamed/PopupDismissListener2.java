package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;

/**
 * The dark overlay behind the share popup of TutorialDetailActivity goes with the popup.
 */
public class PopupDismissListener2 implements PopupWindow.OnDismissListener {

	private final TutorialDetailActivity activity;

	public PopupDismissListener2(TutorialDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// This runs on every dismissal of the share popup, so the overlay hides however the popup
		// was closed.
		TutorialDetailActivity.getPopupOverlay(activity).setVisibility(View.GONE);
	}
}

package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.subject.SubjectActivity;

/**
 * The dark container behind SubjectActivity's share popup goes with the popup.
 */
public class SharePopupDismissListener implements PopupWindow.OnDismissListener {

	private final SubjectActivity activity;

	public SharePopupDismissListener(SubjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Hidden on any dismiss, so cancel, share and a touch outside all clear it.
		SubjectActivity.getPopupContainer(activity).setVisibility(View.GONE);
	}
}

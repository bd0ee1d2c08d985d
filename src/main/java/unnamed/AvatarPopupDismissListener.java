package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.more.EditorUserInfoActivity;

/**
 * The dark mask behind the avatar popup goes with the popup.
 */
public class AvatarPopupDismissListener implements PopupWindow.OnDismissListener {

	private final EditorUserInfoActivity activity;

	public AvatarPopupDismissListener(EditorUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Runs on every dismissal, including the outside touch below, so the mask never outlives
		// the popup.
		EditorUserInfoActivity.getMaskLayout(activity).setVisibility(View.GONE);
	}
}

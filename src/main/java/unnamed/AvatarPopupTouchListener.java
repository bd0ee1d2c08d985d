/*
 * Dismisses EditorUserInfoActivity's avatar popup only for ACTION_OUTSIDE events, and consumes
 * those events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.more.EditorUserInfoActivity;

/**
 * A touch outside the avatar popup closes it.
 */
public class AvatarPopupTouchListener implements View.OnTouchListener {

	private final EditorUserInfoActivity activity;

	public AvatarPopupTouchListener(EditorUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			EditorUserInfoActivity.getAvatarPopup(activity).dismiss();
			return true;
		}
		// Any other action returns false, which leaves the touch to normal handling.
		return false;
	}
}

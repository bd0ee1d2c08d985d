/*
 * Touch listener for the note menu popup of MineNoteListActivity. An ACTION_OUTSIDE event
 * dismisses the activity's popup window and is consumed; every other touch returns false, so the
 * popup's own views still handle it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.more.MineNoteListActivity;

/**
 * A touch outside the note menu popup closes it.
 */
public class PopupTouchInterceptor implements View.OnTouchListener {

	private final MineNoteListActivity activity;

	public PopupTouchInterceptor(MineNoteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			MineNoteListActivity.getPopupWindow(activity).dismiss();
			return true;
		}
		return false;
	}
}

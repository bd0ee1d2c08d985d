/*
 * Dismisses NoteDetailActivity's more-menu popup when a touch outside its bounds is reported, and
 * consumes that event. Any other touch returns false so normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.topic.NoteDetailActivity;

/**
 * A touch outside the note's menu popup closes it.
 */
public class NoteMenuTouchListener implements View.OnTouchListener {

	private final NoteDetailActivity activity;

	public NoteMenuTouchListener(NoteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			NoteDetailActivity.getMorePopup(activity).dismiss();
			return true;
		}
		return false;
	}
}

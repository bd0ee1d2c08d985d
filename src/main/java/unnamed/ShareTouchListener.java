/*
 * Closes the note detail screen's share popup when a touch lands outside it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.topic.NoteDetailActivity;

/**
 * A touch outside the share popup of NoteDetailActivity closes it.
 */
public class ShareTouchListener implements View.OnTouchListener {

	private final NoteDetailActivity activity;

	public ShareTouchListener(NoteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			NoteDetailActivity.getSharePopup(activity).dismiss();
			// Only the outside touch is consumed; every other action returns false and passes on.
			return true;
		}
		return false;
	}
}

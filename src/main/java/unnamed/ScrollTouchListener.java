/*
 * Hides the soft keyboard of TutorialSelectActivity's search box when the user touches the word
 * area.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.tutorial.TutorialSelectActivity;

/** Touching the word area of TutorialSelectActivity puts the keyboard away. */
public class ScrollTouchListener implements View.OnTouchListener {

	private final TutorialSelectActivity activity;

	public ScrollTouchListener(TutorialSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the down event hides the keyboard, once per gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			SearchActionListener.hideKeyboard(TutorialSelectActivity.getSearchInput(activity));
		}
		// The touch is not consumed, so the area still scrolls and its words can still be tapped.
		return false;
	}
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.more.PreLettersActivity;

/** Touching the letter list of PreLettersActivity puts the keyboard away (the list still scrolls). */
public class ListTouchListener implements View.OnTouchListener {

	private final PreLettersActivity activity;

	public ListTouchListener(PreLettersActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Focus is cleared first, so the field does not keep focus after the keyboard goes.
		PreLettersActivity.getInputEditText(activity).clearFocus();
		SearchActionListener.hideKeyboard(v);
		// Returning false leaves the touch to the list, so it still scrolls.
		return false;
	}
}

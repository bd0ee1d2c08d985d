/*
 * Set on the share picker of LocationTopicDetailActivity. ACTION_OUTSIDE arrives only when the
 * popup window watches outside touches; returning true consumes that event, while any other touch
 * returns false and goes on to the view as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * A touch outside the share picker closes it.
 */
public class PickerTouchListener implements View.OnTouchListener {

	private final LocationTopicDetailActivity activity;

	public PickerTouchListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			LocationTopicDetailActivity.getPickerPopup(activity).dismiss();
			return true;
		}
		return false;
	}
}

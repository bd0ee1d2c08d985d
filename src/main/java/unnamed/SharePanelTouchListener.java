/*
 * Closes the location topic screen's share popup when a touch lands outside it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * A touch outside the note share panel closes it.
 */
public class SharePanelTouchListener implements View.OnTouchListener {

	private final LocationTopicDetailActivity activity;

	public SharePanelTouchListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			LocationTopicDetailActivity.getSharePopup(activity).dismiss();
			// Returning true consumes the outside touch; any other touch returns false and reaches
			// the popup as usual.
			return true;
		}
		return false;
	}
}

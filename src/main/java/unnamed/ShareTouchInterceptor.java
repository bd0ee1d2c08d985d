/*
 * Closes the topic screen's option popup, not its share popup, when a touch falls outside it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * A touch outside the option popup closes it.
 */
public class ShareTouchInterceptor implements View.OnTouchListener {

	private final TopicDetailActivity activity;

	public ShareTouchInterceptor(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			TopicDetailActivity.getOptionPopup(activity).dismiss();
			return true;
		}
		// Touches inside are not consumed, so the popup handles them.
		return false;
	}
}

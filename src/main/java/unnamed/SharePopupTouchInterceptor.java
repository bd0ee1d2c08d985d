/*
 * Serves both the subject and topic screens, closing that screen's share popup when a touch lands
 * outside it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.subject.SubjectActivity;
import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * A touch outside the share popup closes it.
 */
public class SharePopupTouchInterceptor implements View.OnTouchListener {

	/**
	 * The constructor used sets one of these; the subject screen is checked first.
	 */
	private SubjectActivity subjectActivity;
	private TopicDetailActivity topicActivity;

	public SharePopupTouchInterceptor(SubjectActivity activity) {
		this.subjectActivity = activity;
	}

	public SharePopupTouchInterceptor(TopicDetailActivity activity) {
		this.topicActivity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
			// Touches inside the popup are left to it.
			return false;
		}
		PopupWindow popup = subjectActivity != null ? SubjectActivity.getSharePopup(subjectActivity)
				: TopicDetailActivity.getSharePopup(topicActivity);
		popup.dismiss();
		// The outside touch is consumed after the popup closes.
		return true;
	}
}

/*
 * Hides the backdrop view of the screen it was built with once that screen's popup is dismissed,
 * however the dismissal came.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.topic.NoteDetailActivity;
import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * The dark layer behind a share (or option) popup goes with the popup.
 */
public class ShareDismissListener implements PopupWindow.OnDismissListener {

	/**
	 * Only the field for the constructor used is non-null; the note screen is checked first, and
	 * the topic screen is the fallback.
	 */
	private NoteDetailActivity noteActivity;
	private TopicDetailActivity topicActivity;

	public ShareDismissListener(NoteDetailActivity activity) {
		this.noteActivity = activity;
	}

	public ShareDismissListener(TopicDetailActivity activity) {
		this.topicActivity = activity;
	}

	@Override
	public void onDismiss() {
		if (noteActivity != null) {
			NoteDetailActivity.getPopupContainer(noteActivity).setVisibility(View.GONE);
		} else {
			TopicDetailActivity.getMaskLayout(topicActivity).setVisibility(View.GONE);
		}
	}
}

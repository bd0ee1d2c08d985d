/*
 * Dismisses the share popup of whichever of the two screens the listener was built for.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;
import com.prirelor.beike.activity.topic.NoteDetailActivity;

/**
 * The cancel button of a share popup closes it.
 */
public class ShareCancelListener implements View.OnClickListener {

	/**
	 * The constructor used sets exactly one of these; onClick tests the note screen and otherwise
	 * uses the location topic screen.
	 */
	private NoteDetailActivity noteActivity;
	private LocationTopicDetailActivity topicActivity;

	public ShareCancelListener(NoteDetailActivity activity) {
		this.noteActivity = activity;
	}

	public ShareCancelListener(LocationTopicDetailActivity activity) {
		this.topicActivity = activity;
	}

	@Override
	public void onClick(View v) {
		if (noteActivity != null) {
			NoteDetailActivity.getSharePopup(noteActivity).dismiss();
		} else {
			LocationTopicDetailActivity.getSharePopup(topicActivity).dismiss();
		}
	}
}

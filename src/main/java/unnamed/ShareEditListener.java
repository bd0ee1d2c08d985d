/*
 * Closes the share popup, then hands the current note to the editor screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * Opens the note the share panel was opened for in the note editor.
 */
public class ShareEditListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public ShareEditListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LocationTopicDetailActivity.getSharePopup(activity).dismiss();
		Intent intent = new Intent(activity, EditorNoteActivity.class);
		// The note travels as an intent extra under AppConstants.noteExtraKey, so its type must be
		// one an Intent can carry.
		intent.putExtra(AppConstants.noteExtraKey, LocationTopicDetailActivity.getNote(activity));
		// The editor's result returns to this activity's onActivityResult under request code 7998.
		activity.startActivityForResult(intent, 7998);
	}
}

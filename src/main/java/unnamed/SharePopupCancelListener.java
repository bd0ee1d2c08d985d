package unnamed;

import android.view.View;

import com.prirelor.beike.activity.subject.SubjectActivity;

/**
 * The cancel button of SubjectActivity's share popup closes it.
 */
public class SharePopupCancelListener implements View.OnClickListener {

	private final SubjectActivity activity;

	public SharePopupCancelListener(SubjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Dismissing also runs the popup's dismiss listener, if one is set.
		SubjectActivity.getSharePopup(activity).dismiss();
	}
}

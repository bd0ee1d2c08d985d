/*
 * Lets the user choose where a comment picture comes from. Each button closes the dialog and then
 * starts the camera or the gallery flow of whichever comment screen created it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.material.MaterialCommentActivity;
import com.prirelor.beike.activity.tutorial.TutorialCommentActivity;
import com.prirelor.beike.component.CustomDialog;

/**
 * Where the picture of a comment comes from: the camera or the gallery (or neither).
 */
public class ActionDialog extends CustomDialog implements View.OnClickListener {

	/**
	 * Only the owner passed to the constructor that was used is set, and the other one stays null.
	 */
	private MaterialCommentActivity owner;
	private TutorialCommentActivity tutorialOwner;

	public ActionDialog(MaterialCommentActivity owner, Activity activity, int theme, int layout) {
		super(activity, theme, layout);
		this.owner = owner;
	}

	public ActionDialog(TutorialCommentActivity owner, Activity activity, int theme, int layout) {
		super(activity, theme, layout);
		this.tutorialOwner = owner;
	}

	@Override
	public void initValue() {
	}

	@Override
	public void bindEvent() {
		// myLayoutView is the layout view the base dialog holds, and all three buttons route to
		// onClick.
		myLayoutView.findViewById(R.id.camera_button).setOnClickListener(this);
		myLayoutView.findViewById(R.id.gallery_button).setOnClickListener(this);
		myLayoutView.findViewById(R.id.cancel_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed first for every button, so the cancel button needs no branch of
		// its own.
		dismiss();
		if (v.getId() == R.id.camera_button) {
			// A null material owner means the dialog was built for a tutorial comment screen.
			if (owner != null) {
				MaterialCommentActivity.openCamera(owner);
			} else {
				TutorialCommentActivity.openCamera(tutorialOwner);
			}
		} else if (v.getId() == R.id.gallery_button) {
			if (owner != null) {
				MaterialCommentActivity.pickImage(owner);
			} else {
				TutorialCommentActivity.pickImage(tutorialOwner);
			}
		}
	}
}

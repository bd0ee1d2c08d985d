/*
 * Works for either comment screen; the constructor used sets one field, and when materialActivity
 * is null the tutorial screen's button is used. After each edit the button is clickable only if
 * the trimmed text is non-empty, so input of only spaces keeps it off.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.prirelor.beike.activity.material.MaterialCommentActivity;
import com.prirelor.beike.activity.tutorial.TutorialCommentActivity;

/**
 * The submit button of a comment input works only while there is text.
 */
public class CommentTextWatcher implements TextWatcher {

	private MaterialCommentActivity materialActivity;
	private TutorialCommentActivity tutorialActivity;

	public CommentTextWatcher(MaterialCommentActivity activity) {
		this.materialActivity = activity;
	}

	public CommentTextWatcher(TutorialCommentActivity activity) {
		this.tutorialActivity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		Button submit = materialActivity != null ? MaterialCommentActivity.getSubmitButton(materialActivity)
				: TutorialCommentActivity.getSubmitButton(tutorialActivity);
		// Only clickability changes; the button's look is left as it is.
		submit.setClickable(s.toString().trim().length() > 0);
	}
}

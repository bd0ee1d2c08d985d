package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prirelor.beike.activity.material.MaterialCommentActivity;
import com.prirelor.beike.activity.tutorial.TutorialCommentActivity;

/**
 * The comment input brings up the soft keyboard while it has the focus and puts it away when it
 * loses it.
 */
public class CommentFocusListener implements View.OnFocusChangeListener {

	private final Activity activity;

	/**
	 * Only the two comment screens can build one. Both are kept as a plain Activity, which is all
	 * the keyboard calls need.
	 */
	public CommentFocusListener(MaterialCommentActivity activity) {
		this.activity = activity;
	}

	public CommentFocusListener(TutorialCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Without an input method service there is nothing to show or hide, so the focus change is
		// ignored.
		if (imm == null) {
			return;
		}
		if (hasFocus) {
			imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}

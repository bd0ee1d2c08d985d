/*
 * Sets the clear button's visibility from the untrimmed length, so spaces count, and only then
 * runs PasswordWatcher's own handling of the edit.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.prirelor.beike.activity.more.EditorPasswordActivity;

/**
 * Confirmation field: its clear button shows while it holds text.
 */
public class ConfirmInputWatcher extends PasswordWatcher {

	public ConfirmInputWatcher(EditorPasswordActivity activity) {
		super(activity);
	}

	@Override
	public void afterTextChanged(Editable s) {
		EditorPasswordActivity.getClearConfirmButton(activity).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		super.afterTextChanged(s);
	}
}

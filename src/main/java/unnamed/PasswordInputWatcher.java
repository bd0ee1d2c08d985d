/*
 * Extends PasswordWatcher for the password field. Each edit first shows the clear button for
 * non-empty text, or hides it with GONE, and then lets the base class update the confirm button.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.prirelor.beike.activity.more.EditorPasswordActivity;

/**
 * Password field: its clear button shows while it holds text.
 */
public class PasswordInputWatcher extends PasswordWatcher {

	public PasswordInputWatcher(EditorPasswordActivity activity) {
		super(activity);
	}

	@Override
	public void afterTextChanged(Editable s) {
		EditorPasswordActivity.getClearPasswordButton(activity).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		super.afterTextChanged(s);
	}
}

/*
 * Attached as a TextWatcher, it re-reads both fields of EditorPasswordActivity after every edit,
 * not just the field edited, so it gives the same result whichever field fires. Subclasses such as
 * PasswordInputWatcher add their own work and call this afterwards.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.EditorPasswordActivity;

/**
 * The confirm button of EditorPasswordActivity turns clickable (and loses its gray text) once
 * both the password and its confirmation are typed.
 */
public class PasswordWatcher implements TextWatcher {

	protected final EditorPasswordActivity activity;

	public PasswordWatcher(EditorPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Checks length only: a single space counts as typed text, and the two fields are not
		// compared with each other here.
		boolean ready = EditorPasswordActivity.getPasswordInput(activity).getText().length() > 0
				&& EditorPasswordActivity.getConfirmInput(activity).getText().length() > 0;
		EditorPasswordActivity.getConfirmButton(activity).setClickable(ready);
		EditorPasswordActivity.getConfirmButton(activity).setTextColor(activity.getResources().getColor(
				ready ? android.R.color.black : R.color.gray_line));
	}
}

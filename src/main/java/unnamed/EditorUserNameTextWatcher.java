/*
 * Watches the name or email field of EditorUserNameActivity. After each change it shows the clear
 * icon and enables the save button only while the field is not empty. Spaces count as text, since
 * nothing is trimmed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prirelor.beike.activity.more.EditorUserNameActivity;

/**
 * The clear icon shows and the save button works only while there is text.
 */
public class EditorUserNameTextWatcher implements TextWatcher {

	private final EditorUserNameActivity activity;

	public EditorUserNameTextWatcher(EditorUserNameActivity activity) {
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
		boolean hasText = s.length() > 0;
		EditorUserNameActivity.getClearEdit(activity).setVisibility(hasText ? View.VISIBLE : View.GONE);
		EditorUserNameActivity.getSaveButton(activity).setEnabled(hasText);
	}
}

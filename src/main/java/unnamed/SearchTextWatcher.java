/*
 * Shows the material search's clear button only while the field holds text, and updates it after
 * every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prirelor.beike.activity.material.MaterialSelectActivity;

/** The clear button of the material search shows while there is text to clear. */
public class SearchTextWatcher implements TextWatcher {

	private final MaterialSelectActivity activity;

	public SearchTextWatcher(MaterialSelectActivity activity) {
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
		// The untrimmed length counts here, so a field holding only spaces still shows the clear
		// button; GONE also frees the button's layout space.
		MaterialSelectActivity.getClearButton(activity).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}

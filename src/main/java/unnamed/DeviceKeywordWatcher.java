/*
 * After each edit, shows the clear button's layout for any non-empty text, spaces included since
 * the length is not trimmed, and hides it when the field is empty; the other two callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prirelor.beike.activity.material.DeviceSelectActivity;

/** The clear button of the device search shows while there is text to clear. */
public class DeviceKeywordWatcher implements TextWatcher {

	private final DeviceSelectActivity activity;

	public DeviceKeywordWatcher(DeviceSelectActivity activity) {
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
		DeviceSelectActivity.getClearButtonLayout(activity).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}

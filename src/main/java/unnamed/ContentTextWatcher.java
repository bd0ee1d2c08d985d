/*
 * After each edit, trims the text and uses the result three ways: the button and its surrounding
 * layout both become clickable or not, and the button's text turns black or the unavailable color.
 * Text of only spaces counts as empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.SaveFeedbackActivity;

/**
 * The submit button of SaveFeedbackActivity works, and loses its gray text, only while the
 * feedback field holds text.
 */
public class ContentTextWatcher implements TextWatcher {

	private final SaveFeedbackActivity activity;

	public ContentTextWatcher(SaveFeedbackActivity activity) {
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
		boolean hasText = s.toString().trim().length() > 0;
		SaveFeedbackActivity.getSubmitButton(activity).setClickable(hasText);
		// The layout is switched as well, so taps on the area around the button are also blocked
		// while the field is empty.
		SaveFeedbackActivity.getSubmitLayout(activity).setClickable(hasText);
		SaveFeedbackActivity.getSubmitButton(activity).setTextColor(activity.getResources().getColor(
				hasText ? R.color.black : R.color.unavailableText));
	}
}

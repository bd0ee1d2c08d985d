/*
 * Keeps the send button of PreLettersActivity in step with the input on every text change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.PreLettersActivity;

/** The send button of PreLettersActivity works (and is coloured) only while there is text. */
public class InputTextWatcher implements TextWatcher {

	private final PreLettersActivity activity;

	public InputTextWatcher(PreLettersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The text is trimmed, so input of only spaces counts as empty: "  " gives length 0, which
		// leaves the button unclickable and dark gray.
		boolean hasText = s.toString().trim().length() > 0;
		Button send = PreLettersActivity.getSendButton(activity);
		send.setClickable(hasText);
		// The colour is read from resources on each change: tag_tv_recipe_count when there is
		// text, dark_gray when there is none.
		send.setTextColor(activity.getResources().getColor(hasText ? R.color.tag_tv_recipe_count : R.color.dark_gray));
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}

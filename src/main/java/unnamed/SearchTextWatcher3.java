package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prirelor.beike.activity.tutorial.TutorialSelectActivity;

import java.util.ArrayList;

/**
 * Typing on TutorialSelectActivity: with text the clear and search buttons work and words are
 * suggested for it; without text they do not and the suggestions go away.
 */
public class SearchTextWatcher3 implements TextWatcher {

	private final TutorialSelectActivity activity;

	public SearchTextWatcher3(TutorialSelectActivity activity) {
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
		// Trimmed, so spaces alone count as no text and are never sent for suggestions.
		String text = s.toString().trim();
		boolean hasText = text.length() > 0;
		TutorialSelectActivity.getClearButton(activity).setVisibility(hasText ? View.VISIBLE : View.GONE);
		TutorialSelectActivity.getSearchButton(activity).setClickable(hasText);
		if (hasText) {
			TutorialSelectActivity.invokeRequestAssociate(activity, text);
		} else {
			// An empty list, not null, is passed to clear the shown words when the box holds no
			// text.
			TutorialSelectHandler.showAssociateWords(activity, new ArrayList<String>());
		}
	}
}

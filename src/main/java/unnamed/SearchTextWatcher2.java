package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeSelectActivity;

/**
 * Typing on RecipeSelectActivity: with text the clear and search buttons work and words are
 * suggested for it; without text they do not and the suggestions go away.
 */
public class SearchTextWatcher2 implements TextWatcher {

	private final RecipeSelectActivity activity;

	public SearchTextWatcher2(RecipeSelectActivity activity) {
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
		RecipeSelectActivity.getClearLayout(activity).setVisibility(hasText ? View.VISIBLE : View.GONE);
		RecipeSelectActivity.getSearchButton(activity).setClickable(hasText);
		if (hasText) {
			RecipeSelectActivity.searchAssociate(activity, text);
		} else {
			// A null list makes showSuggestions hide the suggestion list and bring back the word
			// area.
			SearchResultHandler.showSuggestions(activity, null);
		}
	}
}

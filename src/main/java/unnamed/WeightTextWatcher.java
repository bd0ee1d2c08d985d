package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/**
 * The loaf weight typed on RecipeDetailActivity (grams, for the baking program): only digits are
 * kept, anything else puts back the text from before the change.
 */
public class WeightTextWatcher implements TextWatcher {

	private final RecipeDetailActivity activity;

	public WeightTextWatcher(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// The text before each change is kept, so that a refused change can be undone.
		RecipeDetailActivity.setInputText(activity, s.toString());
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Digits only. An empty text passes too, so the field can be cleared.
		if (s.toString().matches("[0-9]*")) {
			return;
		}
		EditText input = RecipeDetailActivity.getWeightInput(activity);
		CharSequence before = RecipeDetailActivity.getInputText(activity);
		// Setting the text runs this watcher again. The restored text holds only digits, so that
		// pass returns at once. The cursor goes to the end.
		input.setText(before == null ? "" : before);
		input.setSelection(input.getText().length());
	}
}

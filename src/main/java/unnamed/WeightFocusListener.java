package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/** Leaving the loaf weight field of RecipeDetailActivity puts the keyboard away. */
public class WeightFocusListener implements View.OnFocusChangeListener {

	private final RecipeDetailActivity activity;

	public WeightFocusListener(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Acts only on leaving the field. The keyboard is hidden for the activity's weight input,
		// not for v.
		if (!hasFocus) {
			SearchActionListener.hideKeyboard(RecipeDetailActivity.getWeightInput(activity));
		}
	}
}

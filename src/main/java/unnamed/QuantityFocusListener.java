package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/**
 * The quantity of the recipe on UploadRecipeActivity: the value at the start of editing is kept
 * and comes back if the field is left without a whole number above 0; leaving it stores the draft.
 */
public class QuantityFocusListener implements View.OnFocusChangeListener {

	private final UploadRecipeActivity activity;

	public QuantityFocusListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		EditText edit = (EditText) v;
		if (hasFocus) {
			// The text at the moment of gaining focus is kept in the saved title slot, so it can
			// be put back on leaving.
			UploadRecipeActivity.setSavedTitleText(activity, edit.getText().toString());
			return;
		}
		// When take rejects the text, the kept value comes back, or the recipe's quantity if
		// nothing was kept. The draft is saved either way.
		if (!UploadFields.take(activity, UploadFields.QUANTITY, edit.getText().toString())) {
			CharSequence saved = UploadRecipeActivity.getSavedTitleText(activity);
			edit.setText(saved != null && saved.length() > 0 ? saved : UploadRecipeActivity.getRecipeQuantity(activity));
		}
		UploadFields.save(activity);
	}
}

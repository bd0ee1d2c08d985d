package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** Typing the quantity of the recipe on UploadRecipeActivity takes it into the recipe (see UploadFields). */
public class QuantityTextWatcher implements TextWatcher {

	private final UploadRecipeActivity activity;

	public QuantityTextWatcher(UploadRecipeActivity activity) {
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
		// Each change is taken right away. A rejected value is ignored here, because leaving the
		// field puts the kept value back.
		UploadFields.take(activity, UploadFields.QUANTITY, s.toString());
	}
}

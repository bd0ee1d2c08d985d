package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/**
 * The unit of the recipe on UploadRecipeActivity: the value at the start of editing is kept and
 * comes back if the field is left empty; leaving it stores the draft.
 */
public class UnitFocusListener implements View.OnFocusChangeListener {

	private final UploadRecipeActivity activity;

	public UnitFocusListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		EditText edit = (EditText) v;
		if (hasFocus) {
			// The value is kept on gaining focus, so a field that is left empty can get back what
			// it held.
			UploadRecipeActivity.setSavedSubtitleText(activity, edit.getText().toString());
			return;
		}
		// Only a blank field (spaces only) is restored, and only when something was kept. The
		// draft is stored on leaving even when nothing changed.
		if (edit.getText().toString().trim().length() == 0) {
			CharSequence saved = UploadRecipeActivity.getSavedSubtitleText(activity);
			if (saved != null && saved.length() > 0) {
				edit.setText(saved);
			}
		}
		UploadFields.take(activity, UploadFields.UNIT, edit.getText().toString());
		UploadFields.save(activity);
	}
}

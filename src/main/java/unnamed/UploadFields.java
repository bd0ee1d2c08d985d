package unnamed;

import android.widget.EditText;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/**
 * What the name / quantity / unit fields of UploadRecipeActivity share: a change is taken into the
 * recipe (a quantity only when it is a whole number above 0) and the draft is stored again.
 */
class UploadFields {

	/**
	 * Any code other than NAME or QUANTITY is treated as UNIT.
	 */
	static final int NAME = 0;
	static final int QUANTITY = 1;
	static final int UNIT = 2;

	/** Takes the text of a field into the recipe; returns whether it was taken. */
	static boolean take(UploadRecipeActivity activity, int field, String text) {
		switch (field) {
		case NAME:
			UploadRecipeActivity.setRecipeName(activity, text.trim());
			break;
		// Only a whole number above 0 is taken. "0", "-2", "1.5", an empty text and numbers beyond
		// the int range are refused with nothing changed, while " 3 " is stored as "3".
		case QUANTITY:
			try {
				if (Integer.parseInt(text.trim()) <= 0) {
					return false;
				}
			} catch (NumberFormatException e) {
				return false;
			}
			UploadRecipeActivity.setRecipeQuantity(activity, text.trim());
			break;
		default:
			UploadRecipeActivity.setRecipeUnit(activity, text.trim());
			break;
		}
		// Set only when the text was taken.
		UploadRecipeActivity.setModified(activity, true);
		return true;
	}

	/** Stores the draft with the fields as they are now. */
	static void save(UploadRecipeActivity activity) {
		UploadRecipeActivity.submitRecipe(activity, UploadRecipeActivity.getRecipeId(activity));
	}

	static EditText edit(UploadRecipeActivity activity, int field) {
		switch (field) {
		case NAME:
			return UploadRecipeActivity.getNameEdit(activity);
		case QUANTITY:
			return UploadRecipeActivity.getQuantityEdit(activity);
		default:
			return UploadRecipeActivity.getUnitEdit(activity);
		}
	}

	/** Done on the keyboard: the keyboard goes away and the draft is stored. */
	static boolean done(UploadRecipeActivity activity, int field) {
		// Always returns true, so the editor treats the action as handled.
		EditText edit = edit(activity, field);
		SearchActionListener.hideKeyboard(edit);
		edit.clearFocus();
		save(activity);
		return true;
	}
}

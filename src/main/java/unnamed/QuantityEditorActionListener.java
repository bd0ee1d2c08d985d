package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** Done on the keyboard while editing the quantity of the recipe: the keyboard goes away and the draft is stored. */
public class QuantityEditorActionListener implements TextView.OnEditorActionListener {

	private final UploadRecipeActivity activity;

	public QuantityEditorActionListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Done, Next and whatever SearchActionListener.isSearch accepts all end editing the same
		// way. Other actions return false and are handled as usual.
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
				|| SearchActionListener.isSearch(actionId, event)) {
			return UploadFields.done(activity, UploadFields.QUANTITY);
		}
		return false;
	}
}

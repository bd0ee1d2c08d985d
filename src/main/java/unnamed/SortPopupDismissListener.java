package unnamed;

import android.widget.PopupWindow;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** Once the sort / discard popup of UploadRecipeActivity is closed, the screen is no longer dimmed. */
public class SortPopupDismissListener implements PopupWindow.OnDismissListener {

	private final UploadRecipeActivity activity;

	public SortPopupDismissListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Undimming lives in UploadPopups, so every way of closing the popup ends the same.
		UploadPopups.onDismiss(activity);
	}
}

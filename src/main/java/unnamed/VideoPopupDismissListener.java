package unnamed;

import android.widget.PopupWindow;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** Once the popup replacing a step's photo or video of UploadRecipeActivity is closed, the screen is no longer dimmed. */
public class VideoPopupDismissListener implements PopupWindow.OnDismissListener {

	private final UploadRecipeActivity activity;

	public VideoPopupDismissListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Shared with the screen's other popups, so all of them remove the dimming the same way.
		UploadPopups.onDismiss(activity);
	}
}

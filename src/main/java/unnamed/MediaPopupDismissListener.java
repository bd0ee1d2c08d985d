package unnamed;

import android.widget.PopupWindow;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** Once the media popup (photos, video or an empty step) of UploadRecipeActivity is closed, the screen is no longer dimmed. */
public class MediaPopupDismissListener implements PopupWindow.OnDismissListener {

	private final UploadRecipeActivity activity;

	public MediaPopupDismissListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		UploadPopups.onDismiss(activity);
	}
}

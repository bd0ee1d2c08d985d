package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** A touch outside the media popup (photos, video or an empty step) of UploadRecipeActivity closes it. */
public class MediaPopupTouchInterceptor implements View.OnTouchListener {

	private final UploadRecipeActivity activity;

	public MediaPopupTouchInterceptor(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return UploadPopups.onTouch(activity, UploadPopups.MEDIA, event);
	}
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** A touch outside the popup replacing a step's photo or video of UploadRecipeActivity closes it. */
public class VideoPopupTouchInterceptor implements View.OnTouchListener {

	private final UploadRecipeActivity activity;

	public VideoPopupTouchInterceptor(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns true for an outside touch, which closes the video popup. False lets other
		// touches reach its views.
		return UploadPopups.onTouch(activity, UploadPopups.VIDEO, event);
	}
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** A touch outside the sort / discard popup of UploadRecipeActivity closes it. */
public class SortPopupTouchInterceptor implements View.OnTouchListener {

	private final UploadRecipeActivity activity;

	public SortPopupTouchInterceptor(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// SORT tells UploadPopups which popup to test. The result says whether the touch was
		// consumed.
		return UploadPopups.onTouch(activity, UploadPopups.SORT, event);
	}
}

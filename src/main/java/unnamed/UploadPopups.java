package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/**
 * What the three popups of UploadRecipeActivity (media, sort / discard, replace photo or video)
 * share: a touch outside closes the popup, and once closed the screen is no longer dimmed.
 */
class UploadPopups {

	/**
	 * Any code other than MEDIA or SORT means VIDEO.
	 */
	static final int MEDIA = 0;
	static final int SORT = 1;
	static final int VIDEO = 2;

	static PopupWindow popup(UploadRecipeActivity activity, int which) {
		switch (which) {
		case MEDIA:
			return UploadRecipeActivity.getMediaPopup(activity);
		case SORT:
			return UploadRecipeActivity.getSortPopup(activity);
		default:
			return UploadRecipeActivity.getVideoPopup(activity);
		}
	}

	/** Closes the popup on a touch outside it; other touches go to the popup. */
	static boolean onTouch(UploadRecipeActivity activity, int which, MotionEvent event) {
		// An outside touch is consumed even if the popup has already closed.
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			PopupWindow popup = popup(activity, which);
			if (popup.isShowing()) {
				popup.dismiss();
			}
			return true;
		}
		// Other touches return false, so the popup's own views still get them.
		return false;
	}

	static void onDismiss(UploadRecipeActivity activity) {
		// This is the same for all three popups.
		UploadRecipeActivity.getDimLayout(activity).setVisibility(View.GONE);
	}
}

/*
 * When the user starts dragging the steps list, every upload field from NAME to UNIT that has
 * focus loses it and the keyboard is hidden.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/** Scrolling the steps of UploadRecipeActivity puts the keyboard away and ends the editing of the fields. */
public class StepListScrollListener implements AbsListView.OnScrollListener {

	private final UploadRecipeActivity activity;

	public StepListScrollListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only a finger drag counts; flings and the idle state are ignored.
		if (scrollState != SCROLL_STATE_TOUCH_SCROLL) {
			return;
		}
		// Field codes NAME to UNIT are taken as one inclusive run of ints.
		for (int field = UploadFields.NAME; field <= UploadFields.UNIT; field++) {
			if (UploadFields.edit(activity, field).hasFocus()) {
				SearchActionListener.hideKeyboard(view);
				UploadFields.edit(activity, field).clearFocus();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

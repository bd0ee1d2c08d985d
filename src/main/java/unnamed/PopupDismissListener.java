/*
 * One dismiss listener serves two screens: each constructor fills one activity field and leaves
 * the other null, and onDismiss hides the dark layer of whichever screen it was built for.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.more.MineNoteListActivity;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/**
 * The dark layer behind a popup goes with the popup.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

	private MineNoteListActivity noteListActivity;
	private RecipeDetailActivity recipeActivity;

	public PopupDismissListener(MineNoteListActivity activity) {
		this.noteListActivity = activity;
	}

	public PopupDismissListener(RecipeDetailActivity activity) {
		this.recipeActivity = activity;
	}

	@Override
	public void onDismiss() {
		// The note list is checked first; otherwise the recipe screen is used, since the
		// RecipeDetailActivity constructor leaves noteListActivity null.
		if (noteListActivity != null) {
			MineNoteListActivity.getPopupContainer(noteListActivity).setVisibility(View.GONE);
		} else {
			RecipeDetailActivity.getPopupLayout(recipeActivity).setVisibility(View.GONE);
		}
	}
}

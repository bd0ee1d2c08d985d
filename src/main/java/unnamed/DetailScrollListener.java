package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/** Scrolling the recipe of RecipeDetailActivity ends the editing of the loaf weight (the keyboard goes away). */
public class DetailScrollListener implements AbsListView.OnScrollListener {

	private final RecipeDetailActivity activity;

	public DetailScrollListener(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only a scroll the finger starts ends the editing, and only while the weight input has
		// focus.
		if (scrollState == SCROLL_STATE_TOUCH_SCROLL && RecipeDetailActivity.getWeightInput(activity).hasFocus()) {
			RecipeDetailActivity.getWeightInput(activity).clearFocus();
			// Focus is cleared first, then the keyboard is hidden through the list's window.
			SearchActionListener.hideKeyboard(view);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

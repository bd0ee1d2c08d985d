/*
 * One scroll listener serves three screens, and only the field set by its constructor is non-null.
 * When the list comes to rest on its last row, the branch for that screen checks its loading and
 * end flags. The flag is set before the next page is requested, so one request runs at a time.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;

/**
 * Reaching the end of a list loads its next page, one request at a time (the recipes of a recipe
 * list, or the notes about a tutorial).
 */
public class ScrollListener implements AbsListView.OnScrollListener {

	private RecipeListActivity recipeListActivity;
	private ClassifyRecipeListActivity classifyActivity;
	private TutorialDetailActivity tutorialActivity;

	public ScrollListener(RecipeListActivity activity) {
		this.recipeListActivity = activity;
	}

	public ScrollListener(ClassifyRecipeListActivity activity) {
		this.classifyActivity = activity;
	}

	public ScrollListener(TutorialDetailActivity activity) {
		this.tutorialActivity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Nothing happens unless the list is idle with its last row visible.
		if (scrollState != SCROLL_STATE_IDLE || view.getLastVisiblePosition() != view.getCount() - 1) {
			return;
		}
		if (tutorialActivity != null) {
			int count = TutorialDetailActivity.getNotes(tutorialActivity).size();
			// Tutorial notes have no end flag. More are requested only when the count is a
			// non-zero multiple of the page size, taken to mean the last page came back full. With
			// a page size of 10, 20 notes ask for more and 25 do not. The count > 0 test keeps an
			// empty list, where 0 % n is also 0, from paging.
			if (!TutorialDetailActivity.isLoadingMore(tutorialActivity) && count > 0 && count % AppConstants.pageSize == 0) {
				TutorialDetailActivity.setLoadingMore(tutorialActivity, true);
				TutorialDetailActivity.loadNotes(tutorialActivity);
			}
		} else if (classifyActivity != null) {
			if (!classifyActivity.noMoreData && !ClassifyRecipeListActivity.isLoadingMore(classifyActivity)) {
				ClassifyRecipeListActivity.setLoadingMore(classifyActivity, true);
				ClassifyRecipeListActivity.requestRecipes(classifyActivity, true);
			}
		} else if (!recipeListActivity.noMoreData && !RecipeListActivity.getLoading(recipeListActivity)
				&& RecipeListActivity.getLoadMoreEnabled(recipeListActivity)) {
			RecipeListActivity.setLoading(recipeListActivity, true);
			RefreshListener.request(recipeListActivity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

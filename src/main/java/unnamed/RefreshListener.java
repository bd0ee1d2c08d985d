/*
 * One listener class serves three screens. Each constructor sets only its own activity field and
 * leaves the other two null. The callback the list calls decides which screen is reloaded. The
 * static request method also serves ScrollListener for next pages.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling a list down loads its first page again (the recipes of a recipe list, or the notes
 * about a tutorial).
 */
public class RefreshListener implements PullToRefreshListView.OnRefreshListener,
		PullToRefreshBase.OnRefreshListener<ListView> {

	private RecipeListActivity recipeListActivity;
	private ClassifyRecipeListActivity classifyActivity;
	private TutorialDetailActivity tutorialActivity;

	public RefreshListener(RecipeListActivity activity) {
		this.recipeListActivity = activity;
	}

	public RefreshListener(ClassifyRecipeListActivity activity) {
		this.classifyActivity = activity;
	}

	public RefreshListener(TutorialDetailActivity activity) {
		this.tutorialActivity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// This callback serves the tutorial constructor. Resetting the offset to 0 and clearing
		// the loading-more flag asks for the first page of notes again.
		TutorialDetailActivity.setNoteOffset(tutorialActivity, 0);
		TutorialDetailActivity.setLoadingMore(tutorialActivity, false);
		TutorialDetailActivity.loadNotes(tutorialActivity);
	}

	@Override
	public void onRefresh() {
		// A classify screen reloads itself and returns, so the recipe list steps below never touch
		// the null field.
		if (classifyActivity != null) {
			ClassifyRecipeListActivity.reload(classifyActivity);
			return;
		}
		RecipeListActivity.setLoading(recipeListActivity, false);
		RecipeListActivity.setPageOffset(recipeListActivity, 0);
		// Clearing noMoreData and the loading flag lets ScrollListener page again after a refresh,
		// even if the previous list had reached its end.
		recipeListActivity.noMoreData = false;
		request(recipeListActivity, false);
	}

	/** Loads the first or the next page of the list the screen shows (by ref, keyword or user). */
	static void request(RecipeListActivity activity, boolean loadMore) {
		// The checks run in order. A reference search wins even if a keyword is set, and the
		// user's recipes are the fallback when neither applies.
		if (RecipeListActivity.getRefSearch(activity)) {
			RecipeListActivity.requestRecipesByRef(activity, loadMore, RecipeListActivity.getRefId(activity),
					RecipeListActivity.getRefType(activity));
		} else if (RecipeListActivity.getKeyword(activity) != null) {
			RecipeListActivity.requestRecipesByKeyword(activity, loadMore);
		} else {
			RecipeListActivity.requestRecipesByUser(activity, loadMore);
		}
	}
}

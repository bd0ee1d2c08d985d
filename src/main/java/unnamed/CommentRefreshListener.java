/*
 * One listener type serving three comment screens; each constructor sets only its own activity
 * field and leaves the other two null. onRefresh, from the simple pull view, serves the material
 * screen when its field is set and the tutorial screen otherwise. The two-way pull callbacks serve
 * only the recipe notes screen.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.material.MaterialCommentActivity;
import com.prirelor.beike.activity.recipe.RecipeCommentActivity;
import com.prirelor.beike.activity.tutorial.TutorialCommentActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling a comment (or recipe note) list down loads its first page again; pulling the recipe
 * notes up loads their next page.
 */
public class CommentRefreshListener implements PullToRefreshListView.OnRefreshListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private RecipeCommentActivity recipeActivity;
	private MaterialCommentActivity materialActivity;
	private TutorialCommentActivity tutorialActivity;

	public CommentRefreshListener(RecipeCommentActivity activity) {
		this.recipeActivity = activity;
	}

	public CommentRefreshListener(MaterialCommentActivity activity) {
		this.materialActivity = activity;
	}

	public CommentRefreshListener(TutorialCommentActivity activity) {
		this.tutorialActivity = activity;
	}

	@Override
	public void onRefresh() {
		if (materialActivity != null) {
			MaterialCommentActivity.setNoMoreData(materialActivity, false);
			// Clears the no-more-data flag and resets the offset to 0 before reloading from the
			// start.
			MaterialCommentActivity.setOffset(materialActivity, 0);
			MaterialCommentActivity.reloadComments(materialActivity, false);
		} else {
			TutorialCommentActivity.setNoMoreData(tutorialActivity, false);
			TutorialCommentActivity.setPageOffset(tutorialActivity, 0);
			TutorialCommentActivity.loadComments(tutorialActivity, false);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		RecipeCommentActivity.setPageIndex(recipeActivity, 0);
		RecipeCommentActivity.loadNotes(recipeActivity, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page index is advanced before the request, and CommentCallback steps it back if this
		// load fails. For example, 2 becomes 3, then returns to 2 on failure.
		RecipeCommentActivity.setPageIndex(recipeActivity, RecipeCommentActivity.getPageIndex(recipeActivity) + 1);
		RecipeCommentActivity.loadNotes(recipeActivity, true);
	}
}

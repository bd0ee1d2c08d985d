/*
 * Restarts RecipeInRecentlyActivity's recipe list from the beginning when the list is pulled down.
 */
package unnamed;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/**
 * Pulling the user's recipe list down loads its first page again.
 */
public class RecipeRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final RecipeInRecentlyActivity activity;

	public RecipeRefreshListener(RecipeInRecentlyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// The page is reset and the no-more-data flag cleared before the request, and loadMore
		// false means a non-empty reply sets the page to 1.
		RecipeInRecentlyActivity.setPage(activity, 0);
		activity.noMoreData = false;
		RecipeInRecentlyActivity.requestRecipes(activity, false);
	}
}

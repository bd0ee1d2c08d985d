/*
 * When run, scrolls a recipe list so an expanded row comes into view. The public constructors turn
 * the adapter position into a list position: RecipeListActivity and RecipeInRecentlyActivity add
 * 1, ClassifyRecipeListActivity does not.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;
import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * Posted after a recipe row expanded: scrolls the list so the row (and its materials) come into
 * sight.
 */
public class ExpandRunnable implements Runnable {

	private final ListView listView;
	private final int listPosition;

	public ExpandRunnable(RecipeListActivity activity, int position) {
		// Example: adapter row 4 scrolls to list position 5.
		this(RecipeListActivity.getRecipeListView(activity), position + 1);
	}

	public ExpandRunnable(ClassifyRecipeListActivity activity, int position) {
		this(ClassifyRecipeListActivity.getRecipeListView(activity), position);
	}

	public ExpandRunnable(RecipeInRecentlyActivity activity, int position) {
		this(RecipeInRecentlyActivity.getRecipeList(activity), position + 1);
	}

	private ExpandRunnable(ListView listView, int listPosition) {
		this.listView = listView;
		this.listPosition = listPosition;
	}

	@Override
	public void run() {
		listView.smoothScrollToPosition(listPosition);
	}
}

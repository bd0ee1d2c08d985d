package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;
import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;

/**
 * A tapped action area of a recipe row expands or collapses that recipe's materials
 * (ClassifyRecipeListActivity counts the list header in the position, RecipeInRecentlyActivity
 * does not).
 */
public class RecipeItemActionListener implements ItemActionListener {

	private final ClassifyRecipeListActivity classifyActivity;
	private final RecipeInRecentlyActivity recentActivity;

	public RecipeItemActionListener(ClassifyRecipeListActivity activity) {
		this.classifyActivity = activity;
		this.recentActivity = null;
	}

	public RecipeItemActionListener(RecipeInRecentlyActivity activity) {
		this.classifyActivity = null;
		this.recentActivity = activity;
	}

	@Override
	public void onClick(View itemView, View clickedView, int position) {
		// Exactly one of the two activities is set, by the constructor used.
		if (classifyActivity != null) {
			// This screen gets the raw position and handles the header itself.
			classifyActivity.toggleMaterialGroup(itemView, clickedView, position);
		} else {
			int headers = RecipeInRecentlyActivity.getRecipeList(recentActivity).getHeaderViewsCount();
			// The list position counts header rows, so with 1 header, position 3 is recipe 2.
			recentActivity.toggleExpand(itemView, clickedView, position - headers);
		}
	}
}

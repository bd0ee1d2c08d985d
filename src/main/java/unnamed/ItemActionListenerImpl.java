package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeListActivity;

/**
 * A tapped action area of RecipeListActivity expands or collapses that recipe's materials.
 */
public class ItemActionListenerImpl implements ItemActionListener {

	private final RecipeListActivity activity;

	public ItemActionListenerImpl(RecipeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View itemView, View clickedView, int position) {
		// position counts the list's header views; e.g. position 3 with 1 header is recipe index
		// 2.
		int headers = RecipeListActivity.getRecipeListView(activity).getHeaderViewsCount();
		activity.onExpandToggle(itemView, clickedView, position - headers);
	}
}

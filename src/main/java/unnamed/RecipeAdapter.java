package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.widget.ListView;

import com.prirelor.beike.R;
import com.prirelor.beikeInterface.Classify;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * Recipes of a classify (ClassifyRecipeListActivity): the expandable rows of RecipeListAdapter
 * with the view ids that screen looks for.
 */
public class RecipeAdapter extends RecipeListAdapter {

	public RecipeAdapter(List<Recipe> recipes, Handler handler, List<Classify> classifies, Activity activity,
			ListView listView) {
		// RecipeListAdapter reads these ids by their position, so their order matters as well as
		// the set.
		super(activity, recipes, new int[] { R.id.group_layout, R.id.recipe_material_layout, R.id.arrow_view,
				R.id.less_count_view, R.id.complete_layout, R.id.lack_layout, R.id.expand_layout });
	}

	/**
	 * This replaces the shown recipes through setRecipes.
	 */
	public void refreshRecipes(List<Recipe> recipes) {
		setRecipes(recipes);
	}
}

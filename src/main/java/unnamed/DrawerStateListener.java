/*
 * Reacts only to the drawer opening fully and rebuilds the material list each time, so it follows
 * the servings chosen at that moment. It does nothing while the recipe detail is still null.
 * Sliding, closing and state changes are ignored.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/** Opening the material drawer of RecipeDetailActivity fills its list (at the servings chosen). */
public class DrawerStateListener implements DrawerLayout.DrawerListener {

	private final RecipeDetailActivity activity;

	public DrawerStateListener(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		if (RecipeDetailActivity.getRecipeDetail(activity) != null) {
			RecipeDetailActivity.callBuildMaterialList(activity);
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
}

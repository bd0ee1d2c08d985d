package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Material;

/** The owned icon of a material (group, index) of the recipe on RecipeDetailActivity: marks it owned or not. */
public class MaterialStateListener extends MaterialShopListener {

	public MaterialStateListener(RecipeDetailActivity activity, int group, int index, View icon) {
		super(activity, group, index, icon);
	}

	@Override
	void toggle(Material material) {
		RecipeDetailToggles.showHave(icon, !material.ishave);
		RecipeDetailActivity.callUpdateMaterialState(activity, material, icon);
	}
}

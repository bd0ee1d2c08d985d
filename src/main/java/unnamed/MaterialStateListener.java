package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Material;

/** The owned icon of a material (group, index) of the recipe on RecipeDetailActivity: marks it owned or not. */
public class MaterialStateListener implements View.OnClickListener {

	private final RecipeDetailActivity activity;
	private final int group;
	private final int index;
	private final View icon;

	public MaterialStateListener(RecipeDetailActivity activity, int group, int index, View icon) {
		this.activity = activity;
		this.group = group;
		this.index = index;
		this.icon = icon;
	}

	@Override
	public void onClick(View v) {
		if (RecipeDetailToggles.needsLogin(activity)) {
			return;
		}
		Material material = RecipeDetailToggles.material(activity, group, index);
		RecipeDetailToggles.showHave(icon, !material.ishave);
		RecipeDetailActivity.callUpdateMaterialState(activity, material, icon);
	}
}

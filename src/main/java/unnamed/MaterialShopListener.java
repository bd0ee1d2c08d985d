package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Material;

/** The to-buy icon of a material (group, index) of the recipe on RecipeDetailActivity: puts it on or off the shopping list. */
public class MaterialShopListener implements View.OnClickListener {

	final RecipeDetailActivity activity;
	private final int group;
	private final int index;
	final View icon;

	public MaterialShopListener(RecipeDetailActivity activity, int group, int index, View icon) {
		this.activity = activity;
		this.group = group;
		this.index = index;
		this.icon = icon;
	}

	@Override
	public void onClick(View v) {
		// When needsLogin answers true the tap ends here, and neither the icon nor the list
		// changes.
		if (RecipeDetailToggles.needsLogin(activity)) {
			return;
		}
		toggle(RecipeDetailToggles.material(activity, group, index));
	}

	void toggle(Material material) {
		// The icon shows the flipped state before the update call, so it follows the tap at once.
		// This method does not write isneedbuy.
		RecipeDetailToggles.showNeedBuy(icon, !material.isneedbuy);
		RecipeDetailActivity.callUpdateMaterialShopping(activity, material, icon);
	}
}

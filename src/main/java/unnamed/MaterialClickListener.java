/*
 * Hands a tap on a recipe material to a fresh MaterialDetailListener, so the detail page opens
 * with the same id and name extras as elsewhere.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Material;

/** A material of the recipe on RecipeDetailActivity: opens it. */
public class MaterialClickListener implements View.OnClickListener {

	private final RecipeDetailActivity activity;
	private final Material material;

	public MaterialClickListener(RecipeDetailActivity activity, Material material) {
		this.activity = activity;
		this.material = material;
	}

	@Override
	public void onClick(View v) {
		new MaterialDetailListener(activity, material).onClick(v);
	}
}

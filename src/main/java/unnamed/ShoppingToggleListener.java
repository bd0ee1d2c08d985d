package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;
import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * The to-buy icon of a material in the expanded recipe of a recipe list: puts the material on or
 * off the shopping list through the screen. The material is found by group and index in the
 * expanded recipe; the row and owned-state listeners of these lists reuse that lookup.
 */
public class ShoppingToggleListener implements View.OnClickListener {

	protected final Object owner;
	protected final int group;
	protected final int index;
	protected final View icon;
	/**
	 * When false, the owned state is toggled instead of the to-buy state; subclasses choose which.
	 */
	private final boolean shopping;

	/**
	 * With no icon, the tapped view itself is handed on.
	 */
	public ShoppingToggleListener(RecipeListActivity owner, int index) {
		this(owner, 0, index, null, true);
	}

	public ShoppingToggleListener(ClassifyRecipeListActivity owner, int group, int index, View icon) {
		this(owner, group, index, icon, true);
	}

	protected ShoppingToggleListener(Object owner, int group, int index, View icon, boolean shopping) {
		this.owner = owner;
		this.group = group;
		this.index = index;
		this.icon = icon;
		this.shopping = shopping;
	}

	@Override
	public void onClick(View v) {
		// The material is looked up at click time, so it follows the recipe expanded now. A stored
		// icon wins over the tapped view.
		toggle(owner, material(owner, group, index), icon != null ? icon : v, shopping);
	}

	/** The recipe whose materials are shown, in the screen's own numbering. */
	static Recipe expandedRecipe(Object owner) {
		// Any owner that is not one of the two list screens is cast to RecipeInRecentlyActivity;
		// another type throws ClassCastException.
		if (owner instanceof RecipeListActivity) {
			RecipeListActivity a = (RecipeListActivity) owner;
			return (Recipe) RecipeListActivity.getRecipes(a).get(RecipeListActivity.getExpandedIndex(a));
		}
		if (owner instanceof ClassifyRecipeListActivity) {
			ClassifyRecipeListActivity a = (ClassifyRecipeListActivity) owner;
			// selectedPosition counts from 1 here: selectedPosition 3 gives the recipe at index 2.
			return (Recipe) ClassifyRecipeListActivity.getRecipes(a).get(a.selectedPosition - 1);
		}
		List<?> recipes = RecipeInRecentlyActivity.getRecipes((RecipeInRecentlyActivity) owner);
		// expandedPosition is static, so it is shared by every instance of that screen.
		return (Recipe) recipes.get(RecipeInRecentlyActivity.expandedPosition);
	}

	static Material material(Object owner, int group, int index) {
		// Group and index must match the expanded recipe as shown; an index out of range throws.
		return expandedRecipe(owner).materialGroups.get(group).materials.get(index);
	}

	/** Hands the change to the screen: the to-buy state when shopping, else the owned state. */
	static void toggle(Object owner, Material material, View icon, boolean shopping) {
		// Same owner dispatch as expandedRecipe: anything else goes to RecipeInRecentlyActivity.
		if (owner instanceof RecipeListActivity) {
			if (shopping) {
				RecipeListActivity.toggleShoppingCar((RecipeListActivity) owner, material, icon);
			} else {
				RecipeListActivity.toggleMaterialHave((RecipeListActivity) owner, material, icon);
			}
		} else if (owner instanceof ClassifyRecipeListActivity) {
			if (shopping) {
				ClassifyRecipeListActivity.toggleShoppingCar((ClassifyRecipeListActivity) owner, material, icon);
			} else {
				ClassifyRecipeListActivity.toggleMaterialHave((ClassifyRecipeListActivity) owner, material, icon);
			}
		} else if (shopping) {
			RecipeInRecentlyActivity.toggleShoppingCar((RecipeInRecentlyActivity) owner, material, icon);
		} else {
			RecipeInRecentlyActivity.toggleMaterialHave((RecipeInRecentlyActivity) owner, material, icon);
		}
	}
}

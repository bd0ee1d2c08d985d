/*
 * Drives ClassifyRecipeListActivity from its server callbacks. Loaded child classifies are stored
 * and at once trigger a first page of recipes. Recipe pages update the page index and the empty
 * view before the list goes to onRecipesLoaded. Confirmed material toggles are applied to the
 * expanded recipe before its groups are redrawn, and only a confirmed to-buy change also updates
 * the cart badge.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.ClassifyRecipeListActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * Handler of ClassifyRecipeListActivity: the child classifies (after which the recipes are loaded),
 * pages of recipes (RecipesByUserCallback codes) and the results of the owned and to-buy toggles
 * of the expanded recipe's materials.
 */
public class RecipeDataCallback extends Handler {

	private final ClassifyRecipeListActivity activity;

	public RecipeDataCallback(ClassifyRecipeListActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ClassifyCallback.SUCCESSED:
			// The classifies are stored first, then the first page of recipes is requested with
			// loadMore false.
			ClassifyRecipeListActivity.setClassifies(activity, (List<?>) msg.obj);
			ClassifyRecipeListActivity.requestRecipes(activity, false);
			break;
		case ClassifyCallback.FAILLED:
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		case RecipesByUserCallback.SUCCESSED: {
			boolean loadMore = msg.arg1 == 1;
			List<Recipe> recipes = (List<Recipe>) msg.obj;
			ClassifyRecipeListActivity.setLoadingMore(activity, false);
			// The empty view is shown only when a first page comes back empty; an empty next page
			// leaves it as it is.
			if (!loadMore && (recipes == null || recipes.isEmpty())) {
				ClassifyRecipeListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
			if (recipes != null && !recipes.isEmpty()) {
				// A non-empty next page adds one to the index (3 becomes 4), a non-empty first
				// page resets it to 1, and an empty page leaves it unchanged.
				ClassifyRecipeListActivity.setPageIndex(activity, loadMore ? ClassifyRecipeListActivity.getPageIndex(activity) + 1 : 1);
			}
			activity.onRecipesLoaded(recipes, loadMore);
			break;
		}
		case RecipesByUserCallback.FAILLED:
			ClassifyRecipeListActivity.setLoadingMore(activity, false);
			ClassifyRecipeListActivity.getRecipeListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED:
			MaterialEquipStateCallback.applyResult(ShoppingToggleListener.expandedRecipe(activity),
					(Material) msg.getData().getSerializable("MATERIAL"));
			ClassifyRecipeListActivity.refreshMaterialGroups(activity);
			break;
		case ShoppingCarStateCallback.SUCCESSED:
			ShoppingCarStateCallback.applyResult(ShoppingToggleListener.expandedRecipe(activity),
					(Material) msg.getData().getSerializable("MATERIAL"));
			ClassifyRecipeListActivity.refreshMaterialGroups(activity);
			activity.updateCartBadge();
			break;
		// Every toggle failure takes one path: the groups are redrawn from the recipe as it now
		// stands and the error toast is shown.
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED:
		case ShoppingCarStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED:
			ClassifyRecipeListActivity.refreshMaterialGroups(activity);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		default:
			break;
		}
	}
}

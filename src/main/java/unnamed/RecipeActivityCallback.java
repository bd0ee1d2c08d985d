/*
 * Runs on RecipeInRecentlyActivity's handler and turns server results into changes on that screen.
 * A page of recipes updates the page counter and is passed to showRecipes. A failed page ends the
 * refresh and shows a toast. A confirmed material toggle is written into the expanded recipe
 * before the material list is redrawn, and each toggle failure redraws that list and shows the
 * error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * Handler of RecipeInRecentlyActivity: pages of the user's recipes (RecipesByUserCallback codes) and the results
 * of the owned and to-buy toggles of the expanded recipe's materials.
 */
public class RecipeActivityCallback extends Handler {

	private final RecipeInRecentlyActivity activity;

	public RecipeActivityCallback(RecipeInRecentlyActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case RecipesByUserCallback.SUCCESSED: {
			// arg1 is 1 for a next page and 0 for a first page, as RecipeListCallback fills it.
			boolean loadMore = msg.arg1 == 1;
			List<Recipe> recipes = (List<Recipe>) msg.obj;
			// Loading more is allowed again whatever came back, so the list can ask for another
			// page.
			RecipeInRecentlyActivity.setCanLoadMore(activity, true);
			RecipeInRecentlyActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			if (recipes != null && !recipes.isEmpty()) {
				// The page only moves when recipes came back. A next page on page 2 gives 3, a
				// fresh load gives 1, and an empty result leaves the counter alone.
				RecipeInRecentlyActivity.setPage(activity, loadMore ? RecipeInRecentlyActivity.getPage(activity) + 1 : 1);
			}
			activity.showRecipes(recipes, loadMore);
			break;
		}
		case RecipesByUserCallback.FAILLED:
			RecipeInRecentlyActivity.setCanLoadMore(activity, true);
			RecipeInRecentlyActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			// Ends the list's pull-to-refresh state so it can be pulled again.
			RecipeInRecentlyActivity.getRecipeList(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestErrorTip);
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED:
			// The Material stored under MATERIAL in the message's data is applied to the recipe
			// whose materials are expanded, then the list is redrawn.
			MaterialEquipStateCallback.applyResult(ShoppingToggleListener.expandedRecipe(activity),
					(Material) msg.getData().getSerializable("MATERIAL"));
			RecipeInRecentlyActivity.refreshMaterialList(activity);
			break;
		case ShoppingCarStateCallback.SUCCESSED:
			ShoppingCarStateCallback.applyResult(ShoppingToggleListener.expandedRecipe(activity),
					(Material) msg.getData().getSerializable("MATERIAL"));
			RecipeInRecentlyActivity.refreshMaterialList(activity);
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED:
		case ShoppingCarStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED:
			RecipeInRecentlyActivity.refreshMaterialList(activity);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		default:
			break;
		}
	}
}

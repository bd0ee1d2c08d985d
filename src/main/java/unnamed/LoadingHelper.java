/*
 * Keeps the recipe list screen in step with two kinds of asynchronous result. Recipe pages clear
 * the loading flag and set the empty view and page offset before the rows go to the activity.
 * Owned or to-buy toggles of the expanded recipe's materials update that recipe and redraw its
 * material groups.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.RecipeListActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * Handler of RecipeListActivity: pages of recipes (RecipesByUserCallback codes) and the results
 * of the owned and to-buy toggles of the expanded recipe's materials.
 */
public class LoadingHelper extends Handler {

	private final RecipeListActivity activity;

	public LoadingHelper(RecipeListActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case RecipesByUserCallback.SUCCESSED: {
			boolean loadMore = msg.arg1 == 1;
			List<Recipe> recipes = (List<Recipe>) msg.obj;
			RecipeListActivity.setLoading(activity, false);
			// The empty view is only ever shown here, never hidden, and only for an empty first
			// page; an empty further page leaves it as it was.
			if (!loadMore && (recipes == null || recipes.isEmpty())) {
				RecipeListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
			if (recipes != null && !recipes.isEmpty()) {
				// Only a non-empty page moves the offset: a first page sets it to 1 and each
				// further page adds 1, giving 1, 2, 3 and so on.
				RecipeListActivity.setPageOffset(activity, loadMore ? RecipeListActivity.getPageOffset(activity) + 1 : 1);
			}
			activity.onRecipesLoaded(recipes, loadMore);
			break;
		}
		case RecipesByUserCallback.FAILLED:
			RecipeListActivity.setLoading(activity, false);
			RecipeListActivity.getRecipeListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestErrorTip);
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED:
			// The result is applied to whichever recipe is expanded when the reply arrives.
			MaterialEquipStateCallback.applyResult(ShoppingToggleListener.expandedRecipe(activity),
					(Material) msg.getData().getSerializable("MATERIAL"));
			RecipeListActivity.refreshMaterialGroups(activity);
			break;
		case ShoppingCarStateCallback.SUCCESSED:
			ShoppingCarStateCallback.applyResult(ShoppingToggleListener.expandedRecipe(activity),
					(Material) msg.getData().getSerializable("MATERIAL"));
			RecipeListActivity.refreshMaterialGroups(activity);
			activity.refreshShoppingCount();
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED:
		case ShoppingCarStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED:
			// Groups are redrawn on failure too, so the icons show the unchanged stored flags
			// again.
			RecipeListActivity.refreshMaterialGroups(activity);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		default:
			break;
		}
	}
}

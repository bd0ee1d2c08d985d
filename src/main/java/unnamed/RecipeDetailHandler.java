/*
 * Runs on the UI thread for NewRecipeDetailActivity and applies the results of the recipe screen's
 * requests to the activity. showDetail copies the detail into a RecipeDetail12. It marks each
 * material as owned or to-buy from the user's global lists, then reveals the content and starts
 * loading comments. Favourite and material results change the activity's Recipe and Material
 * objects in place and redraw. A finished data synchronisation reloads the detail, and its
 * failure, like a failed detail load, leads to the retry view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.NewRecipeDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.CommentResult12;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.MaterialGroup;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.RecipeDetail;
import com.prirelor.beikeInterface.RecipeDetail12;

import java.util.List;

/**
 * Handler of NewRecipeDetailActivity: shows the recipe once its detail arrives (or the retry view),
 * the first comments, the favourite toggle, the owned / to-buy changes of the materials, and
 * loads the detail again after the data of a new login was synchronised.
 */
public class RecipeDetailHandler extends Handler {

	private final NewRecipeDetailActivity activity;

	public RecipeDetailHandler(NewRecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case RecipeDetailCallback.SUCCESSED:
			// A null result or one without recipeinfo is handled inside showDetail as a failed
			// load.
			showDetail((RecipeDetail) msg.obj);
			break;
		case RecipeDetailCallback.FAILLED:
			NewRecipeDetailActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			NewRecipeDetailActivity.retryLoad(activity);
			break;
		case CommentListCallback.SUCCESSED: {
			CommentResult12 result = (CommentResult12) msg.obj;
			// An empty or missing comment result leaves the comment area unchanged.
			if (result != null && result.comments != null) {
				NewRecipeDetailActivity.showComments(activity, result.comments);
			}
			break;
		}
		case FavoriteCallback.SUCCESSED: {
			NewRecipeDetailActivity.setFavoritePending(activity, false);
			Recipe recipe = NewRecipeDetailActivity.getRecipe(activity);
			recipe.favorited = !recipe.favorited;
			// The favourite flag flips only on success, and the count never drops below 0.
			recipe.favoriteCount = Math.max(0, recipe.favoriteCount + (recipe.favorited ? 1 : -1));
			NewRecipeDetailActivity.getFavoriteIcon(activity).setSelected(recipe.favorited);
			NewRecipeDetailActivity.getFavoriteCountText(activity).setText(
					recipe.favoriteCount < 10000 ? String.valueOf(recipe.favoriteCount) : "9999+");
			break;
		}
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED: {
			Material result = (Material) msg.getData().getSerializable("MATERIAL");
			// The new flag is taken from the material as it arrived in the message, before
			// applyResult is called with it.
			boolean have = !result.ishave;
			MaterialEquipStateCallback.applyResult(null, result);
			// Every material with the same id is updated, in every group, so a material listed
			// twice stays consistent.
			for (Material m : materials()) {
				if (m.id.equals(result.id)) {
					m.ishave = have;
				}
			}
			NewRecipeDetailActivity.refreshMaterials(activity);
			break;
		}
		case ShoppingCarStateCallback.SUCCESSED: {
			Material result = (Material) msg.getData().getSerializable("MATERIAL");
			// As with owned materials, the new to-buy flag is read from the message before
			// applyResult is called.
			boolean needBuy = !result.isneedbuy;
			ShoppingCarStateCallback.applyResult(null, result);
			for (Material m : materials()) {
				if (m.id.equals(result.id)) {
					m.isneedbuy = needBuy;
				}
			}
			NewRecipeDetailActivity.refreshMaterials(activity);
			break;
		}
		case FavoriteCallback.FAILLED:
			NewRecipeDetailActivity.setFavoritePending(activity, false);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED:
		case ShoppingCarStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED:
			// Failures change no flags. Redrawing puts any view the user toggled back to the
			// model's state.
			NewRecipeDetailActivity.refreshMaterials(activity);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		case SynchronousDataCallback.SUCCESSED:
			// Once synchronisation succeeds, the detail is requested again.
			NewRecipeDetailActivity.loadRecipeDetail(activity);
			break;
		case SynchronousDataCallback.FAILLED:
		case GlobalVarUtil.HANDLER_SYNCHRONOUS_DATA_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_SYNCHRONOUS_DATA_NET_NOT_CONNECTED:
			NewRecipeDetailActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			NewRecipeDetailActivity.retryLoad(activity);
			break;
		default:
			break;
		}
	}

	private void showDetail(RecipeDetail result) {
		// Without recipeinfo nothing can be shown, so the screen hides loading and takes the retry
		// path.
		if (result == null || result.recipeinfo == null) {
			NewRecipeDetailActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			NewRecipeDetailActivity.retryLoad(activity);
			return;
		}
		RecipeDetail12 detail = new RecipeDetail12();
		detail.recipeinfo = result.recipeinfo;
		detail.steps = result.steps;
		detail.tutorials = result.tutorials;
		NewRecipeDetailActivity.setRecipeDetail(activity, detail);
		List<MaterialGroup> groups = result.recipeinfo.materialGroups;
		if (groups != null) {
			// The flags are marked before the groups are stored, so the first drawing of the
			// materials already shows them. Without material groups, the activity's groups are
			// left as they were.
			markOwnedAndToBuy(groups);
			NewRecipeDetailActivity.setMaterialGroups(activity, groups);
		}
		NewRecipeDetailActivity.showRecipeInfo(activity);
		NewRecipeDetailActivity.getFavoriteIcon(activity).setSelected(result.recipeinfo.favorited);
		NewRecipeDetailActivity.refreshMaterials(activity);
		NewRecipeDetailActivity.buildMaterialAdapter(activity);
		NewRecipeDetailActivity.showSteps(activity);
		if (result.tutorials != null) {
			NewRecipeDetailActivity.showTutorials(activity, result.tutorials);
		}
		// Comments are requested only after the recipe itself is on screen.
		NewRecipeDetailActivity.loadComments(activity);
		NewRecipeDetailActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		NewRecipeDetailActivity.getScrollView(activity).setVisibility(View.VISIBLE);
		NewRecipeDetailActivity.getCommentBar(activity).setVisibility(View.VISIBLE);
		NewRecipeDetailActivity.getMaterialsPanel(activity).setVisibility(View.VISIBLE);
	}

	/** The owned / to-buy flags of the recipe's materials, from the user's lists. */
	static void markOwnedAndToBuy(List<MaterialGroup> groups) {
		for (MaterialGroup group : groups) {
			if (group.materials == null) {
				continue;
			}
			for (Material m : group.materials) {
				for (com.prirelor.beikeInterface3.Material mine : GlobalVarUtil.myMaterials) {
					if (mine.id.equals(m.id)) {
						m.ishave = true;
					}
				}
				for (Material toBuy : AppConstants.shoppingCarList) {
					if (toBuy.id.equals(m.id)) {
						m.isneedbuy = true;
					}
				}
			}
		}
	}

	/**
	 * Collects every material of every group into one new list, so callers can search them all at
	 * once. The activity's groups must not be null, because the loop reads them directly. Groups
	 * with null materials add nothing.
	 */
	private java.util.List<Material> materials() {
		java.util.List<Material> all = new java.util.ArrayList<Material>();
		for (MaterialGroup group : NewRecipeDetailActivity.getMaterialGroups(activity)) {
			if (group.materials != null) {
				all.addAll(group.materials);
			}
		}
		return all;
	}
}

/*
 * Sends the recipe detail request again. If the send throws, it posts itself on the loading view
 * to try again a second later, and it stops once the activity is finishing.
 */
package unnamed;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

/**
 * Sends the recipe detail request of RecipeDetailActivity again after it could not be sent; while
 * sending keeps failing it tries again every second.
 */
public class RetryRecipeDetailRunnable implements Runnable {

	private final RecipeDetailActivity activity;

	public RetryRecipeDetailRunnable(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// This check ends the retry loop once the screen is closing. Without it, posts would keep
		// running after the activity finishes.
		if (activity.isFinishing()) {
			return;
		}
		String recipeId = RecipeDetailActivity.getRecipe(activity).id;
		RecipeDetailCallback callback = new RecipeDetailCallback(activity, RecipeDetailActivity.getBluetoothHandler(activity));
		try {
			// A logged-in user sends the session id, user id and name. A guest sends empty strings
			// for all three.
			if (GlobalVarUtil.USERINFO != null) {
				ApplicationUtil.serverProxy.begin_getRecipeDetail(GlobalVarUtil.USERINFO.sessionId, recipeId,
						GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.name, TermUtil.getCtx(activity), callback);
			} else {
				ApplicationUtil.serverProxy.begin_getRecipeDetail("", recipeId, "", "", TermUtil.getCtx(activity), callback);
			}
		} catch (Exception e) {
			// postDelayed on a view runs this runnable again on the UI thread after 1000 ms.
			RecipeDetailActivity.getLoadingLayout(activity).postDelayed(this, 1000);
		}
	}
}

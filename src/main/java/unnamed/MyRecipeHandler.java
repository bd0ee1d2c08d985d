/*
 * Handles only the RecipesByUserCallback results for MyRecipeActivity. Either way it first clears
 * the loading and refreshing flags and hides the loading view, so the scroll and pull listeners
 * can request again. A success merges the page, moves the page counter and updates the empty view;
 * a failure ends the pull and shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.more.MyRecipeActivity;
import com.prirelor.beike.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of MyRecipeActivity: a page of the user's saved recipes joins the local uploads (those
 * already there are left out), or the failure is reported.
 */
public class MyRecipeHandler extends Handler {

	private final MyRecipeActivity activity;

	public MyRecipeHandler(MyRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != RecipesByUserCallback.SUCCESSED && msg.what != RecipesByUserCallback.FAILLED) {
			return;
		}
		boolean loadMore = msg.arg1 == 1;
		MyRecipeActivity.setLoading(activity, false);
		MyRecipeActivity.setRefreshing(activity, false);
		MyRecipeActivity.getLoadingView(activity).setVisibility(View.GONE);
		if (msg.what == RecipesByUserCallback.SUCCESSED) {
			List<?> recipes = (List<?>) msg.obj;
			if (recipes != null) {
				MyRecipeActivity.doMergeRecipes(activity, new ArrayList<Object>(recipes));
				// A next page advances the counter by one and a reload sets it to 1; a null list
				// leaves the counter unchanged.
				MyRecipeActivity.setPage(activity, loadMore ? MyRecipeActivity.getPage(activity) + 1 : 1);
			}
			activity.onRecipesLoaded((List) recipes, loadMore);
			// Once the first answer has arrived, MyRecipeScrollListener may load further pages at
			// the list end.
			MyRecipeActivity.setFirstLoad(activity, false);
			// The empty view shows only when the merged upload list has no entries.
			MyRecipeActivity.getEmptyView(activity).setVisibility(
					MyRecipeActivity.getUploadRecipes(activity).isEmpty() ? View.VISIBLE : View.GONE);
		} else {
			MyRecipeActivity.getListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestErrorMessage);
		}
	}
}

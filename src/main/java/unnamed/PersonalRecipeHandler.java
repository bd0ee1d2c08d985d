/*
 * Receives the outcome of a saved-recipe request for PersonalRecipeFragmentByMyself, using the
 * message codes of RecipesByUserCallback, with arg1 of 1 marking an appended page. Either outcome
 * clears the fragment's loading flag, which PersonalRecipeRefreshListener checks before a pull-up
 * fetch.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prirelor.beike.activity.more.PersonalRecipeFragmentByMyself;
import com.prirelor.beike.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of PersonalRecipeFragmentByMyself: a page of the user's saved recipes joins the local
 * uploads (those already there are left out), or the failure is reported.
 */
public class PersonalRecipeHandler extends Handler {

	private final PersonalRecipeFragmentByMyself fragment;

	public PersonalRecipeHandler(PersonalRecipeFragmentByMyself fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// Other codes return before the loading flag is touched.
		if (msg.what != RecipesByUserCallback.SUCCESSED && msg.what != RecipesByUserCallback.FAILLED) {
			return;
		}
		boolean loadMore = msg.arg1 == 1;
		PersonalRecipeFragmentByMyself.setLoading(fragment, false);
		if (msg.what == RecipesByUserCallback.SUCCESSED) {
			List<?> recipes = (List<?>) msg.obj;
			if (recipes != null) {
				// A new ArrayList is passed, so the merge gets its own list rather than msg.obj
				// itself.
				PersonalRecipeFragmentByMyself.doMergeRecipes(fragment, new ArrayList<Object>(recipes));
				// A fresh load sets page 1 and an appended one adds 1, so page 2 becomes 3; a null
				// result leaves the page unchanged but still reaches doOnRecipesLoaded.
				PersonalRecipeFragmentByMyself.setPage(fragment, loadMore ? PersonalRecipeFragmentByMyself.getPage(fragment) + 1 : 1);
			}
			PersonalRecipeFragmentByMyself.doOnRecipesLoaded(fragment, recipes, loadMore);
		} else {
			fragment.finishRefresh();
			// The fragment may be detached when the message arrives; getActivity() then returns
			// null and no toast is shown.
			if (fragment.getActivity() != null) {
				ViewUtil.showToast(fragment.getActivity(), AppConstants.requestErrorMessage);
			}
		}
	}
}

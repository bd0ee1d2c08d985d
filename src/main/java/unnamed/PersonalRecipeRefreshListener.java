package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.more.PersonalRecipeFragmentByMyself;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling down shows the local uploads and the first saved page again; pulling up loads the next
 * saved page.
 */
public class PersonalRecipeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private final PersonalRecipeFragmentByMyself fragment;

	public PersonalRecipeRefreshListener(PersonalRecipeFragmentByMyself fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.reload();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// While a fetch is still running, a pull-up only ends its animation, so a second page
		// request never starts alongside the first.
		if (PersonalRecipeFragmentByMyself.isLoading(fragment)) {
			fragment.finishRefresh();
			return;
		}
		// The flag is set before the fetch starts, so a pull-up arriving meanwhile is turned away
		// by the check above.
		PersonalRecipeFragmentByMyself.setLoading(fragment, true);
		PersonalRecipeFragmentByMyself.doFetchRecipes(fragment, true);
	}
}

package unnamed;

import com.prirelor.beike.activity.more.PersonalRecipeFragmentByMyself;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Passes the pull of the refresh header to the tab holder, so the shared header follows it.
 */
public class PersonalRecipeHeaderScrollListener implements PullToRefreshBase.OnHeaderScrollListener {

	private final PersonalRecipeFragmentByMyself fragment;

	public PersonalRecipeHeaderScrollListener(PersonalRecipeFragmentByMyself fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onHeaderScroll(boolean isRefreshing, boolean isTop, int value) {
		// Without a tab holder the pull goes nowhere; the fragment id tells the holder which tab
		// moved.
		if (PersonalRecipeFragmentByMyself.getScrollTabHolder(fragment) != null) {
			PersonalRecipeFragmentByMyself.getScrollTabHolder(fragment).onHeaderScroll(isRefreshing, value,
					fragment.getFragmentId());
		}
	}
}

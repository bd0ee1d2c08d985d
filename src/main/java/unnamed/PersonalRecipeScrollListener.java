package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.more.PersonalRecipeFragmentByMyself;

/**
 * Passes the list's scrolling to the tab holder, so the shared header of the tabs follows it.
 */
public class PersonalRecipeScrollListener implements AbsListView.OnScrollListener {

	private final PersonalRecipeFragmentByMyself fragment;

	public PersonalRecipeScrollListener(PersonalRecipeFragmentByMyself fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Without a tab holder the scroll goes nowhere. The fragment id tells the holder which
		// tab's list moved.
		if (PersonalRecipeFragmentByMyself.getScrollTabHolder(fragment) != null) {
			PersonalRecipeFragmentByMyself.getScrollTabHolder(fragment).onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount, fragment.getFragmentId());
		}
	}
}

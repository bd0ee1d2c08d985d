/*
 * Serves the fragments in list order, so position 0 is the first element and the page count is the
 * list size. getFragment returns the same object as getItem, typed as RefreshableFragment, so a
 * caller can refresh a page without casting.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of CommunityFragment: recommended, newest and followed notes.
 */
public class CommunityPagerAdapter extends FragmentPagerAdapter {

	private final List<RefreshableFragment> fragments;

	public CommunityPagerAdapter(FragmentManager fm, List<RefreshableFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	public RefreshableFragment getFragment(int position) {
		return fragments.get(position);
	}
}

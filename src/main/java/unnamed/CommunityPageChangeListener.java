package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.prirelor.beike.activity.CommunityFragment;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.util.GlobalVarUtil;

/**
 * Keeps the tab strip of CommunityFragment in step with its pager; a tourist who swipes to the
 * followed notes is sent to the login screen and put back on the page before.
 */
public class CommunityPageChangeListener implements ViewPager.OnPageChangeListener {

	private final CommunityFragment fragment;

	public CommunityPageChangeListener(CommunityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageSelected(int position) {
		// Page 2 is the followed notes in the pager's order, and roleCode 5 is the tourist named
		// above.
		if (position == 2 && GlobalVarUtil.USERINFO.roleCode == 5) {
			Activity activity = CommunityFragment.getActivity(fragment);
			activity.startActivityForResult(new Intent(activity, LoginActivity.class), 255);
			// Going back fires onPageSelected again for that page, which updates the tab as usual.
			// previousPage is never 2 for a tourist, so this cannot loop.
			CommunityFragment.getViewPager(fragment).setCurrentItem(CommunityFragment.getPreviousPage(fragment));
			return;
		}
		CommunityFragment.selectTab(fragment, position);
		CommunityFragment.setPageType(fragment, position);
		// Recorded last; this is the page a tourist is put back on.
		CommunityFragment.setPreviousPage(fragment, position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}

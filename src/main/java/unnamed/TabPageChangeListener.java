/*
 * Passes the index of each page the ViewPager settles on straight to
 * MaterialAndToolActivity.switchTab as the tab index. Scroll progress and scroll-state changes are
 * ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.prirelor.beike.activity.material.MaterialAndToolActivity;

/**
 * Swiping between the material and device pages selects the matching tab.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	private final MaterialAndToolActivity activity;

	public TabPageChangeListener(MaterialAndToolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// The position goes through unchanged, so page order and tab order must match.
		MaterialAndToolActivity.switchTab(activity, position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}

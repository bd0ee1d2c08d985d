/*
 * Pages the guide views in a ViewPager and gives each page its image from imageIds. The adapter is
 * also the page listener, so it swaps the indicator background to the indicatorIds entry at the
 * same position.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The pages of the guide: each page gets its background image, and the indicator below shows the
 * image of the page selected (the lists are matched by position).
 */
public class GuidePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

	private final List<View> pages;
	private final LinearLayout indicatorLayout;
	private final List<Integer> imageIds;
	private final List<Integer> indicatorIds;

	public GuidePagerAdapter(List<View> pages, ViewPager viewPager, LinearLayout indicatorLayout, Activity activity,
			List<Integer> imageIds, List<Integer> indicatorIds) {
		this.pages = pages;
		this.indicatorLayout = indicatorLayout;
		this.imageIds = imageIds;
		this.indicatorIds = indicatorIds;
		// The call for page 0 sets the first indicator at once, before any swipe.
		viewPager.setOnPageChangeListener(this);
		onPageSelected(0);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		// Pages beyond the image list keep their own background: with 2 image ids, page 2 is added
		// unchanged.
		if (position < imageIds.size()) {
			page.setBackgroundResource(imageIds.get(position));
		}
		container.addView(page);
		// The page view itself is the key object, which isViewFromObject compares by identity.
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is only detached from the container. It stays in pages and is added again when
		// needed.
		container.removeView((View) object);
	}

	@Override
	public void onPageSelected(int position) {
		// A null indicator layout, or a position past the end of indicatorIds, leaves the
		// indicator as it was.
		if (indicatorLayout != null && position < indicatorIds.size()) {
			indicatorLayout.setBackgroundResource(indicatorIds.get(position));
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}

/*
 * Keeps the fragment's current page and the colours of its two tab labels in step with the
 * ViewPager. The scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.prirelor.beike.activity.MessagesFragment;

/**
 * Swiping between notifications and letters of MessagesFragment records the page and marks its
 * tab as the selected one.
 */
public class MessagesPageChangeListener implements ViewPager.OnPageChangeListener {

	private final MessagesFragment fragment;

	public MessagesPageChangeListener(MessagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageSelected(int position) {
		MessagesFragment.setCurrentPage(fragment, position);
		// Both colours are read from the activity's resources on each page change; the selected
		// colour goes to the label matching position.
		int selected = MessagesFragment.getFragmentActivity(fragment).getResources().getColor(2131230736);
		int normal = MessagesFragment.getFragmentActivity(fragment).getResources().getColor(2131230742);
		// Position 0 highlights the first label and 1 the second; any other position leaves both
		// in the normal colour.
		MessagesFragment.getTab0Text(fragment).setTextColor(position == 0 ? selected : normal);
		MessagesFragment.getTab1Text(fragment).setTextColor(position == 1 ? selected : normal);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}

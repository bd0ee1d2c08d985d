package unnamed;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.prirelor.beike.adapter.MyPagerAdapter;

import java.util.List;

/**
 * Pager over ready-made page views (the windows of child activities started in a
 * LocalActivityManager).
 */
public class TabPagerAdapter extends MyPagerAdapter {

	/**
	 * The pages are the given views, in list order. The base adapter gets the activity and the
	 * list.
	 */
	public TabPagerAdapter(ViewPager viewPager, List<View> views, Activity activity) {
		super(activity, views);
	}
}

package unnamed;

import android.support.v4.view.ViewPager;

/** A screen that follows the page changes of its tabbed pager. */
public interface TabChangeListener extends ViewPager.OnPageChangeListener {
}

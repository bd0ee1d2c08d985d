package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Page change callbacks of a screen whose pager it drives itself.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}

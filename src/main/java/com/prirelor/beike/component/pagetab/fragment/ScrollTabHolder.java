package com.prirelor.beike.component.pagetab.fragment;

import android.widget.AbsListView;

/**
 * Links the tab pages with the screen that shares one header above them: pages report list and
 * pull scrolling, and the screen asks a page to scroll its list under the header.
 */
public interface ScrollTabHolder {

	/** scrollHeight is where the shared header ends. */
	default void adjustScroll(int scrollHeight) {
		// The one-argument form means a tab bar height of 0.
		adjustScroll(scrollHeight, 0);
	}

	/** tagHeight is the height of the tab bar below the header. */
	default void adjustScroll(int scrollHeight, int tagHeight) {
	}

	/**
	 * pagePosition tells which page's list scrolled.
	 */
	void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount,
			int pagePosition);

	void onHeaderScroll(boolean isRefreshing, int value, int pagePosition);
}

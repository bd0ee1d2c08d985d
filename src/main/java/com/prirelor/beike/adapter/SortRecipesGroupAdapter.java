package com.prirelor.beike.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter of the recipe sort pages, one fragment per page.
 */
public class SortRecipesGroupAdapter extends ViewPagerAdapter {

	/**
	 * Page order follows the list given here.
	 */
	public SortRecipesGroupAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm, list);
	}
}

package com.prirelor.beike.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter of the material and device pages, one fragment per page.
 */
public class MaterialAndDeviceAdpter extends ViewPagerAdapter {

	/**
	 * Page order follows the list; ViewPagerAdapter keeps this list itself.
	 */
	public MaterialAndDeviceAdpter(FragmentManager fm, List<Fragment> list) {
		super(fm, list);
	}
}

package com.prirelor.beike.adapter;

import android.support.v4.app.FragmentManager;

import com.prirelor.beike.activity.find.BaseFindMainFragment;

import java.util.List;

/**
 * Pager adapter of the find screen's pages, one fragment per page.
 */
public class FindMainGroupAdapter extends ViewPagerAdapter {

	/**
	 * Page order follows the list; ViewPagerAdapter keeps this list itself.
	 */
	public FindMainGroupAdapter(FragmentManager fm, List<BaseFindMainFragment> list) {
		super(fm, list);
	}
}

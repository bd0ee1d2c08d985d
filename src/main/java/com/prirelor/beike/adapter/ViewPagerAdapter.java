/*
 * Pages come straight from the list given to the constructor: getItem returns the element at that
 * position, and getCount is the list's size. The list is kept by reference, not copied.
 */
package com.prirelor.beike.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list, in list order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
	private List<? extends Fragment> fragments;

	public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> list) {
		super(fm);
		this.fragments = list;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}

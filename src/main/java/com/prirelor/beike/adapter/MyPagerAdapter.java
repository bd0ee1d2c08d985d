package com.prirelor.beike.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over ready-made page views, such as the ad banner pages.
 */
public class MyPagerAdapter extends PagerAdapter {
	protected List<View> myViews;

	public MyPagerAdapter(Activity ac, List<View> views) {
		this.myViews = views;
	}

	@Override
	public int getCount() {
		return myViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so each view is its own key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = myViews.get(position);
		// A page view still attached elsewhere is moved into the pager.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view only from the pager. It stays in myViews, so it can be added again
		// later.
		container.removeView((View) object);
	}
}

/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each page's key object is the view
 * itself, which instantiateItem adds to the pager and destroyItem removes.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * 消息适配器
 */
public class MessagesAdapter extends PagerAdapter {
	private List<View> myList;
	private ViewPager myViewPager;
	private Activity mActivity;

	public MessagesAdapter(ViewPager viewPager, List<View> list, Activity activity) {
		mActivity = activity;
		myViewPager = viewPager;
		myList = list;
	}

	public int getCount() {
		return myList.size();
	}

	/**
	 * This identity check works because instantiateItem returns the page view itself as the key.
	 */
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(myList.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(myList.get(position));
		return myList.get(position);
	}

}

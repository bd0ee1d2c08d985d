/*
 * Subclasses ViewPager with only the two standard constructors and adds no behaviour, so it acts
 * exactly as ViewPager.
 */
package com.prirelor.beike.component.viewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the ad banners.
 */
public class MyViewPager extends ViewPager {

	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

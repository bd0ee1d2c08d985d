package com.prirelor.beike.component.notewebview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the recipe detail pages, one of which holds a web view.
 */
public class WebViewPager extends ViewPager {

	/**
	 * Both constructors pass straight to ViewPager, so paging and touch handling are unchanged.
	 */
	public WebViewPager(Context context) {
		super(context);
	}

	public WebViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrollable header area of the tab screens.
 */
public class EventScrollView extends ScrollView {

	/**
	 * Adds nothing to ScrollView; both constructors only pass through.
	 */
	public EventScrollView(Context context) {
		super(context);
	}

	public EventScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

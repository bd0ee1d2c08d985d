/*
 * Behaves as TagCloudView. Its nested OnTagClickListener extends TagCloudView's, so
 * implementations of it go to setOnTagClickListener unchanged.
 */
package com.prirelor.beike.component.tagview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TagCloudView of hot search words.
 */
public class HotWordCloudView extends TagCloudView {

	public interface OnTagClickListener extends TagCloudView.OnTagClickListener {
	}

	public HotWordCloudView(Context context) {
		super(context);
	}

	public HotWordCloudView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

/*
 * Progress bar drawn in the platform's horizontal style with its maximum fixed at 100, so the
 * progress value is a percentage.
 */
package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of an upload, from 0 to 100.
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {

	public HorizontalProgressBarWithNumber(Context context) {
		this(context, null);
	}

	public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		setMax(100);
	}
}

package com.prirelor.beike.component.bubbleLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the tip bubbles shown by BubblePopupHelper.
 */
public class BubbleLayout extends FrameLayout {

	/**
	 * This adds nothing to FrameLayout. It is the type BubblePopupHelper takes as content.
	 */
	public BubbleLayout(Context context) {
		super(context);
	}

	public BubbleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

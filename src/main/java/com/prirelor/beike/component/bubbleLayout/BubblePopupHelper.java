/*
 * Builds a wrap-content popup around a bubble layout for the caller to show.
 */
package com.prirelor.beike.component.bubbleLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps a BubbleLayout in a popup that closes on an outside touch.
 */
public class BubblePopupHelper {

	public static PopupWindow create(Context context, BubbleLayout bubbleLayout) {
		PopupWindow popupWindow = new PopupWindow(context);
		popupWindow.setContentView(bubbleLayout);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable lets outside touches dismiss the popup on older Android versions,
		// and transparency leaves only the bubble visible.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		return popupWindow;
	}
}

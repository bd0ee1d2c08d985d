/*
 * Shows a centred horizontal row of dot images, one per page. setUpView rebuilds the row from
 * scratch, and setSelectIndex then gives one dot the focused drawable and resets all the others.
 */
package com.prirelor.beike.component.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirelor.beike.R;

/**
 * A row of page dots; the dot of the selected page is highlighted.
 */
public class IndicatorView extends LinearLayout {

	public IndicatorView(Context context) {
		this(context, null);
	}

	public IndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	/** Shows count dots. */
	public void setUpView(int count) {
		removeAllViews();
		// 3 dp on each side: at density 2.0 this is 6 px, so neighbouring dots sit 12 px apart.
		int padding = (int) (3 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(getContext());
			dot.setPadding(padding, 0, padding, 0);
			dot.setImageResource(R.drawable.page_indicator);
			addView(dot);
		}
	}

	public void setSelectIndex(int index) {
		// An index outside 0..count-1 leaves every dot unfocused.
		for (int i = 0; i < getChildCount(); i++) {
			((ImageView) getChildAt(i)).setImageResource(
					i == index ? R.drawable.page_indicator_focused : R.drawable.page_indicator);
		}
	}
}

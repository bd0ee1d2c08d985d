package com.prirelor.beike.component.pagetab.refreash;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Same view as component.HorizontalListView, under the name the bazaar tag strip uses.
 */
public class HorizontalListView extends com.prirelor.beike.component.HorizontalListView {

	/**
	 * Only this two-argument constructor exists, matching inflation from XML.
	 */
	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

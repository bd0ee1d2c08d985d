package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The material list, a PullToRefreshListView. Section rows are not pinned, so there is no
 * pinned-row shadow to switch.
 */
public class PinnedSectionListView extends PullToRefreshListView {

	public PinnedSectionListView(Context context) {
		super(context);
	}

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This is kept for callers and does nothing, because no row is ever pinned.
	 */
	public void setShadowVisible(boolean visible) {
	}
}

package com.prirelor.beike.component.pagetab.refreash;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh list of the material filter screens; it behaves as PullToRefreshListView.
 */
public class MaterialPullToRefreshListView extends PullToRefreshListView {

	/**
	 * No behaviour is added, so code written for PullToRefreshListView works unchanged with this
	 * view.
	 */
	public MaterialPullToRefreshListView(Context context) {
		super(context);
	}

	public MaterialPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

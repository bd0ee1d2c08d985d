package com.prirelor.beike.component.mmpulldownview;

/**
 * Asked by MMPullDownView to load the earlier page of the list.
 */
public interface OnRefreshAdapterDataListener {
	/**
	 * Called once per pull, after the loading view appears. Call setIsCloseTopAllowRefersh when
	 * the page is handled.
	 */
	public void refreshData();
}

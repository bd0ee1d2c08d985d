package com.prirelor.beike.component.mmpulldownview;

/**
 * Tells MMPullDownView whether its list shows its first row from the top.
 */
public interface OnListViewTopListener {
	/**
	 * While this returns false, MMPullDownView shows no loading view and asks for no page.
	 */
	public boolean getIsListViewToTop();
}

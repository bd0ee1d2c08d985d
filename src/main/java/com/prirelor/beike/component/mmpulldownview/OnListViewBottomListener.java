package com.prirelor.beike.component.mmpulldownview;

/**
 * Tells MMPullDownView whether its list shows its last row.
 */
public interface OnListViewBottomListener {
	/**
	 * True when the last row is visible, false while more rows lie below.
	 */
	public boolean getIsListViewToBottom();
}

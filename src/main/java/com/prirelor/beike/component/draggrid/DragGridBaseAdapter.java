/*
 * Contract a drag grid adapter meets: swap positions, toggle the drop item, report size.
 */
package com.prirelor.beike.component.draggrid;

/**
 * DragGridAdapter's interface
 */
public interface DragGridBaseAdapter {

	public void setShowDropItem(boolean show);
	
	public void exchange(int dragIndex, int dropIndex);

	public int getListSize();
}

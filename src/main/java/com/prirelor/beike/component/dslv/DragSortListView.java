package com.prirelor.beike.component.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView whose rows can be moved and removed with a DragSortController set as its touch
 * listener. Positions given to the listeners count adapter rows only, not header rows.
 */
public class DragSortListView extends ListView {

	public interface DropListener {
		public void drop(int from, int to);
	}

	public interface RemoveListener {
		public void remove(int which);
	}

	private DropListener mDropListener;
	private RemoveListener mRemoveListener;
	private boolean mDragEnabled = true;

	public DragSortListView(Context context) {
		super(context);
	}

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The moved row is not drawn floating, so the manager has no view to provide. */
	public void setFloatViewManager(DragSortController manager) {
	}

	public void setDragEnabled(boolean enabled) {
		mDragEnabled = enabled;
	}

	/**
	 * DragSortController reads this on every touch. False leaves all events to the list.
	 */
	public boolean isDragEnabled() {
		return mDragEnabled;
	}

	public void setDropListener(DropListener listener) {
		mDropListener = listener;
	}

	public void setRemoveListener(RemoveListener listener) {
		mRemoveListener = listener;
	}

	/**
	 * from and to are adapter rows as DragSortController computes them.
	 */
	void moveItem(int from, int to) {
		// A drop on the row it came from is not reported.
		if (mDropListener != null && from != to) {
			mDropListener.drop(from, to);
		}
	}

	/**
	 * which is an adapter row, with header rows excluded.
	 */
	void removeItem(int which) {
		if (mRemoveListener != null) {
			mRemoveListener.remove(which);
		}
	}
}

package com.prirelor.beike.component.dslv;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

/**
 * Touch listener of a DragSortListView. A row is dragged by its drag handle (the whole row when
 * no handle id is set) and dropped on the row under the finger; a click on the remove view of a
 * row removes it.
 */
public class DragSortController implements View.OnTouchListener {
	/**
	 * These are the values for setDragInitMode and setRemoveMode. ON_DOWN and CLICK_REMOVE share 0
	 * but belong to different settings.
	 */
	public static final int ON_DOWN = 0;
	public static final int ON_DRAG = 1;
	public static final int ON_LONG_PRESS = 2;
	public static final int CLICK_REMOVE = 0;
	public static final int FLING_REMOVE = 1;

	private final DragSortListView mListView;
	private final int mTouchSlop;
	private int mDragHandleId;
	private int mClickRemoveId;
	private boolean mRemoveEnabled;
	private boolean mSortEnabled = true;
	private int mDragInitMode = ON_DOWN;
	private int mRemoveMode = CLICK_REMOVE;
	/**
	 * This is an adapter row, with header rows excluded, touched at ACTION_DOWN, or
	 * INVALID_POSITION.
	 */
	private int mDragPosition = AdapterView.INVALID_POSITION;
	private int mRemovePosition = AdapterView.INVALID_POSITION;
	private boolean mDragging;
	private float mDownY;

	public DragSortController(DragSortListView dslv) {
		mListView = dslv;
		mTouchSlop = ViewConfiguration.get(dslv.getContext()).getScaledTouchSlop();
	}

	public void setDragHandleId(int id) {
		mDragHandleId = id;
	}

	public void setClickRemoveId(int id) {
		mClickRemoveId = id;
	}

	public void setRemoveEnabled(boolean enabled) {
		mRemoveEnabled = enabled;
	}

	public void setSortEnabled(boolean enabled) {
		mSortEnabled = enabled;
	}

	/** ON_DOWN, ON_DRAG or ON_LONG_PRESS on the drag handle starts a drag. */
	public void setDragInitMode(int mode) {
		mDragInitMode = mode;
	}

	/** Only CLICK_REMOVE removes rows; FLING_REMOVE is not supported. */
	public void setRemoveMode(int mode) {
		mRemoveMode = mode;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		// With dragging turned off, every event goes to the list unchanged.
		if (!mListView.isDragEnabled()) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mDragging = false;
			// The remove view is checked first, so a touch on it never starts a drag.
			mRemovePosition = mRemoveEnabled && mRemoveMode == CLICK_REMOVE
					? viewIdHitPosition(ev, mClickRemoveId) : AdapterView.INVALID_POSITION;
			mDragPosition = mSortEnabled && mRemovePosition == AdapterView.INVALID_POSITION
					? viewIdHitPosition(ev, mDragHandleId) : AdapterView.INVALID_POSITION;
			// ON_DOWN drags at once and consumes the down, so the list neither scrolls nor clicks
			// that row.
			mDragging = mDragPosition != AdapterView.INVALID_POSITION && mDragInitMode == ON_DOWN;
			return mDragging;
		case MotionEvent.ACTION_MOVE:
			if (!mDragging && mDragPosition != AdapterView.INVALID_POSITION
					&& Math.abs(ev.getY() - mDownY) > mTouchSlop) {
				// ON_DRAG starts once past the slop. ON_LONG_PRESS starts only if the finger was
				// already down for the long-press timeout. Otherwise the gesture is left to the
				// list.
				mDragging = mDragInitMode != ON_LONG_PRESS
						|| ev.getEventTime() - ev.getDownTime() >= ViewConfiguration.getLongPressTimeout();
				if (!mDragging) {
					// The position is cleared so later moves of this gesture do not try again.
					mDragPosition = AdapterView.INVALID_POSITION;
				}
			}
			return mDragging;
		case MotionEvent.ACTION_UP:
			if (mDragging) {
				mDragging = false;
				// The drop row is taken from where the finger is lifted.
				mListView.moveItem(mDragPosition, dropPosition(ev));
				return true;
			}
			if (mRemovePosition != AdapterView.INVALID_POSITION
					&& viewIdHitPosition(ev, mClickRemoveId) == mRemovePosition) {
				mListView.removeItem(mRemovePosition);
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			mDragging = false;
			break;
		}
		return false;
	}

	/** The adapter row under the finger, clamped to the first and last row. */
	private int dropPosition(MotionEvent ev) {
		int rows = mListView.getCount() - mListView.getHeaderViewsCount() - mListView.getFooterViewsCount();
		int position = mListView.pointToPosition((int) ev.getX(), (int) ev.getY());
		if (position == AdapterView.INVALID_POSITION) {
			// Off the rows, a lift above the start goes to the first row and one below goes to the
			// last. With no adapter rows this gives -1.
			return ev.getY() < mDownY ? 0 : rows - 1;
		}
		// Example: with 1 header and 10 rows, list position 12 (a footer) becomes 9 and position 0
		// (the header) becomes 0.
		return Math.max(0, Math.min(position - mListView.getHeaderViewsCount(), rows - 1));
	}

	/**
	 * The adapter row whose view with the given id (the row itself for 0) is under the event,
	 * or INVALID_POSITION.
	 */
	private int viewIdHitPosition(MotionEvent ev, int id) {
		int position = mListView.pointToPosition((int) ev.getX(), (int) ev.getY());
		int headers = mListView.getHeaderViewsCount();
		if (position == AdapterView.INVALID_POSITION || position < headers
				|| position >= mListView.getCount() - mListView.getFooterViewsCount()) {
			return AdapterView.INVALID_POSITION;
		}
		// getChildAt counts only views on screen, so the first visible position is subtracted.
		View item = mListView.getChildAt(position - mListView.getFirstVisiblePosition());
		View box = id == 0 ? item : item.findViewById(id);
		// A missing or hidden handle or remove view cannot be hit.
		if (box == null || box.getVisibility() != View.VISIBLE) {
			return AdapterView.INVALID_POSITION;
		}
		Rect rect = new Rect(0, 0, box.getWidth(), box.getHeight());
		// This converts the box bounds to list coordinates, the same ones the event uses.
		mListView.offsetDescendantRectToMyCoords(box, rect);
		// The method returns adapter rows, not list positions, so header rows are subtracted.
		return rect.contains((int) ev.getX(), (int) ev.getY()) ? position - headers
				: AdapterView.INVALID_POSITION;
	}
}

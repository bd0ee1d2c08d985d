/*
 * Lays out every adapter item as a child in one row and scrolls the row by shifting those
 * children. A data change, from setAdapter or the adapter's observer, marks the row dirty and
 * requests layout. The next onMeasure then rebuilds all children from the adapter and measures
 * them, and onLayout places them from mOffsetX, clamped to mMaxX. Touches go to the children first
 * and then to a GestureDetector, whose scroll moves the row and whose tap reports the item under
 * the finger.
 */
package com.prirelor.beike.component;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its items out in one row, left to right. Dragging scrolls the row and a tap
 * on an item reports it to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter mAdapter;
	/** Horizontal scroll offset of the row, from 0 to mMaxX. */
	private int mOffsetX;
	/**
	 * Widest scroll offset: total item width minus the inner width of the view, never below 0. It
	 * is set in onLayout.
	 */
	private int mMaxX;
	/**
	 * Position asked for by setSelection; it is applied at the next onLayout and then reset to -1.
	 */
	private int mPendingSelection = -1;
	/**
	 * Set by the observer; it makes the next onMeasure rebuild the children.
	 */
	private boolean mDataChanged;
	private final GestureDetector mGesture;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mDataChanged = true;
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true on down lets the detector go on to report scroll and tap for this
				// gesture.
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// distanceX is the last x minus the current x, so a drag to the left raises the
				// offset. For example, offset 50 and distance 30 ask for 80.
				scrollRowTo(mOffsetX + (int) distanceX);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					// Children sit in adapter order, so child index i is also the adapter
					// position.
					if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
						performItemClick(child, i, mAdapter.getItemId(i));
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		// A new adapter starts at the left end; onChanged marks the data changed and asks for
		// layout.
		mOffsetX = 0;
		mObserver.onChanged();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	/** Scrolls the row so that the item at position starts at the left edge. */
	@Override
	public void setSelection(int position) {
		mPendingSelection = position;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mDataChanged) {
			// Each item view is created anew by getView with no recycled view passed in.
			removeAllViewsInLayout();
			int count = mAdapter == null ? 0 : mAdapter.getCount();
			for (int i = 0; i < count; i++) {
				View child = mAdapter.getView(i, null, this);
				LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				}
				addViewInLayout(child, -1, params, true);
			}
			mDataChanged = false;
		}
		int height = 0;
		// Children may take up to the row's height but choose their own; under UNSPECIFIED the
		// spec passes through as it is.
		int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
				? heightMeasureSpec
				: MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// The width is UNSPECIFIED, so each item takes its natural width.
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
			height = Math.max(height, child.getMeasuredHeight());
		}
		// An exact height is kept; otherwise the height is the tallest child plus the vertical
		// padding.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			setMeasuredDimension(getMeasuredWidth(), height + getPaddingTop() + getPaddingBottom());
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			// The offset for a pending selection is the sum of the widths before it. For example,
			// widths 100, 100, 100 and selection 2 give 200, which is then clamped below.
			if (i == mPendingSelection) {
				mOffsetX = width;
			}
			width += getChildAt(i).getMeasuredWidth();
		}
		mPendingSelection = -1;
		// For example, items totalling 600 in a 400-pixel view with no padding give mMaxX 200.
		mMaxX = Math.max(0, width - (right - left - getPaddingLeft() - getPaddingRight()));
		// The clamp keeps the offset valid after the data shrinks or the view grows.
		mOffsetX = Math.max(0, Math.min(mOffsetX, mMaxX));
		int x = getPaddingLeft() - mOffsetX;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(),
					getPaddingTop() + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}

	private void scrollRowTo(int offsetX) {
		// Moves the children by the change in offset without a new layout. For example, going from
		// offset 50 to a target of 80 shifts each child left by 30; the clamp stops the row at
		// both ends.
		int target = Math.max(0, Math.min(offsetX, mMaxX));
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).offsetLeftAndRight(mOffsetX - target);
		}
		mOffsetX = target;
		invalidate();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// super runs first so children get the event, and the detector then sees every event,
		// including ones the children consume.
		boolean handled = super.dispatchTouchEvent(ev);
		return mGesture.onTouchEvent(ev) || handled;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		// Used for items that have no params of their own: natural width and full row height.
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}
}

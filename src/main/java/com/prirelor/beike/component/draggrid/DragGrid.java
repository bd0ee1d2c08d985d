package com.prirelor.beike.component.draggrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Grid whose items can be reordered: long-press an item, then lift the finger over another
 * item and the adapter (a DragGridBaseAdapter) exchanges the two. Trailing cells beyond the
 * adapter's list, such as an "add" cell, neither move nor take a drop.
 */
public class DragGrid extends GridView {
	/**
	 * This is the position being dragged, or INVALID_POSITION when no drag is running.
	 */
	private int dragPosition = AdapterView.INVALID_POSITION;

	public DragGrid(Context context) {
		this(context, null);
	}

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Only items of the adapter's list start a drag. Returning false lets a normal
				// long click through.
				if (!(getAdapter() instanceof DragGridBaseAdapter)
						|| position >= ((DragGridBaseAdapter) getAdapter()).getListSize()) {
					return false;
				}
				dragPosition = position;
				((DragGridBaseAdapter) getAdapter()).setShowDropItem(false);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		// While a drag runs, the lifting event is consumed here and not passed to GridView, so no
		// item click follows.
		if (dragPosition != AdapterView.INVALID_POSITION
				&& (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			DragGridBaseAdapter adapter = (DragGridBaseAdapter) getAdapter();
			int dropPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			// CANCEL only ends the drag. A drop outside any cell, on the dragged item or on a
			// trailing cell changes nothing.
			if (action == MotionEvent.ACTION_UP && dropPosition != AdapterView.INVALID_POSITION
					&& dropPosition != dragPosition && dropPosition < adapter.getListSize()) {
				adapter.exchange(dragPosition, dropPosition);
			}
			// This undoes setShowDropItem(false) from the long press, whichever way the drag ends.
			adapter.setShowDropItem(true);
			dragPosition = AdapterView.INVALID_POSITION;
			return true;
		}
		return super.onTouchEvent(ev);
	}
}

// Small working replacement for ActionSlideExpandableListView of tjerkw's SlideExpandableListView
// (the fork this app used), not served by any registry here: a ListView whose rows each hold an
// expandable view that SlideExpandableListAdapter opens and closes, one row at a time, and whose
// action buttons report clicks to an OnActionClickListener with the row's list position.
package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ActionSlideExpandableListView extends ListView {

	private SlideExpandableListAdapter adapter;
	private OnActionClickListener listener;
	private int[] buttonIds;

	public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the adapter's rows, each with its view expandableViewId closed. The rows' toggle buttons
	 * (toggleButtonId) are wired by the app's own adapters, which call the adapter's click/toggleItem.
	 */
	public void setAdapter(ListAdapter wrapped, int toggleButtonId, int expandableViewId) {
		adapter = new SlideExpandableListAdapter(this, wrapped, expandableViewId);
		setAdapter(adapter);
	}

	public SlideExpandableListAdapter getSlideExpandableListAdapter() {
		return adapter;
	}

	public void setItemActionListener(OnActionClickListener listener, int... buttonIds) {
		this.listener = listener;
		this.buttonIds = buttonIds;
	}

	/** Makes the row's action buttons report their clicks to the listener. */
	void bindActions(final View itemView) {
		if (listener == null) {
			return;
		}
		for (int id : buttonIds) {
			View button = itemView.findViewById(id);
			if (button != null) {
				button.setOnClickListener(new OnClickListener() {
					public void onClick(View clicked) {
						listener.onClick(itemView, clicked, getPositionForView(itemView));
					}
				});
			}
		}
	}

	public interface OnActionClickListener {

		void onClick(View itemView, View clickedView, int position);
	}
}

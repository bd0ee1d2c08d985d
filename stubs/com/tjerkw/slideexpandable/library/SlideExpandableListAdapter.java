// Small working replacement for SlideExpandableListAdapter of tjerkw's SlideExpandableListView (the
// fork this app used), not served by any registry here. It wraps the app's adapter: each row's
// expandable view is shown only for the open row, click/toggleItem open or close a row's expandable
// view (opening one closes the one open before) and scroll the opened row into sight.
package com.tjerkw.slideexpandable.library;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public class SlideExpandableListAdapter implements WrapperListAdapter {

	private final ActionSlideExpandableListView list;
	private final ListAdapter wrapped;
	private final int expandableViewId;
	/** List position (headers counted) of the open row, -1 for none. */
	private int openPosition = -1;

	SlideExpandableListAdapter(ActionSlideExpandableListView list, ListAdapter wrapped, int expandableViewId) {
		this.list = list;
		this.wrapped = wrapped;
		this.expandableViewId = expandableViewId;
	}

	/**
	 * Opens the row's expandable view, or closes it if open. position is used only when the row is
	 * not on screen; dividerHeight is kept below the opened row when it is scrolled into sight.
	 */
	public void click(final View itemView, int position, final int dividerHeight) {
		int p = list.getPositionForView(itemView);
		if (p == AdapterView.INVALID_POSITION) {
			p = position;
		}
		View expandable = itemView.findViewById(expandableViewId);
		if (expandable.getVisibility() == View.VISIBLE) {
			// The view is shown and hidden at once here; the library slides it open and shut with
			// an animation.
			expandable.setVisibility(View.GONE);
			if (p == openPosition) {
				openPosition = -1;
			}
			return;
		}
		View open = list.getChildAt(openPosition - list.getFirstVisiblePosition());
		if (openPosition != -1 && open != null) {
			open.findViewById(expandableViewId).setVisibility(View.GONE);
		}
		openPosition = p;
		expandable.setVisibility(View.VISIBLE);
		list.post(new Runnable() {
			public void run() {
				int hidden = itemView.getBottom() + dividerHeight - list.getHeight();
				if (hidden > 0) {
					list.smoothScrollBy(hidden, 300);
				}
			}
		});
	}

	public void toggleItem(View itemView, int position, int dividerHeight) {
		click(itemView, position, dividerHeight);
	}

	/** The same as click (the name the fork's obfuscated build gave it, still called by two screens). */
	public void a(View itemView, int position, int dividerHeight) {
		click(itemView, position, dividerHeight);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = wrapped.getView(position, convertView, parent);
		View expandable = view.findViewById(expandableViewId);
		if (expandable != null) {
			expandable.setVisibility(position + list.getHeaderViewsCount() == openPosition ? View.VISIBLE : View.GONE);
		}
		list.bindActions(view);
		return view;
	}

	public ListAdapter getWrappedAdapter() {
		return wrapped;
	}

	public int getCount() {
		return wrapped.getCount();
	}

	public Object getItem(int position) {
		return wrapped.getItem(position);
	}

	public long getItemId(int position) {
		return wrapped.getItemId(position);
	}

	public boolean hasStableIds() {
		return wrapped.hasStableIds();
	}

	public int getItemViewType(int position) {
		return wrapped.getItemViewType(position);
	}

	public int getViewTypeCount() {
		return wrapped.getViewTypeCount();
	}

	public boolean isEmpty() {
		return wrapped.isEmpty();
	}

	public boolean areAllItemsEnabled() {
		return wrapped.areAllItemsEnabled();
	}

	public boolean isEnabled(int position) {
		return wrapped.isEnabled(position);
	}

	public void registerDataSetObserver(DataSetObserver observer) {
		wrapped.registerDataSetObserver(observer);
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		wrapped.unregisterDataSetObserver(observer);
	}
}

package com.prirelor.beike.component.pagetab.refreash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

/**
 * Pull-to-refresh wrapper around an ActionSlideExpandableListView, whose rows open an extra part
 * when their toggle view is clicked.
 */
public class PullToRefreshExtendListView extends PullToRefreshBase<ActionSlideExpandableListView> {

	public PullToRefreshExtendListView(Context context) {
		super(context);
	}

	public PullToRefreshExtendListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ActionSlideExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		// The wrapper's XML attributes are passed to the list as well, so list settings in the
		// layout take effect.
		ActionSlideExpandableListView listView = new ActionSlideExpandableListView(context, attrs);
		// Replacing the id keeps a layout id on the wrapper only, not on both views.
		listView.setId(android.R.id.list);
		return listView;
	}

	/**
	 * toggleButtonId names the row view that opens or closes the row, expandableViewId the part
	 * that is shown.
	 */
	public void setAdapter(ListAdapter adapter, int toggleButtonId, int expandableViewId) {
		// Both ids are passed unchanged to the inner list.
		getRefreshableView().setAdapter(adapter, toggleButtonId, expandableViewId);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		getRefreshableView().setOnScrollListener(listener);
	}
}

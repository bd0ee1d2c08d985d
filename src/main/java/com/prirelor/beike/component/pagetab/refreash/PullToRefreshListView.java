/*
 * createRefreshableView builds a ListView from the container's own AttributeSet and gives it the
 * id android.R.id.list. setAdapter, setOnScrollListener and setOnItemClickListener only forward to
 * that list. Pull detection calls canScrollVertically on this list.
 */
package com.prirelor.beike.component.pagetab.refreash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh wrapper around a ListView; list calls go to getRefreshableView().
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	/**
	 * Declares nothing new; any implementation can still be passed to setOnHeaderScrollListener,
	 * which takes the base interface.
	 */
	public interface OnHeaderScrollListener extends PullToRefreshBase.OnHeaderScrollListener {
	}

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		return listView;
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		getRefreshableView().setOnScrollListener(listener);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}
}

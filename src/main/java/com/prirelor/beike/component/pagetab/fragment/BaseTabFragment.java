package com.prirelor.beike.component.pagetab.fragment;

import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * A page under the shared header of a tab screen. It reports its list scrolling to the
 * scrollTabHolder and keeps its position (fragmentId), the header height, the object id and
 * the sort it shows.
 */
public class BaseTabFragment extends Fragment implements ScrollTabHolder {
	/**
	 * Null until setScrollTabHolder is called.
	 */
	protected ScrollTabHolder scrollTabHolder;
	/** Empty list header as tall as the shared header. */
	public LinearLayout placeHolderView;
	private int fragmentId;
	private int headHeight;
	private String objId;
	private String sort;

	/**
	 * The empty constructor lets the system recreate the fragment. The four fields then stay 0 or
	 * null until their setters run.
	 */
	public BaseTabFragment() {
	}

	public BaseTabFragment(int fragmentId, int headHeight, String objId, String sort) {
		this.fragmentId = fragmentId;
		this.headHeight = headHeight;
		this.objId = objId;
		this.sort = sort;
	}

	public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
		this.scrollTabHolder = scrollTabHolder;
	}

	/**
	 * Both callbacks are empty here, so a page that does not override them ignores scroll reports.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount,
			int pagePosition) {
	}

	@Override
	public void onHeaderScroll(boolean isRefreshing, int value, int pagePosition) {
	}

	public int getFragmentId() {
		return fragmentId;
	}

	public void setFragmentId(int fragmentId) {
		this.fragmentId = fragmentId;
	}

	public int getHeadHeight() {
		return headHeight;
	}

	public void setHeadHeight(int headHeight) {
		this.headHeight = headHeight;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
}

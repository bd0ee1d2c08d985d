/*
 * Watches a list's scrolling and acts only once the scroll comes to rest. Built for a
 * VPDeviceActivity, it saves the first visible row as the current tab's position, using the static
 * setter that MaterialAndToolActivity.currentTab picks. Built for a DeviceSelectActivity, it asks
 * for the next page when the last row is visible. It sets the loading flag first, so later idle
 * events are ignored until the page's result clears it.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.material.DeviceSelectActivity;
import com.prirelor.beike.activity.material.MaterialAndToolActivity;
import com.prirelor.beike.activity.material.VPDeviceActivity;

/**
 * On VPDeviceActivity: remembers where each tab was scrolled to. On DeviceSelectActivity:
 * reaching the end of the search result loads its next page, one request at a time.
 */
public class DeviceScrollListener implements AbsListView.OnScrollListener {

	/**
	 * Only one of these two fields is set, by whichever constructor is used; the other stays null
	 * and decides which branch onScrollStateChanged takes.
	 */
	private VPDeviceActivity vpActivity;
	private DeviceSelectActivity selectActivity;

	public DeviceScrollListener(VPDeviceActivity activity) {
		this.vpActivity = activity;
	}

	public DeviceScrollListener(DeviceSelectActivity activity) {
		this.selectActivity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE) {
			return;
		}
		if (vpActivity != null) {
			int position = view.getFirstVisiblePosition();
			if (MaterialAndToolActivity.currentTab == 1) {
				VPDeviceActivity.setAllPosition(vpActivity, position);
			} else if (MaterialAndToolActivity.currentTab == 2) {
				VPDeviceActivity.setOwnPosition(vpActivity, position);
			} else {
				// Any tab value other than 1 or 2 counts as the to-buy tab.
				VPDeviceActivity.setBuyPosition(vpActivity, position);
			}
			return;
		}
		// getCount includes any header or footer rows, so this tests the list's very last row; no
		// page is requested until the screen has an adapter.
		if (view.getLastVisiblePosition() == view.getCount() - 1 && !selectActivity.finished
				&& !DeviceSelectActivity.isLoadingMore(selectActivity)
				&& DeviceSelectActivity.getAdapter(selectActivity) != null) {
			DeviceSelectActivity.setLoadingMore(selectActivity, true);
			DeviceSelectActivity.setPage(selectActivity, DeviceSelectActivity.getPage(selectActivity) + 1);
			DeviceSelectActivity.reloadDevices(selectActivity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

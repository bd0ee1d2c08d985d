package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.material.MaterialAndToolActivity;
import com.prirelor.beike.activity.material.VPDeviceActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling the device list of VPDeviceActivity: pull down reloads the "all" tab (the other tabs
 * are local lists), pull up loads its next page; one request at a time.
 */
public class DeviceRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private final VPDeviceActivity activity;

	public DeviceRefreshListener(VPDeviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The other tabs send no request. They re-select the tab and end the pull indicator.
		if (MaterialAndToolActivity.currentTab != 1) {
			activity.selectTab();
			activity.finishRefresh();
			return;
		}
		// Pull down ignores isBusy, so it always starts a first-page fetch.
		activity.isBusy = true;
		VPDeviceActivity.setHasLoaded(activity, false);
		VPDeviceActivity.fetchDevices(activity, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// finishRefresh is still called when nothing is sent, so the pull indicator ends.
		if (MaterialAndToolActivity.currentTab != 1 || activity.isBusy) {
			activity.finishRefresh();
			return;
		}
		activity.isBusy = true;
		// The page index goes up before the fetch; DeviceListHandler steps it back if the request
		// fails.
		VPDeviceActivity.setPageIndex(activity, VPDeviceActivity.getPageIndex(activity) + 1);
		VPDeviceActivity.setHasLoaded(activity, true);
		VPDeviceActivity.fetchDevices(activity, true);
	}
}

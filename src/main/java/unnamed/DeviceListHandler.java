/*
 * On both fetch results it clears the screen's isBusy flag and hides the loading view if it is
 * visible, which lets DeviceRefreshListener start the next request. The "all" tab (currentTab 1)
 * refreshes what is shown; on other tabs a page is only stored in allDevices. Messages this
 * handler does not know go to the adapter's onStateResult.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.MaterialAndToolActivity;
import com.prirelor.beike.activity.material.VPDeviceActivity;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of VPDeviceActivity, as MaterialListHandler for materials: SHOW_TAB (888888) loads the
 * "all" tab the first time or hides the loading view; then the pages of all devices and the
 * owned / to-buy changes of the rows.
 */
public class DeviceListHandler extends Handler {

	private final VPDeviceActivity activity;

	public DeviceListHandler(VPDeviceActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		RelativeLayout loadingView = VPDeviceActivity.getLoadingView(activity);
		// For both result messages, an arg1 of 1 marks an appended page.
		boolean nextPage = msg.arg1 == 1;
		switch (msg.what) {
		case MaterialListHandler.SHOW_TAB:
			// A fetch starts only when tab 1 is current and no devices are held; otherwise only
			// the loading view is hidden.
			if (MaterialAndToolActivity.currentTab == 1 && VPDeviceActivity.getAllDevices(activity).isEmpty()) {
				activity.isBusy = true;
				VPDeviceActivity.setHasLoaded(activity, false);
				VPDeviceActivity.fetchDevices(activity, false);
			} else {
				hideLoading(loadingView);
			}
			break;
		case DeviceRequestCallback.SUCCESSED: {
			activity.isBusy = false;
			hideLoading(loadingView);
			VPDeviceActivity.setLoaded(activity, true);
			List<Device> devices = (List<Device>) msg.obj;
			// A null list counts as an empty page, so a null first page still empties allDevices.
			if (devices == null) {
				devices = new ArrayList<Device>();
			}
			List<Device> all = VPDeviceActivity.getAllDevices(activity);
			// Off tab 1 the page is only stored (replacing on a first page) and the refresh is
			// ended, without updating the display.
			if (MaterialAndToolActivity.currentTab != 1) {
				if (!nextPage) {
					all.clear();
				}
				all.addAll(devices);
				activity.finishRefresh();
			} else if (nextPage) {
				activity.updateDevices(devices, true);
			} else {
				all.clear();
				all.addAll(devices);
				activity.updateDevices(devices, false);
			}
			break;
		}
		case DeviceRequestCallback.FAILLED:
			activity.isBusy = false;
			hideLoading(loadingView);
			if (nextPage) {
				// Undoes the page step made before a pull-up, floored at 0: a failed page 3 sets
				// the index back to 2.
				VPDeviceActivity.setPageIndex(activity, Math.max(0, VPDeviceActivity.getPageIndex(activity) - 1));
			}
			if (MaterialAndToolActivity.currentTab == 1) {
				activity.showError(AppConstants.requestFailedMessage);
				DeviceListAdapter adapter = VPDeviceActivity.getAdapter(activity);
				// With no adapter yet, showDevices is used; otherwise the adapter gets the display
				// list through setData.
				if (adapter == null) {
					activity.showDevices(VPDeviceActivity.getDisplayDevices(activity));
				} else {
					adapter.setData(VPDeviceActivity.getDisplayDevices(activity));
				}
			}
			activity.finishRefresh();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
			break;
		default:
			DeviceListAdapter adapter = VPDeviceActivity.getAdapter(activity);
			// Owned and to-buy results land here; they are dropped while no adapter exists.
			if (adapter != null) {
				adapter.onStateResult(msg);
			}
			break;
		}
	}

	private static void hideLoading(RelativeLayout loadingView) {
		// Only a visible view is animated, so an already hidden loading view is left alone.
		if (loadingView.getVisibility() == View.VISIBLE) {
			AnimationUnit.upHideLoading(loadingView);
		}
	}
}

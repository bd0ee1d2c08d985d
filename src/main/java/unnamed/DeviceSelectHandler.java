/*
 * Receives device search results on the main thread; arg1 of 1 marks an appended page. A first
 * page with no devices shows the empty view. Success passes the list on with a replace flag and
 * clears the loading flag that DeviceScrollListener set; failure clears it too. Other codes go to
 * the adapter's row state handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.DeviceSelectActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Device;

import java.util.List;

/**
 * Handler of DeviceSelectActivity: shows a page of the devices found (the empty view for a first
 * page without any), reports a failure, and applies the owned / to-buy changes of the rows.
 */
public class DeviceSelectHandler extends Handler {

	private final DeviceSelectActivity activity;

	public DeviceSelectHandler(DeviceSelectActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		switch (msg.what) {
		case DeviceRequestCallback.SUCCESSED: {
			List<Device> devices = (List<Device>) msg.obj;
			if (!loadMore) {
				DeviceSelectActivity.getEmptyLayout(activity).setVisibility(
						devices == null || devices.isEmpty() ? View.VISIBLE : View.GONE);
			}
			DeviceSelectActivity.setRefresh(activity, !loadMore);
			activity.onDevicesLoaded(devices, !loadMore);
			DeviceSelectActivity.setLoadingMore(activity, false);
			break;
		}
		case DeviceRequestCallback.FAILLED:
			if (loadMore) {
				// A failed appended page steps the page back so the next scroll asks for it again;
				// for example, page 3 fails, drops to 2 and is raised to 3 again. max keeps it at
				// 0 or above.
				DeviceSelectActivity.setPage(activity, Math.max(0, DeviceSelectActivity.getPage(activity) - 1));
			}
			DeviceSelectActivity.setLoadingMore(activity, false);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.MSG_REQUEST_FAILED);
			break;
		default:
			DeviceListAdapter adapter = DeviceSelectActivity.getAdapter(activity);
			if (adapter != null) {
				adapter.onStateResult(msg);
			}
			break;
		}
	}
}

/*
 * Turns a clicked position into an index of the screen's display list and acts on the device found
 * there.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prirelor.beike.activity.material.VPDeviceActivity;
import com.prirelor.beikeInterface.Device;

import java.util.List;

/**
 * A row of VPDeviceActivity: opens the device; the "exception" hint row loads the list again; the
 * "empty" hint does nothing.
 */
public class DeviceItemClickListener implements AdapterView.OnItemClickListener {

	private final VPDeviceActivity activity;

	public DeviceItemClickListener(VPDeviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int index = position - (parent instanceof ListView ? ((ListView) parent).getHeaderViewsCount() : 0);
		List<?> devices = VPDeviceActivity.getDisplayDevices(activity);
		if (index < 0 || index >= devices.size()) {
			return;
		}
		Device device = (Device) devices.get(index);
		if ("exception".equals(device.id)) {
			// hasLoaded is cleared and fetchDevices is called with false, so the first page is
			// fetched again.
			VPDeviceActivity.setHasLoaded(activity, false);
			VPDeviceActivity.fetchDevices(activity, false);
		} else if (!"empty".equals(device.id)) {
			DeviceListAdapter.openDevice(VPDeviceActivity.getActivity(activity), device);
		}
	}
}

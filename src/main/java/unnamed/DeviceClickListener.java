/*
 * Holds one device and its screen; a click opens that device's detail page through
 * DeviceListAdapter.openDevice, the same path the device list rows use.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Device;

/** A device (tool) of the recipe on RecipeDetailActivity: opens it. */
public class DeviceClickListener implements View.OnClickListener {

	private final RecipeDetailActivity activity;
	private final Device device;

	public DeviceClickListener(RecipeDetailActivity activity, Device device) {
		this.activity = activity;
		this.device = device;
	}

	@Override
	public void onClick(View v) {
		DeviceListAdapter.openDevice(activity, device);
	}
}

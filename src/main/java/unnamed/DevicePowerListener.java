package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Device;

/** The owned icon of a device (by index) of the recipe on RecipeDetailActivity: marks it owned or not. */
public class DevicePowerListener implements View.OnClickListener {

	final RecipeDetailActivity activity;
	private final int index;
	final View icon;

	public DevicePowerListener(RecipeDetailActivity activity, int index, View icon) {
		this.activity = activity;
		this.index = index;
		this.icon = icon;
	}

	@Override
	public void onClick(View v) {
		// Nothing changes, neither icon nor request, when needsLogin returns true.
		if (RecipeDetailToggles.needsLogin(activity)) {
			return;
		}
		toggle(RecipeDetailToggles.device(activity, index));
	}

	/**
	 * DeviceShopListener overrides this for the to-buy flag, so both icons share the same click
	 * path.
	 */
	void toggle(Device device) {
		// The icon shows the flipped state before callUpdateDeviceState is called, so the user
		// sees the change at once.
		RecipeDetailToggles.showHave(icon, !device.ishave);
		RecipeDetailActivity.callUpdateDeviceState(activity, device, icon);
	}
}

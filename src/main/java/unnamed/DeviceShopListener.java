package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Device;

/** The to-buy icon of a device (by index) of the recipe on RecipeDetailActivity: puts it on or off the shopping list. */
public class DeviceShopListener extends DevicePowerListener {

	public DeviceShopListener(RecipeDetailActivity activity, int index, View icon) {
		super(activity, index, icon);
	}

	@Override
	void toggle(Device device) {
		RecipeDetailToggles.showNeedBuy(icon, !device.isneedbuy);
		RecipeDetailActivity.callUpdateDeviceShopping(activity, device, icon);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Device;

/** The to-buy icon of a device (by index) of the recipe on RecipeDetailActivity: puts it on or off the shopping list. */
public class DeviceShopListener implements View.OnClickListener {

	private final RecipeDetailActivity activity;
	private final int index;
	private final View icon;

	public DeviceShopListener(RecipeDetailActivity activity, int index, View icon) {
		this.activity = activity;
		this.index = index;
		this.icon = icon;
	}

	@Override
	public void onClick(View v) {
		if (RecipeDetailToggles.needsLogin(activity)) {
			return;
		}
		Device device = RecipeDetailToggles.device(activity, index);
		RecipeDetailToggles.showNeedBuy(icon, !device.isneedbuy);
		RecipeDetailActivity.callUpdateDeviceShopping(activity, device, icon);
	}
}

/*
 * Handles the results of shopping list changes on ShoppingCarActivity and keeps the shared
 * AppConstants.shoppingCarList in step with the server. On success it empties the list for a
 * clear, or drops the returned material, then shows the empty view or refreshes the adapter.
 * Failure and network codes show the error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.material.ShoppingCarActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;

/**
 * Shopping list changes of ShoppingCarActivity (ShoppingCarStateCallback codes): a cleared list
 * (operation 3) or a removed material leaves the list, and the screen shows the rest or the empty
 * view; failures are reported.
 */
public class ShoppingCarCallback extends Handler {

	private final ShoppingCarActivity activity;

	public ShoppingCarCallback(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Hidden for every message, including codes handled nowhere below.
		ShoppingCarActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		if (msg.what == ShoppingCarStateCallback.SUCCESSED) {
			Material material = (Material) msg.getData().getSerializable("MATERIAL");
			// obj holds the tapped view; no view together with operation type 3 means the whole
			// list was cleared.
			if (msg.obj == null && ShoppingCarActivity.getOperationType(activity) == 3) {
				AppConstants.shoppingCarList.clear();
			} else if (material != null) {
				// Walking backwards keeps the indices of unvisited entries valid while removing,
				// and every entry with the id goes: with matches at 0 and 2 of three entries, i=2
				// and then i=0 are removed.
				for (int i = AppConstants.shoppingCarList.size() - 1; i >= 0; i--) {
					if (AppConstants.shoppingCarList.get(i).id.equals(material.id)) {
						AppConstants.shoppingCarList.remove(i);
					}
				}
			}
			if (AppConstants.shoppingCarList.isEmpty()) {
				ShoppingCarActivity.getCartLayout(activity).setVisibility(View.GONE);
				ShoppingCarActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
				// With nothing left there is nothing to clear.
				ShoppingCarActivity.getClearButton(activity).setClickable(false);
			} else if (ShoppingCarActivity.getCartAdapter(activity) != null) {
				ShoppingCarActivity.getCartAdapter(activity).notifyDataSetChanged();
			}
		} else if (msg.what == ShoppingCarStateCallback.FAILLED
				|| msg.what == GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION
				|| msg.what == GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED) {
			ViewUtil.showToast(ShoppingCarActivity.getActivity(activity), AppConstants.errorMessage);
		}
	}
}

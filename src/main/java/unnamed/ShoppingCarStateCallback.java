package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface.Callback_AppIntf_setMyShoppingCarState;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.MaterialGroup;
import com.prirelor.beikeInterface.Recipe;

/**
 * Result of putting a material on or off the shopping list (or clearing the list), told to the
 * screen's handler with the tapped view in obj and the material under "MATERIAL": SUCCESSED (the
 * returned material keeps the isneedbuy it was sent with), FAILLED, then the network codes
 * HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION / _NET_NOT_CONNECTED that follow them.
 */
public class ShoppingCarStateCallback extends Callback_AppIntf_setMyShoppingCarState {

	public static final int SUCCESSED = 10031;
	public static final int FAILLED = 10032;

	private final Handler handler;
	private final View view;
	private final Material material;

	/**
	 * The activity is not stored; only the handler, view and material are.
	 */
	public ShoppingCarStateCallback(Activity activity, Handler handler, View view, Material material) {
		this(handler, view, material);
	}

	/**
	 * Used for clearing the list: there is no view or material, so every message carries a null
	 * obj.
	 */
	public ShoppingCarStateCallback(Activity activity, Handler handler) {
		this(handler, null, null);
	}

	public ShoppingCarStateCallback(Handler handler, View view, Material material) {
		this.handler = handler;
		this.view = view;
		this.material = material;
	}

	@Override
	public void response(Material ret) {
		// The returned material takes the flag it was sent with, so applyResult can flip it. With
		// no material sent, ret is passed on unchanged.
		if (ret != null && material != null) {
			ret.isneedbuy = material.isneedbuy;
		}
		HandlerUtil.sentMessage(handler, SUCCESSED, view, ret);
	}

	@Override
	public void exception(fz ex) {
		// Failures carry the material that was sent, not a result.
		HandlerUtil.sentMessage(handler, FAILLED, view, material);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// The network check picks the code: connected gives NET_EXCEPTION, offline gives
		// NET_NOT_CONNECTED.
		HandlerUtil.sentMessage(handler, JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)
				? GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION
				: GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED, view, material);
	}

	/**
	 * Applies a SUCCESSED result to the recipe on screen: every use of the material gets the new
	 * to-buy flag (the opposite of the one it was sent with), and the shopping list follows.
	 */
	public static void applyResult(Recipe recipe, Material result) {
		// The result still holds the flag it was sent with, so the new state is its opposite. Sent
		// false gives true: every use is marked and the result is added.
		boolean needBuy = !result.isneedbuy;
		// A null recipe or group list only skips the recipe update; the shopping list still
		// changes.
		if (recipe != null && recipe.materialGroups != null) {
			for (MaterialGroup group : recipe.materialGroups) {
				for (Material m : group.materials) {
					if (m.id.equals(result.id)) {
						m.isneedbuy = needBuy;
					}
				}
			}
		}
		// Every entry with this id is removed first, so after an add the list holds it exactly
		// once.
		for (int i = AppConstants.shoppingCarList.size() - 1; i >= 0; i--) {
			if (AppConstants.shoppingCarList.get(i).id.equals(result.id)) {
				AppConstants.shoppingCarList.remove(i);
			}
		}
		// Only a new to-buy state adds the result back, with its flag set to match.
		if (needBuy) {
			result.isneedbuy = true;
			AppConstants.shoppingCarList.add(result);
		}
	}
}

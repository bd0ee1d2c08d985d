package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface.Callback_AppIntf_setMyMaterialState;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.MaterialGroup;
import com.prirelor.beikeInterface.Recipe;

/**
 * Result of marking a material as owned or not, told to the screen's handler with the tapped view
 * in obj and the material under "MATERIAL" (as IceUserMaterialsHandle does): 10009 done (the
 * returned material keeps the ishave it was sent with), 10010 refused, 10011 network error,
 * 10012 no network.
 */
public class MaterialEquipStateCallback extends Callback_AppIntf_setMyMaterialState {

	private final Handler handler;
	private final View view;
	private final Material material;

	/**
	 * The activity is not kept. This form only puts the activity first, like the other callbacks.
	 */
	public MaterialEquipStateCallback(Activity activity, Handler handler, View view, Material material) {
		this(handler, view, material);
	}

	public MaterialEquipStateCallback(Handler handler, View view, Material material) {
		this.handler = handler;
		this.view = view;
		this.material = material;
	}

	@Override
	public void response(Material ret) {
		// The flag is set back to the one sent with the request, so applyResult and onStateResult
		// can read the new state as its opposite.
		ret.ishave = material.ishave;
		HandlerUtil.sentMessage(handler, GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED, view, ret);
	}

	@Override
	public void exception(fz ex) {
		// Failures carry the material as it was sent, so the screen can show its old state again.
		HandlerUtil.sentMessage(handler, GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED, view, material);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// A transport error with the network up gives 10011; with no network it gives 10012.
		HandlerUtil.sentMessage(handler, JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)
				? GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION
				: GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED, view, material);
	}

	/**
	 * Applies a 10009 result to the recipe on screen: every use of the material gets the new owned
	 * flag (the opposite of the one it was sent with), and the user's owned materials follow.
	 */
	public static void applyResult(Recipe recipe, Material result) {
		boolean have = !result.ishave;
		if (recipe != null && recipe.materialGroups != null) {
			for (MaterialGroup group : recipe.materialGroups) {
				for (Material m : group.materials) {
					if (m.id.equals(result.id)) {
						m.ishave = have;
					}
				}
			}
		}
		// Walks backwards so that removing an entry does not skip the next one. Every entry with
		// the id goes, duplicates included.
		for (int i = AppConstants.ownedMaterials.size() - 1; i >= 0; i--) {
			if (AppConstants.ownedMaterials.get(i).id.equals(result.id)) {
				AppConstants.ownedMaterials.remove(i);
			}
		}
		// Only an owned material is added back, so after this the id is in the list at most once.
		if (have) {
			Material mine = new Material();
			mine.id = result.id;
			mine.name = result.name;
			mine.quantity = result.quantity;
			mine.unit = result.unit;
			mine.isneedbuy = result.isneedbuy;
			mine.ishave = true;
			AppConstants.ownedMaterials.add(mine);
		}
		for (int i = GlobalVarUtil.myMaterials.size() - 1; i >= 0; i--) {
			if (GlobalVarUtil.myMaterials.get(i).id.equals(result.id)) {
				GlobalVarUtil.myMaterials.remove(i);
			}
		}
		if (have) {
			// myMaterials holds the other interface's Material type, filled with id, name and the
			// owned flag only.
			com.prirelor.beikeInterface3.Material owned = new com.prirelor.beikeInterface3.Material();
			owned.id = result.id;
			owned.name = result.name;
			owned.ishave = true;
			GlobalVarUtil.myMaterials.add(owned);
		}
	}
}

package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Device;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.MaterialGroup;

import java.util.List;

/**
 * What the owned / to-buy icons of the materials and devices on RecipeDetailActivity share: a
 * tourist (role 5) is sent to log in first (request 255); otherwise the icon shows the new state
 * at once and the change goes to the server through the screen.
 */
class RecipeDetailToggles {

	/**
	 * Returns true when the tap must stop because a tourist (role 5) was sent to log in. With no
	 * user info the toggle goes ahead.
	 */
	static boolean needsLogin(RecipeDetailActivity activity) {
		if (GlobalVarUtil.USERINFO == null || GlobalVarUtil.USERINFO.roleCode != 5) {
			return false;
		}
		activity.startActivityForResult(new Intent(activity, LoginActivity.class), 255);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		return true;
	}

	@SuppressWarnings("unchecked")
	static Material material(RecipeDetailActivity activity, int group, int index) {
		List<MaterialGroup> groups = RecipeDetailActivity.getMaterialGroups(activity);
		// group and index are positions in the screen's groups; values out of range throw
		// IndexOutOfBoundsException.
		return groups.get(group).materials.get(index);
	}

	static Device device(RecipeDetailActivity activity, int index) {
		return RecipeDetailActivity.getRecipe(activity).devs.get(index);
	}

	static void showHave(View icon, boolean have) {
		icon.setBackgroundResource(have ? R.drawable.dada_pit_checked : R.drawable.dada_pit_unchecked);
	}

	static void showNeedBuy(View icon, boolean needBuy) {
		// A material to buy shows dada_car_has_unchecked, any other shows dada_car_unchecked.
		icon.setBackgroundResource(needBuy ? R.drawable.dada_car_has_unchecked : R.drawable.dada_car_unchecked);
	}
}

/*
 * Starts the material detail screen for the material given at construction, passing its id and
 * name as extras under the GlobalVarUtil keys. The tapped view is ignored, so one instance can
 * serve any view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Material;

/**
 * A material row of an expanded recipe: opens the material's detail page.
 */
public class MaterialDetailListener implements View.OnClickListener {

	/**
	 * Used both as the Intent's context and to start the activity.
	 */
	private final Activity activity;
	private final Material material;

	public MaterialDetailListener(Activity activity, Material material) {
		this.activity = activity;
		this.material = material;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MaterialDetailActivity.class);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, material.id);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, material.name);
		activity.startActivity(intent);
	}
}

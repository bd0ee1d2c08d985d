/*
 * Opens the material and tool screen from the kitchen screen's button, starting it from the
 * activity that the kitchen screen gives back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirelor.beike.activity.material.MaterialAndToolActivity;
import com.prirelor.beike.activity.more.TabMyKitchenActivity;

/**
 * "Discover more materials" opens the material and tool lists.
 */
public class KitchenMoreClickListener implements View.OnClickListener {

	private final TabMyKitchenActivity kitchenActivity;

	public KitchenMoreClickListener(TabMyKitchenActivity kitchenActivity) {
		this.kitchenActivity = kitchenActivity;
	}

	@Override
	public void onClick(View v) {
		// Both the Intent's context and the start use this returned activity.
		Activity activity = TabMyKitchenActivity.getActivity(kitchenActivity);
		activity.startActivity(new Intent(activity, MaterialAndToolActivity.class));
	}
}

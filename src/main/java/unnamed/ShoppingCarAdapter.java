/*
 * Lists the shopping list's materials in two-line platform rows, name above amount, and lets a
 * long press take one off. The press shows the loading layout and starts an asynchronous server
 * call that sets the material's state to 2. Its result comes back through ShoppingCarStateCallback
 * as a message to the given handler. If the call cannot even be started, this class hides the
 * loading layout and shows the error toast itself.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * The shopping list: one row per material with its amount; a long press takes the material off
 * the list on the server (state 2), the handler then updates the screen.
 */
public class ShoppingCarAdapter extends ArrayAdapter<Material> {

	private final Activity activity;
	private final RelativeLayout loadingLayout;
	private final ShoppingCarCallback handler;

	public ShoppingCarAdapter(Activity activity, RelativeLayout loadingLayout, List<Material> materials,
			ListView listView, LinearLayout cartLayout, RelativeLayout emptyLayout, ShoppingCarCallback handler) {
		// ArrayAdapter would put each material's toString into text1; getView overwrites that with
		// the name.
		super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, materials);
		this.activity = activity;
		this.loadingLayout = loadingLayout;
		this.handler = handler;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		final Material material = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(material.name);
		((TextView) view.findViewById(android.R.id.text2)).setText(
				(material.quantity == null ? "" : material.quantity) + (material.unit == null ? "" : material.unit));
		// Set again on each bind because rows are recycled: the new listener captures this
		// position's material, not the one the row showed before.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				remove(v, material);
				// Returning true consumes the long press, so no click follows it.
				return true;
			}
		});
		return view;
	}

	private void remove(View view, Material material) {
		loadingLayout.setVisibility(View.VISIBLE);
		try {
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(material.id, GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, 2, TermUtil.getCtx(activity),
					new ShoppingCarStateCallback(activity, handler, view, material));
		} catch (Exception e) {
			// No callback will arrive when starting the call throws, so the loading layout is
			// hidden here.
			loadingLayout.setVisibility(View.GONE);
			ViewUtil.showToast(activity, AppConstants.errorMessage);
		}
	}
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.bean.MyMaterial;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;

import java.math.BigDecimal;
import java.util.List;

/**
 * A list of materials, in one of two forms.
 * <ul>
 * <li>The user's materials (all / owned / to buy, or a search result): one row per material with
 * its owned and to-buy icons; tapping an icon sends the change to the server (the results go to
 * the screen's handler, which passes them to {@link #onStateResult}), tapping the row opens the
 * material. Rows with the id "empty" or "exception" only show their name (a hint).</li>
 * <li>The materials of a recipe ({@link MyMaterial}, type "0" a group name, "1" a material): name
 * and quantity times the scale of the servings chosen, with the unit.</li>
 * </ul>
 */
public class MaterialListAdapter extends BaseAdapter {

	protected final Activity activity;
	protected final Handler handler;
	/**
	 * Holds either Material or MyMaterial rows. getView tells them apart per item, and any other
	 * type fails its cast to Material.
	 */
	protected List<?> items;
	/**
	 * Used only for recipe rows. A value of 1 shows quantities unchanged.
	 */
	private float scale = 1;

	public MaterialListAdapter(Activity activity, List<Material> materials, Handler handler) {
		this.activity = activity;
		this.items = materials;
		this.handler = handler;
	}

	/**
	 * The same adapter, with the arguments in another order.
	 */
	public MaterialListAdapter(List<Material> materials, Handler handler, Activity activity) {
		this(activity, materials, handler);
	}

	public MaterialListAdapter(Activity activity, float scale, List<MyMaterial> recipeMaterials) {
		this.activity = activity;
		this.items = recipeMaterials;
		// Recipe rows never send requests, so they need no handler.
		this.handler = null;
		this.scale = scale;
	}

	public void setData(List<?> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void updateList(List<?> items) {
		setData(items);
	}

	public void setScale(float scale) {
		this.scale = scale;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps the listeners and visibility of its last use, so every branch below
		// sets each view again.
		View row = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.material_item, parent, false);
		Object item = items.get(position);
		TextView name = (TextView) row.findViewById(R.id.item_name);
		TextView quantity = (TextView) row.findViewById(R.id.item_quantity);
		View haveIcon = row.findViewById(R.id.item_ishave);
		View buyIcon = row.findViewById(R.id.item_isbuy);
		View haveBox = row.findViewById(R.id.item_ishave_container);
		View buyBox = row.findViewById(R.id.item_isbuy_container);
		TextView remark = (TextView) row.findViewById(R.id.remark_txt);
		// The bottom separator is hidden only on the last row.
		row.findViewById(R.id.line_sep_bottom).setVisibility(position < getCount() - 1 ? View.VISIBLE : View.GONE);
		// Cleared first so a recycled material row does not open a detail page when reused as a
		// group or hint row.
		row.setOnClickListener(null);
		row.setClickable(false);
		if (item instanceof MyMaterial) {
			MyMaterial m = (MyMaterial) item;
			boolean group = "0".equals(m.getType());
			name.setText(m.getName());
			name.setTypeface(null, group ? Typeface.BOLD : Typeface.NORMAL);
			quantity.setVisibility(group ? View.GONE : View.VISIBLE);
			// Group rows show no quantity. A null unit adds nothing.
			quantity.setText(group ? "" : scaled(m.getQuantity()) + (m.getUnit() == null ? "" : m.getUnit()));
			haveBox.setVisibility(View.GONE);
			buyBox.setVisibility(View.GONE);
			remark.setVisibility(View.GONE);
			return row;
		}
		final Material material = (Material) item;
		name.setText(material.name);
		name.setTypeface(null, Typeface.NORMAL);
		// Hint rows get no icons, remark or row click; only the name shows.
		boolean hint = "empty".equals(material.id) || "exception".equals(material.id);
		quantity.setVisibility(View.GONE);
		remark.setVisibility(!hint && !StringUtil.isEmpty(material.remark) ? View.VISIBLE : View.GONE);
		remark.setText(material.remark);
		haveBox.setVisibility(hint ? View.GONE : View.VISIBLE);
		buyBox.setVisibility(hint ? View.GONE : View.VISIBLE);
		if (hint) {
			return row;
		}
		showHave(haveIcon, material.ishave);
		showNeedBuy(buyIcon, material.isneedbuy);
		// The icon is looked up inside the tapped box at click time, so the listener holds no view
		// of its own.
		haveBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleHave(material, v.findViewById(R.id.item_ishave));
			}
		});
		buyBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleNeedBuy(material, v.findViewById(R.id.item_isbuy));
			}
		});
		row.setOnClickListener(new MaterialDetailListener(activity, material));
		return row;
	}

	/** The quantity times the scale (at most three decimals); text that is no number stays as it is. */
	private String scaled(String quantity) {
		if (StringUtil.isEmpty(quantity)) {
			return "";
		}
		try {
			// For example, "2.5" at scale 1.5 gives 3.75, and "2" at scale 1 gives "2", not
			// "2.000". "NaN" and "Infinity" also stay as text, because BigDecimal rejects them
			// with the same exception.
			BigDecimal value = new BigDecimal(Float.parseFloat(quantity) * scale).setScale(3, BigDecimal.ROUND_HALF_UP);
			return value.stripTrailingZeros().toPlainString();
		} catch (NumberFormatException e) {
			return quantity;
		}
	}

	/**
	 * A null icon is skipped.
	 */
	static void showHave(View icon, boolean have) {
		if (icon != null) {
			icon.setBackgroundResource(have ? R.drawable.material_have : R.drawable.material_have_not);
		}
	}

	static void showNeedBuy(View icon, boolean needBuy) {
		if (icon != null) {
			// On the list, the icon offers removal; off the list, it offers adding.
			icon.setBackgroundResource(needBuy ? R.drawable.shopping_list_remove : R.drawable.shopping_list_add);
		}
	}

	/** Marks the material owned (state 1) or not owned (3); the icon changes at once. */
	private void toggleHave(Material material, View icon) {
		try {
			// Sends 3 to clear the owned flag and 1 to set it. The callback keeps the material so
			// its result can be applied to it.
			ApplicationUtil.serverProxy.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, material.id,
					GlobalVarUtil.USERINFO.id, material.ishave ? 3 : 1, TermUtil.getCtx(activity),
					new MaterialEquipStateCallback(handler, icon, material));
			// The icon flips before the server answers. material.ishave itself changes only on the
			// success result, in onStateResult.
			showHave(icon, !material.ishave);
		} catch (Exception e) {
			// If the request cannot even be sent, the icon keeps the current state.
			showHave(icon, material.ishave);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}

	/** Puts the material on (state 1) or off (2) the shopping list; the icon changes at once. */
	private void toggleNeedBuy(Material material, View icon) {
		try {
			// Sends 2 to take the material off the list and 1 to put it on. The icon flips before
			// the answer, as with the owned flag.
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(GlobalVarUtil.USERINFO.sessionId, material.id,
					GlobalVarUtil.USERINFO.id, material.isneedbuy ? 2 : 1, TermUtil.getCtx(activity),
					new ShoppingCarStateCallback(handler, icon, material));
			showNeedBuy(icon, !material.isneedbuy);
		} catch (Exception e) {
			showNeedBuy(icon, material.isneedbuy);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}

	/**
	 * Applies an owned / to-buy result the screen's handler got from this adapter's requests: the
	 * material's flags (in this list and the user's lists) follow a success, a failure shows the
	 * old state again with a message. Returns false for any other message.
	 */
	public boolean onStateResult(Message msg) {
		// result is null when the message has no "MATERIAL". The success branches need it; the
		// failure branches do not.
		Material result = msg.getData() == null ? null : (Material) msg.getData().getSerializable("MATERIAL");
		switch (msg.what) {
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED:
			// The result carries the flag it was sent with, so the new state is its opposite (see
			// MaterialEquipStateCallback.response).
			boolean have = !result.ishave;
			MaterialEquipStateCallback.applyResult(null, result);
			// Every row with the id changes, duplicates included.
			for (Object o : items) {
				if (o instanceof Material && ((Material) o).id.equals(result.id)) {
					((Material) o).ishave = have;
				}
			}
			break;
		case ShoppingCarStateCallback.SUCCESSED:
			// The to-buy flag is read the same way, as the opposite of the one the result carries.
			boolean needBuy = !result.isneedbuy;
			ShoppingCarStateCallback.applyResult(null, result);
			for (Object o : items) {
				if (o instanceof Material && ((Material) o).id.equals(result.id)) {
					((Material) o).isneedbuy = needBuy;
				}
			}
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED:
		case ShoppingCarStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED:
			// A failure changes no flag. The redraw below shows the stored state again, which
			// undoes the icon's early flip.
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		default:
			return false;
		}
		// Redraws after both results and failures.
		notifyDataSetChanged();
		return true;
	}
}

/*
 * Backs a list of recipe materials split by group headers, scaling each material's quantity by a
 * shared proportion and letting the user mark items as weighed. getView picks one of two row
 * layouts from the item's type. It fills in either a header name or a material name with its
 * scaled quantity and unit, and shows one of two overlays according to the item's state. Tapping a
 * material row flips that state in the shared list and slides the overlays. update changes the
 * proportion and redraws every row through changeMaterialQuantity.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.bean.MyMaterial;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class MyMaterialAdapter extends BaseAdapter {

	private Activity myActivity;
	private List<MyMaterial> myList;
	private LayoutInflater myInflater;
	/**
	 * View-type codes returned by getItemViewType. The list recycles views only between rows with
	 * the same code, so each holder cast in getView matches its layout.
	 */
	private static final int GRUOP = 1;
	private static final int MATERIAL = 2;
	/**
	 * Multiplier applied to every parsed quantity each time a row is bound; replaced through
	 * update.
	 */
	private float proportion;

	public MyMaterialAdapter(Activity mActivity, float proportion,
			List<MyMaterial> mList) {
		myActivity = mActivity;
		myList = mList;
		this.proportion = proportion;
		myInflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Type "0" marks a group header; any other type string is drawn as a material row.
		return myList.get(position).getType().equals("0") ? GRUOP : MATERIAL;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GroupViewHolder groupViewHolder = null;
		MaterialViewHolder materialViewHolder = null;
		// Holder setup depends on this type: a fresh view is inflated and tagged with the holder
		// of its own kind, and a recycled one has that tag read back.
		int type = getItemViewType(position);
		if (convertView == null) {
			switch (type) {
			case GRUOP:
				groupViewHolder = new GroupViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_material_group_name, null);
				groupViewHolder.tvGroupName = (TextView) convertView
						.findViewById(R.id.tv_group_name);
				convertView.setTag(groupViewHolder);
				break;

			case MATERIAL:
				materialViewHolder = new MaterialViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_material_name, null);

				materialViewHolder.tvMaterialName = (TextView) convertView
						.findViewById(R.id.tv_material_name);
				materialViewHolder.tvMaterilaQuantity = (TextView) convertView
						.findViewById(R.id.tv_materila_quantity);

				materialViewHolder.rlWeighingFalse = (RelativeLayout) convertView
						.findViewById(R.id.rl_weighing_false);

				materialViewHolder.rlWeighingTrue = (RelativeLayout) convertView
						.findViewById(R.id.rl_weighing_true);

				materialViewHolder.tvMaterialName1 = (TextView) convertView
						.findViewById(R.id.tv_material_name_1);
				materialViewHolder.tvMaterilaQuantity1 = (TextView) convertView
						.findViewById(R.id.tv_materila_quantity_1);
				convertView.setTag(materialViewHolder);
				break;
			default:
				break;
			}
		} else {
			switch (type) {
			case GRUOP:
				groupViewHolder = (GroupViewHolder) convertView.getTag();
				break;

			case MATERIAL:
				materialViewHolder = (MaterialViewHolder) convertView.getTag();
				break;
			default:
				break;
			}
		}

		switch (type) {
		case GRUOP:

			groupViewHolder.tvGroupName.setText(myList.get(position).getName());

			break;
		case MATERIAL:
			materialViewHolder.tvMaterialName.setText(myList.get(position)
					.getName());
			// Scaled once and reused for both text pairs, so the unweighed and weighed overlays
			// show the same figure.
			String quantity = changeMaterialQuantity(myList.get(position)
					.getQuantity());

			materialViewHolder.tvMaterilaQuantity.setText(quantity
					+ myList.get(position).getUnit());

			materialViewHolder.tvMaterialName1.setText(myList.get(position)
					.getName());
			materialViewHolder.tvMaterilaQuantity1.setText(quantity
					+ myList.get(position).getUnit());

			// Visibility is reset from state on every bind because recycled views keep whatever
			// overlay the previous row left; a state other than 0 or 1 leaves it as it was.
			if (myList.get(position).getState() == 0) {
				materialViewHolder.rlWeighingFalse.setVisibility(View.VISIBLE);
				materialViewHolder.rlWeighingTrue.setVisibility(View.INVISIBLE);
			} else if (myList.get(position).getState() == 1) {
				materialViewHolder.rlWeighingFalse.setVisibility(View.INVISIBLE);
				materialViewHolder.rlWeighingTrue.setVisibility(View.VISIBLE);
			}

			// A new listener is made on each bind and captures this position, so a recycled view
			// toggles the item it currently shows.
			convertView.setOnClickListener(new weighOnClick(position));
			break;
		default:
			break;
		}
		return convertView;
	}

	/**
	 * Toggles an item's weighed state and animates the swap between the two overlays of the
	 * clicked row.
	 */
	class weighOnClick implements View.OnClickListener {

		private int position;

		public weighOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View view) {

			View falseView = view.findViewById(R.id.rl_weighing_false);
			View trueView = view.findViewById(R.id.rl_weighing_true);
			// Both slides use the unweighed overlay's width over 300 ms: the outgoing overlay
			// moves left by that width and the incoming one enters from that far to the right.
			int falseWidth = falseView.getWidth();
			// The analytics event is sent on every tap, before the state is checked.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "weigh_material");
			if (myList.get(position).getState() == 0) {

				// State is written to the shared list first, so a later rebind in getView shows
				// the same overlay the animation ends on.
				myList.get(position).setState(1);
				TranslateAnimation falseAnimation = new TranslateAnimation(0,
						-falseWidth, 0, 0);
				falseAnimation.setDuration(300);
				falseView.setAnimation(falseAnimation);
				falseAnimation.start();
				falseView.setVisibility(View.INVISIBLE);
				trueView.setVisibility(View.VISIBLE);
				TranslateAnimation trueAnimation = new TranslateAnimation(
						falseWidth, 0, 0, 0);
				trueAnimation.setDuration(300);
				trueView.setAnimation(trueAnimation);
				trueAnimation.start();
			} else if (myList.get(position).getState() == 1) {
				myList.get(position).setState(0);

				TranslateAnimation trueViewAnimation = new TranslateAnimation(
						0, -falseWidth, 0, 0);
				trueViewAnimation.setDuration(300);
				trueView.setAnimation(trueViewAnimation);
				trueViewAnimation.start();
				trueView.setVisibility(View.INVISIBLE);
				falseView.setVisibility(View.VISIBLE);

				TranslateAnimation falseAnimation = new TranslateAnimation(
						falseWidth, 0, 0, 0);
				falseAnimation.setDuration(300);
				falseView.setAnimation(falseAnimation);
				falseAnimation.start();

			}

		}

	}

	class MaterialViewHolder {
		private TextView tvMaterialName, tvMaterilaQuantity, tvMaterialName1,
				tvMaterilaQuantity1;
		private RelativeLayout rlWeighingFalse, rlWeighingTrue;

	}

	class GroupViewHolder {
		private TextView tvGroupName;
	}

	/**
	 * Changing the proportion rescales every shown quantity, because notifyDataSetChanged rebinds
	 * the rows through changeMaterialQuantity.
	 */
	public void update(float proportion) {
		this.proportion = proportion;
		this.notifyDataSetChanged();

	}

	/**
	 * Example: quantity "2.5" with proportion 1.5 gives 3.75, formatted as "3.750", parsed back to
	 * 3.75 and printed as "3.75". Any exception, such as from a non-numeric or null input, returns
	 * the input unchanged.
	 */
	private String changeMaterialQuantity(String oldQuantity) {
		String newQuantity = "";
		try {
			float quantity = Float.parseFloat(oldQuantity);
			float newFQuantity = quantity * proportion;
			// Rounds to three decimals. Locale.US fixes the separator as '.', so the string parses
			// back with Float.parseFloat whatever the device locale.
			DecimalFormat df = new DecimalFormat(".000", new DecimalFormatSymbols(Locale.US));
			String str = df.format(newFQuantity);
			// Parsing back and printing with String.valueOf drops the fixed-width padding, e.g.
			// "100.000" becomes "100.0".
			float newF = Float.parseFloat(str);
			newQuantity = deleteZero(String.valueOf(newF));
		} catch (Exception e) {
			newQuantity = oldQuantity;
		}

		return newQuantity;
	}

	// Strips trailing zeros, and the decimal point if nothing follows it
	private String deleteZero(String quantity) {
		// subLength counts the characters to cut from the end; isFace records that the scan
		// reached the decimal point.
		int subLength = -1;
		boolean isFace = false;
		// Scans from the last character backwards: zeros are skipped, a '.' stops the scan and is
		// cut as well, and any other digit stops it and is kept. Example "100.0": index 0 is '0'
		// and index 1 is '.', so subLength is 1 and two characters go, leaving "100"; "3.75" stops
		// at once and is returned whole.
		for (int i = 0; i < quantity.length(); i++) {
			String tmp = quantity.substring(quantity.length() - i - 1,
					quantity.length() - i);
			if (tmp.equals(".")) {
				isFace = true;
				subLength = i;
				break;
			} else if (tmp.equals("0")) {

			} else {
				subLength = i;
				break;
			}
		}
		if (isFace) {
			return quantity.substring(0, quantity.length() - subLength - 1);
		} else {
			return quantity.substring(0, quantity.length() - subLength);
		}
	}
}

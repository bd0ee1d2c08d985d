/*
 * Lists devices by name, and each row answers two taps. The row opens the device detail screen. A
 * shopping badge, shown only when the device has related goods, opens the shopping screen for that
 * device. Both taps send the device's id and name with the source code "10", read from the current
 * list at tap time. update swaps in a whole new list and redraws.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.material.DeviceDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Device;

import java.util.List;

public class DeviceAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private Activity mActivity;
	private List<Device> myList;

	public DeviceAdapter(Activity ac, List<Device> list) {
		this.mActivity = ac;
		this.myList = list;
		// The inflater is looked up once, through the service name string, and shared by all rows.
		myInflater = (LayoutInflater) mActivity.getSystemService("layout_inflater");
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the Device; callers must index the list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHoler;
		if (convertView == null) {
			viewHoler = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_new_device, null);		
			viewHoler.rlShopping = (RelativeLayout) convertView.findViewById(R.id.rl_is_shopping);
			viewHoler.tvDeviceName = (TextView) convertView.findViewById(R.id.tv_device_name);
			viewHoler.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
			convertView.setTag(viewHoler);
		} else {
			viewHoler = (ViewHolder) convertView.getTag();
		}
		
		// Any count above zero shows the badge; zero or less hides it. Both branches set
		// visibility, so a recycled row never keeps the previous row's state.
		if (myList.get(position).relGoodsCount>0) {
			viewHoler.rlShopping.setVisibility(View.VISIBLE);
		}else {
			// INVISIBLE keeps the badge's space so the row layout does not shift, and an invisible
			// view takes no taps, so its listener acts only on rows with goods.
			viewHoler.rlShopping.setVisibility(View.INVISIBLE);
		}
		viewHoler.tvDeviceName.setText(myList.get(position).name);
		viewHoler.rlItem.setOnClickListener(new ItemOnClick(position));
		// Listeners are rebuilt on each bind because a recycled row may stand for another
		// position.
		viewHoler.rlShopping.setOnClickListener(new ShoppingOnClick(position));	
		return convertView;
	}

	class ViewHolder {
		private RelativeLayout rlShopping;
		private TextView tvDeviceName;
		private RelativeLayout rlItem;
	}

	/**
	 * The list is replaced rather than merged, and notifyDataSetChanged makes every visible row
	 * rebind against it.
	 */
	public void update(List<Device> list) {
		this.myList = list;
		notifyDataSetChanged();
	}

	class ItemOnClick implements View.OnClickListener {
		private int position;

		public ItemOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, DeviceDetailActivity.class);	
			intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, myList.get(position).id);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME, myList.get(position).name);
			// The source tag is sent as the String "10", so the receiver must read a string extra.
			intent.putExtra("from", "10");
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}

	}

	class ShoppingOnClick implements View.OnClickListener {
		private int position;

		public ShoppingOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent2 = new Intent(mActivity, ShoppingActivity.class);
			// The shopping screen gets the device through dataType, dataName and dataId, with "10"
			// as the data type.
			intent2.putExtra("dataType", "10");
			intent2.putExtra("dataName", myList.get(position).name);
			intent2.putExtra("dataId", myList.get(position).id);
			mActivity.startActivity(intent2);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}	
}

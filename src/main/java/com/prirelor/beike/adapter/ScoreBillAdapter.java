/*
 * Feeds a list view with score bill rows from a list the caller supplies, which update() replaces
 * as a whole. getView inflates layout_list_item_score_bill only for a new row view. It caches that
 * row's three TextViews in a ViewHolder stored as the view's tag, so recycled rows skip the
 * lookups.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beikeInterface3.ScoreBill;

import java.util.List;

/**
 * One row per score bill: what it was for, when, and the points gained (+) or spent (-).
 */
public class ScoreBillAdapter extends BaseAdapter {
	private List<ScoreBill> myList;
	private LayoutInflater myInflater;

	public ScoreBillAdapter(List<ScoreBill> list, Activity ac) {
		this.myList = list;
		myInflater = LayoutInflater.from(ac);
	}

	public void update(List<ScoreBill> list) {
		this.myList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public ScoreBill getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row gets its holder built and attached. A recycled row gets its holder back from
		// its tag, which works because every row view this adapter makes carries one.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_score_bill, null);
			holder.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tvScore = (TextView) convertView.findViewById(R.id.tv_score);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ScoreBill bill = myList.get(position);
		holder.tvDesc.setText(bill.desc);
		holder.tvTime.setText(bill.billDt);
		// Only a positive score gets a plus sign: 5 shows "+5", -3 shows "-3" through
		// String.valueOf, and 0 shows "0".
		holder.tvScore.setText(bill.score > 0 ? "+" + bill.score : String.valueOf(bill.score));
		return convertView;
	}

	class ViewHolder {
		private TextView tvDesc;
		private TextView tvTime;
		private TextView tvScore;
	}
}

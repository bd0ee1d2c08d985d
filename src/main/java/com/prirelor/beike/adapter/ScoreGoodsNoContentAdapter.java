package com.prirelor.beike.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.R;

import java.util.List;

/**
 * Placeholder rows shown instead of goods when there are none or loading failed. The first
 * row shows the message; the others are empty rows that keep the list tall enough to scroll
 * under the shared header.
 */
public class ScoreGoodsNoContentAdapter extends BaseAdapter {
	private List<String> myList;
	private LayoutInflater myInflater;

	/**
	 * Only the first string is ever shown. The list size only sets how many rows there are.
	 */
	public ScoreGoodsNoContentAdapter(Activity ac, List<String> list) {
		this.myList = list;
		myInflater = LayoutInflater.from(ac);
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public String getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.layout_list_item_score_goods_no_content, null);
		}
		TextView tvText = (TextView) convertView.findViewById(R.id.tv_text);
		// A recycled row may still hold the message, so every row but the first is cleared
		// explicitly.
		tvText.setText(position == 0 ? myList.get(position) : "");
		return convertView;
	}
}

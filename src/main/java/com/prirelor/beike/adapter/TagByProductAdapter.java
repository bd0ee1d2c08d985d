package com.prirelor.beike.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beikeInterface3.Tag;

import java.util.List;

/**
 * The goods tag strip of the bazaar; the chosen tag is highlighted.
 */
public class TagByProductAdapter extends BaseAdapter {
	private Activity mActivity;
	private List<Tag> myList;
	private int choosePosition;
	private LayoutInflater myInflater;

	public TagByProductAdapter(Activity ac, List<Tag> list, int position) {
		this.mActivity = ac;
		this.myList = list;
		this.choosePosition = position;
		myInflater = LayoutInflater.from(ac);
	}

	/** Highlights the tag at position instead of the former one. */
	public void upData(int position) {
		this.choosePosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Tag getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.layout_list_item_tag_product, null);
		}
		TextView tvTagName = (TextView) convertView.findViewById(R.id.tv_tag_name);
		tvTagName.setText(myList.get(position).name);
		tvTagName.setTextColor(mActivity.getResources().getColor(
				position == choosePosition ? R.color.tag_selected : R.color.color_black_333333));
		return convertView;
	}
}

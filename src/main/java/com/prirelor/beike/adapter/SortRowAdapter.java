/*
 * Base adapter for the sort menus. Subclasses say how to read a row's name and value, and getView
 * paints each row from them. The current value is set only in the constructor, so the marked row
 * changes only when a new adapter is built. Rows are inflated from layout_tab_item_sort_mode, with
 * their views cached in a ViewHolder kept as the row's tag.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirelor.beike.R;

import java.util.List;

/**
 * Shared rows of the sort menus; the row whose value equals the current value is marked as chosen.
 */
public abstract class SortRowAdapter<T> extends BaseAdapter {
	private Activity myActivity;
	private List<T> myList;
	private String currentValue;
	private LayoutInflater myInflater;

	SortRowAdapter(Activity ac, List<T> list, String value) {
		this.myActivity = ac;
		this.myList = list;
		this.currentValue = value;
		myInflater = LayoutInflater.from(ac);
	}

	abstract String nameOf(T item);

	abstract String valueOf(T item);

	@Override
	public int getCount() {
		// A null list gives an empty menu instead of throwing.
		return myList == null ? 0 : myList.size();
	}

	@Override
	public T getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_tab_item_sort_mode, null);
			holder.tvSortName = (TextView) convertView.findViewById(R.id.tv_sort_name);
			holder.ivChooseSort = (ImageView) convertView.findViewById(R.id.iv_choose_sort);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		T item = myList.get(position);
		// A row whose value is null is never chosen, even when the current value is null too.
		// Otherwise equals compares the row's value with the current one: a row valued "hot" is
		// marked when the current value is "hot", and gets the tag_selected colour and a visible
		// check icon.
		boolean chosen = valueOf(item) != null && valueOf(item).equals(currentValue);
		holder.tvSortName.setText(nameOf(item));
		holder.tvSortName.setTextColor(myActivity.getResources().getColor(
				chosen ? R.color.tag_selected : R.color.color_black_333333));
		holder.ivChooseSort.setVisibility(chosen ? View.VISIBLE : View.GONE);
		return convertView;
	}

	class ViewHolder {
		private TextView tvSortName;
		private ImageView ivChooseSort;
	}
}

/*
 * Backs a list with one row per Tag, showing only the tag's name in tv_tag_name. update() swaps in
 * a whole new list and redraws. Subclasses can pick another row layout by setting the
 * package-visible layout field in their constructor, before any row is inflated.
 */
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
 * Tags matching the typed keyword, one name per row.
 */
public class KeywordTagAdapter extends BaseAdapter {
	private List<Tag> myList;
	private LayoutInflater myInflater;
	int layout = R.layout.layout_list_item_key_word_tag;

	public KeywordTagAdapter(Activity ac, List<Tag> list) {
		this.myList = list;
		myInflater = LayoutInflater.from(ac);
	}

	/**
	 * Keeps the passed list by reference rather than copying it, and notifyDataSetChanged makes
	 * the list view ask for counts and rows again.
	 */
	public void update(List<Tag> list) {
		this.myList = list;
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
		// A recycled row is reused as it is, and only its text is rewritten below.
		if (convertView == null) {
			convertView = myInflater.inflate(layout, null);
		}
		TextView tvTagName = (TextView) convertView.findViewById(R.id.tv_tag_name);
		tvTagName.setText(myList.get(position).name);
		return convertView;
	}
}

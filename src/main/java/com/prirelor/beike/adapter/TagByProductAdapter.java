package com.prirelor.beike.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beikeInterface3.Tag;

import java.util.List;

/**
 * The goods tag strip of the bazaar; the chosen tag is highlighted.
 */
public class TagByProductAdapter extends KeywordTagAdapter {
	private Activity mActivity;
	private int choosePosition;

	public TagByProductAdapter(Activity ac, List<Tag> list, int position) {
		super(ac, list);
		this.mActivity = ac;
		this.choosePosition = position;
		// Swaps the base row layout. The new layout must still contain tv_tag_name, which both
		// getView methods look up.
		layout = R.layout.layout_list_item_tag_product;
	}

	/** Highlights the tag at position instead of the former one. */
	public void upData(int position) {
		this.choosePosition = position;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = super.getView(position, convertView, parent);
		TextView tvTagName = (TextView) convertView.findViewById(R.id.tv_tag_name);
		// The colour is set for every row, so a recycled row loses an old highlight. A position
		// outside the list highlights none.
		tvTagName.setTextColor(mActivity.getResources().getColor(
				position == choosePosition ? R.color.tag_selected : R.color.color_black_333333));
		return convertView;
	}
}

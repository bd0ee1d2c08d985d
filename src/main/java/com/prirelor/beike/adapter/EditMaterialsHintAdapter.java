/*
 * Shows a list of suggestion strings; tapping one fills a target EditText. The target and a mode
 * code come from the four-argument constructor or from updataList. Mode 2 replaces the field's
 * text and mode 3 appends to it. In any other mode, including the default 0 left by the
 * two-argument constructor, a tap does nothing.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.util.StringUtil;

import java.util.List;

public class EditMaterialsHintAdapter extends BaseAdapter {
	private List<String> myList;
	private Activity mActivity;
	private LayoutInflater myInflater;
	public EditText edtiText;
    /**
     * Selects the click behaviour in MyClickListener; only 2 and 3 act.
     */
    public int type = 0; 
	public EditMaterialsHintAdapter(Activity activity, List<String> list) {
		this.mActivity = activity;
		this.myList = list;
		myInflater = (LayoutInflater) this.mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public EditMaterialsHintAdapter(Activity activity, List<String> list,EditText edt,int type) {
		this.mActivity = activity;
		this.myList = list;
		this.edtiText = edt;
		this.type = type;
		myInflater = (LayoutInflater) this.mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Swaps the list, target field and mode together, so later clicks use the new field and mode.
	 */
	public void updataList (List<String> list,EditText edt,int type){
		this.myList = list;
		this.edtiText = edt;
		this.type = type;
		notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		if (convertView == null) {
			holder = new HolderView();
			convertView = myInflater.inflate(R.layout.layout_list_item_edit_material_hint,
					null);
			holder.llHint = (LinearLayout) convertView.findViewById(R.id.ll_hint);
			holder.tvHint = (TextView) convertView.findViewById(R.id.tv_hint);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		// Only non-empty entries are written to the label; empty ones just print a message.
		if(!StringUtil.isEmpty(myList.get(position))){
			holder.tvHint.setText(myList.get(position));
		}else{
			System.out.println("----解析出错");
		}
		// Each bind attaches a listener with the current position, replacing the one from the
		// view's previous row.
		holder.tvHint.setOnClickListener(new MyClickListener(position));
		return convertView;
	}
	
	class MyClickListener implements View.OnClickListener{
		private int position = 0;
		public MyClickListener(int pos){
			position = pos;
		}

		@Override
		public void onClick(View v) {
			// For example, with text "ab" and a tapped entry "c", mode 2 leaves "c" and mode 3
			// leaves "abc"; either way the cursor is then moved to the end.
			switch (type) {
			case 2:
				edtiText.setText(myList.get(position));
				
				edtiText.setSelection(edtiText.length());
				break;
			case 3:
				edtiText.setText(edtiText.getText().toString()+myList.get(position));
				
				edtiText.setSelection(edtiText.length());
				break;
			}
		}
	}

	/**
	 * Caches the row's views so a recycled view skips findViewById; llHint is looked up but not
	 * used.
	 */
	class HolderView {
		private LinearLayout llHint;
		private TextView tvHint;
	}

}

/*
 * Shows an editable list of device names, where each row's ExtendedEditText writes straight into
 * the name field of its Device. The delete and move areas show only in adjust mode. When a field
 * gains focus, its text watchers are cleared and one bound to that row's position is attached; on
 * focus loss they are cleared again, so typing updates only the focused row's device. The watcher
 * caps names at GlobalVarUtil.LEN_MATERIAL_NAME characters, and pressing Enter hides the keyboard
 * and drops focus.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.component.ExtendedEditText;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Device;

import java.util.List;

public class EditDevicesAdapter extends BaseAdapter {

	private Activity mActivity;
	private List<Device> myList;
	private LayoutInflater myInflater;
	/**
	 * When true, every row shows its delete and move areas; updateIsAdjust changes it and rebinds
	 * all rows.
	 */
	private boolean isAdjust = false;

	/**
	 * isTemporary sets the initial adjust mode.
	 */
	public EditDevicesAdapter(Activity activity, List<Device> list, boolean isTemporary) {

		this.mActivity = activity;
		this.myList = list;
		this.isAdjust = isTemporary;

		myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return myList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		DeviceHolderView myItem;

		if (convertView == null) {
			myItem = new DeviceHolderView();
			convertView = myInflater.inflate(
					R.layout.layout_list_item_edit_device, null);

			myItem.rlDelete = (RelativeLayout) convertView
					.findViewById(R.id.rl_delete);
			myItem.rlMove = (RelativeLayout) convertView.findViewById(R.id.rl_move);
			myItem.edtName = (ExtendedEditText) convertView.findViewById(R.id.edt_name);
			convertView.setTag(myItem);
		} else {
			myItem = (DeviceHolderView) convertView.getTag();
		}

		if (isAdjust) {
			myItem.rlDelete.setVisibility(View.VISIBLE);
			myItem.rlMove.setVisibility(View.VISIBLE);
		} else {
			myItem.rlDelete.setVisibility(View.GONE);
			myItem.rlMove.setVisibility(View.GONE);
		}
		// Text is set while the field has no watcher attached (watchers live only while it is
		// focused), so rebinding does not write back into the list.
		myItem.edtName.setText( myList.get(position).name );
		// A new focus listener is attached on every bind so a recycled field edits the position it
		// now shows.
		myItem.edtName.setOnFocusChangeListener( new EditorOnFocus(position));

		return convertView;
	}

	class DeviceHolderView {
		private ExtendedEditText edtName;
		private RelativeLayout rlDelete;
		private RelativeLayout rlMove;
	}

	public void updateIsAdjust(boolean isAdjust) {
		this.isAdjust = isAdjust;
		notifyDataSetChanged();
	}

	public void update(List<Device> list) {
		myList = list;
		notifyDataSetChanged();
	}
	
	public boolean getAdjustState() {
		return isAdjust;
	}
	
	class EditorOnFocus implements View.OnFocusChangeListener {

		private int position;
		
		public EditorOnFocus(int position) {
			this.position = position;
		}
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			ExtendedEditText myEdt = (ExtendedEditText)v;
			if (myEdt.hasFocus()) {
				// Old watchers are cleared first so a recycled field does not keep writing through
				// watchers bound to earlier positions.
				myEdt.clearTextChangedListeners();
				myEdt.addTextChangedListener(new SupplyTextWatch(position, myEdt));
				myEdt.setOnEditorActionListener(new EditorAction(myEdt));
			} else {
				myEdt.clearTextChangedListeners();
			}
		}
	}
	
	class SupplyTextWatch implements TextWatcher {
		
		private CharSequence temp;
		private int position;
		private EditText myView;
		
		public SupplyTextWatch(int position,View v) {
			this.position = position;
			this.myView = (EditText)v;
		}

		@Override
		public void afterTextChanged(Editable arg0) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			// Keeps the sequence seen before the change; onTextChanged checks its length against
			// the cap.
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Only the focused field writes to the model, so text set from code on an unfocused
			// field is ignored.
			if( myView.hasFocus() ){
				if (temp.length() <= GlobalVarUtil.LEN_MATERIAL_NAME) {
					myList.get(position).name = s.toString();
				} else {
					// Over the cap, the text is cut to the first LEN_MATERIAL_NAME characters,
					// e.g. pasting three extra characters drops those three. The cursor moves to
					// the end, the cut name is stored and a toast is shown. setText fires this
					// watcher again, which then stores the shorter text.
					CharSequence temp_str = temp.subSequence(0,GlobalVarUtil.LEN_MATERIAL_NAME );
					myView.setText(temp_str);
					myView.setSelection(temp_str.toString()
							.length());
					myList.get(position).name = temp_str.toString();
					ViewUtil.showShortToast(mActivity, "原料名称已超过最大可输入字数");
				}
			}
		}
	}
	
	class EditorAction implements TextView.OnEditorActionListener {
		
		private View myView;
		
		public EditorAction(View v) {
			this.myView = v;
		}
		
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// IME action buttons deliver a null event
			if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
				InputMethodManager imm = (InputMethodManager) mActivity.getSystemService("input_method");
				if(imm != null){
					imm.hideSoftInputFromWindow(myView.getWindowToken(), 0);
				}
				myView.clearFocus();
			}
			// Returning true consumes the Enter key; any other event is left to the default
			// handling.
			return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
		}
	}
}

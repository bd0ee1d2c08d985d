/*
 * Backs an editable list that mixes group-name rows and material rows (name, quantity, remark),
 * writing each edit straight back into the shared UploadMaterial list. getView rebuilds each row
 * from the list and attaches an EditorOnFocus to every field. When a field gains focus, that
 * listener attaches a SupplyTextWatch bound to the row's position and a field code. It also
 * attaches an EditorAction that closes the keyboard on Enter. Because the watcher exists only
 * while a field has focus, the setText calls in getView never write back into the list.
 * updateIsAdjust shows or hides the delete and move handles on all rows.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.bean.UploadMaterial;
import com.prirelor.beike.component.ExtendedEditText;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

public class EditMaterialsAdapter extends BaseAdapter {
	private List<UploadMaterial> myList;
	private Activity mActivity;
	/**
	 * Field codes shared by the view-type logic and the watchers: 1 is a group name and 2 a
	 * material name, and the code 2+1=3 is a quantity and 2+2=4 a remark, so all four codes stay
	 * distinct.
	 */
	private final static int GRUOP = 1;//组名
	private final static int MATERIAL = 2;//原料
	private boolean isAdjust = false;//是否处于调整顺序状态
	private LayoutInflater myInflater;
	/**
	 * The list is held by reference, not copied, so SupplyTextWatch edits land in the caller's
	 * objects.
	 */
	public EditMaterialsAdapter (Activity ac,List<UploadMaterial> list,boolean isAdjust){
		this.myList = list;
		this.mActivity = ac;
		this.isAdjust = isAdjust;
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
	 * Only getType()==0 yields a group row; any other value, including negatives, is treated as a
	 * material row.
	 */
	@Override
	public int getItemViewType(int position) {
		//0:组  其他:原料
		return myList.get(position).getType() == 0 ? GRUOP : MATERIAL;
	}

	/**
	 * Returns 4 while getItemViewType only yields 1 or 2; both stay below the count, as
	 * BaseAdapter requires.
	 */
	@Override
	public int getViewTypeCount() {
		return 4;
	}
	/**
	 * Recycled views come back tagged with the holder of their own layout, which relies on the
	 * view-type split so a group holder is never read from a material row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		GroupHolderView groupHolder = null;
		MaterialHolderView materialHolder = null;
		// A new view is inflated with a null parent, so the list sets the root layout params when
		// it adds the row.
		if (convertView == null) {
			switch (type) {
			case GRUOP:
				groupHolder = new GroupHolderView();
				convertView = myInflater.inflate(R.layout.layout_list_item_edit_material_group,
						null);
				groupHolder.llGroup = (LinearLayout) convertView.findViewById(R.id.ll_group);
				groupHolder.rlDelete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
				groupHolder.rlMove = (RelativeLayout) convertView.findViewById(R.id.rl_move);
				groupHolder.edtGroupName = (ExtendedEditText) convertView.findViewById(R.id.edt_group_name);
				convertView.setTag(groupHolder);
				break;
			case MATERIAL:
				materialHolder = new MaterialHolderView();
				convertView = myInflater.inflate(R.layout.layout_list_item_edit_material,
						null);
				materialHolder.rlDelete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
				materialHolder.rlMove = (RelativeLayout) convertView.findViewById(R.id.rl_move);
				materialHolder.edtName = (ExtendedEditText) convertView.findViewById(R.id.edt_name);
				materialHolder.edtQuantity = (ExtendedEditText) convertView.findViewById(R.id.edt_quantity);
				materialHolder.edtRemark = (ExtendedEditText) convertView.findViewById(R.id.edt_remark);
				convertView.setTag(materialHolder);
				break;
			}

		} else {
			// The cast is safe only because the framework passes back a view of the same type for
			// this position.
			switch (type) {
			case GRUOP:
				groupHolder = (GroupHolderView) convertView.getTag();
				
				break;
			case MATERIAL:
				materialHolder = (MaterialHolderView) convertView.getTag();
				break;
			}
			
		}
		switch (type) {
		case GRUOP:
			// In adjust mode the first row's delete area is INVISIBLE rather than GONE, so it
			// keeps its space and the row lines up with the others.
			if(isAdjust == true){
				if(position == 0){
					groupHolder.rlDelete.setVisibility(View.INVISIBLE);
				}else{
					groupHolder.rlDelete.setVisibility(View.VISIBLE);
				}
				
				groupHolder.rlMove.setVisibility(View.VISIBLE);
			}else{
				groupHolder.rlDelete.setVisibility(View.GONE);
				groupHolder.rlMove.setVisibility(View.GONE);
			}
			// Focus is cleared before setText, and the later focus loss removes any watcher, so
			// loading a recycled row's text is not written back into the list.
			groupHolder.edtGroupName.clearFocus();
			groupHolder.edtGroupName.setText(myList.get(position).getName());
			//设置焦点
			groupHolder.edtGroupName.setOnFocusChangeListener(new EditorOnFocus(position,GRUOP));
			// Each bind installs a fresh listener carrying the current position, replacing the one
			// left from the view's previous row.
			break;
		case MATERIAL:
			if(isAdjust == true){
				materialHolder.rlDelete.setVisibility(View.VISIBLE);
				materialHolder.rlMove.setVisibility(View.VISIBLE);
			}else{
				materialHolder.rlDelete.setVisibility(View.GONE);
				materialHolder.rlMove.setVisibility(View.GONE);
			}
			// All three material fields are unfocused before loading, for the same reason as the
			// group field.
			materialHolder.edtName.clearFocus();
			materialHolder.edtQuantity.clearFocus();
			materialHolder.edtRemark.clearFocus();
			materialHolder.edtName.setText(myList.get(position).getName());
			materialHolder.edtQuantity.setText(myList.get(position).getQuantity());
			materialHolder.edtRemark.setText(myList.get(position).getRemark());
			//设置焦点
			materialHolder.edtName.setOnFocusChangeListener(new EditorOnFocus(position,MATERIAL));
			// Quantity and remark get codes 3 and 4, which SupplyTextWatch uses to pick the
			// setter.
			materialHolder.edtQuantity.setOnFocusChangeListener(new EditorOnFocus(position,MATERIAL+1));
			materialHolder.edtRemark.setOnFocusChangeListener(new EditorOnFocus(position,MATERIAL+2));
			break;
		}
		
		


		return convertView;
	}

	/**
	 * Re-binds every visible row so the handle visibility follows the new mode.
	 */
	public void updateIsAdjust(boolean isAdjust) {
		this.isAdjust = isAdjust;
		notifyDataSetChanged();
	}
	/**
	 * Replaces the list reference; edits made later go into the new list's objects.
	 */
	public void update (List<UploadMaterial> list){
		this.myList = list;
		notifyDataSetChanged();
		
	}

	/**
	 * Copies one field's text into the list entry at a fixed position, chosen by the field code.
	 * The field length is capped by GlobalVarUtil.LEN_MATERIAL_NAME, and the same cap applies to
	 * all four codes.
	 */
	class SupplyTextWatch implements TextWatcher {
		/**
		 * Holds the sequence given to beforeTextChanged, which the length check in onTextChanged
		 * reads.
		 */
		private CharSequence temp;
		private int position;
		private EditText myView;
		private int mType ; 
		public SupplyTextWatch(int pos,int type,View view) {
			this.position = pos;
			this.myView = (EditText) view;
			this.mType = type; 
		}

		@Override
		public void afterTextChanged(Editable arg0) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int before,
				int count) {
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Changes made while the field is unfocused, such as programmatic setText, are ignored
			// here.
			if(myView.hasFocus()){
				switch (mType) {
				case GRUOP:
					if (temp.length() <= GlobalVarUtil.LEN_MATERIAL_NAME) {
						myList.get(position).setName(s.toString());
					} else {
						CharSequence temp_str = temp.subSequence(0, GlobalVarUtil.LEN_MATERIAL_NAME);
						// When over the limit, the field is reset to the first LEN_MATERIAL_NAME
						// characters, the cursor moves to the end, the cut text is stored, and a
						// toast names the field.
						myView.setText(temp_str);
						// 设置新的光标所在位置
						myView.setSelection(temp_str.toString().length());
						myList.get(position).setName(temp_str.toString());
						ViewUtil.showShortToast(mActivity,"分组名称已超过最大可输入字数");
					}
					break;
				case MATERIAL:
					if (temp.length() <= GlobalVarUtil.LEN_MATERIAL_NAME) {
						myList.get(position).setName(s.toString());
					} else {
						CharSequence temp_str = temp.subSequence(0, GlobalVarUtil.LEN_MATERIAL_NAME);
						myView.setText(temp_str);
						// 设置新的光标所在位置
						myView.setSelection(temp_str.toString().length());
						myList.get(position).setName(temp_str.toString());
						ViewUtil.showShortToast(mActivity,"原料名称已超过最大可输入字数");
					}
					break;
				// Quantity, code 3, writes through setQuantity with the same cap and truncation as
				// the name.
				case MATERIAL+1:
					if (temp.length() <= GlobalVarUtil.LEN_MATERIAL_NAME) {
						myList.get(position).setQuantity(s.toString());
					} else {
						CharSequence temp_str = temp.subSequence(0, GlobalVarUtil.LEN_MATERIAL_NAME);
						myView.setText(temp_str);
						// 设置新的光标所在位置
						myView.setSelection(temp_str.toString().length());
						myList.get(position).setQuantity(temp_str.toString());
						ViewUtil.showShortToast(mActivity,"用量已超过最大可输入字数");
					}
					break;
				// Remark, code 4, writes through setRemark with the same cap and truncation.
				case MATERIAL+2:
					if (temp.length() <= GlobalVarUtil.LEN_MATERIAL_NAME) {
						myList.get(position).setRemark(s.toString());
					} else {
						CharSequence temp_str = temp.subSequence(0, GlobalVarUtil.LEN_MATERIAL_NAME);
						myView.setText(temp_str);
						// 设置新的光标所在位置
						myView.setSelection(temp_str.toString().length());
						myList.get(position).setRemark(temp_str.toString());
						ViewUtil.showShortToast(mActivity,"备注已超过最大可输入字数");
					}
					break;
				}
				
			}
		}
	}

	/**
	 * Switches a field's text watching on and off with its focus. The position and field code are
	 * captured when getView binds the row.
	 */
	class EditorOnFocus implements View.OnFocusChangeListener{
		private int position = 0;
		private int mType;
		public EditorOnFocus (int pos,int type){
			this.position = pos;
			this.mType = type;
		}
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			ExtendedEditText et = (ExtendedEditText)v;
			System.out.println("hasFocus = "+hasFocus);
			// The focus state is read from the view rather than from the hasFocus argument.
			if(et.hasFocus()){
				switch (mType) {
				case GRUOP:
					break;
				}
				//移除动态监听
				et.clearTextChangedListeners();
				// Listeners are cleared before the new watcher is added, so the field does not
				// gather a watcher for each focus gain.
				et.addTextChangedListener(new SupplyTextWatch(position,mType,et));
				//设置回车键的回调监听
				et.setOnEditorActionListener(new EditorAction(et));
			}else{
				// On focus loss the text watchers are cleared, so later setText calls from getView
				// do not reach the list.
				et.clearFocus();
				switch (mType) {
				case GRUOP:
					break;
				}
				//去除动态监听
				et.clearTextChangedListeners();
			}
			
		}
		
	}
	/**
	 * Handles the IME action for an edit field. On Enter it hides the soft keyboard through the
	 * Activity's InputMethodManager and clears focus, which in turn clears the field's watchers.
	 */
	class EditorAction implements TextView.OnEditorActionListener{

		private View myView;
		public EditorAction (View view){
			myView = view;
		}
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// 软键盘动作可能不带按键事件
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				// 回车时隐藏输入法并清除焦点
				InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
				    imm.hideSoftInputFromWindow(myView.getWindowToken(), 0);
				}
				myView.clearFocus();
				}
			
			// The action counts as consumed only for an Enter key event; IME actions that come
			// with a null event return false and get default handling.
			return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER ? true : false;
		}
		
	}
	
	/**
	 * Caches the views of a group row so a recycled view skips findViewById; llGroup is looked up
	 * but not used in getView.
	 */
	class GroupHolderView {
		private LinearLayout llGroup;
		private RelativeLayout rlDelete;
		private RelativeLayout rlMove;
		private ExtendedEditText edtGroupName;
	}
	class MaterialHolderView {
		private RelativeLayout rlDelete;
		private RelativeLayout rlMove;
		private ExtendedEditText edtName;
		private ExtendedEditText edtQuantity;
		private ExtendedEditText edtRemark;
		
	}

}

/*
 * Shows one row per material, with an icon for whether the user has marked it, its name and, when
 * related goods exist, a shopping entry. Each bind refreshes the marked state from
 * MyMaterialsBusiness, then attaches listeners that open the material detail, toggle the mark
 * through an asynchronous setMyMaterialState call, or open ShoppingActivity. For users whose
 * roleCode is 5, tapping the mark opens LoginActivity instead, after logging an analytics event.
 * The Handler passed in is handed to the mark-change callback and not used elsewhere here.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.ice_asyn_callback.IceUserMaterialsHandle;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.Material;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 原料 适配器
 */
public class MaterialAdapter extends BaseAdapter{
	
	private Activity mActivity;
	private List<Material> myList;
	private LayoutInflater myInflater;
	private Handler myHandler;
	
	public MaterialAdapter(Activity activity, List<Material> list, Handler handler){
		this.mActivity = activity;
		this.myList = list;
		this.myHandler = handler;
		myInflater=(LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}
	
	/**
	 * One row per material; an empty list shows nothing.
	 */
	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView==null){
			
			viewHolder = new ViewHolder();
			convertView=myInflater.inflate(R.layout.layout_list_item_new_material,null);
			viewHolder.rlHave =  (RelativeLayout)convertView.findViewById(R.id.rl_is_have);//标记原料区域
			viewHolder.ivHave =  (ImageView)convertView.findViewById(R.id.iv_is_have);//是否有原料
			viewHolder.rlShopping =  (RelativeLayout)convertView.findViewById(R.id.rl_is_shopping);//购买入口
			viewHolder.tvMaterialName = (TextView)convertView.findViewById(R.id.tv_material_name);//原料名字
			viewHolder.rlItem = (RelativeLayout)convertView.findViewById(R.id.rl_item);//背景布局
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Overwrites the material's ishave flag from MyMaterialsBusiness on every bind, so the
		// icon follows that store, not the value the list arrived with.
		myList.get(position).ishave = MyMaterialsBusiness.isHave(myList.get(position).id);
		if(myList.get(position).ishave){
			viewHolder.ivHave.setBackgroundResource(R.drawable.ic_material_have);
		}else {
			viewHolder.ivHave.setBackgroundResource(R.drawable.ic_material);
		}
		
		// INVISIBLE keeps the row layout stable when a material has no related goods.
		if(myList.get(position).relGoodsCount>0){
			viewHolder.rlShopping.setVisibility(View.VISIBLE);
		}else {
			viewHolder.rlShopping.setVisibility(View.INVISIBLE);
		}
		viewHolder.tvMaterialName.setText(myList.get(position).name);
		
		// Listeners are rebuilt on each bind to capture this row's position; the icon and its
		// surrounding area both get the same toggle behaviour.
		viewHolder.rlItem.setOnClickListener(new ItemOnClick(position));
		viewHolder.ivHave.setOnClickListener(new IsHaveOnClick(position,viewHolder.ivHave));
		viewHolder.rlHave.setOnClickListener(new IsHaveOnClick(position,viewHolder.ivHave));
		viewHolder.rlShopping.setOnClickListener(new ShoppingOnClick(position));
		return convertView;
	}
	
	/**
	 * Swaps in the new list reference and redraws.
	 */
	public void update(List<Material> list){
		this.myList = list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * 原料标注
	 */
	private void UserMaterialsHandle(Material material,View ivIsHave){
		// The state sent is 3 when the material is currently marked and 1 otherwise, so each call
		// asks the server for the opposite of ishave. The callback receives the icon view and the
		// material to act on the result. If starting the call throws, the icon is set to the image
		// for the current ishave value.
		IceUserMaterialsHandle ice = new IceUserMaterialsHandle(mActivity, myHandler, ivIsHave, material);
		try {
			int state = 1;
			if(material.ishave){
				state = 3;
			}else {
				state = 1;
			}
			ApplicationUtil.ICE_APPINTFPRX.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, material.id, GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(mActivity), ice);
		} catch (Exception e) {
			if(material.ishave){
				ivIsHave.setBackgroundResource(R.drawable.ic_material_have);
			}else {
				ivIsHave.setBackgroundResource(R.drawable.ic_material);
			}
		}
	}
	
	class ItemOnClick implements View.OnClickListener {
		private int position;
		public ItemOnClick(int pos) {
			position = pos;
		}
		@Override
		public void onClick(View v) {
			// The detail screen receives the material id and name, plus a "from" value of "9".
			Intent mIntent = new Intent(mActivity, MaterialDetailActivity.class);
			mIntent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, myList.get(position).id);
			mIntent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, myList.get(position).name);
			mIntent.putExtra("from", "9");
			mActivity.startActivity(mIntent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
	class IsHaveOnClick implements View.OnClickListener {
		private int position;
		private View ivIsHave;
		public IsHaveOnClick(int pos,View iv) {
			position = pos;
			ivIsHave = iv;
		}
		@Override
		public void onClick(View v) {
			// Every roleCode except 5 sends the request, then flips the icon at once from the
			// current ishave value without waiting for the reply.
			if(GlobalVarUtil.USERINFO.roleCode!=5){
				//请求接口
				UserMaterialsHandle(myList.get(position),ivIsHave);
				if(myList.get(position).ishave){
					ivIsHave.setBackgroundResource(R.drawable.ic_material);
				}else {
					ivIsHave.setBackgroundResource(R.drawable.ic_material_have);
				}
			}else {//登录
				// Logs an "open_login" event tagged with the mark-material action before opening
				// the login screen.
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("动作", "标记原料");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
				Intent loginintent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(loginintent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			
		}
	}
	
	class ShoppingOnClick implements View.OnClickListener {
		private int position;
		public ShoppingOnClick(int pos) {
			position = pos;
		}
		@Override
		public void onClick(View v) {
			// The shopping screen is opened with dataType "9" for materials, plus the material's
			// name and id.
			Intent mIntent = new Intent(mActivity, ShoppingActivity.class);
			mIntent.putExtra("dataType", "9");//原料固定
			mIntent.putExtra("dataName", myList.get(position).name);
			mIntent.putExtra("dataId", myList.get(position).id);
			mActivity.startActivity(mIntent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
	class ViewHolder{
		private RelativeLayout rlHave;
		private RelativeLayout rlShopping;
		private ImageView ivHave;
		private TextView tvMaterialName;
		private RelativeLayout rlItem;
	}
}

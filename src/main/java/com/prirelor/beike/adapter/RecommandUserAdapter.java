/*
 * Binds users to list rows showing avatar, name, intro, a badge and a follow button, and turns a
 * tap on the follow button into an asynchronous follow request. getView fills a recycled row
 * through ViewHodler and attaches a fresh MyClickListener carrying the row position. That listener
 * opens the user's homepage, sends a guest to login, or calls followUser, which passes myHandler
 * to the callback object. UIHandler later hides the tapped button, shows a toast and advances the
 * user's followState so later rebinds keep the button hidden.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class RecommandUserAdapter extends BaseAdapter {
	private Activity myActivity;
	private LayoutInflater inflater;
	private List<User>list;
	private DisplayImageOptions option;
	private ImageLoader imageLoader=ImageLoader.getInstance();
	/**
	 * Compared in onClick against fixed page names to pick the page label of the follow analytics
	 * event; a value that matches none sends no event.
	 */
	private String mobclickAgent = "";//在哪个页面展示的数据
	public RecommandUserAdapter(Activity context,List<User>list,String mbclickAgent){
		this.myActivity=context;
		this.list=list;
		this.mobclickAgent=mbclickAgent;
		inflater=LayoutInflater.from(context);
		// Placeholder, empty-URI and failure images all use the white color; images are cached in
		// memory and on disk, decoded as RGB_565 (2 bytes per pixel) and subsampled by an integer
		// factor.
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler viewHodler;
		// Child views are looked up only for a new row; a recycled row takes its holder from the
		// tag, so every visibility below is set on each branch or the previous user's state would
		// stay on screen.
		if (convertView == null) {
			viewHodler = new ViewHodler();
			convertView = inflater.inflate(R.layout.layout_list_item_recommend_user, null);
			viewHodler.rlRecommandUser=(RelativeLayout)convertView.findViewById(R.id.rl_recommand_user);
			viewHodler.ivRecommendUser=(AvatarImageView) convertView.findViewById(R.id.iv_user_photo);
			viewHodler.rlFollow=(RelativeLayout)convertView.findViewById(R.id.rl_follow);
			viewHodler.tvRecommendUserName=(TextView)convertView.findViewById(R.id.tv_recommend_user_name);
			viewHodler.tvRecommendUserIntro=(TextView)convertView.findViewById(R.id.tv_recommend_user_intro);
			viewHodler.ivIsV=(ImageView)convertView.findViewById(R.id.iv_is_v);
			// Set once at inflation; the selected state stays on the view across recycling.
			viewHodler.tvRecommendUserIntro.setSelected(true);
			convertView.setTag(viewHodler);
		}else{
			viewHodler=(ViewHodler)convertView.getTag();
		}
		viewHodler.ivRecommendUser.setBusinessInfo(myActivity, list.get(position).id);
		imageLoader.displayImage(list.get(position).avatar.url, viewHodler.ivRecommendUser, option);
		//v用户标记
		if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
			if (list.get(position).tags != null) {
				if (list.get(position).tags.contains(GlobalVarUtil.USER_V_MARK)) {
					viewHodler.ivIsV.setVisibility(View.VISIBLE);
				}else {
					viewHodler.ivIsV.setVisibility(View.GONE);
				}
			}else {

				viewHodler.ivIsV.setVisibility(View.GONE);
			}
		}else {
			viewHodler.ivIsV.setVisibility(View.GONE);
		}
		
		viewHodler.tvRecommendUserName.setText(list.get(position).name);
		// An empty intro falls back to the shared default text.
		if (StringUtil.isEmpty(list.get(position).intro)) {
			viewHodler.tvRecommendUserIntro.setText(GlobalVarUtil.IDIOGRAPH);
		}else {
			viewHodler.tvRecommendUserIntro.setText(list.get(position).intro);
		}
		// New listeners on each bind make the captured position match the user now shown in a
		// recycled row.
		viewHodler.rlRecommandUser.setOnClickListener(new MyClickListener(position));
		viewHodler.rlFollow.setOnClickListener(new MyClickListener(position));
		// For the admin account and the signed-in user the button is INVISIBLE, keeping its space
		// but blocking a follow; for others it shows only for followState "0" or "2", and an empty
		// or other state sets GONE.
		if (list.get(position).id.equals(GlobalVarUtil.ADMIN_USER.id)||list.get(position).id.equals(GlobalVarUtil.USERINFO.id)) {
			viewHodler.rlFollow.setVisibility(View.INVISIBLE);
		}else {
			if (!StringUtil.isEmpty(list.get(position).followState)) {
				if (list.get(position).followState.equals("0")||list.get(position).followState.equals("2")) {
					viewHodler.rlFollow.setVisibility(View.VISIBLE);
				}else {
					viewHodler.rlFollow.setVisibility(View.GONE);
				}
			}else {
				viewHodler.rlFollow.setVisibility(View.GONE);
			}
			
		}
		
		return convertView;
	}
	
	private class ViewHodler{
		RelativeLayout rlRecommandUser;
		AvatarImageView ivRecommendUser;
		RelativeLayout rlFollow;
		TextView tvRecommendUserName;
		TextView tvRecommendUserIntro;
		private ImageView ivIsV;
	}
	
	/**
	 * Starts the remote follow call for list entry index with the signed-in user's session and id;
	 * the result comes later through the callback built with myHandler, the index, the target's
	 * name and the tapped view. If starting the call throws, only the failure toast appears and
	 * the button stays visible.
	 */
	private void followUser(int index,View view){
		IceFollowUser back=new IceFollowUser(myActivity,myHandler,index,list.get(index).name,view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,list.get(index).id, true, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, "关注失败");
		}
	}

	/**
	 *更新数据 
	 * @param list
	 */
	public void update(List<User>list){
		// Replaces the backing list by reference; notifyDataSetChanged makes getCount and getView
		// read the new entries.
		this.list=list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Handles replies for follow requests: super runs first, then msg.what picks the branch; obj
	 * carries the tapped view and the data bundle carries the name and position.
	 */
	class UIHandler extends Handler{
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10095:
				View followView=(View)msg.obj;
				Bundle followSuccessedBudle=msg.getData();
				String userName=followSuccessedBudle.getString("UserException");
				int followPosition=followSuccessedBudle.getInt("position");
				// The tapped view is hidden at once; then followState moves "0" to "1" or "2" to
				// "3", states getView never shows the button for, so a rebind keeps it hidden.
				// Example: a user at position 3 with state "2" becomes "3". The position is
				// checked against the list size first.
				followView.setVisibility(View.GONE);
				ViewUtil.showShortToast(myActivity, "成功关注"+userName);
				if (list.size() > followPosition) {
					if (list.get(followPosition).followState.equals("0")) {
						list.get(followPosition).followState = "1";
					}else if (list.get(followPosition).followState.equals("2")) {
						list.get(followPosition).followState = "3";
					}
				}
				break;
			case 10096:
				Bundle followFailedBudle=msg.getData();
				String failUserName=followFailedBudle.getString("UserException");
				ViewUtil.showShortToast(myActivity, "关注失败");
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Initialized when the adapter is constructed, before the constructor body runs, so followUser
	 * has a handler to pass.
	 */
	private UIHandler myHandler=new UIHandler();
	/**
	 * 监听器
	 *
	 */
	private class MyClickListener implements View.OnClickListener{
		private int position;
		
		public MyClickListener(int position) {
			super();
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent;
			// Both clickable views share this listener class; the clicked view's id chooses the
			// action.
			switch(v.getId()){
			case R.id.rl_recommand_user:
				intent=new Intent(myActivity, PersonalHomepageAcitivity.class);
				intent.putExtra("userId", list.get(position).id);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;
			case R.id.rl_follow:
				// 当前用户是未登录状态，游客身份
				if (GlobalVarUtil.USERINFO.roleCode == 5) {
					HashMap<String,String> loginMap = new HashMap<String,String>();
					loginMap.put("动作","关注");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", loginMap);
					intent = new Intent(myActivity, LoginActivity.class);
					myActivity.startActivityForResult(intent, 255);
					myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					return;
				}
				// The follow request starts before the analytics event; the page label comes from
				// mobclickAgent, e.g. "粉丝" is reported as "粉丝列表" and "关注" as "关注列表", the others
				// unchanged.
				followUser(position,v);
				//友盟统计
				if(mobclickAgent.equals("关注")){
					HashMap<String,String> map = new HashMap<String,String>();
					map.put("页面", "关注列表");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "click_attention", map);
				}else if(mobclickAgent.equals("发现焙友")){
					HashMap<String,String> map = new HashMap<String,String>();
					map.put("页面", "发现焙友");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "click_attention", map);
				}else if(mobclickAgent.equals("搜索焙友")){
					HashMap<String,String> map = new HashMap<String,String>();
					map.put("页面", "搜索焙友");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "click_attention", map);
				}else if(mobclickAgent.equals("粉丝")){
					HashMap<String,String> map = new HashMap<String,String>();
					map.put("页面", "粉丝列表");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "click_attention", map);
				}else if(mobclickAgent.equals("赞的列表")){
					HashMap<String,String> map = new HashMap<String,String>();
					map.put("页面", "赞的列表");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "click_attention", map);
				}
				break;
			default:break;
			}
		}
		
	}
	
}

/*
 * Builds and runs a bottom popup menu of actions on one note: sharing to four targets through a
 * grid, favourite or unfavourite, recommend, copy, edit, report and delete. The constructor
 * inflates the popup once, makes each tile a square a quarter of the screen wide, and routes tile
 * clicks to this object. showPop must run before any action, because it sets operatingNote and
 * operatingPosition, which every handler reads. Edit, delete and favourite results go to the
 * caller through myHandler messages. Asynchronous remote callbacks arrive on the inner UIHandler,
 * which shows toasts.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.ReportActivity;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.ice_asyn_callback.IceFavoriteNote;
import com.prirelor.beike.ice_asyn_callback.IceRecommend;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beikeInterface3.Note;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class NoteMoreUtil implements OnClickListener {
	private Activity myActivity;
	private Handler myHandler;
	private LayoutInflater myInflater;
	private Dialog myDialog;
	private RelativeLayout rlCancel,rlDelete,rlReport,rlCopy,rlEditor,rlFavourite,rlRecommend;
	private ImageView ivFavourite;
	private GridView gvShare;
	private TextView tvFavourite;
	private PopupWindow popupWindow;
	private int screenWidth;
	/**
	 * The note the menu acts on. It stays null until showPop assigns it, so any action before then
	 * dereferences null.
	 */
	private Note operatingNote;
	/**
	 * The list position passed to showPop, sent back to the caller in edit, delete and favourite
	 * messages. A value of -1 also changes which tiles showPop shows.
	 */
	private int operatingPosition;
	private LinearLayout llActionBar,llOperating;
	private ImageView ivSpline;
	/**
	 * 更多分享的位图
	 */
	private int[] images = {R.drawable.menu_wechat,R.drawable.menu_timeline,R.drawable.menu_qq,R.drawable.menu_weibo};
	/**
	 * 更多分享的文字
	 */
	private String[] names = {"微信好友","朋友圈","QQ","新浪微博"};
	/**
	 * 更多分享的全局变量
	 */
	private Tencent mTencent;
	/**
	 * A mask view supplied by the caller. showPop makes it visible, and the popup's dismiss
	 * listener sets it back to GONE.
	 */
	private View showView;
	/**
	 * Receives callbacks from the IceFavoriteNote and IceRecommend calls started in favorite and
	 * Recommend.
	 */
	private UIHandler handler = new UIHandler();
	/**
	 * A single inflated recommend tile that showPop moves between llActionBar and llOperating on
	 * each call.
	 */
	private View recommendView;
	
	public NoteMoreUtil(Activity ac,Handler h,View view){
		myActivity = ac;
		myHandler = h;
		showView = view;
		mTencent = ThirdPartyHandlerUtil.getTencent();
		myInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Created once and reused for every delete confirmation. Its buttons call hide rather than
		// dismiss, so later show calls use the same instance.
		myDialog = new MyDialog(myActivity,R.style.pop_dialog,R.layout.layout_fn_dialog);
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Tile side length comes from integer division by four. For example, 1080 px gives 270 px
		// tiles, and 1079 px gives 269 px.
		screenWidth = dm.widthPixels;
		View contentView1 = myInflater.inflate(R.layout.popwindow_dialog_note_more_v3, null);
		rlCancel = (RelativeLayout) contentView1.findViewById(R.id.rl_cancel);
		rlDelete = (RelativeLayout) contentView1.findViewById(R.id.rl_delete);
		rlReport = (RelativeLayout) contentView1.findViewById(R.id.rl_report);
		rlCopy = (RelativeLayout) contentView1.findViewById(R.id.rl_copy);
		rlEditor = (RelativeLayout) contentView1.findViewById(R.id.rl_edit);
		rlFavourite = (RelativeLayout) contentView1.findViewById(R.id.rl_favourite);
		ivFavourite = (ImageView) contentView1.findViewById(R.id.iv_favourite);
		gvShare = (GridView) contentView1.findViewById(R.id.gv_share);
		tvFavourite = (TextView) contentView1.findViewById(R.id.tv_favourite);
		llActionBar = (LinearLayout) contentView1.findViewById(R.id.ll_action_bar);
		llOperating = (LinearLayout) contentView1.findViewById(R.id.ll_operating);
		ivSpline = (ImageView) contentView1.findViewById(R.id.iv_spline);
		recommendView = myInflater.inflate(R.layout.layout_fn_recommend, null);
		rlRecommend = (RelativeLayout) recommendView.findViewById(R.id.rl_recommend);
		// Every action tile, including the detached recommend tile, is forced to the same square
		// size, so the four-wide rows line up with the share grid.
		ViewGroup.LayoutParams lp1 = rlDelete.getLayoutParams();
		lp1.height = screenWidth/4;
		lp1.width  = screenWidth/4;
		ViewGroup.LayoutParams lp2 = rlReport.getLayoutParams();
		lp2.height = screenWidth/4;
		lp2.width  = screenWidth/4;
		ViewGroup.LayoutParams lp3 = rlCopy.getLayoutParams();
		lp3.height = screenWidth/4;
		lp3.width  = screenWidth/4;
		ViewGroup.LayoutParams lp4 = rlEditor.getLayoutParams();
		lp4.height = screenWidth/4;
		lp4.width  = screenWidth/4;
		ViewGroup.LayoutParams lp5 = rlFavourite.getLayoutParams();
		lp5.height = screenWidth/4;
		lp5.width  = screenWidth/4;
		
		ViewGroup.LayoutParams lp6 = rlRecommend.getLayoutParams();
		lp6.height = screenWidth/4;
		lp6.width  = screenWidth/4;
		
		rlDelete.setLayoutParams(lp1);
		rlReport.setLayoutParams(lp2);
		rlCopy.setLayoutParams(lp3);
		rlEditor.setLayoutParams(lp4);
		rlFavourite.setLayoutParams(lp5);
		rlRecommend.setLayoutParams(lp6);
		
		// One listener serves all action tiles. onClick tells them apart by view id.
		rlDelete.setOnClickListener(this);
		rlReport.setOnClickListener(this);
		rlCopy.setOnClickListener(this);
		rlEditor.setOnClickListener(this);
		rlFavourite.setOnClickListener(this);
		rlCancel.setOnClickListener(this);
		rlRecommend.setOnClickListener(this);
		gvShare.setAdapter(new ShareAdapter());
		
		popupWindow = new PopupWindow(contentView1,
				 LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT );
		//使其聚集
		popupWindow.setFocusable(true);
		// 设置允许在外点击消失
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.ShareAnimation);
		// A touch outside the popup dismisses it and consumes the event. Any other event returns
		// false, so the popup handles it as usual.
		popupWindow.setTouchInterceptor(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 boolean flag  = false;
				if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
					popupWindow.dismiss();
					flag = true;
				}
				return flag;
			}
		});
		popupWindow.setOnDismissListener(new OnDismissListener() {
		     // 关闭时隐藏遮罩视图
			@Override
			public void onDismiss() {
				showView.setVisibility(View.GONE);
		    }
		});
		gvShare.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Closes the menu before sharing, whichever grid item was chosen.
				if (popupWindow.isShowing()){ 
					popupWindow.dismiss();
				} 
				// Positions follow the order of images and names. Each case logs a share_note
				// analytics event with its channel label, then hands operatingNote to the matching
				// ShareBusiness method.
				switch (position) {
				case 0:// 微信好友
				{ 
					 HashMap<String, String> map = new HashMap<String, String>();
	                 map.put("方式", "微信好友");
	                 MobclickAgent.onEvent(ApplicationUtil.myContext, "share_note", map);
					ShareBusiness.shareNoteToWX(myActivity,operatingNote, 0);
					break;
				}
					
				case 1: // 朋友圈

				{ 
					 HashMap<String, String> map = new HashMap<String, String>();
	                 map.put("方式", "朋友圈");
	                 MobclickAgent.onEvent(ApplicationUtil.myContext, "share_note", map);
					ShareBusiness.shareNoteToWX(myActivity,operatingNote, 1);
					break;
				}
				case 2: // QQ
				{ 
					 HashMap<String, String> map = new HashMap<String, String>();
	                 map.put("方式", "QQ好友");
	                 MobclickAgent.onEvent(ApplicationUtil.myContext, "share_note", map);
					ShareBusiness.shareNoteToQQ(myActivity, operatingNote, mTencent);
					break;
				}
				case 3: // 新浪微博
				{ 
					 HashMap<String, String> map = new HashMap<String, String>();
	                 map.put("方式", "新浪微博");
	                 MobclickAgent.onEvent(ApplicationUtil.myContext, "share_note", map);
					ShareBusiness.shareNoteToWeibo(myActivity,operatingNote);
					break;
				}
				default:
					break;
				}
				
			}
		});
	}
	
	/**
	 * 底部弹出更多操作框
	 */
	public void showPop(int p,Note note,boolean isSelf, View view) {
		// Acts as a toggle. If the popup is already showing, the call only closes it and ignores
		// its arguments.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			// isHaveChoiceTag is true only when roleCode is not 5, EDITOR_CHOICE_TAG is non-empty,
			// and the user's tags contain it. The unbraced if guards only the assignment that
			// follows.
			boolean isHaveChoiceTag = false;
			if(!(GlobalVarUtil.USERINFO.roleCode == 5)){
				if(!StringUtil.isEmpty(GlobalVarUtil.EDITOR_CHOICE_TAG))
				isHaveChoiceTag = GlobalVarUtil.USERINFO.tags.contains(GlobalVarUtil.EDITOR_CHOICE_TAG);
			}
			
			// The recommend tile is removed from both containers before any re-add. Adding a view
			// that still has a parent throws IllegalStateException, and removing a non-child does
			// nothing.
			llActionBar.removeView(recommendView);
			llOperating.removeView(recommendView);
			operatingNote = note;
			operatingPosition= p;
			// The favourite tile's icon and label reflect the note's current isFavorite state, so
			// the same tile either adds or removes the favourite.
			if(operatingNote.isFavorite){
				ivFavourite.setImageResource(R.drawable.menu_favourite_selected);
				tvFavourite.setText("取消收藏");
			}else{
				ivFavourite.setImageResource(R.drawable.menu_favourite);
				tvFavourite.setText("收藏");
			}
			// When isSelf is true and p is -1, delete is hidden and recommend goes into
			// llOperating without the spline. When isSelf is true with any other p, delete is
			// shown and recommend goes into llActionBar with the spline. When isSelf is false,
			// delete and edit are hidden, report is shown, and recommend goes into llOperating.
			// The spline changes only when isHaveChoiceTag is true; otherwise it keeps its
			// previous visibility.
			if(isSelf){
				if(p==-1 ){
					rlDelete.setVisibility(View.GONE);
					if(isHaveChoiceTag){
						llOperating.addView(recommendView);
						ivSpline.setVisibility(View.GONE);
					}
				}
				else{
					rlDelete.setVisibility(View.VISIBLE);
					if(isHaveChoiceTag){
						ivSpline.setVisibility(View.VISIBLE);
						llActionBar.addView(recommendView);
					}
				}
				rlEditor.setVisibility(View.VISIBLE);
				rlReport.setVisibility(View.GONE);
			}else{
				rlDelete.setVisibility(View.GONE);
				rlEditor.setVisibility(View.GONE);
				rlReport.setVisibility(View.VISIBLE);
				if(isHaveChoiceTag){
					ivSpline.setVisibility(View.GONE);
					llOperating.addView(recommendView);
				}
			}
			// The mask is shown here and hidden again only by the dismiss listener.
			showView.setVisibility(View.VISIBLE);
			//此处为dialog定位
			popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Every branch closes the popup first if it is showing, then performs its action on
		// operatingNote.
		switch(v.getId()){
		// Only opens the confirmation dialog. The delete request itself is started from MyDialog's
		// confirm button.
		case R.id.rl_delete:{
			if (popupWindow.isShowing()){
				popupWindow.dismiss();
			}
			myDialog.show();
			break;
		}
		case R.id.rl_favourite:{
			if (popupWindow.isShowing()){
				popupWindow.dismiss();
			}
			
			// A roleCode of 5 blocks the favourite action. Instead, it logs an open_login event
			// tagged with the action and starts LoginActivity for result with request code 255.
			// The calling activity receives that result.
			if(GlobalVarUtil.USERINFO.roleCode == 5) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "收藏");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent = new Intent(myActivity,LoginActivity.class);
				myActivity.startActivityForResult(intent,255);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			} else {
				favorite();
			}
			break;
		}
		case R.id.rl_recommend:{
			if (popupWindow.isShowing()){
				popupWindow.dismiss();
			}
			Recommend();
			break;
		}
		case R.id.rl_cancel:{
			if (popupWindow.isShowing()){
				popupWindow.dismiss();
			}
			break;
		}
		// Copies the text that NoteUtil extracts from the note to the clipboard, then confirms
		// with a toast.
		case R.id.rl_copy:{
			if (popupWindow.isShowing()){
				popupWindow.dismiss();
			}
			String content = NoteUtil.getNoteContent(operatingNote);
			Utils.copy(content, myActivity);
			ViewUtil.showShortToast(myActivity, "已复制到剪切板");
			break;
		}
		case R.id.rl_report:{
			if (popupWindow.isShowing()){
				popupWindow.dismiss();
			}
			
			// Reporting has the same login gate as favourite. A permitted user gets ReportActivity
			// with the note id and a fixed dataType string.
			if(GlobalVarUtil.USERINFO.roleCode == 5) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "举报");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent = new Intent(myActivity,LoginActivity.class);
				myActivity.startActivityForResult(intent,255);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			} else {
				Intent intentReport =new Intent(myActivity,ReportActivity.class);
				intentReport.putExtra("dataId", operatingNote.id);
				intentReport.putExtra("dataType", "3");
				myActivity.startActivity(intentReport);
				myActivity.overridePendingTransition(R.anim.in_from_bottom,R.anim.in_from_top);
			}
			break;
		}
		case R.id.rl_edit:{
			if (popupWindow.isShowing()){
				popupWindow.dismiss();
			}
			// Editing is not done here. Message 10201 carrying operatingPosition tells the
			// caller's handler to take over.
			HandlerUtil.sentMessage(myHandler, 10201, operatingPosition);
			break;
		}
		}
	}
	
	/**
	 * Starts an asynchronous favourite call that passes the negation of isFavorite, so a
	 * favourited note is unfavourited and vice versa. The outcome reaches UIHandler through the
	 * callback. The catch only covers failures raised while starting the call, and its toast
	 * wording depends on the current state.
	 */
	private void favorite(){
		IceFavoriteNote back = new IceFavoriteNote(myActivity, handler,operatingPosition,operatingNote);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_favorite(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, operatingNote.id, "6",!operatingNote.isFavorite, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			if(operatingNote.isFavorite){
				ViewUtil.showShortToast(myActivity, "取消收藏失败");
			}else{
				ViewUtil.showShortToast(myActivity, "收藏帖子失败");
			}
		}
	}
	/**
	 * Starts the asynchronous recommend call for operatingNote. UIHandler receives its reply as
	 * message 10221 or 10222, and the catch covers only failures raised while starting the call.
	 */
	private void Recommend(){
		IceRecommend back = new IceRecommend(myActivity, handler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_recommend(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, operatingNote.id, "6", TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, "推荐帖子失败");
		}
	}
	
	/**
	 * A delete confirmation dialog built on CustomDialog. initValue looks up its buttons in
	 * myLayoutView and sets the question text, and bindEvent attaches the click listeners.
	 */
	class MyDialog extends CustomDialog {

		private Button btnOk, btnCancel;
		private TextView tvTitle;

		public MyDialog(Activity act,int theme ,int layout) {
			super(act, theme, layout);
		}

		@Override
		public void initValue() {
			btnOk = (Button) myLayoutView
					.findViewById(R.id.btn_dialog_confirm);
			btnCancel = (Button) myLayoutView
					.findViewById(R.id.btn_dialog_cancel);
			tvTitle = (TextView) myLayoutView
					.findViewById(R.id.tv_dialog_content);
			tvTitle.setText("确定要删除该帖子吗？");
		}

		@Override
		public void bindEvent() {
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}

		private class BtnOnClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_dialog_confirm:{
					// The confirm button sets the mine-page refresh flag, hides the dialog and
					// starts deleteNote without a callback, ignoring any exception thrown at
					// start. It then sends 10200 with operatingPosition to the caller straight
					// away, without waiting for the server's answer.
					GlobalVarUtil.isRefreshMineFragment = true;
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					try {
						ApplicationUtil.ICE_APPINTFPRX.begin_deleteNote(GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id,GlobalVarUtil.USERINFO.name, operatingNote.id, TermUtil.getCtx(myActivity));
					} catch (Exception e) {}
					HandlerUtil.sentMessage(myHandler, 10200, operatingPosition);
					break;
				}
				case R.id.btn_dialog_cancel:{
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					break;
				}
				default:
					break;
				}
			}
		}
	}
	/**
	 * Feeds the share grid. The item count comes from images, so names must have at least as many
	 * entries, or getView throws ArrayIndexOutOfBoundsException.
	 */
	class ShareAdapter extends BaseAdapter{
		public ShareAdapter(){
			super();
		}
		@Override
		public int getCount() {
			return images.length;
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
			ViewHolder viewHolder = null;
			// Tiles are inflated and sized only when no recycled view is supplied. A recycled view
			// keeps its ViewHolder tag and square layout, so only its icon and label are reset.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = myInflater.inflate(R.layout.share_gridview_item, null);
				viewHolder.ivSharePhoto = (ImageView) convertView.findViewById(R.id.iv_share_photo);
				viewHolder.tvSharePhoto = (TextView) convertView.findViewById(R.id.tv_share_name);
				viewHolder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
				ViewGroup.LayoutParams lp = viewHolder.rlItem.getLayoutParams();
				lp.height = screenWidth/4;        
				lp.width = screenWidth/4;
				viewHolder.rlItem.setLayoutParams(lp);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.ivSharePhoto.setImageResource(images[position]);
			viewHolder.tvSharePhoto.setText(names[position]);
			return convertView;
		}
		
		class ViewHolder {
			private ImageView ivSharePhoto;
			private TextView tvSharePhoto;
			private RelativeLayout rlItem;
		}
	}
	/**
	 * Overrides dispatchMessage and calls super first, then switches on msg.what. It therefore
	 * runs on the thread whose Looper created this handler.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// On favourite success, the toast wording depends on the returned note's isFavorite.
			// Then 10202 with the position from the bundle is forwarded to the caller's handler.
			case 10013:{
				Note note = (Note) msg.obj;
				Bundle bundle = msg.getData();
				int position = bundle.getInt("position");
				if(note.isFavorite){
					ViewUtil.showShortToast(myActivity, "取消收藏成功");
				}else{
					ViewUtil.showShortToast(myActivity, "收藏帖子成功");
				}
				HandlerUtil.sentMessage(myHandler, 10202, position);
				break;
			}
			// On favourite failure, only a toast is shown, worded by the returned note's
			// isFavorite. Nothing is forwarded to the caller.
			case 10014:{
				Note note = (Note) msg.obj;
				Bundle bundle = msg.getData();
				String userException =bundle.getString("UserException"); 
				int position = bundle.getInt("position");
				if(note.isFavorite){
					ViewUtil.showShortToast(myActivity, "取消收藏失败");
				}else{
					ViewUtil.showShortToast(myActivity, "收藏帖子失败");
				}
				break;
			}
			// Recommend replies only produce a success or failure toast. Nothing is forwarded to
			// the caller.
			case 10221:
				ViewUtil.showShortToast(myActivity, "推荐帖子成功");
				break;
			case 10222:{
				String userException = (String) msg.obj;
				ViewUtil.showShortToast(myActivity, "推荐帖子失败");
				break;
			}
			default:
				break;
			}
		}
	}
}

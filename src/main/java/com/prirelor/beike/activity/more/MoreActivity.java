/*
 * Runs the settings screen reached from the main UI: each row opens another screen, clears the
 * image cache, opens a share popup or asks to log out. Taps go through onClick, while slower work
 * reports back through myHandler on the main thread. The cache worker writes cacheSize and then
 * posts 10024 for the toast. The logout dialog's confirm button clears local user data and calls
 * saveTourists, whose callback receives myHandler; its 10048 case rebuilds the user state and
 * returns to MainFragmentGroup, and its 10049 case shows the failure layout. The share popup is
 * built once in initValue and toggled by showPopupWindow.
 */
package com.prirelor.beike.activity.more;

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
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.dynamic.PreLettersActivity;
import com.prirelor.beike.activity.dynamic.SettingReceiveActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipelist.UserRecipeGroup;
import com.prirelor.beike.activity.usereditor.EditorPasswordActivity;
import com.prirelor.beike.activity.usereditor.EditorUserInfoActivity;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceSaveTourists;
import com.prirelor.beike.receiver.IceGetUnReadMessageRunnable;
import com.prirelor.beike.receiver.IceGetValueRunnable;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GaodeLocationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.SharePreferenceUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.TouristsUtil;
import com.prirelor.beike.util.ValuesKeyUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.LoginResult;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 更多界面 Activity类
 * @ClassName MoreActivity 
 */
public class MoreActivity extends BaseActivity implements OnClickListener
{ 
	private RelativeLayout rlBack;                //返回
	private RelativeLayout rlAlertInformation;    //资料
	private RelativeLayout rlPwd;                 //密码修改
	private RelativeLayout rlCollectRecipe;       //收藏食谱
	private RelativeLayout rlCollectNote;         //收藏笔记
	private RelativeLayout rlDrafts;              //草稿
	private RelativeLayout rlPushSetting;         //推送设置
	private RelativeLayout rlBound;               //绑定设置
	private RelativeLayout rlClearCache;          //缓存清理
	private RelativeLayout rlRecommendToFriend;   //推荐给好友
	private RelativeLayout rlCriticize;           //意见反馈
	private RelativeLayout rlAbout;               //关于
	private RelativeLayout rlExit;                //退出登录
	private RelativeLayout rlLogoutLoading;       //退出登录中
	private RelativeLayout rlLogoutFailed;        //退出登录失败
	private ImageView ivHaveDrafts;               //是否存在草稿
	private TextView tvCache;                     //缓存信息
	private Dialog myDialog;                      //退出登录确认框
	private String cacheSize;                     //缓存尺寸
	/**
	 * Built with the no-argument Handler constructor while the activity is constructed, so it
	 * binds to the main looper and its cases may touch views even when messages come from the
	 * cache thread or the saveTourists callback.
	 */
	private MyHandler myHandler = new MyHandler();//自定义Handler
	
	/**
	 * Made visible when the share popup opens and hidden by the popup's dismiss listener, so its
	 * visibility follows the popup.
	 */
	protected LinearLayout llPopShow;       //用来接PopWindow触摸事件
	
	private PopupWindow popupWindowShare;//弹出分享窗口
	private LayoutInflater myInflater;
	/**
	 * images and names are parallel arrays: ShareAdapter takes its count from images.length and
	 * reads names at the same index, and onItemClick maps positions 0 to 3 onto this order, so all
	 * three must change together.
	 */
	private int[] images = { R.drawable.menu_wechat,R.drawable.menu_timeline, R.drawable.menu_qq,R.drawable.menu_weibo };
	private String[] names = { "微信好友","朋友圈","QQ", "新浪微博"};
	private GridView gvShare;
	private Button btnShareCancel;
	/**
	 * Screen width in pixels, read once in intiAndBindShare and used to make each share cell a
	 * square of width/4.
	 */
	private int screenWidth;
	/**
	 * Stays null until the QQ share item is tapped; onActivityResult forwards results only once it
	 * is set.
	 */
	private Tencent mTencent;
	
	ShareBusiness share ;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// A non-null bundle means the system recreated this screen; instead of restoring it, super
		// gets null so no saved state is reapplied, the screen finishes and the app restarts at
		// LaunchActivity.
		if (savedInstanceState == null)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_more);

			init();

		}
		else
		{
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}

	}
	@Override
	public void initValue() // 初始化各种控件
	{
		// Every row field is looked up here; bindEvent dereferences them, so it has to run after
		// this method.
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlAlertInformation = (RelativeLayout) findViewById(R.id.rl_alert_information);
		rlPwd = (RelativeLayout) findViewById(R.id.rl_alert_pwd);
		rlBound = (RelativeLayout) findViewById(R.id.rl_bound);
		rlCollectNote = (RelativeLayout) findViewById(R.id.rl_collect_note);
		rlDrafts = (RelativeLayout) findViewById(R.id.rl_drafts);
		ivHaveDrafts = (ImageView) findViewById(R.id.iv_have_drafts);
		rlPushSetting = (RelativeLayout) findViewById(R.id.rl_push_setting);
		rlClearCache = (RelativeLayout) findViewById(R.id.rl_clear_cache);
		tvCache = (TextView) findViewById(R.id.tv_cache);
		rlRecommendToFriend = (RelativeLayout) findViewById(R.id.rl_recommend_to_friend);
		rlCriticize = (RelativeLayout) findViewById(R.id.rl_criticize);
		rlAbout = (RelativeLayout) findViewById(R.id.rl_about);
		rlExit = (RelativeLayout) findViewById(R.id.rl_exit);
		rlLogoutLoading = (RelativeLayout) findViewById(R.id.rl_logout_loading);
		rlLogoutFailed = (RelativeLayout) findViewById(R.id.rl_logout_failed);
		rlCollectRecipe = (RelativeLayout) findViewById(R.id.rl_collect_recipe);
		// One confirmation dialog is built here and reused on every exit tap; its buttons are
		// wired inside MyDialog.
		myDialog = new MyDialog(myActivity, R.style.pop_dialog,R.layout.layout_fn_dialog);
		//用来接PopWindow触摸事件
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
		
		// share must exist before any grid item is tapped, because the item listener built in
		// intiAndBindShare calls it directly.
		share = new ShareBusiness(this);
		intiAndBindShare();
	}
	
	@Override
	public void bindEvent() // 绑定事件
	{
		rlBack.setOnClickListener(this);
		rlAlertInformation.setOnClickListener(this);
		rlPwd.setOnClickListener(this);
		rlBound.setOnClickListener(this);
		rlCollectNote.setOnClickListener(this);
		rlDrafts.setOnClickListener(this);
		rlPushSetting.setOnClickListener(this);
		rlClearCache.setOnClickListener(this);
		rlRecommendToFriend.setOnClickListener(this);
		rlCriticize.setOnClickListener(this);
		rlAbout.setOnClickListener(this);
		rlExit.setOnClickListener(this);
		rlCollectRecipe.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The size is recalculated every time the screen returns to the front; if no cache
		// directory is found, cacheSize keeps its previous value.
		File cacheDir = StorageUtils.getCacheDirectory(ApplicationUtil.myContext);
		if(cacheDir != null){
			cacheSize = FileUtil.FormetFileSize(FileUtil.getCacheSize(cacheDir));
		}
		tvCache.setText("已使用" + cacheSize);
		// The drafts badge follows a preference flag; the drafts row writes that flag before this
		// screen resumes again.
		if (SharePreferenceUtil.isHaveNewDrafts(this)) {
			ivHaveDrafts.setVisibility(View.VISIBLE);
		} else {
			ivHaveDrafts.setVisibility(View.GONE);
		}
	}

	/**
	 * 按键响应事件
	 */
	@Override
	public void onClick(View v)
	{
		// Forward navigation pairs startActivity with the in-from-right slide; back finishes with
		// the reverse slide.
		switch (v.getId())
		{
		case R.id.rl_back: // 返回
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_alert_information: // 个人资料
			Intent intent = new Intent(this,EditorUserInfoActivity.class);
			startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			break;
		case R.id.rl_alert_pwd: // 密码设置
			Intent intent4Pwd = new Intent(myActivity,EditorPasswordActivity.class);
			startActivity(intent4Pwd);
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			break;
		case R.id.rl_bound: // 绑定设置
			Intent intent4Bound = new Intent(this,BoundSettingActivity.class);
			startActivity(intent4Bound);
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			break;
		case R.id.rl_collect_recipe:
			// Only role code 5 is sent to LoginActivity, started for a result with request code
			// 255; every other role opens the collected recipes with recipe_type "2".
			if(GlobalVarUtil.USERINFO.roleCode != 5 ){
				Intent collectRecipeIntent = new Intent(myActivity,UserRecipeGroup.class);
				collectRecipeIntent.putExtra("recipe_type", "2");
				myActivity.startActivity(collectRecipeIntent);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}else{
				// 游客需先登录
				Intent collectRecipeIntent = new Intent(myActivity,LoginActivity.class);
				myActivity.startActivityForResult(collectRecipeIntent,255);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
			break;
		case R.id.rl_collect_note: // 收藏笔记
			Intent intent4NoteBook = new Intent(this,CollectNoteActivity.class);
			startActivity(intent4NoteBook);
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			break;
		case R.id.rl_drafts: // 草稿箱
			Intent intent4Draft = new Intent(this, DraftsActivity.class);
			startActivity(intent4Draft);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			// Written after the drafts screen is launched, so the badge check in onResume sees the
			// new state when the user comes back.
			SharePreferenceUtil.setHaveDraftsState(this, 1);
			break;
		case R.id.rl_push_setting: // 推送设置
			Intent pushSettingIntent = new Intent(myActivity,SettingReceiveActivity.class);
			myActivity.startActivity(pushSettingIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_clear_cache: // 缓存清理
			// Returns at once; the cache is deleted on a worker thread and the toast appears later
			// through message 10024.
			clearCache();
			MobclickAgent.onEvent(ApplicationUtil.myContext, "clean_cache");
			break;
		case R.id.rl_recommend_to_friend: // 推荐给好友
			showPopupWindow();
			break;
		case R.id.rl_criticize: // 意见反馈
			MobclickAgent.onEvent(ApplicationUtil.myContext,"open_feedback");
			Intent feedBackIntent = new Intent(myActivity,PreLettersActivity.class);
			// Opens a letter thread addressed to the admin user held in GlobalVarUtil.ADMIN_USER.
			feedBackIntent.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_ID, GlobalVarUtil.ADMIN_USER.id);
			feedBackIntent.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_NAME, GlobalVarUtil.ADMIN_USER.name);
			myActivity.startActivity(feedBackIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_about: // 关于
			Intent intent4AboutSet = new Intent(this,AboutUsActivity.class);
			startActivity(intent4AboutSet);
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			break;
		case R.id.rl_exit: // 退出登录
			// Nothing is cleared here; logout starts only from the dialog's confirm button.
			myDialog.show();
			break;
		default:
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (mTencent != null)
		{
			// Passes the result to the Tencent SDK so the QQ share flow started from the popup can
			// complete.
			mTencent.onActivityResult(requestCode, resultCode, data);
		}

	}
	/**
	 * 登出
	 */
	private void logout() {
		try {
			// Sent without a callback, and any exception is swallowed, so local cleanup and the
			// tourist login go ahead whatever the server does.
			ApplicationUtil.ICE_APPINTFPRX.begin_logout(GlobalVarUtil.USERINFO.id,GlobalVarUtil.myTerm.uuid,TermUtil.getCtx(myActivity));
		} catch(Exception e){
		
		}
	}
	/**
	 * 保存游客
	 */
	private void saveTourists()
	{
		// The callback gets myHandler, whose 10048 and 10049 cases end the logout in success or
		// failure.
		IceSaveTourists back = new IceSaveTourists(myHandler);
		try
		{
			ApplicationUtil.ICE_APPINTFPRX.begin_saveTourists(GlobalVarUtil.myTerm, TermUtil.getCtx(myActivity), back);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			// If the request cannot be issued at all, the same failure layout and analytics event
			// as in handler case 10049 are applied at once, replacing the loading layout.
			rlLogoutFailed.setVisibility(View.VISIBLE);
			rlLogoutLoading.setVisibility(View.GONE);
			HashMap<String, String> failedMap =new HashMap<String, String>();
			failedMap.put("登录方式", "游客");
			failedMap.put("登录结果", "失败");
			MobclickAgent.onEvent(ApplicationUtil.myContext,"login",failedMap);
		}
		
	}
	/**
	 * 清除缓存
	 */
	private void clearCache(){
		// Deletion runs off the main thread; the handler message is sent only after cacheSize is
		// assigned, so case 10024 reads the new value.
		new Thread(){

			@Override
			public void run() {
				super.run();
				File cacheDir = StorageUtils.getCacheDirectory(ApplicationUtil.myContext);
			if(cacheDir != null ) {
				// cacheSize now holds the amount freed, formatted from clearCache's return value,
				// not the size left; if there is no cache directory the message is still sent and
				// the old value is shown.
				cacheSize = FileUtil.FormetFileSize(FileUtil.clearCache(cacheDir));
				}
			myHandler.sendEmptyMessage(10024);
			}
			
		}.start();
	} 
	//---------------------分享--------------开始--//
	/**初始化弹出窗口**/
	private void intiAndBindShare()
	{
		// Runs once from initValue; the popup, its grid and its listeners are then reused for
		// every share.
		myInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//固定大小正方形GridView 所以在这里来计算下屏幕的宽高
	    DisplayMetrics dm = new DisplayMetrics();   
	    // Only the width is kept; ShareAdapter derives both cell sides from it.
	    myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    screenWidth = dm.widthPixels;
		
		View contentView = getLayoutInflater().inflate(R.layout.popwindow_dialog_share, null);
		gvShare = (GridView) contentView.findViewById(R.id.gv_share);	
		btnShareCancel = (Button) contentView.findViewById(R.id.btn_share_cancel);	
	
		gvShare.setAdapter(new ShareAdapter());

		//创建一个PopuWidow对象  
		popupWindowShare = new PopupWindow(contentView,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);	
		//使其聚集  
		popupWindowShare.setFocusable(true);
		// 设置允许在外点击消失  
		popupWindowShare.setTouchable(true);
		popupWindowShare.setOutsideTouchable(true);	
		//设置透明背景
		popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
		//设置动画
		popupWindowShare.setAnimationStyle(R.style.ShareAnimation);
		
		//为Cancel按钮添加事件
		btnShareCancel.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if (popupWindowShare.isShowing()) {
					popupWindowShare.dismiss();	
				}
			}
		});
		//监控全局触摸事件
		popupWindowShare.setTouchInterceptor(new OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Outside touches are consumed after dismissing; every other event returns false
				// so the popup's own views still handle it.
				if(event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindowShare.dismiss();
					return true;
				}
				return false;
			}
		});
		//退出监听器
		popupWindowShare.setOnDismissListener(new OnDismissListener() {		
			@Override
			public void onDismiss() {
				// Every close path ends here (cancel, outside touch, item tap, toggling in
				// showPopupWindow), so the touch-catching layout is always hidden again.
				llPopShow.setVisibility(View.GONE);
			}
		});
		gvShare.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The popup closes before the share call so the share UI opens over the bare
				// activity.
				if(popupWindowShare.isShowing()) {
					popupWindowShare.dismiss();
				}
				switch (position) {
				case 0: 
					HashMap<String, String> wxFriendMap =new HashMap<String, String>();
					wxFriendMap.put("方式", "微信好友");
					//--微信好友
					share.shareWX(0);					
					break;
				case 1:
					HashMap<String, String> wxAlbumMap =new HashMap<String, String>();
					wxAlbumMap.put("方式", "朋友圈");
					//--微信朋友圈
					share.shareWX(1);
					break;
				case 2:
					HashMap<String, String> qqMap =new HashMap<String, String>();
					qqMap.put("方式", "QQ好友");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "share_topic", qqMap);
					// 腾讯 处理
					mTencent = ThirdPartyHandlerUtil.getTencent();	
					share.shareQQ(mTencent);	
					break;
				case 3:
					HashMap<String, String> weiboMap =new HashMap<String, String>();
					weiboMap.put("方式", "新浪微博");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "share_topic", weiboMap);
					//--新浪微博处理
					share.shareWeibo();
					break;
				default:
					break;
				}
			}
		});
	}
	// 抽象的一个自己定义的Dialog
	class MyDialog extends CustomDialog
	{
		private TextView tvTitle;
		private Button btnOk;
		private Button btnCancel;
		
		/**
		 * theme and layout go straight to CustomDialog; initValue and bindEvent read from its
		 * myLayoutView.
		 */
		public MyDialog(Activity act, int theme, int layout)
		{
			super(act, theme, layout);
		}
		
		@Override
		public void initValue()
		{
			// Both buttons share one BtnOnClickListener class that switches on the button id.
			this.btnOk = (Button) myLayoutView.findViewById(R.id.btn_dialog_confirm);
			this.btnCancel = (Button) myLayoutView.findViewById(R.id.btn_dialog_cancel);
			this.tvTitle = (TextView) myLayoutView.findViewById(R.id.tv_dialog_content);
			
			this.tvTitle.setText("是否退出登录？");
		}
		
		@Override
		public void bindEvent()
		{
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}
		
		private class BtnOnClickListener implements View.OnClickListener
		{
			@Override
			public void onClick(View v)
			{
				switch (v.getId())
				{
				case R.id.btn_dialog_confirm:// 确定退出

					// logout() reads GlobalVarUtil.USERINFO.id and myTerm, so it runs before
					// deleteUserInfo and initUserInfo reset the user data and sends the outgoing
					// user's id.
					GlobalVarUtil.isExit = true;
					TouristsUtil.deleteTourists(MoreActivity.this.myContext);
					// 关闭Dialog
					if (myDialog.isShowing())
					{
						myDialog.hide();
					}
					logout();
					// 删除数据库记录
					BusinessDao.deleteUserInfo();
					BusinessDao.deleteAllHistoryWord();
					BusinessDao.deleteMyMaterialsInfo();
					BusinessDao.deleteMyShoppingsInfo();
					BusinessDao.deleteMyDevicesInfo();
					BusinessDao.deleteMyDevicesShoppingInfo();
					//清除自定义tags
					GlobalVarUtil.UserTags.clear();
					// 清除全局变量
					ApplicationUtil.initUserInfo();
					// 以游客身份重新登录
					rlLogoutLoading.setVisibility(View.VISIBLE);
					saveTourists();
					MobclickAgent.onEvent(ApplicationUtil.myContext,"logout");
					break;
				case R.id.btn_dialog_cancel:// 取消退出
					if (myDialog.isShowing())
					{
						myDialog.hide();
					}
					break;

				default:
					break;
				}

			}
		}
	}
	//-------------------------------退出登录-------------结束--//
	//--------------------handler-------------------------//
	private class MyHandler extends Handler
	{
		@Override
		public void dispatchMessage(Message msg)
		{
			// dispatchMessage is overridden rather than handleMessage; super runs first, then the
			// switch acts on msg.what.
			super.dispatchMessage(msg);
			switch (msg.what)
			{
			case 10048:// 成功登录
				HashMap<String, String> map =new HashMap<String, String>();
				map.put("登录方式", "游客");
				map.put("登录结果", "成功");
				MobclickAgent.onEvent(ApplicationUtil.myContext,"login",map);
				
				// For 10048, msg.obj is cast to LoginResult, and for 10049 it is read as a String,
				// so the sender must post those types.
				LoginResult loginResult = (LoginResult) msg.obj;
				//保存 临时游客账号
				TouristsUtil.saveTourists(myActivity, loginResult.userinfo.id);
				// 更新登录用户信息
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(loginResult.userinfo);
				// 初始化登录全局变量
				ApplicationUtil.initUserInfo();
				//更新我的调料信息
				BusinessDao.deleteMyMaterialsInfo();
				BusinessDao.saveMyMaterialsInfo(loginResult.userMaterials);
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				//更新我的采购
				BusinessDao.deleteMyShoppingsInfo();
				//更新我的厨具 
				BusinessDao.deleteMyDevicesInfo();
				BusinessDao.saveMyDeviceInfo(loginResult.userDevs);
				GlobalVarUtil.myDevices = BusinessDao.getMyDevices(GlobalVarUtil.USERINFO.id);
				//--更新我的厨具采购
				BusinessDao.deleteMyDevicesShoppingInfo();
            	// 创建并启动获取未读数线程
            	IceGetUnReadMessageRunnable unReadRunnable = new IceGetUnReadMessageRunnable();
            	Thread unReadThread = new Thread(unReadRunnable);
            	unReadThread.start();	
    			//创建任务：获取价值
            	IceGetValueRunnable touristsValueRunnable = new IceGetValueRunnable("1");
            	Thread touristsValueThread = new Thread(touristsValueRunnable);
            	touristsValueThread.start();
    			// 定位
    			GaodeLocationUtil.getGaodeLocation(getApplicationContext(), true);
            	IceGetValueRunnable valueRunnable = new IceGetValueRunnable("2");
            	Thread valueThread = new Thread(valueRunnable);
            	valueThread.start();
        		// 修改ID
        		Map<String, String> values = new HashMap<String, String>();
        		// Binds the push ids from GlobalVarUtil to the new user id under the new session;
        		// a failure is only printed and does not stop navigation.
        		values.put(ValuesKeyUtil.VALUES_KEY_TYPE, "1");
        		values.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
        		values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_USERID, GlobalVarUtil.baiduUserId);
        		values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_CHANNELID, GlobalVarUtil.baiduChannelId);
        		try
        		{
        			ApplicationUtil.ICE_APPINTFPRX.begin_setValues(GlobalVarUtil.USERINFO.sessionId, values, TermUtil.getCtx(myActivity));
        		}
        		catch (Exception e)
        		{
        			e.printStackTrace();
        		}
        		// FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainFragmentGroup and drops the
        		// screens above it; isLogOut tells it a logout happened, and this screen finishes
        		// too.
        		Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
        		resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				resultIntent.putExtra("isLogOut", true);
        		myActivity.startActivity(resultIntent);
        		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        		myActivity.finish();
					break;
			case 10049:// 登录失败
					String reason = (String) msg.obj;
					// An empty reason skips the toast, but the failure layout and analytics event
					// still follow.
					if (!StringUtil.isEmpty(reason)) {
						ViewUtil.showShortToast(myActivity,
								(String) msg.obj);
					}
					rlLogoutFailed.setVisibility(View.VISIBLE);
					rlLogoutLoading.setVisibility(View.GONE);
					//---报告异常
					HashMap<String, String> failedMap =new HashMap<String, String>();
					failedMap.put("登录方式", "游客");
					failedMap.put("登录结果", "失败");
					MobclickAgent.onEvent(ApplicationUtil.myContext,"login",failedMap);
					break;
			case 10024:// 清理缓存成功
				// cacheSize here is the amount freed by the cache thread, for example "已释放 12MB
				// 空间" if FormetFileSize returns "12MB".
				ViewUtil.showToast(ApplicationUtil.myContext,
						"已释放 " + cacheSize + " 空间");
				tvCache.setText("当前缓存已清理");
				break;
			case 10055:  //超时
        		// The timeout, network, unknown and server error cases only show a toast and leave
        		// the loading and failure layouts as they are.
        		ViewUtil.showToast(ApplicationUtil.myContext,
        				GlobalVarUtil.exception_timeout);
        		break;
            case 10002:  //网络异常
        		ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_nonet);
        		break;
            case 10001:  //未知异常
        		ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        		break;
            case 10056:  //服务器异常
        		ViewUtil.showToast(ApplicationUtil.myContext,
        				GlobalVarUtil.exception_service);
        		break;
			default:
				break;
			}
		}
	}
	//---分享
	class ShareAdapter extends BaseAdapter
	{	
		
		public ShareAdapter()
		{
		}
		
		@Override
		public int getCount()
		{
			// The grid always shows as many cells as there are icons, and each position is also
			// used as its item and id.
			return images.length;
		}
		
		@Override
		public Object getItem(int position)
		{
			return position;
		}
		
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Views are inflated and sized only when none is recycled; a recycled view gets its
			// holder back from the tag, and only icon and text are rebound.
			ViewHolder holder = null;
			if (convertView == null)
			{
				holder = new ViewHolder();
				convertView =  myInflater.inflate(R.layout.share_gridview_item, null);
				holder.ivSharePhoto = (ImageView) convertView.findViewById(R.id.iv_share_photo);
				holder.tvSharePhoto = (TextView) convertView.findViewById(R.id.tv_share_name);
				holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
				//固定高度 = 屏幕宽/4 设置
				LayoutParams lp = holder.rlItem.getLayoutParams();
				// Cells are square at a quarter of the screen width; on a 1080 px wide screen each
				// is 270 by 270.
				lp.height = screenWidth/4;
				lp.width = screenWidth/4;
				holder.rlItem.setLayoutParams(lp);
				
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.ivSharePhoto.setImageResource(images[position]);
			holder.tvSharePhoto.setText(names[position]);
			return convertView;
		}
		class ViewHolder
		{
			private RelativeLayout rlItem;
			private ImageView ivSharePhoto;
			private TextView tvSharePhoto;
			
		}		
	}
	//显示PopupWindow
    
    public void showPopupWindow() {
		// Acts as a toggle: a second tap on the recommend row closes the popup instead of opening
		// another.
		if (popupWindowShare.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			popupWindowShare.dismiss();
		} else {
			llPopShow.setVisibility(View.VISIBLE);			
			//设置Menu显示的位置
			popupWindowShare.showAtLocation((View) findViewById(R.id.ll_body), Gravity.BOTTOM, 0, 0);
		}
	}
}

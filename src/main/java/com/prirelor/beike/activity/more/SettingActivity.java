/*
 * Drives a settings screen that shows cache size and app version, toggles three notification
 * preferences, binds WeChat, Sina Weibo and QQ accounts, and logs the user out. Each binding path
 * collects a nickname and an account id. WeChat's auth code arrives by broadcast to
 * MessageReceiver, and worker threads then fetch token and profile JSON for UIHandler to parse.
 * Weibo and QQ report through SDK listeners. Each successful path ends in bindSnsInfo, whose
 * asynchronous result comes back to UIHandler as a message code. Logout clears the locally stored
 * user, then saveTourists asks for a new visitor session: the handler's 10048 case restarts
 * MainFragmentGroup with that session, and its 10049 case shows a retry panel.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.bean.AccessTokenEntity;
import com.prirelor.beike.bean.QQLoginEntity;
import com.prirelor.beike.bean.QQUserEntity;
import com.prirelor.beike.bean.SinaUserEntity;
import com.prirelor.beike.bean.WXUserinfoEntity;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.SwitchButton;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceBindSnsInfo;
import com.prirelor.beike.ice_asyn_callback.IceSaveTourists;
import com.prirelor.beike.receiver.IceGetUnReadMessageRunnable;
import com.prirelor.beike.receiver.IceGetValueRunnable;
import com.prirelor.beike.receiver.IceSetValueRunnable;
import com.prirelor.beike.sns.sina.util.api.UsersAPI;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GaodeLocationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.TouristsUtil;
import com.prirelor.beike.util.ValuesKeyUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beike.util.WeixinUtils;
import com.prirelor.beikeInterface3.LoginResult;
import com.prirelor.beikeInterface3.SnsInfo;
import com.prirelor.beikeInterface3.User;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
	
	/** 返回 */
	private RelativeLayout rlBack;
	
	private RelativeLayout rlCleanCache;
	private RelativeLayout rlVersionName;
	private RelativeLayout rlAboutUs;
	
	/**
	 * Overlays for the visitor-session request that follows logout: loading while it runs, failure
	 * when it does not succeed. dispatchKeyEvent reads their visibility to decide what Back does.
	 */
	private RelativeLayout rlLogoutLoading;
	private RelativeLayout rlLogoutFailed;
	
	/** 清除缓存 */
	private TextView tvCleanCache;
	/** 当前版本 */
	private TextView tvVersionName;

	/**
	 * Hidden by initValue when USERINFO.roleCode is 5, and shown otherwise.
	 */
	private Button btnLogout;
	
	/**
	 * Each network has an unbound row (rl...) holding its bind button and a bound row (ll...)
	 * showing the nickname. setBindInfo swaps them when USERINFO.snsInfos lists that network.
	 */
	private RelativeLayout rlBindWeiBo;
	private RelativeLayout rlBindWX;
	private RelativeLayout rlBindQQ;
	/**
	 * Covers the screen while a bind is in progress. The failure branches in UIHandler and the SDK
	 * listeners hide it again.
	 */
	private RelativeLayout rlBindLoading;
	private LinearLayout llBindedQQ;
	private LinearLayout llBindedWeiBo;
	private LinearLayout llBindedWX;
	private Button btnBindWeiBo;
	private Button btnBindQQ;
	private Button btnBindWX;
	private TextView tvWeiBoName;
	private TextView tvQQName;
	private TextView tvWXName;
	
	/**
	 * Created while the activity is constructed, so it uses that thread's looper. Worker threads
	 * and the Ice callbacks post their results here.
	 */
	private UIHandler myHandler = new UIHandler();
	/**
	 * The logout confirmation is built once in initValue and reused for every tap on btnLogout.
	 */
	private Dialog myDialog;

	private Activity oldActivity;
	/**
	 * Set from myActivity in initValue, and used for toasts and the about-us intent.
	 */
	private Activity mActivity;
	/** 当前缓存大小 */
	private String cacheSize;
	/** 当前版本号 */
	private String versionName;
	/**
	 * Toggles for notices, private letters and sign-in reminders, mirrored from the GlobalVarUtil
	 * flags of the same names.
	 */
	private SwitchButton switch1;
	private SwitchButton switch2;
	private SwitchButton switch3;
	
	/**
	 * The two WeChat steps use the message codes 0 and 1, which keeps them apart from the 100xx
	 * codes the handler also receives.
	 */
	public final int Handler_Message_Gettoken_From_WX_Successed = 0;
	public final int Handler_Message_Getuserinfo_From_WX_Successed = 1;
	/**
	 * Registered in onResume and unregistered in onPause, except around a WeChat bind, where it
	 * must stay alive to receive the returned code.
	 */
	private MessageReceiver receiver;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating this screen. Instead of restoring it,
		// the screen passes null to super so no saved state is reapplied, closes itself, and
		// relaunches LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_setting);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		mActivity = myActivity;
		// MyDialog fills in its own title text and button listeners through its initValue and
		// bindEvent overrides.
		myDialog = new MyDialog(myActivity, R.style.pop_dialog, R.layout.layout_fn_dialog);
		rlCleanCache = (RelativeLayout)findViewById(R.id.rl_clean_cache);
		rlVersionName = (RelativeLayout)findViewById(R.id.rl_version_name);
		tvCleanCache = (TextView)findViewById(R.id.tv_clean_cache);
		tvVersionName = (TextView)findViewById(R.id.tv_version_name);
		btnLogout = (Button)findViewById(R.id.btn_logout);
		rlBack = (RelativeLayout)findViewById(R.id.rl_back);
		rlBindQQ = (RelativeLayout)findViewById(R.id.rl_bind_qq);
		rlBindWeiBo = (RelativeLayout)findViewById(R.id.rl_bind_weibo);
		rlBindWX = (RelativeLayout)findViewById(R.id.rl_bind_wx);
		
		llBindedQQ = (LinearLayout)findViewById(R.id.ll_binded_qq);
		llBindedWeiBo = (LinearLayout)findViewById(R.id.ll_binded_weibo);
		llBindedWX = (LinearLayout)findViewById(R.id.ll_binded_wx);
		
		tvQQName = (TextView)findViewById(R.id.tv_qq_name);
		tvWeiBoName = (TextView)findViewById(R.id.tv_weibo_name);
		tvWXName = (TextView)findViewById(R.id.tv_wx_name);
		
		btnBindQQ = (Button)findViewById(R.id.btn_bind_qq);
		btnBindWeiBo = (Button)findViewById(R.id.btn_bind_weibo);
		btnBindWX = (Button)findViewById(R.id.btn_bind_wx);
		rlBindLoading = (RelativeLayout)findViewById(R.id.rl_bind_loading);
		rlAboutUs = (RelativeLayout)findViewById(R.id.rl_about_us);
		switch1 = (SwitchButton)findViewById(R.id.switch_1);
		switch2 = (SwitchButton)findViewById(R.id.switch_2);
		switch3 = (SwitchButton)findViewById(R.id.switch_3);
		rlLogoutFailed = (RelativeLayout)findViewById(R.id.rl_logout_failed);
		rlLogoutLoading = (RelativeLayout)findViewById(R.id.rl_logout_loading);
		// Both logout overlays start hidden. Only the confirm button, the retry tap and the
		// handler's 10049 case reveal them.
		rlLogoutLoading.setVisibility(View.GONE);
		rlLogoutFailed.setVisibility(View.GONE);
		
		// Switch positions are copied from the global flags, which the listeners below flip on
		// every change.
		switch1.setChecked(GlobalVarUtil.isReceiveNotice);
		switch2.setChecked(GlobalVarUtil.isReceivePreLetter);
		switch3.setChecked(GlobalVarUtil.isReceiveSigninRemind);
		
		// roleCode 5 hides logout. bindEvent and setBindInfo apply the same test to the bind
		// controls.
		if (GlobalVarUtil.USERINFO.roleCode ==5) {
			btnLogout.setVisibility(View.GONE);
		} else {
			btnLogout.setVisibility(View.VISIBLE);
		}
		
		setBindInfo();
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlCleanCache.setOnClickListener(this);
		rlVersionName.setOnClickListener(this);
		btnLogout.setOnClickListener(this);
		rlBindQQ.setOnClickListener(this);
		rlBindWeiBo.setOnClickListener(this);
		rlBindWX.setOnClickListener(this);
		btnBindWX.setOnClickListener(this);
		btnBindWeiBo.setOnClickListener(this);
		btnBindQQ.setOnClickListener(this);
		rlBindLoading.setOnClickListener(this);
		rlAboutUs.setOnClickListener(this);
		llBindedQQ.setOnClickListener(this);
		llBindedWeiBo.setOnClickListener(this);
		llBindedWX.setOnClickListener(this);
		rlLogoutFailed.setOnClickListener(this);
		rlLogoutLoading.setOnClickListener(this);
		// These setClickable calls must come after the setOnClickListener calls above, because
		// setting a click listener makes a view clickable again. With roleCode 5, taps on the bind
		// controls therefore never reach onClick.
		if (GlobalVarUtil.USERINFO.roleCode != 5) {
			llBindedQQ.setClickable(true);
			llBindedWeiBo.setClickable(true);
			llBindedWX.setClickable(true);
			rlBindQQ.setClickable(true);
			rlBindWeiBo.setClickable(true);
			rlBindWX.setClickable(true);
			btnBindQQ.setClickable(true);
			btnBindWeiBo.setClickable(true);
			btnBindWX.setClickable(true);
		} else {
			llBindedQQ.setClickable(false);
			llBindedWeiBo.setClickable(false);
			llBindedWX.setClickable(false);
			rlBindQQ.setClickable(false);
			rlBindWeiBo.setClickable(false);
			rlBindWX.setClickable(false);
			btnBindQQ.setClickable(false);
			btnBindWeiBo.setClickable(false);
			btnBindWX.setClickable(false);
		}
		
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The flag is inverted rather than taken from isChecked, so it matches the switch
				// only as long as both started equal, as initValue arranges. The new value is
				// pushed on a one-off thread with key "2", and the analytics event records on or
				// off.
				GlobalVarUtil.isReceiveNotice = !GlobalVarUtil.isReceiveNotice;
				IceSetValueRunnable runnable = new IceSetValueRunnable("2");
				Thread thread = new Thread(runnable);
				thread.start();
				Map<String, String> map2 = new HashMap<String, String>();
				if (GlobalVarUtil.isReceiveNotice) {
					map2.put("开关", "开");
				} else {
					map2.put("开关", "关");
				}
				MobclickAgent.onEvent(ApplicationUtil.myContext, "set_notification_alert", map2);
			}
		});
		
		switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Same pattern as the first switch, for the private-letter flag, with key "3" and
				// its own analytics event.
				GlobalVarUtil.isReceivePreLetter = !GlobalVarUtil.isReceivePreLetter;
				IceSetValueRunnable runnable = new IceSetValueRunnable("3");
				Thread thread = new Thread(runnable);
				thread.start();
				Map<String, String> map2 = new HashMap<String, String>();
				if (GlobalVarUtil.isReceivePreLetter) {
					map2.put("开关", "开");
				} else {
					map2.put("开关", "关");
				}
				MobclickAgent.onEvent(ApplicationUtil.myContext, "set_private_letter_alert", map2);
			}
		});
		
		switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Same flip and push for the sign-in reminder with key "10", but no analytics
				// event is sent.
				GlobalVarUtil.isReceiveSigninRemind = !GlobalVarUtil.isReceiveSigninRemind;
				IceSetValueRunnable runnable = new IceSetValueRunnable("10");
				Thread thread = new Thread(runnable);
				thread.start();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each network is reachable from its unbound row, its bind button or its bound row, so
		// three view ids share one case.
		switch (v.getId()) {
		//点击返回，关闭该页面
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
			
		//清除缓存
		case R.id.rl_clean_cache:
			clearCache();
			MobclickAgent.onEvent(ApplicationUtil.myContext, "clean_cache");
			break;
			
		case R.id.rl_version_name:
			MobclickAgent.onEvent(ApplicationUtil.myContext, "check_version");
			break;
			
		case R.id.btn_bind_wx:
		case R.id.rl_bind_wx:
		case R.id.ll_binded_wx:
			if (ApplicationUtil.WeiXinAPI.isWXAppInstalled()) {
				// The flag is set before sendReq, because opening WeChat pauses this screen.
				// onPause then keeps the receiver registered to catch the returned code, and the
				// next onResume only clears the flag instead of registering a second receiver.
				isBindWx = true;
				SendAuth.Req req = new SendAuth.Req();
				// The scope asks for profile access, which getWXUserInfo needs later. The state
				// string is sent along with the request.
				req.scope = "snsapi_userinfo";
				req.state = "beike_getUserinfo";
				ApplicationUtil.WeiXinAPI.sendReq(req);
				Map<String, String> map2 = new HashMap<String, String>();
				map2.put("类别", "微信");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "binding_sns", map2);
			} else {
				ViewUtil.showShortToast(myActivity, "您未安装微信APP，请先安装微信客户端");
			}
			break;
			
		case R.id.btn_bind_qq:
		case R.id.rl_bind_qq:
		case R.id.ll_binded_qq:
			// The QQ loading overlay appears only once login completes, inside bindQQ's listener.
			bindQQ();
			Map<String, String> map = new HashMap<String, String>();
			map.put("类别", "QQ");
			MobclickAgent.onEvent(ApplicationUtil.myContext, "binding_sns", map);
			break;
			
		case R.id.btn_bind_weibo:
		case R.id.rl_bind_weibo:
		case R.id.ll_binded_weibo:
			bindSina();
			Map<String, String> map1 = new HashMap<String, String>();
			map1.put("类别", "新浪微博");
			MobclickAgent.onEvent(ApplicationUtil.myContext, "binding_sns", map1);
			// For Weibo the overlay is shown at once. AuthDialogListener hides it on cancel or
			// error.
			rlBindLoading.setVisibility(View.VISIBLE);
			break;
			
		case R.id.rl_about_us:
			Intent intent = new Intent(mActivity,AboutUsActivity.class);
			myActivity.startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
			
		// 弹出退出登录确认框
		case R.id.btn_logout:
			myDialog.show();
			break;
			
		// Tapping the failure panel retries the visitor-session request, swapping it back to the
		// loading overlay first.
		case R.id.rl_logout_failed:
			rlLogoutLoading.setVisibility(View.VISIBLE);
			rlLogoutFailed.setVisibility(View.GONE);
			saveTourists();
			break;
			
		default:
			break;
		}

	}

	/**
	 * True only between a WeChat bind tap and the next onResume.
	 */
	private boolean isBindWx = false;//是否正在进行绑定微信的操作
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SettingActivity");
		MobclickAgent.onResume(this);
		/** 用ImageLoadr工具获取缓存文件大小 */
		File dir = StorageUtils.getCacheDirectory(ApplicationUtil.myContext);
		// If no cache directory is found, cacheSize keeps whatever value it last held.
		if (dir != null) {
			cacheSize = FileUtil.FormetFileSize(FileUtil.getCacheSize(dir));
		}
		
		tvCleanCache.setText("已使用" + cacheSize);
		
		versionName = FileUtil.getVersionName(ApplicationUtil.myContext);
		int versionCode = FileUtil.getVersionCode(ApplicationUtil.myContext);
		
		// For example, versionName "2.1" with versionCode 14 displays as "v2.1(14)".
		tvVersionName.setText("v" + versionName + "(" + versionCode + ")");
		
		// Coming back from WeChat, the receiver from the earlier resume is still registered, so
		// only the flag is reset. Every other resume registers a fresh receiver to pair with
		// onPause's unregister.
		if (isBindWx) {
			isBindWx = false;
		} else {
			receiver = new MessageReceiver();
			IntentFilter filter = new IntentFilter("INTENT_ACTION_GET_CODE_FROM_WX");
			filter.addCategory("android.intent.category.DEFAULT");
			registerReceiver(receiver, filter);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SettingActivity");
		MobclickAgent.onPause(this);
		// While a WeChat bind is in progress, the receiver is deliberately left registered.
		if (isBindWx) {
		} else {
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The Weibo SSO and QQ login flows deliver their results here. Both handlers are fields
		// set only once a bind starts, which is why they are null-checked.
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		if (mTencent != null) {
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Overrides dispatchMessage rather than handleMessage and calls super first, so any callback
	 * or handleMessage still runs before the switch below.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case Handler_Message_Gettoken_From_WX_Successed:
				String tokenJSON = (String) msg.obj;
				// The token entity is kept in a field because the profile step later reads its
				// openid. Both token and openid must be non-empty before the profile is fetched.
				entity = new Gson().fromJson(tokenJSON, AccessTokenEntity.class);
				//如果获取到的凭证不为空，就获取用户信息
				if (entity != null && !StringUtil.isEmpty(entity.getAccess_token()) && !StringUtil.isEmpty(entity.getOpenid())) {
					getWXUserInfo(entity.getAccess_token(), entity.getOpenid());
				}
				break;
			case Handler_Message_Getuserinfo_From_WX_Successed:
				String userInfoJSON = (String) msg.obj;
				userinfoEntity = new Gson().fromJson(userInfoJSON, WXUserinfoEntity.class);
				if (userinfoEntity != null && !StringUtil.isEmpty(userinfoEntity.getOpenid())) {
					SnsInfo sns = new SnsInfo();
					sns.nickName = userinfoEntity.getNickname();
					sns.source = GlobalVarUtil.SNS_WX_KEY;
					// The snsId is the openid from the token response, not the one from the
					// profile.
					sns.snsId = entity.getOpenid();
					bindSnsInfo(sns);
				}
				break;
			// Codes 10001 and 10002 hide the bind overlay and show the matching generic message
			// from GlobalVarUtil.
			case 10001:
				rlBindLoading.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, GlobalVarUtil.exception_unknown);
				break;
			case 10002:
				rlBindLoading.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, GlobalVarUtil.exception_nonet);
				break;
			// Carries the User returned after a bind. The stored user is replaced, the globals are
			// reloaded, and the rows are redrawn so the new account shows as bound.
			case 10038:
				rlBindLoading.setVisibility(View.GONE);
				User user = (User) msg.obj;
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(user);
				ApplicationUtil.initUserInfo();
				setBindInfo();
				break;
			// Carries a message string that is shown as-is.
			case 10039:
				rlBindLoading.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, (String) msg.obj);
				break;
				
			// clearCache's thread sends this after overwriting cacheSize with the freed amount, so
			// the toast reports what was released, not what was in use.
			case 10024:
				ViewUtil.showToast(ApplicationUtil.myContext, "已释放 " + cacheSize + " 空间");
				tvCleanCache.setText("当前缓存已清理");
				break;
				
			// Codes 10055 and 10056 show the timeout or service message and hide the bind overlay.
			case 10055:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
				rlBindLoading.setVisibility(View.GONE);
				break;
				
			case 10056:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
				rlBindLoading.setVisibility(View.GONE);
				break;
			// Carries the LoginResult for the new visitor session. Its user id is stored as the
			// visitor, and user, materials and devices are replaced. Shopping records are cleared,
			// preference and unread fetches start, and push ids are registered. The screen then
			// returns to MainFragmentGroup flagged isLogOut.
			case 10048:
				Map<String, String> map1 = new HashMap<String, String>();
				map1.put("登录方式", "游客");
				map1.put("登录结果", "成功");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map1);
				LoginResult loginResult = (LoginResult) msg.obj;
				TouristsUtil.saveTourists(myActivity, loginResult.userinfo.id);
				// 保存当前用户所对应的信息
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(loginResult.userinfo);
				ApplicationUtil.initUserInfo();
				
				BusinessDao.deleteMyMaterialsInfo();
				BusinessDao.saveMyMaterialsInfo(loginResult.userMaterials);
				// initUserInfo must run before this so that USERINFO.id is the new user's id when
				// materials and devices are read back.
				GlobalVarUtil.myMaterials = BusinessDao
						.getMyMaterials(GlobalVarUtil.USERINFO.id);

				BusinessDao.deleteMyShoppingsInfo();
				BusinessDao.deleteMyDevicesInfo();
				BusinessDao.saveMyDeviceInfo(loginResult.userDevs);
				GlobalVarUtil.myDevices = BusinessDao
						.getMyDevices(GlobalVarUtil.USERINFO.id);

				// Device shopping records are cleared but, unlike materials and devices, not
				// refilled from the login result.
				BusinessDao.deleteMyDevicesShoppingInfo();
				
				//获取未读信息
				IceGetUnReadMessageRunnable iceRunnableTourists = new IceGetUnReadMessageRunnable();
				Thread threadTourists = new Thread(iceRunnableTourists);
				threadTourists.start();
				
				//获取偏好
				IceGetValueRunnable iceRunnableTourists1 = new IceGetValueRunnable("1");
				Thread threadTourists1 = new Thread(iceRunnableTourists1);
				threadTourists1.start();
				
				//获取定位城市信息
				GaodeLocationUtil.getGaodeLocation(getApplicationContext(), true);

				IceGetValueRunnable iceRunnable1 = new IceGetValueRunnable("2");
				Thread thread1 = new Thread(iceRunnable1);
				thread1.start();
				//设置userId
				Map<String, String> values = new HashMap<String, String>();
				values.put(ValuesKeyUtil.VALUES_KEY_TYPE, "1");
				values.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
				values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_USERID, GlobalVarUtil.baiduUserId);
				values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_CHANNELID, GlobalVarUtil.baiduChannelId);
				try {
					ApplicationUtil.ICE_APPINTFPRX.begin_setValues(GlobalVarUtil.USERINFO.sessionId, 
							values, TermUtil.getCtx(myActivity));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
				// CLEAR_TOP removes anything above an existing MainFragmentGroup. Together with
				// finish below, this screen does not stay in the back stack.
				resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				resultIntent.putExtra("isLogOut", true);
				myActivity.startActivity(resultIntent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				myActivity.finish();
				
				break;
				
			// The visitor-session request failed: any server message is shown, the retry panel
			// replaces the loading overlay, and a failed visitor login is recorded.
			case 10049:
				String result = (String) msg.obj;
				if (!StringUtil.isEmpty(result)) {
					ViewUtil.showShortToast(myActivity, result);
				}
				rlLogoutFailed.setVisibility(View.VISIBLE);
				rlLogoutLoading.setVisibility(View.GONE);
				Map<String, String> map2 = new HashMap<String, String>();
				map2.put("登录方式", "游客");
				map2.put("登录结果", "失败");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map2);
				break;
					
			default:
				break;
			}
		}
	}
	
	/**
	 * Receives Weibo authorization results. On success the bundle must contain a numeric "uid",
	 * because Long.parseLong throws on a missing or non-numeric value.
	 */
	class AuthDialogListener implements WeiboAuthListener {

		@Override
		public void onComplete(Bundle values) {
			rlBindLoading.setVisibility(View.VISIBLE);
			String snsId = values.getString("uid");
			Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
			setSinaUserName(Long.parseLong(snsId), accessToken);
		}

		@Override
		public void onWeiboException(WeiboException e) {
			e.printStackTrace();
			ViewUtil.showToast(myActivity, e.getMessage());
			rlBindLoading.setVisibility(View.GONE);
		}

		@Override
		public void onCancel() {
			rlBindLoading.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Kept in a field so onActivityResult can pass the SSO result to it.
	 */
	SsoHandler mSsoHandler;
	
	//微信的token
	private AccessTokenEntity entity;
	//微信的用户信息实体
	private WXUserinfoEntity userinfoEntity;
	
	//新浪
	private void bindSina() {
		authSina();
	}
	
	private SinaUserEntity mySinaUserEntity;
	
	/* 
	 * 新浪授权
	 */
	public void authSina() {
		// A new handler is taken for each bind, replacing the previous one that onActivityResult
		// would forward to.
		mSsoHandler = ThirdPartyHandlerUtil.getSsoHandler(myActivity);
		mSsoHandler.authorize(new AuthDialogListener());
	}
	
	private void setSinaUserName(long uid, Oauth2AccessToken accessToken) {
		// 新浪微博用户
		UsersAPI api = new UsersAPI(SettingActivity.this.myContext, ApplicationUtil.WEIBOAPPKEY, accessToken);
    	api.show(uid, new RequestListener() {
			@Override
			public void onWeiboException(WeiboException e) {
				System.out.println("异常 = "+e);
				rlBindLoading.setVisibility(View.GONE);
			}

			@Override
			public void onComplete(String response) {
				// The nickname comes from the response, but snsId is built from the uid argument
				// rather than from the response's id.
				mySinaUserEntity = new Gson().fromJson(response, SinaUserEntity.class);
				SnsInfo sns = new SnsInfo();
				sns.nickName = mySinaUserEntity.getName();
				System.out.println(mySinaUserEntity.getId());
				sns.snsId = String.valueOf(uid);
				sns.source = GlobalVarUtil.SNS_SINA_KEY;
				bindSnsInfo(sns);
			}
		});
		
	}
	
	private QQUserEntity myQQUserEntity;
	private Tencent mTencent;
	
	/**
	 * Logs in through the QQ SDK with the listed permissions. On completion the openid is parsed,
	 * the profile is requested, and the SDK session is ended.
	 */
	private void bindQQ() {
		mTencent = ThirdPartyHandlerUtil.getTencent();
		IUiListener listener = new BaseUiListener() {
			@Override
			protected void doComplete(JSONObject values) {
				rlBindLoading.setVisibility(View.VISIBLE);
				// The login JSON is parsed so setQQName can later use its openid as the snsId.
				qqLoginentity = new Gson().fromJson(values.toString(), QQLoginEntity.class);
				qqLoginentity.getOpenid();
				setQQName();
				// logout runs after setQQName has already created its UserInfo request from the
				// current QQ token.
				mTencent.logout(myActivity);
			}
		};
		mTencent.login(myActivity, "get_user_info,get_simple_userinfo,add_share", listener);
	}
	
	/**
	 * Logout confirmation built on CustomDialog, filling its initValue and bindEvent hooks with a
	 * fixed question and two buttons.
	 */
	class MyDialog extends CustomDialog {
		private Button btnOk;
		private Button btnCancel;
		private TextView tvTitle;
		
		private class BtnOnClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_dialog_confirm: {
					// The order matters: the stored visitor is removed, the dialog hidden (kept
					// for reuse), and the server logout sent with its result ignored. Local tables
					// and tags are then cleared and the globals reloaded from the now-empty store.
					// Only after that does the loading overlay appear while a new visitor session
					// is requested.
					TouristsUtil.deleteTourists(SettingActivity.this.myContext);
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					logout();
					// 清空用户登录信息与用户的配置信息
					BusinessDao.deleteUserInfo();
					BusinessDao.deleteAllHistoryWord();
					BusinessDao.deleteMyMaterialsInfo();
					BusinessDao.deleteMyShoppingsInfo();
					BusinessDao.deleteMyDevicesInfo();
					BusinessDao.deleteMyDevicesShoppingInfo();
					GlobalVarUtil.UserTags.clear();
					ApplicationUtil.initUserInfo();
					rlLogoutLoading.setVisibility(View.VISIBLE);
					saveTourists();
					MobclickAgent.onEvent(ApplicationUtil.myContext, "logout");
				}
					break;

				case R.id.btn_dialog_cancel: 
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					break;

				default:
					break;
				}
			}
		}

		public MyDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}

		@Override
		public void initValue() {
			btnOk = (Button)myLayoutView.findViewById(R.id.btn_dialog_confirm);
			btnCancel = (Button)myLayoutView.findViewById(R.id.btn_dialog_cancel);
			tvTitle = (TextView)myLayoutView.findViewById(R.id.tv_dialog_content);
			tvTitle.setText("是否退出登录？");
		}

		@Override
		public void bindEvent() {
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}

	}
	
	/**
	 * Adapts IUiListener for QQ login: onComplete casts the response to JSONObject and hands it to
	 * doComplete, which bindQQ overrides.
	 */
	private class BaseUiListener implements IUiListener {

		
		@Override
		public void onComplete(Object response) {
			doComplete((JSONObject) response);
		}

		/**
		 * Empty by default, so a listener that does not override it ignores a successful response.
		 */
		protected void doComplete(JSONObject values) {

		}

		@Override
		public void onError(UiError e) {
			ViewUtil.showToast(myContext, "code:" + e.errorCode
					+ ", msg:" + e.errorMessage + ", detail:"
					+ e.errorDetail);
		}

		/**
		 * Cancelling QQ login does nothing, since the bind overlay is not shown until login
		 * completes.
		 */
		@Override
		public void onCancel() {
			
		}
	}
	
	/**
	 * Set by bindQQ's listener and read by setQQName's profile callback for the openid.
	 */
	QQLoginEntity qqLoginentity;
	
	protected void setQQName() {
		// mTencent is set only by bindQQ, so outside that flow this method does nothing.
		if (mTencent != null) {
			IUiListener listener = new IUiListener() {
				
				@Override
				public void onError(UiError arg0) {
					System.out.println("异常 = "+arg0);
					rlBindLoading.setVisibility(View.GONE);
				}
				
				@Override
				public void onComplete(Object arg0) {
					JSONObject json = (JSONObject)arg0;
					myQQUserEntity = new Gson().fromJson(json.toString(), QQUserEntity.class);
					SnsInfo sns = new SnsInfo();
					sns.nickName = myQQUserEntity.getNickname();
					sns.snsId = qqLoginentity.getOpenid();
					sns.source = GlobalVarUtil.SNS_QQ_KEY;
					bindSnsInfo(sns);
				}
				
				@Override
				public void onCancel() {
					rlBindLoading.setVisibility(View.GONE);
				}
			};
			UserInfo userInfo = new UserInfo(myContext, mTencent.getQQToken());
			userInfo.getUserInfo(listener);
		}
	}
	
	/**
	 * 微信获取token
	 */
	private void getWXToken(String code) {
		// Exchanges the WeChat auth code for token JSON on a worker thread. A non-empty reply is
		// posted to myHandler with code 0, which parses it and moves on to the profile step.
		String WXID = ApplicationUtil.WXID;
		String WXAppSecret = ApplicationUtil.WXAppSecret;
		final String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WXID + "&secret=" + WXAppSecret + "&code=" + code
				+ "&grant_type=authorization_code";
		try {
			new Thread() {
				@Override
				public void run() {
					WeixinUtils w = new WeixinUtils();
					String getTokenJson = w.GetJsonObject(url);
					// An empty reply stops the flow, without posting to the handler.
					if (!StringUtil.isEmpty(getTokenJson)) {
						HandlerUtil.sentMessage(myHandler, Handler_Message_Gettoken_From_WX_Successed, getTokenJson);
					} else {
						ViewUtil.showShortToast(myActivity, "获取微信授权失败");
						rlBindLoading.setVisibility(View.GONE);
					}
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(myActivity, "获取微信授权失败");
			rlBindLoading.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 微信获取用户信息
	 */
	private void getWXUserInfo(String accessToken, String openId) {
		// Fetches the profile JSON for the token and openid on a worker thread, and posts a
		// non-empty reply with code 1 for UIHandler to turn into an SnsInfo.
		final String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
		try {
			new Thread() {
				@Override
				public void run() {
					WeixinUtils w = new WeixinUtils();
					String userInfoJson = w.GetJsonObject(url);
					if (!StringUtil.isEmpty(userInfoJson)) {
						HandlerUtil.sentMessage(myHandler, Handler_Message_Getuserinfo_From_WX_Successed, userInfoJson);
					} else {
						ViewUtil.showShortToast(myActivity, "获取微信用户信息失败");
						rlBindLoading.setVisibility(View.GONE);
					}
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(myActivity, "获取微信用户信息失败");
			rlBindLoading.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Listens for the broadcast carrying the WeChat auth result. The "message" extra must be
	 * present, since equals is called on it.
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("INTENT_ACTION_GET_CODE_FROM_WX")) {
				String message = intent.getStringExtra("message");
				// Only ERR_OK starts the token exchange, using the "code" extra. ERR_USER_CANCEL
				// and any other result leave the screen unchanged.
				if (message.equals("ERR_OK")) {
					String code = intent.getStringExtra("code");
					System.out.println(code);
					getWXToken(code);
					rlBindLoading.setVisibility(View.VISIBLE);
				}else if (message.equals("ERR_USER_CANCEL")) {
				}
			}
		}
		
	}
	
	/**
	 * For accounts where roleCode is not 5, the loop only switches networks to their bound rows.
	 * It never restores an unbound row, and sources other than the three keys are ignored.
	 */
	private void setBindInfo() {
		if (GlobalVarUtil.USERINFO.roleCode != 5) {
			btnBindQQ.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_btn_bind));
			btnBindWeiBo.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_btn_bind));
			btnBindWX.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_btn_bind));
			// For example, snsInfos holding one QQ entry shows the QQ bound row with its nickname,
			// while the Weibo and WeChat rows keep their current state.
			for (int i = 0; i < GlobalVarUtil.USERINFO.snsInfos.size(); i++) {
				if (GlobalVarUtil.USERINFO.snsInfos.get(i).source.equals(GlobalVarUtil.SNS_QQ_KEY)) {
					rlBindQQ.setVisibility(View.GONE);
					llBindedQQ.setVisibility(View.VISIBLE);
					tvQQName.setText(GlobalVarUtil.USERINFO.snsInfos.get(i).nickName);
				} else if (GlobalVarUtil.USERINFO.snsInfos.get(i).source.equals(GlobalVarUtil.SNS_SINA_KEY)) {
					rlBindWeiBo.setVisibility(View.GONE);
					llBindedWeiBo.setVisibility(View.VISIBLE);
					tvWeiBoName.setText(GlobalVarUtil.USERINFO.snsInfos.get(i).nickName);
				} else if (GlobalVarUtil.USERINFO.snsInfos.get(i).source.equals(GlobalVarUtil.SNS_WX_KEY)) {
					rlBindWX.setVisibility(View.GONE);
					llBindedWX.setVisibility(View.VISIBLE);
					tvWXName.setText(GlobalVarUtil.USERINFO.snsInfos.get(i).nickName);
				}
			}
			
		} else {
			btnBindQQ.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_bind_tourists));
			btnBindWeiBo.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_bind_tourists));
			btnBindWX.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_bind_tourists));
			btnBindQQ.setTextColor(myActivity.getResources().getColor(R.color.white));
			btnBindWeiBo.setTextColor(myActivity.getResources().getColor(R.color.white));
			btnBindWX.setTextColor(myActivity.getResources().getColor(R.color.white));
		}
	}
	
	
	/**
	 * Sends the binding for the current session and user. IceBindSnsInfo posts the outcome to
	 * myHandler as 10038, 10039 or an error code, and an exception thrown while starting the call
	 * is reported here instead.
	 */
	private void bindSnsInfo(SnsInfo sns) {
		IceBindSnsInfo back = new IceBindSnsInfo(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_bindSnsInfo(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, 
					sns, 
					TermUtil.getCtx(myActivity),
					back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, GlobalVarUtil.exception_unknown);
			rlBindLoading.setVisibility(View.GONE);
		}
	}
	
	/** 注销 */
	private void logout() {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_logout(
					GlobalVarUtil.USERINFO.id, 
					GlobalVarUtil.myTerm.uuid, 
					TermUtil.getCtx(myActivity));
		} catch (Exception e) {
		}
	}
	
	/**
	 * Deletes the image-loader cache on a worker thread, storing the formatted freed size in
	 * cacheSize for the handler's 10024 toast.
	 */
	private void clearCache() {
		new Thread() {
			@Override
			public void run() {
				super.run();
				/** 清理缓存并记录释放的大小 */
				File dir = StorageUtils.getCacheDirectory(ApplicationUtil.myContext);
				if (dir != null) {
					// The handler is notified even if no directory was found, in which case
					// cacheSize keeps its earlier value.
					cacheSize = FileUtil.FormetFileSize(FileUtil.clearCache(dir));
				}
				myHandler.sendEmptyMessage(10024);
			};
		}.start();
	}
	
	/**
	 * 保存游客
	 */
	private void saveTourists() {
		// Requests a visitor session for the current terminal. IceSaveTourists reports the outcome
		// to myHandler asynchronously.
		IceSaveTourists back = new IceSaveTourists(myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveTourists(
					GlobalVarUtil.myTerm, 
					TermUtil.getCtx(myActivity), 
					back);
		} catch (Exception e) {
			// A failure to even start the call gets the same panels and analytics as the handler's
			// 10049 case.
			e.printStackTrace();
			rlLogoutFailed.setVisibility(View.VISIBLE);
			rlLogoutLoading.setVisibility(View.GONE);
			Map<String, String> map2 = new HashMap<String, String>();
			map2.put("登录方式", "游客");
			map2.put("登录结果", "失败");
			MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map2);
		}
	}
	
	/**
	 * Handles only the first press of Back, not key repeats. Returning false without calling super
	 * means the default back handling never runs in these branches.
	 */
	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean tempResult;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // While the visitor session is loading, Back is ignored, so the screen cannot close
            // mid-logout.
            if (rlLogoutLoading.getVisibility() == View.VISIBLE) {
                tempResult = false;
            } else if (rlLogoutFailed.getVisibility() == View.VISIBLE) {
                Intent intent = new Intent();
                myActivity.setResult(Activity.RESULT_OK, intent);
                finish();
                tempResult = false;
            } else {
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                tempResult = false;
            }
        } else {
            tempResult = super.dispatchKeyEvent(event);
        }
        return tempResult;
    }
	
}

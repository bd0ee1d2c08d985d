/*
 * Runs the splash screen that prepares the app before it opens the main screen. onCreate resets
 * shared global state, picks debug or release settings from a string resource and sets up
 * analytics and online config. After a 1.5 second timer, initValue checks the installed version
 * code against a minimum and either starts a background thread or shows an upgrade dialog.
 * UIHandler then receives numbered messages from the login and config callbacks. It counts the two
 * expected results in getInfCount and either opens MainFragmentGroup or shows the retry panel
 * rlLaunchFailed.
 */
package com.prirelor.beike;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetOnlineConfigureValues;
import com.prirelor.beike.ice_asyn_callback.IceLoginByUserId;
import com.prirelor.beike.ice_asyn_callback.IceSaveTourists;
import com.prirelor.beike.receiver.IceGetUnReadMessageRunnable;
import com.prirelor.beike.receiver.IceGetValueRunnable;
import com.prirelor.beike.receiver.IceRunnable;
import com.prirelor.beike.receiver.UpdateService;
import com.prirelor.beike.util.ConfigurationInfo;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GaodeLocationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beike.util.OnlineConfigureValuesUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TouristsUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.LoginResult;
import com.prirelor.beikeInterface3.UnReadMessage;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.onlineconfig.UmengOnlineConfigureListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Listens for clicks on the failure panel only; other view ids fall through to the default branch.
 */
public class LaunchActivity extends Activity implements View.OnClickListener{

	private Dialog myDialog;
	private Activity myActivity;
	private RelativeLayout rlLaunchFailed;
	private FrameLayout flTop;
	private RelativeLayout rlCoverTop;
	private ImageView ivCoverTop;
	private RelativeLayout rlCover;
	private RelativeLayout rlNotCover;
	/**
	 * Set to true only when the configuration resource is "0". It stops the online-config listener
	 * from replacing the debug locator.
	 */
	private boolean isDebug = false;
	/**
	 * Created while the activity is constructed, so the handler binds to the main thread's looper
	 * and its cases may touch views.
	 */
	private UIHandler myHandler = new UIHandler();
	/**
	 * Holds a decimal integer string that initValue parses and compares with the installed version
	 * code.
	 */
	private String minVersion;//最低版本号
	/**
	 * These four stay empty unless the launching intent carries them, and they are passed on to
	 * MainFragmentGroup unchanged.
	 */
	private String messageType = "";
	private String senderId = "";
	private String senderName = "";
	private String messageId = "";
	/**
	 * Two results are expected before leaving the splash: the online-config result (10076) and one
	 * login outcome (10042, 10048 or 10049).
	 */
	private int infDefaultCount = 2;
	/**
	 * Counts results as they arrive. When it reaches infDefaultCount, the handler decides between
	 * starting the main screen and showing the failure panel.
	 */
	private int getInfCount = 0;
	/**
	 * Set by a failed login so the config result, if it arrives second, shows the failure panel
	 * instead of navigating.
	 */
	private boolean isLoginFailled = false;
	private String configuration;
	private String channel;
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Time in milliseconds when the cover image started showing. It stays 0 when there is no
	 * cover, which makes startActivity navigate at once.
	 */
	long showTime = 0;
	private String RECIPE_PAGER_COUNT;
	private String MATERIAL_PAGER_COUNT;
	private OnlineConfigureValuesUtil util;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The title must be removed before setContentView, because requestWindowFeature throws
		// once content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_activity_launch);
		
		
		//获取友盟渠道值
		channel = FileUtil.getUMENG_CHANNEL(ApplicationUtil.myContext);

		BusinessDao.deleteComment();
		BusinessDao.updateMraftState();
		BusinessDao.UploadFailed();
		
		myActivity = this;
		rlLaunchFailed = (RelativeLayout) findViewById(R.id.rl_launch_failed);
		flTop = (FrameLayout) findViewById(R.id.fl_top);
		rlCoverTop = (RelativeLayout) findViewById(R.id.rl_cover_top);
		ivCoverTop = (ImageView) findViewById(R.id.iv_cover_top);
		rlCover = (RelativeLayout) findViewById(R.id.rl_cover);
		rlNotCover = (RelativeLayout) findViewById(R.id.rl_not_cover);
		// Runs after flTop is looked up, because it resizes that view's layout params.
		setTopHeight();
		
		rlLaunchFailed.setOnClickListener(this);
		util = new OnlineConfigureValuesUtil(myActivity);
		setDynamicType();
        
		//初始化网络状态
		GlobalVarUtil.IS_WIFI = JudgeNetState.checkWifiNetWorkStatus(ApplicationUtil.myContext);

		GlobalVarUtil.ad_width = ConfigurationInfo.AD_WIDTH;
		GlobalVarUtil.ad_height = ConfigurationInfo.AD_HEIGHT;
		GlobalVarUtil.isEditorUserInfo = false;
		GlobalVarUtil.isUserChange = false;
		GlobalVarUtil.unReadMessage = new UnReadMessage();
		GlobalVarUtil.isReceiveSigninRemind = true;
		GlobalVarUtil.isReceiveNotice = true;
		GlobalVarUtil.isReceivePreLetter = true;
		GlobalVarUtil.isReceiveNewFollow = true;
		GlobalVarUtil.isReceiveComment = true;
		GlobalVarUtil.isReceiveCommentReply = true;
		GlobalVarUtil.isReceivePraise = true;
		GlobalVarUtil.isReceiveFavorite = true;
		GlobalVarUtil.isReceiveRecipeCommunicate = true;
		// Clears the shared tag list so values from an earlier run in the same process do not
		// carry over.
		GlobalVarUtil. UserTags.clear();
		GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT = "";
		GlobalVarUtil.TUTORIAL_DEF_COVER_URL = "";

		//获取当前应用程序配置模式
		configuration = myActivity.getResources().getString(R.string.configuration);
		
		// Must run after configuration is read, because it branches on that value.
		buildAdminUser();
		
		GlobalVarUtil.UPDATE_TYPE = ConfigurationInfo.getUpdateType(configuration, myActivity);
		GlobalVarUtil.DEFAULT_UPDATE_TYPE = ConfigurationInfo.getDefaultUpdateType(configuration, myActivity);
		ConfigurationInfo.getExceptionPoint(configuration, myActivity);
		
		File file = new File(GlobalVarUtil.APP_LAUNCH_COVER_PATH);
		// The cover layout is used only when a cached image file exists and a positive display
		// time is set.
		if (file.exists() && GlobalVarUtil.LAUNCH_COVER_SHOW_TIME > 0) {
			rlCover.setVisibility(View.VISIBLE);
			rlNotCover.setVisibility(View.GONE);
		} else {
			rlCover.setVisibility(View.GONE);
			rlNotCover.setVisibility(View.VISIBLE);
		}

		
		//友盟数据统计
		if (configuration.equals("0")) {
			isDebug = true;
			GlobalVarUtil.iceProxy = ConfigurationInfo.ICE_PROXY_DEBUG;
			ApplicationUtil.Ice_Default_Locator = ConfigurationInfo.ICE_DEFAULT_LOCATOR_DEBUG;
			//开发环境下使用集成调试信息功能
			MobclickAgent.setDebugMode(true);
			OnlineConfigAgent.getInstance().setDebugMode(true);
		}else if (configuration.equals("1")) {
			isDebug = false;
			GlobalVarUtil.iceProxy = ConfigurationInfo.ICE_PROXY_RELEASE;
			MobclickAgent.setDebugMode(false);
			OnlineConfigAgent.getInstance().setDebugMode(false);
		}

		OnlineConfigAgent.getInstance().updateOnlineConfig(ApplicationUtil.myContext);
		MobclickAgent.openActivityDurationTrack(false);
		// Fires when online parameters arrive. In release builds it replaces the locator, and in
		// every build it refreshes the minimum version used by the timer.
		OnlineConfigAgent.getInstance().setOnlineConfigListener(new UmengOnlineConfigureListener() {
			
			@Override
			public void onDataReceived(JSONObject arg0) {
				if (!isDebug) {
					ApplicationUtil.Ice_Default_Locator = OnlineConfigAgent.getInstance().getConfigParams(ApplicationUtil.myContext, "Locator");
				}
				minVersion = OnlineConfigAgent.getInstance().getConfigParams(ApplicationUtil.myContext, "min_version");
			}
		});
		
		createSDCardDir();
		
		//初始化阿里云
		AliyunBusiness.initialize(getApplicationContext());
		// Called last so that channel, term and config setup above are already done when the timer
		// starts.
		initValue();
		
	}
	
	
	/**
	 * Copies notification details from the launching intent, then delays the version check by 1.5
	 * seconds so online config has time to arrive.
	 */
	public void initValue() {
		if (!StringUtil.isEmpty(getIntent().getStringExtra("message_type"))) {
			messageType = getIntent().getStringExtra("message_type");
			// Type "2" carries a sender id and name, and "system_notifiaction" carries a message
			// id. Other types keep only messageType.
			if (messageType.equals("2")) {
				senderId = getIntent().getStringExtra("sender_id");
				senderName = getIntent().getStringExtra("sender_name");
			}else if(messageType.equals("system_notifiaction")){
				messageId = getIntent().getStringExtra("messageId");
			}
		}
		GlobalVarUtil.myTerm = TermUtil.getTerm(myActivity);
		myDialog = new MyDialog(myActivity, R.style.pop_dialog, R.layout.layout_fn_dialog);
		
		
		// 1500 ms total with 500 ms ticks. onTick does nothing, so only onFinish matters.
		new CountDownTimer(1500, 500) {
			@Override
			public void onTick(long millisUntilFinished) {
			}
			
			@Override
			public void onFinish() {
				option = new DisplayImageOptions.Builder()
			              .showStubImage(R.color.white) 		
			              .showImageForEmptyUri(R.color.white) 
			              .showImageOnFail(R.color.white) 		  
			              .bitmapConfig(Bitmap.Config.RGB_565)  
			              .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			              .build();
				if (JudgeNetState.checkNetWorkStatus(myActivity) && !GlobalVarUtil.IS_WIFI) {
					ViewUtil.showToast(ApplicationUtil.myContext, "正在使用非WiFi网络");
				}
				
				if (Integer.parseInt(Build.VERSION.SDK) >= 5) {
					myActivity.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
				}
				
				// The locator falls back in order: the value already set, then the online
				// "Locator" parameter, then the bundled release locator.
				if (com.prirelor.beike.util.StringUtil.isEmpty(ApplicationUtil.Ice_Default_Locator)) {
					ApplicationUtil.Ice_Default_Locator = OnlineConfigAgent.getInstance().getConfigParams(ApplicationUtil.myContext, "Locator");
					if (com.prirelor.beike.util.StringUtil.isEmpty(ApplicationUtil.Ice_Default_Locator)) {
						ApplicationUtil.Ice_Default_Locator = ConfigurationInfo.ICE_DEFAULT_LOCATOR_RELEASE;
					}
				}
				
				// The same fallback applies to the minimum version: the listener's value, then the
				// online parameter, then the min_code string resource.
				if (com.prirelor.beike.util.StringUtil.isEmpty(minVersion)) {
					minVersion = OnlineConfigAgent.getInstance().getConfigParams(ApplicationUtil.myContext, "min_version");
					if (com.prirelor.beike.util.StringUtil.isEmpty(minVersion)) {
						minVersion = ApplicationUtil.myContext.getResources().getString(R.string.min_code);
					}
				}
				
				int minCode = Integer.parseInt(minVersion);
				int code = FileUtil.getVersionCode(ApplicationUtil.myContext);
				// Example: minVersion "12" and installed code 15 gives 15 ≥ 12, so startup goes
				// on. Installed code 10 would show the upgrade dialog instead.
				if (code >= minCode) {
					//版本校验通过，启动后台线程
					IceRunnable iceRunnable = new IceRunnable(myHandler);
					Thread thread = new Thread(iceRunnable);
					thread.start();
					File file = new File(GlobalVarUtil.APP_LAUNCH_COVER_PATH);
					if (file.exists() && GlobalVarUtil.LAUNCH_COVER_SHOW_TIME > 0) {
						// Records when the cover became visible so startActivity can hold the
						// splash for the full display time.
						showTime = System.currentTimeMillis();
						imageLoader.displayImage("file://"+GlobalVarUtil.APP_LAUNCH_COVER_PATH, ivCoverTop, option);
						rlCoverTop.setVisibility(View.GONE);
						ivCoverTop.setVisibility(View.VISIBLE);
					}
				} else {
					ViewUtil.showShortToast(ApplicationUtil.myContext, "当前应用版本过低，请升级新版应用，否则可能无法正常使用");
					myDialog.show();
				}
			}
		}.start();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//友盟统计
		MobclickAgent.onPageStart("LaunchActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//友盟统计
		MobclickAgent.onPageEnd("LaunchActivity");
		MobclickAgent.onPause(this);
	}
	
	/**
	 * Creates the app folder and the download folder if they are missing. mkdirs also creates
	 * missing parent directories.
	 */
	private void createSDCardDir(){  
        File sdcardDir = new File(GlobalVarUtil.APP_FOLDER_PATH);
        if (!sdcardDir.exists()) {
        	sdcardDir.mkdirs();
        }
		File downDir = new File(GlobalVarUtil.APP_DOWNLOAD_FOLDER_PATH);
        if (!downDir.exists()) {
        	downDir.mkdirs();
        }
    } 

	/** 
	 * @Title: getOnlineConfigureValues
	 */
	private void getOnlineConfigureValues(){
		// The callback reports through myHandler; a successful request is expected to end in
		// message 10076.
		IceGetOnlineConfigureValues back = new IceGetOnlineConfigureValues(myHandler,myActivity);
		
		try {
			List<String> types = new ArrayList<String>();
			// Requests values of type "3" only.
			types.add("3");
			ApplicationUtil.ICE_APPINTFPRX.begin_getValues("", types, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			util.getOnlineConfigureValuesFailed();
			myHandler.sendEmptyMessage(10076);
		}
	}

	/** 
	 * @Title: loginByUserId 
	 */
	private void loginByUserId(){
		// Logs in with the stored session and user id. A failure to send falls back to tourist
		// login.
		IceLoginByUserId back = new IceLoginByUserId(myHandler,myActivity);

		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_loginByUserID(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.myTerm, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			e.printStackTrace();
			// Falling back to tourist registration keeps one login outcome pending, so the counter
			// still gets its second result.
			saveTourists();
		}
	}
	
	/**
	 * Registers or logs in a tourist for this device term. Success is expected back as 10048 and
	 * failure as 10049.
	 */
	private void saveTourists(){
		IceSaveTourists back = new IceSaveTourists(myHandler);
		
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveTourists(GlobalVarUtil.myTerm, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			e.printStackTrace();
			// A send failure counts as the login result. If it is the second result, the panel
			// appears with the generic unknown-error message.
			isLoginFailled  = true;
			getInfCount ++;
			if (getInfCount == infDefaultCount) {
				if (!StringUtil.isEmpty(GlobalVarUtil.exception_unknown)) {
					ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
				}
				rlLaunchFailed.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Splits the comma-separated dynamic_type resource into a list. Arrays.asList returns a
	 * fixed-size list, so callers cannot add to it or remove from it.
	 */
	public void setDynamicType() {
		GlobalVarUtil.dynamicType = new ArrayList<String>();
		String[] type = myActivity.getResources().getString(R.string.dynamic_type).split(",");
		GlobalVarUtil.dynamicType = Arrays.asList(type);
	}
	
	/**
	 * 登录成功后保存信息
	 * @param loginResult
	 * @param isTourists
	 */
	private void loginSuccessed(LoginResult loginResult,boolean isTourists) {
		//保存游客
		if (isTourists) {
			//登录成功，保存游客
			TouristsUtil.saveTourists(myActivity, loginResult.userinfo.id);
		}
		//获取用户信息
		BusinessDao.deleteUserInfo();
		BusinessDao.saveUserInfo(loginResult.userinfo);
		// Must run before the lookups below, because they read GlobalVarUtil.USERINFO.id.
		ApplicationUtil.initUserInfo();
		//保存用户材料信息
		BusinessDao.deleteMyMaterialsInfo();
		BusinessDao.saveMyMaterialsInfo(loginResult.userMaterials);
		GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
		//获取用户设备
		BusinessDao.deleteMyShoppingsInfo();
		BusinessDao.deleteMyDevicesInfo();
		BusinessDao.saveMyDeviceInfo(loginResult.userDevs);
		GlobalVarUtil.myDevices = BusinessDao.getMyDevices(GlobalVarUtil.USERINFO.id);
		BusinessDao.deleteMyDevicesShoppingInfo();
		//获取通知消息
        IceGetUnReadMessageRunnable iceRunnableTourists = new IceGetUnReadMessageRunnable();
		Thread threadTourists = new Thread(iceRunnableTourists);
		threadTourists.start();
		//获取app配置信息
		IceGetValueRunnable iceRunnableTourists1 = new IceGetValueRunnable("1");
		Thread threadTourists1 = new Thread(iceRunnableTourists1);
		threadTourists1.start();
		//定位
		GaodeLocationUtil gaodeLocationUtil = new GaodeLocationUtil();
		gaodeLocationUtil.getGaodeLocation(getApplicationContext(),true);
	}

	/**
	 * Opens the main screen only after the cover has shown for LAUNCH_COVER_SHOW_TIME seconds.
	 * Example: a 3 second time with 1200 ms elapsed posts the switch after 1800 ms.
	 */
	private void startActivity() {
		// With no cover, showTime is 0, so the elapsed time is the full clock value and this
		// branch runs immediately.
		if ((System.currentTimeMillis() - showTime) >= (GlobalVarUtil.LAUNCH_COVER_SHOW_TIME * 1000)) {
			Intent intent1 = new Intent(myActivity, MainFragmentGroup.class);
			intent1.putExtra("message_type", messageType);
			intent1.putExtra("sender_id", senderId);
			intent1.putExtra("sender_name", senderName);
			intent1.putExtra("messageId", messageId);
			startActivity(intent1);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			// Finishing removes the splash from the back stack, so back from the main screen does
			// not return here.
			myActivity.finish();
		}else{
			ivCoverTop.postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent intent1 = new Intent(myActivity, MainFragmentGroup.class);
					intent1.putExtra("message_type", messageType);
					intent1.putExtra("sender_id", senderId);
					intent1.putExtra("sender_name", senderName);
					intent1.putExtra("messageId", messageId);
					startActivity(intent1);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					myActivity.finish();
				}
			}, (GlobalVarUtil.LAUNCH_COVER_SHOW_TIME * 1000) - (System.currentTimeMillis() - showTime));
		}
	}
	
	/**
	 * Retry handler for the failure panel. It runs only when a network is available and resets the
	 * counter and failure flag first.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_launch_failed:
			if(JudgeNetState.checkNetWorkStatus(myActivity)) {
				rlLaunchFailed.setVisibility(View.GONE);
				getInfCount = 0;
				isLoginFailled = false;
				//ice空链接重新初始化ice链接
				if (ApplicationUtil.ICE_APPINTFPRX == null) {
					IceRunnable iceRunnable = new IceRunnable(myHandler);
					Thread thread = new Thread(iceRunnable);
					thread.start();
				}else{
					ApplicationUtil.initUserInfo();
					getOnlineConfigureValues();
					if(GlobalVarUtil.USERINFO!=null){
						loginByUserId();
					}else{
						saveTourists();
					}
				}
			}else {
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_nonet);
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Overrides dispatchMessage and calls super first, so any handleMessage logic would run before
	 * these cases.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Example: config result (count 1) and then user login success (count 2) opens the
			// main screen. If the login result comes first, the 10076 case decides instead.
			case 10042://按用户登录成功
				LoginResult loginResult = (LoginResult) msg.obj;
				loginSuccessed(loginResult,false);
				getInfCount ++;
				if (getInfCount == infDefaultCount) {
					startActivity();
				}
				break;
			// No count is added here, because the tourist login that follows reports its own
			// result.
			case 10043://按用户登录失败，改为游客登录
				saveTourists();
				break;
			case 10049://登录失败
				// When this is the second result, the reason text is shown if it is not empty and
				// the retry panel appears.
				isLoginFailled  = true;
				String reason = (String)msg.obj;
				getInfCount ++;
				if (getInfCount == infDefaultCount) {
					if (!StringUtil.isEmpty(reason)) {
						ViewUtil.showShortToast(myActivity, reason);
					}
					rlLaunchFailed.setVisibility(View.VISIBLE);
				}
				break;
			case 10076://在线配置获取结束
				getInfCount ++;
				if (getInfCount == infDefaultCount) {
					// Navigation happens only if no login failure was recorded before this config
					// result arrived.
					if (!isLoginFailled) {
						startActivity();
					}else {
						rlLaunchFailed.setVisibility(View.VISIBLE);
					}
				}
				break;
			// These codes only show the retry panel and do not touch the result counter.
			case 10058:
				rlLaunchFailed.setVisibility(View.VISIBLE);
				break;
			case 10059:
				rlLaunchFailed.setVisibility(View.VISIBLE);
				break;
			case 10060:
				rlLaunchFailed.setVisibility(View.VISIBLE);
				break;
			case 10048://游客登录成功
				loginResult = (LoginResult) msg.obj;
				loginSuccessed(loginResult,true);
				getInfCount ++;
				if (getInfCount == infDefaultCount) {
					startActivity();
				}
				break;
				
			// Starts both requests at once. Config and login run in parallel, and each adds one to
			// getInfCount.
			case 10057://初始化完成，开始登录
				ApplicationUtil.initUserInfo();
				getOnlineConfigureValues();
				if(GlobalVarUtil.USERINFO!=null){
					loginByUserId();
				}else{
					saveTourists();
				}
				break;
			
			case 10061:
				rlLaunchFailed.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
	
	/**
	 * Builds the admin user for debug or release. For other configuration values an empty User is
	 * stored.
	 */
	private void buildAdminUser(){
		User user = new User();
		if (configuration.equals("0")) {
			user.id = ConfigurationInfo.Admin_User_Id_Debug;
			user.name = ConfigurationInfo.Admin_User_Name_Debug;
			user.snsInfos = new ArrayList<>();
			FileInfo file = new FileInfo();
			file.url = ConfigurationInfo.Admin_User_Photo_Url_Debug;
			user.avatar = file;
		}else if (configuration.equals("1")) {
			user.id = ConfigurationInfo.Admin_User_Id_Release;
			user.name = ConfigurationInfo.Admin_User_Name_Release;
			user.snsInfos = new ArrayList<>();
			FileInfo file = new FileInfo();
			file.url = ConfigurationInfo.Admin_User_Photo_Url_Release;
			user.avatar = file;
		}
		GlobalVarUtil.ADMIN_USER  = user;
	}
	
	/**
	 * On the first down event of the back key, the Ice communicator is shut down and the process
	 * exits. Repeats and other keys go to the normal dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK&&
				event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (ApplicationUtil.ICE_COMMUNICATOR != null) {
				ApplicationUtil.ICE_COMMUNICATOR.shutdown();
			}
			finish();
			System.exit(0);
			return false;
		}else{
			return super.dispatchKeyEvent(event);
		}
	}
	
	/**
	 * Upgrade dialog shown when the installed version is below the minimum. It uses the buttons
	 * and text view from the given layout.
	 */
	class MyDialog extends CustomDialog{
		
		private Button btnOk;
		private Button btnCancel;
		private TextView tvTitle;
		private class BtnOnClickListener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_dialog_confirm:
					//隐藏dialog
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					// Uses the download URL from online config if there is one, otherwise the
					// built-in link. A random UUID suffix keeps each download file name distinct.
					String downloadUrl = OnlineConfigureValuesUtil.getDownUrl(myActivity);
					Intent intent = new Intent(myActivity,UpdateService.class);
					String appName = myActivity.getResources().getString(R.string.dowing_file_name) +"_"+UUID.randomUUID().toString();
					if (!com.prirelor.beike.util.StringUtil.isEmpty(downloadUrl)) {
						intent.putExtra("Key_App_Name",appName);
						intent.putExtra("Key_Down_Url",downloadUrl);
					}else{
						intent.putExtra("Key_App_Name",appName);
						intent.putExtra("Key_Down_Url",ConfigurationInfo.APP_DOWNLOAD_LINK);
					}
					myActivity.startService(intent);
					break;
				case R.id.btn_dialog_cancel:
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					// Cancelling an upgrade ends the whole process, because the app must not run
					// below the minimum version.
					if (ApplicationUtil.ICE_COMMUNICATOR != null) {
						ApplicationUtil.ICE_COMMUNICATOR.shutdown();
					}
					myActivity.finish();
					System.exit(0);
					break;
				}
			}
		}
		
		public MyDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}
		
		/**
		 * Locates the buttons and content text in the inflated layout. These must be set before
		 * bindEvent attaches listeners.
		 */
		@Override
		public void initValue() {
			btnOk = (Button) myLayoutView.findViewById(R.id.btn_dialog_confirm);
			btnCancel = (Button) myLayoutView.findViewById(R.id.btn_dialog_cancel);
			tvTitle = (TextView) myLayoutView.findViewById(R.id.tv_dialog_content);
			tvTitle.setText("当前应用版本过低，请升级新版应用，否则可能无法正常使用");
		}
		
		@Override
		public void bindEvent() {
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}
	}
	
	/**
	 * Sizes the top frame to the full screen width and sets its height from the cover's aspect
	 * ratio. Example: a 1080×1620 image gives scale 1.5, so a 720 px wide screen gets a 1080 px
	 * high frame.
	 */
	private void setTopHeight() {
		float scale = 1;
		File file = new File(GlobalVarUtil.APP_LAUNCH_COVER_PATH);
		if (file.exists()) {
			int width=0;
			int height=0;
			Map<String, Integer> size = ImageTools.getImageSize(GlobalVarUtil.APP_LAUNCH_COVER_PATH);
			width = size.get("width");
			height = size.get("height");
			// Without a readable size, scale stays 1 and the frame is square. With no cover file,
			// scale also stays 1.
			if(width>0&&height>0){
				scale = (float)height/(float)width;
			}
		}
		//获取屏幕宽度
		DisplayMetrics dm = new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int screenWidth = dm.widthPixels;
		ViewGroup.LayoutParams lp = flTop.getLayoutParams();
		lp.width = screenWidth;
		lp.height = (int)(screenWidth * scale);
		flTop.setLayoutParams(lp);
	}
	
}

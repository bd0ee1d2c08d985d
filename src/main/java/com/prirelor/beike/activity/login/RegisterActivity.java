/*
 * Drives phone-number registration: the user requests an SMS code, enters a nickname and password,
 * and submits. Every server exchange is an asynchronous proxy call whose callback posts a Message
 * back to UIHandler. Getting a code runs isBindMobile, then sendCode for an unbound number, then
 * starts the countdown. Submitting runs local validation, then checkCode unless this phone was
 * already verified, then registerUser and saveUser. On success the handler stores the returned
 * User, clears local user data, starts background fetches, and either opens the main screen or
 * runs synchronousData. The flags isStartRegister and isRegister, the static registerPhone and the
 * two User fields are shared between onClick, the request methods and the handler, so the order in
 * which they are set matters.
 */
package com.prirelor.beike.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceCheckCode;
import com.prirelor.beike.ice_asyn_callback.IceGetOnlineConfigureValues;
import com.prirelor.beike.ice_asyn_callback.IceIsBindMobile;
import com.prirelor.beike.ice_asyn_callback.IceSaveUser;
import com.prirelor.beike.ice_asyn_callback.IceSendCode;
import com.prirelor.beike.receiver.DownloadAvatar;
import com.prirelor.beike.receiver.IceGetUnReadMessageRunnable;
import com.prirelor.beike.receiver.IceGetValueRunnable;
import com.prirelor.beike.receiver.IceRunnable;
import com.prirelor.beike.receiver.IceSetValueRunnable;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GaodeLocationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beike.util.MD5;
import com.prirelor.beike.util.OnlineConfigureValuesUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ValuesKeyUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.UnReadMessage;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册信息Activity
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	private EditText edtUserPhone;
	private EditText edtIdentifyingCode;
	private EditText edtUserNickName;
	private EditText edtUserPassword;
	private EditText edtConformUserName;
	
	private RelativeLayout rlBack;
	private TextView tvTitle;
	private TextView tvGetCode;
	private TextView tvHint;
	
	private ImageView ivCleanPhone;
	private ImageView ivCleanCode;
	private ImageView ivCleanNickName;
	private ImageView ivCleanUserPassword;
	private ImageView ivCleanConformUserName;
	private LinearLayout llGetCode;
	private LinearLayout llConfirm;
	private LinearLayout llBeikeAgreement;
	private RelativeLayout rlRegister;
	private RelativeLayout rlLoginLoading;
	private ScrollView svRegister;
	
	/**
	 * Read from the launching Intent; after a successful save it decides between opening
	 * MainFragmentGroup and calling synchronousData.
	 */
	private boolean isFromGuideActivity;
	/**
	 * Filled from the Intent extra in initValue; stays -1 when the extra is absent.
	 */
	private int enumActivity = -1;

	/**
	 * Static handle to the current instance, set in initValue and never cleared in this class.
	 */
	public static Activity registerActivity = null;

	/**
	 * Passed to DownloadAvatar in the nickname-confirm branch of onClick.
	 */
	private String user_photo_url;
	private OnlineConfigureValuesUtil util;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh start (null bundle) builds the form; init() is the BaseActivity setup hook.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_register);
			init();
		} else {
			// 系统重新启动后，只启动该Activity时，就启动首页面
			super.onCreate(null);
			// super.onCreate must still run before finish(); passing null keeps the saved state
			// from being restored into a screen that is about to close.
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		// Each new instance overwrites the static reference.
		registerActivity = this;
		enumActivity = getIntent().getIntExtra(
				GlobalVarUtil.INTENT_KEY_ACTIVITY, -1);
		isFromGuideActivity = getIntent().getBooleanExtra("from_guideActivity", false);
		//友盟统计
		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_register");
		// ---view---
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		edtUserPhone = (EditText) findViewById(R.id.edt_user_phone);
		ivCleanPhone = (ImageView) findViewById(R.id.iv_clean_phone);
		edtIdentifyingCode = (EditText) findViewById(R.id.edt_identifying_code);
		ivCleanCode = (ImageView) findViewById(R.id.iv_clean_code);
		llGetCode = (LinearLayout) findViewById(R.id.ll_get_code);
		tvGetCode = (TextView) findViewById(R.id.tv_get_code);
		ivCleanCode = (ImageView) findViewById(R.id.iv_clean_code);
		edtUserNickName = (EditText) findViewById(R.id.edt_user_nickname);
		ivCleanNickName = (ImageView) findViewById(R.id.iv_clean_nickname);
		edtUserPassword = (EditText) findViewById(R.id.edt_user_password);
		ivCleanUserPassword = (ImageView) findViewById(R.id.iv_clean_password);
		rlLoginLoading = (RelativeLayout) findViewById(R.id.rl_login_loading);
		rlRegister = (RelativeLayout) findViewById(R.id.rl_register);
		svRegister = (ScrollView) findViewById(R.id.sv_register);
		edtConformUserName = (EditText) findViewById(R.id.edt_conform_user_name);
		ivCleanConformUserName = (ImageView) findViewById(R.id.iv_clean_conform_user_name);
		llConfirm = (LinearLayout) findViewById(R.id.ll_confirm);
		tvHint = (TextView) findViewById(R.id.tv_hint);
		llBeikeAgreement = (LinearLayout) findViewById(R.id.ll_beike_agreement);
		// Used only in the failure path of getOnlineConfigureValues.
		util = new OnlineConfigureValuesUtil(myActivity);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		ivCleanPhone.setOnClickListener(this);
		ivCleanCode.setOnClickListener(this);
		llGetCode.setOnClickListener(this);
		ivCleanNickName.setOnClickListener(this);
		ivCleanUserPassword.setOnClickListener(this);
		rlRegister.setOnClickListener(this);
		rlLoginLoading.setOnClickListener(this);
		llConfirm.setOnClickListener(this);
		ivCleanConformUserName.setOnClickListener(this);
		llBeikeAgreement.setOnClickListener(this);
		// Each watcher below toggles its field's clear icon: hidden while the text is empty, shown
		// once it has text. Tapping the icon empties the field through onClick, which hides the
		// icon again.
		edtUserPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanPhone.setVisibility(View.GONE);
				} else {
					ivCleanPhone.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		edtIdentifyingCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanCode.setVisibility(View.GONE);
				} else {
					ivCleanCode.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtUserNickName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanNickName.setVisibility(View.GONE);
				} else {
					ivCleanNickName.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtUserPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanUserPassword.setVisibility(View.GONE);
				} else {
					ivCleanUserPassword.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		// Any touch on the scroll area dismisses the keyboard; returning false leaves the touch
		// unconsumed, so scrolling still works.
		svRegister.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				return false;
			}
		});
		edtConformUserName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// This field also validates live with isConfirmUserNameRule, so tvHint appears
				// while the text breaks the rule and hides once it passes; clearing the text hides
				// only the icon and leaves any hint as it was.
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanConformUserName.setVisibility(View.GONE);
				} else {
					ivCleanConformUserName.setVisibility(View.VISIBLE);
					if (StringUtil.isConfirmUserNameRule(word)) {
						tvHint.setVisibility(View.GONE);
					} else {
						tvHint.setVisibility(View.VISIBLE);
						tvHint.setText("昵称不符合规则！");
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Only these four fields get the keyboard-hiding editor listener; edtConformUserName does
		// not.
		edtUserPhone.setOnEditorActionListener(new HideSoftInput(edtUserPhone));
		edtIdentifyingCode.setOnEditorActionListener(new HideSoftInput(
				edtIdentifyingCode));
		edtUserNickName.setOnEditorActionListener(new HideSoftInput(
				edtUserNickName));
		edtUserPassword
				.setOnEditorActionListener(new HideSoftInput(edtUserPassword));
	}
	
	@Override
	public void onClick(View v) {
		// Every view registered in bindEvent is dispatched here by its id.
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			// Called right after finish so the screen closes with the slide-right animation
			// instead of the default one.
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.iv_clean_phone:
			edtUserPhone.setText("");
			break;
		case R.id.iv_clean_code:
			edtIdentifyingCode.setText("");
			break;
		case R.id.ll_get_code:
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// The phone is checked locally before any network call; an invalid number breaks out
			// of the switch with a toast. A valid number goes to isBindMobile, and its reply
			// decides in the handler whether a code is sent.
			if (!StringUtil.isConfirmUserPhone(edtUserPhone.getText().toString())) {
				ViewUtil.showToast(myContext, "请输入正确的手机号码");
				break;
			}
			isBindMobile(edtUserPhone.getText().toString());
		
			break;
		case R.id.iv_clean_nickname:
			edtUserNickName.setText("");
			break;
		case R.id.iv_clean_password:
			edtUserPassword.setText("");
			break;
		case R.id.ll_confirm:
			// This path saves newUser rather than registerUser. An empty name or a rule failure
			// only shows tvHint. A valid name shows the overlay, starts the avatar download on its
			// own thread and calls saveUser at once, without waiting for the download.
			if (!StringUtil.isEmpty(edtConformUserName.getText().toString())) {
				if (StringUtil.isConfirmUserNameRule(edtConformUserName
						.getText().toString())) {
					tvHint.setVisibility(View.GONE);
					rlLoginLoading.setVisibility(View.VISIBLE);
					newUser.name = edtConformUserName.getText().toString();
					DownloadAvatar downloadAvatar = new DownloadAvatar(newUser.avatar.name,user_photo_url);
					Thread thread = new Thread(downloadAvatar);
					thread.start();
					saveUser(newUser);
				} else {
					tvHint.setVisibility(View.VISIBLE);
					tvHint.setText("昵称不符合规则！");
				}
			} else {
				tvHint.setVisibility(View.VISIBLE);
				tvHint.setText("昵称不允许为空！");
			}
			break;
		case R.id.iv_clean_conform_user_name:
			edtConformUserName.setText("");
			tvHint.setVisibility(View.GONE);
			break;
		case R.id.rl_register:
			InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm2 != null) {
				imm2.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// Guards run in this order: network, then the in-flight flag, then field validation,
			// then password length. registerUser sets isStartRegister and the handler's failure
			// cases reset it, so a second tap during a pending save only shows a toast.
			if (JudgeNetState.checkNetWorkStatus(myActivity)) {
				if (!isStartRegister) {
					verifyRegisterIsValid();
					if (isRegisterValid) {
						// length() > 5 means six or more characters: a 6-character password
						// passes, a 5-character one gets the toast.
						if (edtUserPassword.getText().toString().length() > 5) {
							// registerPhone holds the last number whose code the server accepted.
							// If the typed phone equals it, checkCode is skipped. Example: number
							// A is verified, the save fails, and a new tap with A goes straight to
							// registerUser; change the number to B and the code is checked again.
							if(StringUtil.isEmpty(registerPhone) || !registerPhone.equals(edtUserPhone.getText().toString())){
								checkCode(edtUserPhone.getText().toString());
							}else {
								registerUser();
							}
							

						} else {
							ViewUtil.showShortToast(myContext, "密码长度至少为6位");
						}
					}
				} else {
					ViewUtil.showShortToast(myActivity, "正在提交中,请稍后...");
				}
			} else {
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
			}
			break;
		case R.id.ll_beike_agreement:
			// The agreement page opens only when the URL in GlobalVarUtil is non-empty; otherwise
			// the tap does nothing.
			if(!StringUtil.isEmpty(GlobalVarUtil.USE_PACT_URL)){
				Intent intent = new Intent(myActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, GlobalVarUtil.USE_PACT_URL);
				myActivity.startActivity(intent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		default:
			break;
		}
	}

	@SuppressLint("NewApi")
	private class MyCountDownTimer extends CountDownTimer {
		/**
		 * Kept so onTick can convert the remaining milliseconds into a tick count.
		 */
		private long interval;

		public MyCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.interval = countDownInterval;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			tvGetCode.setText((millisUntilFinished / interval) + "秒后获取");
		}

		@Override
		public void onFinish() {
			llGetCode.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.state_btn_get_code));
			llGetCode.setClickable(true);
			tvGetCode.setText("获取验证码");
		}
	}
	
	/**
	 * Closes the keyboard for its own field only on a hardware Enter key event, and reports the
	 * action as handled only then. Soft-keyboard actions arrive with a null event and return
	 * false, so default handling goes on.
	 */
	private class HideSoftInput implements TextView.OnEditorActionListener {
		private EditText edt;
		
		public HideSoftInput(EditText edt){
			this.edt = edt;
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			boolean handled = false;
			// event is null when the action comes from the soft keyboard
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
				}
			}
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				handled = true;
			}
			return handled;
		}
	}
	
	/**
	 * Created in a field initializer, so it binds to the looper of the thread that constructs the
	 * Activity, the main thread; the callbacks' posts therefore run where views may be touched.
	 * Overriding dispatchMessage and calling super first runs the default handling before the
	 * switch on msg.what.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10016:
				System.out.println("HANDLER_ICE_SAVE_USER_SUCCESSED");
				// msg.obj carries the User returned by the server; the stored user info is deleted
				// before saving this one, so only this account remains.
				User user  = (User) msg.obj;
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(user);
				// 初始化用户信息
				ApplicationUtil.initUserInfo();

				// 初始化个人素材集合
				BusinessDao.deleteMyMaterialsInfo();
				// Queried with the id in GlobalVarUtil.USERINFO, which is read after
				// ApplicationUtil.initUserInfo() has run.
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);

				// 初始化个人购物单
				BusinessDao.deleteMyShoppingsInfo();

				// 初始化个人设备集合
				BusinessDao.deleteMyDevicesInfo();
				GlobalVarUtil.myDevices = BusinessDao.getMyDevices(GlobalVarUtil.USERINFO.id);

				// 初始化个人设备购物单集合
				BusinessDao.deleteMyDevicesShoppingInfo();

				//友盟统计
				HashMap<String,String> hashMap = new HashMap<String, String>();
				hashMap.put("注册结果", "成功");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "register",hashMap);

				// Resets the unread-message holder before the background fetch starts; the jobs
				// below run on their own threads while navigation continues.
				GlobalVarUtil.unReadMessage=new UnReadMessage();
				
				IceGetUnReadMessageRunnable iceRunnable = new IceGetUnReadMessageRunnable();
				Thread thread = new Thread(iceRunnable);
				thread.start();
				
				IceGetValueRunnable getValueRunnable = new IceGetValueRunnable("1");
				Thread valueThread = new Thread(getValueRunnable);
				valueThread.start();
				
				GaodeLocationUtil.getGaodeLocation(RegisterActivity.this.getApplicationContext(), true);
				// From the guide flow, the main screen opens and this screen closes, along with
				// any open LoginActivity; otherwise synchronousData uploads values and finishes
				// this screen.
				if(isFromGuideActivity){
					Intent intent = new Intent(myActivity,MainFragmentGroup.class);
					startActivity(intent);
					RegisterActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					myActivity.finish();
					if(LoginActivity.loginActivity!=null){
						LoginActivity.loginActivity.finish();
					}
				}else{
					synchronousData();
				}
				
				break;
			case 10055:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
				// These four failure cases share one cleanup: a toast, hiding the overlay and
				// clearing isStartRegister so the register button works again.
				rlLoginLoading.setVisibility(View.GONE);
				isStartRegister = false;
				break;
			case 10056:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
				rlLoginLoading.setVisibility(View.GONE);
				isStartRegister = false;
				break;
			case 10002:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				rlLoginLoading.setVisibility(View.GONE);
				isStartRegister = false;
				break;
			case 10001:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
				rlLoginLoading.setVisibility(View.GONE);
				isStartRegister = false;
				break;
				
			case 10017:
				// msg.obj is a message string shown directly to the user; the failure is also
				// reported as an analytics event.
				ViewUtil.showShortToast(ApplicationUtil.myContext, (String) msg.obj);
				rlLoginLoading.setVisibility(View.GONE);
				isStartRegister = false;
				HashMap<String,String> map = new HashMap<String, String>();
				map.put("注册结果", "失败");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "register",map);
				break;
			case 10233:
				
				// The cast expects msg.obj to be a Boolean; only an unbound number leads to
				// sendCode, while a bound one only gets a toast.
				boolean isBind = (Boolean) msg.obj;
				if(!isBind){
					sendCode(edtUserPhone.getText().toString());
					
				}else{
					ViewUtil.showShortToast(myActivity, "该手机号码已经注册");
				}
				break;
			case 10234:
				ViewUtil.showShortToast(myActivity, msg.obj.toString());
				break;
			case 10189:
				// An empty result string counts as success. The button is disabled, any running
				// timer is cancelled so two countdowns never write the label, and a new 60-second
				// timer ticking every second starts. A non-empty string is error text to show.
				String result = (String) msg.obj;
				if (StringUtil.isEmpty(result)) {
					System.out.println("------->获取验证码成功");
					llGetCode.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.state_btn_get_code_ed));
					llGetCode.setClickable(false);
					if (timer != null) {
						timer.cancel();
					}
					timer = new MyCountDownTimer(60 * 1000, 1 * 1000);
					timer.start();
				} else {
					ViewUtil.showShortToast(myActivity, result);
				}
				
				break;
			case 10190:
				ViewUtil.showShortToast(myActivity, msg.obj.toString());
				rlLoginLoading.setVisibility(View.GONE);
				break;
			case 10058:
				rlLoginLoading.setVisibility(View.GONE);
				// The next four cases pick their toast by rechecking the network when the reply
				// arrives.
				if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
					ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_timeout);
				} else {
					ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				}
				break;
			case 10060:
				rlLoginLoading.setVisibility(View.GONE);
				if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
					ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_service);
				} else {
					ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				}
				break;
			case 10061:
				rlLoginLoading.setVisibility(View.GONE);
				if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
					ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_service);
				} else {
					ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				}
				break;
			case 10059:
				rlLoginLoading.setVisibility(View.GONE);
				if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
					ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_service);
				} else {
					ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				}
				break;
			case 10062:
				rlLoginLoading.setVisibility(View.GONE);
				ViewUtil.showShortToast(ApplicationUtil.myContext, (String) msg.obj);
				break;
			case 10195:
				System.err.println("---->checkcode"+msg.obj.toString());
				 // Reuses the result variable declared in an earlier case. An empty string means
				 // the code matched, so the phone is remembered in registerPhone before
				 // registerUser starts the save.
				 result = (String) msg.obj;
				if (StringUtil.isEmpty(result)) {
					System.out.println("------->验证验证码成功");
					registerPhone = edtUserPhone.getText().toString();
					registerUser();
				} else {
					ViewUtil.showShortToast(myActivity, result);
				}
				break;
			case 10196:
				ViewUtil.showShortToast(myActivity, msg.obj.toString());
				rlLoginLoading.setVisibility(View.GONE);
				break;
			case 10076:
				// Saves registerUser only after registerUser() has set isRegister; otherwise this
				// case does nothing.
				if (isRegister) {
					saveUser(registerUser);
				}
				break;
			case 10057:
				// If requesting the configure values throws, getOnlineConfigureValues posts the
				// deferred-save case above, so registration still proceeds.
				getOnlineConfigureValues();
				break;
			default:
				break;
			}
		}
	}

	private UIHandler myHandler = new UIHandler();
	/**
	 * Blocks double submission: true from registerUser until a failure case resets it.
	 */
	private boolean isStartRegister = false;

	// ---Value---
	private boolean isRegisterValid = true;

	/**
	 * Set by registerUser and never cleared in this class; it tells the deferred-save case that a
	 * registration payload exists.
	 */
	private boolean isRegister = false;

	private MyCountDownTimer timer = null;
	/**
	 * Static, so a verified number survives closing and reopening this screen within the same
	 * process; onClick skips checkCode while the typed phone equals it.
	 */
	private static String registerPhone = "";

	public String snsId;
	/**
	 * Payload built by registerUser(); newUser is the user saved from the nickname-confirm branch.
	 */
	private User registerUser;
	private User newUser;

	@Override
	protected void onResume() {
		super.onResume();
		// Page start/end and resume/pause analytics calls are paired across onResume and onPause.
		MobclickAgent.onPageStart("RegisterActivity");
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RegisterActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		System.out.println("activity is onResult");
	}

	/**
	 * 标识是否可以提交注册
	 */
	private void verifyRegisterIsValid() {
		// All four fields must be non-empty before the rule checks run. The first failing check
		// sets isRegisterValid false, shows its toast and returns, so only one message appears.
		// The verification code is only tested for presence here; the server checks its value in
		// checkCode.
		if (!StringUtil.isEmpty(edtUserNickName.getText().toString())
				&& !StringUtil.isEmpty(edtUserPassword.getText().toString())
				&& !StringUtil.isEmpty(edtUserPhone.getText().toString())
				&& !StringUtil.isEmpty(edtIdentifyingCode.getText()
						.toString())) {
			if (!StringUtil.isConfirmUserNameRule(edtUserNickName.getText()
					.toString())) {
				isRegisterValid = false;
				ViewUtil.showToast(myContext, "昵称不符合规则！");
				return;
			}

			if (!StringUtil.isConfirmUserPhone(edtUserPhone.getText()
					.toString())) {
				isRegisterValid = false;
				ViewUtil.showToast(myContext, "请输入正确的手机号码");
				return;
			}
			isRegisterValid = true;
		} else {
			isRegisterValid = false;
			ViewUtil.showToast(myContext, "请填写完整的信息");
		}
	}

	/**
	 * 保存注册用户信息
	 * 
	 * @param user 用户信息
	 */
	private void saveUser(User user) {
		// Replaces any existing ext map on the user with one holding only the app version code as
		// a string.
		HashMap<String, String> ext = new HashMap<String, String>();
		ext.put("ver", FileUtil.getVersionCode(myActivity) + "");
		user.ext = ext;
		IceSaveUser back = new IceSaveUser(myActivity, myHandler);
		// begin_saveUser is asynchronous, and its reply reaches myHandler through IceSaveUser. The
		// catch covers only failures thrown while starting the call: it undoes the overlay and the
		// flag so the user can retry, and logs a failure event.
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveUser("", user,
					GlobalVarUtil.myTerm, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			e.printStackTrace();
			rlLoginLoading.setVisibility(View.GONE);
			isStartRegister = false;
			
			//友盟统计
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("注册结果", "失败");
			MobclickAgent.onEvent(ApplicationUtil.myContext, "register",hashMap);
		}
	}

	/**
	 * 判断是否已经绑定手机号码
	 * 
	 * @param phone
	 */
	private void isBindMobile(String phone) {
		IceIsBindMobile back = new IceIsBindMobile(myActivity, myHandler);
		try {
			// The reply reaches myHandler through IceIsBindMobile; a failure while starting the
			// call only shows a toast.
			ApplicationUtil.ICE_APPINTFPRX.begin_isBindMobile(phone, back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity,	GlobalVarUtil.exception_unknown);
		}
	}

	/**
	 * 获取验证码
	 * 
	 * @param phone
	 */
	private void sendCode(String phone) {
		IceSendCode back = new IceSendCode(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_sendCode(phone, back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
			rlLoginLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * 验证验证码
	 * 
	 * @param phone
	 */
	private void checkCode(String phone) {
		IceCheckCode back = new IceCheckCode(myHandler, myActivity);
		try {
			// Sends the phone together with the typed code; the result string comes back in the
			// handler's check-code case.
			ApplicationUtil.ICE_APPINTFPRX.begin_checkCode(phone,
					edtIdentifyingCode.getText().toString(), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoginLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取系统默认配置
	 */
	private void getOnlineConfigureValues() {
		IceGetOnlineConfigureValues back = new IceGetOnlineConfigureValues(
				myHandler, myActivity);
		try {
			List<String> types = new ArrayList<String>();
			// Only value type "3" is requested.
			types.add("3");
			ApplicationUtil.ICE_APPINTFPRX.begin_getValues("", types,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// On failure, falls back through util and posts the deferred-save message, so
			// registration continues without the server values.
			util.getOnlineConfigureValuesFailed();
			myHandler
					.sendEmptyMessage(10076);
		}
	}

	/**
	 * 注册成功后，同步数据
	 */
	private void synchronousData() {
		// Two background value jobs start first; then setValues sends the push-related ids
		// together with the new user's session id.
		IceGetValueRunnable getValueRunnable = new IceGetValueRunnable("2");
		Thread valueThread = new Thread(getValueRunnable);
		valueThread.start();

		IceSetValueRunnable runnable = new IceSetValueRunnable("20");
		Thread thread = new Thread(runnable);
		thread.start();

		// 上传baiduUserId,baiduChannelId百度推送相关参数
		Map<String, String> values = new HashMap<String, String>();
		values.put(ValuesKeyUtil.VALUES_KEY_TYPE, "1");
		values.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
		values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_USERID,
				GlobalVarUtil.baiduUserId);
		values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_CHANNELID,
				GlobalVarUtil.baiduChannelId);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_setValues(
					GlobalVarUtil.USERINFO.sessionId, values,
					TermUtil.getCtx(myActivity));
			// This screen finishes, and LoginActivity is notified, only when begin_setValues
			// starts without throwing.
			myActivity.finish();
			if(LoginActivity.loginActivity!=null){
				LoginActivity.loginSuccessed();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 注册过程
	 */
	private void registerUser() {
		// Sets both flags and shows the overlay before building the payload; the password field
		// holds the result of MD5.getMD5String on the typed text.
		isRegister = true;
		rlLoginLoading.setVisibility(View.VISIBLE);
		isStartRegister = true;
		registerUser = new User();
		registerUser.avatar = new FileInfo();
		registerUser.snsInfos = new ArrayList<>();
		registerUser.name = edtUserNickName.getText().toString();
		registerUser.mobile = edtUserPhone.getText().toString();
		registerUser.password = MD5.getMD5String(edtUserPassword.getText()
				.toString());

		// With no proxy yet, an IceRunnable holding myHandler is started and the save happens
		// later from the handler's cases; otherwise the save is sent at once.
		if (ApplicationUtil.ICE_APPINTFPRX == null) {
			IceRunnable iceRunnable = new IceRunnable(myHandler);
			Thread thread = new Thread(iceRunnable);
			thread.start();
		} else {
			saveUser(registerUser);

		}
	}
}

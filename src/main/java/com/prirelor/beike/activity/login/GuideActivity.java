/*
 * Full-screen onboarding screen. A ViewPager shows five guide pages, and the last page carries a
 * tourist-login button and a go-to-login button. onCreate runs an update check at most once per
 * process, sets activity, then builds the pager and wires the clicks. A restored instance is
 * dropped in favour of LaunchActivity. Tourist login needs a network. With no server proxy yet, it
 * hands the GuideHandler to an IceRunnable thread. Otherwise it issues an asynchronous
 * saveTourists call whose result goes to IceSaveTourists with that same handler.
 */
package com.prirelor.beike.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConstants;
import unnamed.AppUpdateHelper;
import unnamed.ChannelUpdater;
import unnamed.GuideHandler;
import unnamed.GuidePagerAdapter;
import com.prirelor.beike.receiver.IceRunnable;
import com.prirelor.beike.ice_asyn_callback.IceSaveTourists;
import com.prirelor.beike.util.GlobalVarUtil;
import unnamed.UpdateCallback;

public class GuideActivity extends Activity implements View.OnClickListener {

	// 主页面组件
	private ViewPager viewPager;
	private List<View> pageViews;
	private LinearLayout indicatorLayout;

	private RelativeLayout touristLayout;
	private Button touristButton;
	private RelativeLayout loginLayout;
	private Button loginButton;

	private RelativeLayout loadingLayout;

	private Activity activity;

	/**
	 * One handler instance is given to both the connection thread and the saveTourists callback,
	 * so both report back to this screen.
	 */
	private GuideHandler callback = new GuideHandler(GuideActivity.this);

	// 两个list分别保存左右指示符和图片对应的id
	private List<Integer> pageImageIds = new ArrayList<Integer>();
	private List<Integer> pageIndicatorIds = new ArrayList<Integer>();

	/**
	 * The static accessors give code outside the class reach into the private fields and a way to
	 * start the tourist login.
	 */
	public static Activity getActivity(GuideActivity obj) {
		return obj.activity;
	}

	public static List getPageViews(GuideActivity obj) {
		return obj.pageViews;
	}

	public static RelativeLayout getLoadingLayout(GuideActivity obj) {
		return obj.loadingLayout;
	}

	public static void startTouristLogin(GuideActivity obj) {
		obj.loginAsTourist();
	}

	/**
	 * The begin_ call returns at once, and the outcome arrives through stCallback. Only an
	 * exception thrown synchronously here hides the loading overlay and logs a failed tourist
	 * login; a later failure is left to the callback.
	 */
	private void loginAsTourist() {
		// 异步登录
		IceSaveTourists stCallback = new IceSaveTourists(callback);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveTourists(
					GlobalVarUtil.myTerm,
					TermUtil.getCtx(activity), stCallback);
		} catch (Exception e) {
			e.printStackTrace();
			loadingLayout.setVisibility(View.GONE);

			// 友盟统计 登录方式，登录结果
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("登录方式", "游客");
			params.put("登录结果", "失败");
			MobclickAgent
					.onEvent(ApplicationUtil.myContext, "login", params);
		}
	}

	public static GuideHandler getCallback(GuideActivity obj) {
		return obj.callback;
	}

	private void initPageViews() {
		// Pages are inflated without a parent. The four login views are looked up on page 5
		// because that layout holds them.
		LayoutInflater inflater = getLayoutInflater();
		View page_1 = inflater.inflate(R.layout.page_guidance_1, null);
		View page_2 = inflater.inflate(R.layout.page_guidance_2, null);
		View page_3 = inflater.inflate(R.layout.page_guidance_3, null);
		View page_4 = inflater.inflate(R.layout.page_guidance_4, null);
		View page_5 = inflater.inflate(R.layout.page_guidance_5, null);

		touristLayout = (RelativeLayout) page_5
				.findViewById(R.id.btn_tourist_login_layout);
		touristButton = (Button) page_5.findViewById(R.id.btn_tourist_login);
		loginLayout = (RelativeLayout) page_5
				.findViewById(R.id.btn_login_layout);
		loginButton = (Button) page_5.findViewById(R.id.btn_go_to_login);

		// Pages are added in the order 1, 3, 2, 4, 5, not file order. The image and indicator
		// lists below repeat that order, so reordering one list means reordering all three.
		pageViews = new ArrayList();
		pageViews.add(page_1);
		pageViews.add(page_3);
		pageViews.add(page_2);
		pageViews.add(page_4);
		pageViews.add(page_5);

		pageImageIds.add(R.drawable.bg_guidance_1);
		pageImageIds.add(R.drawable.bg_guidance_3);
		pageImageIds.add(R.drawable.bg_guidance_2);
		pageImageIds.add(R.drawable.bg_guidance_4);
		pageImageIds.add(R.drawable.bg_guidance_5);

		pageIndicatorIds.add(R.drawable.bg_splash_point_1);
		pageIndicatorIds.add(R.drawable.bg_splash_point_3);
		pageIndicatorIds.add(R.drawable.bg_splash_point_2);
		pageIndicatorIds.add(R.drawable.bg_splash_point_4);
		pageIndicatorIds.add(R.drawable.bg_splash_point_5);
	}

	/**
	 * Must run after setContentView, because the views are found in the content layout. It must
	 * also run after activity is assigned, because the adapter receives activity.
	 */
	public void initViews() {
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		viewPager = (ViewPager) findViewById(R.id.view_pager_guidance);
		indicatorLayout = (LinearLayout) findViewById(R.id.guidance_indicator_layout);
		initPageViews();
		GuidePagerAdapter splashPagerAdapter = new GuidePagerAdapter(
				pageViews, viewPager, indicatorLayout, activity,
				pageImageIds, pageIndicatorIds);
		viewPager.setAdapter(splashPagerAdapter);
	}

	public void setClickListeners() {
		touristLayout.setOnClickListener(this);
		touristButton.setOnClickListener(this);
		loginLayout.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		// The loading overlay gets this listener too, but onClick has no case for its id. Setting
		// a listener makes it clickable, so taps on it are absorbed and do nothing.
		loadingLayout.setOnClickListener(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The first back press (key down, repeat count 0) finishes with no-animation transitions
		// and then calls System.exit(0). That ends the whole process rather than returning to an
		// earlier screen. All other key events get the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			GuideActivity.this.finish();
			GuideActivity.this.overridePendingTransition(
					R.anim.activity_in_no, R.anim.activity_out_no);
			System.exit(0);
			return false;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The layout and the button inside it share one case, so a tap anywhere on either area
		// behaves the same.
		case R.id.btn_tourist_login_layout:
		case R.id.btn_tourist_login:
			// Without a network only a toast is shown, and the overlay stays hidden.
			if (JudgeNetState.checkNetWorkStatus(activity) == true) {
				// 登录 菊花
				loadingLayout.setVisibility(View.VISIBLE);

				// A null serverProxy means there is no connection yet, so the connection is made
				// on a new thread, off the UI thread.
				if (ApplicationUtil.serverProxy == null) {
					// 有网，没连接
					IceRunnable connectRun = new IceRunnable(callback);
					new Thread(connectRun).start();
				} else {
					// 已连接，直接登录
					loginAsTourist();
				}
			} else {
				ViewUtil.showToast(activity,
						AppConstants.MSG_NO_NETWORK);
			}
			break;
		case R.id.btn_login_layout:
		case R.id.btn_go_to_login:
			// The extra tells LoginActivity it was opened from here. This screen finishes so that
			// back from login does not return to it, and its page list is then cleared.
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.putExtra("from_guideActivity", true);
			activity.startActivity(intent);
			activity.finish(); // 功能页 -》 登录页
			pageViews.clear();

			// 友盟统计 来自哪个页面
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("来源", "欢迎页");
			MobclickAgent.onEvent(ApplicationUtil.myContext,
					"open_login", params);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to be called before any content is set, so both window settings
		// come ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置为全屏模式

		// A non-null bundle means the system is restoring this screen. Instead of restoring it,
		// the screen finishes and restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_sign);

			// 在引导页检查一次自动升级
			if (!AppConstants.updateChecked) {
				if (!StringUtil.isEmpty(AppConstants.updateMode)) {
					if (AppConstants.updateMode.equals("0")) {
						AppConstants.updateChecked = true;
						UmengUpdateAgent.setUpdateOnlyWifi(false);
						UmengUpdateAgent.update(this);
					} else if (AppConstants.updateMode.equals("1")) {
						AppConstants.updateChecked = true;
						ChannelUpdater.show(this);
					} else if (AppConstants.updateMode.equals("2")) {
						AppConstants.updateChecked = true;
						AppUpdateHelper.show(this, new UpdateCallback(null));
					} else {
						AppConstants.updateChecked = true;
						ChannelUpdater.show(this);
					}
				}
			}
			// activity has to be set before initViews, since the adapter and the click handling
			// use it.
			activity = this;
			initViews();
			setClickListeners();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page-end and pause calls mirror the page-start and resume calls in onResume, with the
		// same page name.
		MobclickAgent.onPageEnd("GuideActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("GuideActivity");
		MobclickAgent.onResume(this);
	}

}

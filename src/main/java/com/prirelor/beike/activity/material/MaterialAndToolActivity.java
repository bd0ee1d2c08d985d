/*
 * Hosts two child screens, VPMaterialActivity and VPDeviceActivity, as the two pages of a
 * ViewPager, running them through a LocalActivityManager that is built in onCreate before init. A
 * top pair of tabs switches pages, and a second row of three filter tabs stores its choice in the
 * static currentTab. Each filter change calls restoreTab on both children, and so does a change of
 * user detected in onResume. Static cart-badge views and methods let other classes show the size
 * of AppConstants.shoppingCarList without holding this instance.
 */
package com.prirelor.beike.activity.material;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.recipe.TabClassifyActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.TabPageChangeListener;
import unnamed.TabPagerAdapter;

public class MaterialAndToolActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView allTabText;
	private TextView secondTabText;
	private TextView thirdTabText;

	private TextView materialTabText;
	private TextView toolTabText;

	private ViewPager mViewPager;
	private TabPagerAdapter mTabPagerAdapter;
	private int pageIndex = 0;

	/**
	 * Owns the two child activities under the keys "VPMaterialActivity" and "VPDeviceActivity";
	 * refreshChildren looks them up by those same strings.
	 */
	LocalActivityManager mLocalActivityManager = null;

	/**
	 * Static, so it always points at the frame of the instance whose initValue ran last.
	 */
	public static FrameLayout contentFrame;

	/**
	 * Filter tab from 1 to 3, shared statically; initValue resets it from the launching intent,
	 * defaulting to 1.
	 */
	public static int currentTab = 1;

	/**
	 * These badge views are static so refreshCartBadge and pulseCartBadge can run without an
	 * instance; they must first be assigned by initValue.
	 */
	public static RelativeLayout cartBadgeLayout;
	public static TextView cartCountText;
	private RelativeLayout backButton;

	private RelativeLayout classifyLayout;

	/**
	 * User id seen at start, compared in onResume to detect a switch of account.
	 */
	private String lastUserId;

	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the screen is being restored, so it is closed and the app
		// restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(2130903089);
			// The true flag puts the manager in single-activity mode; the pager built later in
			// initValue needs this manager to exist.
			mLocalActivityManager = new LocalActivityManager(myActivity, true);
			// The manager must receive the create event before any child is started through it.
			mLocalActivityManager.dispatchCreate(savedInstanceState);
			init();
		} else {
			// restored after the process was killed: restart from the launch screen
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Starts, or under the same id reuses, a child activity and returns its window's decor view so
	 * it can be used as a pager page.
	 */
	private View startActivityView(String id, Intent intent) {
		return mLocalActivityManager.startActivity(id, intent).getDecorView();
	}

	/**
	 * Index 0 highlights the material tab and dims the tool tab; any other value does the reverse.
	 * The pager is then moved to that page.
	 */
	private void selectTab(int pageIndex) {
		if (pageIndex == 0) {
			materialTabText.setTextColor(getResources().getColor(
					2131230728));
			materialTabText.setBackgroundResource(2130837566);

			toolTabText.setTextColor(getResources().getColor(
					2131230723));
			toolTabText
					.setBackgroundResource(2130837571);
		} else {
			toolTabText.setTextColor(getResources().getColor(
					2131230728));
			toolTabText.setBackgroundResource(2130837570);

			materialTabText.setTextColor(getResources().getColor(
					2131230723));
			materialTabText
					.setBackgroundResource(2130837567);

		}
		mViewPager.setCurrentItem(pageIndex);
	}

	/**
	 * Static wrapper so code holding only an instance can reach the private selectTab.
	 */
	public static void switchTab(MaterialAndToolActivity materialActivity, int i) {
		materialActivity.selectTab(i);
	}

	public static void setPageIndex(
			MaterialAndToolActivity materialAndToolActivity, int i) {
		materialAndToolActivity.pageIndex = i;
	}

	/**
	 * Hides the badge for an empty cart; otherwise it shows the count up to 99, and "99+" from 100
	 * on (150 items show "99+").
	 */
	public static void refreshCartBadge() {
		if (AppConstants.shoppingCarList.size() == 0) {
			cartBadgeLayout.setVisibility(View.GONE);
		} else {
			cartBadgeLayout.setVisibility(View.VISIBLE);
			if (AppConstants.shoppingCarList.size() < 100) {
				cartCountText.setText(AppConstants.shoppingCarList.size() + "");
			} else {
				cartCountText.setText("99+");
			}
		}
	}

	/**
	 * Grows the badge from 1x to 1.2x over 300 ms, pivoting on its top-left corner; setAnimation
	 * attaches it rather than starting it at once.
	 */
	public static void pulseCartBadge() {
		ScaleAnimation ani = new ScaleAnimation(1f, 1.2f, 1f, 1.2f);
		ani.setDuration(300);
		cartBadgeLayout.setAnimation(ani);
	}

	/**
	 * Page 0 is the material child and page 1 the device child, the same order selectTab's index
	 * assumes.
	 */
	private void setupPager() {
		ArrayList<View> list = new ArrayList<View>();
		list.add(startActivityView("VPMaterialActivity", new Intent(myActivity,
				VPMaterialActivity.class)));
		list.add(startActivityView("VPDeviceActivity", new Intent(myActivity,
				VPDeviceActivity.class)));
		mTabPagerAdapter = new TabPagerAdapter(mViewPager, list, myActivity);
		mViewPager.setAdapter(mTabPagerAdapter);
		mViewPager.setCurrentItem(0);
		mViewPager.setOnPageChangeListener(new TabPageChangeListener(this));
	}

	/**
	 * Both children must already have been started by setupPager, or the lookup and cast fail.
	 */
	private void refreshChildren() {
		((VPDeviceActivity) mLocalActivityManager
				.getActivity("VPDeviceActivity")).restoreTab();
		((VPMaterialActivity) mLocalActivityManager
				.getActivity("VPMaterialActivity")).restoreTab();

	}

	/**
	 * Exactly one of the three filter tabs is highlighted; a currentTab outside 1–3 leaves all
	 * styles unchanged.
	 */
	private void updateTabStyles() {
		if (currentTab == 1) {
			allTabText.setTextColor(getResources().getColor(
					2131230728));
			allTabText.setBackgroundResource(2130837566);

			secondTabText.setTextColor(getResources().getColor(
					2131230723));
			secondTabText
					.setBackgroundResource(2130837569);

			thirdTabText.setTextColor(getResources().getColor(
					2131230723));
			thirdTabText
					.setBackgroundResource(2130837571);
		} else if (currentTab == 2) {
			allTabText.setTextColor(getResources().getColor(
					2131230723));
			allTabText.setBackgroundResource(2130837567);

			secondTabText.setTextColor(getResources().getColor(
					2131230728));
			secondTabText
					.setBackgroundResource(2130837568);

			thirdTabText.setTextColor(getResources().getColor(
					2131230723));
			thirdTabText
					.setBackgroundResource(2130837571);
		} else if (currentTab == 3) {
			allTabText.setTextColor(getResources().getColor(
					2131230723));
			allTabText.setBackgroundResource(2130837567);

			secondTabText.setTextColor(getResources().getColor(
					2131230723));
			secondTabText
					.setBackgroundResource(2130837569);

			thirdTabText.setTextColor(getResources().getColor(
					2131230728));
			thirdTabText
					.setBackgroundResource(2130837570);
		}
	}

	@Override
	public void initValue() {
		lastUserId = GlobalVarUtil.USERINFO.id;
		currentTab = getIntent().getIntExtra(AppConstants.extraTabIndex, 1);
		materialTabText = (TextView) findViewById(R.id.material_tab_text);
		toolTabText = (TextView) findViewById(R.id.tool_tab_text);
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		backButton = (RelativeLayout) findViewById(R.id.back_button);
		contentFrame = (FrameLayout) findViewById(R.id.tab_activity_frame);
		cartBadgeLayout = (RelativeLayout) findViewById(R.id.cart_badge_layout);
		cartCountText = (TextView) findViewById(R.id.cart_count_text);
		classifyLayout = (RelativeLayout) findViewById(R.id.classify_layout);
		allTabText = (TextView) findViewById(R.id.second_tab_text_all);
		thirdTabText = (TextView) findViewById(R.id.second_tab_text_third);
		secondTabText = (TextView) findViewById(R.id.second_tab_text_second);
		// Runs after every view is found: setupPager needs mViewPager, and updateTabStyles needs
		// the three filter tabs.
		setupPager();
		updateTabStyles();
	}

	@Override
	public void bindEvent() {
		materialTabText.setOnClickListener(this);
		toolTabText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		allTabText.setOnClickListener(this);
		thirdTabText.setOnClickListener(this);
		secondTabText.setOnClickListener(this);
		classifyLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tool_tab_text:
			selectTab(1);
			break;
		case R.id.material_tab_text:
			selectTab(0);
			break;
		case R.id.back_button:
			myActivity.finish();
			overridePendingTransition(2130968584, 2130968590);
			break;
		case R.id.classify_layout:
			// Without classifyParam the click does nothing; otherwise it opens the classify screen
			// with that parameter.
			if (AppConstants.classifyParam != null) {
				Intent intent = new Intent(myActivity, TabClassifyActivity.class);
				intent.putExtra(AppConstants.extraClassify, AppConstants.classifyParam);
				intent.putExtra("nowDone", "nowDone");
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(2130968585, 2130968589);
			}
			break;
		case R.id.second_tab_text_all:
			// currentTab is changed before refreshChildren, so the children are refreshed after
			// the shared value has changed.
			currentTab = 1;
			refreshChildren();
			updateTabStyles();
			break;
		case R.id.second_tab_text_third:
			currentTab = 3;
			refreshChildren();
			updateTabStyles();
			break;
		case R.id.second_tab_text_second:
			currentTab = 2;
			refreshChildren();
			updateTabStyles();
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MaterialAndToolActivity"); // 友盟版本统计
		MobclickAgent.onPause(this); // 友盟版本统计
	}

	@SuppressWarnings("static-access")
	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onPageStart("VPMaterialActivity");
		// lastUserId must be non-null here; on a change it is updated first, then both children
		// are refreshed.
		if(!lastUserId.equals(GlobalVarUtil.USERINFO.id)){
			//user changed, should refresh the list
			lastUserId = GlobalVarUtil.USERINFO.id;
			refreshChildren();
		}

		MobclickAgent.onPageStart("MaterialAndToolActivity"); // 友盟版本统计
		MobclickAgent.onResume(this); // 友盟版本统计
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// null when a restored screen finished in onCreate before starting the children
		if (mLocalActivityManager != null) {
			mLocalActivityManager.dispatchDestroy(isFinishing());
		}
	}

}

/*
 * Shows a two-page screen that holds a material list fragment and a device list fragment in a
 * ViewPager, with header tabs that switch and highlight the pages. onCreate calls initValue, which
 * clamps the requested start page, finds the views, builds the adapter through initPagerViewer and
 * moves to that page; bindEvent then wires the clicks. onPageSelected keeps selectedPosition, the
 * tab colours and the recipe button in step with the visible page, and onClick reads
 * selectedPosition to scroll that page's list to the top. When the activity is recreated from
 * saved state it closes and starts LaunchActivity instead.
 */
package com.prirelor.beike.activity.material;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipelist.RecipesByIntelligenceActivity;
import com.prirelor.beike.adapter.MaterialAndDeviceAdpter;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 原食材设备模块
 */
public class MaterialAndDeviceGroup extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

	private ViewPager vpContent;

	private RelativeLayout rlMaterial;
	private RelativeLayout rlDevice;

	private TextView tvMaterial;
	private TextView tvDevice;
	private RelativeLayout rlBack;

	private List<Fragment> list = new ArrayList<Fragment>();

	private MaterialAndDeviceAdpter myAdapter;

	/**
	 * Start page taken from the intent; initValue clamps it to 0 or 1.
	 */
	private int position = -1;

	/**
	 * Set true in initValue so the onResume that follows creation skips the material-count
	 * refresh; that onResume clears it, so each later resume refreshes.
	 */
	private boolean isOnClick = false;
	private RelativeLayout rlRecipe;

	private ImageView ivDevice;
	private ImageView ivMaterial;
	private RelativeLayout rlTop;
	/**
	 * Index of the visible page, written by onPageSelected and read when the top bar is tapped.
	 */
	private int selectedPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// With saved state, super gets null so old fragments are not restored; the activity then
		// finishes and restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.layout_activity_material_and_device_group);
			//设置状态栏
			if (isMIUI()) {
				if (Build.VERSION.SDK_INT >= 19) {
					setTranslucentStatus(true);
				}
				SystemBarTintManager tintManager = new SystemBarTintManager(this);
				tintManager.setStatusBarTintEnabled(true);
				tintManager.setStatusBarTintResource(R.color.white);
				SystemBarTintManager.setStatusBarTextColor(this, 1);
			}
			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	private void initValue() {
		isOnClick = true;
		// Out-of-range extras are clamped, e.g. 5 gives page 1 and -3 gives page 0; a value of 1
		// is kept and leaves selectedPosition at 0 until onPageSelected runs.
		position = this.getIntent().getIntExtra("position", 0);
		if (position > 1) {
			position = 1;
			selectedPosition = 1;
		} else if (position < 0) {
			position = 0;
			selectedPosition = 0;
		}
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlRecipe = (RelativeLayout) findViewById(R.id.rl_recipes);
		rlDevice = (RelativeLayout) findViewById(R.id.rl_device);
		rlMaterial = (RelativeLayout) findViewById(R.id.rl_material);
		tvDevice = (TextView) findViewById(R.id.tv_device);
		tvMaterial = (TextView) findViewById(R.id.tv_material);
		vpContent = (ViewPager) findViewById(R.id.vp_content);
		ivDevice = (ImageView) findViewById(R.id.iv_device);
		ivMaterial = (ImageView) findViewById(R.id.iv_material);
		initPagerViewer();
		// The listener is registered before setCurrentItem, so moving to page 1 goes through
		// onPageSelected and updates selectedPosition and the tabs.
		vpContent.setOnPageChangeListener(this);
		vpContent.setCurrentItem(position);
	}

	private void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlRecipe.setOnClickListener(this);
		rlMaterial.setOnClickListener(this);
		rlDevice.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			// The range check keeps the index on one of the two pages; the fragment's type decides
			// which list is scrolled to the top.
			if (myAdapter != null && selectedPosition < 2 && selectedPosition > -1) {
				Fragment item = myAdapter.getItem(selectedPosition);
				if (item instanceof MaterialListFragment) {
					MaterialListFragment fragment = (MaterialListFragment) item;
					ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(), fragment.getList());
				} else if (item instanceof DeviceListFragment) {
					DeviceListFragment fragment = (DeviceListFragment) item;
					ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(), fragment.getList());
				}
			}
			break;
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_recipes:
			// A missing user, or one whose roleCode is 5, is sent to login with request code 255
			// instead of opening the recipes screen.
			if (GlobalVarUtil.USERINFO != null && GlobalVarUtil.USERINFO.roleCode != 5) {
				Intent intent = new Intent(this, RecipesByIntelligenceActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivityForResult(intent, 255);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case R.id.rl_material:
			vpContent.setCurrentItem(0);
			break;
		case R.id.rl_device:
			vpContent.setCurrentItem(1);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MaterialAndDeviceGroup");
		MobclickAgent.onResume(this);
		// Page 0 is always the MaterialListFragment added first in initPagerViewer, so the cast
		// holds.
		if (!isOnClick) {
			if (myAdapter != null && myAdapter.getItem(0) != null) {
				MaterialListFragment fragment = (MaterialListFragment) myAdapter.getItem(0);
				fragment.updateMaterialCount();
			}
		} else {
			isOnClick = false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MaterialAndDeviceGroup");
		MobclickAgent.onPause(this);
	}

	/** functions to handle key-back event */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first ACTION_DOWN of the back key is handled: it finishes with the reverse
		// slide animation and returns false instead of passing the event on.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			return false;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {//ViewPager滑动时调用
		// Hides the soft keyboard on every scroll state change, for example when a swipe begins.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (null != imm) {
			imm.hideSoftInputFromWindow(vpContent.getWindowToken(), 0);
		}

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {//ViewPager切换成功后调用
		setTextColor(position);
		selectedPosition = position;
		// The recipe button shows only on the material page (0).
		if (position == 0) {
			rlRecipe.setVisibility(View.VISIBLE);
		} else {
			rlRecipe.setVisibility(View.GONE);
		}
	}

	private void initPagerViewer() {
		list.add(new MaterialListFragment());
		list.add(new DeviceListFragment());
		myAdapter = new MaterialAndDeviceAdpter(getSupportFragmentManager(), list);
		vpContent.setAdapter(myAdapter);
	}

	private void setTextColor(int position) {
		// Both labels are reset to grey first, then the selected tab is highlighted and gets its
		// indicator image; any other position leaves both grey.
		tvMaterial.setTextColor(getResources().getColor(R.color.grey9));
		tvDevice.setTextColor(getResources().getColor(R.color.grey9));
		switch (position) {
		case 0:
			tvMaterial.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivDevice.setVisibility(View.GONE);
			ivMaterial.setVisibility(View.VISIBLE);
			break;
		case 1:
			tvDevice.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivDevice.setVisibility(View.VISIBLE);
			ivMaterial.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		// Sets or clears only the translucent-status bit, keeping the other flags, then writes the
		// attributes back to the window.
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	private boolean isMIUI() {
		boolean sIsMiuiV6 = false;
		try {
			// SystemProperties is reached by reflection; any exception leaves the result false,
			// and the version string is judged by StringUtil.isMiui6.
			final Class<?> sysClass = Class.forName("android.os.SystemProperties");
			final Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);

			final String miuiValue = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
			sIsMiuiV6 = StringUtil.isMiui6(miuiValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}
}

/*
 * Lists the recipes for one tag, with one pager page per sort mode. initValue reads a Tag and an
 * optional SortMode list from the launching intent, turns each sort mode into a PageTabEntity, and
 * shows or hides the tab strip. The pager adapter and the strip are bound 300 ms later through
 * UIHandler. The activity is the pager's page-change listener: it forwards each event to the strip
 * and records the selected page, which the top-bar tap uses to scroll that page's list back to the
 * start. A recreation from saved state is not restored: the screen finishes and starts
 * LaunchActivity.
 */
package com.prirelor.beike.activity.recipelist;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.RecipeGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.SortMode;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TagRecipeListGroup extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

	private RelativeLayout rlLoadingFailed;
	private RelativeLayout rlTop;
	private RelativeLayout rlBack;
	private PagerSlidingTabStrip psTags;
	private ViewPager vpContent;
	/**
	 * This handler is built during construction on the main thread, so it uses that thread's
	 * Looper and bindTabData runs on the UI thread.
	 */
	private UIHandler myHandler = new UIHandler();
	private List<SortMode> sortModes;
	private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	private RecipeGroupAdapter recipeGroupAdapter;
	private Tag tag;
	private RelativeLayout rlLoading;
	private TextView tvTitle;
	private ImageView vDivision2;
	private Activity myActivity;
	private RelativeLayout rlHome;
	/**
	 * Holds the last page reported by onPageSelected. The top-bar click reads it to choose which
	 * fragment to scroll.
	 */
	private int selectedPosition = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A saved bundle leads to a restart through LaunchActivity rather than a restore, and
		// super gets null so no old fragments come back.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.layout_activity_user_recipe_group);
			if (isMIUI()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
		myActivity = this;
		// The "tag" extra is required, since tag.name sets the title here and tag.id and tag.type
		// reach the adapter in bindPager. The "sortModeList" extra may be missing or empty.
		tag = (Tag) this.getIntent().getSerializableExtra("tag");
		sortModes = (List<SortMode>) this.getIntent().getSerializableExtra("sortModeList");
		rlTop = (RelativeLayout) this.findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		psTags = (PagerSlidingTabStrip) this.findViewById(R.id.show_tabs);
		vpContent = (ViewPager) this.findViewById(R.id.vp_content);
		rlLoading = (RelativeLayout) this.findViewById(R.id.rl_loading);

		rlLoadingFailed = (RelativeLayout) this.findViewById(R.id.rl_loading_failed);

		tvTitle = (TextView) this.findViewById(R.id.tv_title);
		vDivision2 = (ImageView) this.findViewById(R.id.division_2);
		rlHome = (RelativeLayout) this.findViewById(R.id.rl_home);
		rlHome.setVisibility(View.GONE);
		tvTitle.setText(tag.name + "的配方 ");

		// When there are no sort modes, one fallback mode with an empty value is used. That
		// guarantees at least one page, and with exactly one page setTabsStyle hides the strip.
		if (sortModes == null || sortModes.size() == 0) {
			SortMode sortMode = new SortMode();
			sortMode.name = "默认排序";
			sortMode.value = "";
			sortModes = new ArrayList<SortMode>();
			sortModes.add(sortMode);
		}

		// The adapter and strip are not bound here but by message 888888, which initValue queues
		// 300 ms later.
		setPageTabList(sortModes);
		setTabsStyle();
		// 延迟绑定分页和tab
		myHandler.sendEmptyMessageDelayed(888888, 300);

	}

	private void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlHome.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_loading_failed:
			// Swaps the failure view back to the loading view.
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);

			break;
		case R.id.rl_top:
			if (recipeGroupAdapter != null) {
				// Reaches the fragment manager through the first page's fragment and indexes its
				// fragment list by selectedPosition, which depends on that list holding the page
				// fragments in page order. The cast matches the className that setPageTabList
				// gives every tab.
				UserRecipeListFragment fragment = (UserRecipeListFragment) recipeGroupAdapter.getItem(0).getFragmentManager()
						.getFragments().get(selectedPosition);
				ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(), fragment.getList());
			}
			break;
		case R.id.rl_home:
			Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
			// FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainFragmentGroup, and
			// the ordinal of EnumActivity.GoHome is passed under
			// GlobalVarUtil.INTENT_KEY_ACTIVITY.
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			resultIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.GoHome.ordinal());
			myActivity.startActivity(resultIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		}
	}

	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				bindTabData();
				break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TagRecipeListGroup"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TagRecipeListGroup");
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first ACTION_DOWN of a back press is caught. The screen closes with the
		// left-to-right slide, and returning false skips the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			return false;
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * 设置tab栏数据列表
	 * 
	 * @param list
	 */
	private void setPageTabList(List<SortMode> list) {
		// Each sort mode becomes one tab in list order, with tabIndex set to its position and its
		// name and value copied. className is the Class.toString() form, "class " followed by the
		// full name. Entries are appended, so a second call would duplicate tabs.
		for (int i = 0; i < list.size(); i++) {
			PageTabEntity pageTab = new PageTabEntity();
			pageTab.tabIndex = i;
			pageTab.tabName = list.get(i).name;
			pageTab.tabValue = list.get(i).value;
			pageTab.className = UserRecipeListFragment.class.toString();
			pageTabList.add(pageTab);
		}
	}

	public void setTabsStyle() {
		// Zero or one tab hides the strip and its divider, and two or more show them. For example,
		// three sort modes give a visible strip with three tabs.
		if (pageTabList == null || pageTabList.size() == 0) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		} else if (pageTabList.size() == 1) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		} else {
			psTags.setVisibility(View.VISIBLE);
			vDivision2.setVisibility(View.VISIBLE);
		}
	}

	private void bindPager() {
		// The adapter receives every tab and the tag's id and type. getCacheCount sets how many
		// pages on each side of the current one the pager keeps alive.
		recipeGroupAdapter = new RecipeGroupAdapter(getSupportFragmentManager(), pageTabList, "5", tag.id,
				tag.type);
		vpContent.setOffscreenPageLimit(recipeGroupAdapter.getCacheCount());
		vpContent.setAdapter(recipeGroupAdapter);
		vpContent.setOnPageChangeListener(this);
	}

	private void setupTabs() {
		psTags.setShouldExpand(true);
		psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
		psTags.setCheckedTextColorResource(R.color.black);
		// This must come after bindPager so that the strip attaches to a pager that already has
		// its adapter.
		psTags.setViewPager(vpContent);
	}

	public void bindTabData() {
		bindPager();
		setupTabs();
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	private boolean isMIUI() {
		boolean sIsMiuiV6 = false;
		Class<?> sysClass;
		try {
			sysClass = Class.forName("android.os.SystemProperties");
			Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
			// A reflection failure is printed and the method returns false, so tinting is skipped.
			String miuiName = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
			if (StringUtil.isMiui6(miuiName)) {
				sIsMiuiV6 = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// The strip receives page events only through these forwards, because the pager's listener
		// is this activity.
		psTags.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		// selectedPosition is updated before the strip is told, which keeps the top-bar scroll
		// target in step with the visible page.
		selectedPosition = position;
		psTags.onPageSelected(position);
	}

}

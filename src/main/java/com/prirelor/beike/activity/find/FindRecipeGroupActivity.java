/*
 * Shows a group of recipe lists as swipeable tabs, titled with the group name passed in the
 * launching intent. On a fresh start onCreate lays out the screen, optionally tints the status
 * bar, finds the views, shows the loading layout and starts an asynchronous sort-mode request
 * whose RecipeGroupCallback shares this activity's LoadCallback. Outside code uses the public
 * static accessors, addTabsFor, setupTabsAndPager and updateTabVisibility to fill tabEntities and
 * build the pager from the reply. The pager's page events come back to this activity, which
 * records the selected page for the refresh button and forwards the events to the tab strip.
 */
package com.prirelor.beike.activity.find;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.FindGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.FindRecipeFragment;
import unnamed.RetryLoadTask;
import unnamed.LoadCallback;
import unnamed.RecipeGroupCallback;
import unnamed.AppConstants;
import unnamed.ViewUtils;
import unnamed.TabInfo;
import unnamed.TabChangeListener;

public class FindRecipeGroupActivity extends FragmentActivity implements
		View.OnClickListener, TabChangeListener {
	private RelativeLayout refreshButton;
	private RelativeLayout backButton;

	// 标签导航
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;

	private TextView titleView;
	private RelativeLayout loadingLayout;
	private RelativeLayout errorLayout;
	private String categoryName;
	private Activity activity;
	/**
	 * Filled only by addTabs and then handed to the pager adapter; updateTabVisibility reads its
	 * size, so tabs must be added before the pager is set up.
	 */
	private List<PageTabEntity> tabEntities = new ArrayList<PageTabEntity>();
	private FindGroupAdapter pagerAdapter = null;

	/**
	 * One instance is shared by every RecipeGroupCallback created in loadData and is also
	 * reachable through getLoadCallback.
	 */
	private LoadCallback loadCallback = new LoadCallback(this);

	private ImageView tabShadow;

	/**
	 * Index of the selected pager page, starting at 0 and updated in onPageSelected; the refresh
	 * button uses it to pick which fragment to scroll.
	 */
	private int currentPage = 0;

	/**
	 * Sets or clears only the translucent-status bit and keeps every other window flag; for
	 * example, flags 0x0 with on=true become exactly FLAG_TRANSLUCENT_STATUS, and on=false removes
	 * just that bit again.
	 */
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

	private void initViews() {
		activity = this;
		// When StringUtil.isEmpty reports the group name empty, it is replaced with an empty
		// string, so the title view and the pager adapter are never handed a null name.
		categoryName = getIntent().getStringExtra(AppConstants.EXTRA_GROUP_NAME);
		if (StringUtil.isEmpty(categoryName)) {
			categoryName = "";
		}
		refreshButton = (RelativeLayout) findViewById(R.id.refresh_btn);
		backButton = (RelativeLayout) findViewById(R.id.back);

		// 标签导航
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.indicator);
		viewPager = (ViewPager) findViewById(R.id.vp_listeners);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading);
		errorLayout = (RelativeLayout) findViewById(R.id.load_failed);
		titleView = (TextView) findViewById(R.id.title);
		tabShadow = (ImageView) findViewById(R.id.tab_shadow);

		titleView.setText(categoryName);

		// The loading layout covers the screen from here until the asynchronous reply or a retry
		// changes it.
		loadingLayout.setVisibility(View.VISIBLE);

		// The request starts before bindClickListeners runs, which is harmless because the reply
		// arrives asynchronously.
		loadData();
	}

	private void bindClickListeners() {
		refreshButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
		errorLayout.setOnClickListener(this);
	}

	private void loadData() {
		RecipeGroupCallback findRecipeCallback = new RecipeGroupCallback(this,
				loadCallback);

		// The call only queues the request; the result reaches RecipeGroupCallback later, so
		// nothing here touches the tabs.
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getSortModes("4", TermUtil.getCtx(this), findRecipeCallback);
		} catch (Exception ex) {
			// If the request cannot be started, a RetryLoadTask is posted on the loading view to
			// run after 1000 ms instead of showing the error layout.
			loadingLayout.postDelayed(new RetryLoadTask(this), 1000);
		}
	}

	@Override
	public void onClick(View view) {
		int bid = view.getId();
		if (bid == R.id.refresh_btn) {
			// pagerAdapter stays null until setupTabsAndPager runs, so the refresh button does
			// nothing before the tabs exist.
			if (pagerAdapter != null) {
				// The fragment manager's list is indexed by currentPage, so this relies on the
				// list order matching the page order.
				FindRecipeFragment fragment = (FindRecipeFragment) pagerAdapter
						.getItem(0).getFragmentManager().getFragments()
						.get(currentPage);
				ViewUtils.scrollToTop(fragment.getListView()
						.getRefreshableView(), fragment.getDataList());
			}
		} else if (bid == R.id.back) {
			finish();
			this.overridePendingTransition(R.anim.back_foward,
					R.anim.back_back);
		} else if (bid == R.id.load_failed) {
			// Retrying from the error screen swaps back to the loading layout before the new
			// request is issued.
			loadingLayout.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.GONE);
			loadData();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh launch builds the screen; a restored instance is sent to the launch screen
		// instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.find_recipe_group);
			// The tint is applied only when isMiui returns true, and the translucent flag only on
			// KitKat or later, the first level that has FLAG_TRANSLUCENT_STATUS.
			if (isMiui()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					setTranslucentStatus(true);
				}
				SystemBarTintManager tintManager = new SystemBarTintManager(
						this);
				tintManager.setStatusBarTintEnabled(true);
				tintManager.setStatusBarTintResource(R.color.bc_common_bg_pressed);
				SystemBarTintManager.setStatusBarTextColor(this, 1);
			}
			initViews();
			bindClickListeners();
		} else {
			// 被系统回收后重建时，回到启动页
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Reads the system property named below through reflection on the hidden
	 * android.os.SystemProperties class; any reflection failure is printed and treated as false.
	 */
	private boolean isMiui() {
		try {
			Class<?> cls = Class.forName("android.os.SystemProperties");
			Method mt = cls.getDeclaredMethod("get", new Class[] { String.class });
			String str = (String) mt.invoke(cls, new Object[] { "ro.miui.ui.version.name" });
			return !StringUtil.isEmpty(str);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first key-down of Back is handled, so held or repeated Back events fall through
		// to the default dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			this.overridePendingTransition(R.anim.back_foward, R.anim.back_back);
			return false;
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * The tab strip and its shadow are hidden for zero or one tab and shown for two or more; for
	 * example, a reply with 3 groups shows the strip, while a reply with 1 group shows only its
	 * list.
	 */
	public void updateTabVisibility() {
		if (this.tabEntities == null || this.tabEntities.size() == 0) {
			this.tabStrip.setVisibility(View.GONE);
			this.tabShadow.setVisibility(View.GONE);
		} else if (this.tabEntities.size() == 1) {
			this.tabStrip.setVisibility(View.GONE);
			this.tabShadow.setVisibility(View.GONE);
		} else {
			this.tabStrip.setVisibility(View.VISIBLE);
			this.tabShadow.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The pager gets its adapter first so the strip attaches to a pager that already has pages.
	 */
	public void setupTabsAndPager() {
		setupViewPager();
		setupTabStrip();
	}

	private void setupViewPager() {
		pagerAdapter = new FindGroupAdapter(getSupportFragmentManager(), tabEntities, categoryName);
		// The adapter decides how many pages stay alive off screen, so its cache count must be set
		// before it is attached.
		viewPager.setOffscreenPageLimit(pagerAdapter.getCacheCount());
		viewPager.setAdapter(pagerAdapter);
		// The activity itself is the listener and forwards every page event to the strip.
		viewPager.setOnPageChangeListener(this);
	}

	private void setupTabStrip() {
		tabStrip.setShouldExpand(true);
		tabStrip.setIndicatorColorResource(R.color.bc_red);
		tabStrip.setUnderlineColorResource(R.color.bc_common_bg_divider);
		tabStrip.setCheckedTextColorResource(R.color.bc_common_text_black);
		tabStrip.setViewPager(viewPager);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		tabStrip.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		tabStrip.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		tabStrip.onPageSelected(position);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The page name matches the one in onResume so the analytics page start and end pair up.
		MobclickAgent.onPageEnd("FindRecipeGroupActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FindRecipeGroupActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * These static accessors give code outside the class access to the activity's private views,
	 * callback and tab list.
	 */
	public static LoadCallback getLoadCallback(FindRecipeGroupActivity findRecipeGroupActivity) {
		return findRecipeGroupActivity.loadCallback;
	}

	public static RelativeLayout getErrorLayout(FindRecipeGroupActivity findRecipeGroupActivity) {
		return findRecipeGroupActivity.errorLayout;
	}

	public static RelativeLayout getLoadingLayout(FindRecipeGroupActivity findRecipeGroupActivity) {
		return findRecipeGroupActivity.loadingLayout;
	}

	public static Activity getActivity(FindRecipeGroupActivity findRecipeGroupActivity) {
		return findRecipeGroupActivity.activity;
	}

	/**
	 * The raw list is passed straight to addTabs, so every element must be a TabInfo or a
	 * ClassCastException is thrown.
	 */
	public static void addTabsFor(FindRecipeGroupActivity findRecipeGroupActivity, List list) {
		findRecipeGroupActivity.addTabs(list);
	}

	/**
	 * Appends one entry per TabInfo with indexes 0 through size-1; entries are never cleared, so a
	 * second call with 2 items after a first with 3 leaves 5 entries indexed 0,1,2,0,1.
	 */
	private void addTabs(List<TabInfo> list) {
		for (int i = 0; i < list.size(); i++) {
			PageTabEntity pageTabEntity = new PageTabEntity();
			pageTabEntity.tabIndex = i;
			pageTabEntity.tabName = list.get(i).name;
			pageTabEntity.tabValue = list.get(i).value;
			pageTabEntity.className = FindRecipeFragment.class.toString();
			tabEntities.add(pageTabEntity);
		}
	}

}

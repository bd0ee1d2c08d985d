/*
 * Shows the products of one ad as a tabbed pager, with one ProductsFragment page for each sort
 * mode passed in the launching Intent. onCreate either builds the screen or, when restored from
 * saved state, finishes and opens LaunchActivity instead. initValue reads the ad id, title and
 * sort modes, builds pageTabList and decides whether the tab strip shows. It then posts a delayed
 * message whose handler calls bindTabData to create the adapter and link the strip to the pager.
 * onPageSelected keeps selectedPosition current, so a tap on the top bar can scroll the visible
 * page's list back to the top.
 */
package com.prirelor.beike.activity.bazaar;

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
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.ProductsByAdAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProductsByAdGroupActivity extends FragmentActivity implements
		View.OnClickListener, ViewPager.OnPageChangeListener {
	private RelativeLayout rlTop;
	private RelativeLayout rlBack;
	private PagerSlidingTabStrip psTags;
	private ViewPager vpContent;
	private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	
	private TextView tvTitle;
	private String adId;
	private String adTitle;
	private Activity myActivity;
	private UIHandler myHandler = new UIHandler();
	private ImageView vDivision2;
	private List<SortMode> sortModes;
	/**
	 * Index of the current page as last reported by onPageSelected; stays 0 until the user changes
	 * page, and the top-bar click uses it.
	 */
	private int selectedPosition = 0;
	/**
	 * Null until the delayed message runs bindPager, so the top-bar click checks it before using
	 * it.
	 */
	private ProductsByAdAdapter prouductGroupAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being recreated from saved state; that path
		// passes null to super, finishes, and opens LaunchActivity without building the page.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.layout_activity_products_by_ad_group);
			// Status bar styling runs only when isMIUI returns true, and translucency also needs
			// API 19 or later.
			if (isMIUI()) {
				// 状态栏透明化
				if (Build.VERSION.SDK_INT >= 19) {
					setTranslucentStatus(true);
				}
				// 修改状态栏颜色和状态栏文字颜色
				SystemBarTintManager tintManager = new SystemBarTintManager(
						this);
				tintManager.setStatusBarTintEnabled(true);
				tintManager.setStatusBarTintResource(R.color.white);
				SystemBarTintManager.setStatusBarTextColor(this, 1);
			}
			// initValue must follow setContentView because it looks up views, and it must come
			// before bindEvent, which attaches listeners to the views it found.
			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			//应用被异常杀死重新进入到欢迎页面
	    	Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	private void initValue() {
		myActivity = this;
		adId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_ID);
		adTitle = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE);
		if(StringUtil.isEmpty(adTitle)){
			adTitle = "";
		}
		// Unchecked cast of the serialized extra; a missing extra gives null, which the default
		// branch below handles.
		sortModes = (List<SortMode>) getIntent().getSerializableExtra("sortModeList");
		
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		psTags = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
		vpContent = (ViewPager) findViewById(R.id.vp_content);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		vDivision2 = (ImageView) findViewById(R.id.division_2);
		tvTitle.setText(adTitle);
		// With no sort modes supplied, one entry with an empty value is added so there is at least
		// one page; a single page then makes setTabsStyle hide the strip.
		if(sortModes == null || sortModes.size() == 0){
			sortModes = new ArrayList<SortMode>();
			SortMode sortMode = new SortMode();
			sortMode.name = "默认排序";
			sortMode.value = "";
			sortModes.add(sortMode);
		}
		setPageTabList(sortModes);
		setTabsStyle();
		// Tab binding is deferred 300 ms through myHandler; until it runs, prouductGroupAdapter is
		// null and the top-bar click does nothing.
		myHandler.sendEmptyMessageDelayed(888888, 300);
	}

	private void bindEvent() {
		rlBack.setOnClickListener(this);
		rlTop.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			this.finish();
			overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
			break;
		case R.id.rl_comment_top:
			if(prouductGroupAdapter != null){
				// Reaches the pages through the fragment manager of the adapter's first item and
				// picks the entry at selectedPosition; this relies on that manager's fragment list
				// holding the ProductsFragment pages in page order.
				ProductsFragment f = (ProductsFragment)prouductGroupAdapter.getItem(0).getFragmentManager().getFragments().get(selectedPosition);
				ViewUtil.setSelectionToTop(f.getPullToRefreshListView().getRefreshableView(), f.getGoodsList());
			}
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UserRecipeGroup"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("UserRecipeGroup"); // 统计页面结束
		MobclickAgent.onPause(this); // 保证 onPageEnd 在onPause 之前调用
	}

	/**
	 * Only the first key-down of Back (action 0 is ACTION_DOWN, repeat count 0) is handled here,
	 * returning false; repeats, the key-up and all other keys go through normal dispatch.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean t = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0 && event.getAction() == 0) {
			this.finish();
			overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
		} else {
			t = super.dispatchKeyEvent(event);
		}
		return t;
	}

	/**
	 * Appends one tab per sort mode, with the tab index equal to the list position; for two modes
	 * it adds tabs 0 and 1 carrying each mode's name and value. It appends rather than replaces,
	 * so it is called once, from initValue.
	 */
	private void setPageTabList(List<SortMode> sortModes) {
		for (int i = 0; i < sortModes.size(); i++) {
			PageTabEntity pageEntity = new PageTabEntity();
			pageEntity.tabIndex = i;
			pageEntity.tabName = sortModes.get(i).name;
			pageEntity.tabValue = sortModes.get(i).value;
			// Class.toString() yields the qualified name prefixed by "class ".
			pageEntity.className = ProductsFragment.class.toString();
			this.pageTabList.add(pageEntity);
		}
	}

	/**
	 * 设置tag 的style
	 */
	public void setTabsStyle() {
		// Zero or one tab hides both the strip and its divider (8 is View.GONE, 0 is
		// View.VISIBLE); only two or more tabs show them.
		if (pageTabList == null || pageTabList.size() == 0) {
			psTags.setVisibility(8);
			vDivision2.setVisibility(8);
		} else if (pageTabList.size() == 1) {
			psTags.setVisibility(8);
			vDivision2.setVisibility(8);
		} else {
			psTags.setVisibility(0);
			vDivision2.setVisibility(View.VISIBLE);
		}
	}

	private void bindPager() {
		prouductGroupAdapter = new ProductsByAdAdapter(this.getSupportFragmentManager(),
				pageTabList,adId);
		// Keeps as many neighbouring pages alive as the adapter's getCacheCount reports.
		vpContent.setOffscreenPageLimit(prouductGroupAdapter.getCacheCount());
		vpContent.setAdapter(prouductGroupAdapter);
		// The activity is the page listener and passes every callback on to psTags.
		vpContent.setOnPageChangeListener(ProductsByAdGroupActivity.this);
	}

	private void setupTabs() {
		psTags.setShouldExpand(true);
		psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
		psTags.setCheckedTextColorResource(R.color.black);
		psTags.setViewPager(vpContent);
	}

	public void bindTabData() {
		// bindPager must run first, because setupTabs hands psTags a pager that already has its
		// adapter.
		bindPager();
		setupTabs();
	}

	class UIHandler extends Handler {
		public void dispatchMessage(Message msg) {
			// The default dispatch runs first; the switch then acts only on the message code
			// posted from initValue.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				bindTabData();
				break;
			}
		}
	}

	/**
	 * 设置状态栏透明
	 */
	@TargetApi(19)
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

	/**
	 * 判断是否是miui6系统
	 */
	private boolean isMIUI() {
		// Reads a system property through reflection on android.os.SystemProperties; any failure
		// is printed and leaves the result false, so status bar styling is skipped.
		boolean flag = false;
		try {
			Class<?> spClz = Class.forName("android.os.SystemProperties");
			Method method = spClz.getDeclaredMethod("get", String.class);
			String value = (String) method.invoke(spClz,
					"ro.miui.ui.version.name");
			flag = StringUtil.isMiui6(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		psTags.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		// Stored before forwarding so that a later top-bar tap scrolls the page now shown.
		this.selectedPosition = position;
		psTags.onPageSelected(position);
	}
}

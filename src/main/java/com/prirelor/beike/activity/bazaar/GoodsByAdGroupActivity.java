/*
 * Shows goods for one advertisement as swipeable pages, one page per sort mode passed in the
 * launching intent, with a tab strip above them. onCreate builds the views and the tab entries
 * through initValue. A message posted 300 ms later makes UIHandler call bindTabData, which creates
 * the pager adapter and attaches the tab strip, so recipeGroupAdapter stays null until then. Pager
 * callbacks are passed on to the tab strip, and the selected page index is kept for the
 * scroll-to-top click.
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
import com.prirelor.beike.component.pagetab.adapter.GoodsByAdGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GoodsByAdGroupActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener{

	private UIHandler myHandler = new UIHandler();

	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			//加载标签导航栏	
			case 888888:
				bindTabData();
				break;	
			default:
				break;
			}
		}
	}

	// 控件
	private RelativeLayout rlTop, rlBack;
	private PagerSlidingTabStrip psTags;
	private TextView tvTitle;
	private ImageView vDivision2;
	// ViewPage布局
	private ViewPager vpContent;
	//标签导航栏
	private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>(); 
	private List<SortMode> sortModes;
	
	private Activity myActivity;
	private String adId;
	private String adTitle;

	private GoodsByAdGroupAdapter recipeGroupAdapter;
	
	private int selectedPosition = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the screen is being recreated from saved state, so it closes and
		// starts LaunchActivity instead; passing null to super.onCreate keeps FragmentActivity
		// from restoring saved fragments.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			// 不随传感器旋转
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.layout_activity_goods_by_ad_group);
			// The translucent status bar and the white tint are applied only when isMIUI reports
			// true, and the translucent flag itself needs KitKat (API 19).
			if (isMIUI()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					setTranslucentStatus(true);
				}
				SystemBarTintManager tintManager = new SystemBarTintManager(this);
				tintManager.setStatusBarTintEnabled(true);
				tintManager.setStatusBarTintResource(R.color.white);
				SystemBarTintManager.setStatusBarTextColor(this, 1);
			}
			// 初始化控件及数据
			initValue();
			// 绑定事件
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
		
	}

	/** 初始化控件及数据 **/
	private void initValue() {
		myActivity = this;
		//获取广告信息
		adId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_ID);
		adTitle = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE);
		if(StringUtil.isEmpty(adTitle)){
			adTitle = "";
		}
		//加载排序条件列表
		sortModes = (List<SortMode>)getIntent().getSerializableExtra("sortModeList");
		// 获取控件
		rlTop = (RelativeLayout) findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		psTags = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
		vpContent = (ViewPager) findViewById(R.id.vp_content);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		vDivision2 = (ImageView) findViewById(R.id.division_2);
		
		tvTitle.setText(adTitle);
		//如果没有获取到排序，则提供默认排序
		if(sortModes==null||sortModes.size()==0){
			// With no sort modes in the intent, a single default entry with an empty value is
			// used, so pageTabList always has at least one tab and setTabsStyle then hides the
			// strip.
			sortModes= new ArrayList<SortMode>();
			SortMode sortMode = new SortMode();
			sortMode.name="默认排序";
			sortMode.value = "";
			sortModes.add(sortMode);
		}
		setPageTabList(sortModes);
		setTabsStyle();
		//延时加载导航
		myHandler.sendEmptyMessageDelayed(888888, 300);
	}

	/** 绑定事件 **/
	private void bindEvent() {
		rlBack.setOnClickListener(this);
		rlTop.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The rl_comment_top case scrolls the current page's list to the top, using
		// selectedPosition to pick a fragment from the fragment manager's list; it does nothing
		// before bindTabData has created the adapter.
		switch (v.getId()) {
		case R.id.rl_comment_top:
			if(recipeGroupAdapter!=null){
				GoodsByAdFragment fragment = (GoodsByAdFragment) recipeGroupAdapter.getItem(0).getFragmentManager().getFragments().get(selectedPosition);
				ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(),fragment.getGoodsList());
			}
			break;
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UserRecipeGroup");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("UserRecipeGroup");
		MobclickAgent.onPause(this);
	}

	/**监听回退键*/
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		// Only the first ACTION_DOWN of the back key (repeat count 0) closes the screen with the
		// left slide animation, and that event returns false; every other key event, including the
		// back key's release, goes to the normal dispatch.
		boolean flag=false;
		int act=event.getAction();
		int	key=event.getKeyCode();
		int rep=event.getRepeatCount();
		if(key==KeyEvent.KEYCODE_BACK && rep==0 && act==KeyEvent.ACTION_DOWN){
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}else{
			flag=super.dispatchKeyEvent(event);
		}
		return flag;
	}
	
	/**设置PageTab的显示内容*/
	private void setPageTabList(List<SortMode> sortModes){
		// Appends one tab per sort mode in list order, so tab i carries sort mode i's name and
		// value; className holds Class.toString(), which is the class name prefixed with "class ".
		for (int i = 0; i < sortModes.size(); i++) {
			PageTabEntity pte = new PageTabEntity();
			pte.tabIndex = i;
			pte.tabName = sortModes.get(i).name;
			pte.tabValue = sortModes.get(i).value;
			pte.className = GoodsByAdFragment.class.toString();
			pageTabList.add(pte);
		}
	}
	
	public void setTabsStyle() {
		// Zero or one tab leaves nothing to switch between, so the strip and its divider are
		// hidden; two or more tabs show both.
		if(pageTabList==null||pageTabList.size()==0){
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		} else if(pageTabList.size()==1){
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		}else{
			psTags.setVisibility(View.VISIBLE);
			vDivision2.setVisibility(View.VISIBLE);
		}
	}

	/** 加载PageAdapter **/
	private void bindPager() {
		// The pager keeps as many off-screen pages alive as the adapter's getCacheCount reports,
		// and the activity registers itself for page changes.
		recipeGroupAdapter = new GoodsByAdGroupAdapter(getSupportFragmentManager(), pageTabList,adId);
		vpContent.setOffscreenPageLimit(recipeGroupAdapter.getCacheCount());
		vpContent.setAdapter(recipeGroupAdapter);
		vpContent.setOnPageChangeListener(this);
	}

	/** 加载TabPage **/
	private void setupTabs() {
		psTags.setShouldExpand(true);
		psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
		psTags.setCheckedTextColorResource(R.color.black);
		psTags.setViewPager(vpContent);
	}
	
	/** 加载标签页数据 **/
	public void bindTabData() {
		// The pager must have its adapter before setupTabs hands it to the tab strip, so bindPager
		// runs first.
		bindPager();
		setupTabs();
	}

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

	// 判断是否是6.0以后的MIUI系统，国产系统
	private boolean isMIUI() {
		Class<?> sysClass;
		boolean sIsMiuiV6 = false;
		// Reads the MIUI version property through reflection on the SystemProperties class and
		// lets StringUtil.isMiui6 judge the value; any exception is printed and the result stays
		// false.
		try {
			sysClass = Class.forName("android.os.SystemProperties");
			Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
			String miuiValue = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
			sIsMiuiV6 = StringUtil.isMiui6(miuiValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}


	/**
	 * Each pager callback is forwarded to the tab strip so its indicator keeps following the pager
	 * while the activity is the registered page change listener.
	 */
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
		selectedPosition = position;
		psTags.onPageSelected(position);
	}
}

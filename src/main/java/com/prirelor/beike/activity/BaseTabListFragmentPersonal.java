/*
 * Base activity with a header above a ViewPager of list pages and a sliding tab strip. onCreate
 * inflates the layout, finds the views and shows the loading overlay. A subclass then sets the tab
 * list and object id and calls bindTabData, which measures the header, builds the PageTabAdapter
 * and wires the strip. While the visible page's list scrolls, onScroll and onHeaderScroll shift
 * the header up to a limit so the tabs stay pinned. onPageSelected tells the new page's list to
 * scroll to match the header. Whether the whole llHeader or only esvHead moves depends on screen
 * height minus llHeader's measured height against adjustHeight.
 */
package com.prirelor.beike.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.component.EventScrollView;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.PageTabAdapter;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.fragment.ScrollTabHolder;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.StringUtil;
import com.nineoldandroids.view.ViewHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 带可滚动头部和Tab列表的页面基类
 */
public abstract class BaseTabListFragmentPersonal extends FragmentActivity implements View.OnClickListener,ViewPager.OnPageChangeListener,
ScrollTabHolder {

	/**
	 * Build.VERSION.SDK is a string, so it is parsed here; below API 11 the header is moved with
	 * layout() in posted runnables instead of translationY.
	 */
	public static final boolean NEED_RELAYOUT = Integer.valueOf(android.os.Build.VERSION.SDK) < 11;

	/**
	 * Makes hideLoading fade the overlay out only once.
	 */
	private boolean isFragmentLoaded = false;

	protected ViewPager vpList;
	protected PagerSlidingTabStrip pstTabs;

	protected RelativeLayout rlCommentTop;
	protected RelativeLayout rlBack;
	protected TextView tvTitleName;

	protected TextView tvBeMessage;
	protected TextView tvFollow;
	private TextView tvReport;
	protected EventScrollView esvHead;
	protected LinearLayout llCustomerHeader;
	protected ImageView ivSpline;
	private RelativeLayout rlPublishNote;
	protected RelativeLayout rlShare;
	private View vDivision1;
	private View vDivision2;
	/**
	 * These are filled by setHeadHeight(true) and setHeadHeight(false) respectively.
	 */
	public int expandHeadHeight;
	public int collapseHeadHeight;
	private LinearLayout llHeader;
	/**
	 * Pixel threshold from max_header_height1, compared against the screen space left below
	 * llHeader.
	 */
	private int adjustHeight;
	private int screenHeight;

	private String objId;//用户或者话题的ID


	protected RelativeLayout rlLoading;
	protected RelativeLayout rlLoadingFailed;
	protected LinearLayout llPopShow;
	protected FrameLayout llBody;
	protected PageTabAdapter pageTabAdapter;//TabPager适配器

	/**
	 * The adapter receives this list in bindPager, so it must be set before bindTabData.
	 */
	protected List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();//tab列表
	protected int selectedPosition = 0;//当前选择的Tab

	protected Activity myActivity;

	/**
	 * Set on every page change so onScroll can drop the first scroll callback that follows it.
	 */
	private boolean reLocation = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below.
		setContentView(R.layout.layout_activity_base_tab1);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);//屏幕方向不随传感器旋转
		if (isMIUI()) {
			if (Build.VERSION.SDK_INT >= 19) {
				setTranslucentStatus(true);
			}
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.white);
			SystemBarTintManager.setStatusBarTextColor(this, 1);
		}
		myActivity = BaseTabListFragmentPersonal.this;
		adjustHeight = getResources().getDimensionPixelSize(R.dimen.max_header_height1);
		System.out.println("yyy adjustHeight="+adjustHeight);
		pstTabs=(PagerSlidingTabStrip)findViewById(R.id.show_tabs);
		vpList=(ViewPager)findViewById(R.id.pager);
		esvHead=(EventScrollView)findViewById(R.id.header);
		llCustomerHeader=(LinearLayout)findViewById(R.id.ll_customer_head);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlCommentTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		tvTitleName = (TextView) findViewById(R.id.tv_title_name);
		ivSpline = (ImageView) findViewById(R.id.iv_spline);
		tvFollow = (TextView) findViewById(R.id.tv_follow);
		tvBeMessage = (TextView) findViewById(R.id.tv_be_message);
		tvReport = (TextView) findViewById(R.id.tv_report);
		rlLoading= (RelativeLayout) findViewById(R.id.rl_loading);
		rlPublishNote = (RelativeLayout) findViewById(R.id.rl_publish_note);
		// Publish and share stay hidden until topicDetail shows them.
		rlPublishNote.setVisibility(View.GONE);
		rlLoading.setVisibility(View.VISIBLE);
		vDivision1 = findViewById(R.id.division_1);
		vDivision2 = findViewById(R.id.division_2);
		llPopShow=(LinearLayout) findViewById(R.id.ll_pop_show);
		llBody=(FrameLayout) findViewById(R.id.ll_body);
		llHeader=(LinearLayout) findViewById(R.id.ll_header);
		rlLoadingFailed= (RelativeLayout) findViewById(R.id.rl_loading_failed);
		rlShare = (RelativeLayout) findViewById(R.id.rl_share);
		rlShare.setVisibility(View.GONE);
		//添加点击事件
		rlBack.setOnClickListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;

	}

	protected void setPageTabList(List<PageTabEntity> list)
	{
		pageTabList=list;
	}

	protected void setTitleName(String name)
	{
		if(!StringUtil.isEmpty(name))
		{
			tvTitleName.setText(name);
		}
	}

	protected void setReportVisible(boolean visible)
	{
		if(visible)
		{
			tvReport.setVisibility(View.VISIBLE);
		}
		else
		{
			tvReport.setVisibility(View.GONE);

		}
	}
	
	protected void setObjId(String id)
	{
		objId=id;
	}

	/**
	 * 设置tab标题栏的样式
	 */
	public void setTabsStyle()
	{
		// With zero or one tab the strip and both dividers are hidden, so a single-page screen
		// shows no tabs.
		if(pageTabList==null||pageTabList.size()==0)
		{
			vDivision1.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			pstTabs.setVisibility(View.GONE);
		}
		else if(pageTabList.size()==1)
		{
			vDivision1.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			pstTabs.setVisibility(View.GONE);
		}
		else
		{
			pstTabs.setVisibility(View.VISIBLE);
		}
		// The first divider is hidden whenever the custom header is gone, whatever the tab count.
		if(llCustomerHeader.getVisibility()==View.GONE)
		{
			vDivision1.setVisibility(View.GONE);
		}
	}

	public void hideTabsTitle()
	{
		vDivision1.setVisibility(View.GONE);
		vDivision2.setVisibility(View.GONE);
		pstTabs.setVisibility(View.GONE);
	}

	/**
	 * 计算头部高度
	 */
	protected int headerHeight;
	/**
	 * The furthest, usually negative, offset the header may move: strip height minus header height
	 * plus top bar height. Example: tabs 120, header 600, top bar 150 give -330, leaving 270 px
	 * showing.
	 */
	protected int headerTranslationDis;
	public void setHeadHeight(boolean isExpand)
	{
		System.out.println("yyy screenHeight="+screenHeight);
		System.out.println("yyy llHeader.getMeasuredHeight()="+(llHeader.getMeasuredHeight()));
		// Example: screen 1920, llHeader 1500, adjustHeight 500 give 420 < 500, so the whole
		// llHeader is used. Otherwise only esvHead is used. The measured heights are 0 until
		// layout has run.
		if((screenHeight-llHeader.getMeasuredHeight())<adjustHeight)
		{
			System.out.println("yyy setHeadHeight 屏幕高度大于列表高度");
			headerHeight=llHeader.getMeasuredHeight();
			headerTranslationDis=pstTabs.getMeasuredHeight()-llHeader.getMeasuredHeight()+rlCommentTop.getHeight();
		}
		else
		{
			headerHeight=esvHead.getMeasuredHeight();
			headerTranslationDis = pstTabs.getMeasuredHeight() - esvHead.getMeasuredHeight()+rlCommentTop.getHeight();
		}
		// headerHeight is always updated; the flag only chooses which of the two fields also
		// records it.
		if(isExpand)
		{
			expandHeadHeight=headerHeight;
		}
		else
		{
			collapseHeadHeight=headerHeight;
		}
		System.out.println("headerHeight="+headerHeight);
		System.out.println("expandHeadHeight="+headerHeight);
		System.out.println("collapseHeadHeight="+headerHeight);
	}

	/**
	 * 事件
	 */
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		//返回键
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
			break;
		default:
			break;
		}
	}

	/**
	 * 隐藏加载等待
	 */
	public void hideLoading()
	{
		if(!isFragmentLoaded)
		{
			isFragmentLoaded=true;
			AnimationUnit.fadeOut(rlLoading);
		}
	}

	/**
	 * 绑定适配器
	 */
	private void bindPager()
	{
		// headerHeight and objId are passed at construction, so setHeadHeight and setObjId must
		// already have run.
		pageTabAdapter=new PageTabAdapter(getSupportFragmentManager(),this,vpList,pageTabList,headerHeight,objId);
		pageTabAdapter.setTabHolderScrollingListener(this);
		// Keeps as many off-screen pages alive as the adapter caches, so their lists keep their
		// scroll positions.
		vpList.setOffscreenPageLimit(pageTabAdapter.getCacheCount());
		vpList.setAdapter(pageTabAdapter);
		vpList.setOnPageChangeListener(this);
	}

	private void setupTabs() 
	{
		pstTabs.setShouldExpand(true);
		pstTabs.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		pstTabs.setUnderlineColorResource(R.color.color_black_d9d9d9);
		pstTabs.setCheckedTextColorResource(R.color.bg_tv_shopping_num);
		// Called last, after the pager already has its adapter.
		pstTabs.setViewPager(vpList);
	}

	/**
	 * 绑定Tab数据
	 */
	public void bindTabData()
	{
		// The order matters: measure the header, then build the adapter with that height, then
		// attach the strip.
		setHeadHeight(false);
		bindPager();
		setupTabs();
	}

	public void topicDetail()
	{
		rlPublishNote.setVisibility(View.VISIBLE);
		rlShare.setVisibility(View.VISIBLE);	
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		pstTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) 
	{
		selectedPosition=position;
		pstTabs.onPageSelected(position);
		reLocation=true;
		SparseArrayCompat<ScrollTabHolder> scrollTabHolders = pageTabAdapter.getScrollTabHolders();
		// Looks up the scroll holder of the newly selected page so its list can be aligned with
		// the header.
		ScrollTabHolder currentHolder = scrollTabHolders.valueAt(position);
		// The pinned area (strip, top bar and both dividers) is passed on so the list can place
		// its content below it.
		int tagHeight=pstTabs.getHeight()+rlCommentTop.getHeight()+vDivision1.getHeight()+vDivision2.getHeight();
		if (NEED_RELAYOUT) {
			if((screenHeight-llHeader.getMeasuredHeight())<adjustHeight)
			{
				// The visible bottom of the header is its height plus its current offset. Example:
				// height 600 and offset -200 give 400. Old APIs track the offset in headerTop;
				// newer ones read translationY.
				currentHolder.adjustScroll(headerTop+llHeader.getHeight(),  tagHeight);
			}
			else
			{
				currentHolder.adjustScroll(headerTop+esvHead.getHeight(),  tagHeight);
			}
		} else {
			if((screenHeight-llHeader.getMeasuredHeight())<adjustHeight)
			{
				currentHolder.adjustScroll((int) (llHeader.getHeight() + ViewHelper.getTranslationY(llHeader)),  tagHeight);
			}
			else
			{
				currentHolder.adjustScroll((int) (esvHead.getHeight() + ViewHelper.getTranslationY(esvHead)),  tagHeight);
			}
		}
	}


	@Override
	public void onPageScrollStateChanged(int state) 
	{
		pstTabs.onPageScrollStateChanged(state);
	}

	@Override
	public void adjustScroll(int scrollHeight, int tagHeight) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
		System.out.println("onScroll");
		// Scrolls from pages other than the visible one are ignored, so off-screen lists never
		// move the header.
		if (vpList.getCurrentItem() == pagePosition) {
			System.out.println("onScroll headerScrollSize="+headerScrollSize);		
			System.out.println("onScroll reLocation="+reLocation);
			// The first callback after a page change with no pull-down offset is consumed, leaving
			// the header where onPageSelected put it.
			if((headerScrollSize==0)&&reLocation)
			{
				reLocation=false;
			}
			else
			{
				reLocation=false;
				// The list scroll is negated and clamped at headerTranslationDis. Example: scroll
				// 500 and limit -330 give max(-500, -330) = -330, so the header stops with the
				// tabs still showing.
				int scrollY = Math.max(-getScrollY(view), headerTranslationDis);	
				System.out.println("yyy onScroll screenHeight="+screenHeight);
				System.out.println("yyy onScroll llHeader.getMeasuredHeight()="+(llHeader.getMeasuredHeight()));
				if((screenHeight-llHeader.getMeasuredHeight())<adjustHeight)
				{
					if (NEED_RELAYOUT) {
						headerTop = scrollY;
						// The runnable reads headerTop when it runs, so the latest offset wins if
						// several are queued.
						llHeader.post(new Runnable() {
							@Override
							public void run() {
								Log.e("Main", "scorry1=" + headerTop);
								llHeader.layout(0, headerTop, llHeader.getWidth(), headerTop + llHeader.getHeight());
							}
						});
					} else {
						ViewHelper.setTranslationY(llHeader, scrollY);
					}
					System.out.println("yyy onScroll 屏幕高度大于列表高度");
				}
				else
				{
					if (NEED_RELAYOUT) {
						headerTop=scrollY;
						esvHead.post(new Runnable() {
							@Override
							public void run() {
								Log.e("Main", "scorry1=" + headerTop);
								esvHead.layout(0, headerTop, esvHead.getWidth(), headerTop + esvHead.getHeight());
							}
						});
					} else {
						ViewHelper.setTranslationY(esvHead, scrollY);
					}
					System.out.println("yyy onScroll 屏幕高度大于列表高度");
					// The top-bar colour refresh happens only in the esvHead branch.
					updateTopBackgroundColor();
				}
			}
		}
	}

	/**
	 * Estimates how far the list has scrolled, assuming rows of equal height. Returns 0 when the
	 * list has no children. Row 0 adds the header pull offset. Example for later rows: first
	 * visible 4, top -30, row 200 and headerHeight 600 give 30 + 400 + 600 = 1030.
	 */
	public int getScrollY(AbsListView view) {
		View c = view.getChildAt(0);
		if (c == null) {
			return 0;
		}
		int firstVisiblePosition = view.getFirstVisiblePosition();
		int top = c.getTop();
		if (firstVisiblePosition == 0) {
			return -top + headerScrollSize;
		}
		else if (firstVisiblePosition == 1) {
			return -top;
		}
		return -top + (firstVisiblePosition - 2) * c.getHeight() + headerHeight;
	}

	public abstract void updateTopBackgroundColor();

	/**
	 * Latest header offset reported by the visible page; read by getScrollY and by onScroll's
	 * page-change check.
	 */
	private int headerScrollSize = 0;
	/**
	 * Header top offset used only on the pre-API-11 relayout path.
	 */
	private int headerTop=0;
	@Override
	public void onHeaderScroll(boolean isRefreashing, int value, int pagePosition) {
		System.out.println("onHeaderScroll headerScrollSize="+headerScrollSize);
		if (vpList.getCurrentItem() == pagePosition) {
			// The header is then offset by -value, through translationY or a posted layout.
			headerScrollSize = value;
			if((screenHeight-llHeader.getMeasuredHeight())<adjustHeight)
			{
				if (NEED_RELAYOUT) {
					llHeader.post(new Runnable() {
						@Override
						public void run() {
							Log.e("Main", "scorry=" + (-headerScrollSize));
							llHeader.layout(0, -headerScrollSize, llHeader.getWidth(), -headerScrollSize + llHeader.getHeight());
						}
					});
				} else {
					ViewHelper.setTranslationY(llHeader, -value);
				}
			}
			else
			{
				if (NEED_RELAYOUT) {
					esvHead.post(new Runnable() {
						@Override
						public void run() {
							Log.e("Main", "scorry=" + (-headerScrollSize));
							esvHead.layout(0, -headerScrollSize, esvHead.getWidth(), -headerScrollSize + esvHead.getHeight());
						}
					});
				} else {
					ViewHelper.setTranslationY(esvHead, -value);
				}
			}
		}
	}

	/**
	 * 更新列表的尺寸
	 */
	public void updateListHeight(int height,boolean isExpand)
	{

		// Gives every page's placeholder row the same height; pageTabAdapter exists only after
		// bindTabData.
		for (int i = 0; i < pageTabAdapter.fragments.length; i++) {
			BaseTabFragment rf = pageTabAdapter.fragments[i];
			AbsListView.LayoutParams params=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
			rf.placeHolderView.setLayoutParams(params);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		boolean b = true;
		// Same back handling as the tab's back button: finish on the first key-down with the slide
		// animation.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			this.finish();
			b = false;
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		} else {
			b = super.dispatchKeyEvent(event);
		}
		return b;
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
		//miui判断
		boolean sIsMiuiV6 = false;
		try {
			Class<?> classType = Class.forName("android.os.SystemProperties");
			Method getStringMethod = classType.getDeclaredMethod("get", new Class<?>[] { String.class });
			String version = (String) getStringMethod.invoke(classType, new Object[] { "ro.miui.ui.version.name" });
			sIsMiuiV6 = StringUtil.isMiui6(version);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}

	public abstract void addCustomerHeadLayout();

	public abstract void setHeadStyle();

	/**
	 * 更新tags标签的标题名称
	 * @param position
	 * @param content
	 */
	public void updateTabTitle(int position,String content)
	{
		LinearLayout ll = pstTabs.getTabsContainer();
		if(ll!=null)
		{
			// Tab count views are tagged "tvNum" plus the position; a missing container or view
			// leaves the title unchanged.
			View view = ll.findViewWithTag("tvNum"+position);
			System.out.println("tab "+view);
			if(view!=null)
			{
				TextView tv = (TextView) view;
				tv.setText(content);
			}
		}
	}

	public BaseTabFragment getFragment(int position) {
		// Delegates to the adapter, so this is usable only after bindTabData has created it.
		return pageTabAdapter.getItem(position);
	}

}

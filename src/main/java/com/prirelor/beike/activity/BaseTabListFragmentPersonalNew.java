/*
 * Builds an abstract tabbed page: a header area above a ViewPager of list fragments, with a tab
 * strip, a loading overlay and a comment bar. Subclasses fill in the header, then call bindTabData
 * after layout, so the measured header height can be passed to PageTabAdapter and the tab strip
 * can be tied to the pager. Each page's list reports scroll through the ScrollTabHolder callbacks
 * onScroll and onHeaderScroll. Those callbacks shift either the whole llHeader or only esvHead,
 * depending on how much screen space the header leaves. On a page switch, the new list is aligned
 * to where the header currently sits.
 */
package com.prirelor.beike.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public  abstract class BaseTabListFragmentPersonalNew extends BaseFragment implements
		View.OnClickListener, ViewPager.OnPageChangeListener, ScrollTabHolder  {

	/** Android 3.0 之前版本跟随滚动特殊处理 */
	public static final boolean NEED_RELAYOUT = Integer
			.valueOf(Build.VERSION.SDK) < 11;

	protected Activity myActivity;
	private View view;
	/**
	 * Full height of whichever header view is moving, set by setHeadHeight and handed to
	 * PageTabAdapter; getScrollY also adds it for rows past the second.
	 */
	protected int headerHeight;
	/**
	 * Lowest (negative) offset the header may reach, used in onScroll as the clamp. Example: tabs
	 * 100, header 600, comment bar 120 gives -380, so the header rises at most 380 px.
	 */
	protected int headerTranslationDis;

	protected PagerSlidingTabStrip pstTabs;

	protected FrameLayout llBody;
	protected EventScrollView esvHead;

	protected ImageView ivHaveDrafts;
	protected ImageView ivSpline;
	protected ImageView ivHaveMessage;

	protected ViewPager vpList;
	protected PageTabAdapter pageTabAdapter;

	private View vDivision1, vDivision2;
	protected LinearLayout llCustomerHeader;

	protected TextView tvTopUserName;
	protected RelativeLayout rlLoading;
	protected RelativeLayout rlLoadingFailed;
	private RelativeLayout rlPublishNote;
	/** 评论发布按钮区 */
	protected RelativeLayout rlCommentTop;
	/** 消息菜单区 */
	protected RelativeLayout rlMessage;
	/** 分享菜单区 */
	protected RelativeLayout rlMore;

	/**
	 * Holds the most recently created instance, set in onCreateView and returned by the static
	 * getFragment().
	 */
	public static Fragment myFragment;
	private String objId;

	private boolean isFragmentLoaded = false;

	protected List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	protected int selectedPosition = 0;

	/**
	 * Set on page change so the next onScroll for the current page can be skipped while
	 * headerScrollSize is 0.
	 */
	private boolean reLocation = false;

	private LinearLayout llHeader;
	/**
	 * Last value passed to onHeaderScroll for the current page; getScrollY adds it when the first
	 * row is visible.
	 */
	private int headerScrollSize = 0;
	/**
	 * Header top saved on the pre-11 path so onPageSelected can read the position it last laid
	 * out.
	 */
	private int headerTop = 0;
	private int screenHeight;
	/**
	 * Threshold from max_header_height1: if the screen height minus llHeader's height falls below
	 * it, the whole llHeader moves; otherwise only esvHead does. Example: 1920 - 1500 = 420 < 500
	 * selects llHeader.
	 */
	private int adjustHeight;
	
	public int collapseHeadHeight;
	public int expandHeadHeight;	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the window manager in onCreateView, the adapter in bindPager and
		// setTranslucentStatus.
		this.myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_activity_base_tab_mine,
				container, false);
		myFragment = this;
		adjustHeight = getResources().getDimensionPixelSize(R.dimen.max_header_height1);
		System.out.println("yyy adjustHeight="+adjustHeight);
		pstTabs = (PagerSlidingTabStrip) view.findViewById(R.id.show_tabs);
		vpList = (ViewPager) view.findViewById(R.id.pager);
		esvHead = (EventScrollView) view.findViewById(R.id.header);
		llCustomerHeader = (LinearLayout) view
				.findViewById(R.id.ll_customer_head);
		rlCommentTop = (RelativeLayout) view.findViewById(R.id.rl_comment_top);
		rlMessage = (RelativeLayout) view.findViewById(R.id.rl_message);
		rlMore = (RelativeLayout) view.findViewById(R.id.rl_more);
		ivHaveDrafts = (ImageView) view.findViewById(R.id.iv_have_drafts);
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
		rlPublishNote = (RelativeLayout) view
				.findViewById(R.id.rl_publish_note);
		// The publish-note area starts hidden until topicDetail shows it; the loading overlay
		// shows until hideLoading fades it out once.
		rlPublishNote.setVisibility(View.GONE);
		rlLoading.setVisibility(View.VISIBLE);
		vDivision1 = view.findViewById(R.id.division_1);
		vDivision2 = view.findViewById(R.id.division_2);
		llBody = (FrameLayout) view.findViewById(R.id.ll_body);
		llHeader = (LinearLayout) view.findViewById(R.id.ll_header);
		rlLoadingFailed = (RelativeLayout) view
				.findViewById(R.id.rl_loading_failed);
		ivSpline = (ImageView) view.findViewById(R.id.iv_spline);
		tvTopUserName = (TextView) view.findViewById(R.id.tv_top_user_name);
		ivHaveMessage = (ImageView) view.findViewById(R.id.iv_have_message);
		
		// 獲取屏幕的高度
		DisplayMetrics dm = new DisplayMetrics();
        myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);        
        // Read once here; every header-mode check compares against it.
        screenHeight = dm.heightPixels;	
        return view;
	}

	protected void setPageTabList(List<PageTabEntity> pageTabList) {
		this.pageTabList = pageTabList;
	}

	protected void setTitleName(String titleName) {
		if (!StringUtil.isEmpty(titleName)) {
		}
	}

	protected void setReportVisible(boolean visible) {
	}

	protected void setObjId(String objId) {
		this.objId = objId;
	}
    //设置head的高度
	public abstract void setHeadStyle();
	
	//修改顶部背景色
	public abstract void updateTopBackgroundColor();
	
	//增加自定义的headerView
	public abstract void addCustomerHeadLayout();
	
	/**
	 * Tabs and dividers show only with two or more entries; zero, one or a null list hides the
	 * strip and both dividers. The first divider is also hidden whenever the custom header is
	 * gone.
	 */
	public void setTabsStyle() {
		if (pageTabList == null || pageTabList.size() == 0) {
			vDivision1.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			pstTabs.setVisibility(View.GONE);
		} else {
			if(pageTabList.size() ==1){
				vDivision1.setVisibility(View.GONE);
				vDivision2.setVisibility(View.GONE);
				pstTabs.setVisibility(View.GONE);
			}else{
				pstTabs.setVisibility(View.VISIBLE);
			}
		}
		if (llCustomerHeader.getVisibility() == View.GONE) {
			vDivision1.setVisibility(View.GONE);
		}
	}

	public void hideTabsTitle() {
		vDivision1.setVisibility(View.GONE);
		vDivision2.setVisibility(View.GONE);
		pstTabs.setVisibility(View.GONE);
	}	
	/**
	 * Needs a finished measure pass, since it reads measured heights; before layout they are 0 and
	 * headerHeight would be 0. The chosen header and the comment bar set both headerHeight and the
	 * clamp, and the result is stored as the expanded or collapsed height.
	 */
	public void setHeadHeight(boolean isExpand) {
		System.out.println("yyy screenHeight="+screenHeight);
		System.out.println("yyy llHeader.getMeasuredHeight()="+llHeader.getMeasuredHeight());
		if(screenHeight - llHeader.getMeasuredHeight()<adjustHeight){
			System.out.println("yyy setHeadHeight 屏幕高度大于列表高度");
			headerHeight = llHeader.getMeasuredHeight(); 
			headerTranslationDis = pstTabs.getMeasuredHeight() - llHeader.getMeasuredHeight() + rlCommentTop.getHeight();
		}else{
			headerHeight = esvHead.getMeasuredHeight(); 
			headerTranslationDis = pstTabs.getMeasuredHeight() - esvHead.getMeasuredHeight() + rlCommentTop.getHeight();
		}		
		if(isExpand){
			expandHeadHeight = headerHeight;
		}else{
			collapseHeadHeight = headerHeight;
		}

		System.out.println("headerHeight="+headerHeight);	
		System.out.println("expandHeadHeight="+headerHeight);	
		System.out.println("collapseHeadHeight="+headerHeight);	
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	/**
	 * The off-screen limit comes from the adapter's cache count, so cached pages keep their
	 * fragments. This fragment is the scroll listener for every page.
	 */
	private void bindPager() {
		pageTabAdapter = new PageTabAdapter(getChildFragmentManager(), myActivity,
				vpList, pageTabList, headerHeight, objId);
		pageTabAdapter.setTabHolderScrollingListener(this);
		vpList.setOffscreenPageLimit(pageTabAdapter.getCacheCount());
		vpList.setAdapter(pageTabAdapter);
		vpList.setOnPageChangeListener(this);
	}

	private void setupTabs() {
		pstTabs.setShouldExpand(true);
		pstTabs.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		pstTabs.setUnderlineColorResource(R.color.color_black_d9d9d9);
		pstTabs.setCheckedTextColorResource(R.color.bg_tv_shopping_num);
		pstTabs.setViewPager(vpList);
	}
	
	public void hideLoading() {
		if (!isFragmentLoaded) {
			this.isFragmentLoaded = true;
			AnimationUnit.fadeOut(rlLoading);
			rlCommentTop.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Order matters: the header height must exist before the adapter is built with it, and the
	 * pager needs its adapter before the strip reads it in setViewPager.
	 */
	public void bindTabData() {
		setHeadHeight(false);
		bindPager();
		setupTabs();
	}

	public void topicDetail() {
		rlPublishNote.setVisibility(View.VISIBLE);
	}


	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		pstTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	/**
	 * Tells the new page's list where the header's visible bottom is now, so its content lines up
	 * under it. valueAt(position) assumes the adapter's holders are stored in page order. Example:
	 * esvHead 600 high translated by -200 passes 400.
	 */
	@Override
	public void onPageSelected(int position) {
		selectedPosition = position;
		pstTabs.onPageSelected(position);
		reLocation = true;

		SparseArrayCompat<ScrollTabHolder> scrollTabHolders = pageTabAdapter
				.getScrollTabHolders();
		ScrollTabHolder currentHolder = scrollTabHolders.valueAt(position);
		int tagHeight = pstTabs.getHeight() + rlCommentTop.getHeight()
				+ vDivision1.getHeight() + vDivision2.getHeight();

		// Before API 11 the offset is the stored headerTop; later versions read the live
		// translationY.
		if (NEED_RELAYOUT) {
			if(screenHeight - llHeader.getMeasuredHeight()<adjustHeight){
				currentHolder.adjustScroll(llHeader.getHeight() + headerTop, tagHeight);
			}else{
				currentHolder.adjustScroll(esvHead.getHeight() + headerTop, tagHeight);
			}
		} else {
			if(screenHeight - llHeader.getMeasuredHeight()<adjustHeight){
				currentHolder.adjustScroll(
						(int) (llHeader.getHeight() + ViewHelper.getTranslationY(llHeader)),
						tagHeight);
			}else{
				currentHolder.adjustScroll(
						(int) (esvHead.getHeight() + ViewHelper.getTranslationY(esvHead)),
						tagHeight);				
			}
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		pstTabs.onPageScrollStateChanged(state);
	}

	@Override
	public void adjustScroll(int scrollHeight, int headerTranslationDis) {

	}

	/**
	 * Callbacks from pages other than the one shown are ignored. The first callback after a page
	 * change is dropped when no header scroll is pending, so the alignment from onPageSelected
	 * does not move the header. Any later callback clears the flag.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount, int pagePosition) {
		if (vpList.getCurrentItem() == pagePosition) {
			if (headerScrollSize == 0 && reLocation) {
				reLocation = false;
				return;
			} else {
				reLocation = false;
			}

			// The list's scroll distance, negated, is clamped at headerTranslationDis. Example:
			// scrolled 1000 with a clamp of -380 gives max(-1000, -380) = -380.
			int scrollY = Math.max(-getScrollY(view), headerTranslationDis);
			if(screenHeight - llHeader.getMeasuredHeight()<adjustHeight){
				if (NEED_RELAYOUT) {
					headerTop = scrollY;
					// The layout runs on a posted Runnable, so it reads headerTop as it is when
					// the Runnable runs, not when it was posted.
					llHeader.post(new Runnable() {
						public void run() {
							Log.e("Main", "scorry1=" + headerTop);
							llHeader.layout(0, headerTop, llHeader.getWidth(),
									headerTop + llHeader.getHeight());
						}
					});
				} else {
					ViewHelper.setTranslationY(llHeader, scrollY);
				}
				System.out.println("yyy onScroll 屏幕高度大于列表高度");
			}else{
				if (NEED_RELAYOUT) {
					headerTop = scrollY;
					esvHead.post(new Runnable() {
						public void run() {
							Log.e("Main", "scorry1=" + headerTop);
							esvHead.layout(0, headerTop, esvHead.getWidth(),
									headerTop + esvHead.getHeight());
						}
					});
				} else {
					ViewHelper.setTranslationY(esvHead, scrollY);
				}
				// Only the esvHead branch asks the subclass to recolour the top bar after moving.
				updateTopBackgroundColor();
			}
		}
	}

	/**
	 * Estimates the pixel scroll from the first visible child, assuming rows after the second
	 * share that child's height. Example: first visible 4, top -30, row 200, headerHeight 600
	 * gives 30 + 2*200 + 600 = 1030. Returns 0 when the list has no children.
	 */
	public int getScrollY(AbsListView view) {
		View c = view.getChildAt(0);
		if (c == null) {
			return 0;
		}

		int top = c.getTop();
		int firstVisiblePosition = view.getFirstVisiblePosition();

		int scollPosition = 0;
		if (firstVisiblePosition == 0) {
			scollPosition = -top + headerScrollSize;
		} else if (firstVisiblePosition == 1) {
			scollPosition = -top;
		} else {
			scollPosition = -top + (firstVisiblePosition - 2) * c.getHeight()
					+ headerHeight;
		}
		return scollPosition;
	}


	/**
	 * Stores value for getScrollY and shifts the chosen header up by value pixels, only for the
	 * page on screen. The pre-11 Runnable reads the field, not the parameter.
	 */
	@Override
	public void onHeaderScroll(final boolean isRefreashing, final int value,
			int pagePosition) {
		System.out.println("onHeaderScroll headerScrollSize="+headerScrollSize);	
		if (vpList.getCurrentItem() == pagePosition) {
			headerScrollSize = value;
			if(screenHeight - llHeader.getMeasuredHeight()<adjustHeight){
				if (NEED_RELAYOUT) {
					llHeader.post(new Runnable() {
						public void run() {
							Log.e("Main", "scorry=" + -headerScrollSize);
							llHeader.layout(0, -headerScrollSize,
									llHeader.getWidth(), -headerScrollSize
											+ llHeader.getHeight());
						}
					});

				} else {
					ViewHelper.setTranslationY(llHeader, -value);
				}
			}else{
				if (NEED_RELAYOUT) {
					esvHead.post(new Runnable() {
						public void run() {
							Log.e("Main", "scorry=" + -headerScrollSize);
							esvHead.layout(0, -headerScrollSize,
									esvHead.getWidth(), -headerScrollSize
											+ esvHead.getHeight());
						}
					});

				} else {
					ViewHelper.setTranslationY(esvHead, -value);
				}
			}
		}
	}

	/**
	 * Resizes every page's placeholder row to height, which sets how far each list's content
	 * starts below the top.
	 */
	public void updateListHeight(int height, boolean isExpand) {
		for (int i = 0; i < pageTabAdapter.fragments.length; i++) {
			final BaseTabFragment rf = pageTabAdapter.fragments[i];
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, height);
			rf.placeHolderView.setLayoutParams(params);
		}
	}

	@TargetApi(19)
	private void setTranslucentStatus(boolean on) {
		Window win = myActivity.getWindow();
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
	 * Reads the system property ro.miui.ui.version.name through reflection on
	 * android.os.SystemProperties and passes it to StringUtil.isMiui6. Any failure on the way,
	 * such as the class or method not being found, returns false.
	 */
	private boolean isMIUI() {
		boolean sIsMiuiV6 = false;
		try {
			@SuppressWarnings("rawtypes")
			final Class classType = Class.forName("android.os.SystemProperties");
			@SuppressWarnings("unchecked")
			final Method getMethod = classType.getDeclaredMethod("get",
					new Class[] { String.class });
			String miuiVersion = (String) getMethod
					.invoke(classType, new Object[] { "ro.miui.ui.version.name" });
			sIsMiuiV6 = StringUtil.isMiui6(miuiVersion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}
	
	/**
	 * 更新 tabTitle
	 */
	public void updateTabTitle(int position, String content) {
		// Tab labels are found by the tag "tvNum" plus the position. If there is no container or
		// no such view, nothing happens; the match is cast to TextView.
		LinearLayout ll = pstTabs.getTabsContainer();
		if (ll != null) {
			View view = ll.findViewWithTag("tvNum" + position);
			System.out.println("tab " + view);
			if (view != null) {
				TextView tv = (TextView) view;
				tv.setText(content);
			}
		}
	}

	/**
	 * Relies on bindTabData having created pageTabAdapter.
	 */
	public BaseTabFragment getFragment(int position) {
		return pageTabAdapter.getItem(position);
	}
	
	public static Fragment getFragment() {
		return myFragment;
	}

	@Override
	public View getView() {
		return view;
	}

}

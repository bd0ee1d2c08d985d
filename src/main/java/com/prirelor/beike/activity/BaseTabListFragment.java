/*
 * Hosts a screen with a header that scrolls away, a row of page tabs, and a ViewPager of list
 * fragments built from pageTabList, plus a bottom bar for topic state and a share popup. A
 * subclass fills pageTabList (setPageTabList) and objId, then calls bindTabData, which measures
 * header heights, builds the PageTabAdapter and links the tab strip to the pager. The pager and
 * the fragments' scroll events (onScroll, onHeaderScroll, onPageSelected) then move one of two
 * header views: by translationY on API 11 and up, or by posting layout() calls on older devices.
 * Shared fields headerHeight, headerTranslationDis, headerScrollSize, headerTop and reLocation
 * carry scroll state between these callbacks.
 */
package com.prirelor.beike.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.component.EventScrollView;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.PageTabAdapter;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.fragment.ScrollTabHolder;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beikeInterface3.Note;
import com.nineoldandroids.view.ViewHelper;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宝贝，商店，非宝贝商店，食帖，礼堂的主Fragment
 **/
public abstract class BaseTabListFragment extends FragmentActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener, ScrollTabHolder {

	/**
	 * True below API 11, where view translation properties are missing. The header is then moved
	 * by posting layout() calls instead of through ViewHelper.setTranslationY.
	 */
	public static final boolean NEED_RELAYOUT = Integer.valueOf(Build.VERSION.SDK) < 11;

	/**
	 * Ensures hideLoading fades the loading overlay out only on its first call. Later calls do
	 * nothing.
	 */
	private boolean isFragmentLoaded = false;

	protected PagerSlidingTabStrip pstTabs;

	protected ViewPager vpList;

	/**
	 * Starts as an empty list, so setTabsStyle hides the tabs unless a subclass supplies entries
	 * before binding.
	 */
	protected List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();

	/** 底部固定布局 **/
	private Button btnShareCancel;
	private GridView gvShare;
	private PopupWindow popupWindowShare;
	private ImageView ivBaseBottom;
	private TextView tvBaseBottom;
	/**
	 * 加载
	 */
	protected RelativeLayout rlLoading;

	/** 加载失败 **/
	protected RelativeLayout rlLoadingFailed;

	/** 消息，发表 **/
	protected RelativeLayout rlPublishNote;

	/** 木有消息中线 **/
	protected ImageView ivLine;

	/**
	 * 基本控件
	 */
	protected PageTabAdapter pageTabAdapter;

	protected EventScrollView esvHead;

	/** 评论主题line **/
	protected RelativeLayout rlCommentTop;

	protected RelativeLayout rlBack;

	private TextView tvTitleName;

	private TextView tvReport;

	protected LinearLayout llCustomerHeader;

	protected RelativeLayout rlHeaderPublishNote;

	protected LinearLayout llBody;

	private LinearLayout llHeader;

	protected RelativeLayout rlShare;

	/**
	 * popup show
	 */
	private View vDivision1;

	private View vDivision2;

	protected LinearLayout llPopShow;

	/**
	 * Measured height of whichever header view setHeadHeight chose. It is passed to the adapter as
	 * the list placeholder height and used by getScrollY for rows past the second.
	 */
	protected int headerHeight;

	/**
	 * Threshold from R.dimen.max_header_height. Every branch that picks llHeader or esvHead
	 * compares it with the screen height minus llHeader's measured height.
	 */
	private int adjustHeight;

	protected int selectedPosition = 0;

	/**
	 * Tab strip height minus header height, so normally negative. Example: tabs 48 px and header
	 * 300 px give -252, so the header may move up at most 252 px and the tabs stay on screen.
	 */
	protected int headerTranslationDis;

	protected Activity myActivity;
	// 判断屏幕高度，转小屏幕时，需要指定高度
	private int screenHeight;

	/** 那种状态的第一个列表要显示的高度 **/
	public int expandHeadHeight;

	/**
	 * Filled by setHeadHeight(false), which bindTabData calls. expandHeadHeight is set only by a
	 * setHeadHeight(true) call.
	 */
	public int collapseHeadHeight;

	/**
	 * 地方疯抢活动
	 */
	protected LinearLayout llLocationOpenCity;

	protected TextView tvLocationCity;

	protected TextView tvLocationHasNum;

	protected TextView tvLocationNeedNum;

	protected Button btnLocationVote;

	/**
	 * 分享
	 */
	protected Tencent mTencent;

	/**
	 * Forwarded to the PageTabAdapter in bindPager, so it must be set before bindTabData.
	 */
	private String objId;

	private LayoutInflater myInflater;
	/**
	 * Share icons, in the same order as names and as the positions handled in the grid click
	 * switch (0 WeChat friend, 1 timeline, 2 QQ, 3 Weibo).
	 */
	private int[] images = { R.drawable.menu_wechat, R.drawable.menu_timeline,
			R.drawable.menu_qq, R.drawable.menu_weibo };

	private String[] names = { "微信好友", "朋友圈", "QQ", "新浪微博" };
	/**
	 * Share payload fields stay null until setShareData is called. Clicking a share cell passes
	 * them to ShareBusiness as they are at that moment.
	 */
	private String myShareTitle = null;
	private String myId = null;
	private String myTitle = null;
	private String myShareUrl = null;
	private String myUrl = null;
	private int screenWidth;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_base_tab);
		// Locks orientation, so the screen size read below stays valid for the layout decisions
		// that use it.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		
		// On MIUI 6, SDK 19 and up get a translucent status bar. A white status bar tint with dark
		// text is applied whenever MIUI 6 is detected.
		if(isMIUI()){
			if(android.os.Build.VERSION.SDK_INT>=19 ){
				setTranslucentStatus(true);
			}
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.white);
            SystemBarTintManager.setStatusBarTextColor(this, 1);
		}
		
		myActivity = this;
		adjustHeight = getResources().getDimensionPixelSize(
				R.dimen.max_header_height);
		System.out.println("yyy adjustHeight=" + adjustHeight);
		// 获取参数
		pstTabs = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
		vpList = (ViewPager) findViewById(R.id.pager);
		esvHead = (EventScrollView) findViewById(R.id.header);
		llCustomerHeader = (LinearLayout) findViewById(R.id.ll_customer_head);
		rlCommentTop = (RelativeLayout) findViewById(R.id.rl_comment_top);

		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlHeaderPublishNote = (RelativeLayout) findViewById(R.id.rl_header_publish_note);
		tvTitleName = (TextView) findViewById(R.id.tv_title_name);
		tvReport = (TextView) findViewById(R.id.tv_report);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlPublishNote = (RelativeLayout) findViewById(R.id.rl_publish_note);
		ivLine = (ImageView) findViewById(R.id.iv_line);
		ivBaseBottom = (ImageView) findViewById(R.id.iv_base_bottom);
		tvBaseBottom = (TextView) findViewById(R.id.tv_base_bottom);

		// The bottom publish bar starts hidden and the loading overlay starts shown. topicDetail
		// and hideLoading change these later.
		rlPublishNote.setVisibility(View.GONE);
		rlLoading.setVisibility(View.VISIBLE);

		// 3个tab的分割线
		vDivision1 = findViewById(R.id.division_1);
		vDivision2 = findViewById(R.id.division_2);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);

		llBody = (LinearLayout) findViewById(R.id.ll_body);
		llHeader = (LinearLayout) findViewById(R.id.ll_header);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);

		rlShare = (RelativeLayout) findViewById(R.id.rl_share);
		rlShare.setVisibility(View.GONE);
		// 地方疯抢活动
		llLocationOpenCity = (LinearLayout) findViewById(R.id.ll_location_open_city);
		tvLocationCity = (TextView) findViewById(R.id.tv_location_city);
		tvLocationHasNum = (TextView) findViewById(R.id.tv_location_has_num);
		tvLocationNeedNum = (TextView) findViewById(R.id.tv_location_need_num);
		btnLocationVote = (Button) findViewById(R.id.btn_location_vote);

		// 设置click事件
		rlBack.setOnClickListener(this);

		// The full display height is stored once. The header-choice test (screen height minus
		// llHeader height below adjustHeight) relies on it.
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;

		
		// Must run after rlShare and llPopShow are found, because the share popup wiring attaches
		// listeners to them.
		intiAndBindShare();
	
	}

	// 设置pageTabList
	protected void setPageTabList(List<PageTabEntity> pageTabList) {
		this.pageTabList = pageTabList;
	}

	protected void setTitleName(String titleName) {
		// An empty or null title keeps the title from the layout.
		if (!StringUtil.isEmpty(titleName)) {
			tvTitleName.setText(titleName);
		}
	}

	protected void setReportVisible(boolean isVisible) {
		if (isVisible) {
			tvReport.setVisibility(View.VISIBLE);
		} else {
			tvReport.setVisibility(View.GONE);
		}
	}

	protected void setObjId(String id) {
		this.objId = id;
	}

	/** 设置tabs宝贝 **/
	public void setTabsStyle() {

		// With no tabs or a single tab, the strip and both dividers are hidden. Only two or more
		// pages show the strip.
		if (pageTabList == null || pageTabList.size() == 0) {
			// 不显示tabs
			vDivision1.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			pstTabs.setVisibility(View.GONE);
		} else if (pageTabList.size() == 1) {
			// 不显示tabs
			vDivision1.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			pstTabs.setVisibility(View.GONE);
		} else {
			pstTabs.setVisibility(View.VISIBLE);
		}
		// When the custom header is hidden, the first divider is hidden too, whatever the tab
		// count.
		if (llCustomerHeader.getVisibility() == View.GONE) {
			vDivision1.setVisibility(View.GONE);
		}
	}

	/** 隐藏tabs **/
	public void hideTabsTitle() {
		vDivision1.setVisibility(View.GONE);
		vDivision2.setVisibility(View.GONE);
		pstTabs.setVisibility(View.GONE);
	}

	/** 设置切换效果 true 全部展开false,不全部展开 */
	public void setHeadHeight(boolean isExpand) {
		System.out.println("yyy screenHeight=" + screenHeight);
		System.out.println("yyy llHeader.getMeasuredHeight()="
				+ llHeader.getMeasuredHeight());
		// Picks the header to measure. If the space left below llHeader is smaller than
		// adjustHeight, llHeader itself is treated as the scrolling header. Otherwise esvHead is.
		// It reads measured sizes, so it only gives useful values after layout.
		if ((screenHeight - llHeader.getMeasuredHeight()) < adjustHeight) {
			System.out.println("yyy setHeadHeight 屏幕高度大于列表高度");
			headerHeight = llHeader.getMeasuredHeight();
			headerTranslationDis = pstTabs.getMeasuredHeight()
					- llHeader.getMeasuredHeight();
		} else {
			headerHeight = esvHead.getMeasuredHeight();
			headerTranslationDis = pstTabs.getMeasuredHeight()
					- esvHead.getMeasuredHeight();
		}
		// Only one of the two stored heights is updated per call. The three prints that follow all
		// show headerHeight.
		if (isExpand) {
			expandHeadHeight = headerHeight;
		} else {
			collapseHeadHeight = headerHeight;
		}
		System.out.println("headerHeight=" + headerHeight);
		System.out.println("expandHeadHeight=" + headerHeight);
		System.out.println("collapseHeadHeight=" + headerHeight);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
			break;
		}
	}

	/**
	 * 隐藏loading
	 **/
	public void hideLoading() {
		// The flag is set before fading, so repeated calls start at most one fade.
		if (!isFragmentLoaded) {
			isFragmentLoaded = true;
			AnimationUnit.fadeOut(rlLoading);
		}
	}

	/** 设置viewpager **/
	private void bindPager() {

		// headerHeight goes to the adapter here, which is why bindTabData measures before binding.
		pageTabAdapter = new PageTabAdapter(getSupportFragmentManager(), this,
				vpList, pageTabList, headerHeight, objId);
		pageTabAdapter.setTabHolderScrollingListener(this);
		// Keeps as many pages alive as the adapter caches, so their scroll holders stay in
		// getScrollTabHolders for onPageSelected.
		vpList.setOffscreenPageLimit(pageTabAdapter.getCacheCount());
		vpList.setAdapter(pageTabAdapter);
		vpList.setOnPageChangeListener(this);
	}

	/** 设置tabs **/
	private void setupTabs() {
		pstTabs.setShouldExpand(true);
		pstTabs.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		pstTabs.setUnderlineColorResource(R.color.color_black_d9d9d9);
		pstTabs.setCheckedTextColorResource(R.color.black);
		pstTabs.setViewPager(vpList);
	}

	/** 绑定viewpager和tabs数据 **/
	public void bindTabData() {
		// The order matters. setHeadHeight fills headerHeight, bindPager passes it to the adapter,
		// and setupTabs needs the adapter already set on vpList.
		setHeadHeight(false);
		bindPager();
		setupTabs();
	}

	/** 话题详情 **/
	public void topicDetail() {
		rlPublishNote.setVisibility(View.VISIBLE);
		rlShare.setVisibility(View.VISIBLE);
	}

	public void hideTopicDetail() {
		rlPublishNote.setVisibility(View.GONE);
		rlShare.setVisibility(View.GONE);
	}

	/** 话题已结束 **/
	public void finishTopic(String str) {
		// The four topic-state methods differ in text color, background and clickability. Only
		// joinTopicEvent leaves the publish bar clickable.
		ivBaseBottom.setVisibility(View.GONE);
		tvBaseBottom.setTextColor(myActivity.getResources().getColor(R.color.grey3));
		tvBaseBottom.setText(str);
		rlPublishNote.setClickable(false);
		ivLine.setVisibility(View.VISIBLE);
	}

	/** 话题未开始 **/
	public void notStartTopic(String str) {
		ivBaseBottom.setVisibility(View.GONE);
		tvBaseBottom.setText(str);
		tvBaseBottom.setTextColor(myActivity.getResources().getColor(R.color.bg_tv_shopping_num));
		rlPublishNote.setClickable(false);
		ivLine.setVisibility(View.VISIBLE);
	}

	/** 话题参与事件 **/
	public void joinTopicEvent(String str) {
		ivBaseBottom.setVisibility(View.GONE);
		tvBaseBottom.setText(str);
		tvBaseBottom.setTextColor(myActivity.getResources().getColor(R.color.white));
		// Active style: colored background, white text, clickable, no divider line.
		rlPublishNote.setBackgroundColor(myActivity.getResources()
				.getColor(R.color.bg_tv_shopping_num));
		rlPublishNote.setClickable(true);
		ivLine.setVisibility(View.GONE);
	}

	/** 话题未参与事件 **/
	public void notJoinTopicEvent(String str) {
		ivBaseBottom.setVisibility(View.GONE);
		tvBaseBottom.setText(str);
		tvBaseBottom.setTextColor(myActivity.getResources().getColor(R.color.white));
		rlPublishNote.setBackgroundColor(myActivity.getResources()
				.getColor(R.color.grey9));
		rlPublishNote.setClickable(false);
		ivLine.setVisibility(View.GONE);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Each pager callback is forwarded to the tab strip so the indicator follows the pages.
		pstTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		// reLocation is set so that the first onScroll from the new page can be skipped while the
		// header is unscrolled.
		selectedPosition = position;
		pstTabs.onPageSelected(position);
		reLocation = true;
		SparseArrayCompat<ScrollTabHolder> scrollTabHolders = pageTabAdapter
				.getScrollTabHolders();
		// Takes the holder stored at index selectedPosition of the adapter's sparse array.
		ScrollTabHolder currentHolder = scrollTabHolders
				.valueAt(selectedPosition);
		// Hands the new page the header's visible bottom edge and the tab bar height (strip plus
		// both dividers), so its list can line up with the header. Below API 11 the offset is
		// headerTop. Otherwise it is the header's current translationY.
		if (NEED_RELAYOUT) {
			if ((screenHeight - llHeader.getMeasuredHeight()) < adjustHeight) {
				currentHolder.adjustScroll(
						llHeader.getHeight() + headerTop, pstTabs
								.getHeight()
								+ vDivision1.getHeight()
								+ vDivision2.getHeight());
			} else {
				currentHolder.adjustScroll(
						esvHead.getHeight() + headerTop, pstTabs
								.getHeight()
								+ vDivision1.getHeight()
								+ vDivision2.getHeight());
			}
		} else {
			if ((screenHeight - llHeader.getMeasuredHeight()) < adjustHeight) {
				currentHolder
						.adjustScroll(
								(int) (llHeader.getHeight() + ViewHelper
										.getTranslationY(llHeader)),
								pstTabs.getHeight() + vDivision1.getHeight()
										+ vDivision2.getHeight());
			} else {
				currentHolder
						.adjustScroll(
								(int) (esvHead.getHeight() + ViewHelper
										.getTranslationY(esvHead)),
								pstTabs.getHeight() + vDivision1.getHeight()
										+ vDivision2.getHeight());
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		pstTabs.onPageScrollStateChanged(state);
	}

	@Override
	public void adjustScroll(int scrollHeight, int tagHeight) {

	}

	/**
	 * Last pull-down height reported through onHeaderScroll for the current page. It is added to
	 * the scroll of row 0 in getScrollY.
	 */
	private int headerScrollSize = 0;

	// 头部滚动判断数据，判断哪个控件滚动
	private boolean reLocation = false;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount, int pagePosition) {
		System.out.println("onScroll");
		// Events from pages other than the visible one are ignored, so only the current list moves
		// the header.
		if (vpList.getCurrentItem() == pagePosition) {
			System.out.println("onScroll headerScrollSize=" + headerScrollSize);
			System.out.println("onScroll reLocation=" + reLocation);
			// reLocation is cleared on both branches. The skip happens only when a page was just
			// selected and the header has no pull offset.
			if (headerScrollSize == 0 && reLocation) {
				reLocation = false;
			} else {
				reLocation = false;
				// List scroll is negated and clamped at headerTranslationDis. Example: scroll 400
				// with headerTranslationDis -252 gives max(-400, -252) = -252, so the header stops
				// with the tabs visible.
				int scrollY = Math.max(-getScrollY(view), headerTranslationDis);
				System.out.println("yyy onScroll screenHeight=" + screenHeight);
				System.out.println("yyy onScroll llHeader.getMeasuredHeight()="
						+ llHeader.getMeasuredHeight());
				if ((screenHeight - llHeader.getMeasuredHeight()) < adjustHeight) {
					// On old APIs the offset is kept in headerTop and applied in a posted layout
					// call. The runnable reads headerTop when it runs, so it uses the latest
					// value, and onPageSelected reuses that same field.
					if (NEED_RELAYOUT) {
						headerTop = scrollY;
						llHeader.post(new Runnable() {

							@Override
							public void run() {
								Log.e("Main", "scorry1=" + headerTop);
								llHeader.layout(0, headerTop,
										llHeader.getWidth(), headerTop
												+ llHeader.getHeight());
							}
						});
					} else {
						ViewHelper.setTranslationY(llHeader, scrollY);
					}
					System.out.println("yyy onScroll 屏幕高度大于列表高度");
				} else {
					if (NEED_RELAYOUT) {
						headerTop = scrollY;
						esvHead.post(new Runnable() {

							@Override
							public void run() {
								Log.e("Main", "scorry1=" + headerTop);
								esvHead.layout(0, headerTop,
										esvHead.getWidth(), headerTop
												+ esvHead.getHeight());
							}
						});
					} else {
						ViewHelper.setTranslationY(esvHead, scrollY);
					}
					System.out.println("yyy onScroll 屏幕高度大于列表高度");
				}
			}
		}
	}

	// 设置header距离顶部距离
	private int headerTop = 0;

	/**
	 * Estimates the list's scroll distance from its first visible child. Row 0 adds the header
	 * pull offset, row 1 uses only its top, and later rows assume the header row is headerHeight
	 * tall and all other rows share the first child's height. Example: first visible 4, top -10,
	 * headerHeight 300, row height 100 gives 10 + 300 + 2 × 100 = 510. An empty list returns 0.
	 */
	public int getScrollY(AbsListView view) {
		View c = view.getChildAt(0);
		if (c == null) {
			return 0;
		}

		int firstVisiblePosition = view.getFirstVisiblePosition();
		int top = c.getTop();

		int scrollY = 0;
		if (firstVisiblePosition == 0) {
			scrollY = -top + headerScrollSize;
		} else if (firstVisiblePosition == 1) {
			scrollY = -top;
		} else {
			scrollY = -top + headerHeight
					+ (firstVisiblePosition - 2) * c.getHeight();
		}

		return scrollY;
	}

	@Override
	public void onHeaderScroll(boolean isRefreshing, int scrollHeight, int position) {
		System.out.println("onHeaderScroll headerScrollSize=" + headerScrollSize);
		// Only the visible page may move the header. The stored size also feeds getScrollY and the
		// skip test in onScroll.
		if (vpList.getCurrentItem() == position) {
			headerScrollSize = scrollHeight;
			if ((screenHeight - llHeader.getMeasuredHeight()) < adjustHeight) {
				if (NEED_RELAYOUT) {
					llHeader.post(new Runnable() {

						@Override
						public void run() {
							Log.e("Main", "scorry=" + (-headerScrollSize));
							llHeader.layout(0, -headerScrollSize,
									llHeader.getWidth(), -headerScrollSize
											+ llHeader.getHeight());
						}
					});
				} else {
					// The header is shifted up by the pull height, using the same
					// llHeader-or-esvHead choice as onScroll.
					ViewHelper.setTranslationY(llHeader, -scrollHeight);
				}
			} else {
				if (NEED_RELAYOUT) {
					esvHead.post(new Runnable() {

						@Override
						public void run() {
							Log.e("Main", "scorry=" + (-headerScrollSize));
							esvHead.layout(0, -headerScrollSize,
									esvHead.getWidth(), -headerScrollSize
											+ esvHead.getHeight());
						}
					});
				} else {
					ViewHelper.setTranslationY(esvHead, -scrollHeight);
				}
			}
		}

	}

	/** 更新listview高度 **/
	public void updateListHeight(int height, boolean isExpand) {
		// Resizes the placeholder row at the top of every fragment's list to the given height,
		// using the adapter's fragments array.
		for (int i = 0; i < pageTabAdapter.fragments.length; i++) {
			BaseTabFragment fragment = pageTabAdapter.fragments[i];
			// -1 is MATCH_PARENT width.
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, height);
			fragment.placeHolderView.setLayoutParams(params);
		}
	}
	
	/**
	 * Subclasses add their own header content and header styling through these two hooks.
	 */
	public abstract void addCustomerHeadLayout();

	/** 设置子类自定义的标题头 **/
	public abstract void setHeadStyle();

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Handles only the first key-down of Back. It finishes with the same slide animation as
		// the back button and returns false without passing the event on.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			this.finish();
			overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
			return false;
		}
		return super.dispatchKeyEvent(event);
	}
	
	
	/**
	 * Sets or clears the translucent status flag on the window attributes. Reapplying the
	 * attributes makes the change take effect.
	 */
	@TargetApi(19) private void setTranslucentStatus(boolean on) {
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

	/** 获取是否是Miui **/
	private boolean isMIUI(){
		// Reads the MIUI version property through reflection on the hidden SystemProperties class.
		// Any failure prints the stack trace and leaves the result false.
		boolean sIsMiuiV6 = false;
		try{
			Class<?> sysClass = Class.forName("android.os.SystemProperties");
			Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
			String versionName = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
			sIsMiuiV6 = StringUtil.isMiui6(versionName);
		}catch(Exception e){
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}

	/**
	 * Delegates to the adapter, so it works only after bindTabData has created pageTabAdapter.
	 */
	public BaseTabFragment getFragment(int position) {
		return pageTabAdapter.getItem(position);
	}

	/**
	 * Empty hook that subclasses may override. The no-argument showPopupWindow below is the one
	 * that shows the share popup.
	 */
	public void showPopupWindow(boolean is_owner,int position,String object_id,Note note) {}

	/**
	 * Builds the share popup once in onCreate: a grid of four targets and a cancel button. The
	 * popup and llPopShow are shown and hidden together.
	 */
	private void intiAndBindShare() {
		myInflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			DisplayMetrics dm = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			screenWidth = dm.widthPixels;
		
			 // screenWidth must be set before the grid adapter creates its cells, because each
			 // cell's size comes from it.
			 View contentView = getLayoutInflater().inflate(R.layout.popwindow_dialog_share, null);
			 gvShare = (GridView) contentView.findViewById(R.id.gv_share);	
			 btnShareCancel = (Button) contentView.findViewById(R.id.btn_share_cancel);
			 gvShare.setAdapter(new ShareAdapter());
		
			// 设置弹出框
			popupWindowShare = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置弹出框焦点和点击事件
			popupWindowShare.setFocusable(true);
			popupWindowShare.setTouchable(true);
			// The background drawable set next is what lets outside touches and Back reach the
			// popup so they can dismiss it.
			popupWindowShare.setOutsideTouchable(true);
			// 设置一个空背景
			popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
			// 设置动画
			popupWindowShare.setAnimationStyle(R.style.ShareAnimation); 
			
			// Cancel only dismisses. The dismiss listener below then hides llPopShow.
			btnShareCancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (popupWindowShare.isShowing()) {
						popupWindowShare.dismiss();
					}				
				}
			});
			
			// A touch outside the popup dismisses it and consumes the event.
			popupWindowShare.setTouchInterceptor(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						popupWindowShare.dismiss();
						return true;
					}
					return false;
				}
			});

			// Every way of closing the popup ends here, so llPopShow is always hidden together
			// with it.
			popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					llPopShow.setVisibility(View.GONE);
					
				}
			});
			// The popup is closed before sharing. The grid position selects the target, in the
			// order of images and names.
			gvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (popupWindowShare.isShowing()) {
						popupWindowShare.dismiss();
					}
					switch (position) {
					case 0:// 微信
						HashMap<String,String> t1 = new HashMap<String,String>();
						t1.put("方式","微信好友");
						ShareBusiness.shareToWX(myActivity,myShareTitle, myId, myTitle, myShareUrl,
								myUrl, 0);
						break;
					case 1:// 分享到朋友圈
						HashMap<String,String> t2 = new HashMap<String,String>();
						t2.put("方式","朋友圈");
						
						ShareBusiness.shareToWX(myActivity,myShareTitle, myId, myTitle, myShareUrl,
								myUrl, 1);
						break;
					case 2:// 分享到QQ
						HashMap<String,String> t3 = new HashMap<String,String>();
						t3.put("方式","QQ好友");
						// An analytics event is sent only for the QQ and Weibo cases. QQ sharing
						// uses the shared Tencent instance, which is stored in mTencent.
						MobclickAgent.onEvent(ApplicationUtil.myContext, "share_topic", t3);
						mTencent = ThirdPartyHandlerUtil.getTencent();
						ShareBusiness.shareToQQ(myActivity, myShareTitle, myId, myTitle, myShareUrl,
								myUrl, mTencent);
						break;
					case 3:// 分享到新浪微博
						HashMap<String,String> t4 = new HashMap<String,String>();
						t4.put("方式","新浪微博");
						MobclickAgent.onEvent(ApplicationUtil.myContext, "share_topic", t4);
						ShareBusiness.shareToWeibo(myActivity, myShareTitle, myId, myTitle, myShareUrl);
						break;
					}

				}
			});
		
		rlShare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showPopupWindow();
				
			}
		});
	}

	/**
	 * Grid adapter with one cell per entry in images. names must have at least as many entries.
	 */
	class ShareAdapter extends BaseAdapter {

		@Override
		public int getCount() {

			return images.length;

		}

		@Override
		public Object getItem(int position) {

			return position;
		}
		class ViewHolder{
			private ImageView ivSharePhoto;
			private TextView tvSharePhoto;
			private RelativeLayout rlItem;
		}
		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// New cells are inflated once and their views cached in a ViewHolder tag. Recycled
			// cells reuse the cached holder.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = myInflater.inflate(R.layout.share_gridview_item, null);
				holder.ivSharePhoto = (ImageView) convertView
						.findViewById(R.id.iv_share_photo);
				holder.tvSharePhoto = (TextView) convertView.findViewById(R.id.tv_share_name);
				holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
				ViewGroup.LayoutParams lp = holder.rlItem.getLayoutParams();
				// Square cells a quarter of the screen width. Example: 1080 px wide gives 270 ×
				// 270.
				lp.height = screenWidth / 4;
				lp.width = screenWidth / 4;
				holder.rlItem.setLayoutParams(lp);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
				// Icon and label are reset on every call, because a recycled cell may have held a
				// different position.
				holder.ivSharePhoto.setImageResource(images[position]);
				holder.tvSharePhoto.setText(names[position]);
			return convertView;
		}

	}
	
	
	public void showPopupWindow() {

		// Toggles the popup, keeping llPopShow visible only while the popup is open. It is
		// anchored to the bottom of ll_body.
		if (popupWindowShare.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			popupWindowShare.dismiss();
		} else {
			llPopShow.setVisibility(View.VISIBLE);
			popupWindowShare.showAtLocation(
					(View) findViewById(R.id.ll_body), Gravity.BOTTOM, 0, 0);

		}
	}
	/**
	 * Stores the values that the share grid later passes to ShareBusiness. Call it before the user
	 * can open the share popup.
	 */
	protected void setShareData(String shareTitle,String id,String title,String shareUrl,String url){
		this.myShareTitle = shareTitle;
		this.myId = id;
		this.myTitle = title;
		this.myShareUrl = shareUrl;
		this.myUrl = url;
	}
}

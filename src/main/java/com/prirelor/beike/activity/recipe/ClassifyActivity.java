/*
 * Shows one recipe category passed in the intent: a header with name and description, a grid of
 * its sub-categories at four per row, and a ViewPager of tabs built from its sort modes. onCreate
 * only loads the layout and calls initViews, which reads the category and starts an async
 * getClassifyList request. Its callback wraps a ClassifyHandler holding this activity; the static
 * set and invoke methods let that code store the results and run the grid, header and tab building
 * later. Before Honeycomb, list scroll events are turned into header offsets and applied through
 * runnables posted to the header layout.
 */
package com.prirelor.beike.activity.recipe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.PageTabAdapter;
import com.prirelor.beike.component.pagetab.fragment.ScrollTabHolder;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beikeInterface.Classify;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ClassifyCallback;
import unnamed.ClassifyClickListener;
import unnamed.ClassifyHandler;
import unnamed.HeaderScrollRunnable;
import unnamed.PageChangeListener;
import unnamed.ScrollPositionRunnable;

/**
 * 分类菜谱
 */
public class ClassifyActivity extends FragmentActivity implements
		View.OnClickListener, ScrollTabHolder, PageChangeListener {

	private ViewPager mViewPager;
	private PageTabAdapter mPageTabAdapter;
	private PagerSlidingTabStrip tabStrip;
	private LinearLayout headerLayout;

	private LinearLayout classifyContainer;

	private RelativeLayout backLayout;

	private TextView nameText;

	private RelativeLayout sideLayout;

	/**
	 * Height of the header, set from outside through setHeaderHeight; it is passed to the tab
	 * adapter and used in computeScrollY.
	 */
	private int headerHeight;

	private View divider1;

	private View divider2;

	private Activity activity;

	private Classify classify;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	DisplayImageOptions displayOptions;
	private List<Classify> classifies = new ArrayList<Classify>();
	private ClassifyHandler classifyCallback = new ClassifyHandler(this);
	private ImageView headerImage;
	private TextView descText;
	private RelativeLayout loadingLayout;
	private List<PageTabEntity> tabEntities = new ArrayList<PageTabEntity>();
	/**
	 * Read and written only through the static isTabsBuilt and setTabsBuilt methods.
	 */
	private boolean tabsBuilt = false;

	private void initViews() {
		// The category must be read from the intent before loadClassifyList, which sends
		// classify.id.
		activity = ClassifyActivity.this;
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs2);
		mViewPager = (ViewPager) findViewById(R.id.pager);

		headerLayout = (LinearLayout) findViewById(R.id.llHeadContainer);
		headerImage = (ImageView) findViewById(R.id.ivClassifyHeaderIcon);
		backLayout = (RelativeLayout) findViewById(R.id.layoutBackHeader);
		LayoutInflater.from(getApplicationContext());
		classifyContainer = (LinearLayout) findViewById(R.id.llClassifyContainer);
		nameText = (TextView) findViewById(R.id.tvClassifyHeaderName);
		descText = (TextView) findViewById(R.id.tvClassifyHeaderDesc);
		sideLayout = (RelativeLayout) findViewById(R.id.rlViewpagerSideLayout);
		divider1 = findViewById(R.id.vLineSemicolon1);
		divider2 = findViewById(R.id.vLineSemicolon2);
		loadingLayout = (RelativeLayout) findViewById(R.id.pbLoading);
		loadingLayout.setVisibility(View.VISIBLE);
		// The stub colour is shown while loading, for an empty URI and on failure; RGB_565 and
		// IN_SAMPLE_INT keep memory per image low.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.color.ic_stub)
				.showImageForEmptyUri(R.color.ic_stub)
				.showImageOnFail(R.color.ic_stub).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		Intent intent = getIntent();
		classify = (Classify) intent.getSerializableExtra(AppConstants.classifyKey);
		backLayout.setOnClickListener(this);
		loadClassifyList();
	}
	
	/**
	 * The request is asynchronous; its result reaches classifyCallback. A throw while building or
	 * sending the call ends here in an error toast.
	 */
	private void loadClassifyList() {
		ClassifyCallback cb = new ClassifyCallback(classifyCallback);
		try {
			ApplicationUtil.serverProxy.begin_getClassifyList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, classify.id,TermUtil.getCtx(activity), cb);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.loadErrorMessage);
		}
	}

	private void buildClassifyGrid() {

		// 补齐4的倍数列
		int remainder = classifies.size() % 4;
		// Pads with empty Classify items up to a multiple of four, so 6 items get 2 blanks and
		// fill 2 rows. Padding is at most three, so each row's first cell is a real item.
		if (remainder != 0) {
			for (int i = 0; i < 4 - remainder; i++) {
				Classify c = new Classify();
				classifies.add(c);
			}
		}

		// The list itself is padded, so the index given to each ClassifyClickListener is that
		// item's position in classifies.
		for (int i = 0; i < classifies.size(); i++) {
			int rowIndex = i / 4;
			int columnIndex = i % 4;

			// A new row is inflated at each column 0. The layout must have four RelativeLayout
			// cells, each with its TextView as the first child.
			if (columnIndex == 0) {
				LinearLayout classifyRow = (LinearLayout) LayoutInflater
						.from(getApplicationContext()).inflate(
								R.layout.view_classify_row, null);
				RelativeLayout layout1 = (RelativeLayout) classifyRow
						.getChildAt(0);
				TextView text = (TextView) layout1.getChildAt(0);
				text.setText(classifies.get(i).name);
				layout1.setOnClickListener(new ClassifyClickListener(this, i));
				classifyContainer.addView(classifyRow);
			} else {
				// rowIndex finds the row only while classifyContainer holds just the rows added by
				// this loop.
				LinearLayout classifyRow = (LinearLayout) classifyContainer
						.getChildAt(rowIndex);
				RelativeLayout layout1 = (RelativeLayout) classifyRow
						.getChildAt(columnIndex);
				// Padding items have an empty id and become INVISIBLE, not GONE, so they keep
				// their width and the real cells stay aligned.
				if (StringUtil.isEmpty(classifies.get(i).id)) {
					layout1.setVisibility(View.INVISIBLE);
				} else {
					TextView text = (TextView) layout1.getChildAt(0);
					text.setText(classifies.get(i).name);
					layout1.setOnClickListener(new ClassifyClickListener(this, i));
				}
			}	
		}
	}

	private void initTabAdapter() {
		// Needs tabEntities filled and headerHeight set first; the offscreen limit equals the
		// adapter's cache count, so that many neighbouring pages stay loaded.
		mPageTabAdapter = new PageTabAdapter(getSupportFragmentManager(), this,
				mViewPager, tabEntities, headerHeight, classify.id);
		mPageTabAdapter.setTabHolderScrollingListener(this);
		mViewPager.setOffscreenPageLimit(mPageTabAdapter.getCacheCount());
		mViewPager.setAdapter(mPageTabAdapter);
		mViewPager.setOnPageChangeListener(this);
	}

	private void initTabStrip() {
		// bind the viewPager with the tabs
		tabStrip.setShouldExpand(true);
		tabStrip.setIndicatorColorResource(R.color.zodiac);
		tabStrip.setUnderlineColorResource(R.color.rhino);
		tabStrip.setCheckedTextColorResource(R.color.unify);
		// Hooks the strip to mViewPager; this activity relays page events to the strip by calling
		// it from onPageScrolled, onPageScrollStateChanged and onPageSelected.
		tabStrip.setViewPager(mViewPager);
	}

	private void bindClassify() {
		nameText.setText(classify.name);
		headerImage.setVisibility(View.GONE);
		if (StringUtil.isEmpty(classify.desc)) {
			descText.setVisibility(View.GONE);
		} else {
			descText.setText(classify.desc);
		}
		// The sub-category grid is shown only when the category reports children.
		if (classify.isHaveChild) {
			classifyContainer.setVisibility(View.VISIBLE);
		} else {
			classifyContainer.setVisibility(View.GONE);
		}
		// With no sort modes or just one, the tab strip and both dividers are hidden; two or more
		// show the strip.
		if (classify.sortModes == null || classify.sortModes.size() == 0) {
			//隐藏tab
			divider1.setVisibility(View.GONE);
			divider2.setVisibility(View.GONE);
			tabStrip.setVisibility(View.GONE);
		} else {
			if (classify.sortModes.size() == 1) {
				// 隐藏tab
				divider1.setVisibility(View.GONE);
				divider2.setVisibility(View.GONE);
				tabStrip.setVisibility(View.GONE);
			} else {
				tabStrip.setVisibility(View.VISIBLE);
			}
		}
		//判断分割线1
		if (classifyContainer.getVisibility() == View.GONE && descText.getVisibility() == View.GONE) {
			divider1.setVisibility(View.GONE);
		}
	}

	// 填充tabmodes
	private void buildTabEntities(){
		// Appends one tab per sort mode to tabEntities without clearing it; null or empty modes
		// give no tabs. The one-mode branch builds the same single tab the loop would.
		if (classify.sortModes != null && classify.sortModes.size() != 0) {
			if (classify.sortModes.size() == 1) {
				PageTabEntity tab = new PageTabEntity();
				tab.tabIndex = 0;
				tab.tabName = classify.sortModes.get(0).name;
				tab.tabValue = classify.sortModes.get(0).value;
				tabEntities.add(tab);
			} else {
				for (int i = 0; i < classify.sortModes.size(); i++) {
					PageTabEntity tab = new PageTabEntity();
					tab.tabIndex = i;
					tab.tabName = classify.sortModes.get(i).name;
					tab.tabValue = classify.sortModes.get(i).value;
					tabEntities.add(tab);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_scrolltabs__base);
		this.initViews();
	}

	@Override
	public void adjustScroll(int scrollHeight) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layoutBackHeader:
			activity.finish();
			overridePendingTransition(R.anim.back, R.anim.forw);
			break;

		default:
			break;
		}

	}

	private int headerOffset = 0;
	private int scrollOffset = 0;

	/**
	 * Parses the SDK level string and compares it with HONEYCOMB (11); the header syncing below
	 * runs only on these older versions.
	 */
	public static final boolean isLegacySdk = Integer
			.valueOf(android.os.Build.VERSION.SDK) < android.os.Build.VERSION_CODES.HONEYCOMB;

	@Override
	public void onHeaderScroll(boolean isRefreshing, int scrollY, int pagePosition) {
		// Only the visible page's scroll is recorded; pages kept alive off screen also report, and
		// they are ignored.
		if (mViewPager.getCurrentItem() == pagePosition) {

			headerOffset = scrollY;
			if (isLegacySdk) {
				headerLayout.post(new HeaderScrollRunnable(this));
			}
		}
	}

	private int minOffset;

	// Scroll distance of the list, with the header offset added while the first item is visible
	public int computeScrollY(AbsListView view) {
		View c = view.getChildAt(0);
		if (c == null) {
			return 0;
		}
		int firstVisiblePosition = view.getFirstVisiblePosition();
		int top = c.getTop();
		int scrollY = -top;
		if (firstVisiblePosition == 0) {
			scrollY += headerOffset;
		} else if (firstVisiblePosition == 1) {
			scrollY += 0;
		} else {
			scrollY += c.getHeight() * (firstVisiblePosition - 2) + headerHeight;
		}
		return scrollY;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		tabStrip.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		tabStrip.onPageScrollStateChanged(state);
	}

	private boolean pendingScroll = false;

	@Override
	public void onPageSelected(int position) {
		tabStrip.onPageSelected(position);
		// Marks the switch so the next onScroll from the newly shown page is skipped while
		// headerOffset is 0.
		pendingScroll = true;
		ScrollTabHolder scrollTabHolder = mPageTabAdapter.getScrollTabHolders()
				.valueAt(position);
		if (isLegacySdk) {
			// Asks the new page's holder to move to the current header position so it lines up
			// with the header.
			scrollTabHolder
					.adjustScroll(headerLayout.getHeight() + scrollOffset);
		}
	}

	private boolean flagW = false;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount, int pagePosition) {
		if (mViewPager.getCurrentItem() == pagePosition) {
			// Drops the first scroll event after a page change when the header is at zero offset;
			// any later event clears the flag and is applied.
			if (headerOffset == 0 && pendingScroll) {
				pendingScroll = false;
				return;
			}
			pendingScroll = false;
			int scrollY = computeScrollY(view);
			// Negated and clamped so the header never moves further up than minOffset: a list
			// scrolled 500 with minOffset -300 gives -300.
			scrollY = -scrollY;
			scrollY = Math.max(scrollY, minOffset);
			if (isLegacySdk) {
				scrollOffset = scrollY;
				headerLayout.post(new ScrollPositionRunnable(this));
			}
		}
	}
	
	public static boolean isTabsBuilt(ClassifyActivity activity){
		return activity.tabsBuilt;
	}
	public static void setTabsBuilt(ClassifyActivity activity, boolean tabsBuilt){
		activity.tabsBuilt = tabsBuilt;
	}
	/**
	 * Replaces the list reference that buildClassifyGrid later pads in place.
	 */
	public static void setClassifies(ClassifyActivity activity, List classifies){
		activity.classifies = classifies;
	}
	public static void setHeaderHeight(ClassifyActivity activity, int headerHeight){
		activity.headerHeight = headerHeight;
	}
	public static Activity getActivity(ClassifyActivity activity){
		return activity.activity;
	}
	public static void invokeInitTabStrip(ClassifyActivity activity){
		activity.initTabStrip();
	}
	public static void invokeInitTabAdapter(ClassifyActivity activity){
		activity.initTabAdapter();
	}

	public static void invokeBuildTabEntities(ClassifyActivity activity){
		activity.buildTabEntities();
	}
	public static void invokeBuildGrid(ClassifyActivity activity){
		activity.buildClassifyGrid();
	}
	public static PagerSlidingTabStrip getTabStrip(ClassifyActivity activity){
		return activity.tabStrip;
	}
	public static void refreshHeader(ClassifyActivity activity){
		activity.bindClassify();
	}
	
	public static ClassifyHandler getCallback(ClassifyActivity activity){
		return activity.classifyCallback;
	}
	
	public static LinearLayout getHeaderLayout(ClassifyActivity activity){
		return activity.headerLayout;
	}

	public static int getScrollOffset(ClassifyActivity activity){
		return activity.scrollOffset;
	}
	
	public static int getHeaderOffset(ClassifyActivity activity){
		return activity.headerOffset;
	}
	
	public static List getClassifies(ClassifyActivity activity){
		return activity.classifies;
	}
	
	/**
	 * Lower bound for the header offset used in onScroll; it stays 0 until this is called.
	 */
	public static void setMinOffset(ClassifyActivity activity,int minOffset){
		activity.minOffset = minOffset;
	}

}

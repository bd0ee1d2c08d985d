/*
 * Shows one recipe category: the Classify in the intent sets the title and object id, a header
 * shows its description, and its subcategories are laid out four to a row as clickable cells.
 * onCreate inflates the header before it starts the asynchronous subcategory request, so the
 * header views exist before any reply is handled through ClassifyCallback and the shared
 * ClassifyHelper. The static accessors let those outside callback classes read and change this
 * screen's private state, such as classifyList and loadMore, and call buildPageTabs, layoutGrid
 * and showTabs.
 */
package com.prirelor.beike.activity.recipe;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.prirelor.beike.activity.BaseTabListFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beikeInterface.Classify;
import com.prirelor.beikeInterface.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ClassifyCallback;
import unnamed.ClassifyClickListener;
import unnamed.ClassifyHelper;
import unnamed.RecipeTabFragment;

public class TabClassifyActivity extends BaseTabListFragment {

	/**
	 * Created in the constructor with this instance, handed out through getHelper and wrapped by
	 * each ClassifyCallback, so every reply for this screen goes through the same helper.
	 */
	private ClassifyHelper helper;

	/**
	 * Read from the intent in onCreate; its id, name, desc and isHaveChild drive the request, the
	 * title and the header.
	 */
	private Classify classify;

	private LinearLayout wrapperView;
	private ImageView imageView;
	private TextView descView;
	private LinearLayout subClassifyLayout;

	// 子分类列表
	private List<Classify> classifyList = new ArrayList<Classify>();

	// 是否是加载更多
	private boolean loadMore = false;

	// 头部视图
	private LinearLayout headerView;

	public TabClassifyActivity() {
		this.helper = new ClassifyHelper(TabClassifyActivity.this);
	}

	// 供外部回调类访问的方法
	public static void setClassifyList(TabClassifyActivity activity, List classifyList) {
		// Replaces the list reference instead of copying into it; layoutGrid later appends
		// placeholder entries to whatever list was set here.
		activity.classifyList = classifyList;
	}

	public static void setLoadMore(TabClassifyActivity activity, boolean loadMore) {
		activity.loadMore = loadMore;
	}

	public static boolean isLoadMore(TabClassifyActivity activity) {
		return activity.loadMore;
	}

	public static List buildPageTabs(TabClassifyActivity activity, List modeList) {
		return activity.buildPageTabs(modeList);
	}

	public static void layoutGrid(TabClassifyActivity activity) {
		activity.layoutGrid();
	}

	public static Classify getClassify(TabClassifyActivity activity) {
		return activity.classify;
	}

	public static void showTabs(TabClassifyActivity activity, List tabs) {
		// Stores the tabs first, then styles and binds them, so both later calls work on the new
		// list.
		activity.setPageTabList(tabs); activity.setTabsStyle(); activity.bindTabData();
	}

	public static ClassifyHelper getHelper(TabClassifyActivity activity) {
		return activity.helper;
	}

	public static Activity getContextActivity(TabClassifyActivity activity) {
		return activity.myActivity;
	}

	public static List getClassifyList(TabClassifyActivity activity) {
		return activity.classifyList;
	}

	/**
	 * 生成筛选tab
	 * @param modeList 筛选方法
	 */
	private List<PageTabEntity> buildPageTabs(List<SortMode> modeList) {
		// Makes one tab per sort mode in list order, with tabIndex equal to the position, so three
		// modes give tabs 0, 1 and 2 and an empty list gives no tabs; every tab names
		// RecipeTabFragment as its class.
		List<PageTabEntity> tabs = new ArrayList<PageTabEntity>();

		for (int i = 0; i < modeList.size(); i++) {
			PageTabEntity tab = new PageTabEntity();
			tab.tabIndex = i;
			tab.tabName = modeList.get(i).name;
			tab.tabValue = modeList.get(i).value;
			tab.className = RecipeTabFragment.class.toString();
			tabs.add(tab);
		}
		return tabs;
	}

	/**
	 * 加载分类列表
	 */
	private void loadClassifyList() {
		// The callback wraps the shared helper; the catch only sees exceptions thrown while the
		// request is being started, and for those it prints the stack trace and shows the
		// request-failed toast.
		ClassifyCallback callback = new ClassifyCallback(helper);
		try {
			ApplicationUtil.serverProxy.begin_getClassifyList(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, classify.id,
					TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
		}
	}

	private void layoutGrid() {
		// row is the count of real items in the last row, with 0 treated as a full row of four.
		// Example: 6 subcategories give 6 % 4 = 2, so two empty Classify placeholders are appended
		// and the list grows to 8; 8 give 0, treated as 4, so none are added; an empty list adds
		// none and lays out no rows.
		int row = classifyList.size() % 4;
			
		if(row == 0) {
			row = 4;
		}
		// 补齐最后一行的空位
		for (int i = 0; i < 4 - row; i++) {
			Classify c = new Classify();
			classifyList.add(c);
		}

		for (int i = 0; i < classifyList.size(); i++) {

			// Grid position, so item 5 sits in row 1, column 1. A classify_row is inflated only at
			// column 0, and later columns find their row by index in subClassifyLayout. Each row
			// needs at least four RelativeLayout cells, each with a TextView as its first child.
			int curRow = i / 4;
			int curColumn = i % 4;
			// Column 0 needs no placeholder check: padding adds at most three items, and the last
			// row always starts with a real item.
			if (curColumn == 0) {
				LinearLayout layout = (LinearLayout) LayoutInflater
						.from(getApplicationContext()).inflate(
								R.layout.classify_row, null);
				RelativeLayout container = (RelativeLayout) layout
						.getChildAt(0);
				TextView textView = (TextView) container.getChildAt(0);
				textView.setText(classifyList.get(i).name);
				RelativeLayout btn = container;
				// The listener gets the list index, so it maps back into classifyList,
				// placeholders included.
				btn.setOnClickListener(new ClassifyClickListener(TabClassifyActivity.this, i));
				subClassifyLayout.addView(layout);
			} else {
				LinearLayout parent = (LinearLayout) subClassifyLayout
						.getChildAt(curRow);
				RelativeLayout container = (RelativeLayout) parent
						.getChildAt(curColumn);
				// Placeholders have no id and are made INVISIBLE, not GONE, so they still take up
				// their space in the row.
				if (StringUtil.isEmpty(classifyList.get(i).id)) {
					container.setVisibility(View.INVISIBLE);
				} else {
					TextView textView = (TextView) container.getChildAt(0);
					textView.setText(classifyList.get(i).name);
					RelativeLayout btn = container;
					btn.setOnClickListener(new ClassifyClickListener(
							TabClassifyActivity.this, i));
				}
			}
		}
	}

	/**
	 * 初始化头部信息
	 */
	public void addCustomerHeadLayout() {
		// Must run before setHeadStyle and layoutGrid, because it inflates the header into
		// llCustomerHeader and looks up the views they use.
		headerView = (LinearLayout) LayoutInflater.from(
				getApplicationContext()).inflate(R.layout.tab_classify_header,
				null);
		llCustomerHeader.addView(headerView);

		wrapperView = (LinearLayout) headerView
				.findViewById(R.id.tab_classify_wrapper);
		descView = (TextView) headerView.findViewById(R.id.tab_classify_desc);
		imageView = (ImageView) headerView
				.findViewById(R.id.tab_classify_image);
		subClassifyLayout = (LinearLayout) headerView
				.findViewById(R.id.tab_classify_subLayout);
	}

	public void setHeadStyle() {
		// The image is always hidden here; the description shows only when classify.desc is
		// non-empty, and the subcategory grid only when isHaveChild is set.
		imageView.setVisibility(View.GONE);
		if (StringUtil.isEmpty(classify.desc)) {
			descView.setVisibility(View.GONE);
		} else {
			descView.setText(classify.desc);
		}
		if (classify.isHaveChild) {
			subClassifyLayout.setVisibility(View.VISIBLE);
		} else {
			subClassifyLayout.setVisibility(View.GONE);
		}
		 	
		// When neither part is shown, the whole wrapper is collapsed so the header leaves no blank
		// block.
		if(descView.getVisibility() == View.GONE && subClassifyLayout.getVisibility() == View.GONE){
			wrapperView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Classify extra is required: without it, classify.name or classify.id throws a
		// NullPointerException below. With the nowDone extra, the title becomes the fixed text
		// instead of the category name.
		classify = (Classify) this.getIntent().getSerializableExtra(
				AppConstants.extraClassify);
		if (getIntent().hasExtra("nowDone")) {
			setTitleName("现在可以做");
		} else {
			setTitleName(classify.name);
		}
		setObjId(classify.id);
		// The header views are created before the request starts, so they exist by the time the
		// reply is handled.
		addCustomerHeadLayout();
		loadClassifyList();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Page end and pause pair with the page start and resume in onResume under the same page
		// name, for MobclickAgent session tracking.
		MobclickAgent.onPageEnd("TabClassifyActivity");
		MobclickAgent.onPause(this);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TabClassifyActivity");
		MobclickAgent.onResume(this);
	}

}

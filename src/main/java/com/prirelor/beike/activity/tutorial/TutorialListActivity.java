/*
 * Shows a paged tutorial list for a subject id, with a tutorial type derived from the KEY_TYPE
 * extra, using the app's own PullToRefreshListView with header, footer and scroll-driven paging.
 * initValue maps the source type, builds the adapter, shows the header and requests the first
 * page. showTutorials either replaces or appends the list and then marks the end of the data or
 * completes the page. The offset and the refreshing, noMoreData, canLoadMore and firstLoad flags
 * are private but exposed through static get/set pairs used by the callback, refresh and scroll
 * listener classes. Umeng page tracking is called from onResume and onPostCreate.
 */
package com.prirelor.beike.activity.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beikeInterface.Tutorial;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import com.prirelor.beike.util.TermUtil;
import unnamed.TutorialCallback;
import unnamed.TutorialListAdapter;
import unnamed.TutorialListCallback;
import unnamed.TutorialListRefreshListener;
import unnamed.TutorialListScrollListener;

/**
 * 教程分类列表
 * 
 */
public class TutorialListActivity extends BaseActivity implements
		OnClickListener {
	private RelativeLayout backLayout;
	private TextView titleView;
	private PullToRefreshListView listView;
	private RelativeLayout loadingLayout;
	private TutorialListAdapter adapter;
	private List<Tutorial> tutorials = new ArrayList<Tutorial>();

	private int offset = 0;
	/**
	 * Still false when initValue runs, and passed as loadMore there, so the first request is a
	 * fresh load.
	 */
	private boolean refreshing = false;
	/**
	 * Set to true here only when a non-empty page is shorter than PAGE_SIZE; an empty page does
	 * not set it.
	 */
	private boolean noMoreData = false;
	/**
	 * Reset to true when issuing a request throws, so that a later scroll can try again.
	 */
	private boolean canLoadMore = true;
	private TutorialListCallback callback = new TutorialListCallback(this);
	private String subjectId = "";
	private String sourceType = "";
	private String tutorialType = "";
	private String keyword = "";
	private boolean firstLoad = true;

	public static PullToRefreshListView getListView(TutorialListActivity activity) {
		return activity.listView;
	}

	public static void setOffset(TutorialListActivity activity, int offset) {
		activity.offset = offset;
	}

	public static void setFirstLoad(TutorialListActivity activity, boolean firstLoad) {
		activity.firstLoad = firstLoad;
	}

	public static RelativeLayout getLoadingLayout(TutorialListActivity activity) {
		return activity.loadingLayout;
	}

	public static void setCanLoadMore(TutorialListActivity activity, boolean canLoadMore) {
		activity.canLoadMore = canLoadMore;
	}

	public static void setRefreshing(TutorialListActivity activity, boolean refreshing) {
		activity.refreshing = refreshing;
	}

	public static boolean isRefreshing(TutorialListActivity activity) {
		return activity.refreshing;
	}

	public static Context getContext(TutorialListActivity activity) {
		return activity.myContext;
	}

	public static void setNoMoreData(TutorialListActivity activity, boolean noMoreData) {
		activity.noMoreData = noMoreData;
	}

	public static void requestTutorials(TutorialListActivity activity, boolean loadMore) {
		activity.fetchTutorials(loadMore);
	}

	public static boolean isNoMoreData(TutorialListActivity activity) {
		return activity.noMoreData;
	}

	public static boolean canLoadMore(TutorialListActivity activity) {
		return activity.canLoadMore;
	}

	public static boolean isFirstLoad(TutorialListActivity activity) {
		return activity.firstLoad;
	}

	public static int getOffset(TutorialListActivity activity) {
		return activity.offset;
	}

	/**
	 * An empty page removes the footer and marks the list final. A load-more page is appended and
	 * the whole list is handed to adapter.setData. A fresh page replaces the list and adapter and
	 * ends the pull-refresh state. Then a page shorter than PAGE_SIZE sets noMoreData and
	 * finalizes the list, while a full page only completes the page load.
	 */
	public void showTutorials(List<Tutorial> tutorials, boolean loadMore) {
		if (tutorials == null || tutorials.size() == 0) {
			listView.removeFooterView();
			listView.isFinal();
		} else {
			if (loadMore) {
				// 加载更多
				this.tutorials.addAll(tutorials);
				adapter.setData(this.tutorials);
			} else {
				this.tutorials = tutorials;
				adapter = new TutorialListAdapter(this, this.tutorials,
						tutorialType, keyword);
				listView.setAdapter(adapter);
				listView.onRefreshComplete();
			}

			// 取得加载的数据数量
			int count = tutorials.size();
			if (count >= 0 && count < AppConstants.PAGE_SIZE) {
				listView.removeFooterView();
				noMoreData = true;
				listView.isFinal();
			} else {
				listView.onLoadingPageComplete();
			}
		}
	}

	private void fetchTutorials(boolean loadMore) {
		TutorialCallback callback = new TutorialCallback(myActivity,
				this.callback, loadMore);
		// This catches only exceptions thrown while issuing the asynchronous request. On failure
		// it re-enables paging, stops the refresh indicator, removes the footer and shows a toast.
		try {

			if (loadMore) {
				ApplicationUtil.serverProxy.begin_getTutorials(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, subjectId,
						tutorialType, offset, AppConstants.PAGE_SIZE, TermUtil
								.getCtx(myActivity), callback);
			} else {
				ApplicationUtil.serverProxy.begin_getTutorials(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, subjectId,
						tutorialType, 0, AppConstants.PAGE_SIZE, TermUtil
								.getCtx(myActivity), callback);
			}
		} catch (Exception ex) {
			canLoadMore = true;
			listView.onRefreshComplete();
			listView.removeFooterView();
			ViewUtil.showToast(myContext,
					AppConstants.MSG_REQUEST_FAILED);
		}
	}

	@Override
	public void initValue() {

		sourceType = getIntent().getStringExtra(AppConstants.KEY_TYPE);
		// A missing extra becomes "" so that the equals checks below cannot throw on null.
		if (StringUtil.isEmpty(sourceType)) {
			sourceType = "";
		}

		// Only the source types "1", "2" and "6" map to a tutorial type ("1", "9" and "10"); any
		// other value leaves tutorialType as "".
		if (sourceType.equals("1")) {
			tutorialType = "1";
		} else if (sourceType.equals("2")) {
			tutorialType = "9";
		} else if (sourceType.equals("6")) {
			tutorialType = "10";
		}

		// This overwrites the "" default with null when the extra is absent.
		subjectId = getIntent().getStringExtra(AppConstants.KEY_SUBJECT_ID);

		// 有教程类型时，以 subjectId 作为关键字
		if (!StringUtil.isEmpty(tutorialType)) {
			// With a mapped type, the subject id also goes to the adapter as its keyword;
			// otherwise the keyword stays "".
			keyword = subjectId;
		}

		backLayout = (RelativeLayout) this.findViewById(R.id.title_layout);
		titleView = (TextView) this.findViewById(R.id.title_view);
		listView = (PullToRefreshListView) this
				.findViewById(R.id.tutorial_list_feed);
		loadingLayout = (RelativeLayout) this.findViewById(R.id.loading_layout);

		// The adapter starts on the empty list; a fresh non-empty page replaces it in
		// showTutorials.
		adapter = new TutorialListAdapter(myActivity, tutorials, tutorialType,
				keyword);
		listView.setAdapter(adapter);

		// 显示头部视图
		listView.showHeaderView();

		// 获取数据
		fetchTutorials(refreshing);
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		// Pull-to-refresh and scroll events are both handled by helper classes that hold this
		// activity.
		listView.setonRefreshListener(new TutorialListRefreshListener(this));
		listView.setOnScrollListener(new TutorialListScrollListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_layout:
			myActivity.finish();
			this.overridePendingTransition(R.anim.in_from_up, R.anim.out_to_down);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// On a restore, the screen is not rebuilt: the activity finishes and LaunchActivity is
		// started instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tutorial_list);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		MobclickAgent.onPageEnd("TutorialListActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TutorialListActivity");
		MobclickAgent.onResume(this);
	}
}

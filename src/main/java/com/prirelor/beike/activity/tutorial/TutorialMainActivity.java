/*
 * Shows a paged pull-to-refresh list of tutorial subjects, fetched with getSubjectList using the
 * fixed arguments "2" and "", plus a button that opens TutorialSelectActivity. initValue logs an
 * analytics event, inflates the footer and the category header, and requests the first page. A
 * SubjectListCallback wraps the shared TutorialMainCallback for each request, and onSubjectsLoaded
 * passes pages to showSubjects, which replaces or appends the list. The offset, the loadMore flag
 * and the views are exposed through static accessors for the callback and refresh listener
 * classes. On a restore it clears RecipeStore and starts LaunchActivity instead of rebuilding.
 */
package com.prirelor.beike.activity.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.TermUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Subject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.RecipeStore;
import unnamed.SubjectAdapter;
import unnamed.SubjectListCallback;
import unnamed.TutorialMainCallback;
import unnamed.TutorialMainRefreshListener;

/**
 * 教程专题列表
 * 
 */
public class TutorialMainActivity extends BaseActivity implements OnClickListener {
	private RelativeLayout backLayout;
	private RelativeLayout selectLayout;
	private PullToRefreshListView listView;
	private RelativeLayout contentLayout;
	private LayoutInflater inflater;
	private SubjectAdapter adapter;
	private List<Subject> subjects = new ArrayList<Subject>();
	/**
	 * Shared by every request; each fetch wraps it in a new SubjectListCallback with that
	 * request's loadMore flag.
	 */
	private TutorialMainCallback callback = new TutorialMainCallback(this);
	private int offset = 0;
	/**
	 * Changed only through setLoadMore; showSubjects reads this field, not its own parameter, to
	 * decide whether to show the footer.
	 */
	private boolean loadMore = false;

	private View headerView;
	private LinearLayout firstCategoryLayout;
	private LinearLayout secondCategoryLayout;
	private LinearLayout thirdCategoryLayout;

	private LayoutInflater footerInflater;
	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;

	public static PullToRefreshListView getListView(TutorialMainActivity activity) {
		return activity.listView;
	}

	public static void setOffset(TutorialMainActivity activity, int offset) {
		activity.offset = offset;
	}

	public static void onSubjectsLoaded(TutorialMainActivity activity, List list, boolean loadMore) {
		activity.showSubjects(list, loadMore);
	}

	public static void setLoadMore(TutorialMainActivity activity, boolean loadMore) {
		activity.loadMore = loadMore;
	}

	/**
	 * A non-empty page replaces the list (fresh load) or is appended (load more), depending on the
	 * parameter. Footer and end-state handling depend on the loadMore field. A page shorter than
	 * PAGE_SIZE always limits paging to pull-from-start, but the footer appears only if the field
	 * is set, so a short first page simply stops pull-up paging.
	 */
	private void showSubjects(List<Subject> subjects, boolean loadMore) {
		if (subjects == null || subjects.size() == 0) {
			// An empty page with the field unset changes nothing, not even the refresh state.
			if (this.loadMore) {
				listView.onRefreshComplete();
				listView.setMode(Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				// 添加尾部视图
				listView.getRefreshableView().addFooterView(footerView);
			}
		} else {
			if (loadMore) {
				// 加载更多
				this.subjects.addAll(subjects);
				adapter.notifyDataSetChanged();
			} else {
				// The caller's list becomes the backing list that later pages are appended to.
				this.subjects = subjects;
				adapter = new SubjectAdapter(this, this.subjects);
				listView.setAdapter(adapter);
			}
			// 取得加载的数据数量
			int count = subjects.size();
			if (count >= 0 && count < AppConstants.PAGE_SIZE) {
				listView.setMode(Mode.PULL_FROM_START);
				if (this.loadMore) {
					footerText.setText("没有更多了");
					footerProgress.setVisibility(View.GONE);
					// 添加尾部视图
					listView.getRefreshableView().addFooterView(footerView);
				}
			}
		}
	}

	public static RelativeLayout getContentLayout(TutorialMainActivity activity) {
		return activity.contentLayout;
	}

	public static void requestSubjects(TutorialMainActivity activity, boolean loadMore) {
		activity.fetchSubjects(loadMore);
	}

	/**
	 * The two branches differ only in the start index (the stored offset or 0) and in the log
	 * line.
	 */
	private void fetchSubjects(boolean loadMore) {
		if (loadMore) {
			SubjectListCallback callback = new SubjectListCallback(this.callback,
					loadMore);
			System.out.println("获取分页数据");
			ApplicationUtil.serverProxy.begin_getSubjectList("2", "", offset,
					AppConstants.PAGE_SIZE, TermUtil.getCtx(myActivity), callback);
		} else {
			SubjectListCallback callback = new SubjectListCallback(this.callback,
					loadMore);
			System.out.println("获取教程专题列表");
			ApplicationUtil.serverProxy.begin_getSubjectList("2", "", 0,
					AppConstants.PAGE_SIZE, TermUtil.getCtx(myActivity), callback);
		}
	}

	public static LinearLayout getFooterView(TutorialMainActivity activity) {
		return activity.footerView;
	}

	public static boolean isLoadMore(TutorialMainActivity activity) {
		return activity.loadMore;
	}

	public static int getOffset(TutorialMainActivity activity) {
		return activity.offset;
	}

	@Override
	public void initValue() {
		
		// Reported through the application context, once each time the screen is built.
		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_tutorial_subject_list");
		// 设置尾部视图
		footerInflater = LayoutInflater.from(myActivity);
		// The footer is inflated detached; showSubjects adds it to the list only at the end of the
		// data.
		footerView = (LinearLayout) footerInflater.inflate(
				R.layout.pulltorefresh_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_title);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.pull_to_refresh_progress);

		backLayout = (RelativeLayout) this.findViewById(R.id.title_layout);
		selectLayout = (RelativeLayout) this
				.findViewById(R.id.tutorial_select_view);
		listView = (PullToRefreshListView) this
				.findViewById(R.id.tutorial_main_list_view);
		// 设置头部
		inflater = LayoutInflater.from(this);
		// The header is inflated with no parent; only its category layouts are looked up here.
		headerView = inflater.inflate(R.layout.tutorial_category, null);
		firstCategoryLayout = (LinearLayout) headerView
				.findViewById(R.id.first_category_layout);
		secondCategoryLayout = (LinearLayout) headerView
				.findViewById(R.id.second_category_layout);
		thirdCategoryLayout = (LinearLayout) headerView
				.findViewById(R.id.third_category_layout);
		contentLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		// 调用获取数据的接口
		fetchSubjects(loadMore);
	}

	@Override
	public void bindEvent() {
		// The main layout is shown only after init has reached bindEvent, once the views are
		// wired.
		contentLayout.setVisibility(View.VISIBLE);
		backLayout.setOnClickListener(this);
		selectLayout.setOnClickListener(this);
		firstCategoryLayout.setOnClickListener(this);
		secondCategoryLayout.setOnClickListener(this);
		listView.setOnRefreshListener(new TutorialMainRefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_layout:
			this.finish();
			this.overridePendingTransition(R.anim.in_from_up, R.anim.out_to_down);
			break;
		case R.id.tutorial_select_view: {
			// Opens the selection screen on top of this one without finishing this one.
			startActivity(new Intent(this, TutorialSelectActivity.class));
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tutorial_main);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			// Unlike a fresh start, a restore also calls RecipeStore.clear() before starting
			// LaunchActivity.
			RecipeStore.clear();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	protected void onPause() {
		// Ends the Umeng page and session tracking begun in onResume, under the same page name.
		super.onPause();
		MobclickAgent.onPageEnd("TutorialMainActivity");
		MobclickAgent.onPause(this);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TutorialMainActivity");
		MobclickAgent.onResume(this);
	}
}

/*
 * Shows a paged, pull-to-refresh list of subjects from the server, filtered by a code that
 * defaults to "0" and can be replaced by the filterCode intent extra. onCreate either builds the
 * screen or, when restored from saved state, finishes and opens LaunchActivity instead. initValue
 * finds views, builds the footer and requests the first page; bindEvent attaches the back button,
 * item click and refresh listeners. Replies come back through SubjectListCallback to the shared
 * SubjectHandler. The static accessors give those outside classes access to offset, loadMore,
 * canLoad, the list, the footer, the empty view and the subject data.
 */
package com.prirelor.beike.activity.subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.TermUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Subject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.SubjectAdapter;
import unnamed.SubjectHandler;
import unnamed.SubjectItemClickListener;
import unnamed.SubjectListCallback;
import unnamed.SubjectRefreshListener;

/**
 * 专题
 */
public class SubjectMainActivity extends BaseActivity implements
		View.OnClickListener {

	// 标题部分
	private RelativeLayout backButton;

	// 页面相关控制
	private LayoutInflater inflater;
	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;

	// 状态
	private RelativeLayout emptyView;

	// listview相关
	private SubjectAdapter adapter;
	private PullToRefreshListView listView;

	// 数据相关
	private List<Subject> subjectList = new ArrayList<Subject>();
	private boolean canLoad = true;
	private boolean loadMore = false;
	/**
	 * Cleared right after each request is sent, and set when a short last page arrives.
	 */
	private boolean refreshing = false;
	private int offset = 0;
	/**
	 * One handler serves all requests; each SubjectListCallback wraps it together with the
	 * loadMore value at request time.
	 */
	private SubjectHandler callback = new SubjectHandler(
			SubjectMainActivity.this);
	/**
	 * Sent with every subject request; it stays "0" unless the intent carries a filterCode extra.
	 */
	private String filterCode = "0";

	// 供外部回调类访问的方法
	public static void setOffset(SubjectMainActivity activity, int offset) {
		activity.offset = offset;
	}

	public static void showSubjects(SubjectMainActivity activity, List subjects, boolean loadMore) {
		activity.showSubjects(subjects, loadMore);
	}

	public static void setLoadMore(SubjectMainActivity activity, boolean loadMore) {
		activity.loadMore = loadMore;
	}

	public static boolean isLoadMore(SubjectMainActivity activity) {
		return activity.loadMore;
	}

	public static PullToRefreshListView getListView(SubjectMainActivity activity) {
		return activity.listView;
	}

	public static void setCanLoad(SubjectMainActivity activity, boolean canLoad) {
		activity.canLoad = canLoad;
	}

	public static RelativeLayout getEmptyView(SubjectMainActivity activity) {
		return activity.emptyView;
	}

	public static List getSubjectList(SubjectMainActivity activity) {
		// Returns the same list object the adapter was built on after a first load, not a copy.
		return activity.subjectList;
	}

	public static Activity getContextActivity(SubjectMainActivity activity) {
		return activity.myActivity;
	}

	public static LinearLayout getFooterView(SubjectMainActivity activity) {
		return activity.footerView;
	}

	public static void requestSubjects(SubjectMainActivity activity) {
		activity.requestSubjects();
	}

	public static int getOffset(SubjectMainActivity activity) {
		return activity.offset;
	}

	/**
	 * 显示专题
	 *
	 * @param subjects
	 *            专题list
	 * @param loadMore
	 *            是否是加载更多
	 */
	private void showSubjects(List<Subject> subjects, boolean loadMore) {
		// In the empty case the test reads the loadMore field set through setLoadMore, not the
		// parameter. When the field is true, the list stops pulling from the end and shows the
		// '没有更多了' footer; otherwise nothing changes.
		if (subjects == null || subjects.size() == 0) {
			if (this.loadMore) {
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				listView.getRefreshableView().addFooterView(footerView);
			}
		} else {
			// Appending keeps the adapter and notifies it, so it relies on a first load having
			// created one. A first load swaps in the new list and creates a new SubjectAdapter.
			if (loadMore) {
				subjectList.addAll(subjects);
				adapter.notifyDataSetChanged();
			} else {
				subjectList = subjects;
				adapter = new SubjectAdapter(SubjectMainActivity.this,
						subjectList);
				listView.setAdapter(adapter);
			}

			// A page shorter than subjectListPageSize ends paging. Example: with a page size of
			// 10, a reply of 4 subjects sets refreshing, switches to PULL_FROM_START and adds the
			// end footer; 10 subjects leave paging open.
			if (subjects.size() >= 0 && subjects.size() < AppConstants.subjectListPageSize) {
				refreshing = true;
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				listView.getRefreshableView().addFooterView(footerView);
			}
		}
	}

	/**
	 * 请求专题
	 */
	private void requestSubjects() {
		// The callback is built before the request, so it carries the current loadMore flag with
		// the reply.
		SubjectListCallback callback = new SubjectListCallback(this.callback,
				loadMore);
		System.out.println("获取专题列表");

		// Only load-more sends offset, while a refresh asks again from 0. The first argument is
		// "1" in both cases.
		if (loadMore) {
			ApplicationUtil.serverProxy.begin_getSubjectList("1", filterCode,
					offset, AppConstants.subjectListPageSize,
					TermUtil.getCtx(myActivity), callback);
			refreshing = false;
		} else {
			ApplicationUtil.serverProxy.begin_getSubjectList("1", filterCode,
					0, AppConstants.subjectListPageSize, TermUtil.getCtx(myActivity),
					callback);
			refreshing = false;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.prirelor.beike.activity.BaseActivity#initViews()
	 */
	@Override
	public void initValue() {
		// Logs an analytics event each time the list screen is set up.
		MobclickAgent.onEvent(ApplicationUtil.myContext,
				"open_recipe_subject_list");
		backButton = (RelativeLayout) super.findViewById(R.id.top_bar_back_btn);
		listView = (PullToRefreshListView) super
				.findViewById(R.id.subject_listview);

		emptyView = (RelativeLayout) super.findViewById(R.id.empty_layout);
		listView.setVisibility(View.VISIBLE);

		// 分页
		inflater = LayoutInflater.from(myActivity);
		footerView = (LinearLayout) inflater.inflate(
				R.layout.listview_footer_view, null);
		footerText = (TextView) footerView
				.findViewById(R.id.listview_footer_text);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_footer_progress);

		// The extra overrides the default filter before the first request, so that request already
		// uses it.
		if (this.getIntent().hasExtra("filterCode")) {
			filterCode = this.getIntent().getStringExtra("filterCode");
		}

		requestSubjects();

	}

	/*
	 * (non-Javadoc)
	 * @see com.prirelor.beike.activity.BaseActivity#initListeners()
	 */
	@Override
	public void bindEvent() {

		// The empty view starts visible; outside classes reach it through getEmptyView.
		emptyView.setVisibility(View.VISIBLE);

		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(new SubjectItemClickListener(
				SubjectMainActivity.this));

		listView.setOnRefreshListener(new SubjectRefreshListener(
				SubjectMainActivity.this));
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.top_bar_back_btn:
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				break;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null saved state means the screen is being recreated. Instead of restoring it, the
		// code calls super.onCreate with null, finishes, and restarts from LaunchActivity.
		// super.onCreate is called on both paths.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			super.setContentView(R.layout.subject_main);
			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			this.startActivity(intent);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with onPageStart and onResume in onResume under the same page name, so
		// MobclickAgent can time the visit.
		MobclickAgent.onPageEnd("SubjectMainActivity");
		MobclickAgent.onPause(this);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SubjectMainActivity");
		MobclickAgent.onResume(this);
	}

}

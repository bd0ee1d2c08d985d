/*
 * Shows a pull-to-refresh list of Subject items that are fetched page by page through the
 * asynchronous begin_getSubjectList call. initValue shows the loading panel and posts a delayed
 * message, and the handler then requests page 0. Replies arrive as handler messages, and bindData
 * turns them into a new adapter for a first page or appends them for later pages. The pull
 * listeners, the handler and the request method share pagerIndex and the list mode. Pull-up is
 * enabled only after a non-empty page, and a failed page rolls pagerIndex back so the same page
 * can be asked for again.
 */
package com.prirelor.beike.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.SubjectsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetSubjectList;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Subject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑列表页面
 */
public class SubjectListActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlBack;
	private RelativeLayout rlLoading;
	private PullToRefreshListView myListView;
	private List<Subject> myList = new ArrayList<Subject>();
	private SubjectsAdapter myAdapter;
	/**
	 * Index of the last page requested, where 0 is the first page; a pull-up raises it before the
	 * request, and a failure lowers it again, but never below 0.
	 */
	private int pagerIndex = 0;
	/**
	 * Passed to the request and its callback to mark a pull-up page request; a pull-down resets it
	 * to false.
	 */
	private boolean isPagerSearch = false;
	private UIHandler myHandler = new UIHandler();
	// 底部view
	private LinearLayout footView;
	private LayoutInflater inflater_foot;
	private TextView footTextview;
	private ProgressBar footProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating a discarded activity;
		// super.onCreate(null) stops saved view and fragment state from being restored before the
		// page closes itself.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_subject_list);
			init();
		} else {
			super.onCreate(null);
			finish();
			// 页面被系统回收后重建，重新从启动页进入
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		inflater_foot = LayoutInflater.from(myActivity);
		// Inflated with no parent so it can be added to and removed from the list view's footer
		// slot as needed.
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_subject);
		// Only pull-down is allowed until a non-empty page arrives, since there is nothing to page
		// past yet.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		AnimationUnit.downShowLoading(rlLoading);
		// The first request waits 500 ms while the loading panel animates in; the handler's 888888
		// case makes the request.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				// Removes any "no more" or "empty" footer from the previous load before starting
				// over from page 0.
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getSubjectList(isPagerSearch);

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Example: with pages 0 and 1 shown, pagerIndex goes from 1 to 2 and page 2 is
				// requested.
				pagerIndex++;
				isPagerSearch = true;
				getSubjectList(isPagerSearch);
			}

		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SubjectListActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SubjectListActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * Created in a field initializer of the activity, so it is bound to the main thread's looper
	 * and its cases can touch views directly.
	 */
	class UIHandler extends Handler {
		@Override
		@SuppressWarnings("unchecked")
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				// 延迟发起首次数据请求
				getSubjectList(false);
				break;
			// First-page result: the loading panel is hidden once, then msg.obj replaces the whole
			// list.
			case 10231:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<Subject> newSubjectList = (List<Subject>) msg.obj;
				bindData(newSubjectList, false);
				break;
			case 10232:
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// Undoes the pull-up increment so the next pull-up asks for the same page.
				// Example: 2 becomes 3 on pull-up, and the failure brings it back to 2.
				if (pagerIndex > 0) {
					pagerIndex--;
				}
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			case 10000:
				List<Subject> pagedSubjectList = (List<Subject>) msg.obj;
				bindData(pagedSubjectList, true);
				break;
			}
		}
	}

	private void getSubjectList(boolean isPage) {
		IceGetSubjectList back = new IceGetSubjectList(myActivity, myHandler, isPage);
		try {
			// The two branches differ only in the page argument: a paged request sends pagerIndex
			// and any other request sends 0; both use GlobalVarUtil.TOPIC_PAGER_COUNT as the page
			// size.
			if (isPage) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getSubjectList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "0",
						pagerIndex, GlobalVarUtil.TOPIC_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getSubjectList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "0", 0,
						GlobalVarUtil.TOPIC_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// A request that fails to start gets the same cleanup as the handler's 10232 failure
			// case.
			stopRefresh();
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if (pagerIndex > 0) {
				pagerIndex--;
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}

	}

	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	private void bindData(List<Subject> currentList, boolean isPageSearch) {
		if (currentList != null) {
			if (isPageSearch) {
				// Appends to the list installed by the last first-page bind and refreshes the
				// existing adapter; pull-up can only be enabled after that bind, so myAdapter is
				// already set.
				myList.addAll(currentList);
				myAdapter.update(myList);
			}
			else {
				// A first page replaces the list reference and gets a new adapter rather than
				// updating the old one.
				myList = currentList;
				myListView.onRefreshComplete();
				myAdapter = new SubjectsAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
			}
			// An empty page turns pull-up off and shows the footer: 没有更多了 after a paged request,
			// 暂无内容 for an empty first page.
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// A non-empty page enables pulling from both ends so that the next page can be
				// loaded.
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// A null result is handled the same way as an empty one.
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}

			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);

		}
	}
}

/*
 * Shows the tutorials attached to one tag, named by the "dataId", "dataType" and "dataName" intent
 * extras, in a pull-to-refresh list. initValue starts a loading animation and posts message 888888
 * to UIHandler after 500 ms, which makes the first, unpaged asynchronous request; pull-down
 * repeats that request from page zero, and pull-up asks for the next page. Replies return to the
 * same UIHandler, which hides the loader, then either calls bindData or rolls back the page
 * counter on error. The pagerIndex and isPagerSearch fields are shared by the refresh listener,
 * the request and the handler, so a reply is bound according to whatever isPagerSearch holds when
 * it arrives.
 */
package com.prirelor.beike.activity.tag;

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
import com.prirelor.beike.adapter.TutorialsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetTutorialsByTag;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TagTutorialsActivity extends BaseActivity implements View.OnClickListener {
	/* basic */
	private RelativeLayout rlBack;
	private PullToRefreshListView myListView; // 自定义ListView
	// 用来在设置到ListView后，来回加载指示
	private LayoutInflater inflater_foot;
	/**
	 * Footer row added to the list when a load returns nothing, holding a status text and a
	 * spinner; it is detached again when a non-empty list arrives or the user pulls down.
	 */
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	

	private TextView tvTitle;
	private int pagerIndex = 0; // 当前页码
	/**
	 * True while the latest request is a next-page load, which makes bindData append instead of
	 * replacing the list.
	 */
	private boolean isPagerSearch = false;
	private RelativeLayout rlLoading; // 页面打开时的loading图
	/* data */
	private TutorialsAdapter myAdapter; // 自定义listviewAdapter
	private UIHandler myHandler = new UIHandler();
	/**
	 * Holds every loaded note: a fresh load replaces it with the reply list, paged loads grow it
	 * in place, and its last entry supplies the cursor for the next page.
	 */
	private List<Note> myList = new ArrayList<Note>(); // 教程数据对象
	/* param */
	private String dataId;
	private String dataType;
	private String dataName;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_tag_tutorials);
			init();
		} else {
			// 解决当应用被退出，其他activity得到重启--  重新打开应用后，启动LaunchActivity
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		dataId = getIntent().getStringExtra("dataId");
		dataType = getIntent().getStringExtra("dataType");
		dataName = getIntent().getStringExtra("dataName");
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_note);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);

		/* Loading图和ListView加载时的提示 */
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView
				.findViewById(R.id.foot_progressBar);

		// 初始有下拉刷新
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		tvTitle.setText(dataName + "的教程 ");
		// loading打开动画
		AnimationUnit.downShowLoading(rlLoading);
		// 初始化数据
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		/** 自定义ListView刷新事件 */
		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						myListView
								.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						// Dropping the footer before reloading keeps a stale "no more" or "empty"
						// footer from showing above fresh results.
						myListView.getRefreshableView()
								.removeFooterView(footView);
						// 每次下拉都认为是当新数据加载
						pagerIndex = 0;
						isPagerSearch = false;
						getTutorialsByTag(isPagerSearch);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The page number is raised before the request; if the call throws or the
						// handler gets 10243 it is lowered again, so a failed load of page 3
						// leaves pagerIndex at 2 for the next pull-up.
						pagerIndex++;
						isPagerSearch = true;
						getTutorialsByTag(isPagerSearch);
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TagTutorialsActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TagTutorialsActivity");
		MobclickAgent.onPause(this);
	}

	/********************************************************************************************************/
	// 获取标签的教程
	private void getTutorialsByTag(boolean isPage) {
		IceGetTutorialsByTag back = new IceGetTutorialsByTag(myActivity,
				myHandler, isPage);
		try {
			if (isPage) {
				// The last note's id is sent along with the page number; with an empty list it
				// stays the empty string.
				String tutorialId = "";
				if (myList != null && myList.size() > 0) {
					tutorialId = myList.get(myList.size() - 1).id;
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getTutorialsByTag(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, dataId, dataType, pagerIndex,
						GlobalVarUtil.TUTORIAL_PAGER_COUNT, tutorialId,
						TermUtil.getCtx(myActivity), back);
			} else {
				// A fresh load always asks for page 0 with no cursor, whatever pagerIndex holds.
				ApplicationUtil.ICE_APPINTFPRX.begin_getTutorialsByTag(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, dataId, dataType, 0,
						GlobalVarUtil.TUTORIAL_PAGER_COUNT, "",
						TermUtil.getCtx(myActivity), back);
			}

		} catch (Exception e) {
			// A failure while starting the call gets the same clean-up as a 10243 reply: the
			// refresh spinner stops, the loader hides and the page number rolls back.
			stopRefresh();
			if (rlLoading.getVisibility() == View.VISIBLE) {
				// 加载动画关闭
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			// 加载出错，减小页码
			if (pagerIndex > 0) {
				pagerIndex--;
			}
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}

	}

	/******************************************************** myhandler ****************************************************************/
	// 停止页面刷新
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	// 绑定数据
	private void bindData(List<Note> currentList, boolean isPagerSearch) {
		if (currentList != null) {
			if (isPagerSearch) {
				// myAdapter exists here because pull-up is enabled only by mode BOTH, which is set
				// only after a bind, and the first load is always unpaged and creates the adapter.
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// A fresh load adopts the reply list itself and wraps it in a new adapter,
				// dropping all earlier pages.
				myList = currentList;
				myListView.onRefreshComplete();
				myAdapter = new TutorialsAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
			}
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPagerSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPagerSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}

	class UIHandler extends Handler {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Code 10000 binds without touching the loader, while 10242 hides the loader first;
			// both read the current isPagerSearch.
			case 10000:
				bindData((List<Note>) msg.obj, isPagerSearch);
				break;
			case 10242:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					// 加载动画关闭
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				@SuppressWarnings("unchecked")
				List<Note> list = (List<Note>) msg.obj;
				bindData(list, isPagerSearch);
				break;
			// 解决如果加载出错，页码应该减小
			case 10243:
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					// 加载动画关闭
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// 加载出错，减小页码
				if (pagerIndex > 0) {
					pagerIndex--;
				}
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			case 888888: // 页面初始化获取数据
				getTutorialsByTag(false);
				break;
			}
		}
	}
}

package com.prirelor.beike.activity.dynamic;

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
import com.prirelor.beike.adapter.NotificationAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetDynamicListByUser;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Dynamic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screen that lists the user's notices with pull-down reload and pull-up paging, and shows an
 * empty view when the first load returns nothing.
 */
public class NoticeActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlLoading;

	private RelativeLayout rlBack;
	private RelativeLayout rlSetting;

	private RelativeLayout rlNoContent;

	//AdminDynamicMsg列表和适配器
	private int pagerIndex = 0;
	private boolean isPagerSearch = false;
	private UIHandler myHandler = new UIHandler();
	private List<Dynamic> myList = new ArrayList<Dynamic>();//列表中的数据
	private NotificationAdapter myAdapter = null;

	private PullToRefreshListView myListView;

	private LayoutInflater inflater_foot;
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A restored state sends the user back to LaunchActivity instead of rebuilding this
		// screen.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_notice);

			init();

		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(NoticeActivity.this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlSetting = (RelativeLayout) findViewById(R.id.rl_setting);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_notice);
		rlNoContent = (RelativeLayout) findViewById(R.id.rl_no_content);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);

		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		AnimationUnit.downShowLoading(rlLoading);
		// The first load is posted 500 ms later as message 888888, after the loading panel starts
		// its show animation.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlSetting.setOnClickListener(this);

		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				// The footer is removed before a reload so a stale "no more" tip does not stay
				// under new data.
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getDynamic(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				pagerIndex++;
				isPagerSearch = true;
				getDynamic(isPagerSearch);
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

		case R.id.rl_setting:
			Intent intent = new Intent(myActivity, SettingReceiveActivity.class);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		}
	}

	@Override
	protected void onResume() {// 界面显示
		super.onResume();
		MobclickAgent.onPageStart("NoticeActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {// 界面停止
		super.onPause();
		MobclickAgent.onPageEnd("NoticeActivity");
		MobclickAgent.onPause(this);
	}

	public void onRefresh() {
		rlNoContent.setVisibility(View.GONE);
		myListView.setVisibility(View.VISIBLE);
		pagerIndex = 0;
		isPagerSearch = false;
		getDynamic(isPagerSearch);
	}

	public void bindData(List<Dynamic> currentList, boolean isPageSearch) {
		int stuSize = 0;
		//判断是否有列表
		if (currentList == null || currentList.size() == 0) {
			//没有获取到通知列表
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			footProgressBar.setVisibility(View.GONE);
			// The footer is added without removing it first; two empty results in a row without a
			// pull-down could add it twice.
			myListView.getRefreshableView().addFooterView(footView);
		} else {
			//获取到通知列表，去掉没有id的条目
			stuSize = currentList.size();
			Iterator<Dynamic> iter = currentList.iterator();
			while (iter.hasNext()) {
				Dynamic dy = iter.next();
				if (StringUtil.isEmpty(dy.id)) {
					// Entries with empty ids are removed because the next page starts from the
					// last entry's id; five items with two blank ids leave three.
					iter.remove();
				}
			}

			if (isPageSearch) {
				//至少已经获取过一次
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				//第一次绑定数据
				myList = currentList;
				myAdapter = new NotificationAdapter(myList, this);
				myListView.setAdapter(myAdapter);
				myListView.onRefreshComplete();
			}
			// After filtering, a page made up only of blank-id entries is treated like an empty
			// page.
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
				// Pull-up stays on after every non-empty page; paging ends only when an empty page
				// comes back.
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}
	}

	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	//从网络获取通知列表
	private void getDynamic(boolean isPagerSearch) {
		IceGetDynamicListByUser back = new IceGetDynamicListByUser(myActivity, myHandler, isPagerSearch);
		try {
			if (isPagerSearch) {
				//以已获取列表的末条记录作为分页起点
				String id = "";
				// With no items loaded, paging sends "" and asks for the first page again.
				if (myList != null && myList.size() > 0) {
					id = myList.get(myList.size() - 1).id;
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getNoticeListByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, id, GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getNoticeListByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "", GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			//获取失败
			stopRefresh();
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			// A failed page undoes the index increment, never going below zero.
			if (pagerIndex > 0) {
				pagerIndex--;
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}

	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			List<Dynamic> pStr = null;
			switch (msg.what) {
			case 10000:
				pStr = (List<Dynamic>) msg.obj;
				bindData(pStr, isPagerSearch);
				break;
			case 10252:
				//请求出错
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if (pagerIndex > 0) {
					pagerIndex--;
				}
				String desc = (String) msg.obj;
				ViewUtil.showToast(ApplicationUtil.myContext, desc);
				break;

			case 10097:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}

				// Receiving the first list counts as reading the notices, which clears the badge
				// flag used by MessagesByAdminActivity.
				GlobalVarUtil.unReadMessage.isUnReadDynamicByMe = false;
				pStr = (List<Dynamic>) msg.obj;
				// An empty first result swaps the list for the no-content view instead of showing
				// the footer tip.
				if (pStr != null && pStr.size() > 0) {
					bindData(pStr, isPagerSearch);
				} else {
					myListView.setVisibility(View.GONE);
					rlNoContent.setVisibility(View.VISIBLE);
				}
				break;

			case 888888:
				onRefresh();
				break;
			}
		}
	}
}

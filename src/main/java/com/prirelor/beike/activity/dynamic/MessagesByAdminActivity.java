package com.prirelor.beike.activity.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.SessionAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetSessionList;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists message sessions; the current user sees every session only when their id
 * equals the admin user's id, and a header row opens the notice list.
 */
public class MessagesByAdminActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private RelativeLayout rlBack;
	private RelativeLayout rlSetting;
	private RelativeLayout rlItem;

	private PullToRefreshListView listView;
	private LayoutInflater inflaterHeader;
	private View headView;

	private LayoutInflater inflaterFooter;
	private View footView;
	private TextView footTextview;

	private MyHandler myHandler = new MyHandler();

	//当前业务逻辑
	private SessionAdapter myAdapter;
	private List<Session> myList = new ArrayList<Session>();
	private boolean isPagerSearch = false;
	private int pagerIndex = 0;//记录当前所获取列表的页索引
	private int pager = 0;//记录所获取列表的页索引
	//新通知提示
	private ImageView ivHaveNotice;
	//消息接收器
	private MessageReceiver myReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A restored state means the process was recreated, so the screen is dropped and the app
		// restarts at LaunchActivity instead of rebuilding.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_messages_by_admin);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(MessagesByAdminActivity.this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlSetting = (RelativeLayout) findViewById(R.id.rl_setting);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);

		listView = (PullToRefreshListView) findViewById(R.id.lv_preltter);
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		inflaterHeader = LayoutInflater.from(this);
		headView = inflaterHeader.inflate(R.layout.layout_fn_session_list_header, null);
		rlItem = (RelativeLayout) headView.findViewById(R.id.rl_item);
		ivHaveNotice = (ImageView) headView.findViewById(R.id.iv_have_notice);
		inflaterFooter = LayoutInflater.from(this);
		footView = inflaterFooter.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		//增加至列表中
		listView.getRefreshableView().addHeaderView(headView);
		rlLoading.setVisibility(View.VISIBLE);

		//刷新列表
		onRefresh();
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlSetting.setOnClickListener(this);
		rlItem.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				onRefresh();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The page index moves ahead before the request; a failure later resets it to
				// pager, the count of pages actually received.
				pagerIndex++;
				isPagerSearch = true;
				getSessionList(isPagerSearch);
			}

		});
	}

	@Override
	protected void onResume() {// 界面显示
		super.onResume();
		// The unread flag may have changed while the screen was hidden, so the badge is refreshed
		// on every resume.
		haveReadDynamicByMe(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
		//注册消息广播
		IntentFilter filter1 = new IntentFilter("have_new_message");
		myReceiver = new MessageReceiver();
		// A new receiver is registered on each resume and unregistered in onPause, so exactly one
		// is active while the screen is visible.
		this.registerReceiver(myReceiver, filter1);
	}

	@Override
	protected void onPause() {// 界面停止
		super.onPause();
		this.unregisterReceiver(myReceiver);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_loading_failed:
			onRefresh();
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			break;
		case R.id.rl_setting:
			Intent intent = new Intent(myActivity, SettingReceiveActivity.class);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_item:
			Intent intent2 = new Intent(myActivity, NoticeActivity.class);
			myActivity.startActivity(intent2);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		}
	}

	class MyHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			List<Session> pStrTemp = null;
			switch (msg.what) {
			// A successful page bumps pager; a failure copies pager back into pagerIndex, so a
			// failed pull-up can be retried at the same index.
			case 10000:
				pager++;
				List<Session> pStr = (List<Session>) msg.obj;
				bindData(pStr, isPagerSearch);
				break;
			case 10251:
				String ex = (String) msg.obj;
				rlLoading.setVisibility(View.GONE);
				// The full-screen retry view is shown only for a first load; a failed page keeps
				// the list already on screen.
				if (!isPagerSearch) {
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				listView.onRefreshComplete();
				ViewUtil.showToast(ApplicationUtil.myContext, ex);
				pagerIndex = pager;
				break;
			case 10064:
				rlLoading.setVisibility(View.GONE);
				List<Session> sessions = (List<Session>) msg.obj;
				if (!GlobalVarUtil.USERINFO.id.equals(GlobalVarUtil.ADMIN_USER.id)) {
					//非管理员只显示第一条会话
					pStrTemp = new ArrayList<Session>();
					// Non-admins see only the first session; an empty or missing list binds as
					// empty.
					if (sessions != null && !sessions.isEmpty()) {
						pStrTemp.add(sessions.get(0));
					}
					bindData(pStrTemp, isPagerSearch);
				} else {
					bindData(sessions, isPagerSearch);
				}
				break;
			case 888888:
				getSessionList(isPagerSearch);
				break;
			}
		}
	}

	//从网络获取私信列表
	private void getSessionList(boolean isPagerSearch) {
		IceGetSessionList back = new IceGetSessionList(myActivity, myHandler, isPagerSearch);
		try {
			if (isPagerSearch) {
				// Paging starts after the last loaded session's letter id, so myList must be
				// non-empty; with an empty list, get(size - 1) throws and the catch block reports
				// an unknown error.
				ApplicationUtil.ICE_APPINTFPRX.begin_getSessionList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myList.get(myList.size() - 1).letterInfo.id, GlobalVarUtil.NOTICE_PAGER_COUNT,
						TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getSessionList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "", GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			pagerIndex = pager;
			stopRefresh();
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
		}
	}

	//绑定数据
	private void bindData(List<Session> currentList, boolean isPageSearch) {
		//判断是否有列表
		if (currentList == null || currentList.size() == 0) {
			listView.onRefreshComplete();
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (GlobalVarUtil.USERINFO.id.equals(GlobalVarUtil.ADMIN_USER.id)) {
				// The footer is removed before being added so repeated empty results never stack a
				// second copy.
				listView.getRefreshableView().removeFooterView(footView);
				footTextview.setText("没有更多了");
				listView.getRefreshableView().addFooterView(footView);
			}
		} else {
			if (isPageSearch) {
				// Paged results extend the list in place; the adapter must already exist from a
				// first load, or update fails.
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// A first load replaces the list object and builds a new adapter around it, so the
				// adapter and myList share one list.
				myList = currentList;
				myAdapter = new SessionAdapter(myList, myActivity, myHandler);
				listView.setAdapter(myAdapter);
				listView.onRefreshComplete();
			}
			// currentList is non-empty in this branch, so this check never succeeds.
			if (currentList.size() == 0) {
				listView.onRefreshComplete();
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (GlobalVarUtil.USERINFO.id.equals(GlobalVarUtil.ADMIN_USER.id)) {
					listView.getRefreshableView().removeFooterView(footView);
					footTextview.setText("没有更多了");
					listView.getRefreshableView().addFooterView(footView);
				}
			} else {
				listView.onRefreshComplete();
				if (GlobalVarUtil.USERINFO.id.equals(GlobalVarUtil.ADMIN_USER.id)) {
					// Pull-up paging is turned on only for the admin, matching the single-row view
					// non-admins get.
					listView.setMode(PullToRefreshBase.Mode.BOTH);
					listView.getRefreshableView().removeFooterView(footView);
				}
			}
		}
	}

	private void onRefresh() {
		// A full reload drops the footer and resets both page counters before requesting the first
		// page.
		listView.getRefreshableView().removeFooterView(footView);
		pager = 0;
		pagerIndex = 0;
		isPagerSearch = false;
		getSessionList(isPagerSearch);
	}

	private void stopRefresh() {
		listView.onRefreshComplete();
	}

	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("have_new_message")) {
				String type = intent.getStringExtra("type");
				// Only type "1" touches the badge; a broadcast without a "type" extra throws here.
				if (type.equals("1")) {//动态消息
					haveReadDynamicByMe(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
				}
			}
		}

	}

	public void haveReadDynamicByMe(boolean isHave) {
		if (isHave == true) {
			ivHaveNotice.setVisibility(View.VISIBLE);
		} else {
			ivHaveNotice.setVisibility(View.GONE);
		}
	}

}

package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.dynamic.NoticeActivity;
import com.prirelor.beike.activity.recommand.user.RecommandUserMainActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Session;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConstants;
import unnamed.BaseFragment;
import unnamed.NewMessagesHandler;
import unnamed.NewMessagesRefreshListener;
import unnamed.SessionListAdapter;
import unnamed.SessionListCallback;

public class NewMessagesFragment extends BaseFragment implements View.OnClickListener {

	private RelativeLayout markReadLayout;
	private RelativeLayout recommendLayout;
	private TextView titleText;
	private PullToRefreshListView listView;
	private Activity activity;
	private RelativeLayout loadingLayout;

	private View headerView;
	private LayoutInflater inflater;
	private RelativeLayout noticeLayout;
	private ImageView redDot;

	private LayoutInflater footerInflater;
	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;

	private SessionListAdapter adapter = null;
	private List<Session> sessions = new ArrayList<Session>();
	private boolean requesting = false;
	private int page = 0;
	private boolean hasMore=false;

	private NewMessagesHandler handler = new NewMessagesHandler(this);
	private boolean visible;
	private boolean refreshing=false;
	private String userId = new String();
	private NewMessagesFragment$MessageReceiver messageReceiver;
	private boolean receiverRegistered = false;
	private boolean firstResume=false;

	// Accessors used by the handler, listener and receiver classes
	public static void setPage(NewMessagesFragment fragment, int page) {
		fragment.page = page;
	}

	public static void onSessionsLoaded(NewMessagesFragment fragment, List list, boolean loadMore) {
		fragment.showSessions(list, loadMore);
	}

	public static void setHasMore(NewMessagesFragment fragment, boolean hasMore) {
		fragment.hasMore = hasMore;
	}

	public static boolean isRefreshing(NewMessagesFragment fragment) {
		return fragment.refreshing;
	}

	public static RelativeLayout getLoadingLayout(NewMessagesFragment fragment) {
		return fragment.loadingLayout;
	}

	public static void loadSessions(NewMessagesFragment fragment, boolean loadMore) {
		fragment.fetchSessions(loadMore);
	}

	public static void setRequesting(NewMessagesFragment fragment, boolean requesting) {
		fragment.requesting = requesting;
	}

	public static boolean isRequesting(NewMessagesFragment fragment) {
		return fragment.requesting;
	}

	public static Activity getHostActivity(NewMessagesFragment fragment) {
		return fragment.activity;
	}

	public static void setRefreshing(NewMessagesFragment fragment, boolean refreshing) {
		fragment.refreshing = refreshing;
	}

	public static boolean hasMore(NewMessagesFragment fragment) {
		return fragment.hasMore;
	}

	public static PullToRefreshListView getListView(NewMessagesFragment fragment) {
		return fragment.listView;
	}

	public static TextView getFooterText(NewMessagesFragment fragment) {
		return fragment.footerText;
	}

	public static ProgressBar getFooterProgress(NewMessagesFragment fragment) {
		return fragment.footerProgress;
	}

	public static LinearLayout getFooterView(NewMessagesFragment fragment) {
		return fragment.footerView;
	}

	public static int getPage(NewMessagesFragment fragment) {
		return fragment.page;
	}

	public static TextView getTitleText(NewMessagesFragment fragment) {
		return fragment.titleText;
	}

	private void showSessions(List<Session> newSessions, boolean loadMore) {
		if (newSessions != null && newSessions.size() != 0) {
			if (loadMore) {
				sessions.addAll(newSessions);
				adapter.setData(sessions);
			} else {
				sessions = newSessions;
				adapter = new SessionListAdapter(sessions, activity, handler);
				listView.setAdapter(adapter);
				listView.onRefreshComplete();
			}
			if (newSessions.size() >= 0 && newSessions.size() < AppConstants.pageSize) {
				listView.onRefreshComplete();
				listView.setMode(Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				listView.getRefreshableView().addFooterView(footerView);
			} else {
				listView.onRefreshComplete();
				listView.getRefreshableView().removeFooterView(footerView);
			}
		} else {
			if (!loadMore) {
				sessions = new ArrayList<Session>();
				adapter = new SessionListAdapter(sessions, activity, handler);
				listView.setAdapter(adapter);
			}
			listView.onRefreshComplete();
		}
	}

	private void initViews() {
		markReadLayout = (RelativeLayout) rootView
				.findViewById(R.id.new_message_mark_read_layout);
		recommendLayout = (RelativeLayout) rootView
				.findViewById(R.id.new_message_layout_recommended_user);
		titleText = (TextView) rootView.findViewById(R.id.new_message_text);
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.new_message_list_view);
		loadingLayout = (RelativeLayout) rootView
				.findViewById(R.id.loading_layout);

		inflater = LayoutInflater.from(activity);
		headerView = inflater.inflate(R.layout.new_message_header, null);
		noticeLayout = (RelativeLayout) headerView
				.findViewById(R.id.new_message_notice_layout);
		redDot = (ImageView) headerView.findViewById(R.id.new_message_red_dot);

		footerInflater = LayoutInflater.from(activity);
		footerView = (LinearLayout) footerInflater.inflate(R.layout.footer,
				null);
		footerText=(TextView) footerView.findViewById(R.id.footer_text);
		footerProgress=(ProgressBar)footerView.findViewById(R.id.footer_progress);
		

		listView.getRefreshableView().addHeaderView(headerView);
		listView.setAdapter(adapter);
		if (GlobalVarUtil.unReadMessage.isUnReadDynamicByMe) {
			redDot.setVisibility(View.VISIBLE);
		} else {
			redDot.setVisibility(View.GONE);
		}
		markReadLayout.setOnClickListener(this);
		recommendLayout.setOnClickListener(this);
		noticeLayout.setOnClickListener(this);
		refresh();

		listView.setOnRefreshListener(new NewMessagesRefreshListener(this));
	}

	public void refresh() {
		listView.getRefreshableView().smoothScrollToPosition(0);
		requesting = true;
		refreshing=true;
		listView.setMode(Mode.BOTH);
		listView.getRefreshableView().removeFooterView(footerView);
		page = 0;
		hasMore = false;
		AnimationUnit.downShowLoading(loadingLayout);
		handler.sendEmptyMessageDelayed(888888, 500);
	}
	
	@Override
	public void setFragmentVisible(boolean visible) {
		super.setFragmentVisible(visible);
		this.visible=visible;
	}

	public void markAllRead() {
		for (int i = 0; i < sessions.size(); i++) {
			sessions.get(i).isAllReaded = true;
		}
		if (adapter != null) {
			adapter.setData(sessions);
		}
	}

	public void setRedDotVisible(boolean show) {
		if (show)
			redDot.setVisibility(View.VISIBLE);
		else
			redDot.setVisibility(View.GONE);
	}
	
	public void stopRefresh() {
		listView.onRefreshComplete();
	}
	
	private void fetchSessions(boolean loadMore) {
		SessionListCallback callback = new SessionListCallback(
				activity.getParent(), handler, loadMore);
		try {
			if (loadMore) {

				ApplicationUtil.serverProxy.begin_getSessionList(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						sessions.get(sessions.size() - 1).letterInfo.id, AppConstants.pageSize,
						TermUtil.getCtx(activity), callback);
			} else {

				ApplicationUtil.serverProxy.begin_getSessionList(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "",
						AppConstants.pageSize, TermUtil.getCtx(activity), callback);
			}
		} catch (Exception e) {
			if(loadMore){
				page--;
				stopRefresh();
			}
			if(refreshing){
				stopRefresh();
				if(requesting){
					AnimationUnit.upHideLoading(loadingLayout);
				}
			}else{
				AnimationUnit.upHideLoading(loadingLayout);
				stopRefresh();
			}
			
			
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext,
					AppConstants.requestFailedText);
			
		}
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.new_message_mark_read_layout:
			// 标记已读
			titleText.setTextColor(activity.getResources().getColor(
					R.color.black_grey));
			MobclickAgent.onEvent(ApplicationUtil.myContext, "mark_isread");
			try {
				ApplicationUtil.serverProxy.begin_markReaded(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id);
			} catch (Exception e) {

			}

			GlobalVarUtil.unReadMessage.isUnReadDynamicByFollow = false;
			GlobalVarUtil.unReadMessage.isUnReadDynamicByMe = false;
			GlobalVarUtil.unReadMessage.isUnReadLetter=false;
			setRedDotVisible(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
			markAllRead();
			((MainFragmentGroup)activity).updateUnreadState();

			break;
		case R.id.new_message_layout_recommended_user:
			// 推荐用户
			HashMap<String, String> eventValue = new HashMap<String, String>();
			eventValue.put("入口", "动态");
			MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", eventValue);
			Intent intent = new Intent(activity,
					RecommandUserMainActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.out_from_none);
			break;
		case R.id.new_message_notice_layout:
			// 提醒
			Intent i = new Intent(activity, NoticeActivity.class);
			activity.startActivity(i);
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.out_from_none);
			break;
		}
	}

	private View rootView;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.new_message_fragment, container,
				false);
		userId = GlobalVarUtil.USERINFO.id;
		firstResume=true;
		initViews();
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		if(visible){
			MobclickAgent.onPageEnd("MessagesFragment");
		}
		if (receiverRegistered) {
			activity.unregisterReceiver(messageReceiver);
			receiverRegistered = false;
		}
		
	}

	@Override
	public void onResume() {
		super.onResume();
		if(visible){
			MobclickAgent.onPageStart("MessagesFragment");
			setRedDotVisible(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
			if (GlobalVarUtil.unReadMessage.isUnReadLetter || GlobalVarUtil.unReadMessage.isUnReadDynamicByMe)
				titleText.setTextColor(activity.getResources().getColor(
						R.color.black_red));
			else
				titleText.setTextColor(activity.getResources().getColor(
						R.color.black_grey));
			IntentFilter intentFilter = new IntentFilter("have_new_message");
			messageReceiver = new NewMessagesFragment$MessageReceiver(this);
			activity.registerReceiver(messageReceiver, intentFilter);
			receiverRegistered = true;
			if(!userId.equals(GlobalVarUtil.USERINFO.id)){
				refresh();
				userId =GlobalVarUtil.USERINFO.id;
			}
			if(firstResume){
				firstResume=false;
			}else if(GlobalVarUtil.unReadMessage.isUnReadLetter){
				refresh();
			}
			
		  }
	}



}

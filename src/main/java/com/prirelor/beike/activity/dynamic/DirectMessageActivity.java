package com.prirelor.beike.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MessageBaseActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beikeInterface.Session;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.DirectMessageActivityCallback;
import unnamed.DirectMessageRefreshListener;
import unnamed.DirectMessageScrollListener;
import unnamed.SessionListAdapter;
import unnamed.SessionListCallback;

public class DirectMessageActivity extends MessageBaseActivity implements
		View.OnClickListener {


	private PullToRefreshListView listView;
	
	private RelativeLayout emptyLayout;
	private Handler handler;
	private boolean requesting = false;
	public boolean loadFinished = false;
	private boolean canRetry = true;
	private DirectMessageActivityCallback callback = new DirectMessageActivityCallback(
			this);
	private List<Session> sessions = new ArrayList<Session>();
	private SessionListAdapter adapter=null;
	private boolean hasMore=true;

	public static Handler getHandler(DirectMessageActivity activity) {
		return activity.handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	private void showSessions(List<Session> aSessions,boolean loadMore) {
		if (aSessions != null && aSessions.size() != 0) {
			if(loadMore){
				sessions.addAll(aSessions);
				adapter.setData(sessions);
			}else{
				sessions=aSessions;
				adapter=new SessionListAdapter(sessions, this, handler);
				listView.setAdapter(adapter);
				listView.onRefreshComplete();
			}
			if(aSessions.size() >= 0 && aSessions.size() < AppConstants.pageSize){
				listView.removeFooterView();
				loadFinished = true;
			
				if(requesting)
					listView.isFinal();
			}else{
				listView.onLoadingPageComplete();
			}
		} else {
			loadFinished = true;
			listView.removeFooterView();
			listView.isFinal();

		}
	}

	public static boolean hasMore(DirectMessageActivity activity)
	{
		return activity.hasMore;
	}
	
	public static void setHasMore(DirectMessageActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
	}

	public static void setCanRetry(DirectMessageActivity activity, boolean canRetry) {
		activity.canRetry = canRetry;
	}

	public static boolean canRetry(DirectMessageActivity activity) {
		return activity.canRetry;
	}

	public static void onSessionsLoaded(DirectMessageActivity activity, List list, boolean loadMore) {
		activity.showSessions(list, loadMore);
	}

	public static PullToRefreshListView getListView(DirectMessageActivity activity) {
		return activity.listView;
	}

	public static void setRequesting(DirectMessageActivity activity, boolean requesting) {
		activity.requesting = requesting;
	}

	public static RelativeLayout getEmptyLayout(DirectMessageActivity activity) {
		return activity.emptyLayout;
	}

	public static void loadSessions(DirectMessageActivity activity, boolean loadMore) {
		activity.fetchSessions(loadMore);
	}

	private LayoutInflater inflater;
	private View headerView;
	private RelativeLayout noticeLayout;
	private ImageView redDot;
	@Override
	public void initViews() {

		inflater=LayoutInflater.from(activity);
		headerView=inflater.inflate(R.layout.new_message_header, null);
		noticeLayout=(RelativeLayout)headerView.findViewById(R.id.new_message_notice_layout);
		redDot=(ImageView)headerView.findViewById(R.id.new_message_red_dot);
		
		listView = (PullToRefreshListView) findViewById(R.id.direct_message_listview);
		emptyLayout = (RelativeLayout) findViewById(R.id.activity_message_empty_layout);
		listView.addHeaderView(headerView);
		adapter = new SessionListAdapter(sessions, this, handler);
		listView.setAdapter(adapter);
		if (GlobalVarUtil.unReadMessage.isUnReadDynamicByMe) {
			redDot.setVisibility(View.VISIBLE);
		} else {
			redDot.setVisibility(View.GONE);
		}
		resetList();
	}

	public void setRedDotVisible(boolean show) {
		if (show)
			redDot.setVisibility(View.VISIBLE);
		else
			redDot.setVisibility(View.GONE);
	}
	
	@Override
	public void initData() {
		noticeLayout.setOnClickListener(DirectMessageActivity.this);
		listView.setonRefreshListener(new DirectMessageRefreshListener(this));
		
		listView.setOnScrollListener(new DirectMessageScrollListener(this));

	}
	

	public void resetList() {
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		listView.setSelection(0);
		listView.showHeaderView();
		requesting = false;
		loadFinished = false;
		hasMore = true;
		fetchSessions(requesting);
	}

	private void fetchSessions(boolean loadMore) {
		SessionListCallback callback = new SessionListCallback(
				activity.getParent(), this.callback, loadMore);
		try {
			if(loadMore)

				ApplicationUtil.serverProxy.begin_getSessionList(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						sessions.get(sessions.size() - 1).letterInfo.id, AppConstants.pageSize,
						TermUtil.getCtx(activity), callback);
			else
				ApplicationUtil.serverProxy.begin_getSessionList(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "",
						AppConstants.pageSize, TermUtil.getCtx(activity), callback);
		} catch (Exception e) {
			listView.onRefreshComplete();
			listView.removeFooterView();
			ViewUtil.showToast(baseContext,
					AppConstants.requestFailedText);
			canRetry = true;
		}

	}

	public static boolean isLoadingMore(DirectMessageActivity activity) {
		return activity.requesting;
	}

	public void markAllRead() {
		for(int i=0;i<sessions.size();i++)
		{
			sessions.get(i).isAllReaded=true;
		}
		adapter.setData(sessions);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.new_message_notice_layout:
			// 提醒
			Intent i = new Intent(activity, NoticeActivity.class);
			activity.startActivity(i);
			activity.getParent().overridePendingTransition(R.anim.push_left_in,
					R.anim.out_from_none);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_direct_message);
		
		initComponents();
	}


	

	

}

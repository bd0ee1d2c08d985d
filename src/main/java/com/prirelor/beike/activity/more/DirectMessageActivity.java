/*
 * Shows the signed-in user's private-message sessions in a pull-to-refresh list, fetched ten at a
 * time from the server proxy. reload clears the end flags and asks for the first page.
 * requestSessions makes an asynchronous call whose SessionListCallback carries an append flag.
 * showSessions then either replaces the list and adapter or appends to the shared sessions list.
 * Each following page is keyed by the letter id of the last loaded session, and the static helpers
 * give code outside the class access to the private fields and methods.
 */
package com.prirelor.beike.activity.more;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MessageBaseActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beikeInterface.Session;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.SessionCallback;
import unnamed.SessionListAdapter;
import unnamed.SessionListCallback;
import unnamed.SessionRefreshListener;
import unnamed.SessionScrollListener;

/**
 * 私信
 */
public class DirectMessageActivity extends MessageBaseActivity implements
		View.OnClickListener {

	private boolean refreshing = false;// 是否在刷新中
	private PullToRefreshListView listView;// 列表
	private Handler handler; // 事件
	private RelativeLayout emptyView;
	/**
	 * Set once a batch shorter than the page size arrives, and cleared again by reload.
	 */
	public boolean reachedEnd = false;

	private boolean requestIdle = true;
	private SessionCallback callback = new SessionCallback(this);
	/**
	 * Backing list the adapter draws from; a fresh load replaces it wholesale and an append grows
	 * it in place.
	 */
	private List<Session> sessions = new ArrayList<Session>();
	private SessionListAdapter adapter = null;
	private boolean hasMore = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.direct_message);
		initComponents();
	}

	@Override
	public void initViews() {
		listView = (PullToRefreshListView) findViewById(R.id.session_list_view);
		emptyView = (RelativeLayout) findViewById(R.id.empty_layout);
		// handler is whatever setHandler stored before this runs, possibly null.
		adapter = new SessionListAdapter(sessions, this,handler);
		listView.setAdapter(adapter);
		reload();
	}

	@Override
	public void initData() {
		// Dereferences listView, so it has to run after initViews has looked it up.
		listView.setonRefreshListener(new SessionRefreshListener(this));
		listView.setOnScrollListener(new SessionScrollListener(this));
	}

	public void reload() {
		emptyView.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		listView.setSelection(0);
		listView.showRefreshing();
		// refreshing is false here, so the request below asks for the first page and its result
		// replaces the list rather than appending.
		refreshing = false;
		reachedEnd = false;
		hasMore = true;

		requestSessions(refreshing);
	}

	private void showSessions(List<Session> ls, boolean append) {
		if (ls == null || ls.size() == 0) {
			listView.hideLoadMore();
			listView.showNoMore();
		} else {
			if (append) {
				sessions.addAll(ls);
				adapter.setData(sessions);
			} else {
				// A fresh load drops the old list and adapter and attaches a new adapter built on
				// the received list.
				sessions = ls;

				adapter = new SessionListAdapter(sessions, this,handler);
				listView.setAdapter(adapter);
				listView.onRefreshComplete();
			}

			// A batch smaller than the page size of 10 ends paging: 7 items sets reachedEnd and
			// shows "no more", while exactly 10 keeps the load-more footer.
			if (ls.size() >= 0 && ls.size() < 10) {
				listView.hideLoadMore();
				reachedEnd = true;
				listView.showNoMore();
			} else {
				listView.showLoadMore();
			}
		}
	}

	/**
	 * 请求网络更新 message card 列表
	 */
	private void requestSessions(boolean append) {
		// The callback carries the append flag so the result can come back to showSessions in the
		// matching mode.
		SessionListCallback cb = new SessionListCallback(callback, append);
		try {
			// An append uses the letter id of the last loaded session as the cursor, and a first
			// page sends an empty string; with an empty list the get throws and lands in the catch
			// block.
			if (append)
				ApplicationUtil.serverProxy.begin_getSessionList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
						sessions.get(sessions.size() - 1).letterInfo.id, 10, cb);
			else
				ApplicationUtil.serverProxy.begin_getSessionList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "", 10,
						cb);
		} catch (Exception e) {
			// A synchronous failure resets the refresh and load-more indicators, shows the request
			// error toast and marks the request slot free again.
			listView.onRefreshComplete();
			listView.hideLoadMore();
			ViewUtil.showToast(baseContext,
					AppConfig.requestErrorMessage);
			requestIdle = true;
		}
	}
	
	public void setHandler(Handler handler){
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {

	}

	public static void onSessionsLoaded(DirectMessageActivity directMessageActivity, List list, boolean append) {
		directMessageActivity.showSessions(list, append);
	}

	public static void setHasMore(DirectMessageActivity directMessageActivity, boolean hasMore) {
		directMessageActivity.hasMore = hasMore;
	}

	public static boolean isRefreshing(DirectMessageActivity directMessageActivity) {
		return directMessageActivity.refreshing;
	}

	public static PullToRefreshListView getListView(DirectMessageActivity directMessageActivity) {
		return directMessageActivity.listView;
	}

	public static void setRequestIdle(DirectMessageActivity directMessageActivity, boolean requestIdle) {
		directMessageActivity.requestIdle = requestIdle;
	}

	public static RelativeLayout getEmptyView(DirectMessageActivity directMessageActivity) {
		return directMessageActivity.emptyView;
	}

	public static void setRefreshing(DirectMessageActivity directMessageActivity, boolean refreshing) {
		directMessageActivity.refreshing = refreshing;
	}

	public static void loadSessions(DirectMessageActivity directMessageActivity, boolean append) {
		directMessageActivity.requestSessions(append);
	}

	public static boolean isRequestIdle(DirectMessageActivity directMessageActivity) {
		return directMessageActivity.requestIdle;
	}

	public static boolean hasMoreSessions(DirectMessageActivity directMessageActivity) {
		return directMessageActivity.hasMore;
	}

}

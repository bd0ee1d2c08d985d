/*
 * Shows the user's notices in a pull-to-refresh list, requested from the server proxy 10 at a
 * time. resetList clears the paging state and requests the first page. loadNotices sends an
 * asynchronous request whose callback wraps a NoticeHandler, and onNoticesLoaded either replaces
 * the list or appends to it, depending on whether a first page or a next page arrived. The paging
 * flags are exposed through static accessors that take the instance explicitly.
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
import com.prirelor.beikeInterface.Notice;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.GetNoticeListCallback;
import unnamed.NoticeAdapter;
import unnamed.NoticeHandler;
import unnamed.NoticeRefreshListener;
import unnamed.NoticeScrollListener;

public class NotificationActivity extends MessageBaseActivity implements
		View.OnClickListener {
	private PullToRefreshListView msgListView;

	private RelativeLayout noMessageLayout;
	// 判断是否在加载中
	private boolean isLoading = false;
	private int page = 0;
	// 后面没有数据了
	public boolean nomoreMsg = false;

	private Handler handler;
	private boolean isCanRefresh = true;
	/**
	 * Holds a reference to this activity; each request wraps it in a new GetNoticeListCallback.
	 */
	private NoticeHandler callback = new NoticeHandler(
			NotificationActivity.this);
	// 加载的数据
	private List<Notice> newsList = new ArrayList<>();

	private NoticeAdapter newsAdapter = null;
	private boolean isNeedReload = true;

	public static Handler getHandler(NotificationActivity instance) {
		return instance.handler;
	}

	public static void setPage(NotificationActivity instance, int page) {
		instance.page = page;
	}

	public static void setNeedReload(NotificationActivity instance, boolean isNeedReload) {
		instance.isNeedReload = isNeedReload;
	}

	public static void setCanRefresh(NotificationActivity instance, boolean isCanRefresh) {
		instance.isCanRefresh = isCanRefresh;
	}

	public static boolean isLoading(NotificationActivity instance) {
		return instance.isLoading;
	}

	public static PullToRefreshListView getMsgListView(NotificationActivity instance) {
		return instance.msgListView;
	}

	public static void setLoading(NotificationActivity instance, boolean isLoading) {
		instance.isLoading = isLoading;
	}

	public static RelativeLayout getNoMessageLayout(NotificationActivity instance) {
		return instance.noMessageLayout;
	}

	public static void requestNotices(NotificationActivity instance, boolean isHasLoaded) {
		instance.loadNotices(isHasLoaded);
	}

	public static boolean isCanRefresh(NotificationActivity instance) {
		return instance.isCanRefresh;
	}

	public static boolean isNeedReload(NotificationActivity instance) {
		return instance.isNeedReload;
	}

	public static int getPage(NotificationActivity instance) {
		return instance.page;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_notify);
		initComponents();
	}

	/**
	 * 设置Handler
	 * 
	 * @param handler
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * 绑定控件
	 */
	@Override
	public void initViews() {
		msgListView = (PullToRefreshListView) findViewById(R.id.newsListView);
		noMessageLayout = (RelativeLayout) findViewById(R.id.noMessageLayout);
		newsAdapter = new NoticeAdapter(
				newsList, NotificationActivity.this);
		msgListView.setAdapter(newsAdapter);
		// Starts the first load as soon as the views and adapter are bound.
		resetList();
	}

	/**
	 * 监听事件
	 */
	@Override
	public void initData() {

		// 刷新事件
		msgListView.setonRefreshListener(new NoticeRefreshListener(this));
		// Pull-to-refresh and scroll events are delegated to listener objects that hold this
		// activity.
		msgListView.setOnScrollListener(new NoticeScrollListener(
				NotificationActivity.this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	/********************* 加载方法和Handler更新方法 *************************************/
	public void onNoticesLoaded(List<Notice> newsList,
			boolean isHasLoaded) {
		// A null or empty result only ends load-more, so the notices already shown stay in place.
		if (newsList == null || newsList.size() == 0) {
			msgListView.onLoadMoreComplete();
			msgListView.hideLoadMore();
		} else {

			// A next page is appended to the held list and pushed to the adapter; a first page
			// becomes the new backing list with a fresh adapter, and the refresh spinner stops.
			if (isHasLoaded) {
				this.newsList.addAll(newsList);
				newsAdapter.setList(this.newsList);
			} else {
				this.newsList = newsList;
				newsAdapter = new NoticeAdapter(
						NotificationActivity.this.newsList, this);
				msgListView.setAdapter(newsAdapter);
				msgListView.onRefreshComplete();
			}

			// 少于10条说明没有了
			if (newsList.size() >= 0 && newsList.size() < 10) {
				// Every request asks for 10 items, so a page of, say, 7 marks the end: nomoreMsg
				// is set and the footer hidden, while exactly 10 keeps load-more visible.
				msgListView.onLoadMoreComplete();
				nomoreMsg = true;
				msgListView.hideLoadMore();
			} else {
				msgListView.showLoadMore();
			}

		}
	}

	// 重置列表并重新加载
	public void resetList() {
		noMessageLayout.setVisibility(View.GONE);
		msgListView.setVisibility(View.VISIBLE);

		msgListView.setSelection(0);
		msgListView.prepareForRefresh();
		page = 0;
		isLoading = false;
		nomoreMsg = false;
		isNeedReload = true;
		// isLoading was just set to false, so this requests the first page with an empty cursor.
		loadNotices(isLoading);

	}

	// 加载通知列表，isHasLoaded 为 true 时接着最后一条加载下一页
	private void loadNotices(boolean isHasLoaded) {
		GetNoticeListCallback getReplyListCallback = new GetNoticeListCallback(
				callback, isHasLoaded);
		try {
			if (isHasLoaded) {
				// A next-page request uses the id of the last loaded notice as its cursor, so
				// newsList must be non-empty here.
				ApplicationUtil.serverProxy.begin_getNoticeList(
						GlobalVarUtil.USERINFO.id,
						newsList.get(newsList.size() - 1).msgContent.id, 10,
						getReplyListCallback);
			} else {
				ApplicationUtil.serverProxy.begin_getNoticeList(
						GlobalVarUtil.USERINFO.id, "", 10, getReplyListCallback);
			}

		} catch (Exception e) {
			// If the call throws at once, both spinners stop, an error toast shows, and refreshing
			// is allowed again.
			msgListView.onRefreshComplete();
			msgListView.onLoadMoreComplete();
			ViewUtil.showToast(baseContext, AppConfig.ERROR_TIP);
			isCanRefresh = true;
		}
	}
}

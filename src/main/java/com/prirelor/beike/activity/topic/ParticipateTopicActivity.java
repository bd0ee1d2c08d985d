/*
 * Lists the topics the signed-in user takes part in, fetched page by page from the server with
 * topic type "2" and the user id passed in two argument positions. A refresh through reloadTopics
 * resets the paging state and asks for offset 0, while an append asks from pageOffset. Both
 * replies come back through TopicListRequestCallback and reach renderTopics via the static entry
 * points. renderTopics either replaces the list and adapter or appends to them, and marks the end
 * of data so the list drops its footer.
 */
package com.prirelor.beike.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beikeInterface.Topic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.PullRefreshListener;
import unnamed.TopicListAdapter;
import unnamed.TopicListCallback;
import unnamed.TopicListRequestCallback;
import unnamed.TopicScrollListener;

/**
 * 参与的话题列表
 * 
 */
public class ParticipateTopicActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backLayout;
	private TextView titleView;
	private PullToRefreshListView topicListView;
	private RelativeLayout loadingLayout;
	private RelativeLayout emptyLayout;
	/**
	 * Replaced by a new instance on every refresh result; appends update it in place.
	 */
	private TopicListAdapter topicAdapter = null;
	private TopicListCallback callback = new TopicListCallback(this);
	/**
	 * Read only for append requests; reset to 0 by reloadTopics and otherwise changed through
	 * setPageOffset.
	 */
	private int pageOffset = 0;
	private boolean isLoading = false;
	/**
	 * Set once a page comes back empty or the list is shorter than a page; cleared only by
	 * reloadTopics.
	 */
	public boolean reachedEnd = false;
	private boolean refreshEnabled = true;
	private boolean loadMoreEnabled = true;
	private List<Topic> topics = new ArrayList<Topic>();

	/**
	 * A null or empty page ends paging and completes any pull-to-refresh. Otherwise an append adds
	 * the results to the kept list and refreshes the adapter, while a refresh takes the results
	 * list itself as topics and builds a new adapter around it.
	 */
	private void renderTopics(List<Topic> results, boolean isLoadMore) {
		if (results == null || results.size() == 0) {
			reachedEnd = true;
			topicListView.onRefreshComplete();
			topicListView.removeFooterView();
			topicListView.isFinal();
		} else {
			if (isLoadMore) {
				topics.addAll(results);
				topicAdapter.updateTopics(topics);
			} else {
				topics = results;
				topicAdapter = new TopicListAdapter(myActivity, topics);
				topicListView.setAdapter(topicAdapter);
				topicListView.onRefreshComplete();
			}
			// A list holding fewer topics than one page ends paging. For example, with a page size
			// of 20, a refresh that returns 12 topics marks the end and drops the footer, while a
			// full page leaves loading on.
			if (topics.size() >= 0 && topics.size() < AppConstants.pageSize) {
				reachedEnd = true;
				topicListView.removeFooterView();
				topicListView.isFinal();
			} else {
				topicListView.onLoadingPageComplete();
			}
		}
	}

	/**
	 * The two branches send the same request except for the offset, which a refresh always sets to
	 * 0. Only an exception while starting the call is handled here: it ends the refresh animation
	 * and shows the error toast.
	 */
	private void requestTopics(boolean append) {
		TopicListRequestCallback callback2 = new TopicListRequestCallback(myActivity, this.callback, append, "2");
		try {
			if (append) {
				ApplicationUtil.serverProxy.begin_getTopicList(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, "2", pageOffset,
						AppConstants.pageSize, TermUtil.getCtx(myActivity), callback2);
			} else {
				ApplicationUtil.serverProxy.begin_getTopicList(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, "2", 0, AppConstants.pageSize,
						TermUtil.getCtx(myActivity), callback2);
			}
		} catch (Exception e) {
			topicListView.onRefreshComplete();
			ViewUtil.showToast(myActivity, AppConstants.errorMessage);
		}
	}

	@Override
	public void initValue() {
		backLayout = (RelativeLayout) findViewById(2131165277);
		titleView = (TextView) findViewById(2131165236);
		topicListView = (PullToRefreshListView) findViewById(2131165524);
		loadingLayout = (RelativeLayout) findViewById(2131165362);
		emptyLayout = (RelativeLayout) findViewById(2131165305);
		// An adapter over the still-empty list exists before the first reply. The empty view
		// starts out visible, and other classes reach it through getEmptyLayout.
		topicAdapter = new TopicListAdapter(myActivity, topics);
		emptyLayout.setVisibility(View.VISIBLE);
		reloadTopics();
	}

	@Override
	public void bindEvent() {
		this.backLayout.setOnClickListener(this);
		topicListView.setonRefreshListener(new PullRefreshListener(this));
		topicListView.setOnScrollListener(new TopicScrollListener(this));
	}

	/**
	 * Restarts from the first page: scrolls to the top, shows the refresh header and clears the
	 * paging flags. isLoading has just been set to false, so requestTopics runs in refresh mode.
	 */
	public void reloadTopics() {
		this.topicListView.setSelection(0);
		this.topicListView.showHeaderView();
		this.pageOffset = 0;
		this.isLoading = false;
		this.reachedEnd = false;
		this.refreshEnabled = true;
		requestTopics(this.isLoading);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The back row's id; it closes the screen with a custom exit transition.
		case 2131165277:
			this.myActivity.finish();
			overridePendingTransition(2130968584, 2130968590);
			break;
		}
	}

	/**
	 * A restored instance is not rebuilt: it finishes and restarts the app from LaunchActivity. On
	 * a fresh start the content view is set before init(), so any later view lookups find this
	 * layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(null);
			setContentView(2130903103);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The same page name string is used in onResume and onPause, so each page start has a
		// matching end.
		MobclickAgent.onPageEnd("ParticipateTopicActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ParticipateTopicActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * Static entry points for the handler, callback and listener classes.
	 */
	public static void renderTopics(ParticipateTopicActivity activity, List list, boolean isLoadMore) {
		activity.renderTopics(list, isLoadMore);
	}

	public static void requestTopics(ParticipateTopicActivity activity, boolean append) {
		activity.requestTopics(append);
	}

	public static PullToRefreshListView getTopicListView(ParticipateTopicActivity activity) {
		return activity.topicListView;
	}

	public static RelativeLayout getEmptyLayout(ParticipateTopicActivity activity) {
		return activity.emptyLayout;
	}

	public static boolean isLoading(ParticipateTopicActivity activity) {
		return activity.isLoading;
	}

	public static void setLoading(ParticipateTopicActivity activity, boolean isLoading) {
		activity.isLoading = isLoading;
	}

	public static int getPageOffset(ParticipateTopicActivity activity) {
		return activity.pageOffset;
	}

	public static void setPageOffset(ParticipateTopicActivity activity, int pageOffset) {
		activity.pageOffset = pageOffset;
	}

	public static boolean isLoadMoreEnabled(ParticipateTopicActivity activity) {
		return activity.loadMoreEnabled;
	}

	public static void setLoadMoreEnabled(ParticipateTopicActivity activity, boolean loadMoreEnabled) {
		activity.loadMoreEnabled = loadMoreEnabled;
	}
}

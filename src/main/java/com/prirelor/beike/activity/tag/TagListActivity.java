/*
 * Shows a pull-to-refresh list of popular Tag items loaded by a single begin_getTagsByPopular
 * request, with no paging. initValue shows the loading panel and starts the request right away.
 * Replies reach UIHandler, which either rebinds the whole list or reports a failure. The handler
 * and the request method share isLoadingSucceed: until one load has succeeded, a failure swaps the
 * loading panel for a tappable failed panel. After that, a failure only shows a toast and keeps
 * the current list.
 */
package com.prirelor.beike.activity.tag;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.FindFragmentClassifyAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetTagListByPopular;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TagListActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlCommentTop, rlBack;
	private PullToRefreshListView mListView;
	private FindFragmentClassifyAdapter mAdapter;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private LayoutInflater mInflater;
	private View footView;
	private TextView tvfootview;
	/**
	 * Becomes true on the first successful load and is never reset, so later failures leave the
	 * shown list in place.
	 */
	private boolean isLoadingSucceed = false;
	private UIHandler uiHandler = new UIHandler();
	private List<Tag> myList = new ArrayList<Tag>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// With a saved bundle, super.onCreate(null) stops the system from restoring state before
		// the page closes and relaunches.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_tag_list);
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
		rlCommentTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		mListView = (PullToRefreshListView) findViewById(R.id.lv_tag);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		mInflater = LayoutInflater.from(myActivity);
		// Inflated without a parent so it can be attached as a list footer only when the list is
		// empty.
		footView = mInflater.inflate(R.layout.layout_list_foot, null);
		tvfootview = (TextView) footView.findViewById(R.id.foot_tipsTextView);

		// Only pull-down is enabled; the pull-up callback below does nothing.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		rlLoading.setVisibility(View.VISIBLE);
		getTagsByPopular();
	}

	@Override
	public void bindEvent() {
		rlCommentTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull-down reloads the full list; bindData ends the refresh animation on
				// success, and the 10166 case ends it on failure.
				getTagsByPopular();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top: {
			// Tapping the title bar passes the list view and the current data to
			// ViewUtil.setSelectionToTop.
			ViewUtil.setSelectionToTop(mListView.getRefreshableView(), myList);
			break;
		}
		case R.id.rl_back: {
			myActivity.finish();
			myActivity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		}
		// Tapping the failed panel brings back the loading panel and retries the same request.
		case R.id.rl_loading_failed: {
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			getTagsByPopular();
			break;
		}
		default:
			break;
		}
	}

	private void getTagsByPopular() {
		IceGetTagListByPopular back = new IceGetTagListByPopular(myActivity, uiHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTagsByPopular(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// A request that cannot start is reported like a 10166 failure message: the failed
			// panel appears only if nothing has loaded yet.
			if (!isLoadingSucceed) {
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TagListActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TagListActivity");
		MobclickAgent.onPause(this);
	}

	private class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10004: {
				@SuppressWarnings("unchecked")
				List<Tag> list = (List<Tag>) msg.obj;
				myList = list;
				isLoadingSucceed = true;
				rlLoading.setVisibility(View.GONE);
				bindData(myList);
				break;
			}
			case 10166: {
				mListView.onRefreshComplete();
				if (!isLoadingSucceed) {
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
				break;
			}
			default:
				break;
			}
		}
	}

	private void bindData(List<Tag> list) {
		// Removing the footer first stops it from being added twice across reloads; each load also
		// replaces the old adapter with a new one.
		mListView.getRefreshableView().removeFooterView(footView);
		mListView.onRefreshComplete();
		mAdapter = new FindFragmentClassifyAdapter(list, myActivity);
		mListView.setAdapter(mAdapter);
		// Both null and empty results show the 暂无内容 footer.
		if (list == null || list.size() == 0) {
			tvfootview.setText("暂无内容");
			mListView.getRefreshableView().addFooterView(footView);
		}
	}
}

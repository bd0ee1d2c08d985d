/*
 * Lists the users who praised a target, whose id and type come from the intent, in a
 * pull-to-refresh list loaded page by page. onCreate sets the layout, then initValue finds views,
 * builds the footer and requests the first page, and bindEvent attaches the back button and a
 * PraiseRefreshListener. Each request passes PraiseUserHandler and the current loadMore flag to a
 * PraiseListCallback. The static accessors let those outside classes set offset, loadMore and
 * canLoad, reach the list, footer and empty views, and call showUsers and requestPraiseList.
 */
package com.prirelor.beike.activity.recommand.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.PraiseListCallback;
import unnamed.PraiseRefreshListener;
import unnamed.PraiseUserAdapter;
import unnamed.PraiseUserHandler;

public class PraiseUserListActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backButton;

	// 列表
	private PullToRefreshListView listView;
	private PraiseUserAdapter adapter;

	// 页面相关控制
	private LayoutInflater inflater;
	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;
	private RelativeLayout loadingView;
	private RelativeLayout emptyView;
	private TextView titleView;

	// 查看用户列表所需信息
	private String targetId;
	private String targetType;

	// 数据相关
	private List<User> userList = new ArrayList<User>();
	/**
	 * One handler is shared by every request from this screen; each PraiseListCallback is given it
	 * together with the activity.
	 */
	private PraiseUserHandler callback = new PraiseUserHandler(
			PraiseUserListActivity.this);
	private boolean canLoad = true;
	private boolean loadMore = false;
	private boolean pending = false;
	/**
	 * Start index of the next page when loadMore is true; it is set from outside through
	 * setOffset, and a fresh load ignores it and asks from 0.
	 */
	private int offset = 0;

	// 供外部回调类访问的方法
	public static PullToRefreshListView getListView(PraiseUserListActivity activity) {
		return activity.listView;
	}

	public static void setOffset(PraiseUserListActivity activity, int offset) {
		activity.offset = offset;
	}

	public static void showUsers(PraiseUserListActivity activity, List users, boolean isMoreLoaded) {
		activity.showUsers(users, isMoreLoaded);
	}

	public static void setCanLoad(PraiseUserListActivity activity, boolean canLoad) {
		activity.canLoad = canLoad;
	}

	public static RelativeLayout getEmptyView(PraiseUserListActivity activity) {
		return activity.emptyView;
	}

	public static void setLoadMore(PraiseUserListActivity activity, boolean loadMore) {
		activity.loadMore = loadMore;
	}

	public static LinearLayout getFooterView(PraiseUserListActivity activity) {
		return activity.footerView;
	}

	public static void requestPraiseList(PraiseUserListActivity activity) {
		activity.requestPraiseList();
	}

	public static int getOffset(PraiseUserListActivity activity) {
		return activity.offset;
	}

	/**
	 * 显示点赞用户列表
	 *
	 * @param users
	 * @param isMoreLoaded
	 */
	private void showUsers(List<User> users, boolean isMoreLoaded) {
		// A null or empty result changes the view only on a load-more: the list stops offering
		// pull-from-end and shows the '没有更多了' footer. An empty first page leaves the list as it
		// was.
		if (users == null || users.size() == 0) {
			if (isMoreLoaded) {
				listView.onRefreshComplete();
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				listView.getRefreshableView().addFooterView(footerView);
			}
		} else {
			if (isMoreLoaded) {
				// Load-more appends to the current list and notifies the existing adapter, so it
				// expects a first load to have created that adapter. A first load instead replaces
				// the list and builds a new adapter around it.
				userList.addAll(users);
				adapter.notifyDataSetChanged();
			} else {
				userList = users;
				adapter = new PraiseUserAdapter(PraiseUserListActivity.this,
						userList, "赞的列表");
				listView.setAdapter(adapter);
				listView.onRefreshComplete();
			}

			// A page shorter than userListPageSize is the last one. Example: with a page size of
			// 20, a reply of 7 users ends the refresh, switches to PULL_FROM_START so pulling up
			// no longer loads, and adds the end footer; a full page of 20 leaves the mode
			// unchanged.
			if (users.size() >= 0 && users.size() < AppConstants.userListPageSize) {
				listView.onRefreshComplete();
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				listView.getRefreshableView().addFooterView(footerView);
			}
		}
	}

	/**
	 * 请求获取点赞用户
	 */
	private void requestPraiseList() {
		// The callback receives the loadMore value at this moment, so the reply is handled as a
		// page to append or as a list to replace.
		PraiseListCallback callback = new PraiseListCallback(myActivity,
				this.callback, loadMore);
		// Only load-more sends offset; a refresh always starts from 0 with the same page size.
		if (loadMore) {
			ApplicationUtil.serverProxy.begin_getPraiseList(
					GlobalVarUtil.USERINFO.sessionId, targetId, targetType, offset,
					AppConstants.userListPageSize, GlobalVarUtil.USERINFO.id,
					TermUtil.getCtx(myActivity), callback);
		} else {
			ApplicationUtil.serverProxy.begin_getPraiseList(
					GlobalVarUtil.USERINFO.sessionId, targetId, targetType, 0,
					AppConstants.userListPageSize, GlobalVarUtil.USERINFO.id,
					TermUtil.getCtx(myActivity), callback);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.prirelor.beike.activity.BaseActivity#initViews()
	 */
	@Override
	public void initValue() {
		inflater = LayoutInflater.from(myActivity);
		// The footer is inflated once here and reused; showUsers adds this same view when the end
		// of the list is reached.
		footerView = (LinearLayout) inflater.inflate(
				R.layout.listview_footer_view, null);
		footerText = (TextView) footerView
				.findViewById(R.id.listview_footer_text);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_footer_progress);

		targetId = this.getIntent().getStringExtra(AppConstants.extraTargetId);
		targetType = this.getIntent().getStringExtra(AppConstants.extraTargetType);

		backButton = (RelativeLayout) super.findViewById(R.id.top_bar_back_btn);

		titleView = (TextView) super.findViewById(R.id.top_bar_title);
		listView = (PullToRefreshListView) super
				.findViewById(R.id.praise_user_listview);

		// 状态
		loadingView = (RelativeLayout) super
				.findViewById(R.id.loading_layout);
		// The screen starts with the loading view hidden and the empty view shown; the empty view
		// is reachable through getEmptyView for reply handling.
		loadingView.setVisibility(View.GONE);

		emptyView = (RelativeLayout) super.findViewById(R.id.empty_layout);
		emptyView.setVisibility(View.VISIBLE);

		// The first page is requested before bindEvent attaches the refresh listener.
		requestPraiseList();

		titleView.setText("赞的用户列表");
	}

	/*
	 * (non-Javadoc)
	 * @see com.prirelor.beike.activity.BaseActivity#initListeners()
	 */
	@Override
	public void bindEvent() {
		backButton.setOnClickListener(this);
		listView.setOnRefreshListener(new PraiseRefreshListener(
				PraiseUserListActivity.this));
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.top_bar_back_btn:
				finish();
				// Called right after finish, so the closing screen slides out to the right.
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				break;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before initValue, which looks up views in it.
		super.setContentView(R.layout.praise_users);
		initValue();
		bindEvent();
	}

}

/*
 * Lists the users that match a keyword passed in the launching intent, loading them page by page
 * into a pull-to-refresh list. initValue shows the loading view and posts message 888888 half a
 * second later, which issues the first request; pulling down resets to page 0 and pulling up moves
 * to the next page. IceGetUsersByKeyword reports back through myHandler, and bindData either
 * replaces or appends to myList according to isPagerSearch, changing the list mode and a footer
 * message. On failure pagerIndex is stepped back, so the next pull-up asks for the same page
 * again.
 */
package com.prirelor.beike.activity.find;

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
import com.prirelor.beike.adapter.RecommandUserAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetUsersByKeyword;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * FindUserActivity
 * 发现更多用户
 * **/
public class FindUserActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout rlBack, rlTop, rlLoading;
	private PullToRefreshListView myListView;
	private RecommandUserAdapter myAdapter;
	private TextView tvTitle,footTextview;
	private ProgressBar footProgressBar;
	private LayoutInflater inflater_foot;
	private LinearLayout footView;

	private UIHandler myHandler = new UIHandler();
	/**
	 * Page number sent with paged requests; a pull-up raises it before the request and a failure
	 * lowers it, never below 0. For example, a failed pull-up from 2 to 3 returns it to 2.
	 */
	private int pagerIndex = 0;
	/**
	 * The handler reads its value at the time a reply arrives to choose between appending and
	 * replacing.
	 */
	private boolean isPagerSearch = false;// 是否分页查询

	private String keyWord;
	/**
	 * Replaced by the delivered list on a fresh load and appended to on paged loads; rl_top also
	 * uses it when scrolling back to the top.
	 */
	private List<User> myList = new ArrayList<User>();// adapter需要的数据集

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// On system recreation the activity finishes and restarts LaunchActivity rather than
		// restoring state.
		if (null == savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_find_user);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		keyWord = this.getIntent().getStringExtra(
				GlobalVarUtil.INTENT_KEY_KEY_WORD);
		// A keyword that StringUtil.isEmpty rejects is set to "", so the title and the request
		// always get a string.
		if (StringUtil.isEmpty(keyWord)) {
			keyWord = "";
		}

		// The footer is inflated once and reused, being added to and removed from the list's
		// refreshable view as results change.
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot
				.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);

		myListView = (PullToRefreshListView) this
				.findViewById(R.id.lv_user);
		rlLoading = (RelativeLayout) this.findViewById(R.id.rl_loading);
		rlTop = (RelativeLayout) this.findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		tvTitle = (TextView) this.findViewById(R.id.tv_title);

		// Only pull-down is enabled until a non-empty page arrives and switches the mode to BOTH.
		myListView.setMode(Mode.PULL_FROM_START);

		tvTitle.setText(keyWord);
				
		//按关键词加载搜索数据
		AnimationUnit.downShowLoading(rlLoading);
		// The first request waits 500 ms behind message 888888 and uses isPagerSearch's initial
		// false, so it loads page 0.
		myHandler.sendEmptyMessageDelayed(888888, 500L);

	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-down removes the footer and resets paging before a fresh page-0
						// request.
						myListView.setMode(Mode.PULL_FROM_START);
						myListView.getRefreshableView().removeFooterView(footView);
						pagerIndex = 0;
						isPagerSearch = false;
						getUserByKeyword(isPagerSearch);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						pagerIndex++;
						isPagerSearch = true;
						getUserByKeyword(isPagerSearch);
					}
				});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.rl_back:
			this.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_top:
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FindUserActivity");
		MobclickAgent.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FindUserActivity");
		MobclickAgent.onPause(this);

	}
	/**
	 * The paged branch sends pagerIndex and the fresh branch always sends 0. Both use
	 * MATERIAL_PAGER_COUNT as the page size along with the stored session id and user id. If
	 * starting the call throws, the same recovery as message 10215 runs.
	 */
	private void getUserByKeyword(boolean isPagerSearch) {
		IceGetUsersByKeyword back = new IceGetUsersByKeyword(myActivity,myHandler,isPagerSearch);
		try {
			if(isPagerSearch){
				ApplicationUtil.ICE_APPINTFPRX.begin_findUsersByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, keyWord,
						 pagerIndex,  GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity),back);
			}else{
				ApplicationUtil.ICE_APPINTFPRX.begin_findUsersByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, keyWord,
						0,  GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity),back);
			}


		} catch (Exception e) {
			stopRefresh();
			// 更新动画
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if (pagerIndex> 0) {
				pagerIndex--;
			}
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}
	}

	// 停止刷新
	private void stopRefresh() {
		myListView.onRefreshComplete();
	}
	/**
	 * A paged load appends to myList and calls update, so it relies on myAdapter having been built
	 * by an earlier fresh load. An empty or null result stops the refresh, limits the list to
	 * pull-down and adds the footer with one of two texts chosen by isPageSearch; a non-empty
	 * result enables pull-up and removes the footer.
	 */
	private void bindData(List<User> currentList,boolean isPageSearch) {
		if (null != currentList ) {
			if (isPageSearch) {
				myList .addAll(currentList);
				myAdapter.update(myList );
			} else {
				myList = currentList;
				myListView.onRefreshComplete();

				myAdapter = new RecommandUserAdapter(myActivity, myList,"");
				myListView.setAdapter(myAdapter);
			}
			
			if(currentList.size()==0){//数据为空
				stopRefresh();
				myListView.setMode(Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
				}else{
					footTextview.setText("\u6682\u65e0\u5185\u5bb9");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);

			}else{
				myListView.setMode(Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}else{//返回结果为空
			stopRefresh();
			myListView.setMode(Mode.PULL_FROM_START);
			if (isPageSearch) {
				footTextview.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
			}else{
				footTextview.setText("\u6682\u65e0\u5185\u5bb9");
			}
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}
	class UIHandler extends Handler {

		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Codes 10121 and 10000 both bind a List<User> from obj; only 10121 also hides the
			// loading view.
			case 10121:

				if (rlLoading.getVisibility() == View.VISIBLE) {

					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<User> tempList = (List<User>) msg.obj;
				bindData(tempList,isPagerSearch);
				break;
			// Here obj carries the text to show; the code ends refreshing, hides the loading view,
			// rolls pagerIndex back and shows that text as a toast.
			case 10215:
				stopRefresh();

				// 更新动画
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}

				if (pagerIndex> 0) {
					pagerIndex--;
				}
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;

			case 888888: {

				getUserByKeyword(isPagerSearch);
				break;
			}
			case 10000:

				bindData((List<User>) msg.obj,isPagerSearch);
				break;

			default:
				break;
			}

		}

	}

}

/*
 * Lists the user's score bill history in a pull-to-refresh list, fetched 20 items at a time over
 * an asynchronous Ice call. initValue builds a header with the balance passed in the Intent and
 * schedules the first fetch through UIHandler. A pull-down reloads page 0 and a pull-up asks for
 * the next page, both through getScoreBills. UIHandler turns result messages into bindDate calls
 * and error messages into toasts plus cleanup. pagerIndex and isPagerSearch are shared between the
 * listeners and the handler to track which page is in flight, and bindDate decides from the page
 * length whether more pages remain.
 */
package com.prirelor.beike.activity.sign;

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
import com.prirelor.beike.adapter.ScoreBillAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetScoreBills;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ScoreBill;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 贝壳账单Activity
 */
public class ScoreBillActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlTop;// 回到顶部
	private RelativeLayout rlBack;
	private RelativeLayout rlLoading;// 加载提示
	private PullToRefreshListView myListView;
	private List<ScoreBill> myList = new ArrayList<ScoreBill>();
	private ScoreBillAdapter myAdapter;
	/**
	 * Zero-based page number sent with paged requests; a pull-up increments it before requesting
	 * and every failure case decrements it, so a failed page is requested again on the next
	 * pull-up.
	 */
	private int pagerIndex = 0;// 加载第几页
	private boolean isPagerSearch = false;// 是否为分页加载，true为分页加载，false为非分页加载
	private UIHandler myHandler = new UIHandler();
	/**
	 * Only a pull-down sets this and nothing clears it, so after the first pull-down the handlers
	 * no longer hide rlLoading.
	 */
	private boolean isRefresh = false;// 标记是否为下拉刷新
	// footView
	private LayoutInflater inflater_foot;
	private LinearLayout footView;
	private ProgressBar footProgressBar;
	private TextView footTextview;
	private RelativeLayout rlNotContent;

	// headView
	private View headerView;
	private RelativeLayout rlItem;// 初始化积分
	private TextView tvBalance;//初始积分值
	private int balance;

	private RelativeLayout rlRule;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null state means the system is recreating this activity; instead of restoring the
		// list, the page closes itself and starts LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_score_bill);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			// 关闭当前页面并重新启动应用
			Intent intent = new Intent(ScoreBillActivity.this,LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		// Balance supplied by the caller and shown in the list header; it is 0 when the extra is
		// missing.
		balance=getIntent().getIntExtra(GlobalVarUtil.INTENT_KEY_BALANCE, 0);
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlRule=(RelativeLayout)findViewById(R.id.rl_rule);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_score_bill);
		rlNotContent=(RelativeLayout)findViewById(R.id.rl_no_content);
		// 初始化foot
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		
		//初始化header
		headerView = inflater_foot.inflate(R.layout.layout_fn_score_bill_header, null);
		rlItem = (RelativeLayout) headerView.findViewById(R.id.rl_item);
		tvBalance=(TextView)headerView.findViewById(R.id.tv_balance);
		tvBalance.setText(balance+"");
		myListView.getRefreshableView().addHeaderView(headerView);
		
		AnimationUnit.downShowLoading(rlLoading);
		// The first load is delayed 500 ms through the handler; message 888888 calls getScoreBills
		// while isPagerSearch is still false, so page 0 is fetched.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlRule.setOnClickListener(this);

		myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				// Mode.BOTH turns pull-up back on after bindDate may have switched it off for a
				// short page, and the "no more" footer is removed before reloading from page 0.
				myListView.setMode(Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getScoreBills(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// For example, after the first load pagerIndex is 0, so the first pull-up requests
				// page 1.
				pagerIndex++;
				isPagerSearch = true;
				getScoreBills(isPagerSearch);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:// listView回到顶部
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_rule://显示规则
			// Opens the rules page with the "scorePlan" extra so that it loads SCORE_TASKS_URL.
			Intent intent1 = new Intent(myActivity, GruopUpActivity.class);
			intent1.putExtra("scorePlan", "1");
			myActivity.startActivity(intent1);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ScoreBillActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ScoreBillActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * Ends the pull animation; it is called after every response or failure so the list leaves its
	 * refreshing state.
	 */
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * Created as a field with the no-argument Handler constructor, so it runs on the thread that
	 * builds the activity, which lets the cases below change views directly.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Replaces the whole list through bindDate(..., false); a null or empty result hides
			// the list and shows the no-content view instead.
			case 10130:// 积分账单成功
				if (!isRefresh)
					AnimationUnit.upHideLoading(rlLoading);
				List<ScoreBill> listBills = (List<ScoreBill>) msg.obj;
				if (listBills != null && listBills.size() != 0) {
					myListView.setVisibility(View.VISIBLE);
					rlNotContent.setVisibility(View.GONE);
					bindDate(listBills, false);
				} else {
					myListView.setVisibility(View.GONE);
					rlNotContent.setVisibility(View.VISIBLE);
				}
				break;

			// Appends results through bindDate(..., true); an empty page means the end was
			// reached, so pull-up is turned off and the "no more" footer is shown.
			case 10000:// ice返回结果
				List<ScoreBill> list = (List<ScoreBill>) msg.obj;
				if (list.size() > 0) {// 如果返回结果size>0绑定数据
					bindDate(list, true);
				} else {
					myListView.onRefreshComplete();
					myListView.setMode(Mode.PULL_FROM_START);
					footTextview.setText("没有更多了");
					footProgressBar.setVisibility(View.GONE);
					myListView.getRefreshableView().addFooterView(footView);
				}
				break;
			case 10055:// ice调用返回连接超时
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
				/** ice调用连接超时，listView 显示更新控件消失，并清空footView提示 */
				if (isPagerSearch) {
					// Rolls back the page that failed: for example, a failed request for page 3
					// leaves pagerIndex at 2, so the next pull-up asks for page 3 again. A
					// non-paged failure hides the initial loading banner unless a pull-down
					// started it.
					pagerIndex--;// 如果加载失败，pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						stopRefresh();
					}
				}
				break;
			// Same rollback and cleanup as the timeout case; only the toast text differs, and for
			// 10131 the text comes from msg.obj.
			case 10002:// ice调用没网络
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				if (isPagerSearch) {
					pagerIndex--;// 如果加载失败，pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						stopRefresh();
					}
				}
				break;
			case 10056:// service server出错
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
				if (isPagerSearch) {
					pagerIndex--;// 如果加载失败，pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						stopRefresh();
					}
				}
				break;
			case 10001:// 未知异常
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				if (isPagerSearch) {
					pagerIndex--;// 如果加载失败，pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						stopRefresh();
					}
				}
				break;
			case 10131:// 主动判断错误
				ViewUtil.showToast(myActivity, (String) msg.obj);
				if (isPagerSearch) {
					pagerIndex--;// 如果加载失败，pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						stopRefresh();
					}
				}
				break;
			case 888888:
				getScoreBills(isPagerSearch);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 账单
	 */
	private void getScoreBills(boolean isPagerSearch) {
		// The parameter shadows the field of the same name. The callback object is given myHandler
		// and this flag for the asynchronous begin_getScoreBills call.
		IceGetScoreBills back = new IceGetScoreBills(myActivity,
				myHandler, isPagerSearch);
		try {
			if (isPagerSearch) // 分页查询
			{
				// Both branches request 20 items; the non-paged branch always asks for page 0
				// regardless of pagerIndex.
				ApplicationUtil.ICE_APPINTFPRX.begin_getScoreBills(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, pagerIndex, 20, TermUtil.getCtx(myActivity), back);
			} else// 非分页查询
			{
				ApplicationUtil.ICE_APPINTFPRX.begin_getScoreBills(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, 0, 20, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// Reached only when starting the call throws, so no response will arrive; the loading
			// banner is hidden here and a toast shown instead.
			AnimationUnit.upHideLoading(rlLoading);
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
		}
	}

	/**
	 * 绑定数据
	 * 
	 * @param list
	 */
	private void bindDate(List<ScoreBill> list, boolean isPagerSearch) {
		// Null or empty input only ends the refresh animation.
		if (list != null && list.size() != 0) {
			if (isPagerSearch)// 分页
			{
				myList.addAll(list);
				myAdapter.update(myList);
			} else // 非分页
			{
				// A fresh load swaps in the received list and builds a new adapter, so rows from
				// earlier pages are dropped.
				myList = list;
				myAdapter = new ScoreBillAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
				myListView.onRefreshComplete();
			}

			// A page shorter than the page size of 20 is the last one. For 45 bills, pages 0 and 1
			// return 20 each and page 2 returns 5, which turns off pull-up and shows the "no more"
			// footer.
			if (list.size() >= 0 && list.size() < 20)// 数据加载完成
			{
				myListView.onRefreshComplete();
				myListView.setMode(Mode.PULL_FROM_START);// 去掉上拉加载更多
				footTextview.setText("没有更多了");
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);// 添加footView

			} else {
				// A full page may have more after it, so pull-up stays enabled and the footer is
				// removed.
				myListView.onRefreshComplete();
				myListView.getRefreshableView().removeFooterView(footView);// 移除footView
			}
		} else {
			myListView.onRefreshComplete();
		}
	}
}

/*
 * Shows a pull-to-refresh list of score goods, loaded 20 at a time from a remote service. On start
 * and on pull-down, page 0 is requested and replaces the list; a pull-up raises pagerIndex and
 * appends the next page. getScoreGoods starts an asynchronous call with an IceGetScoreGoods
 * callback that is given myHandler, and MyHandler acts on the returned result codes by binding
 * data through bindDate or showing error text. The pull listeners, the click handler and MyHandler
 * all share pagerIndex, isPagerSearch, myList and the footer view, and a failed next page steps
 * pagerIndex back so that the same page is asked for again.
 */
package com.prirelor.beike.activity.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.ScoreGoodsAdapter;
import com.prirelor.beike.adapter.ScoreGoodsNoContentAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetScoreGoods;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ScoreGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品兑换
 */
public class ScoreGoodsActivity extends BaseActivity implements OnClickListener {

	/**
	 * Built with the default Handler constructor, so it is bound to the looper of the thread that
	 * constructs the activity, and result messages are handled on that thread where views may be
	 * changed.
	 */
	private MyHandler myHandler = new MyHandler();

	private RelativeLayout rlBack, rlTop, rlLoadingFailed, rlLoading;
	private PullToRefreshListView myListView;
	private ScoreGoodsAdapter myAdapter;
	/**
	 * 上拉加载更多的提示
	 */
	private TextView footTextview;
	/**
	 * Holds the rows currently bound and stays null until the first non-empty page arrives. On a
	 * first page it becomes the received list itself, possibly with placeholder rows, and later
	 * pages are appended to it.
	 */
	private List<ScoreGoods> myList;
	private LinearLayout footView;
	private LayoutInflater inflater_foot;
	/**
	 * 分页查询
	 */
	private int pagerIndex = 0;
	/**
	 * True when the latest request asks for a next page. The error branches of MyHandler read it
	 * to decide between stepping pagerIndex back and filling an empty list with message rows.
	 */
	private boolean isPagerSearch = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being recreated from saved state. Instead of
		// restoring, it passes null to super, finishes and restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_score_goods);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void initValue() {
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_score_welfare);
		inflater_foot = LayoutInflater.from(myActivity);
		// Inflated once without a parent; it is attached to the list only as the "no more" footer
		// and removed again when new data arrives.
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		// Shown before the first request; MyHandler's first-page and error branches hide it again.
		rlLoading.setVisibility(View.VISIBLE);
		getScoreGoods(isPagerSearch);
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Mode.BOTH turns pull-up back on, because it may have been switched to
				// PULL_FROM_START when no more pages remained. The "no more" footer is removed for
				// the fresh list.
				myListView.setMode(Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getScoreGoods(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The page is advanced before the request, and a failure subtracts one again. For
				// example, pagerIndex 1 becomes 2, the request fails and it returns to 1, so the
				// next pull-up asks for 2 again.
				pagerIndex++;
				isPagerSearch = true;
				getScoreGoods(isPagerSearch);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			ScoreGoodsActivity.this.finish();
			// Called after finish so that the exit uses the slide-out-to-the-right animation.
			ScoreGoodsActivity.this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_loading_failed:
			// A retry always reloads page 0. The failure view is hidden before the request, so a
			// request that fails at once can show it again, and the back control stays available.
			isPagerSearch=false;
			pagerIndex = 0;
			rlLoadingFailed.setVisibility(View.GONE);
			getScoreGoods(isPagerSearch);
			rlBack.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * 停止刷新
	 */
	private void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * 
	 * 绑定数据
	 */
	private void bindDate(List<ScoreGoods> list, boolean isPagerSearch) {
		// 判断是否显示"没有更多记录"的提示的FootView
		boolean isShowFoot=true;
		// A null or empty result only ends the refresh animation, and the rows already bound stay
		// as they are.
		if (null == list || list.size() == 0) {
			myListView.onRefreshComplete();
		} else {
			if (isPagerSearch) {
				// A next page is appended to the existing rows, and the same adapter is updated
				// with the grown list.
				myList.addAll(list);
				myAdapter.update(myList);
			} else {
				// A first page replaces all rows and gets a new adapter, so any earlier pages are
				// dropped.
				myList = list;
				// 如果商品数量小于3，添加两个空的，显示占位Cell
				if (myList.size() < 3) {
					// The same placeholder object is appended twice, so 1 item gives 3 rows and 2
					// items give 4. The footer flag is cleared so that no "no more" footer shows
					// under the placeholders.
					isShowFoot=false;
					ScoreGoods goods = new ScoreGoods();
					goods.goodsId = "emptyByPersonal";
					myList.add(goods);
					myList.add(goods);
				}
				myAdapter = new ScoreGoodsAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
				myListView.onRefreshComplete();
			}
			/*
			 * 如果返回有数据，停掉刷新，移除FootView 如果返回的数据为0，停掉刷新
			 */
			if (0 == list.size()) {
				myListView.onRefreshComplete();
				myListView.setMode(Mode.PULL_FROM_START);
				if (isShowFoot) {
					footTextview.setText("没有更多了");
					myListView.getRefreshableView().addFooterView(footView);					
				}	
			} else {
				myListView.onRefreshComplete();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}
	}

	/**
	 * 
	 * 积分商品数据获得
	 */
	private void getScoreGoods(boolean isPagerSearch) {
		// 用来处理客户端调用服务器端方法
		IceGetScoreGoods back = new IceGetScoreGoods(myActivity, myHandler, isPagerSearch);
		try {
			// The call is asynchronous: it returns at once and the result arrives through the
			// callback. Both branches ask for 20 goods, but only a next page sends pagerIndex,
			// while a first page always sends 0.
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getScoreGoodsList(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, pagerIndex, 20, TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getScoreGoodsList(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, 0, 20, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// An exception while starting the call is handled like a failed result. The loading
			// view gives way to the retry view, and a failed next page takes back its pagerIndex
			// increment.
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
			stopRefresh();
			if (isPagerSearch) {
				pagerIndex--;
			}
			// The list is replaced by four rows of the error text, with pull-up off, only when
			// nothing is bound yet. Otherwise the current rows stay and only the toast reports the
			// failure.
			if (null == myList || myList.size() == 0) {
				myListView.setMode(Mode.PULL_FROM_START);
				String string = GlobalVarUtil.exception_unknown;
				List<String> stringList = new ArrayList<String>();
				stringList.add(string);
				stringList.add(string);
				stringList.add(string);
				stringList.add(string);
				ScoreGoodsNoContentAdapter adapter = new ScoreGoodsNoContentAdapter(myActivity, stringList);
				myListView.setAdapter(adapter);
			}
			ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}

	/**
	 * Results are bound by their code (10134 a first page, 10000 a next page), not by the
	 * isPagerSearch field, which a later pull can change before a result arrives.
	 */
	private class MyHandler extends Handler {
		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {
			// The normal Handler dispatch runs first, and then the switch below acts on msg.what.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10000:
				// 请求返回的数据
				List<ScoreGoods> list = (List<ScoreGoods>) msg.obj;
				// An empty next page marks the end of the data: pull-up is turned off and the "no
				// more" footer is shown.
				if (list.size() > 0) {
					bindDate(list, true);
				} else {
					myListView.onRefreshComplete();
					myListView.setMode(Mode.PULL_FROM_START);
					footTextview.setText("没有更多了");
					myListView.getRefreshableView().addFooterView(footView);
				}
				break;
			case 10134:
				// A first-page result hides the loading view whether or not it holds goods.
				rlLoading.setVisibility(View.GONE);
				List<ScoreGoods> list5 = (List<ScoreGoods>) msg.obj;
				// An empty first page is shown as four rows of the no-goods text, and only
				// pull-down stays enabled so that the user can retry.
				if (null != list5 && list5.size() > 0) {
					bindDate(list5, false);
				} else {
					myListView.onRefreshComplete();
					myListView.setMode(Mode.PULL_FROM_START);
					String string = GlobalVarUtil.NO_SCORE_GOODS_DESC;
					List<String> stringList = new ArrayList<String>();
					stringList.add(string);
					stringList.add(string);
					stringList.add(string);
					stringList.add(string);
					ScoreGoodsNoContentAdapter adapter = new ScoreGoodsNoContentAdapter(myActivity, stringList);
					myListView.setAdapter(adapter);
				}
				break;
			// Each error branch here follows one pattern: hide loading, show the retry view only
			// for a failed next page, toast the message and stop refreshing. A failed next page
			// then steps pagerIndex back and clears isPagerSearch, while a failed first page with
			// nothing bound shows four rows of the message instead. This branch uses the
			// no-network text.
			case 10002:
				rlLoading.setVisibility(View.GONE);
				if (isPagerSearch) {
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				} else {
					if (null == myList || myList.size() == 0) {
						myListView.setMode(Mode.PULL_FROM_START);
						String string = GlobalVarUtil.exception_nonet;
						List<String> stringList = new ArrayList<String>();
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						ScoreGoodsNoContentAdapter adapter = new ScoreGoodsNoContentAdapter(myActivity, stringList);
						myListView.setAdapter(adapter);
					}
				}
				break;
			case 10001:
				rlLoading.setVisibility(View.GONE);
				if (isPagerSearch) {
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				} else {
					if (null == myList || myList.size() == 0) {
						myListView.setMode(Mode.PULL_FROM_START);
						String string = GlobalVarUtil.exception_unknown;
						List<String> stringList = new ArrayList<String>();
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						ScoreGoodsNoContentAdapter adapter = new ScoreGoodsNoContentAdapter(myActivity, stringList);
						myListView.setAdapter(adapter);
					}
				}
				break;
			case 10056:// 服务端异常
				rlLoading.setVisibility(View.GONE);
				if (isPagerSearch) {
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				} else {
					if (null == myList || myList.size() == 0) {
						myListView.setMode(Mode.PULL_FROM_START);
						String string = GlobalVarUtil.exception_service;
						List<String> stringList = new ArrayList<String>();
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						ScoreGoodsNoContentAdapter adapter = new ScoreGoodsNoContentAdapter(myActivity, stringList);
						myListView.setAdapter(adapter);
					}
				}
				break;
			case 10055:// 连接超时
				rlLoading.setVisibility(View.GONE);
				if (isPagerSearch) {
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				} else {
					if (null == myList || myList.size() == 0) {
						myListView.setMode(Mode.PULL_FROM_START);
						String string = GlobalVarUtil.exception_timeout;
						List<String> stringList = new ArrayList<String>();
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						ScoreGoodsNoContentAdapter adapter = new ScoreGoodsNoContentAdapter(myActivity, stringList);
						myListView.setAdapter(adapter);
					}
				}
				break;
			// In this branch msg.obj carries the message text itself, which is shown both in the
			// toast and in the empty-list rows. The retry view is shown whether or not the request
			// was for a next page.
			case 10135:
				// 其它异常
				rlLoading.setVisibility(View.GONE);
				if (isPagerSearch) {
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				rlLoadingFailed.setVisibility(View.VISIBLE);
				ViewUtil.showToast(myActivity, (String) msg.obj);
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					stopRefresh();
					if (null == myList || myList.size() == 0) {
						myListView.onRefreshComplete();
						myListView.setMode(Mode.PULL_FROM_START);
						String string = (String) msg.obj;
						List<String> stringList = new ArrayList<String>();
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						stringList.add(string);
						ScoreGoodsNoContentAdapter adapter = new ScoreGoodsNoContentAdapter(myActivity, stringList);
						myListView.setAdapter(adapter);
					}
				}
				break;
			default:
				break;
			}

		};
	}

}

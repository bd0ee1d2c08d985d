/*
 * Shows a list of recommended users with pull-down refresh, pull-up paging, and a search box that
 * switches the list to keyword results. Each first-page load goes through the delayed handler
 * message 888888, which starts a recommendation or keyword request depending on keyWord. The
 * asynchronous Ice callbacks post results or error codes back to UIHandler, which passes result
 * lists to bindData. The fields pagerIndex, isPagerSearch and keyWord carry paging state between
 * the listeners, the requests and the handler. bindData either appends a page or replaces the list
 * and adapter, then switches the pull mode and the end-of-list footer.
 */
package com.prirelor.beike.activity.recommand.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.RecommandUserAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetRecommandUserList;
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

public class RecommandUserMainActivity extends BaseActivity implements View.OnClickListener {
	private RecommandUserAdapter adapter;
	/**
	 * Replaced by the server's list object on every first-page bind, so the adapter always wraps
	 * whichever instance is current.
	 */
	private List<User> myList = new ArrayList<User>();
	/**
	 * Created during field initialisation with the default Looper, so its messages are dispatched
	 * on the thread that built the activity.
	 */
	private UIHandler myHandler = new UIHandler();
	private RelativeLayout rlTop;
	private RelativeLayout rlBack;
	private TextView footTextview;
	private LayoutInflater inflater_foot;
	private LinearLayout footView;
	private ProgressBar footProgressBar;
	private PullToRefreshListView myListView;// 列表
	private RelativeLayout rlLoading;
	private RelativeLayout rlRecipeSearch;// 菜谱搜索
	private EditText edtWord;// 搜索词输入框
	private RelativeLayout rlDeleteWord;// 清理搜索词
	/**
	 * True when the next result should be appended as a page. UIHandler reads this field when the
	 * message arrives, not the value the request was started with.
	 */
	private boolean isPagerSearch = false;
	/**
	 * Empty or null means recommendation mode; any other text means results come from the keyword
	 * search.
	 */
	private String keyWord;
	/**
	 * Zero-based page number. Pull-up increments it before requesting, so after the first load
	 * (page 0) the first pull-up asks for page 1.
	 */
	private int pagerIndex = 0;

	// 事件
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_recommend_user);
		initValue();
		bindEvent();
	}

	@Override
	public void initValue() {
		inflater_foot = LayoutInflater.from(myActivity);
		// Inflated once and reused; bindData adds it to the list or removes it depending on
		// whether the last page was empty.
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_recommend_user);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlRecipeSearch = (RelativeLayout) findViewById(R.id.rl_search);
		edtWord = (EditText) findViewById(R.id.edt_word);
		edtWord.setHint("输入用户名称搜索");
		rlDeleteWord = (RelativeLayout) findViewById(R.id.rl_delete_word);
		// 显示数据
		AnimationUnit.downShowLoading(rlLoading);
		// The delay lets the loading animation show before the 888888 case in UIHandler starts the
		// first request. keyWord is still null here, so the recommended list is loaded.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlDeleteWord.setOnClickListener(this);
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// 下拉刷新业务
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				// Clearing the box fires the TextWatcher below, whose empty-text branch issues the
				// fresh recommendation request; nothing is requested directly here.
				edtWord.setText("");
				keyWord = "";
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// 上拉刷新业务
				pagerIndex = pagerIndex + 1;
				isPagerSearch = true;
				// The same pagerIndex is used for both modes; the current keyWord decides whether
				// the next page comes from recommendations or from the search.
				if (StringUtil.isEmpty(keyWord)) {
					getRecommendUserList(isPagerSearch);
				} else {
					getUserByKeyword(isPagerSearch, keyWord);
				}
			}
		});
		myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			/**
			 * 正在滚动
			 */
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any change of scroll state hides the soft keyboard.
				ViewUtil.hideInputWindow(RecommandUserMainActivity.this, edtWord);
			}

			/**
			 * 滚动的时候
			 */
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		edtWord.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Emptying the box drops search mode and reloads recommendation page 0 at once,
				// without the loading overlay. Non-empty text only shows the delete button; the
				// search waits for the editor action.
				if (StringUtil.isEmpty(edtWord.getText().toString())) {
					rlDeleteWord.setVisibility(View.GONE);
					pagerIndex = 0;
					isPagerSearch = false;
					keyWord = "";
					getRecommendUserList(isPagerSearch);
				} else {
					rlDeleteWord.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edtWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// actionId 0 is EditorInfo.IME_NULL, which is what the Enter key reports.
				if (actionId == 0) {
					ViewUtil.hideInputWindow(RecommandUserMainActivity.this, edtWord);
					String word = edtWord.getText().toString();
					if (StringUtil.isEmpty(word)) {
						ViewUtil.showShortToast(myActivity, "请输入搜索条件");
						return false;
					} else {
						MobclickAgent.onEvent(ApplicationUtil.myContext, "search_user");
						keyWord = edtWord.getText().toString();
						pagerIndex = 0;
						isPagerSearch = false;
						// Pulling is turned off while the search loads; bindData sets the mode
						// again once results arrive.
						myListView.setMode(PullToRefreshBase.Mode.DISABLED);
						AnimationUnit.downShowLoading(rlLoading);
						// Same delayed trigger as at startup; since keyWord is now non-empty, the
						// handler runs a keyword search for page 0.
						myHandler.sendEmptyMessageDelayed(888888, 500);
					}
				}
				return false;
			}
		});

	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.rl_comment_top:
			// Tapping the top bar scrolls the list back to its first item.
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_delete_word:
			edtWord.setText("");
			break;
		}

	}

	/**
	 * activity打开后回调
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// On RESULT_OK for request code 255, recommendation page 0 is reloaded and replaces
			// the list; keyWord is left unchanged.
			case 255:
				// activity最终回调
				pagerIndex = 0;
				isPagerSearch = false;
				getRecommendUserList(isPagerSearch);
				break;
			}
		}
	}

	// 逻辑业务
	/**
	 * 获取推荐用户列表
	 * 
	 * @param isPageSearch
	 */
	private void getRecommendUserList(boolean isPageSearch) {
		IceGetRecommandUserList back = new IceGetRecommandUserList(myActivity, myHandler, isPageSearch);
		try {
			// Paged calls send pagerIndex. Otherwise page 0 is sent explicitly, so a first-page
			// load does not depend on what pagerIndex holds.
			if (isPageSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getUserListByRecommend(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, pagerIndex, GlobalVarUtil.USER_PAGER_COUNT,
						TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getUserListByRecommend(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, 0, GlobalVarUtil.USER_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// Only exceptions thrown while starting the call land here; errors reported
			// asynchronously arrive later as UIHandler codes.
			if (rlLoading.getVisibility() == RelativeLayout.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			myListView.onRefreshComplete();
		}
	}

	/**
	 * 关键词搜索
	 */
	private void getUserByKeyword(boolean isPagerSearch, String keyWord) {
		// Results reach the same UIHandler, and the callback posts the same message codes as the
		// recommendation request.
		IceGetUsersByKeyword back = new IceGetUsersByKeyword(myActivity, myHandler, isPagerSearch);
		try {
			System.out.println(keyWord);
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_findUsersByKeyword(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, keyWord, pagerIndex, GlobalVarUtil.USER_PAGER_COUNT,
						TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_findUsersByKeyword(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, keyWord, 0, GlobalVarUtil.USER_PAGER_COUNT,
						TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			myListView.onRefreshComplete();
		}
	}

	/**
	 * A null list is handled like an empty page. For example, an empty page 2 keeps the earlier
	 * items, switches to PULL_FROM_START and shows the footer with "没有更多了"; an empty first page
	 * installs an empty adapter and shows "暂无内容".
	 */
	private void bindData(List<User> list, boolean isPagerSearch) {
		if (list != null) {
			if (isPagerSearch) {
				myList.addAll(list);// 分页追加
				// This needs an adapter from an earlier first-page bind, since paging only appends
				// to it.
				adapter.notifyDataSetChanged();// 刷新必须
			} else {
				// Adopts the server's list object, so later pages are appended into it and the
				// adapter sees them.
				myList = list;
				adapter = new RecommandUserAdapter(this, myList, "发现焙友");
				myListView.setAdapter(adapter);// 设置数据源
				myListView.onRefreshComplete();
			}
			if (list.size() == 0) {
				myListView.onRefreshComplete();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);// 看更多后不在需要上拉更多
				if (isPagerSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				myListView.onRefreshComplete();
				// A non-empty page means more may follow, so pull-up is allowed again and the end
				// footer is removed.
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			myListView.onRefreshComplete();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);// 看更多后不在需要上拉更多
			if (isPagerSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}

	// 内部类
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first; results and errors are then handled by the switch on
			// message codes.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Code 10000 binds the list without touching the loading overlay; 10088 and 10121 bind
			// the list and also hide the overlay.
			case 10000: {
				bindData((List<User>) msg.obj, isPagerSearch);// 绑定数据
				myListView.onRefreshComplete();
			}
				break;
			case 10088:
			case 10121: {
				bindData((List<User>) msg.obj, isPagerSearch);// 绑定数据
				myListView.onRefreshComplete();
				if (rlLoading.getVisibility() == RelativeLayout.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
			}
				break;
			// Each error code hides the overlay if it is showing, ends the pull animation, and
			// shows the matching toast; no list is bound.
			case 10001: { // 未知异常
				if (rlLoading.getVisibility() == RelativeLayout.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				myListView.onRefreshComplete();
				System.out.println("异常" + msg.obj);
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			}
				break;
			case 10002: { // 无网
				if (rlLoading.getVisibility() == RelativeLayout.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				System.out.println("异常" + msg.obj);
				myListView.onRefreshComplete();
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
			}
				break;
			case 10055: { // 连接超时
				if (rlLoading.getVisibility() == RelativeLayout.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				System.out.println("异常" + msg.obj);
				myListView.onRefreshComplete();
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
			}
				break;
			case 10056: { // 服务器异常
				if (rlLoading.getVisibility() == RelativeLayout.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				System.out.println("异常" + msg.obj);
				myListView.onRefreshComplete();
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
			}
				break;

			// Both senders of 888888 leave isPagerSearch false (the field starts false), so
			// bindData replaces the list instead of appending.
			case 888888: // 业务触发消息
				if (StringUtil.isEmpty(keyWord)) {
					getRecommendUserList(false);
				} else {
					getUserByKeyword(false, keyWord);
				}
				break;
			}
		}
	}
}

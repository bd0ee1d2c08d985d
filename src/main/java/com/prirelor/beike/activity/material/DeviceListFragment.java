/*
 * Shows a pull-to-refresh list of Device records, loaded page by page through the ICE proxy,
 * either unfiltered or filtered by the keyword in the search box. Pull-down, pull-up, each text
 * change and the Enter key all lead to getDevices or getDevicesByKeyword. Each of these hands a
 * fresh UIHandler to an async callback, and the handler routes the reply to bindData or to an
 * error toast. pagerIndex and isPagerSearch are shared state: they are set before each request and
 * read again when its reply arrives. requestSeq lets only the newest handler act on replies.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.DeviceAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetDevices;
import com.prirelor.beike.ice_asyn_callback.IceGetDevicesByKeyword;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment显示用具列表
 * 
 */
public class DeviceListFragment extends Fragment implements OnClickListener {
	/**
	 * Raised by every UIHandler construction; apart from the startup message, only the handler
	 * whose seq equals this value has its replies used.
	 */
	private int requestSeq; //最近一次请求的序号
	private View view;
	private Activity myActivity;  
	/**
	 * Built with the fragment, so it takes sequence 1; it only carries the delayed startup
	 * message, which is why dispatchMessage lets 888888 through even after newer handlers exist.
	 */
	private UIHandler myHandler = new UIHandler(); 
	
	private EditText edtWord;
	private RelativeLayout rlRecipeSearch, rlDeleteWord;  //关键字搜索框

	private PullToRefreshListView myListView;//下拉刷新的ListView
	private DeviceAdapter myAdapter;
	
	
	private LayoutInflater inflater_foot;  // 下拉刷新- 数据提示 
	/**
	 * Footer row shown under the list when a load returns null or an empty page; bindData sets its
	 * text and hides its progress bar.
	 */
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	
	/**
	 * Zero-based page number for paging requests; it is raised before a pull-up request and
	 * lowered again if that request fails, so the next pull-up asks for the same page.
	 */
	private int pagerIndex = 0;   //listview分页时的 索引
	/**
	 * True while the latest request appends a page; read when the reply arrives to choose append
	 * or replace in bindData, and whether to roll back pagerIndex.
	 */
	private boolean isPagerSearch = false; //listview分页时的 刷新状态

	private RelativeLayout rlLoading;  //加载动画
	/**
	 * Replaced by the reply list on a fresh load and grown with addAll on a paged load.
	 */
	private List<Device> myList = new ArrayList<Device>(); //适配器数据
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_device_list, container, false);
		init();
		return view;
	}
	
	/**
	 * Needs myActivity from onAttach, both for the footer inflater and for the delayed startup
	 * load.
	 */
	private void init() {
		//初始化下拉刷新提示信息 
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);

		myListView = (PullToRefreshListView) view.findViewById(R.id.lv_device); //下拉刷新的listview
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);    //加载进度动画
		// Pull-down only at first; bindData switches to BOTH once a non-empty page arrives, which
		// turns on pull-up paging.
		myListView.setMode(Mode.PULL_FROM_START);
		
		rlRecipeSearch = (RelativeLayout) view.findViewById(R.id.rl_search); //  搜索相关内容
		edtWord = (EditText) view.findViewById(R.id.edt_word);
		edtWord.setHint("输入用具名称搜索");
		rlDeleteWord = (RelativeLayout) view.findViewById(R.id.rl_delete_word);
		rlDeleteWord.setOnClickListener(this);
		
		myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				//开始刷新
				myListView.setMode(Mode.PULL_FROM_START);
				// Drops any footer and restarts from page 0, so the reply replaces the list
				// instead of appending to it.
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0; 
				isPagerSearch = false;
				if (StringUtil.isEmpty(edtWord.getText().toString())) {
					getDevices(isPagerSearch);
				} else {
					getDevicesByKeyword(isPagerSearch, edtWord.getText().toString());
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				//上拉ListView加载更多内容
				pagerIndex++;  
				// For example, with pagerIndex 0 a pull-up asks for page 1; if the reply is an
				// error code the handler brings it back to 0.
				isPagerSearch = true;  //判断是否分页刷新
				
				if (StringUtil.isEmpty(edtWord.getText().toString())) {
					getDevices(isPagerSearch);
				} else {
					
					getDevicesByKeyword(isPagerSearch, edtWord.getText().toString());
				}
			}
		});
		
		myListView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				ViewUtil.hideInputWindow(getActivity(), edtWord); // 当滑动ListView时隐藏软键盘
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		//搜索框
		edtWord.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every keystroke starts a new first-page request and disables pulling until
				// stopRefresh restores pull-down; replies to older requests still in flight are
				// dropped by the sequence check in UIHandler.
				pagerIndex = 0;
				isPagerSearch = false;
				myListView.setMode(Mode.DISABLED);
				
				if (StringUtil.isEmpty(edtWord.getText().toString())) {
					// Empty text hides the delete button and falls back to the unfiltered list.
					rlDeleteWord.setVisibility(View.GONE);
					getDevices(isPagerSearch);
				} else {
					rlDeleteWord.setVisibility(View.VISIBLE);
					getDevicesByKeyword(isPagerSearch, edtWord.getText().toString());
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
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// IME_NULL is what an Enter key press reports; the search then repeats the
				// text-change path, and returning false leaves the event to default handling.
				if (actionId == EditorInfo.IME_NULL) {
					// 当点击回车键时隐藏输入键盘
					ViewUtil.hideInputWindow(getActivity(), edtWord);
					pagerIndex = 0;
					isPagerSearch = false;
					myListView.setMode(Mode.DISABLED);
					if (StringUtil.isEmpty(edtWord.getText().toString())) {
						getDevices(isPagerSearch);
					} else {
						getDevicesByKeyword(isPagerSearch, edtWord.getText().toString());
					}
				}

				return false;
			}
		});
		
		AnimationUnit.downShowLoading(rlLoading);  //显示加载动画
		// After 500 ms myHandler receives 888888 and makes the first, non-paged getDevices call.
		myHandler.sendEmptyMessageDelayed(888888, 500);

	}



	/**
	 * One instance per request; seq keeps the value of the shared counter after this instance
	 * incremented it.
	 */
	class UIHandler extends Handler {
		private final int seq = ++requestSeq;

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Replies to any handler but the newest are ignored: after requests with handlers 2, 3
			// and 4, a late reply to handler 3 compares seq 3 with requestSeq 4 and returns.
			// 888888 is exempt because it goes to myHandler, whose seq stays 1.
			if (msg.what != 888888 && seq != requestSeq) {
				return; // 忽略过期请求的结果
			}

			switch (msg.what) {
			// Codes 10001, 10055, 10056 and 10002 each hide the loading view, end the refresh,
			// show their own GlobalVarUtil message and undo the page step of a failed pull-up.
			case 10001:
				if (rlLoading.getVisibility() == ViewGroup.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(ViewGroup.GONE);
				}
				stopRefresh();
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;

			case 10055:
				if (rlLoading.getVisibility() == ViewGroup.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(ViewGroup.GONE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10056:
				if (rlLoading.getVisibility() == ViewGroup.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(ViewGroup.GONE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10002:
				if (rlLoading.getVisibility() == ViewGroup.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(ViewGroup.GONE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10000:			
				if (rlLoading.getVisibility() == ViewGroup.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(ViewGroup.GONE);
				}
				// This local shadows the field; bindData uses the fragment's current
				// isPagerSearch, not a value carried in the message.
				List<Device> myList = (List<Device>) msg.obj;
				bindData(myList, isPagerSearch);
				break;
			case 888888:
				getDevices(false);
				break;
			// Bound the same way as 10000.
			case 10112:
			case 10115:
				if (rlLoading.getVisibility() == ViewGroup.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(ViewGroup.GONE);
				}
				List<Device> list = (List<Device>) msg.obj;
				bindData(list, isPagerSearch);
				break;
			}
		}
	}

	/**
	 * 获取用具列表(默认)
	 */
	private void getDevices(boolean isPagerSearch){
		// A new UIHandler raises requestSeq, so replies to every earlier request stop counting
		// from here on.
		IceGetDevices back = new IceGetDevices(myActivity, new UIHandler(), isPagerSearch);
		try {
			// Paged calls send pagerIndex, the others page 0; each asks for MATERIAL_PAGER_COUNT
			// items.
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getDevices(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,"2", pagerIndex, GlobalVarUtil.MATERIAL_PAGER_COUNT,back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getDevices(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,"2", 0, GlobalVarUtil.MATERIAL_PAGER_COUNT,back);
			}
		} catch (Exception e) {
			
			// If the call throws, the loading view is hidden, a toast is shown and a paged step is
			// undone here instead of in the handler.
			if (rlLoading.getVisibility() == ViewGroup.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(ViewGroup.GONE);
			}
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			if (isPagerSearch)
				pagerIndex--;
		}
	}
	
	/**
	 * 根据关键字匹配用具
	 * @param keyWord
	 */
	private void getDevicesByKeyword(boolean isPagerSearch, String keyWord){
		IceGetDevicesByKeyword back = new IceGetDevicesByKeyword(myActivity, new UIHandler(), isPagerSearch);
		// Trimmed only for the request; the text box keeps its spaces.
		keyWord = keyWord.trim();
		try {
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getDevicesByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, keyWord, pagerIndex, GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity),back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getDevicesByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, keyWord, 0, GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity),back);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			// stopRefresh also restores pull-down, which the text-change and Enter paths had set
			// to DISABLED.
			stopRefresh();
		}
	}
	
	
	/**
	 * 适配器ListView关联数据                           
	 */
	private void bindData(List<Device> currentList, boolean isPageSearch) {
		// Removed first, so at most one copy of the footer is attached after the branches below.
		myListView.getRefreshableView().removeFooterView(footView);
		if (currentList != null) {
			if (isPageSearch) {
				// Paged reply: appended to the current list, and the existing adapter is
				// refreshed.
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// Fresh reply: the reply list itself becomes myList and a new adapter is set.
				myList = currentList;
				myAdapter = new DeviceAdapter(myActivity, myList);
				myListView.setAdapter(myAdapter);
			}
		
			// An empty page ends paging: the mode drops back to pull-down only, and the footer
			// text tells whether a later page or the first page was empty.
			if (currentList.size() == 0) {
				stopRefresh();           //数据加载完毕停止加载
				myListView.setMode(Mode.PULL_FROM_START);  //数据加载完毕停止加载
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				}else {
					footTextview.setText("暂无内容");
				}				
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// A non-empty page turns on pull-up so the next page can be requested.
				myListView.setMode(Mode.BOTH);
				stopRefresh();   //正常获取数据完毕时停止刷新
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// A null list is shown like an empty one, but myList and the adapter are left as they
			// were.
			stopRefresh();
			myListView.setMode(Mode.PULL_FROM_START);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			}else {
				footTextview.setText("暂无内容");
			}			
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}
	/**
	 * Ends any running pull animation and, if a search set the mode to DISABLED, restores
	 * pull-down; BOTH and PULL_FROM_START are left unchanged.
	 */
	private void stopRefresh() {
		myListView.onRefreshComplete(); // 停止刷新
		if (myListView.getMode() == Mode.DISABLED) {
			myListView.setMode(Mode.PULL_FROM_START);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_delete_word:
			// Clearing the text fires onTextChanged, which hides this button and reloads the
			// unfiltered list.
			edtWord.setText(""); // 清除输入框中的内容
			break;
		default:
			break;
		}
	}
	
	public PullToRefreshListView getPullToRefreshListView() {
		// Null until onCreateView has run init.
		return myListView;
	}
	
	public List<Device> getList(){
		// Returns the field itself, not a copy; after a fresh load the field points to a new list,
		// so a reference kept from earlier goes stale.
		return this.myList;
	}

}

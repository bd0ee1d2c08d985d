/*
 * Shows a pull-to-refresh list of subjects and loads it page by page through an asynchronous
 * remote call. Each fetch starts when message 888888 reaches mHandler, half a second after the
 * loading panel is shown. The callback object reports back through the same handler, whose cases
 * bind the returned list, hide the loading panel, or roll back the page and show an error.
 * pagerIndex and isPageSearch are shared between the pull listeners and bindData: pulling down
 * resets to page 0 and replaces the list, while pulling up advances the page and appends to it.
 * isRefresh marks a fetch in flight so that onRefresh does not start a second one.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.SubjectsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetSubjectList;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Subject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SubjectListFragment extends BaseFragment implements View.OnClickListener{
	
	private PullToRefreshListView myListView;
	private Activity mActivity;
	private SubjectsAdapter myAdapter;
	/**
	 * Built with the no-argument Handler constructor, so it uses the looper of the thread that
	 * constructs the fragment and its messages run on that thread.
	 */
	private MyHandler mHandler = new MyHandler();
	private RelativeLayout rlTop;
	/**
	 * Zero-based page number sent to the server; it is decremented again when a fetch fails, so a
	 * failed pull-up retries the same page.
	 */
	private int pagerIndex = 0;
	private boolean isPageSearch = false;
	private List<Subject> myList = new ArrayList<Subject>();
	private View view;
	private View footView;
	private TextView footTextview;
	private LayoutInflater mInflater;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	/**
	 * Set only by result 10231; once true, later failures show a toast but no longer reveal the
	 * failure panel.
	 */
	private boolean isLoadingSucceed = false;
	private boolean isShow = false;
	/**
	 * True while a request is pending; it is cleared by every result case in MyHandler and by the
	 * catch in getSubjectList.
	 */
	private boolean isRefresh=false;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_subject_list,null);
		isRefresh=true;
		init();
		bind();
		return view;
	}
	
	
	public void setIsShow(boolean isShow) {
		super.setIsShow(isShow);
		this.isShow  = isShow;
	}


	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mActivity = activity;
	}


	/**
	 * Needs mActivity from onAttach, because the footer inflater is built from it.
	 */
	private void init(){
		rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
		myListView = (PullToRefreshListView) view.findViewById(R.id.lv_subject);
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) view.findViewById(R.id.rl_loading_failed);
		mInflater = LayoutInflater.from(mActivity);
		footView = mInflater.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView)footView.findViewById(R.id.foot_tipsTextView);
		// The list starts in pull-down-only mode, and bindData enables BOTH only after a non-empty
		// result, so load-more is unavailable until there is something to page after.
		myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
		AnimationUnit.downShowLoading(rlLoading);
		// The 500 ms delay lets the loading animation start before the request; the handler
		// answers 888888 by calling getSubjectList.
		mHandler.sendEmptyMessageDelayed(888888, 500);
	}
	private void bind(){
		rlTop.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				myListView
						.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
				// Removing the footer drops any earlier "no more" or "no content" tip before the
				// list is reloaded.
				myListView.getRefreshableView()
						.removeFooterView(footView);
				//重置相关查询条件
				pagerIndex = 0;
				isPageSearch = false;
				getSubjectList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// For example, after page 0 a pull-up requests page 1; if that fails, the handler
				// or the catch sets pagerIndex back to 0.
				pagerIndex++;
				isPageSearch = true;
				getSubjectList();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_top:
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_loading_failed:
			// Retry: hide the failure panel and repeat the same delayed initial load.
			rlLoadingFailed.setVisibility(View.GONE);
			AnimationUnit.downShowLoading(rlLoading);
			mHandler.sendEmptyMessageDelayed(888888, 500);
			break;
		default:
			break;
		}
	}

	/**
	 * External reload request; it does nothing while a fetch is pending or before onCreateView has
	 * run (myListView is null), otherwise it resets paging, scrolls to the top and reloads through
	 * the delayed message.
	 */
	public void onRefresh(){
		if(!isRefresh&&myListView!=null){
			isRefresh=true;
			myListView
					.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
			myListView.getRefreshableView()
					.removeFooterView(footView);
			// 重置相关查询条件
			pagerIndex = 0;
			isPageSearch = false;

			myListView.getRefreshableView().setSelection(0);
			AnimationUnit.downShowLoading(rlLoading);
			mHandler.sendEmptyMessageDelayed(888888, 500);
		}
	}
	
	
	//-----------------------------------获取专题列表----------------------------------
	private void getSubjectList() {
		// Set before the call so that onRefresh ignores repeats while this request is out.
		isRefresh=true;
		IceGetSubjectList back = new IceGetSubjectList(mActivity, mHandler,isPageSearch);
		try {
			// The call is asynchronous: results arrive later through mHandler via the callback,
			// and only exceptions thrown while issuing it are handled here.
			ApplicationUtil.ICE_APPINTFPRX.begin_getSubjectList(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,
					"0",
					pagerIndex,
					GlobalVarUtil.TOPIC_PAGER_COUNT,
					TermUtil.getCtx(mActivity),
					back
					);
		} catch (Exception e) {
			isRefresh=false;
			myListView.onRefreshComplete();
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			// Undoes the increment from onPullUpToRefresh; page 0 stays at 0.
			if(pagerIndex>0){
				pagerIndex--;
			}
			ViewUtil.showShortToast(mActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	private class MyHandler extends Handler{
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10000:
				isRefresh=false;
				List<Subject> list1 = (List<Subject>) msg.obj;
				bindData(list1);
				break;
			// Hides the loading panel and records success before binding.
			case 10231:
				isRefresh=false;
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				isLoadingSucceed = true;
				List<Subject> list = (List<Subject>) msg.obj;
				bindData(list);
				break;
			// Failure result: msg.obj's text is shown as a toast, and the failure panel appears
			// only if no load has succeeded yet.
			case 10232:
				isRefresh=false;
				myListView.onRefreshComplete();
				ViewUtil.showShortToast(mActivity, msg.obj.toString());
				if(!isLoadingSucceed){
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if(pagerIndex>0){
					pagerIndex--;
				}
				break;
			case 888888: getSubjectList();
				break;
			}
		}
	}
	/**
	 * Page results are appended to myList and pushed to the existing adapter, which must exist
	 * from an earlier replace; other results replace the list and get a new adapter. A null or
	 * empty result locks the list to pull-down and shows the footer, whose text depends on whether
	 * this was a page fetch; a non-empty result enables both pull directions.
	 */
	private void bindData(List<Subject> currentList) {
		myListView.getRefreshableView().removeFooterView(footView);
		myListView.onRefreshComplete();
		if (currentList != null) {
			// 有数据，更新数据并通知更新
			if (isPageSearch) {
					myList.addAll(currentList);
					myAdapter.update(myList);
			} else {
				// myList now refers to the result list itself, so later appends modify that same
				// object.
				myList = currentList;
				myListView.onRefreshComplete();
				myAdapter = new SubjectsAdapter(myList,mActivity);
				myListView.setAdapter(myAdapter);
			}
			// 当没有数据时，显示foottextview
			if (currentList.size() == 0) {
				myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
				if(isPageSearch){
					footTextview.setText("没有更多了");
				}else{
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			} 
			// 当有数据时，切换为BOTH模式
			else {
				myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.BOTH);
			}
		} else {
			myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
			if(isPageSearch){
				footTextview.setText("没有更多了");
			}else{
				footTextview.setText("暂无内容");
			}
			myListView.getRefreshableView().addFooterView(footView);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Page analytics are recorded only when setIsShow has marked the fragment as shown.
		if(isShow){
			MobclickAgent.onPageStart("SubjectListFragment");
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(isShow){
			MobclickAgent.onPageEnd("SubjectListFragment");
		}
	}
}

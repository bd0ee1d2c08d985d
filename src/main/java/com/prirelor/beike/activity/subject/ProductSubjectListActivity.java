/*
 * Shows a pull-to-refresh list of product subjects fetched page by page through an asynchronous
 * remote call. Setup shows a loading overlay and, half a second later, posts a message to
 * UIHandler that requests the first page. Pulling down re-requests page zero and pulling up
 * requests the next page. Each request passes UIHandler to an IceGetProductSubjects callback, and
 * the messages that reach UIHandler are handed to bindData, which replaces or extends myList and
 * decides whether pull-up stays enabled. pagerIndex is shared by the pull listeners, the request
 * method and both error paths.
 */
package com.prirelor.beike.activity.subject;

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
import com.prirelor.beike.adapter.ProductSubjectsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetProductSubjects;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ProductSubject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ProductSubjectListActivity extends BaseActivity implements
		View.OnClickListener {

	private LayoutInflater inflater_foot;
	
	private RelativeLayout rlBack;
	private RelativeLayout rlLoading;
	
	private PullToRefreshListView myListView;
	
	/**
	 * Detached footer row that is added under the list as an end-of-list or empty-list tip and
	 * removed again when items arrive.
	 */
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	
	private ProductSubjectsAdapter myAdapter;
	
	/**
	 * Zero-based index of the last page requested. Pull-down resets it to 0, pull-up raises it
	 * before requesting, and failures step it back.
	 */
	private int pagerIndex = 0;
	private boolean isPagerSearch = false;
	
	private UIHandler myHandler = new UIHandler();
	private List<ProductSubject> myList = new ArrayList<ProductSubject>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null saved state means the activity is being recreated, so instead of rebuilding
		// it finishes and restarts from LaunchActivity.
		if(null == savedInstanceState){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_product_subject_list);
			init();
		}else{
			super.onCreate(null);
			finish();
			Intent intent= new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	
	
	@Override
	public void initValue() {
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView
				.findViewById(R.id.foot_progressBar);
		
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		
		myListView = (PullToRefreshListView) findViewById(R.id.lv_subject);
	
		// Pull-up stays off until a first page with items arrives, because only bindData switches
		// the mode to BOTH.
		myListView.setMode(Mode.PULL_FROM_START);
		
		AnimationUnit.downShowLoading(rlLoading);
		
		// UIHandler turns this delayed message into the first-page request.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		
		myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				myListView.setMode(Mode.PULL_FROM_START);

				// Drops any footer tip left over from an earlier empty result before reloading.
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getProductSubjectList(isPagerSearch);
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Incremented before the call so the request carries the new page. For example,
				// after pages 0 and 1 have loaded, it goes from 1 to 2.
				pagerIndex++;
				isPagerSearch = true;
				getProductSubjectList(isPagerSearch);
			}
		});
		
	}

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			this.finish();
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ProductSubjectListActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ProductSubjectListActivity");
		MobclickAgent.onPause(this);
	}
	
	/**
	 * Starts a non-blocking remote call; its result comes back later as a message to myHandler,
	 * not as a return value. isPage selects the page offset and also tells the callback which kind
	 * of result this is.
	 */
	private void getProductSubjectList(boolean isPage) {
		IceGetProductSubjects back = new IceGetProductSubjects(myActivity,
				myHandler,isPage);
		try {
			if(isPage){
				ApplicationUtil.ICE_APPINTFPRX.begin_getProductSubjects(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, "", pagerIndex,
						GlobalVarUtil.TOPIC_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}else{
				// A first-page request always uses offset 0, whatever pagerIndex holds.
				ApplicationUtil.ICE_APPINTFPRX.begin_getProductSubjects(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, "", 0,
						GlobalVarUtil.TOPIC_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
			
		} catch (Exception e) {
			stopRefresh();
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			// Rolls back the failed page so the next pull-up retries it. For example, if
			// pagerIndex is 2 when the call throws, it returns to 1, and the next pull-up asks for
			// 2 again.
			if (pagerIndex > 0)
				pagerIndex--;
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}	
	}

	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				getProductSubjectList(false);
				break;
			case 10000:
				// Bound as the next page this reply answers, not by the field isPagerSearch, which
				// a later pull can change before the reply arrives.
				bindData((List<ProductSubject>) msg.obj, true);
				break;
			// Like 10000 but for a first page, and it also hides the loading overlay, which stays
			// visible only until the first response arrives.
			case 10259:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<ProductSubject> list = (List<ProductSubject>) msg.obj;
				bindData(list, false);
				break;
			// Failure message carrying the text to show; it undoes the same state as the exception
			// path in getProductSubjectList.
			case 10260:
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if (pagerIndex > 0)
					pagerIndex--;
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * isPageSearch chooses between appending to the current adapter and replacing the list and
	 * adapter. The size of the reply then decides whether pull-up stays available.
	 */
	private void bindData(List<ProductSubject> currentList,
			boolean isPageSearch) {
		if (null != currentList) {
			if (isPageSearch) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// Keeps the reply's own list object, so later pages are appended into it.
				myList = currentList;
				myAdapter = new ProductSubjectsAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
			}
			// An empty page means there is nothing more to load. Pull-up is disabled, and the
			// footer text differs between an exhausted later page and an empty first page.
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(Mode.PULL_FROM_START);

				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// A non-empty page re-enables pull-up so that another page can be requested.
				myListView.setMode(Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);

			}
		} else {
			// A null reply is handled the same way as an empty one.
			stopRefresh();
			myListView.setMode(Mode.PULL_FROM_START);

			if (isPageSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}
	
}

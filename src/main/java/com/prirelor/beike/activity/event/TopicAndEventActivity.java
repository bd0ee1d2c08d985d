/*
 * Shows a paged, pull-to-refresh list of topics loaded through an asynchronous remote call.
 * initValue starts the first request. Pull gestures and the retry view set pagerIndex and
 * isPagerSearch before calling getTopicList31. That call passes mHandler to IceGetTopicList31, and
 * MyHandler turns the resulting messages into bindData calls, which replace or extend myList and
 * set the footer and pull mode. Failures undo a page advance, so both fields must stay in step
 * with the request in flight.
 */
package com.prirelor.beike.activity.event;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.TopicAndEventAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetTopicList31;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Topic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 话题&活动
 */
public class TopicAndEventActivity extends BaseActivity implements View.OnClickListener {

	private PullToRefreshListView listView;
	private List<Topic> myList = new ArrayList<Topic>();
	private TopicAndEventAdapter adapter;
	private RelativeLayout rlTop;
	private RelativeLayout rlBack;
	private LayoutInflater inflater_foot; 
	private LinearLayout footView;
	private TextView footTextview;
	private MyHandler mHandler=new MyHandler();
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	/**
	 * True while the pending request fetches a following page to append; false when it reloads the
	 * first page and replaces the list.
	 */
	private boolean isPagerSearch=false;
	/**
	 * Zero-based page number sent with each request; raised on pull-up and lowered again when that
	 * page fails.
	 */
	private int pagerIndex=0;
	private TextView tvTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A restored instance is not rebuilt: it finishes and restarts from LaunchActivity, and
		// passing null to super.onCreate keeps the old state from being restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_list);
			init();
		}else{
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		rlTop=(RelativeLayout)findViewById(R.id.rl_comment_top);
		rlBack=(RelativeLayout)findViewById(R.id.rl_back);
		tvTitle=(TextView) findViewById(R.id.tv_title);
		listView=(PullToRefreshListView)findViewById(R.id.listview);
		rlLoading=(RelativeLayout)findViewById(R.id.rl_loading);
		rlLoadingFailed=(RelativeLayout)findViewById(R.id.rl_loading_failed);
		inflater_foot = LayoutInflater.from(myActivity); 
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview=(TextView)footView.findViewById(R.id.foot_tipsTextView);
		tvTitle.setText("话题 · 活动");
		rlLoading.setVisibility(View.VISIBLE);
		// The loading view stays up until the handler receives 10239 or 10240, or the call throws.
		getTopicList31();//获取话题列表	
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {			
				// Pull-up stays off until bindData gets a non-empty page and switches the mode
				// back to BOTH.
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				pagerIndex = 0;
				isPagerSearch = false;
				getTopicList31();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// For example, after page 0 is shown, a pull-up asks for page 1; if it fails,
				// pagerIndex drops back to 0 so the next pull-up retries page 1.
				pagerIndex++;
				isPagerSearch = true;
				getTopicList31();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:		
			ViewUtil.setSelectionToTop(listView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);	
			break;
		case R.id.rl_loading_failed:
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			// A retry always restarts from the first page.
			pagerIndex = 0;
			isPagerSearch = false;
			getTopicList31();//获取话题列表
			break;
		}
	}
		
	
	@Override
	protected void onResume() {
		super.onResume();
	    MobclickAgent.onPageStart("TopicAndEventActivity");
	    MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
	    MobclickAgent.onPageEnd("TopicAndEventActivity");
	    MobclickAgent.onPause(this);
	}	
			
	/**
	 * 获取话题列表
	 */
	private void getTopicList31() {
		IceGetTopicList31 back=new IceGetTopicList31(mHandler, myActivity,isPagerSearch);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTopicList31(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,pagerIndex,GlobalVarUtil.TOPIC_PAGER_COUNT,TermUtil.getCtx(myActivity),back);
		} catch (Exception e) {
			// A failed later page only rolls back the index because rows are already shown; the
			// failure view appears only when the first page could not be loaded.
			rlLoading.setVisibility(View.GONE);
			if(pagerIndex>0){
				pagerIndex-- ;
			}else{
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}
			ViewUtil.showShortToast(myActivity,GlobalVarUtil.exception_unknown);
		}
	}
	
	//绑定数据
	private void bindData(List<Topic> list, boolean isPager) {
		// The footer is removed first so it is never attached twice; it is added again below only
		// for an empty or null result.
		listView.getRefreshableView().removeFooterView(footView);
		listView.onRefreshComplete();//刷新完成
		if (list != null) {
			if (isPager) {// 追加分页数据
				myList.addAll(list);
				adapter.notifyDataSetChanged();
			} else {
				// Replacing the list also needs a new adapter, because the old adapter still holds
				// the previous list.
				myList = list;
				adapter = new TopicAndEventAdapter(myActivity, myList);
				listView.setAdapter(adapter);
			}
			// An empty page means there is no more data. Pull-up is turned off, and the footer
			// reads "no more" after paging or "no content" on a first load.
			if (list.size() == 0) {
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPager) {
					footTextview.setText("没有更多了");
				}else{					
					footTextview.setText("暂无内容");
				}				
				listView.getRefreshableView().addFooterView(footView);
			}else{
				listView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		} else {
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPager) {
				footTextview.setText("没有更多了");
			}else{					
				footTextview.setText("暂无内容");
			}		
			listView.getRefreshableView().addFooterView(footView);
		}
	}
	
	private class MyHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, then the message code picks the action.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 10000 carries a following page to append, while 10239 carries a first page that
			// replaces the list.
			case 10000:
				List<Topic> list1 = (List<Topic>) msg.obj;
				bindData(list1, true);
				break;
			case 10239:// 话题列表请求成功回调
				rlLoading.setVisibility(View.GONE);
				List<Topic> list = (List<Topic>) msg.obj;
				bindData(list, false);
				break;
			case 10240:// 话题列表请求失败回调
				rlLoading.setVisibility(View.GONE);
				listView.onRefreshComplete();//刷新完成
				// Matches the rollback in getTopicList31's catch block.
				if(pagerIndex>0){
					pagerIndex-- ;
				}else{
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}	
}

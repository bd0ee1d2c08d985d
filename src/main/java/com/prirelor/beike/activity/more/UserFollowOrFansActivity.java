/*
 * Shows a pull-to-refresh list of users, either those a user follows or that user's fans, chosen
 * by the intent's type extra and fetched page by page through asynchronous remote calls. The
 * getFollowList and getFansList methods start a request with a callback that reports back through
 * UIHandler. The handler hides the loading overlay, shows the empty state, or passes the list to
 * bindData. bindData either replaces the list with a new adapter or appends to it, and switches
 * the list's pull mode. pagerIndex and isPagerSearch are shared between the pull listeners, the
 * fetch methods and the handler, and pick first-page or next-page behaviour.
 */
package com.prirelor.beike.activity.more;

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
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetFansList;
import com.prirelor.beike.ice_asyn_callback.IceGetFollowList;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.User;

import java.util.ArrayList;
import java.util.List;

public class UserFollowOrFansActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Static, so it is shared by all instances; each onCreate sets it from the intent type and
	 * each onResume restores this screen's own mode before it is read.
	 */
	public static boolean isFollowOrFans=true;
	/**
	 * This screen's own mode, copied from the static flag once the intent has been read, so that
	 * onResume can put it back.
	 */
	private boolean ownFollowOrFans=true;
    private RelativeLayout rlBack,rlTop,rlLoading,rlNoContent,rlSearch;
    private TextView tvTitle,tvNoUser;
    private PullToRefreshListView myListView;
    private LayoutInflater inflater_foot;
    private ProgressBar footProgressBar;
	private TextView footTextview;
    private LinearLayout footView;
    private RecommandUserAdapter adapter;
    private List<User> myList=new ArrayList<User>();
    private boolean isLoadingFinish=false;
    /**
     * True while a next page is being requested or bound (append), false for a first page
     * (replace).
     */
    private boolean isPagerSearch=false;
    /**
     * Zero-based page number sent with paged requests; a first-page request always sends 0
     * instead.
     */
    private int pagerIndex = 0;
    private String userId;
    private UIHandler myHandler = new UIHandler();
    /**
     * Label passed to each adapter; set only for the follow or fans type.
     */
    private String mobclickAgent = "";
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being recreated rather than opened fresh, so it
		// finishes and restarts from LaunchActivity instead of rebuilding this list.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_recommend_user);
			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
    }
	@Override
    public void initValue() {
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
    	rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
    	rlBack = (RelativeLayout) findViewById(R.id.rl_back);
    	tvTitle = (TextView) findViewById(R.id.tv_title);
    	rlSearch= (RelativeLayout) findViewById(R.id.rl_search);
    	rlSearch.setVisibility(View.GONE);
    	myListView=(PullToRefreshListView)findViewById(R.id.lv_recommend_user);
    	rlLoading=(RelativeLayout)findViewById(R.id.rl_loading);
    	rlNoContent=(RelativeLayout)findViewById(R.id.rl_no_content);
    	tvNoUser=(TextView)findViewById(R.id.tv_no_user);
    	myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    	// If the type is neither value, the static flag keeps whatever mode was set last.
    	if(getIntent().getStringExtra("type").equals(GlobalVarUtil.INTENT_KEY_FOLLOW))
    	{
    		isFollowOrFans=true;
	    	mobclickAgent = "关注";
    	}
    	else if(getIntent().getStringExtra("type").equals(GlobalVarUtil.INTENT_KEY_FANS))
    	{
    		isFollowOrFans=false;
	    	mobclickAgent = "粉丝";
    	}
    	ownFollowOrFans=isFollowOrFans;
    	userId=getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_USER_ID);
    	if(isFollowOrFans){
    		getFollowList();
    		tvTitle.setText("关注");
    	}
    	else {
    		// Fans of the admin account are requested only when the viewer is the admin too.
    		// Otherwise the empty state is shown without a request, and bindData does nothing with
    		// an empty first page, so no adapter is created.
    		if (userId.equals(GlobalVarUtil.ADMIN_USER.id) && !GlobalVarUtil.USERINFO.id.equals(GlobalVarUtil.ADMIN_USER.id)) {//不请求，等于没有结果
    			myList.clear();
    			bindData(myList);
        		rlNoContent.setVisibility(View.VISIBLE);
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						rlLoading.setVisibility(View.GONE);
					}
				}, 500);
			}
        	else
        		getFansList();
    		tvTitle.setText("粉丝");
    	}
	}
	@Override
    public void bindEvent() {
		// initValue has already started the request, and the overlay shown here is hidden 500 ms
		// after a first-page response arrives.
		rlLoading.setVisibility(View.VISIBLE);
    	rlTop.setOnClickListener(this);
    	rlBack.setOnClickListener(this);
    	myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				 // Clears a "no more" footer from an earlier end of list, so the next end can add
				 // it again without adding it twice.
				 myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				if(isFollowOrFans)
					getFollowList();
				else
					getFansList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Example: after the first page, a pull up asks for page 1 with USER_PAGER_COUNT
				// items; a pull down resets it to 0.
				pagerIndex++;
				isPagerSearch = true;
				if(isFollowOrFans)
					getFollowList();
				else
					getFansList();
			}
		});
	}
	private void getFollowList()
	{
		IceGetFollowList back=new IceGetFollowList(myActivity, myHandler,isPagerSearch);
		if(isPagerSearch)
        ApplicationUtil.ICE_APPINTFPRX.begin_getFollowList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, userId, pagerIndex, GlobalVarUtil.USER_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
        else
        ApplicationUtil.ICE_APPINTFPRX.begin_getFollowList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,userId, 0, GlobalVarUtil.USER_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
	}
	private void getFansList()
	{
			IceGetFansList back=new IceGetFansList(myActivity, myHandler,isPagerSearch);
			if(isPagerSearch)
	        ApplicationUtil.ICE_APPINTFPRX.begin_getFansList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, userId, pagerIndex, GlobalVarUtil.USER_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
	        else
	        ApplicationUtil.ICE_APPINTFPRX.begin_getFansList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,userId, 0, GlobalVarUtil.USER_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
	}
	private void bindData(List<User> muList)
	{
		// Append mode uses the adapter made by an earlier first page. Pull up, the only way to
		// page, is enabled only after such a non-empty first page has been bound.
		if (muList!=null && muList.size()!=0) {
			if(isPagerSearch){
				myList.addAll(muList);
				adapter.notifyDataSetChanged();
			}else{
		        // Replace mode adopts the caller's list as myList, so later appends go into that
		        // same list.
		        myList=muList;
				adapter = new RecommandUserAdapter(this, myList,mobclickAgent);
				 myListView.setAdapter(adapter);
				 myListView.onRefreshComplete();
			}
			if(muList.size()==0)
			{
				myListView.onRefreshComplete();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				footTextview.setText("没有更多了");
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			}
			else{
				// A non-empty page enables pulling up for the next page.
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				myListView.onRefreshComplete();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}else{
			// An empty next page ends paging: the mode drops back to pull-down only and the "no
			// more" footer is shown. An empty first page changes nothing here, since the handler
			// shows the empty state.
			if(isPagerSearch)
			{
				myListView.onRefreshComplete();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				footTextview.setText("没有更多了");
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			}
		}
	}
	/**
	 * Created with the activity, so it runs its messages on the main thread's looper, where the
	 * view changes below are allowed.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10000:
				// Message 10000 (a next page) always binds in append mode, and 10098 and 10099 (a
				// first page) in replace mode, whatever a later pull has set isPagerSearch to.
				isPagerSearch=true;
				bindData((List<User>) msg.obj);
				myListView.onRefreshComplete();
				break;
			case 10098:
			{
				List<User> muList = (List<User>) msg.obj;
				myListView.onRefreshComplete();
				// An empty first page leaves the previous adapter and items as they were and only
				// shows the empty state.
				if(muList !=null && muList.size()!=0){
					rlNoContent.setVisibility(View.GONE);
					isPagerSearch=false;
					bindData(muList);
				}else
					rlNoContent.setVisibility(View.VISIBLE);
				myListView.onRefreshComplete();
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						rlLoading.setVisibility(View.GONE);
					}
				}, 500);
			 }
				break;
			case 10099://获得关注或粉丝列表
			{
				List<User> muList = (List<User>) msg.obj;
				myListView.onRefreshComplete();
				if(muList!=null && muList.size()!=0){
					rlNoContent.setVisibility(View.GONE);
					isPagerSearch=false;
					 bindData(muList);
				}else{
					rlNoContent.setVisibility(View.VISIBLE);
					// The empty-state text follows the shared static mode, which onResume keeps in
					// line with this screen.
					if(isFollowOrFans)
						tvNoUser.setText("没有关注焙友");
					else
						tvNoUser.setText("暂时没有粉丝");
				}
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						rlLoading.setVisibility(View.GONE);
					}
				}, 500);
			 }
			 break;
			default:
				break;
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Another instance of this screen may have changed the shared flag while this one was in
		// the background.
		isFollowOrFans=ownFollowOrFans;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
    	case R.id.rl_comment_top:
             // Tapping the top bar scrolls the list back to its first item.
             ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
    		break;
    	case R.id.rl_back:
    		finish();
    	    overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    		break;
		default:
			break;
		}
	}
	@Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
	        switch (requestCode) {
			// A successful result for this request code reloads the first page in the current
			// mode.
			case 0xff:
				pagerIndex = 0;
				isPagerSearch = false;
				if(isFollowOrFans)
					getFollowList();
				else
					getFansList();
				break;
			default:
				break;
	        }
        }
    }
}

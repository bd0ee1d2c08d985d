package com.prirelor.beike.activity.dynamic;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MessageBaseActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beikeInterface.Dynamic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppConstants;
import unnamed.DynamicListAdapter;
import unnamed.DynamicListByFollowCallback;
import unnamed.NotificationActivityCallback;
import unnamed.NotificationRefreshListener;
import unnamed.NotificationScrollListener;

public class NotificationActivity extends MessageBaseActivity implements
		View.OnClickListener {


	private PullToRefreshListView listView;
	
	private RelativeLayout emptyLayout;
	private Handler handler;
	private int page = 0;
	private boolean loadingMore = false;
	public boolean loadFinished = false;
	private boolean canRetry = true;
	private NotificationActivityCallback callback = new NotificationActivityCallback(
			this);
	private DynamicListAdapter adapter=null;
	private List<Dynamic> dynamics = new ArrayList<Dynamic>();
	private boolean hasMore=true;

	public static Handler getHandler(NotificationActivity activity) {
		return activity.handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void showDynamics(List<Dynamic> aDynamics,boolean loadMore) {
		if (aDynamics != null && aDynamics.size() != 0) {
			int len=aDynamics.size();
			for(Iterator<Dynamic> iterator=aDynamics.iterator();iterator.hasNext();){
				if(StringUtil.isEmpty(iterator.next().id))
					iterator.remove();
			}
			if(loadMore){
				dynamics.addAll(aDynamics);
				adapter.setData(dynamics);
			}else{
				dynamics=aDynamics;
				adapter=new DynamicListAdapter(dynamics, activity.getParent());
				listView.setAdapter(adapter);
				listView.onRefreshComplete();
			}
			if(len >= 0 && len < AppConstants.pageSize){
				listView.removeFooterView();
				loadFinished = true;
				listView.isFinal();
			}else{
				listView.onLoadingPageComplete();
			}
		} else {
			loadFinished = true;
			listView.removeFooterView();
			listView.isFinal();

		}
	}

	public static boolean hasMore(NotificationActivity activity)
	{
		return activity.hasMore;
	}
	
	public static void setHasMore(NotificationActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
	}

	public static void setCanRetry(NotificationActivity activity, boolean canRetry) {
		activity.canRetry = canRetry;
	}

	public static boolean canRetry(NotificationActivity activity) {
		return activity.canRetry;
	}

	public static void setPage(NotificationActivity activity, int page) {
		activity.page = page;
	}

	public static int getPage(NotificationActivity activity) {
		return activity.page;
	}

	public static PullToRefreshListView getListView(NotificationActivity activity) {
		return activity.listView;
	}

	public static void setLoadingMore(NotificationActivity activity, boolean loadingMore) {
		activity.loadingMore = loadingMore;
	}

	public static RelativeLayout getEmptyLayout(NotificationActivity activity) {
		return activity.emptyLayout;
	}

	public static void loadDynamics(NotificationActivity activity, boolean loadMore) {
		activity.fetchDynamics(loadMore);
	}
	
	@Override
	public void initViews() {

		listView = (PullToRefreshListView) findViewById(R.id.notification_listview);
		emptyLayout = (RelativeLayout) findViewById(R.id.activity_message_empty_layout);
		adapter = new DynamicListAdapter(dynamics,activity.getParent());
		listView.setAdapter(adapter);
		resetList();
	}


	
	@Override
	public void initData() {
		
		listView.setonRefreshListener(new NotificationRefreshListener(this));
		
		listView.setOnScrollListener(new NotificationScrollListener(this));

	}
	

	public void resetList() {
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		listView.setSelection(0);
		listView.showHeaderView();
		page = 0;
		loadingMore = false;
		loadFinished = false;
		hasMore = true;
		fetchDynamics(loadingMore);
	}

	private void fetchDynamics(boolean loadMore) {
		DynamicListByFollowCallback callback = new DynamicListByFollowCallback(
				activity.getParent(), this.callback, loadMore);
		try {
			if(loadMore)

				ApplicationUtil.serverProxy.begin_getDynamicListByFollow(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						dynamics.get(dynamics.size() - 1).id, AppConstants.pageSize,
						TermUtil.getCtx(activity), callback);
			else
				ApplicationUtil.serverProxy.begin_getDynamicListByFollow(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "",
						AppConstants.pageSize, TermUtil.getCtx(activity), callback);
		} catch (Exception e) {
			listView.onRefreshComplete();
			listView.removeFooterView();
			ViewUtil.showToast(baseContext,
					AppConstants.requestFailedText);
			canRetry = true;
		}

	}

	public static boolean isLoadingMore(NotificationActivity activity) {
		return activity.loadingMore;
	}



	
	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_notification);
		
		initComponents();
	}


	

	

}

/*
 * Shows a paged list of score goods inside a tabbed pull-to-refresh list. Creating the view
 * inflates the layout, wires the scroll, refresh and header-scroll listeners, and requests page 0
 * at once. Pulling down reloads page 0, while pulling up increments pagerIndex and requests the
 * next page of 20. The remote call's callback posts results or errors to UIHandler, which either
 * binds data through bindDate or swaps in a no-content adapter that shows a message. pagerIndex
 * and isPagerSearch are shared by the refresh listeners, the request method and the handler, and
 * the handler rolls the index back when a page request fails.
 */
package com.prirelor.beike.activity.sign;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.SignBaseTabListFragment;
import com.prirelor.beike.adapter.ScoreGoodsAdapter;
import com.prirelor.beike.adapter.ScoreGoodsNoContentAdapter;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView.OnHeaderScrollListener;
import com.prirelor.beike.ice_asyn_callback.IceGetScoreGoods;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ScoreGoods;

import java.util.ArrayList;
import java.util.List;

public class ScoreGoodsFragment extends BaseTabFragment implements OnClickListener{
	private Activity myActivity;
	private View view;
	private PullToRefreshListView myListView;
	private UIHandler myHandler;
	/**
	 * The list currently bound to myAdapter; a first-page result replaces it and later pages are
	 * appended to it.
	 */
	private List<ScoreGoods> myList;
	private ScoreGoodsAdapter myAdapter;
	private LinearLayout footView;
	private LayoutInflater inflater_foot;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	/**
	 * Zero-based page number sent with paged requests; it is incremented before a pull-up request
	 * and decremented on failure, so a retry asks for the same page.
	 */
	private int pagerIndex=0;
	/**
	 * True while an append request is in flight; the handler reads it to choose between rolling
	 * the page back and showing error rows.
	 */
	private boolean isPagerSearch=false;
	public ScoreGoodsFragment() {
		// The no-argument Handler binds to the looper of the constructing thread, so results
		// posted to it are handled on that thread.
		myHandler=new UIHandler();
	}
	/**
	 * The tab id, header height, cid and sort go into the arguments so onCreate can read them
	 * back, including when the framework re-creates the fragment.
	 */
	public static ScoreGoodsFragment newInstance(int i,int height,String cid,String sort) {
		ScoreGoodsFragment f = new ScoreGoodsFragment();
		
		Bundle args = new Bundle();
		args.putInt("id", i);
		args.putInt("height", height);
		args.putString("cid", cid);
		args.putString("sort", sort);
		f.setArguments(args);

		return f;
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		Bundle args = getArguments();
		// Without arguments none of the setters run and the base class keeps its defaults.
		if(args != null){
			setFragmentId(args.getInt("id"));
			setHeadHeight(args.getInt("height"));
			setObjId(args.getString("cid"));
			setSort(args.getString("sort"));
		}
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept as the context for inflating the footer and for toasts, adapters and requests.
		this.myActivity=activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_score_welfare, container, false);
		// init must run before listViewAddHeader because it looks up myListView; init also fires
		// the first request.
		init();
		listViewAddHeader();
		return view;
	}
	private void init()
	{
		myListView=(PullToRefreshListView) view.findViewById(R.id.lv_score_welfare);
		inflater_foot = LayoutInflater.from(myActivity);
		// The footer is inflated once and reused: it is added when the last page is reached and
		// removed by a pull-down refresh.
		footView=(LinearLayout)inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview=(TextView)footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar=(ProgressBar) footView.findViewById(R.id.foot_progressBar);
		myListView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				
				// Forwards scrolling with this tab's id so the holder can keep the shared header
				// in step.
				if (scrollTabHolder != null)
				{
					scrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount,
							getFragmentId());
				}
				
			}
		});
		myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A last page leaves only PULL_FROM_START, so a reload restores both directions,
				// drops the footer and resets to page 0.
				myListView.setMode(Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex=0;
				isPagerSearch=false;
				getScoreGoods(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The index is incremented before the request, so after page 0 the next pull-up
				// asks for page 1.
				pagerIndex++;
				isPagerSearch=true;
				getScoreGoods(isPagerSearch);
			}
		});
		myListView.setOnHeaderScrollListener(new OnHeaderScrollListener() {
			@Override
			public void onHeaderScroll(boolean isRefreashing, boolean isTop, int value) {
				// Header movement is forwarded only while the list is at its top.
				if(scrollTabHolder != null && isTop)
				{
					scrollTabHolder.onHeaderScroll(isRefreashing, value, getFragmentId());
				}
			}
		});
		getScoreGoods(isPagerSearch);
	}
	private void listViewAddHeader()
	{
		// A spacer header as tall as getHeadHeight sits under the shared tab header; as a header
		// view it counts in the positions used by adjustScroll.
		placeHolderView = new LinearLayout(getActivity());
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, getHeadHeight());
		placeHolderView.setLayoutParams(params);
		myListView.getRefreshableView().addHeaderView(placeHolderView);
	}
	@Override
	public void onClick(View v) {
		
	}
	@Override
	public void adjustScroll(int scrollHeight, int tagHeight)
	{
		// Places position 2 at scrollHeight pixels from the top, unless the list already shows
		// position 2 or later and scrollHeight is no more than tagHeight. Example: scrollHeight 0
		// with first visible 5 leaves the list alone; with first visible 0 it jumps to position 2
		// at offset 0.
		if (scrollHeight == 0 && myListView.getRefreshableView().getFirstVisiblePosition() >= 2)
			return;
		if (scrollHeight <= tagHeight && myListView.getRefreshableView().getFirstVisiblePosition() >= 2)
			return;
		myListView.getRefreshableView().setSelectionFromTop(2, scrollHeight);
	}
	class UIHandler extends Handler
	{
		@Override
		public void dispatchMessage(Message msg)
		{
			// The superclass dispatch runs first, then the switch acts on msg.what.
			super.dispatchMessage(msg);
			switch (msg.what)
			{
				// Each error branch hides the loading view, shows a toast and stops the refresh. A
				// failed append rolls the index back (a pull-up that moved it from 0 to 1 returns
				// it to 0). A failed first load with nothing shown fills the list with four copies
				// of the message and allows only pull-down.
				case 10002:
				{
					// The host activity must be a SignBaseTabListFragment, or this cast throws.
					SignBaseTabListFragment baseTabFragment = (SignBaseTabListFragment) getActivity();
					if(baseTabFragment!=null){
						baseTabFragment.hideLoading();
					}
					
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
					stopRefresh();
					if(isPagerSearch)
					{
						pagerIndex--;
						isPagerSearch=false;
					}else{
						if(myList==null||myList.size()==0)
						{
							myListView.setMode(Mode.PULL_FROM_START);
							String str=GlobalVarUtil.exception_nonet;
							List<String> list=new ArrayList<String>();
							list.add(str);list.add(str);list.add(str);list.add(str);
							ScoreGoodsNoContentAdapter myAdapter=new ScoreGoodsNoContentAdapter(myActivity, list);
							myListView.setAdapter(myAdapter);
						}
					}
					break;
				}
				case 10055:
				{
					SignBaseTabListFragment baseTabFragment = (SignBaseTabListFragment) getActivity();
					if(baseTabFragment!=null){
						baseTabFragment.hideLoading();
					}
					
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
					stopRefresh();
					if(isPagerSearch)
					{
						pagerIndex--;
						isPagerSearch=false;
					}else{
						if(myList==null||myList.size()==0)
						{
							myListView.setMode(Mode.PULL_FROM_START);
							String str=GlobalVarUtil.exception_timeout;
							List<String> list=new ArrayList<String>();
							list.add(str);list.add(str);list.add(str);list.add(str);
							ScoreGoodsNoContentAdapter myAdapter=new ScoreGoodsNoContentAdapter(myActivity, list);
							myListView.setAdapter(myAdapter);
						}
					}
					break;
				}
				case 10001:
				{
					SignBaseTabListFragment baseTabFragment = (SignBaseTabListFragment) getActivity();
					if(baseTabFragment!=null){
						baseTabFragment.hideLoading();
					}
					
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
					stopRefresh();
					if(isPagerSearch)
					{
						pagerIndex--;
						isPagerSearch=false;
					}else{
						if(myList==null||myList.size()==0)
						{
							myListView.setMode(Mode.PULL_FROM_START);
							String str=GlobalVarUtil.exception_unknown;
							List<String> list=new ArrayList<String>();
							list.add(str);list.add(str);list.add(str);list.add(str);
							ScoreGoodsNoContentAdapter myAdapter=new ScoreGoodsNoContentAdapter(myActivity, list);
							myListView.setAdapter(myAdapter);
						}
					}
					break;
				}
				case 10056:
				{
					SignBaseTabListFragment baseTabFragment = (SignBaseTabListFragment) getActivity();
					if(baseTabFragment!=null){
						baseTabFragment.hideLoading();
					}
					
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
					stopRefresh();
					if(isPagerSearch)
					{
						pagerIndex--;
						isPagerSearch=false;
					}else{
						if(myList==null||myList.size()==0)
						{
							myListView.setMode(Mode.PULL_FROM_START);
							String str=GlobalVarUtil.exception_service;
							List<String> list=new ArrayList<String>();
							list.add(str);list.add(str);list.add(str);list.add(str);
							ScoreGoodsNoContentAdapter myAdapter=new ScoreGoodsNoContentAdapter(myActivity, list);
							myListView.setAdapter(myAdapter);
						}
					}
					break;
				}
				case 10134:
				{
					SignBaseTabListFragment baseTabFragment = (SignBaseTabListFragment) getActivity();
					if(baseTabFragment!=null){
						baseTabFragment.hideLoading();
					}
					// First-page result: a non-empty list replaces the contents; a null or empty
					// list shows the no-goods description four times.
					List<ScoreGoods> list=(List<ScoreGoods>)msg.obj;
					if(null!=list&&list.size()>0){
						bindDate(list, false);
					} else {
						myListView.onRefreshComplete();
						myListView.setMode(Mode.PULL_FROM_START);
						String str = GlobalVarUtil.NO_SCORE_GOODS_DESC;
						List<String> l = new ArrayList<String>();l.add(str);l.add(str);l.add(str);l.add(str);
						ScoreGoodsNoContentAdapter myAdapter=new ScoreGoodsNoContentAdapter(myActivity, l);
						myListView.setAdapter(myAdapter);
					}
					break;
				}
				case 10000:
				{
					// Appended page: an empty result means there are no more pages, so the footer
					// is shown and pull-up is turned off.
					List<ScoreGoods> list=(List<ScoreGoods>)msg.obj;
					if(list.size()>0)
					{
						bindDate(list,true);
					}else {
						myListView.onRefreshComplete();
						myListView.setMode(Mode.PULL_FROM_START);
						footTextview.setText("没有更多了");
						footProgressBar.setVisibility(View.GONE);
						myListView.getRefreshableView().addFooterView(footView);
					}
					break;
				}
				case 10135:
				{
					SignBaseTabListFragment baseTabFragment = (SignBaseTabListFragment) getActivity();
					if(baseTabFragment!=null){
						baseTabFragment.hideLoading();
					}
					
					// Here msg.obj is a message string, used both for the toast and for the error
					// rows.
					ViewUtil.showToast(myActivity, (String)msg.obj);
					if(isPagerSearch)
					{
						pagerIndex--;
						isPagerSearch=false;
						stopRefresh();
					}else{
						stopRefresh();
						if(myList==null||myList.size()==0)
						{
							myListView.onRefreshComplete();
							myListView.setMode(Mode.PULL_FROM_START);
							String str=(String)msg.obj;
							List<String> list=new ArrayList<String>();
							list.add(str);list.add(str);list.add(str);list.add(str);
							ScoreGoodsNoContentAdapter myAdapter=new ScoreGoodsNoContentAdapter(myActivity, list);
							myListView.setAdapter(myAdapter);
						}
					}
					break;
				}
			}
		}
	}
	/**
	 * 绑定数据的方法
	 * @param list
	 * @param flag:true，追加内容；false，清空原有数据后重新添加 
	 */
	private void bindDate(List<ScoreGoods> list,boolean flag)
	{
		// Cleared when a short first page is padded, so that no footer appears under the
		// placeholder rows.
		boolean isShowFoot = true;
		if(null!=list&&list.size()!=0){
			if(flag){
				myList.addAll(list);
				myAdapter.update(myList);
			} else {
				if(list.size()<3){
					isShowFoot = false;
					// A first page with fewer than 3 items gets the same placeholder appended
					// twice, so 1 item becomes 3 rows; the caller's list is changed in place.
					ScoreGoods goods = new ScoreGoods();
					goods.goodsId = "emptyByPersonal";
					list.add(goods);
					list.add(goods);
				}
				// myList keeps this very list, so later appends go into it.
				myList=list;
				myAdapter=new ScoreGoodsAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
				myListView.onRefreshComplete();
			}
			//返回的内容不足一页时，视为最后一页，显示"没有更多了"
			if(list.size()<20&&list.size()>=0)
			{
				// Fewer than 20 items is taken as the last page, counting any padding: 12 items
				// add the footer and allow only pull-down, while exactly 20 items keep pull-up
				// available.
				myListView.onRefreshComplete();
				myListView.setMode(Mode.PULL_FROM_START);
				if(isShowFoot){
					footTextview.setText("没有更多了");
					footProgressBar.setVisibility(View.GONE);
					myListView.getRefreshableView().addFooterView(footView);
				}
				
			}else {
				//否则去掉底部视图
				myListView.onRefreshComplete();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}else {
			// A null or empty list only ends the refresh indicator.
			myListView.onRefreshComplete();
		}
	}
	
	/**
	 * The parameter shadows the field of the same name. Paged requests send pagerIndex and reloads
	 * send 0; the page size of 20 matches the last-page test in bindDate.
	 */
	private void getScoreGoods(boolean isPagerSearch){
		// The callback receives the handler and the flag, so its results come back through
		// UIHandler.
		IceGetScoreGoods myGetScoreGoods = new IceGetScoreGoods(myActivity, myHandler, isPagerSearch);
		try{
			if(isPagerSearch){
				ApplicationUtil.ICE_APPINTFPRX.begin_getScoreGoodsList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, pagerIndex, 20, TermUtil.getCtx(myActivity), myGetScoreGoods);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getScoreGoodsList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, 0, 20, TermUtil.getCtx(myActivity), myGetScoreGoods);
			}
			
		}catch(Exception e){
			// A failure while starting the call follows the handler's error path: hide loading,
			// stop the refresh, roll back the page, show error rows if the list is empty, then
			// show a toast.
			SignBaseTabListFragment baseTabFragment = (SignBaseTabListFragment) getActivity();
			if(baseTabFragment!=null){
				baseTabFragment.hideLoading();
			}
			
			stopRefresh();
			if(isPagerSearch)
			{
				pagerIndex--;
			}
			if(myList==null||myList.size()==0)
			{
				myListView.setMode(Mode.PULL_FROM_START);
				String str=GlobalVarUtil.exception_unknown;
				List<String> list=new ArrayList<String>();
				list.add(str);list.add(str);list.add(str);list.add(str);
				ScoreGoodsNoContentAdapter myAdapter=new ScoreGoodsNoContentAdapter(myActivity, list);
				myListView.setAdapter(myAdapter);
			}
			ViewUtil.showToast(myActivity,GlobalVarUtil.exception_unknown );
		}
	}
	private void stopRefresh()
	{
		// Ends the pull-to-refresh indicator; every error path calls it so the list does not stay
		// in its refreshing state.
		myListView.onRefreshComplete();
	}
}

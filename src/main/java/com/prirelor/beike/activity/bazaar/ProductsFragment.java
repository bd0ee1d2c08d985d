/*
 * Shows one page of an ad's products for a single sort value in a pull-to-refresh list.
 * newInstance stores sort and id as arguments, onCreate reads them back, and onCreateView inflates
 * the layout and calls init, which wires the pull gestures and posts a delayed first load.
 * getProductsByAd starts an asynchronous remote call whose IceGetProductsByAd callback reports
 * back through myHandler. The handler sends first-page and next-page results to bindData, telling
 * them apart by the isPage flag, or shows an error. pageIndex, myList and the footer view are
 * shared between the pull listener, the request and the handler.
 */
package com.prirelor.beike.activity.bazaar;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.ProductsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetProductsByAd;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductsFragment extends Fragment {
	private View view;
	private MyHandler myHandler = new MyHandler();
	private List<Product> myList = new ArrayList<Product>();
	private Activity myActivity;
	private PullToRefreshListView myListView;
	private boolean isPageSearch = false;
	private ProductsAdapter adapter;
	private String sort;
	private String dataId;
	/**
	 * Page number for pull-up requests: reset to 0 on pull-down, raised before each pull-up
	 * request, and lowered again when a request fails, never below 0.
	 */
	private int pageIndex = 0;
	private LinearLayout footView;
	private LayoutInflater inflaterFoot;
	private TextView footTextview;
	private RelativeLayout rlLoading;

	/**
	 * Arguments survive fragment recreation, and onCreate reads them back under the same "sort"
	 * and "id" keys.
	 */
	public static ProductsFragment newInstance(String sort, String id) {
		ProductsFragment f = new ProductsFragment();
		// Supply sort and id as arguments.
		Bundle args = new Bundle();
		args.putString("sort", sort);
		args.putString("id", id);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// 可以通过Arguments获取在生成该fragment实例时，所带的bundle参数。
		Bundle bundle = getArguments();
		// Without arguments, sort and dataId stay null.
		if (bundle != null) {
			sort = bundle.getString("sort");
			dataId = bundle.getString("id");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for inflating the footer, building requests and showing toasts; onAttach runs
		// before onCreateView, so init can use it.
		myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_products, container,
				false);
		init();
		return view;
	}

	private void init() {
		inflaterFoot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflaterFoot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footView.setBackgroundDrawable(getResources().getDrawable(
				R.color.bg_recipe_list));
		myListView = (PullToRefreshListView) view
				.findViewById(R.id.lv_product);
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
		// 设置支持下拉上滑的事件处理
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// A pull-down restarts at page 0, enables pull-up, and removes any footer left
				// from an earlier empty result.
				pageIndex = 0;
				isPageSearch = false;
				getProductsByAd(isPageSearch);
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				myListView.getRefreshableView()
						.removeFooterView(footView);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// For example, after two pull-ups pageIndex is 2; if the third request fails, it
				// rises to 3 and then falls back to 2 in the error path.
				pageIndex++;
				isPageSearch = true;
				getProductsByAd(isPageSearch);
			}
		});
		// 进入页面后下拉数据
		AnimationUnit.downShowLoading(rlLoading);
		// The first load starts 500 ms later through the handler, with the loading panel shown
		// meanwhile; a first-page result or an error hides it.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}
	
	/**
	 * 获取广告下的商品
	 */
	private void getProductsByAd(boolean isPage) {
		IceGetProductsByAd back = new IceGetProductsByAd(myActivity, myHandler,
				isPage);
		try {
			if (isPage) {
				// The cursor for the next page is the id of the last product already held, or an
				// empty string when the list is empty.
				String prodId = "";
				if (myList != null && myList.size() > 0) {
					Product pd = myList.get(myList.size() - 1);
					prodId = pd.id;
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getProductsByAd(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, dataId, sort,
						pageIndex, GlobalVarUtil.GOODS_PAGE_COUNT,
						prodId, TermUtil.getCtx(myActivity), back);
			} else {
				// A refresh always asks for page 0 with no cursor, whatever pageIndex holds.
				ApplicationUtil.ICE_APPINTFPRX.begin_getProductsByAd(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, dataId, sort,
						0, GlobalVarUtil.GOODS_PAGE_COUNT,
						"", TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// If starting the call throws, the same state is rolled back as in the error message
			// path: the loading panel is hidden, pageIndex steps back and the refresh animation
			// stops.
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if (pageIndex > 0) {
				pageIndex--;
			}
			stopRefresh();
		}
	}
	
	/**
	 * 绑定数据
	 */
	private void bindData(List<Product> currentList, boolean isPage) {
		// The footer is removed first so that at most one copy is attached, whichever branch adds
		// it again.
		myListView.getRefreshableView().removeFooterView(footView);
		if (currentList != null) {
			// The branch follows isPage, the kind of request this response answers, not the field
			// isPageSearch, which a later pull can change before an older response arrives.
			if (isPage && adapter != null) {
				// Next-page rows are appended and the adapter updated. A first-page result, or a
				// page result arriving before any adapter exists, makes the returned list itself
				// the new myList, backed by a new adapter.
				myList.addAll(currentList);
				adapter.updata(myList);
			} else {
				myList = currentList;
				adapter = new ProductsAdapter(myActivity,myList);
				myListView.setAdapter(adapter);
				myListView.onRefreshComplete();
			}
			// An empty result leaves only pull-down and shows the footer, reading "no more" after
			// a next-page request and "empty" after a first-page request.
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if(isPage){
					footTextview.setText("没有更多了");
				}else{
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// A null result is treated the same way as an empty one.
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if(isPage){
				footTextview.setText("没有更多了");
			}else{
				footTextview.setText("暂无内容");
			}
			myListView.getRefreshableView().addFooterView(footView);
		}

	}
	
	/**
	 * 停止刷新动画
	 */
	protected void stopRefresh() {
		// 停止刷新
		myListView.onRefreshComplete();
	}

	/**
	 * 内部Handler
	 */
	class MyHandler extends Handler {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				case 888888:
					getProductsByAd(false);
					break;
				case 10271:
					// Only the first-page result hides the loading panel; next-page results leave
					// it alone.
					if (rlLoading.getVisibility() == View.VISIBLE) {
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
					List<Product> list = (List<Product>) msg.obj;
					bindData(list, false);
					break;
				case 10000:
					List<Product> list1 = (List<Product>) msg.obj;
					bindData(list1, true);
					break;
				case 10272:
					// The error path: msg.obj carries the text to show.
					ViewUtil.showShortToast(myActivity, (String) msg.obj);
					if (rlLoading.getVisibility() == View.VISIBLE) {
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
					if (pageIndex > 0) {
						pageIndex--;
					}
					stopRefresh();
					break;
			}
		}
	}
	
	/**
	 * Read by the hosting activity's top-bar tap together with getGoodsList; null before
	 * onCreateView runs.
	 */
	public PullToRefreshListView getPullToRefreshListView(){
		return this.myListView;
	}
	
	/**
	 * Returns the live list, which a refresh replaces with a new list object.
	 */
	public List<Product> getGoodsList(){
		return this.myList;
	}
}

/*
 * Lists the products under one tag passed in the launching intent, with pull-down to reload and
 * pull-up to fetch the next page. If the intent has no tag, initValue closes the screen; otherwise
 * a message posted after 500 ms starts the first request. Requests go out asynchronously through
 * the shared ICE proxy with myHandler in the callback. The handler's codes deliver a first page
 * (10267), a further page (10000) or an error text (10268). pageIndex and isPagerSearch are shared
 * by the pull listeners, the handler and bindData, which replaces or extends myList.
 */
package com.prirelor.beike.activity.bazaar;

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
import com.prirelor.beike.adapter.ProductsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetProductsByTag;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Product;
import com.prirelor.beikeInterface3.Tag;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivty extends BaseActivity implements View.OnClickListener {
	private LinearLayout llBack;
	private TextView tvTitle;
	private RelativeLayout rlLoading;
	private RelativeLayout rlHome;
	private PullToRefreshListView myListView;

	private MyHandler myHandler = new MyHandler();
	// 当前展示的商品标签
	private Tag tag;

	private ProductsAdapter myAdapter;

	// 分页参数
	private List<Product> myList = new ArrayList<Product>();
	private int pageIndex = 0;
	private boolean isPagerSearch = false;
	
	// 上拉刷新的标识
	private LayoutInflater inflaterFoot;
	private LinearLayout footView;
	private TextView footTextview;

	// 商品列表加载回调
	private class MyHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 首次加载数据
			case 888888:
				getProductsByTag(false);
				break;
			// 加载成功，隐藏加载动画
			case 10267:
				// The loading panel is shown only for the first load, so it is hidden here only
				// while still visible.
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<Product> myList = (List<Product>) msg.obj;
				// This is set before bindData, which uses it to choose between replacing and
				// appending.
				isPagerSearch = false;
				bindData(myList);
				break;
			case 10000:
				List<Product> productList = (List<Product>) msg.obj;
				isPagerSearch = true;
				bindData(productList);
				break;
			// 加载失败
			case 10268:
				stopRefresh();
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// Rolls back the page that a failed pull-up advanced, never below 0; for example,
				// a failed request for page 2 leaves pageIndex at 1, so the next pull-up asks for
				// page 2 again.
				if(pageIndex>0){
					pageIndex--;
				}
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Recreation from saved state is not supported: the screen closes and LaunchActivity
		// starts instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_shopping_list);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}

	}

	// 初始化数据
	@Override
	public void initValue() {
		if (getIntent().hasExtra("tag")) {
			tag = (Tag) getIntent().getSerializableExtra("tag");
		}
		llBack = (LinearLayout) findViewById(R.id.ll_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		rlHome = (RelativeLayout) findViewById(R.id.rl_home);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_bazaar);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
       
		inflaterFoot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflaterFoot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		// 设置脚布局的背景
		footView.setBackgroundDrawable(getResources().getDrawable(R.color.bg_body));
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		rlHome.setVisibility(View.GONE);
		if (tag != null) {
			tvTitle.setText(tag.name);
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
		} else {
			finish();
		}
	}

	// 绑定事件
	@Override
	public void bindEvent() {
		llBack.setOnClickListener(this);

		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			// 下拉刷新操作
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				onRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}

			// 上拉刷新操作
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Advances the page before the request, and a failure undoes the increment.
				pageIndex++;
				isPagerSearch = true;
				getProductsByTag(isPagerSearch);
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		}

	}

	// 下拉刷新
	private void onRefresh() {
		// Jumps to the top and allows pull-down only, so pull-up stays off until a non-empty reply
		// turns it back on; paging restarts at 0, and the reply replaces myList.
		myListView.getRefreshableView().setSelection(0);
		// ------------设置模式为仅下拉刷新---------
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// ------------下拉刷新数据显示-------------
		pageIndex = 0;
		isPagerSearch = false;
		getProductsByTag(isPagerSearch);
	}

	private void getProductsByTag(boolean isPager) {
		IceGetProductsByTag back = new IceGetProductsByTag(myActivity, myHandler, isPager);
		try {
			// A paged request sends the last held product's id along with pageIndex, so myList
			// must be non-empty; pull-up is enabled only after a non-empty batch. A first load
			// asks for page 0 with an empty id.
			if(isPager){
				ApplicationUtil.ICE_APPINTFPRX.begin_getProductsByTag(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, tag.id, "18", pageIndex, GlobalVarUtil.GOODS_PAGE_COUNT, "", myList.get(myList.size()-1).id, TermUtil.getCtx(myActivity),back);
			}else{
				ApplicationUtil.ICE_APPINTFPRX.begin_getProductsByTag(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, tag.id, "18", 0, GlobalVarUtil.GOODS_PAGE_COUNT, "", "", TermUtil.getCtx(myActivity),back);
			}
		} catch (Exception e) {
			// Errors raised while sending are handled like the handler's 10268 case, with a
			// generic message instead of the server's text.
			stopRefresh();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if(pageIndex>0){
				pageIndex--;
			}
		}
	}

	private void bindData(List<Product> list) {
		// Removing the footer first keeps it from being attached twice when it is added again
		// below.
		myListView.getRefreshableView().removeFooterView(footView);
		if (list != null) {
			// A paged reply is appended to myList and the adapter is refreshed; a first or
			// refreshed reply replaces myList and gets a new adapter.
			if (isPagerSearch) {
				myList.addAll(list);
				myAdapter.updata(myList);
			} else {
				myList = list;
				myAdapter = new ProductsAdapter(myActivity, myList);
				myListView.setAdapter(myAdapter);
			}
			myListView.onRefreshComplete();
			// An empty batch ends paging: only pull-down stays on, and the footer reads "no more"
			// after a paged request or "no content" on a first load. A non-empty batch enables
			// pull in both directions.
			if (list.size() == 0) {
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPagerSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// A null list is treated like an empty batch, with "no products" as the first-load
			// text.
			myListView.onRefreshComplete();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPagerSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无产品");
			}

			myListView.getRefreshableView().addFooterView(footView);
		}

	}

	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}
}

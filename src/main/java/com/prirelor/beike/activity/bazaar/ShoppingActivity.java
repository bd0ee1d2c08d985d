/*
 * Shows a pull-to-refresh list of goods, fetched either by a tag (dataId and dataType from the
 * intent) or by a keyword. initValue reads the intent, shows the loading panel and posts message
 * 888888 after 500 ms. MyHandler then starts the first asynchronous Ice request, and the callback
 * object posts the result back to the same handler. Pulling down resets paging and reloads the
 * first page, while pulling up increments pageIndex and asks for the next one. bindData either
 * replaces myList with a new adapter or appends to it, then sets the list's pull mode and footer
 * text by whether anything came back.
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
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.adapter.GoodsesAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetGoodsByTag;
import com.prirelor.beike.ice_asyn_callback.IceGetGoodsesByKeyword;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Goods;

import java.util.ArrayList;
import java.util.List;

public class ShoppingActivity extends BaseActivity implements View.OnClickListener {

	private String dataType;
	private String dataId;
	private String dataName;
	private TextView tvTitle;
	/**
	 * Receives the delayed start message and the result and error messages posted by the Ice
	 * callbacks, on the thread that constructed the activity.
	 */
	private MyHandler myHandler = new MyHandler();
	private RelativeLayout rlTop;
	private LinearLayout llBack;

	private PullToRefreshListView listView;
	/**
	 * Holds the goods shown; bindData replaces it on a first page and appends to it on later
	 * pages, and the tag query reads its last item's id as the paging cursor.
	 */
	private List<Goods> myList = new ArrayList<Goods>();

	private GoodsesAdapter adapter;

	private RelativeLayout rlLoading;// 加载进度
	private String keyWord;

	private boolean isPageSearch = false;
	/**
	 * Zero-based page that a pull-up requests next; it is stepped back by one when a request
	 * fails, so a retry asks for the same page again.
	 */
	private int pageIndex = 0;
	/**
	 * Counts pages appended through message 10000 since the last pull-down.
	 */
	private int endIndex = 0;

	/**
	 * Footer added below the list when a response brings no items; its text differs for a first
	 * page and a later one.
	 */
	private LinearLayout footView;
	private LayoutInflater inflaterFoot;
	private TextView footTextview;

	private RelativeLayout rlHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the system hands back saved state, the screen is not restored: it finishes and
		// opens LaunchActivity, and passes null to the superclass so no saved view state is
		// applied.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_shopping_list);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(ShoppingActivity.this,LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		dataType = getIntent().getStringExtra("dataType");
		dataName = getIntent().getStringExtra("dataName");
		dataId = getIntent().getStringExtra("dataId");
		keyWord = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD);
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		llBack = (LinearLayout) findViewById(R.id.ll_back);
		listView = (PullToRefreshListView) findViewById(R.id.lv_bazaar);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		rlHome = (RelativeLayout)findViewById(R.id.rl_home);
		rlHome.setVisibility(View.GONE);

		// Only pull-down is allowed until a non-empty page arrives; bindData switches the list to
		// BOTH then.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		inflaterFoot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflaterFoot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footView.setBackgroundColor(getResources()
				.getColor(R.color.bg_body));
		// Tag data wins when both tag and keyword are given; with neither there is nothing to
		// load, so the screen closes.
		if (!StringUtil.isEmpty(dataId) && !StringUtil.isEmpty(dataType)) {
			tvTitle.setText(dataName + "的好货");
			AnimationUnit.downShowLoading(rlLoading);
			// The first request is deferred 500 ms through the handler instead of being sent here,
			// so it runs after this setup has returned.
			myHandler.sendEmptyMessageDelayed(888888, 500);
		} else if (!StringUtil.isEmpty(keyWord)) {
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
			tvTitle.setText(keyWord);
		} else {
			this.finish();
		}
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		llBack.setOnClickListener(this);
		rlHome.setOnClickListener(this);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// A pull-down starts over: the paging counters reset and the footer is removed, so
				// a reloaded list does not keep a stale end tip.
				pageIndex = 0;
				endIndex = 0;
				isPageSearch = false;
				if (StringUtil.isEmpty(keyWord)) {
					getGoodsListByTag(isPageSearch);
				} else {
					getGoodsesByKeyWord(isPageSearch);
				}
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				listView.getRefreshableView().removeFooterView(footView);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Advance to the next page before requesting; the failure paths undo this
				// increment.
				pageIndex++;
				isPageSearch = true;
				if (StringUtil.isEmpty(keyWord)) {
					getGoodsListByTag(isPageSearch);
				} else {
					getGoodsesByKeyWord(isPageSearch);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			ViewUtil.setSelectionToTop(listView.getRefreshableView(), myList);
			break;
		case R.id.rl_home:
			// 回到主页面
			Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
			// CLEAR_TOP drops the activities stacked above an existing MainFragmentGroup instead
			// of opening a second one.
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			resultIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.GoHome.ordinal());
			myActivity.startActivity(resultIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		case R.id.ll_back:
			this.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		default:
			break;
		}
	}

	/**
	 * Starts an asynchronous tag query whose callback holds the handler and isPage. A page request
	 * sends pageIndex plus the id of the last item shown, so with 20 items loaded it passes
	 * myList.get(19).id; a first page sends index 0 and an empty cursor.
	 */
	private void getGoodsListByTag(boolean isPage) {
		IceGetGoodsByTag back = new IceGetGoodsByTag(this, myHandler, isPage);
		try {
			if (isPage) {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getGoodsesByTag(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, dataId, dataType,
								pageIndex, GlobalVarUtil.GOODS_PAGE_COUNT, "",
								myList.get(myList.size() - 1).id,
								TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getGoodsesByTag(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, dataId, dataType, 0,
								GlobalVarUtil.GOODS_PAGE_COUNT, "", "",
								TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// If the call cannot even be started, nothing reaches the handler, so the spinner,
			// loading panel and page counter are rolled back here.
			stopRefresh();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if (pageIndex > 0) {
				pageIndex--;
			}
		}
	}

	/**
	 * Keyword counterpart of getGoodsListByTag; it pages by pageIndex alone and sends no last-item
	 * cursor.
	 */
	private void getGoodsesByKeyWord(boolean isPage) {
		IceGetGoodsesByKeyword back = new IceGetGoodsesByKeyword(myHandler,
				isPageSearch);
		try {
			if (isPage) {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getGoodsesByKeyword(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, keyWord, "",
								pageIndex, GlobalVarUtil.GOODS_PAGE_COUNT,
								TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getGoodsesByKeyword(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, keyWord, "", 0,
								GlobalVarUtil.GOODS_PAGE_COUNT,
								TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			stopRefresh();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if (pageIndex > 0) {
				pageIndex--;
			}
		}
	}

	/**
	 * 数据匹配到adapter
	 */
	@SuppressWarnings("deprecation")
	private void bindData(List<Goods> list, boolean isPageSearch) {

		// A null list is treated like an empty one for the footer, but myList and the adapter stay
		// unchanged.
		if (list != null) {
			/** 此处要分页，进行不同的操作 */
			if (isPageSearch) {
				myList.addAll(list);
				adapter.updata(myList);
			} else {
				// A first page replaces the list reference and builds a fresh adapter, which later
				// appends then update in place.
				myList = list;
				adapter = new GoodsesAdapter(this, myList);
				listView.setAdapter(adapter);
			}

			// An empty reply ends paging: pull-up is disabled and the footer shows the end tip for
			// a later page or the empty tip for a first page.
			if (list.size() == 0) {
				stopRefresh();
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				listView.getRefreshableView().addFooterView(footView);
			} else {
				// At least one item arrived, so pull-up paging is enabled and any earlier end
				// footer is removed.
				listView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				listView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			listView.onRefreshComplete();
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			listView.getRefreshableView().addFooterView(footView);
		}

	}

	/**
	 * stop the refreshbale view
	 */
	protected void stopRefresh() {
		listView.onRefreshComplete();
	}

	/**
	 * Routes messages by their what code: 888888 starts the first load, 10000 appends a page,
	 * 10178 and 10223 bind a first page, and 10179 and 10224 show the string in msg.obj as a
	 * toast.
	 */
	class MyHandler extends Handler {

		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {

			// The base dispatch runs first, so a message callback or handleMessage sees the
			// message before the switch below.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10000:
				List<Goods> list = (List<Goods>) msg.obj;
				// 10000 answers a next-page request (10178 and 10223 a first page), so it is
				// appended whatever a later pull has set the field isPageSearch to.
				bindData(list, true);
				endIndex++;
				break;
			case 10179:
			case 10224:
				stopRefresh();
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// Undoes the pull-up increment so a retry requests the same page; the guard keeps
				// pageIndex from dropping below 0.
				if (pageIndex > 0) {
					pageIndex--;
				}
				break;
			case 10178:
			case 10223:
				// Codes 10178 and 10223 carry a first-page goods list in msg.obj. That list
				// replaces the current data, whatever the last pull gesture was.
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				bindData((List<Goods>) msg.obj, false);
				break;
			case 888888:

				// Uses the same priority as initValue, with tag data before keyword, to pick which
				// first-page query to send.
				if (!StringUtil.isEmpty(dataId)
						&& !StringUtil.isEmpty(dataType)) {
					getGoodsListByTag(false);
				} else if (!StringUtil.isEmpty(keyWord)) {
					getGoodsesByKeyWord(false);
				}
				break;
			default:
				break;
			}
		}
	}
}

/*
 * Shows the detail screen for one material, identified by an id passed in the launching intent. It
 * first requests the material's tag homepage asynchronously; the response fills the header with
 * the title, cover and description, then triggers a request for the first page of goods. Further
 * pages load on pull-up, using pageIndex and the last loaded item's id. Both requests hand
 * myHandler to their callback objects, and UIHandler switches on msg.what to update myList, the
 * adapter and the loading, failed and detail views.
 */
package com.prirelor.beike.activity.material;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.recipelist.MaterialRecipesActivity;
import com.prirelor.beike.adapter.GoodsesAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceEnterTagHomePage;
import com.prirelor.beike.ice_asyn_callback.IceGetGoodsByTag;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Goods;
import com.prirelor.beikeInterface3.TagHomepage32;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialDetailActivity extends BaseActivity implements View.OnClickListener {
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Shows white for the stub, empty-URI and failure cases, caches in memory and on disk, and
	 * decodes as RGB_565, which uses two bytes per pixel instead of four.
	 */
	DisplayImageOptions option;

	private RelativeLayout rlTop, rlBack, rlDetail, rlLoading, rlLoadingFailed,
			rlRecipCount, rlHome;

	private PullToRefreshListView myListView;

	private TextView tvTitle, tvMaterialDes, tvRecipeCount, footTextview;

	private ImageView ivMaterialCover;

	private View footView, headerView;

	private LinearLayout llPopShow, llGoods;

	private GoodsesAdapter myAdapter;

	private LayoutInflater myInflater;

	private TagHomepage32 myTagHomepage;

	/**
	 * Built with the no-argument Handler constructor while the activity is created, so it binds to
	 * the main looper and every callback result is handled on the UI thread.
	 */
	private UIHandler myHandler = new UIHandler();

	/**
	 * Reassigned by bindData and UIHandler rather than only mutated, so the adapter's list and
	 * this field match only after bindData has run.
	 */
	private List<Goods> myList = new ArrayList<Goods>();

	/**
	 * Set to true by the first pull-up and never reset, and read by UIHandler when it binds page
	 * results.
	 */
	private boolean isPageSearch = false;

	/**
	 * Zero-based page number, incremented before each page request and decremented when that
	 * request fails.
	 */
	private int pageIndex = 0;

	private String materialId, materialName, from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being recreated by the system, so it closes
		// itself and restarts from LaunchActivity instead of rebuilding this screen.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_device_detail);
			init();
		} else {
			// Passing null keeps the base class from restoring saved view or fragment state into
			// an activity that is about to finish.
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}

	}

	@Override
	public void initValue() {
		MobclickAgent.onEvent(ApplicationUtil.myContext,
				"open_material_detail");

		materialId = getIntent().getStringExtra(
				GlobalVarUtil.INTENT_KEY_MATERIAL_ID);
		materialName = getIntent().getStringExtra(
				GlobalVarUtil.INTENT_KEY_MATERIAL_NAME);
		from = getIntent().getStringExtra("from");
		// An empty "from" is normalised to "" because the value is passed directly as an argument
		// to the homepage request.
		if (StringUtil.isEmpty(from)) {
			from = "";
		}
		myInflater = LayoutInflater.from(myActivity);
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlDetail = (RelativeLayout) findViewById(R.id.rl_detail);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_note_content);

		tvTitle = (TextView) findViewById(R.id.tv_title);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);

		headerView = myInflater.inflate(
				R.layout.layout_fn_device_detail_header, null);
		ivMaterialCover = (ImageView) headerView
				.findViewById(R.id.iv_device_cover);
		tvMaterialDes = (TextView) headerView.findViewById(R.id.tv_device_des);
		rlRecipCount = (RelativeLayout) headerView.findViewById(R.id.rl_recipe_count);
		tvRecipeCount = (TextView) headerView.findViewById(R.id.tv_recipe_count);
		rlHome = (RelativeLayout) findViewById(R.id.rl_home);
		rlHome.setVisibility(View.GONE);

		footView = myInflater.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		// 底部视图使用body背景色
		footView.setBackgroundColor(getResources().getColor(R.color.bg_body));

		// Pulling stays off until the first page arrives; bindData switches to PULL_FROM_END only
		// when a non-empty list is returned.
		myListView.setMode(PullToRefreshBase.Mode.DISABLED);

		tvTitle.setText(materialName);

		// The header is attached here, before bindData sets any adapter, so it scrolls with the
		// goods list.
		myListView.getRefreshableView().addHeaderView(headerView);
		rlLoading.setVisibility(View.VISIBLE);
		rlDetail.setVisibility(View.GONE);
		rlLoadingFailed.setVisibility(View.GONE);
		
		tvRecipeCount.setText("用到该原料的配方");
		enterTagHomePage();
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlRecipCount.setOnClickListener(this);
		rlHome.setOnClickListener(this);

		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {

					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The page number is advanced before the request; the failure paths move
						// it back so the same page is requested again on the next pull.
						pageIndex++;
						isPageSearch = true;
						getGoodsListByTag(isPageSearch);
					}

				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			// Tapping the top bar scrolls the list back to its first row.
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_loading_failed:
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			enterTagHomePage();
			break;
		case R.id.rl_home:
			Intent resultIntent = new Intent(myActivity,
					MainFragmentGroup.class);
			// CLEAR_TOP finishes any activities above an existing MainFragmentGroup, and the
			// GoHome ordinal tells it which screen to show.
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			resultIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY,
					EnumActivity.GoHome.ordinal());
			myActivity.startActivity(resultIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		case R.id.rl_recipe_count:
			Intent intent1 = new Intent(myActivity, MaterialRecipesActivity.class);
			// Relies on myTagHomepage, which is set only once the homepage response has arrived.
			intent1.putExtra("tag", myTagHomepage.tagInfo);
			intent1.putExtra("sortModeList", (Serializable) myTagHomepage.recipeSortModes);
			myActivity.startActivity(intent1);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MaterialDetailActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MaterialDetailActivity");
		MobclickAgent.onPause(this);
	}

	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// The cases split into homepage success and failure, goods-request failure, and two
			// goods-list results: one bound according to isPageSearch, one that always replaces
			// the list.
			switch (msg.what) {

			case 10174:
				// This must be stored before getGoodsListByTag runs, because that method reads the
				// tag id and type from it.
				myTagHomepage = (TagHomepage32) msg.obj;
				setMaterial();
				getGoodsListByTag(false);
				break;
			case 10175:
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			case 10179:
				stopRefresh();
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				// Only a failure during the initial load swaps in the failed view; a failed page
				// load leaves the shown list and only shows a toast.
				if (rlLoading.getVisibility() == View.VISIBLE) {
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				// Example: a pull raises pageIndex from 0 to 1, a failure returns it to 0, and the
				// next pull requests page 1 again.
				if (pageIndex > 0) {
					pageIndex--;
				}
				break;
			case 10000:
				List<Goods> list = (List<Goods>) msg.obj;
				// Uses the field, so once any pull has happened, results here are appended rather
				// than replacing the list.
				bindData(list, isPageSearch);
				break;
			case 10178:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					// 延迟淡出加载视图
					rlLoading.postDelayed(new Runnable() {

						@Override
						public void run() {
							// The loading view fades out over 1000 ms, starting 500 ms after the
							// detail view is shown underneath it.
							AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
							alpha.setDuration(1000);
							alpha.start();
							rlLoading.setAnimation(alpha);
							rlLoading.setVisibility(View.GONE);
						}
					}, 500);
					rlDetail.setVisibility(View.VISIBLE);
				}
				// The incoming list replaces myList outright; bindData with false then rebuilds
				// the adapter around it, even if isPageSearch is still true from an earlier pull.
				myList.clear();
				myList = (List<Goods>) msg.obj;
				bindData(myList, false);

				break;
			}
		}
	}

	private void setMaterial() {
		tvTitle.setText(myTagHomepage.tagInfo.name);

		ViewUtil.adapterMaterialCoverHeight(myActivity,
				GlobalVarUtil.MATERIAL_COVER_SCALE, ivMaterialCover,
				myTagHomepage.tagInfo.cover);

		// The cover stays hidden unless the tag has a non-empty cover URL.
		ivMaterialCover.setVisibility(View.GONE);
		if (!StringUtil.isEmpty(myTagHomepage.tagInfo.cover.url)) {
			ivMaterialCover.setVisibility(View.VISIBLE);
			imageLoader.displayImage(myTagHomepage.tagInfo.cover.url,
					ivMaterialCover, option);
		}

		if (StringUtil.isEmpty(myTagHomepage.tagInfo.desc)) {
			String description = GlobalVarUtil.material_default_intro;
			tvMaterialDes.setTextColor(myActivity.getResources().getColor(
					R.color.bg_no_description_text));
			tvMaterialDes.setText(description);
		} else {
			// Each line break is doubled to leave a blank line between paragraphs, so "a\r\nb"
			// becomes "a\r\n\r\nb".
			String description = myTagHomepage.tagInfo.desc.replaceAll("\r\n",
					"\r\n\r\n");
			tvMaterialDes.setTextColor(myActivity.getResources().getColor(
					R.color.bg_recipe_detail_description));
			tvMaterialDes.setText(description);
		}
	}

	// 进入标签主页
	private void enterTagHomePage() {
		// The callback reports success or failure through myHandler; this method is also called
		// again from the retry view.
		IceEnterTagHomePage back = new IceEnterTagHomePage(myActivity,
				myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_enterTagHomePage32(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					MyMaterialsBusiness.getMaterialsId(), materialId, "9", 0,
					0, 0, 0, from, TermUtil.getCtx(myContext), back);
		} catch (Exception e) {
			// An exception here means the request was never sent, so the failed view is shown at
			// once and a tap on it retries.
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}

	private void getGoodsListByTag(boolean isPageSearch) {
		IceGetGoodsByTag back = new IceGetGoodsByTag(this, myHandler,
				isPageSearch);
		try {
			// A page request sends the last loaded item's id as a cursor. The list is non-empty
			// here because pull-up is enabled only after a non-empty result.
			if (isPageSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getGoodsesByTag(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, myTagHomepage.tagInfo.id,
						myTagHomepage.tagInfo.type, pageIndex,
						GlobalVarUtil.GOODS_PAGE_COUNT, "", myList
								.get(myList.size() - 1).id, TermUtil
								.getCtx(myActivity), back);
			} else {
				// The first request always asks for page 0 with an empty cursor.
				ApplicationUtil.ICE_APPINTFPRX.begin_getGoodsesByTag(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, myTagHomepage.tagInfo.id,
						myTagHomepage.tagInfo.type, 0,
						GlobalVarUtil.GOODS_PAGE_COUNT, "", "",
						TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// This mirrors the handler's failure path: it ends the refresh spinner, shows the
			// failed view only during the initial load, and rolls back pageIndex.
			stopRefresh();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			if (rlLoading.getVisibility() == View.VISIBLE) {
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}
			if (pageIndex > 0) {
				pageIndex--;
			}
		}
	}

	private void bindData(List<Goods> list, boolean isPageSearch) {
		if (list != null) {
			// Page results are appended to myList and pushed to the existing adapter. First-page
			// results replace myList and get a new adapter.
			if (isPageSearch) {
				myList.addAll(list);
				myAdapter.updata(myList);
			} else {
				myList = list;
				myAdapter = new GoodsesAdapter(this, myList);
				myListView.setAdapter(myAdapter);

			}
			// An empty result turns pulling off and shows the footer, reading "没有更多了" (no more)
			// after a pull or "暂无内容" (no content) on the first load.
			if (list.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.DISABLED);
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// A non-empty result turns pull-up paging back on and removes any footer added
				// earlier.
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// A null list is handled like an empty one, except that myList and the adapter are
			// left untouched.
			myListView.onRefreshComplete();
			myListView.setMode(PullToRefreshBase.Mode.DISABLED);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			myListView.getRefreshableView().addFooterView(footView);
		}
	}

	protected void stopRefresh() {
		// Ends the pull-to-refresh indicator so the list can take another pull.
		myListView.onRefreshComplete();
	}
}

/*
 * Shows one device tag's detail page: a cover, a description, a row that opens recipes using the
 * device, and a paged list of goods. initValue reads the device id from the Intent, shows the
 * loading panel and calls enterTagHomePage. Its reply reaches UIHandler as 10174, which stores
 * myTagHomepage, fills the header through setDevice and asks for the first goods page; that reply,
 * 10178, reveals the list and binds it. Each pull-up raises pageIndex and asks for the next page,
 * answered by 10000, while the failure codes 10175 and 10179 show a toast and the retry panel and
 * roll pageIndex back. myTagHomepage must be set before goods are requested or the recipe row is
 * tapped, and myAdapter must exist before a paged result is bound.
 */
package com.prirelor.beike.activity.material;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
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

/**
 * 用具详情页面
 */
public class DeviceDetailActivity extends BaseActivity implements OnClickListener{
	private TextView tvTitle,tvMaterialDes,tvRecipeCount;
	/**
	 * deviceId is sent to the server in enterTagHomePage; from is sent there too and is never left
	 * null.
	 */
	private String deviceName,deviceId,from;//用具名称、ID
	private RelativeLayout rlTop,rlBack,rlLoading,rlDetail,rlLoadingFailed,rlRecipCount,rlHome;
	private PullToRefreshListView myListView;
	private View headerView,footView;
	private LayoutInflater myInflater;
	private GoodsesAdapter myAdapter;
	private LinearLayout llGoods,llPopShow;
	private ImageView ivMaterialCover;
	protected ImageLoader imageLoader = ImageLoader.getInstance(); 
	DisplayImageOptions option;				// 封面图片的下载配置
	private TextView footTextview;
	private UIHandler myHandler = new UIHandler();
	//items
	private List<Goods> myList = new ArrayList<Goods>();
	//分页的
	private boolean isPageSearch = false;
	/**
	 * Zero for the first page; each pull-up adds one and each failed page request takes it back.
	 */
	private int pageIndex = 0;
	/**
	 * Null until message 10174 arrives; setDevice, getGoodsListByTag and the recipe-count click
	 * all dereference it.
	 */
	private TagHomepage32 myTagHomepage; // 标签首页数据
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the system recreates this activity from saved state, it passes null to super so no
		// saved views or fragments are restored, then finishes and restarts at LaunchActivity
		// instead of rebuilding the page.
		if(savedInstanceState == null){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_device_detail);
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
		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_tool_detail");
		deviceName = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME);
		deviceId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID);
		from = getIntent().getStringExtra("from");
		// Replaces a missing extra with an empty string because the value goes straight into the
		// server call.
		if(StringUtil.isEmpty(from)){
			from = "";
		}
		myInflater = LayoutInflater.from(myActivity);
		// White placeholders cover loading, empty-URI and failed images; the image is cached in
		// memory and on disk, downsampled by whole-number factors, and decoded as RGB_565 at two
		// bytes per pixel.
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white).showImageForEmptyUri(R.color.white).showImageOnFail(R.color.white).cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
		rlTop = (RelativeLayout)findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout)findViewById(R.id.rl_back);
		rlDetail = (RelativeLayout)findViewById(R.id.rl_detail);
		rlLoading = (RelativeLayout)findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout)findViewById(R.id.rl_loading_failed);
		myListView = (PullToRefreshListView)findViewById(R.id.lv_note_content);
		tvTitle = (TextView)findViewById(R.id.tv_title);
		llPopShow = (LinearLayout)findViewById(R.id.ll_pop_show);
		rlHome = (RelativeLayout)findViewById(R.id.rl_home);
		rlHome.setVisibility(View.GONE);
		headerView = myInflater.inflate(R.layout.layout_fn_device_detail_header, null);
		ivMaterialCover = (ImageView)headerView.findViewById(R.id.iv_device_cover);
		tvMaterialDes = (TextView)headerView.findViewById(R.id.tv_device_des);
		rlRecipCount = (RelativeLayout)headerView.findViewById(R.id.rl_recipe_count);
		tvRecipeCount = (TextView)headerView.findViewById(R.id.tv_recipe_count);
		llGoods = (LinearLayout)headerView.findViewById(R.id.ll_goods);

		footView = myInflater.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView)footView.findViewById(R.id.foot_tipsTextView);
		footView.setBackgroundColor(this.getResources().getColor(R.color.bg_body));//创建的listview页脚的背景颜色

		// Pulling stays off until bindData has a non-empty page, so a pull-up never runs before
		// myList has a last item.
		myListView.setMode(Mode.DISABLED);

		tvTitle.setText(deviceName);

		//设置listview
		myListView.getRefreshableView().addHeaderView(headerView);

		// Only the loading panel shows until the first goods page arrives in message 10178.
		rlLoading.setVisibility(View.VISIBLE);
		rlDetail.setVisibility(View.GONE);
		rlLoadingFailed.setVisibility(View.GONE);

		tvRecipeCount.setText("用到该用具的配方");
		
		enterTagHomePage(); // 请求首页数据
		
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlRecipCount.setOnClickListener(this);
		rlHome.setOnClickListener(this);
		myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// pageIndex is raised before the request; both failure paths lower it again, so
				// with pageIndex 2 a failed pull goes to 3 and back to 2.
				pageIndex++;
				isPageSearch = true;
				getGoodsListByTag(isPageSearch);// 获取标签下的用具列表
			}
		});		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top: // 顶部更新布局
			// Tapping the top bar scrolls the list back to its start through ViewUtil.
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(),myList);
			break;
		case R.id.rl_back: // 返回
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right); // 页面跳转动画
			break;
		case R.id.rl_loading_failed: // 重新加载
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			enterTagHomePage();
			break;
		case R.id.rl_home: // 首页
			Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
			// CLEAR_TOP removes any activities stacked above an existing MainFragmentGroup in the
			// task. The GoHome ordinal is passed as an int extra for that activity to read.
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 跳转到首页
			resultIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.GoHome.ordinal());
			myActivity.startActivity(resultIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		case R.id.rl_recipe_count: // 配方列表
			Intent intent = new Intent(myActivity, MaterialRecipesActivity.class);
			// The tag info and its recipe sort modes are handed to the recipe list, so this needs
			// myTagHomepage already loaded.
			intent.putExtra("tag", myTagHomepage.tagInfo);
			intent.putExtra("sortModeList", (Serializable) myTagHomepage.recipeSortModes);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			break;
		}
	}

	
	

	/*
	 * 友盟统计
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The page name here must match the one in onPageEnd so the two calls pair up.
		MobclickAgent.onPageStart("DeviceDetailActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("DeviceDetailActivity");
		MobclickAgent.onPause(this);
	}
	
	
	/**
	 * 进入页面获取用户标签的首页
	 */
	private void enterTagHomePage() {
		// The callback holds myHandler, and its results are handled in UIHandler as 10174 or
		// 10175. Only an exception thrown while issuing the call is handled here.
		IceEnterTagHomePage back = new IceEnterTagHomePage(myActivity,myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_enterTagHomePage32(
					GlobalVarUtil.USERINFO.sessionId, 
					GlobalVarUtil.USERINFO.id, 
					MyMaterialsBusiness.getMaterialsId(), 
					deviceId, "10", 
					0, 0, 0, 0, 
					from, 
					TermUtil.getCtx(myContext), 
					back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 绑定数据
	 */
	private void setDevice(){
		tvTitle.setText(myTagHomepage.tagInfo.name);
		// The cover is hidden and sized from the cover data. It is shown and the image loads
		// only for a non-empty URL.
		ivMaterialCover.setVisibility(View.GONE);
		// Called even when the URL is empty, so the view gets its size from the cover data before
		// any image arrives.
		ViewUtil.adapterMaterialCoverHeight(myActivity, GlobalVarUtil.MATERIAL_COVER_SCALE, ivMaterialCover, myTagHomepage.tagInfo.cover);
		if (!StringUtil.isEmpty(myTagHomepage.tagInfo.cover.url)) {
			ivMaterialCover.setVisibility(View.VISIBLE);
			imageLoader.displayImage(myTagHomepage.tagInfo.cover.url, ivMaterialCover, option);
		}
		if (StringUtil.isEmpty(myTagHomepage.tagInfo.desc)) {
			String description=GlobalVarUtil.device_default_intro;
			tvMaterialDes.setTextColor(myActivity.getResources().getColor(R.color.bg_no_description_text));
			tvMaterialDes.setText(description);
		} else {
			// Doubles every CRLF so paragraphs get a blank line between them: "a\r\nb" becomes
			// "a\r\n\r\nb".
			String description = myTagHomepage.tagInfo.desc.replaceAll("\r\n", "\r\n\r\n");
			tvMaterialDes.setTextColor(myActivity.getResources().getColor(R.color.bg_recipe_detail_description));
			tvMaterialDes.setText(description);
		}
	}

	/**
	 * 得到标签下的商品（用具）列表
	 */
	private void getGoodsListByTag(boolean isPage) {
		// isPage goes into the callback too; here it only picks which request to send.
		IceGetGoodsByTag back = new IceGetGoodsByTag(this, myHandler, isPage);
		
		try {
			if (isPage) {

				// Sends pageIndex and the id of the last loaded item. myList is non-empty here
				// because pull-up is enabled only after a non-empty page was bound.
				ApplicationUtil.ICE_APPINTFPRX.begin_getGoodsesByTag(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, myTagHomepage.tagInfo.id, myTagHomepage.tagInfo.type, pageIndex,
						GlobalVarUtil.GOODS_PAGE_COUNT, "",myList.get(myList.size()-1).id,TermUtil.getCtx(myActivity), back);
			} else {

				ApplicationUtil.ICE_APPINTFPRX.begin_getGoodsesByTag(GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, myTagHomepage.tagInfo.id, myTagHomepage.tagInfo.type, 0,
						GlobalVarUtil.GOODS_PAGE_COUNT, "", "", TermUtil.getCtx(myActivity), back);
			}
			
		} catch (Exception e) {
			stopRefresh();
			ViewUtil.showShortToast(myActivity,GlobalVarUtil.exception_unknown);
			// The loading panel is still up only when the first request fails, so only then is it
			// swapped for the retry panel; a failed pull-up just shows the toast.
			if (rlLoading.getVisibility() == View.VISIBLE) {
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}
			if (pageIndex > 0)
				pageIndex--;
		}
	}

	
	/**
	 * 绑定用具
	 * @param list
	 */
	private void bindData(List<Goods> list,boolean isPageSearch) {
		// A paged result is appended to myList and pushed to the existing adapter. A first-page
		// result replaces myList with the given list and installs a new adapter. Then the page
		// size sets the mode: an empty page turns pulling off and adds the footer, and a non-empty
		// page enables pull-from-end and removes the footer.
		if (list!= null) {
			if (isPageSearch) {
				myList.addAll(list);
				myAdapter.updata(myList);
			}else {
				myList = list;
				myAdapter = new GoodsesAdapter(this,myList);
				myListView.setAdapter(myAdapter);

			}
			if (list.size() == 0) {
				stopRefresh();
				myListView.setMode(Mode.DISABLED);
				if (isPageSearch) {
					// The footer text depends on the kind of request: an empty first page shows
					// "暂无内容", and an empty later page shows "没有更多了".
					footTextview.setText("没有更多了");
				}else {
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			}else {

				myListView.setMode(Mode.PULL_FROM_END);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			
			// A null list is treated like an empty one, but myList and the adapter are left as
			// they were.
			myListView.onRefreshComplete();
			myListView.setMode(Mode.DISABLED);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			}else {
				footTextview.setText("暂无内容");
			}

			myListView.getRefreshableView().addFooterView(footView);
		}
	}
	
	/**
	 * 停止刷新
	 */
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * Created as a field while the activity is constructed, so it posts to that thread's looper.
	 * It overrides dispatchMessage and runs the default dispatch before switching on the result
	 * code.
	 */
	class UIHandler extends Handler {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10000: // 获取标签下的商品（用具）列表成功
				// The isPageSearch field decides between appending and replacing. It is set true
				// by the first pull-up, and nothing shown here sets it back to false.
				bindData((List<Goods>)msg.obj, isPageSearch);
				break;
			case 10174: // 请求用具首页配方列表成功
				myTagHomepage = (TagHomepage32) msg.obj;
				setDevice();
				// Goods are requested only after myTagHomepage is set, because the request reads
				// the tag id and type from it.
				getGoodsListByTag(false); // 获取标签下的用具列表
				break;
			case 10175: // 请求用具首页配方列表失败
				ViewUtil.showShortToast(myActivity, (String)msg.obj);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			case 10178:// 获取标签下的商品（用具）列表首页成功
				// The detail panel appears at once; after 500 ms the loading panel fades out over
				// 1000 ms and is hidden. When the panel is already hidden, as after a later
				// first-page reload, this step is skipped.
				if (rlLoading.getVisibility()==View.VISIBLE) {
					rlLoading.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							AlphaAnimation alpha = new AlphaAnimation(1.0f, 0f);
							alpha.setDuration(1000);
							alpha.start();
							rlLoading.setAnimation(alpha);
							rlLoading.setVisibility(View.GONE);
						}
					}, 500);
					rlDetail.setVisibility(View.VISIBLE);
				}
				// Empties the previous list object before myList is pointed at the new result.
				myList.clear();
				myList = (List<Goods>) msg.obj;
				// This passes false, not the field isPageSearch, so a first-page result replaces
				// the list even after a pull-up has set the field true.
				bindData(myList, false); // 绑定用具
				break;
			case 10179:// 获取标签下的商品（用具）列表失败
				stopRefresh();
				ViewUtil.showShortToast(myActivity, (String)msg.obj);
				if (rlLoading.getVisibility()==View.VISIBLE) {
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				// Undoes the increment made in onPullUpToRefresh so the next pull asks for the
				// same page again.
				if (pageIndex>0) {
					pageIndex--;
				}
				break;
			}
		}
	}	
}

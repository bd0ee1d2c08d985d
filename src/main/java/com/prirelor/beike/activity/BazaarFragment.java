/*
 * Builds the shop tab: a pull-to-refresh product list whose header holds an ad pager, a
 * four-column category grid and up to three subject cards. Startup, the retry panel and onRefresh
 * all post message 888888 to MyHandler, which starts four asynchronous Ice requests for ads, tags,
 * subjects and products. Each counted reply, and each request that throws while starting, adds one
 * to loadNum, and the message that brings it to 4 binds everything at once and hides the loading
 * panel. Pull-down reissues the four requests directly, while pull-up asks for the next product
 * page using the last held product id. pageIndex, endIndex, isPageSearch and loadNum are shared by
 * all these paths and reset together.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ProductListActivty;
import com.prirelor.beike.activity.bazaar.ShoppingSearchActivity;
import com.prirelor.beike.activity.subject.ProductSubjectDetailActivity;
import com.prirelor.beike.activity.subject.ProductSubjectListActivity;
import com.prirelor.beike.adapter.MyBazaarPagerChangeListener;
import com.prirelor.beike.adapter.MyPagerAdapter;
import com.prirelor.beike.adapter.ProductsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.component.viewpage.IndicatorView;
import com.prirelor.beike.component.viewpage.MyViewPager;
import com.prirelor.beike.ice_asyn_callback.IceGetAdList;
import com.prirelor.beike.ice_asyn_callback.IceGetProductSubjects;
import com.prirelor.beike.ice_asyn_callback.IceGetProducts;
import com.prirelor.beike.ice_asyn_callback.IceGetTagsByProduct;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Ad;
import com.prirelor.beikeInterface3.Product;
import com.prirelor.beikeInterface3.ProductSubject;
import com.prirelor.beikeInterface3.Tag;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements OnClickListener for the fixed header and panel buttons; category cells, ad pages and
 * subject cards get their own listeners as they are inflated.
 */
public class BazaarFragment extends BaseFragment implements OnClickListener{

	private View view;
	/**
	 * Set in onAttach and used for every inflater, Intent, toast and screen-metric lookup, so init
	 * and every load need the fragment attached.
	 */
	private Activity myActivity;
	
	private MyViewPager vpAdv;
	private LinearLayout llGradient;
	private IndicatorView indicator;
	/**商城界面端口*/
	private LinearLayout llOrder,llShoppingCar,llProductClassify,llProductSubject;
	/**列表显示内容*/
	private PullToRefreshListView listView;
	
	private boolean isShow = false;
	
	private MyHandler myHandler = new MyHandler();
	
	/**
	 * True while the current product request is a pull-up page; bindData uses it to append rather
	 * than replace, and the error cases use it to keep the list on screen.
	 */
	private boolean isPageSearch = false;
	/**
	 * Page number sent with paged product requests; raised before each pull-up and set back to
	 * endIndex when a product request fails.
	 */
	private int pageIndex = 0;
	
	/**
	 * The four data lists are replaced wholesale by handler messages and read by the set* builders
	 * and click listeners.
	 */
	private List<Ad> adList = new ArrayList<Ad>();
	private List<Tag> tagList = new ArrayList<Tag>();
	private List<ProductSubject> productSubjectList = new ArrayList<ProductSubject>();
	private List<Product> productList = new ArrayList<Product>();
	
	private MyPagerAdapter adPagerAdapter;
	
	private LinearLayout llSubject;
	
	/**
	 * Counts 10000 product messages handled since the last reset; the failure cases copy it into
	 * pageIndex.
	 */
	private int endIndex = 0;
	private LayoutInflater inflaterFoot;
	/**
	 * Footer row created once in init and added or removed by bindData to show an empty or
	 * end-of-list message.
	 */
	private LinearLayout footView;
	private TextView footTextview;
	
	private RelativeLayout rlLoading,rlLoadingFailed,rlSearch,rlMoreSubject;
	private LayoutInflater mInflater;
	private View headView;
	
	private FrameLayout flBazaarAdv;
	
	private ProductsAdapter productAdapter;
	
	/**
	 * Counts replies to the four startup loads, plus starts that threw; the handler binds the page
	 * when it reaches exactly 4, and onRefresh does nothing below 4.
	 */
	private int loadNum = 0;
	
	@Override
	public void setIsShow(boolean isShow) {
		super.setIsShow(isShow);
		this.isShow = isShow;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflated without a parent; init must run before bind because bind attaches listeners to
		// the views init looks up.
		view = inflater.inflate(R.layout.layout_fragment_bazaar, null);
		
		init();
		bind();
		
		return view;
	}

	private void init() {
		llOrder = (LinearLayout) view.findViewById(R.id.ll_order);
		llShoppingCar = (LinearLayout) view.findViewById(R.id.ll_shopping_car);
		listView = (PullToRefreshListView) view.findViewById(R.id.lv_bazaar);
		rlLoading =(RelativeLayout) view.findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) view.findViewById(R.id.rl_loading_failed);
		rlSearch = (RelativeLayout) view.findViewById(R.id.rl_search);
		
		rlLoading.setVisibility(View.VISIBLE);
		
		mInflater = LayoutInflater.from(myActivity);
		headView = mInflater.inflate(R.layout.layout_list_fn_bazaar_hearder, null);
		
		flBazaarAdv = (FrameLayout) headView.findViewById(R.id.fl_bazaar_adv);
		vpAdv = (MyViewPager) headView.findViewById(R.id.vp_adv);
		indicator = (IndicatorView) headView.findViewById(R.id.indicator);
		llGradient = (LinearLayout) headView.findViewById(R.id.ll_gradient);
		llProductClassify = (LinearLayout) headView.findViewById(R.id.ll_product_classify);
		llProductSubject = (LinearLayout) headView.findViewById(R.id.ll_product_subject);
		rlMoreSubject = (RelativeLayout) headView.findViewById(R.id.rl_more_subject);
		llSubject = (LinearLayout) headView.findViewById(R.id.ll_subject);
		
		// The header is added before any adapter is set; ListView before API 19 rejects
		// addHeaderView after setAdapter.
		listView.getRefreshableView().addHeaderView(headView);
		
		//初始化尾部刷新内容
		inflaterFoot=LayoutInflater.from(myActivity);
		footView=(LinearLayout) inflaterFoot.inflate(R.layout.layout_list_foot, null);
		footTextview=(TextView) footView.findViewById(R.id.foot_tipsTextView);
		footView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.color.bg_body));
		
		// Only pull-down is enabled until bindData gets a non-empty product list and switches to
		// BOTH, so pull-up cannot page before a first page exists.
		listView.setMode(Mode.PULL_FROM_START);
		
		AnimationUnit.downShowLoading(rlLoading);
		// The four requests go out 500 ms later from the handler's 888888 case, not here; option,
		// built just below, is used by every displayImage call, so no image loads before init has
		// run.
		myHandler.sendEmptyMessageDelayed(888888, 500);
		
		//初始化动态加载图片框架
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.cacheInMemory()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}
	
	private void bind() {
		llOrder.setOnClickListener(this);
		llShoppingCar.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlSearch.setOnClickListener(this);
		rlMoreSubject.setOnClickListener(this);
		
		listView.setOnRefreshListener(new OnRefreshListener2<ListView>(){

			//下拉刷新
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Pull-down resets the same counters as a reload and reissues all four loads
				// directly, without the loading panel or the 500 ms delay; loadNum back at 0 lets
				// the fourth reply rebind the whole page.
				pageIndex = 0;
				endIndex = 0;
				loadNum = 0;
				isPageSearch = false;
				getAdList();
				getTagsByProduct();
				getProductSubjectList();
				getProductList(isPageSearch);
				// BOTH is set before any reply arrives; bindData narrows it back to
				// PULL_FROM_START if the list comes back empty or null.
				listView.setMode(Mode.BOTH);
				listView.getRefreshableView().removeFooterView(footView);
			}

			//上拉加载更多
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The page number moves forward before the request; if the request fails, the
				// handler's error cases set it back to endIndex.
				pageIndex ++;
				isPageSearch = true;
				getProductList(isPageSearch);
			}
        });
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_order:
			// The order and cart pages are opened by TaobaokeUtil on the host activity.
			TaobaokeUtil.showMyOrdersPage(myActivity);
			break;
		case R.id.ll_shopping_car:
			TaobaokeUtil.showMyCartsPage(myActivity);
			break;
		case R.id.rl_loading_failed:
			rlLoadingFailed.setVisibility(View.GONE);
			// The retry panel resets paging and the load count the same way as a reload.
			isPageSearch = false;
			loadNum = 0;
			pageIndex = 0;
			endIndex = 0;
			AnimationUnit.downShowLoading(rlLoading);
			// Reuses the startup path: the handler's 888888 case reissues all four loads after 500
			// ms.
			myHandler.sendEmptyMessageDelayed(888888, 500);
			break;
		case R.id.rl_search:
			Intent findIntent = new Intent(myActivity,ShoppingSearchActivity.class);
			myActivity.startActivity(findIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_more_subject:
			Intent moreSubjectIntent = new Intent(myActivity,ProductSubjectListActivity.class);
			myActivity.startActivity(moreSubjectIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}
	
	public void onRefresh() {
		// This only reloads once all four startup loads have reported, so a reload cannot
		// overlap a load still in progress. It scrolls to the top and resets
		// paging before starting again.
		if(loadNum >= 4){
			listView.getRefreshableView().setSelection(0);
			listView.setMode(Mode.PULL_FROM_START);
			
			pageIndex = 0;
			endIndex = 0;
			isPageSearch = false;
			loadNum = 0;
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
		}
	}
	/**加载广告数据*/
	private void getAdList() {
		// Each loader hands myHandler to a callback object and starts an async Ice call whose
		// reply returns as a handler message; if starting the call throws, loadNum is still
		// advanced so the gate can reach 4.
		IceGetAdList back = new IceGetAdList(myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getAdList("2",TermUtil.getCtx(myActivity),back);
		} catch (Exception e) {
			loadNum ++;
		}
	}
	/**获得产品的相关标签*/
	private void getTagsByProduct() {
		IceGetTagsByProduct back = new IceGetTagsByProduct(myActivity,myHandler);
		try {
			// Same pattern as getAdList, with the session id and user id taken from
			// GlobalVarUtil.USERINFO.
			ApplicationUtil.ICE_APPINTFPRX.begin_getTagsByProduct(
                                       GlobalVarUtil.USERINFO.sessionId,
                                       GlobalVarUtil.USERINFO.id,
                                       "",
                                       TermUtil.getCtx(myActivity),
                                       back);
		}catch (Exception e) {
			loadNum ++;
		}
	}
	/**获取一定数量的商城专题*/
	private void getProductSubjectList() {
		IceGetProductSubjects back = new IceGetProductSubjects(myActivity,myHandler,false);
		try {
			// Passes 0 and GlobalVarUtil.TOPIC_PAGER_COUNT as paging arguments; whatever comes
			// back, setProductSubject shows at most three.
			ApplicationUtil.ICE_APPINTFPRX.begin_getProductSubjects(GlobalVarUtil.USERINFO.sessionId, 
														            GlobalVarUtil.USERINFO.id, 
														            "",
														            0,
														            GlobalVarUtil.TOPIC_PAGER_COUNT,
														            TermUtil.getCtx(myActivity),
														            back);
		}catch (Exception e) {
			loadNum ++;
		}
	}
	/**获取一定数量的商品列表*/
	private void getProductList(boolean isPager) {
		IceGetProducts back = new IceGetProducts(myActivity,myHandler,isPager);
		try {
			// A paged request sends pageIndex plus the id of the last product already held, so
			// productList must be non-empty; on an empty list get(-1) throws and the catch counts
			// it in loadNum like any failed start.
			if(isPager){
				ApplicationUtil.ICE_APPINTFPRX.begin_getProducts(GlobalVarUtil.USERINFO.sessionId,
		                                                         GlobalVarUtil.USERINFO.id,
			                                                     pageIndex,
			                                                     GlobalVarUtil.GOODS_PAGE_COUNT,
			                                                     "",
			                                                     productList.get(productList.size()-1).id,
			                                                     TermUtil.getCtx(myActivity),
			                                                     back);
			}else{
				// A first-page request always asks for page 0 with an empty last id, whatever
				// pageIndex holds.
				ApplicationUtil.ICE_APPINTFPRX.begin_getProducts(GlobalVarUtil.USERINFO.sessionId,
		                                                         GlobalVarUtil.USERINFO.id,
		                                                         0,
		                                                         GlobalVarUtil.GOODS_PAGE_COUNT,
		                                                         "",
		                                                         "",
		                                                         TermUtil.getCtx(myActivity),
		                                                         back);
			}
		}catch (Exception e) {
			loadNum ++;
		}
	}
	/**绑定信息*/
	private void bindData(List<Product> list) {
		// The footer is removed first so each branch below can add it once without duplicates, and
		// the list is shown again in case a failure case hid it.
		listView.getRefreshableView().removeFooterView(footView);
		listView.setVisibility(View.VISIBLE);
		if(list != null){
			// Paging appends to the held list and refreshes the existing adapter, so a first-page
			// bind must already have created productAdapter; a first-page bind adopts the given
			// list object itself as productList and builds a new adapter on it.
			if(isPageSearch){
				productList.addAll(list);
				productAdapter.updata(productList);
			}else{
				productList = list;
				productAdapter = new ProductsAdapter(myActivity, productList);
				listView.setAdapter(productAdapter);
			}
			listView.onRefreshComplete();//刷新之后调用此方法
			
			// An empty page ends paging: mode returns to pull-down only, and the footer says "no
			// more" (没有更多了) after a pull-up or "no content" (暂无内容) on a first page.
			if(list.size() == 0){
				listView.setMode(Mode.PULL_FROM_START);
				if(isPageSearch)footTextview.setText("没有更多了");
				else footTextview.setText("暂无内容");
				listView.getRefreshableView().addFooterView(footView);
			}else{
				// A non-empty page re-enables pull-up for the next page.
				listView.setMode(Mode.BOTH);
				listView.getRefreshableView().removeFooterView(footView);
			}
		}else{
			// A null list is treated like an empty one, except that the first-page footer reads
			// "no products" (暂无产品).
			listView.onRefreshComplete();//刷新之后调用此方法
			listView.setMode(Mode.PULL_FROM_START);
			if(isPageSearch)footTextview.setText("没有更多了");
			else footTextview.setText("暂无产品");
			listView.getRefreshableView().addFooterView(footView);
		}
	}
	/**展示广告*/
	private void setHeadView(){
		if(adList.size() > 0){
			// The frame is resized from GlobalVarUtil.ad_width and ad_height only when the first
			// ad carries an image; with no ads at all the frame is hidden.
			if(adList.get(0) .image != null){
				ViewUtil.adapterImageHeight(myActivity,
										  GlobalVarUtil.ad_width,
										  GlobalVarUtil.ad_height,
										  flBazaarAdv);
			}
			flBazaarAdv.setVisibility(View.VISIBLE);
			
			// The indicator is set up for adList.size() pages with index 0 selected.
			indicator.setUpView(adList.size());
			indicator.setSelectIndex(0);
			List<View> views = buildAdView();
			
			// A new adapter is built on each bind, replacing the pages from the previous load.
			adPagerAdapter = new MyPagerAdapter(myActivity, views);
			adPagerAdapter.notifyDataSetChanged();
			if (views.size() > 0) {
				// An offscreen limit equal to the page count keeps every ad page alive instead of
				// recreating pages while swiping.
				vpAdv.setOffscreenPageLimit(views.size());
			}
			vpAdv.setAdapter(adPagerAdapter);
			vpAdv.setCurrentItem(0);
			vpAdv.setOnPageChangeListener(MyBazaarPagerChangeListener.getMyPagerChangeListener(indicator, vpAdv));
			
			// The gradient overlay is shown only when there is more than one ad.
			if(adList.size() == 1){
				llGradient.setVisibility(View.GONE);
			}else{
				llGradient.setVisibility(View.VISIBLE);
			}
		}else{
			flBazaarAdv.setVisibility(View.GONE);
		}
	}
	/**展示产品分类*/
	private void setProductClassify(){
		// Old rows are cleared first, so each bind rebuilds the grid from tagList.
		llProductClassify.removeAllViews();
		if(tagList.size() > 0){
			llProductClassify.setVisibility(View.VISIBLE);
			// row is the tag count divided by 4 and rounded up; lastNum is how many cells the last
			// row fills, with 0 meaning the row is full. Example: 10 tags give lastNum 2 and row
			// 3, so the third row shows two cells.
			int row = 0,lastNum = tagList.size() % 4;
			if(lastNum > 0) row = tagList.size()/4 + 1;
			else row = tagList.size()/4;
			
			DisplayMetrics dm = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			
			for (int i = 0; i < row; i++) {
				View view = mInflater.inflate(R.layout.layout_fn_product_classify_item, null);
				
				LinearLayout llItem = (LinearLayout) view.findViewById(R.id.ll_item);
				LinearLayout llClassify1= (LinearLayout) view.findViewById(R.id.ll_product_classify_1);
				ImageView ivCover1= (ImageView) view.findViewById(R.id.iv_product_classify_cover_1);
				TextView tvName1= (TextView) view.findViewById(R.id.tv_product_classify_name_1);
				
				LinearLayout llClassify2= (LinearLayout) view.findViewById(R.id.ll_product_classify_2);
				ImageView ivCover2= (ImageView) view.findViewById(R.id.iv_product_classify_cover_2);
				TextView tvName2= (TextView) view.findViewById(R.id.tv_product_classify_name_2);
				
				LinearLayout llClassify3= (LinearLayout) view.findViewById(R.id.ll_product_classify_3);
				ImageView ivCover3= (ImageView) view.findViewById(R.id.iv_product_classify_cover_3);
				TextView tvName3= (TextView) view.findViewById(R.id.tv_product_classify_name_3);
				
				LinearLayout llClassify4= (LinearLayout) view.findViewById(R.id.ll_product_classify_4);
				ImageView ivCover4= (ImageView) view.findViewById(R.id.iv_product_classify_cover_4);
				TextView tvName4= (TextView) view.findViewById(R.id.tv_product_classify_name_4);
				
				LinearLayout.LayoutParams lpMC = (LinearLayout.LayoutParams) llItem.getLayoutParams();
				// left is three times the item's left margin, and each cover is a square with side
				// (screenWidth - 5*left)/4. Example: width 1080 and margin 4 give left 12 and a
				// side of (1080 - 60)/4 = 255 pixels.
				int left = lpMC.leftMargin * 3;
				
				LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) ivCover1.getLayoutParams();
				lp1.height =  (screenWidth - left * 5) / 4;
				lp1.width  = (screenWidth - left * 5) / 4;
				ivCover1.setLayoutParams(lp1);
				
				LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) ivCover1.getLayoutParams();
				lp2.height =  (screenWidth - left * 5) / 4;
				lp2.width  = (screenWidth - left * 5) / 4;
				ivCover2.setLayoutParams(lp2);
				
				LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) ivCover1.getLayoutParams();
				lp3.height =  (screenWidth - left * 5) / 4;
				lp3.width  = (screenWidth - left * 5) / 4;
				ivCover3.setLayoutParams(lp3);
				
				LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) ivCover1.getLayoutParams();
				lp4.height =  (screenWidth - left * 5) / 4;
				lp4.width  = (screenWidth - left * 5) / 4;
				ivCover4.setLayoutParams(lp4);
				
				// Only a partly filled last row takes the switch, and there lastNum is 1 to 3.
				// Unused cells are INVISIBLE rather than GONE, which keeps the row's four-column
				// spacing.
				if((i+1) == row && lastNum > 0){
					switch (lastNum) {
					case 1:
						llClassify1.setVisibility(View.VISIBLE);
						llClassify2.setVisibility(View.INVISIBLE);
						llClassify3.setVisibility(View.INVISIBLE);
						llClassify4.setVisibility(View.INVISIBLE);
						imageLoader.displayImage(tagList.get(i*4).cover.url, ivCover1,option, animateFirstListener);
						tvName1.setText(tagList.get(i*4).name);
						break;
					case 2:
						llClassify1.setVisibility(View.VISIBLE);
						llClassify2.setVisibility(View.VISIBLE);
						llClassify3.setVisibility(View.INVISIBLE);
						llClassify4.setVisibility(View.INVISIBLE);
						imageLoader.displayImage(tagList.get(i*4).cover.url, ivCover1,option, animateFirstListener);
						imageLoader.displayImage(tagList.get(i*4+1).cover.url, ivCover2,option, animateFirstListener);
						tvName1.setText(tagList.get(i*4).name);
						tvName2.setText(tagList.get(i*4+1).name);
						break;
					case 3:
						llClassify1.setVisibility(View.VISIBLE);
						llClassify2.setVisibility(View.VISIBLE);
						llClassify3.setVisibility(View.VISIBLE);
						llClassify4.setVisibility(View.INVISIBLE);
						imageLoader.displayImage(tagList.get(i*4).cover.url, ivCover1,option, animateFirstListener);
						imageLoader.displayImage(tagList.get(i*4+1).cover.url, ivCover2,option, animateFirstListener);
						imageLoader.displayImage(tagList.get(i*4+2).cover.url, ivCover3,option, animateFirstListener);
						tvName1.setText(tagList.get(i*4).name);
						tvName2.setText(tagList.get(i*4+1).name);
						tvName3.setText(tagList.get(i*4+2).name);
						break;
					default:
						break;
					}
				}else{
					llClassify1.setVisibility(View.VISIBLE);
					llClassify2.setVisibility(View.VISIBLE);
					llClassify3.setVisibility(View.VISIBLE);
					llClassify4.setVisibility(View.VISIBLE);
					
					imageLoader.displayImage(tagList.get(i*4).cover.url, ivCover1,option, animateFirstListener);
					imageLoader.displayImage(tagList.get(i*4+1).cover.url, ivCover2,option, animateFirstListener);
					imageLoader.displayImage(tagList.get(i*4+2).cover.url, ivCover3,option, animateFirstListener);
					imageLoader.displayImage(tagList.get(i*4+3).cover.url, ivCover4,option, animateFirstListener);
					
					tvName1.setText(tagList.get(i*4).name);
					tvName2.setText(tagList.get(i*4+1).name);
					tvName3.setText(tagList.get(i*4+2).name);
					tvName4.setText(tagList.get(i*4+3).name);
				}
				
				//给Item加上点击动作
				llClassify1.setOnClickListener(new ProductLinstener(i*4));
				llClassify2.setOnClickListener(new ProductLinstener(i*4+1));
				llClassify3.setOnClickListener(new ProductLinstener(i*4+2));
				llClassify4.setOnClickListener(new ProductLinstener(i*4+3));
				
				llProductClassify.addView(view);
			}
		}else{
			// With no tags the whole grid is hidden.
			llProductClassify.setVisibility(View.GONE);
			System.out.println("---无分类数据");
		}
	}
	/**展示商城专题*/
	private void setProductSubject(){
		// Rebuilt from scratch on each bind; only the first three subjects get a card.
		llProductSubject.removeAllViews();
		if(productSubjectList.size() > 0){
			llSubject.setVisibility(View.VISIBLE);
			
			int size = 0;
			
			DisplayMetrics dm = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			
			if(productSubjectList.size() >= 3)size = 3;
			else size = productSubjectList.size();
			
			for (int i = 0; i < size; i++) {
				View view = mInflater.inflate(R.layout.layout_list_item_produce_subject, null);

				LinearLayout llItem = (LinearLayout) view.findViewById(R.id.ll_item);
				TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
				TextView tvContent= (TextView) view.findViewById(R.id.tv_content);
				LinearLayout llImage= (LinearLayout) view.findViewById(R.id.ll_image);
				ImageView ivLeft= (ImageView) view.findViewById(R.id.iv_left);
				ImageView ivMiddle= (ImageView) view.findViewById(R.id.iv_middle);
				ImageView ivRight= (ImageView) view.findViewById(R.id.iv_right);
				TextView tvAllGoodsCount= (TextView) view.findViewById(R.id.tv_all_goods_count);
				
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llImage.getLayoutParams();
				
				int left = lp.leftMargin;
				
				// The image strip spans the screen minus two margins and is as tall as one of
				// three tiles separated by four margins. Example: width 1080 and margin 20 give a
				// strip 1040 wide and (1080 - 80)/3 = 333 tall.
				lp.width = screenWidth - left * 2;
				lp.height = (screenWidth - left * 4) / 3;
				
				llImage.setLayoutParams(lp);
				
				tvTitle.setText(productSubjectList.get(i).title);
				tvContent.setText(productSubjectList.get(i).desc);
				// "共N件好货" reads "N good items in all", where N is productCount.
				tvAllGoodsCount.setText("共"+productSubjectList.get(i).productCount+"件好货");
				
				// Up to three images fill the left, middle and right slots, and unused slots go
				// INVISIBLE to keep their positions; with no images or a null list the whole strip
				// is GONE.
				if(productSubjectList.get(i).images != null){
					if(productSubjectList.get(i).images.size() >= 3){
						ivLeft.setVisibility(View.VISIBLE);
						ivMiddle.setVisibility(View.VISIBLE);
						ivRight.setVisibility(View.VISIBLE);
						
						imageLoader.displayImage(productSubjectList.get(i).images.get(0).url, ivLeft,option, animateFirstListener);
						imageLoader.displayImage(productSubjectList.get(i).images.get(1).url, ivMiddle,option, animateFirstListener);
						imageLoader.displayImage(productSubjectList.get(i).images.get(2).url, ivRight,option, animateFirstListener);
					}else if(productSubjectList.get(i).images.size() == 2){
						ivLeft.setVisibility(View.VISIBLE);
						ivMiddle.setVisibility(View.VISIBLE);
						ivRight.setVisibility(View.INVISIBLE);
						
						imageLoader.displayImage(productSubjectList.get(i).images.get(0).url, ivLeft,option, animateFirstListener);
						imageLoader.displayImage(productSubjectList.get(i).images.get(1).url, ivMiddle,option, animateFirstListener);
					}else if(productSubjectList.get(i).images.size() == 1){
						ivLeft.setVisibility(View.VISIBLE);
						ivMiddle.setVisibility(View.INVISIBLE);
						ivRight.setVisibility(View.INVISIBLE);
						
						imageLoader.displayImage(productSubjectList.get(i).images.get(0).url, ivLeft,option, animateFirstListener);
					}else{
						llImage.setVisibility(View.GONE);
					}
				}else{
					llImage.setVisibility(View.GONE);
				}
				
				//商城专题点击事件
				llItem.setOnClickListener(new ProductSubjectListener(i));
				
				llProductSubject.addView(view);
			}
		}else{
			llSubject.setVisibility(View.GONE);
			System.out.println("---无专题数据");
		}
	}
	/**广告加载*/
	private List<View> buildAdView() {
        // One inflated page per ad, in adList order; an ad without an image keeps an empty
        // ImageView but still gets the click handler.
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < adList.size(); i++) {
            View view = LayoutInflater.from(myActivity.getBaseContext()).inflate(R.layout.layout_list_item_adv, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_adv);
            
            if(adList.get(i).image != null){
            	imageLoader.displayImage(adList.get(i).image.url, iv,option, animateFirstListener);
            }
            // A final copy of i is captured by the click handler.
            final int position = i;
            iv.setOnClickListener(new OnClickListener() {
            	@Override
            	public void onClick(View v) {
            		// A click records the ad click with the server, opens the ad's target through
            		// BusinessUtil, and sends a "click_ad" analytics event with the position (位置)
            		// as a string.
            		addOnClick(position);
            		BusinessUtil.adSkipPage(adList.get(position), myActivity);
            		HashMap<String, String> map = new HashMap<String, String>();
            		map.put("位置", "" + position);
            		MobclickAgent.onEvent(ApplicationUtil.myContext, "click_ad", map);
            	}
            });
            views.add(view);
        }

        return views;
    }
	/**增加广告点击量*/
	private void addOnClick(int p) {
		try{
			// Fire-and-forget: no callback is passed, the ad id and event type "1" are sent, and
			// any exception while starting the call is dropped.
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId,  
						                                    GlobalVarUtil.USERINFO.id,  
						                                    adList.get(p).id,  
						                                    "1",  
						                                    TermUtil.getCtx(myActivity));
		}catch (Exception e) {}
	}
	/**
	 * 核心事件处理
	 */
	class MyHandler extends Handler {
		/**
		 * Handler() binds to the Looper of the thread that constructs the fragment, so every view
		 * update below runs on that thread after super.dispatchMessage.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Codes fall into four groups: data replies and error toasts that feed the four-load
			// gate, product page replies (10000), transport error cases, and the 888888 start
			// signal.
			switch (msg.what) {
			case 10000:
				// 10000 binds a product list according to isPageSearch and raises endIndex; it
				// does not touch loadNum.
				List<Product> list1 = (List<Product>) msg.obj;
				bindData(list1);
				endIndex ++;
				break;
			case 10114:
				// The old ad list is cleared before msg.obj replaces it.
				adList.clear();
				adList = (List<Ad>) msg.obj;
				loadNum ++;
				// The gate: whichever counted message brings loadNum to exactly 4 binds products,
				// ads, categories and subjects in one pass and hides the loading panel. Any
				// counted message after that binds nothing.
				if(loadNum == 4){
					bindData(productList);
					setHeadView();
					setProductClassify();
					setProductSubject();
					if(rlLoading.getVisibility() == View.VISIBLE){
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
				}
				break;
			case 10185:
				// 10185 only counts toward the gate; it stores nothing, so the lists keep whatever
				// they held.
				loadNum ++;
				if(loadNum == 4){
					bindData(productList);
					setHeadView();
					setProductClassify();
					setProductSubject();
					if(rlLoading.getVisibility() == View.VISIBLE){
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
				}
				break;
			case 10255:
				// Subjects are bound before categories in this case, which has no effect because
				// they fill separate containers.
				tagList = (List<Tag>) msg.obj;
				loadNum ++;
				if(loadNum == 4){
					bindData(productList);
					setHeadView();
					setProductSubject();
					setProductClassify();
					if(rlLoading.getVisibility() == View.VISIBLE){
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
				}
				break;
			case 10256:
				loadNum ++;
				// 10256 and 10260 count toward the gate and toast the message string they carry,
				// leaving the lists as they were.
				ViewUtil.showShortToast(myActivity, (String)msg.obj);
				if(loadNum == 4){
					bindData(productList);
					setHeadView();
					setProductClassify();
					setProductSubject();
					if(rlLoading.getVisibility() == View.VISIBLE){
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
				}
				break;
			case 10259:
				productSubjectList = (List<ProductSubject>) msg.obj;
				loadNum ++;
				if(loadNum == 4){
					bindData(productList);
					setHeadView();
					setProductClassify();
					setProductSubject();
					if(rlLoading.getVisibility() == View.VISIBLE){
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
				}
				break;
			case 10260:
				loadNum ++;
				ViewUtil.showShortToast(myActivity, (String)msg.obj);
				if(loadNum == 4){
					bindData(productList);
					setHeadView();
					setProductClassify();
					setProductSubject();
					if(rlLoading.getVisibility() == View.VISIBLE){
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
				}
				break;
			case 10273:
				// productList is replaced here, and at the gate bindData receives this same list
				// object.
				productList = (List<Product>) msg.obj;
				loadNum ++;
				if(loadNum == 4){
					bindData(productList);
					setHeadView();
					setProductClassify();
					setProductSubject();
					if(rlLoading.getVisibility() == View.VISIBLE){
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
				}
				break;
			case 10274:
				ViewUtil.showShortToast(myActivity, (String)msg.obj);
				listView.onRefreshComplete();
				// A product error on a first-page request means nothing has been bound yet, so the whole
				// list gives way to the retry panel. For a later page the current rows stay
				// visible.
				pageIndex = endIndex;
				if(!isPageSearch){
					// Counted only when the failed request was a first page, because only that
					// request is part of the gate.
					loadNum ++;
					if(loadNum == 4){
						bindData(productList);
						setHeadView();
						setProductClassify();
						setProductSubject();
						if(rlLoading.getVisibility() == View.VISIBLE){
							AnimationUnit.upHideLoading(rlLoading);
							rlLoading.setVisibility(View.GONE);
						}
					}
					// Even if the gate has just fired, the retry panel then replaces both the list
					// and the loading panel.
					rlLoadingFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
					listView.setVisibility(View.GONE);
				}
				break;
			case 10002:
				// Each transport error case (no network, unknown, timeout, service) sets pageIndex
				// back, ends the refresh spinner and shows a fixed toast. None adds to loadNum, so
				// the gate cannot complete and onRefresh stays blocked until the retry panel or
				// pull-down resets it.
				pageIndex = endIndex;
				listView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_nonet);
				// A failed first page shows the retry panel; a failed pull-up leaves the current
				// list in place.
				if(!isPageSearch){
					rlLoadingFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10001:
				pageIndex = endIndex;
				listView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
				if(!isPageSearch){
					rlLoadingFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10055:
				pageIndex = endIndex;
				listView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_timeout);
				if(!isPageSearch){
					rlLoadingFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10056:
				pageIndex = endIndex;
				listView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_service);
				if(!isPageSearch){
					rlLoadingFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 888888:
				// This is the start point for startup, retry and onRefresh; retry and onRefresh
				// set isPageSearch to false first, so their product request asks for the first
				// page.
				getAdList();
				getTagsByProduct();
				getProductSubjectList();
				getProductList(isPageSearch);
				break;
			default:
				break;
			}
		}
	}
	/**商城专题点击监听*/
	private class ProductSubjectListener implements OnClickListener{

		private int position;
		
		public ProductSubjectListener(int p){
			this.position = p;
		}
		
		@Override
		public void onClick(View v) {
			// The subject is looked up at click time, so the index refers to productSubjectList as
			// it is then; its id goes to the detail screen as "subject_id".
			Intent intent = new Intent(myActivity, ProductSubjectDetailActivity.class);
			intent.putExtra("subject_id", productSubjectList.get(position).id);
			
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	/**产品分类监听*/
	private class ProductLinstener implements OnClickListener{

		private int position;
		
		public ProductLinstener(int position){
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(myActivity, ProductListActivty.class);
			// The whole Tag, looked up from tagList at click time, is put in the Intent as a
			// Serializable under "tag".
			intent.putExtra("tag", (Serializable)tagList.get(position));
			
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	/**动画加载*/
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in init and shared by every displayImage call here: white for stub, empty and failed
	 * images, disk and memory caching, and RGB_565 bitmaps.
	 */
	DisplayImageOptions option;
	/**
	 * A single listener instance serves all image loads of this fragment.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Fades an image in over 500 ms the first time its URI finishes loading; later loads of the
	 * same URI are shown without the fade.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static, so the record of seen URIs is shared by every instance for the life of the
         * process and only grows; synchronizedList makes each contains and add atomic.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap gets no animation, and its URI is not recorded.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}

/*
 * Shows a shopping screen with a horizontal strip of tags above a swipeable pager that has one
 * goods page per tag. A request started while the view is built sends the tag list back through
 * the callback object to UIHandler, which hides the loading overlay and builds both the strip and
 * the pager from the list. The tag strip, the pager's current page and mChoosePosition are kept in
 * step from both sides: tapping a tag moves the pager, and swiping the pager highlights the tag.
 * Header taps open search, orders or the cart, or scroll the current page back to its top, and
 * tapping the failure overlay starts the request again.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ShoppingSearchActivity;
import com.prirelor.beike.activity.goods.GoodsFragment;
import com.prirelor.beike.adapter.TagByProductAdapter;
import com.prirelor.beike.adapter.ViewPagerAdapter;
import com.prirelor.beike.component.pagetab.refreash.HorizontalListView;
import com.prirelor.beike.ice_asyn_callback.IceGetTagsByGoods;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewBazaarFragment extends BaseFragment  implements View.OnClickListener {
	private View view;
	private RelativeLayout rlTop,rlSearch;
	private LinearLayout llOrder,llShoppingCar;
	private HorizontalListView lvTag;
	private ViewPager vpGoods;
	private RelativeLayout rlLoading,rlLoadingFailed;
	/**
	 * Mirrors the base class's visibility flag so that onResume and onPause report page starts and
	 * ends only while this screen is the one shown.
	 */
	private boolean isShow = false;
	private List<Tag> tagList = new ArrayList<Tag>();
	
	private ViewPagerAdapter fragmentAdapter;
	private List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();
	private Activity mActivity;
	private TagByProductAdapter tagAdapter;
	private UIHandler uiHandler = new UIHandler();
	/**
	 * Once any load has succeeded, later failures only show a toast and do not cover the existing
	 * content with the failure overlay.
	 */
	private boolean isLoadingSucceed = false;
	/**
	 * Index of the selected tag, which is also the index of its page in fragmentList; the
	 * back-to-top tap uses it to pick the page.
	 */
	private int mChoosePosition = 0;
	@Override
	public void setIsShow(boolean isShow){
		super.setIsShow(isShow);
		this.isShow = isShow;
	}
	
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		mActivity = activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_new_bazaar, null);
		// init must run before bind because bind attaches listeners to the views that init looks
		// up; init also starts the first request with the loading overlay shown.
		init();
		bind();
		return view;
	}
	private void init(){
		rlTop = (RelativeLayout)view.findViewById(R.id.rl_top);
		rlSearch = (RelativeLayout)view.findViewById(R.id.rl_search);
		llOrder = (LinearLayout)view.findViewById(R.id.ll_order);
		llShoppingCar = (LinearLayout)view.findViewById(R.id.ll_shopping_car);
		lvTag = (HorizontalListView)view.findViewById(R.id.lv_tag);
		vpGoods = (ViewPager)view.findViewById(R.id.vp_goods);
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) view.findViewById(R.id.rl_loading_failed);
		rlLoading.setVisibility(View.VISIBLE);
		onRefresh();
	}
	
	
	private void bind(){
		rlTop.setOnClickListener(this);
		rlSearch.setOnClickListener(this);
		llOrder.setOnClickListener(this);
		llShoppingCar.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		
		lvTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Highlights the tapped tag and moves the pager to the same index; the pager's
				// page listener then runs as well.
				tagAdapter.upData(position);
				vpGoods.setCurrentItem(position);
				mChoosePosition = position;
			}
			
		});
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.rl_loading_failed:
			rlLoadingFailed.setVisibility(View.GONE);
			rlLoading.setVisibility(View.VISIBLE);
			onRefresh();
			break;
		case R.id.rl_top:
			//回到顶部
			try{
			// If the pages have not been built yet, get throws and the catch ignores it, so the
			// tap does nothing.
			GoodsFragment fregment = (GoodsFragment) fragmentList.get(mChoosePosition);
			ViewUtil.setSelectionToTop(fregment.myListView.getRefreshableView(),fregment.myList);
			}catch(Exception e){}
			break;
		case R.id.rl_search:
			Intent findIntent = new Intent(mActivity, ShoppingSearchActivity.class);
			mActivity.startActivity(findIntent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.ll_order:
			TaobaokeUtil.showMyOrdersPage(mActivity);
			break;
		case R.id.ll_shopping_car:
			TaobaokeUtil.showMyCartsPage(mActivity);
			break;
		}
		
	}
	
	public void onRefresh(){
		getTagsByGoods();
	}
	private void getTagsByGoods(){
		// The result does not come back from this call: the callback posts it as a message to
		// uiHandler.
		IceGetTagsByGoods back = new IceGetTagsByGoods(mActivity,uiHandler);		
		Map<String, String> map = new HashMap<String, String>();
		map = TermUtil.getCtx(mActivity);
		// The flag is added to the terminal context parameters that are sent with the request.
		map.put("isNeedWholeTag", "1");
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTagsByGoods(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "", map,back);
		} catch (Exception e) {
			// A request that cannot even be started shows the failure overlay, but only when
			// nothing has been loaded before.
			if(!isLoadingSucceed){
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}
		} 
	}
	private void bindData(){
		// A null or empty list leaves the tag strip and the pager as they were.
		if(tagList!=null && tagList.size()>0){
			tagAdapter = new TagByProductAdapter(mActivity, tagList, 0);
			lvTag.setAdapter(tagAdapter);
			lvTag.setSelection(0);
			
			initViewPager(tagList);
		}
	}
	
	
	private class UIHandler extends Handler{
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Code 10277 carries the tag list in obj; code 10278 carries an object whose text is
			// shown as a toast.
			switch(msg.what){
			case 10277:
				isLoadingSucceed = true;
				tagList.clear();
				tagList = (List<Tag>) msg.obj;
				rlLoading.setVisibility(View.GONE);
				bindData();
				break;
			case 10278:
				rlLoading.setVisibility(View.GONE);
				if(!isLoadingSucceed){
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				ViewUtil.showShortToast(mActivity, msg.obj.toString());
				break;
			
			}
		}
	}
	
	/**
	 * 初始化ViewPager
	 */
	private void initViewPager(List<Tag> list) {
		// The pages are rebuilt from scratch on each successful load, one GoodsFragment per tag in
		// list order, so page i always belongs to tag i.
		fragmentList.clear();
		GoodsFragment bazaarDisplayFragment=null;
		for(int i=0;i<list.size();i++){
			bazaarDisplayFragment = GoodsFragment.newInstance(list.get(i).id);
			fragmentList.add(bazaarDisplayFragment);
		}
		// 给ViewPager设置适配器
		fragmentAdapter = new ViewPagerAdapter(getChildFragmentManager(),fragmentList);
		// Keeps two pages on each side of the current one alive, so nearby tags do not reload as
		// the user swipes.
		vpGoods.setOffscreenPageLimit(2);
		vpGoods.setAdapter(fragmentAdapter);
		vpGoods.setCurrentItem(0);
		vpGoods.setOnPageChangeListener(new MyPageChangeListener()); 
		
	}

	private class MyPageChangeListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}

		@Override
		public void onPageSelected(int position) {
			tagAdapter.upData(position);
			mChoosePosition = position;
			// Scrolls the strip so that up to two tags stay visible before the selected one:
			// position 5 selects item 3, while positions 0 to 2 all select item 0.
			if(position - 2 > 0){
				lvTag.setSelection(position - 2);
			}else{
				lvTag.setSelection(0);
			}
		}
		
		
	}
	@Override
	public void onResume() {
		super.onResume();
		if(this.isShow){
			MobclickAgent.onPageStart("NewBazaarFragment");
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(this.isShow){
			MobclickAgent.onPageEnd("NewBazaarFragment");
		}
	}

	
}

/*
 * Runs the home screen: it fetches ads, one page of sorted recipes and, when enabled, the user's
 * interest tags in parallel. Each remote reply arrives as a message on UIHandler. The handler
 * counts replies in loadingNum and calls bindData once the count reaches totalNum, which fills or
 * extends the pull-to-refresh list. Pulling down resets paging and header state and reloads
 * everything, while pulling up requests the next page after the last shown recipe. Expanding a
 * recipe row draws its material groups and counts the missing ones, and toggling a material stores
 * the change and recounts the open row.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.find.FindRecipeActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.tag.TagListActivity;
import com.prirelor.beike.activity.upload.recipe.CreateRecipeActivity;
import com.prirelor.beike.adapter.HomeV31Adapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetAdList;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesBySort;
import com.prirelor.beike.ice_asyn_callback.IceGetTagsByInterest35;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Ad;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Tag;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeV31Fragment extends BaseFragment implements
		View.OnClickListener {

	/**当前界面是否显示*/
	private boolean isShow = false;
	/**
	 * Keeps its own copy of the visibility flag so onResume and onPause report analytics page
	 * start and end only while this tab is shown.
	 */
	@Override
	public void setIsShow(boolean isShow){
		super.setIsShow(isShow);
		this.isShow = isShow;
	}
	
	/**上下文*/
	private Activity myActivity;
	/**
	 * The activity is kept as the context for views, toasts and navigation; bindData also casts it
	 * to MainFragmentGroup, so the host must be of that type.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}
	
	/**总界面*/
	private View view;
	/**初始化图片*/
	DisplayImageOptions option;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// view has to be set before init runs, because init looks up every child from it.
		view = inflater.inflate(R.layout.layout_fragment_home_v31, container, false);
		init();
		return view;
	}
	
	private RelativeLayout rlLoading;
	private RelativeLayout rlTop;
	private PullToRefreshExtendListView myListView;
	private RelativeLayout rlLoadingFailed;
	
	private RelativeLayout rlPost;
	private RelativeLayout rlRecommendRecipe;
	private LayoutInflater myInflater;
	private LinearLayout footView;
	private TextView footTextview;
	
	private HomeV31Adapter myAdapter;
	/**图片加载器*/
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Every async callback is given this handler, so all replies and state changes are handled
	 * through its dispatchMessage.
	 */
	private UIHandler myHandler = new UIHandler();
	/**
	 * These three lists are handed to the adapter, but the handler later replaces them with new
	 * objects, so the adapter sees fresh data only after bindData builds a new adapter.
	 */
	private List<Ad> myAdList = new ArrayList<Ad>();
	private List<Tag> myInterestTag = new ArrayList<Tag>();
	private List<Recipe> myList = new ArrayList<Recipe>();
	/**当前页的索引,下一页的索引为相应动作:下拉刷新为0,底部刷新为自身+1*/
	private int pagerIndex = 0;
	/**是否为下一页 true:为下一页 false:为下拉刷新的第一页*/
	private boolean isPagerSearch = false;
	/**已完成的加载请求数*/
	private int loadingNum = 0;
	/**
	 * Replies needed before the first page binds: 2 for ads plus recipes, or 3 when interest tags
	 * are also requested; init sets it from isShowTagByInterest.
	 */
	private int totalNum = 2;
	/**是否加载成功*/
	private boolean isLoadingSucceed = false;
	
	/**是否是第一次拉进菜单界面*/
	private boolean isFirstBind = true;
	
	/**
	 * Builds image options and looks up the views, then installs an adapter over the still-empty
	 * lists and hides the list until the first bind. After that it sets the refresh listener and
	 * the click handlers, and schedules the first load.
	 */
	private void init() {
		// 初始化图片
				option = new DisplayImageOptions.Builder().showStubImage(R.color.white) // 设置图片下载期间显示的图片
						.showImageForEmptyUri(R.color.white) // 设置图片Uri为空或是错误的时候显示的图片
						.showImageOnFail(R.color.white) // 设置图片加载/解码过程中错误时候显示的图片
						.cacheOnDisc() // 设置下载的图片是否缓存在SD卡中
						.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
						.build(); // 创建配置过得DisplayImageOption对象
		rlLoading = (RelativeLayout)view.findViewById(R.id.rl_loading);
		rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
		myListView = (PullToRefreshExtendListView) view.findViewById(R.id.lv_recipe);
		rlLoadingFailed = (RelativeLayout)view.findViewById(R.id.rl_loading_failed);
		
		rlPost = (RelativeLayout)view.findViewById(R.id.rl_post);
		rlRecommendRecipe = (RelativeLayout)view.findViewById(R.id.rl_recommend_recipe);
		myInflater = LayoutInflater.from(myActivity);
		footView = (LinearLayout)myInflater.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView)footView.findViewById(R.id.foot_tipsTextView);
		// The initial adapter is a placeholder; the first non-paged bindData replaces it with one
		// built over the loaded data.
		myAdapter = new HomeV31Adapter(myActivity,this,myHandler, myList, myAdList,myInterestTag, false);
		myListView.setAdapter(myAdapter,R.id.expandable_toggle_button,R.id.expandable);
		myListView.setVisibility(View.GONE);
		
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
				// Pull-down clears the expanded row and header count, since the ad and tag replies
				// rebuild headerItemNum from 1.
				expandPosition = -1;
				headerItemNum = 1;
				pagerIndex = 0;
				loadingNum = 0;
				isPagerSearch = false;
				//下拉刷新
				//去会去广告数据
				getAdListByService();
				// 获取榜单列表
				getRecipesBySort("");
				// 查询用户兴趣标签
				if(isShowTagByInterest()){
					getTagByInterest35();
				}
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
				//添加更多数据
				pagerIndex ++;
				isPagerSearch = true;
				// Pull-up is enabled (Mode.BOTH) only after bindData received a non-empty page, so
				// myList has a last element whose id marks where the next page starts.
				getRecipesBySort(myList.get(myList.size()-1).id);
			}
		});
		
		rlTop.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlPost.setOnClickListener(this);
		rlRecommendRecipe.setOnClickListener(this);
		// 判断查询是否做了个性化标签的查询
		if(isShowTagByInterest()){
			// Three replies are expected because getTagByInterest35 will also be called whenever
			// this same check is true.
			totalNum = 3;
		}else{
			totalNum = 2;
		}
		AnimationUnit.downShowLoading(rlLoading);
		// Message 888888, handled in UIHandler, starts the parallel requests after a 500 ms delay
		// while the loading animation plays.
		myHandler.sendEmptyMessageDelayed(888888, 500l);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_loading_failed:
			rlLoadingFailed.setVisibility(View.GONE);
			rlLoading.setVisibility(View.VISIBLE);
			// Retry resets the reply count and header count so the new round of replies can reach
			// totalNum again.
			loadingNum = 0;
			headerItemNum = 1;
			myHandler.sendEmptyMessageDelayed(888888, 500l);
			break;
		case R.id.rl_top:
			//寻找菜谱
			Intent findIntent = new Intent(myActivity,FindRecipeActivity.class);
			myActivity.startActivity(findIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			
			break;
		case R.id.rl_recommend_recipe:
			// 推荐菜谱
			Intent recommendRecipeIntent = new Intent(myActivity, TagListActivity.class);
			myActivity.startActivity(recommendRecipeIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_post:
			// 发菜谱
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				// 去发布菜谱界面
				Intent intent = new Intent(myActivity, CreateRecipeActivity.class);
				myActivity.startActivityForResult(intent, 7996);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else {
				// 去登录界面
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 0xff);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;

		default:
			break;
		}
		
	}
	@Override
	public void onResume(){
		super.onResume();
		// Start and end are gated by the same isShow flag, so each reported start has a matching
		// end.
		if(isShow){
			MobclickAgent.onPageStart("HomeV31Fragment");
		}
	}
		
	@Override
	public void onPause(){
		super.onPause();
		if(isShow){
			MobclickAgent.onPageEnd("HomeV31Fragment");
		}
	}
	/**刷新数据*/
	public void onRefresh() {
		//复位ListView
		myListView.getRefreshableView().setSelection(0);
		// A full refresh resets the same paging, header and expansion state as pull-down, then
		// reloads through message 888888.
		expandPosition = -1;
		headerItemNum = 1;
		loadingNum = 0;
		// Pull-up stays off until the new first page arrives; bindData switches to BOTH if that
		// page has items.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pagerIndex = 0;
		isPagerSearch = false;
		AnimationUnit.downShowLoading(rlLoading);
		myHandler.sendEmptyMessageDelayed(888888, 500l);
	}
	/**异步获取数据*/
	private void getAdListByService() {
		// The callback posts the ad list, or an error code, to myHandler.
		IceGetAdList back = new IceGetAdList(myHandler);
		try {
			// 获取广告
			ApplicationUtil.ICE_APPINTFPRX.begin_getAdList("1",
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// A call that throws is still counted as one reply, so loadingNum can reach totalNum
			// and the other replies still bind.
			loadingNum ++;
		}
	}
	private void getTagByInterest35(){
		IceGetTagsByInterest35 back = new IceGetTagsByInterest35(myHandler,myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTagsByInterest35(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			loadingNum ++;
		}
	}
	/**
	 * The callback is told whether this is a next-page request; lastRecipeID is empty for a first
	 * page.
	 */
	private void getRecipesBySort(String lastRecipeID){
		IceGetRecipesBySort back = new IceGetRecipesBySort(myActivity, myHandler,isPagerSearch);
		try {

			ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesBySort(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,
					MyMaterialsBusiness.getMaterialsId(),
					"1",pagerIndex,GlobalVarUtil.RECIPE_PAGER_COUNT,lastRecipeID,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// Unlike the other two requests, a failure here adds nothing to loadingNum. The
			// failure panel appears only if no recipe page has ever loaded; otherwise the existing
			// list stays and only a toast is shown.
			if (!isLoadingSucceed) {
				rlLoadingFailed.setVisibility(View.VISIBLE);
				rlLoading.setVisibility(View.GONE);
			}
			myListView.onRefreshComplete();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	//收缩列表代码开始********************************************************start
	/**打开的position*/
	public int expandPosition = -1;
	/**点击的itemview*/
	private View selectItemView;
	/**当前选中的位置*/
	private int selectPosition;
	/**已备齐个数*/
	private TextView tvOfferedCount;
	/**操作按钮RelativeLayout*/
	private RelativeLayout rlexpandable_toggle_button;
	/**外部事件处理(收缩列表外部事件处理)*/
	public void exClick(View itemView, View clickedView, int position,
			int recipePosition) {
		// recipePosition indexes myList and decides expand versus collapse; position is the row
		// passed to the slide adapter. Clicking the open recipe again collapses it.
		if(expandPosition != recipePosition){
			// A negative row position is ignored.
			if (position >= 0) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
				expandPosition = recipePosition;
				this.selectPosition = position;
				this.selectItemView = itemView;
				// The row's views are kept in fields so a later material toggle (message 10009)
				// can refresh the open row without another click.
				tvOfferedCount = (TextView) selectItemView.findViewById(R.id.tv_offered_count);//备齐状态
				rlexpandable_toggle_button = (RelativeLayout) selectItemView
						.findViewById(R.id.expandable_toggle_button);//备齐状态背景

					// fillAfter keeps the arrow turned 180 degrees after the animation; collapse
					// runs the reverse turn.
					RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 箭头旋转
					ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
					animation.setDuration(200);
					animation.setFillAfter(true);
					ivArrow.startAnimation(animation);
					
					// Ownership flags are refreshed against the stored materials before the groups
					// are drawn.
					myList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
					LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
					// 动态显式菜谱原料
					MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups,myActivity,
							myList.get(expandPosition).auditStatus,myHandler);
					
					// The slide adapter's click toggles the row open; it uses the divider height.
					myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView, selectPosition, myListView.getRefreshableView().getDividerHeight());
					
					// 备齐状态更新
					if(myList.get(expandPosition).auditStatus.equals("1")){
						int lesscount = 0;
						for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
							for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
								if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
									lesscount++;
								}
							}
						}
					myList.get(expandPosition).lesscount = lesscount;
					myAdapter.updateLesscount(myList);
					
					if (myList.get(expandPosition).lesscount == 0) {//红色
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
						tvOfferedCount.setText("原料齐备");
					} else if (myList.get(expandPosition).lesscount > 0) {
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
						tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
					}
				}else{
					// Recipes with any other audit status show the plain list label instead of a
					// count.
					rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
					tvOfferedCount.setText("原料清单");
				}
			}
		}else {
			// 收起菜单
			expandPosition = -1;
			// Collapse reuses the row and position saved at expand time, not the ones passed in
			// this call.
			myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView, selectPosition, myListView.getRefreshableView().getDividerHeight());
			
			RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 箭头旋转
			ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
			animation.setDuration(200);
			animation.setFillAfter(true);
			ivArrow.startAnimation(animation);
		}
	}
	
	//收缩列表代码开始********************************************************end
	/** 列表头部条目数 */
	private int headerItemNum = 1;
	/**
	 * 绑定列表数据
	 * @param currentList 列表信息
	 */
	public void bindData(List<Recipe> currentList) {
		// Reaching this point also triggers the host's popup.
		MainFragmentGroup group = (MainFragmentGroup)myActivity;
		group.popWindowShow();
		if (rlLoading.getVisibility() == View.VISIBLE) {
			AnimationUnit.upHideLoading(rlLoading);
			rlLoading.setVisibility(View.GONE);
		}
		myListView.setVisibility(View.VISIBLE);
		myListView.onRefreshComplete();
		// The footer is removed first so it is never added twice; it is added back only for an
		// empty or null page.
		myListView.getRefreshableView().removeFooterView(footView);
		if(currentList != null){
			if(isPagerSearch){
				// A next page is appended to the current adapter's list. A first page instead gets
				// a new adapter, so the latest ads and tags are picked up; isFirstBind is true
				// only for the first such adapter.
				myList.addAll(currentList);
				myAdapter.update(myList);
			}else{
				myList = currentList;
				myAdapter = new HomeV31Adapter(myActivity,this,myHandler, myList,myAdList, myInterestTag,isFirstBind);
				myListView.setAdapter(myAdapter,R.id.expandable_toggle_button,R.id.expandable);
				isFirstBind = false;
			}
			
			// An empty page turns pull-up off, and the footer says either that no more pages exist
			// or that there is no content at all.
			if(currentList.size() == 0){
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if(isPagerSearch){
					footTextview.setText("没有更多了");
				}else{
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			}else{
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}else{
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if(isPagerSearch){
				footTextview.setText("没有更多了");
			}else{
				footTextview.setText("暂无内容");
			}
			myListView.getRefreshableView().addFooterView(footView);
		}
	}
	
	

	/**
	 * Each message code comes from a callback or from this fragment, and the switch runs after the
	 * normal dispatch.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10000:
				// This code binds at once, without counting toward totalNum.
				List<Recipe> list1 = (List<Recipe>) msg.obj;
				bindData(list1);
				break;
			// 自动刷新食谱备齐状态
			case 10009:// 更新小球颜色
				Material material = (Material) msg.obj;
				// 原料更新
				if(material.ishave){
					// A material marked as had is being toggled off, so its record is deleted;
					// otherwise it is saved. The in-memory dictionary is then reloaded for the
					// current user.
					BusinessDao.deleteMyMaterialInfo(material.id);
				}else{
					BusinessDao.saveMyMaterialInfo(material);
				}
				// 重新加载内存原料字典
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				// Only an open row is redrawn, with the same counting and labels as exClick.
				if(expandPosition >=0){
					myList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
					LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
					// 动态显式菜谱原料
					MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups,myActivity,myList.get(expandPosition).auditStatus,myHandler);
					// 备齐状态更新
					if(myList.get(expandPosition).auditStatus.equals("1")){
						int lesscount = 0;
						for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
							for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
								if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
									lesscount++;
								}
							}
						}
						myList.get(expandPosition).lesscount = lesscount;
						myAdapter.updateLesscount(myList);
						if (myList.get(expandPosition).lesscount == 0) {//红色
							rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
							tvOfferedCount.setText("原料齐备");
						} else if (myList.get(expandPosition).lesscount > 0) {
							rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
							tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
						}
					}else{
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
						tvOfferedCount.setText("原料清单");
					}
				}
				break;
				
			// The toggle failed, so the icon goes back to match the material's unchanged ishave
			// flag.
			case 10010://原料点击失败,提示原因并还原原料图标
				View clickedView = (View)msg.obj;
				Bundle myBundle = msg.getData();
				Material oMaterial = (Material)myBundle.getSerializable("MATERIAL");
				String exReason = myBundle.getString("EXREASON");
				
				ViewUtil.showShortToast(myActivity, exReason);
				
				if (oMaterial.ishave) {
					clickedView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
				} else {
					clickedView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
				}
				break;
				
			case 10114://广告列表
				myAdList = (List<Ad>) msg.obj;
				loadingNum ++;
				// Any ads at all add one header row.
				if(myAdList.size() > 0){
					headerItemNum ++;
				}
				// All parallel requests report through this handler, and the list binds only once
				// loadingNum reaches totalNum, so whichever reply comes last does the bind. The ad
				// and tag replies bind myList, which the recipe reply has set to the fresh page.
				if(loadingNum == totalNum){
					bindData(myList);
				}
				break;
			case 10253:// 榜单列表
				// Once a page has loaded, later network failures no longer swap the list for the
				// failure panel.
				isLoadingSucceed = true;
				myListView.setVisibility(View.VISIBLE);
				List<Recipe> list = myList = (List<Recipe>) msg.obj;
				loadingNum ++;
				if(loadingNum == totalNum){
					bindData(list);
				}
				break;
			case 10279:// 用户兴趣标签
				myInterestTag = (List<Tag>) msg.obj;
				loadingNum ++;
				if(myInterestTag.size() > 0){
					// Tags add rows in threes, rounded up: 4 tags give 4/3 = 1 plus 1 for the
					// remainder, so 2 rows.
					if(myInterestTag.size()%3>0){
						headerItemNum += myInterestTag.size()/3+1;
					}else{
						headerItemNum += myInterestTag.size()/3;
					}
				}
				if(loadingNum == totalNum){
					bindData(myList);
				}
				break;
			// Error replies still count, so a failed ad or tag request does not block the bind.
			case 10185:// 错误
			case 10280:// 错误
				loadingNum ++;
				if(loadingNum == totalNum){
					bindData(myList);
				}
				break;
			case 10254:
				// 网络重新加载
				if (!isLoadingSucceed) {
					rlLoadingFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				// A failed next page rolls the index back, so the next pull-up asks for the same
				// page again.
				if(pagerIndex > 0){
					//网络加载下一页失败
					pagerIndex --;
				}
				myListView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, msg.obj.toString());
				break;
			// Starts the requests whose replies are counted above; the tag request is sent under
			// the same check that set totalNum to 3.
			case 888888:
				//去会去广告数据
				getAdListByService();
				// 获取榜单列表
				getRecipesBySort("");
				// 查询用户兴趣标签
				if(isShowTagByInterest()){
					getTagByInterest35();
				}
				break;
			default:
				break;
			}
		}
	}
	/**判断是否加载兴趣标签*/
	private boolean isShowTagByInterest(){
		// Interest tags are requested only when the global flag is neither "0" nor empty.
		return !GlobalVarUtil.IS_SHOW_TAG_INTEREST.equals("0") && !StringUtil.isEmpty(GlobalVarUtil.IS_SHOW_TAG_INTEREST);
	}
}

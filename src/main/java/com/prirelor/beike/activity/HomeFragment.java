/*
 * Shows the home feed: a pull-to-refresh list of dynamics with paged loading, a category request,
 * and per-recipe panels that expand to show materials. Both server calls are asynchronous. Their
 * callbacks report back through HomeHandler and the static accessors at the end of the class,
 * which expose private state such as page, failCount and the lists. failCount and localFallback
 * are shared by fetchCategories and requestDynamics, so a synchronous failure of either call can
 * decide what the other shows once the limit is reached. While the fragment is visible, a
 * broadcast receiver is registered in onResume and removed in onPause; it merges upload progress
 * into the same list that addUploadingDynamic prepends to.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.dynamic.MessagesByAdminActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import unnamed.MyDataDynamic;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.HomeRefreshListener;
import unnamed.HomeHandler;
import unnamed.DynamicAdapter;
import unnamed.CategoriesCallback;
import unnamed.DynamicsCallback;
import com.prirelor.beike.util.AnimationUnit;
import unnamed.AppConstants;
import unnamed.ViewUtils;
import unnamed.CategoryInfo;
import unnamed.DynamicInfo;
import unnamed.MaterialItem;
import unnamed.RecipeInfo;
import unnamed.StepInfo;

public class HomeFragment extends BaseFragment implements View.OnClickListener{
	private LayoutInflater inflater;
	private RelativeLayout filterLayout;
	
	private TextView footerText;
	private ProgressBar footerProgress;
	private LinearLayout footerView;

	/**
	 * This stays null until showDynamics gets a non-null first page; addUploadingDynamic and the
	 * receiver do nothing while it is null.
	 */
	private List<MyDataDynamic> dynamics;
	private Activity activity;
	private HomeFragment ownerFragment;

	private PullToRefreshExtendListView listView;
	/**
	 * The page number sent on load-more requests; a failed load-more steps it back by one.
	 */
	private int page=0;
	private boolean loadingMore=false;
	private HomeHandler handler = new HomeHandler(this);
	
	/**
	 * Counts synchronous failures of both requests. The error handling fires only when the count
	 * equals maxFailCount exactly, and refresh resets it to 0.
	 */
	private int failCount=0;
	private int maxFailCount=2;
	private RelativeLayout loadingLayout,messagesLayout,errorLayout,menuLayout;
	
	private DynamicAdapter adapter;

	private View expandedView;
	private int expandedPosition;
	private RelativeLayout expandedHeaderLayout;
	private TextView expandedTitleView;
	private List<CategoryInfo> tagList=new ArrayList<CategoryInfo>();
	private ImageView redDotImage;
	private boolean isVisible=false;
	private String lastUserId;
	private LinearLayout sideBarLayout;
	private List<MyDataDynamic> cachedDynamics;
	private HomeFragment$MessageReceiver messageReceiver;
	
	/**
	 * Set when the first-page dynamics request throws. It lets fetchCategories choose between the
	 * error view and the cached list.
	 */
	private boolean localFallback=false;

	
	private View rootView;
	/**
	 * List position of the expanded row, or -1 when none is expanded. The matching dynamics index
	 * is openIndex-2.
	 */
	public int openIndex=-1;
	public void showRedDot(){
		if(redDotImage!=null)redDotImage.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * Needs rootView from onCreateView and the activity from onAttach. The adapter starts with an
	 * empty list and is replaced by showDynamics.
	 */
	private void initViews(){
		lastUserId=GlobalVarUtil.USERINFO.id;
		
		openIndex=-1;
		filterLayout=(RelativeLayout)rootView.findViewById(R.id.filter);
		listView=(PullToRefreshExtendListView)rootView.findViewById(R.id.category_list);
		loadingLayout=(RelativeLayout)rootView.findViewById(R.id.homepage_loading);
		messagesLayout=(RelativeLayout)rootView.findViewById(R.id.to_messages);
		menuLayout=(RelativeLayout)rootView.findViewById(R.id.to_menu);
		errorLayout=(RelativeLayout)rootView.findViewById(R.id.network_error);
		sideBarLayout=(LinearLayout)rootView.findViewById(R.id.sidebar);
		redDotImage=(ImageView)rootView.findViewById(R.id.red_dot);

		filterLayout.setOnClickListener(this);
		messagesLayout.setOnClickListener(this);
		errorLayout.setOnClickListener(this);
		menuLayout.setOnClickListener(this);
		
		this.inflater=LayoutInflater.from(activity);
		footerView=(LinearLayout)inflater.inflate(R.layout.listview_footer, null);
		footerText=(TextView)footerView.findViewById(R.id.footer_text);
		footerProgress=(ProgressBar) footerView.findViewById(R.id.footer_progressBar);
		adapter=new DynamicAdapter(activity, ownerFragment,handler, new ArrayList<MyDataDynamic>(),tagList,false);

		listView.setAdapter(adapter,R.id.expandable_toggle_button,R.id.expandable);
		
		listView.setOnRefreshListener(new HomeRefreshListener(this));
		
		AnimationUnit.downShowLoading(loadingLayout);
		// HomeHandler handles this message after 500 ms; a tap on the network-error view sends the
		// same message.
		handler.sendEmptyMessageDelayed(888888, 500);
	}
	
	/**
	 * Load-more sends the current page and a cursor id taken from the list's tail. A refresh sends
	 * page 0 and an empty cursor.
	 */
	private void requestDynamics(final boolean getMoreDynamicList){
		DynamicsCallback cb=new DynamicsCallback(activity, handler, getMoreDynamicList);
		try{
			if(getMoreDynamicList){
				String lastId="";
				
				if(dynamics!=null&&dynamics.size()>0){
					//从列表末尾起找第一条类型不为 "24" 的动态，取其 id
					int adPosition=-1;
					// With five entries whose last three types are "1","24","24", i=0 and i=1 hit
					// "24" and i=2 stops, so adPosition=2 and the entry read is index 5-3=2. If
					// every entry is "24", adPosition stays -1 and lastId stays "".
					for(int i=0;i<dynamics.size();i++){
						if(!dynamics.get(dynamics.size()-(i+1)).getDataDynaimcInfo().type.equals("24")){
							adPosition=i;
							break;
						}
					}
					
					// Only types "1", "6" and "19" yield a cursor, taken from the recipe, note or
					// topic id. Any other type leaves lastId empty.
					if(adPosition!=-1){
						if(dynamics.get(dynamics.size()-(adPosition+1)).getDataDynaimcInfo().type.equals("1")){
							lastId=dynamics.get(dynamics.size()-(adPosition+1)).getDataDynaimcInfo().recipe.id;
							
						}else if(dynamics.get(dynamics.size()-(adPosition+1)).getDataDynaimcInfo().type.equals("6")){
							lastId=dynamics.get(dynamics.size()-(adPosition+1)).getDataDynaimcInfo().note.id;
							
						}else if(dynamics.get(dynamics.size()-(adPosition+1)).getDataDynaimcInfo().type.equals("19")){
							lastId=dynamics.get(dynamics.size()-(adPosition+1)).getDataDynaimcInfo().topic.id;
						}
					}
				}

				ApplicationUtil.ICE_APPINTFPRX.begin_getDataDynamic(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, page,AppConstants.pageSize,lastId,TermUtil.getCtx(activity), cb);
			}else{
				ApplicationUtil.ICE_APPINTFPRX.begin_getDataDynamic(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, 0,AppConstants.pageSize,"",TermUtil.getCtx(activity), cb);
			}
			
		}catch(Exception e){
			// This only catches exceptions thrown while the call is started; a failure reported
			// later goes through the callback instead.
			if(!getMoreDynamicList){
				failCount++;
				localFallback=true;
				// refresh calls fetchCategories first, so when both calls throw, failCount goes
				// from 0 to 1 there and from 1 to 2 here, and this branch shows the error view or
				// ends the refresh.
				if(failCount==maxFailCount){
					if(loadingLayout.getVisibility()==View.VISIBLE) {
						AnimationUnit.upHideLoading(loadingLayout);
						loadingLayout.setVisibility(View.GONE);
					}
					if(dynamics==null){
						listView.setVisibility(View.GONE);
						errorLayout.setVisibility(View.VISIBLE);
					}else{
						finishRefresh();
					}
				}
			}else{
				finishRefresh();
				// Steps page back so the next load-more asks for the same page again, and clears
				// loadingMore so another load can start.
				page--;
				ViewUtil.showToast(activity,AppConstants.loadFailedTip);
				loadingMore=false;
			}
		}
	}
	private void fetchCategories(){
		CategoriesCallback cb=new CategoriesCallback(handler);
		try {
			ApplicationUtil.serverProxy.begin_getClassifyList("1", GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, TermUtil.getCtx(activity), cb);
		} catch (Exception e) {
			failCount++;
			// When this failure reaches the limit after a failed dynamics request, the error view
			// or the end of the refresh follows. Otherwise the cached list is shown as a fresh
			// page, and showDynamics treats null as an empty result.
			if(failCount==maxFailCount){
				if(loadingLayout.getVisibility()==View.VISIBLE) {
					AnimationUnit.upHideLoading(loadingLayout);
					loadingLayout.setVisibility(View.GONE);
				}
				if(localFallback){
					if(dynamics==null){
						listView.setVisibility(View.GONE);
						errorLayout.setVisibility(View.VISIBLE);
					}else{
						finishRefresh();
					}
				}else{
					showDynamics(cachedDynamics, false);
				}
			}
		}
	}
	
	/**
	 * A different, non-negative position opens that row; the same position closes it. A negative
	 * position does nothing unless it equals openIndex.
	 */
	public void toggleExpand(View headerView,View mainView,int position){
		
		if(!(openIndex==position)){
			if(position>=0){
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
				openIndex=position;
				expandedPosition=position;
				expandedView=headerView;
				expandedTitleView=(TextView)headerView.findViewById(R.id.missing_counts);
				expandedHeaderLayout=(RelativeLayout)headerView.findViewById(R.id.expandable_toggle_button);
				// The arrow turns 180 degrees about its centre over 200 ms, and fillAfter keeps it
				// turned.
				RotateAnimation ra=new RotateAnimation(0, 180,RotateAnimation.RELATIVE_TO_SELF,0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
				ImageView iv=(ImageView)headerView.findViewById(R.id.arrow);
				ra.setDuration(200);
				ra.setFillAfter(true);
				iv.startAnimation(ra);
				// Owned flags are recomputed before the material groups are bound to the panel,
				// and the panel is toggled after that.
				dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialGroups=MyMaterialsBusiness.setIsHave(dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialGroups);
				MyMaterialsBusiness.setMaterialGroup((LinearLayout) expandedView.findViewById(R.id.expandable), dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialGroups, activity,dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialStatus,handler);
				listView.getRefreshableView().getSlideExpandableListAdapter().toggleItem(expandedView, expandedPosition, listView.getRefreshableView().getDividerHeight());
				
				if(!StringUtil.isEmpty(dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialStatus)){
					if(dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialStatus.equals("1")){
						int missingCount=0;
						// Counts materials that are not owned across all groups. For example,
						// groups of 3 and 2 items with one unowned item give 1, so the header
						// reads as missing 1.
						for(int i=0;i<dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialGroups.size();i++){
							for(int j=0;j<dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialGroups.get(i).materials.size();j++){
								if(!((MaterialItem)dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.materialGroups.get(i).materials.get(j)).owned)missingCount++;
							}
						}
						
						dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.missingCount=missingCount;
						adapter.updateDynamics(dynamics);
						// This branch is used only when materialStatus is "1". Any other or empty
						// status shows the plain list label on the red background.
						if(dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.missingCount==0){
							expandedHeaderLayout.setBackgroundColor(activity.getResources().getColor(R.color.chocolate_33));
							expandedTitleView.setText("原料齐备");
						}else if(dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.missingCount>0){
							expandedHeaderLayout.setBackgroundColor(activity.getResources().getColor(R.color.silver_red));
							expandedTitleView.setText("缺 "+dynamics.get(openIndex-2).getDataDynaimcInfo().recipe.missingCount+" 种原料");
						}
					}else{
						expandedHeaderLayout.setBackgroundColor(activity.getResources().getColor(R.color.silver_red));
						expandedTitleView.setText("原料清单");
					}
				}else{
					expandedHeaderLayout.setBackgroundColor(activity.getResources().getColor(R.color.silver_red));
					expandedTitleView.setText("原料清单");
				}
			}
		}else{
			openIndex=-1;
			listView.getRefreshableView().getSlideExpandableListAdapter().toggleItem(expandedView, expandedPosition, listView.getRefreshableView().getDividerHeight());
			RotateAnimation ra=new RotateAnimation(180, 0,RotateAnimation.RELATIVE_TO_SELF,0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
			ImageView iv=(ImageView)headerView.findViewById(R.id.arrow);
			ra.setDuration(200);
			ra.setFillAfter(true);
			iv.startAnimation(ra);
		}
		
	}
	
	
	/**
	 * Builds a recipe entry (type "1") with state -1 and id uploadId, which the receiver later
	 * matches. The entry is dropped if the list or the adapter does not exist yet.
	 */
	public void addUploadingDynamic(String uploadId,RecipeInfo recipe,List<StepInfo> steps){
		MyDataDynamic myDataDynamic=new MyDataDynamic();
		
		myDataDynamic.setId(uploadId);
		myDataDynamic.setState(-1);
		myDataDynamic.setStepInfo(steps);
		myDataDynamic.setUploadProgress(0);
		
		DynamicInfo dynamicInfo=new DynamicInfo();
		dynamicInfo.type="1";
		dynamicInfo.recipe=recipe;
		myDataDynamic.setDataDynaimcInfo(dynamicInfo);
		if(dynamics==null)return;
		if(adapter==null)return;
		// Inserting at index 0 moves every row down by one, so the open position grows by one. The
		// old panel is hidden and then toggled again at the new position after the list scrolls to
		// the top.
		if(openIndex>-1){
			openIndex+=1;
			if(expandedView!=null){
				LinearLayout ll=(LinearLayout)expandedView.findViewById(R.id.expandable);
				if(ll!=null)ll.setVisibility(View.GONE);
			}
		}
		dynamics.add(0, myDataDynamic);
		adapter.setDynamics(dynamics);
		listView.getRefreshableView().setSelection(0);
		if(openIndex>-1){
			if(expandedView!=null)listView.getRefreshableView().getSlideExpandableListAdapter().toggleItem(expandedView, openIndex, listView.getRefreshableView().getDividerHeight());
			
		}
		
	}
	
	/**
	 * With loadingMore set, the page is appended to the existing list, which must already be
	 * non-null. Otherwise the given list becomes the feed, and a new adapter is built on it.
	 */
	public void showDynamics(List<MyDataDynamic> dynamicList,boolean loadingMore){
		listView.setVisibility(View.VISIBLE);
		
		if(dynamicList!=null){
			if(loadingMore){
				dynamics.addAll(dynamicList);
				adapter.setDynamics(dynamics);
			}else{
				dynamics=dynamicList;
				adapter=new DynamicAdapter(activity,this, handler, dynamics,tagList,true);
				listView.setAdapter(adapter,R.id.expandable_toggle_button,R.id.expandable);
				listView.onRefreshComplete();
			}
			
			// An empty page allows only pull-from-start, which turns off load-more, and shows an
			// end or no-content footer. The footer is removed before it is added so it never
			// appears twice.
			if(dynamicList.size()==0){
				finishRefresh();
				listView.setMode(Mode.PULL_FROM_START);
				if(loadingMore){
					footerText.setText("没有更多了");
				}else{
					footerText.setText("暂无内容");
				}
				footerProgress.setVisibility(View.GONE);
				listView.getRefreshableView().removeFooterView(footerView);
				listView.getRefreshableView().addFooterView(footerView);
			}else{
				// A non-empty page turns load-more back on and removes any footer left from an
				// earlier empty page.
				listView.setMode(Mode.BOTH);
				finishRefresh();
				listView.getRefreshableView().removeFooterView(footerView);
			}
		}else{
			finishRefresh();
			listView.setMode(Mode.PULL_FROM_START);
			if(loadingMore){
				footerText.setText("没有更多了");
			}else{
				footerText.setText("暂无内容");
			}
			footerProgress.setVisibility(View.GONE);
			listView.getRefreshableView().removeFooterView(footerView);
			listView.getRefreshableView().addFooterView(footerView);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Only the flag is stored here; onPause and onResume read it to gate the analytics calls
		// and the receiver.
		this.isVisible=isVisibleToUser;
		
	}
	
	public void finishRefresh(){
		listView.onRefreshComplete();
	}
	
	/**
	 * Resets paging and failure state, then starts both requests. loadingMore is false at this
	 * point, so requestDynamics loads the first page.
	 */
	public void refresh(boolean mustRefresh){
		if(mustRefresh)listView.getRefreshableView().setSelection(0);
		openIndex=-1;
		listView.setMode(Mode.PULL_FROM_START);
		page=0;
		loadingMore=false;
		failCount=0;
		fetchCategories();
		requestDynamics(loadingMore);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.filter:
			ViewUtils.showFilter(listView.getRefreshableView(), cachedDynamics);
			break;
		case R.id.network_error:
			// A retry hides the error view and sends the same delayed message as initViews.
			errorLayout.setVisibility(View.GONE);
			AnimationUnit.downShowLoading(loadingLayout);
			handler.sendEmptyMessageDelayed(888888, 500);
			break;
		case R.id.to_messages:
			//用户类型为 5 时先进入登录页
			if(GlobalVarUtil.USERINFO.roleCode!=5){
				Intent messagesIntent=new Intent(activity,MessagesByAdminActivity.class);
				activity.startActivity(messagesIntent);
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}else{
				Intent intent = new Intent(activity,LoginActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
			break;
		case R.id.to_menu:
			// Users with roleCode 5 go to the login screen in both branches. The menu branch needs
			// the host activity to be a MainFragmentGroup.
			if(GlobalVarUtil.USERINFO.roleCode!=5){
				((MainFragmentGroup)activity).showMenu();
			}else{
				Intent intent = new Intent(activity,LoginActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
			break;
		default:
			break;
		}
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ownerFragment=this;
		rootView=inflater.inflate(R.layout.home_layout,container, false);
		initViews();
		return rootView;
	}
	@Override
	public void onPause() {
		super.onPause();
		// The page end is logged only when the fragment was marked visible. The receiver is
		// unregistered whenever it is registered.
		if(isVisible){
			MobclickAgent.onPageEnd("HomeFragment");
		}
		if(receiverRegistered){
			activity.unregisterReceiver(messageReceiver);
			receiverRegistered=false;
		}
	}

	private boolean receiverRegistered=false;
	@Override
	public void onResume() {
		super.onResume();
		// Everything below runs only while the fragment is marked visible, including registering
		// the receiver.
		if(isVisible){
			if(GlobalVarUtil.unReadMessage!=null){
				if(GlobalVarUtil.unReadMessage.isUnReadLetter||GlobalVarUtil.unReadMessage.isUnReadDynamicByMe){
					redDotImage.setVisibility(View.VISIBLE);
				}else{
					redDotImage.setVisibility(View.GONE);
				}
			}
			MobclickAgent.onPageStart("HomeFragment");
			// A different signed-in user since the last check reloads the feed from the top.
			if(lastUserId!=null&&!lastUserId.equals(GlobalVarUtil.USERINFO.id)){ 
				lastUserId=GlobalVarUtil.USERINFO.id;
				AnimationUnit.downShowLoading(loadingLayout);
				refresh(true);
			}
				// A new receiver is made and registered for the five upload actions, and the flag
				// is set so onPause unregisters it.
				receiverRegistered=true;
				IntentFilter failedNoteFilter=new IntentFilter("note_publish_failed");
				IntentFilter successedNoteFilter=new IntentFilter("note_publish_successed");
				IntentFilter progressFilter=new IntentFilter("progress_change");
				IntentFilter failedFilter=new IntentFilter("upload_failed");
				IntentFilter successedFilter=new IntentFilter("upload_successed");
				messageReceiver=new HomeFragment$MessageReceiver(this);
				registerMessageReceiver(failedNoteFilter);
				registerMessageReceiver(successedNoteFilter);
				registerMessageReceiver(progressFilter);
				registerMessageReceiver(failedFilter);
				registerMessageReceiver(successedFilter);
		}
	}
	
	private void registerMessageReceiver(IntentFilter filter){
		// On API 33 and above, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this
		// receiver.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
			activity.registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		}else{
			activity.registerReceiver(messageReceiver, filter);
		}
	}
	
	private int pendingOpenIndex=-1;
	
	/**
	 * These static accessors give the handler, the callbacks and the receiver read and write
	 * access to the fragment's private fields.
	 */
	public static List getTagList(HomeFragment instance) {
		return  instance.tagList;
	}
	public static List convertDynamics(HomeFragment instance,List<DynamicInfo> d) {
		return instance. toDynamics(d);
	}
	public static void setFailCount(HomeFragment instance,int i) {
		instance.failCount = i;
	}
	public static void setLocalFallback(HomeFragment instance,boolean i) {
		instance.localFallback = i;
	}
	/**
	 * Wraps each server item with an empty id and state 0, so the receiver's upload-id matching
	 * does not pick them up. An empty input gives an empty list.
	 */
	private List<MyDataDynamic> toDynamics(List<DynamicInfo> dynaminsInfo){
		List <MyDataDynamic> dynamics= new ArrayList <MyDataDynamic> ();
		for(int i=0;i<dynaminsInfo.size();i++){
			MyDataDynamic myDynamic=new MyDataDynamic();
			myDynamic.setId("");
			myDynamic.setState(0);
			myDynamic.setDataDynaimcInfo(dynaminsInfo.get(i));
			dynamics.add(myDynamic);
		}
		return dynamics;
	}
	public static int getFailCount(HomeFragment instance) {
		return instance.failCount;
	}
	public static void setPage(HomeFragment instance,int i) {
		instance.page = i;
	}
	public static RelativeLayout getLoadingLayout(HomeFragment instance) {
		return instance.loadingLayout;
	}
	public static void setCachedDynamics(HomeFragment instance,List dynamics){
		instance.cachedDynamics = dynamics;
	}
	public static void setLoadingMore(HomeFragment instance,boolean b){
		instance.loadingMore = b;
	}
	public static int getMaxFailCount(HomeFragment instance) {
		return instance.maxFailCount;
	}
	public static void setPendingOpenIndex(HomeFragment instance,int i){
		instance.pendingOpenIndex = i;
	}
	public static void requestDynamics(HomeFragment instance,boolean getMoreDynamicList){
		instance.requestDynamics(getMoreDynamicList);
	}
	public static boolean isLocalFallback(HomeFragment instance){
		return instance.localFallback;
	}
	public static List getDynamics(HomeFragment instance){
		return instance.dynamics;
	}
	public static PullToRefreshExtendListView getListView(HomeFragment instance){
		return instance.listView;
	}
	public static RelativeLayout getErrorLayout(HomeFragment instance){
		return instance.errorLayout;
	}
	public static List getCachedDynamics(HomeFragment instance){
		return instance.cachedDynamics;
	}
	public static boolean isLoadingMore(HomeFragment instance){
		return instance.loadingMore;
	}
	public static Activity getActivity(HomeFragment instance){
		return instance.activity;
	}
	public static int getPage(HomeFragment instance){
		return instance.page ;
	}
	public static View getExpandedView(HomeFragment instance){
		return instance.expandedView;
	}
	public static HomeHandler getHandler(HomeFragment instance){
		return instance.handler;
	}
	public static DynamicAdapter getAdapter(HomeFragment instance){
		return instance.adapter;
	}
	public static RelativeLayout getExpandedHeaderLayout(HomeFragment instance){
		return instance.expandedHeaderLayout;
	}
	public static TextView getExpandedTitleView(HomeFragment instance){
		return instance.expandedTitleView;
	}

	
}

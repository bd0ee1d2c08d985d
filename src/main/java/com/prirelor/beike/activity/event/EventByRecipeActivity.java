/*
 * Shows one topic event page. The topic id and title come from the launching intent, and the topic
 * is then fetched asynchronously. When MyHandler receives the loaded topic, it sets the
 * join-button state, builds the header, builds one recipe-list tab per sort mode, sets the share
 * data and then binds the tab data. Recipes created from this page, and upload broadcasts
 * registered between onResume and onPause, are passed to the RecipeListFragment of the selected
 * tab. A recreated instance with saved state does not restore: it finishes and restarts
 * LaunchActivity.
 */
package com.prirelor.beike.activity.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseTabListFragment;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipe.RecipeListFragment;
import com.prirelor.beike.activity.upload.recipe.CreateRecipeActivity;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetTopicById;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.SortMode;
import com.prirelor.beikeInterface3.Step;
import com.prirelor.beikeInterface3.Tag;
import com.prirelor.beikeInterface3.Topic;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * @desc 活动
 */
public class EventByRecipeActivity extends BaseTabListFragment implements View.OnClickListener {
	
	private ImageView ivCover;
	private AvatarImageView ivUserPhoto;
	private ImageView ivIsV;
	private TextView tvUserName;
	private TextView tvEventRule;
	private View headView;
	private LayoutInflater myInflater;
	/**
	 * Replaced by a new receiver on every onResume, and unregistered in onPause.
	 */
	private MessageReceiver myReceiver;
	
	protected ImageLoader imageLoader=ImageLoader.getInstance();  
	/**
	 * Both option sets are built in addCustomerHeadLayout, so they are null until the first topic
	 * has loaded. option uses white placeholders for the cover; option1 uses the tourist avatar
	 * for the creator photo.
	 */
	DisplayImageOptions option, option1;
	private MyHandler myHandler=new MyHandler();
	/**
	 * Stays null until the success message arrives. setHeadStyle and the publish click both
	 * dereference it.
	 */
	private Topic myTopic;//专题
	/**
	 * Stays empty when the intent has no topic id extra, and the request is then sent with that
	 * empty id.
	 */
	private String topicId="";//专题ID
	private String topicTitle="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh launch builds the page; a restored instance takes the else branch.
		if(savedInstanceState==null){
			super.onCreate(savedInstanceState);
			if(getIntent().hasExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID)){
				topicId=getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID);
			}
			if(getIntent().hasExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE)){
				topicTitle=getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE);
			}
			// Shows the intent title right away; the handler replaces it with the loaded topic's
			// title.
			setTitleName(topicTitle);
			getTopicById(); 
			rlPublishNote.setOnClickListener(this);
		}else{
			// Passes null so the base class rebuilds nothing from the saved state before the
			// activity finishes and relaunches the app.
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}	
	
	//设置头部样式
	@Override
	public void setHeadStyle() {
		// An empty cover URL falls back to the shared default topic cover. Only a topic's own
		// cover has its ImageView height adapted to the cover data.
		if(StringUtil.isEmpty(myTopic.cover.url)){
			imageLoader.displayImage(GlobalVarUtil.TOPIC_COVER_URL, ivCover, option);
		}else{
			ViewUtil.adapterEventCoverHeight(myActivity, ivCover, myTopic.cover);//动态设置封面大小
			imageLoader.displayImage(myTopic.cover.url, ivCover, option);
		}		
		ivUserPhoto.setBusinessInfo(myActivity, myTopic.creator.id);
		imageLoader.displayImage(myTopic.creator.avatar.url, ivUserPhoto, option1);
		tvUserName.setText(myTopic.creator.name);
		tvEventRule.setText(myTopic.desc);
	}

	//添加自定义头部
	@Override
	public void addCustomerHeadLayout() {
		// Runs from the success branch of MyHandler. Each call rebuilds both option sets, appends
		// a newly inflated header to llCustomerHeader and rebinds the view fields to that header.
		myInflater=LayoutInflater.from(this);	
		// White is shown while loading, for an empty URI and on failure. Caching to memory and
		// disk plus RGB_565 decoding keeps the large cover cheap to show again.
		option=new DisplayImageOptions.Builder().showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
						.showImageOnFail(R.color.white).cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT)
						.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
		option1=new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo).showImageOnFail(R.drawable.ic_tourists_photo)
				.cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
				
		// With a null parent, the root's layout params are not applied until addView attaches the
		// header.
		headView=myInflater.inflate(R.layout.layout_list_event_header, null);
		llCustomerHeader.addView(headView);
		
		ivCover=(ImageView)headView.findViewById(R.id.iv_cover);
		ivUserPhoto=(AvatarImageView)headView.findViewById(R.id.iv_user_photo);
		ivIsV=(ImageView)headView.findViewById(R.id.iv_is_v);
		tvUserName=(TextView)headView.findViewById(R.id.tv_user_name);
		tvEventRule=(TextView)headView.findViewById(R.id.tv_event_rule);
		
		rlCommentTop.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
	}

	//点击事件
	@Override
	public void onClick(View v) {
		// The base class handles its own shared clicks before the cases below.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.rl_comment_top:
				// pageTabAdapter stays null until the topic loads and the tabs are built, so
				// clicks before then do nothing.
				if (pageTabAdapter != null) {
					// Takes the fragment at selectedPosition from the fragment manager's list.
					// This relies on that list being in the same order as the tabs.
					RecipeListFragment fragment = (RecipeListFragment) pageTabAdapter.getItem(0)
							.getFragmentManager().getFragments().get(selectedPosition);
					ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(), fragment.getRecipeList());
				}
				break;
			case R.id.rl_publish_note://创建菜谱笔记
				// Any role code other than 5 opens the recipe editor; role code 5 is sent to login
				// with an analytics event instead.
				if(GlobalVarUtil.USERINFO.roleCode!=5){
					Intent intent = new Intent(myActivity, CreateRecipeActivity.class);
					//添加创建笔记的话题标签
					Tag tag = new Tag();
					tag.cover = myTopic.cover;//标签封面
					tag.id = myTopic.id;
					tag.name = myTopic.title;
					tag.type = "7";
					tag.topicType=myTopic.type;
					getClass().getName();
					intent.putExtra("tag", tag);
					// Request code 7996 is the one onActivityResult handles, so the uploaded
					// recipe gets back to the list.
					myActivity.startActivityForResult(intent, 7996);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}else{
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("动作", "参与话题");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
					Intent intent = new Intent(myActivity, LoginActivity.class);  
			        // The login result, code 0xff, has no case in onActivityResult.
			        myActivity.startActivityForResult(intent, 0xff); 
			        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left); 
				}
				break;
			case R.id.rl_loading_failed:
				// A retry shows the loading view again and repeats the same topic request.
				rlLoading.setVisibility(View.VISIBLE);
				rlLoadingFailed.setVisibility(View.GONE);
				getTopicById();
				break;
		}
	}

	//注册上传状态广播
	@Override
	protected void onResume() {
		super.onResume();
		// 注册监听动态上传状态变化的广播
		IntentFilter recipeFilter1 = new IntentFilter("progress_change");
		IntentFilter recipeFilter2 = new IntentFilter("upload_failed");
		IntentFilter recipeFilter3 = new IntentFilter("upload_successed");
		myReceiver = new MessageReceiver();
		myActivity.registerReceiver(myReceiver, recipeFilter1);
		myActivity.registerReceiver(myReceiver, recipeFilter2);
		myActivity.registerReceiver(myReceiver, recipeFilter3);
	}

	//注销上传状态广播
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so broadcasts reach only a page in the
		// foreground.
		unregisterReceiver(myReceiver);
	}
	
	//获取专题信息
	private void getTopicById() {
		// The callback reports back through myHandler with message 10117 on success or 10118 on
		// failure.
		IceGetTopicById back=new IceGetTopicById(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTopicByID(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,topicId, GlobalVarUtil.CITY_CODE, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showToast(myActivity,GlobalVarUtil.exception_unknown);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}
			
	//异步请求回来的数据处理事件
	class MyHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {			
			// Calling super first still lets Handler run handleMessage before the cases below.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10117://获取专题信息成功
				// The order below matters: the header views must exist before setHeadStyle fills
				// them, and the tabs must be set before bindTabData runs.
				myTopic=(Topic) msg.obj;				
				//参与话题时间判断
				try {
					setJoinTopic(myTopic);
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				setTitleName(myTopic.title);
				setObjId(myTopic.id);
				addCustomerHeadLayout();
				setPageTabList(getPageTabList(myTopic.sortModes));//添加菜谱列表
				topicDetail();
				setShareData(GlobalVarUtil.TITLE_SHARE_EVENT, myTopic.id, myTopic.title, myTopic.shareUrl, myTopic.cover.url);//分享数据源
				setHeadStyle();
				setTabsStyle();
				// Defers bindTabData by 300 ms, posted to this same handler as message 888888, so
				// the tabs exist before their data is requested.
				myHandler.sendEmptyMessageDelayed(888888, 300);
				break;
			case 10118://专题活动获取失败
				ViewUtil.showToast(myActivity, (String)msg.obj);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			case 888888://数据请求完成后再绑定pageTab数据与后台交互
				bindTabData();
				break;
			}
		}
	}	

	//设定话题活动样式
	private void setJoinTopic(Topic topic) throws ParseException {
		// All three times use minute precision and are parsed from server strings, so the device
		// clock plays no part.
		String YEAR_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
		SimpleDateFormat simp3=new SimpleDateFormat(YEAR_DATE_TIME_FORMAT);
		// If either bound is missing, joining is always allowed.
		if(StringUtil.isEmpty(topic.beginDt)||StringUtil.isEmpty(topic.endDt)){//时间为空都可以参加活动
			joinTopicEvent("参与活动");
		}else{
			Date da_year_day_time_now = simp3.parse(topic.nowDt);
			Date da_year_day_time_start=simp3.parse(topic.beginDt);
	        Date da_year_day_time_end=simp3.parse(topic.endDt);
			// Both bounds are inclusive. When now equals the end time, after() is false, so the
			// event is still joinable; the end check runs before the start check.
			if(da_year_day_time_now.after(da_year_day_time_end)){//当前时间是否晚于结束时间
				notJoinTopicEvent("活动结束");
			}else if(da_year_day_time_start.after(da_year_day_time_now)){//开始时间是否大于当前时间
				notJoinTopicEvent("活动未开始");
			}else{
				joinTopicEvent("参与活动");
			}
		}
	}
		
	
	//pagerTab数组
	private List<PageTabEntity> getPageTabList(List<SortMode> list) {
		// A null or empty sort-mode list yields one default tab with an empty value. Otherwise
		// there is one tab per mode, so three modes give tabIndex 0, 1 and 2. Every tab uses
		// RecipeListFragment.
		List<PageTabEntity> ptList=new ArrayList<PageTabEntity>();
		if (list==null||list.size() == 0) {
			PageTabEntity entity = new PageTabEntity();
			entity.tabIndex = 0;
			entity.tabName = "默认排序";
			entity.tabValue = "";
			// Stores Class.toString, which is the class name with a "class " prefix.
			entity.className = RecipeListFragment.class.toString();
			ptList.add(entity);
			return ptList;
		} else {
			for (int i = 0; i < list.size(); i++) {
				PageTabEntity entity = new PageTabEntity();
				entity.tabIndex = i;
				entity.tabName = list.get(i).name;
				entity.tabValue = list.get(i).value;
				entity.className = RecipeListFragment.class.toString();
				ptList.add(entity);
			}				
		}
		return ptList;
	}

	//分享及创建菜谱的返回结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to mTencent first, whatever its code, so share callbacks still
		// arrive.
		if (mTencent != null) {
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 7996://创建菜谱返回
				// The editor returns an upload id, the recipe and its steps. They go to the
				// selected tab's fragment together with the tab strip height.
				if (data != null) {
					String uploadId = data.getStringExtra("uploadId");
					Recipe upRecipe = (Recipe) data.getSerializableExtra("recipe");
					List<Step> uploadSteps = (List<Step>) data.getSerializableExtra("steps");
					if (pageTabAdapter != null) {
						RecipeListFragment recipeListFragment = (RecipeListFragment) pageTabAdapter.getItem(selectedPosition);
						recipeListFragment.publishRecipe(uploadId, upRecipe, uploadSteps, pstTabs.getHeight());
					}
				}
				break;
			}
		}
	}

	/**
	 * Sends upload progress, failure and success to the selected tab's fragment. On success the
	 * recipe info is also stored through BusinessDao, even when no tabs exist yet.
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			System.out.println("---接收到广播");
			String action = intent.getAction();
			System.out.println("---" + action);
			if (action.equals("progress_change")) {
				// Progress defaults to 0 when the extra is missing.
				int progress = intent.getIntExtra("progress", 0);// 上传进度
				String uploadId = intent.getStringExtra("uploadId");
				if (pageTabAdapter != null) {
					RecipeListFragment recipeListFragment = (RecipeListFragment) pageTabAdapter.getItem(selectedPosition);
					recipeListFragment.changeProgress(progress, uploadId);
				}
			} else if (action.equals("upload_failed")) {
				String uploadId = intent.getStringExtra("uploadId");// 上传失败时
				Recipe recipe = (Recipe) intent.getSerializableExtra("recipe");
				List<Step> steps = (List<Step>) intent.getSerializableExtra("steps");
				if (pageTabAdapter != null) {
					RecipeListFragment recipeListFragment = (RecipeListFragment) pageTabAdapter.getItem(selectedPosition);
					recipeListFragment.publishResult(uploadId, recipe, steps, false);
				}
			} else if (action.equals("upload_successed")) {
				String uploadId = intent.getStringExtra("uploadId");// 上传成功时
				Recipe recipe = (Recipe) intent.getSerializableExtra("recipe");
				List<Step> steps = (List<Step>) intent.getSerializableExtra("steps");
				BusinessDao.updateRecipeInfo(uploadId, recipe);
				if (pageTabAdapter != null) {
					RecipeListFragment recipeListFragment = (RecipeListFragment) pageTabAdapter.getItem(selectedPosition);
					recipeListFragment.publishResult(uploadId, recipe, steps, true);
				}
			}
		}
	}
	
}

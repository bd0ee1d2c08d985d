/*
 * Shows one recipe in a three-page pager (info, steps, notes), with a side drawer listing the
 * ingredients and a bottom popup for sharing and recipe actions. onCreate calls initValue, which
 * builds the views and ends with getDetail. Each asynchronous request gets a callback object
 * holding myHandler, and UIHandler reacts to the message codes that come back. Code 10003 stores
 * the RecipeDetail in myDetail, fills the ingredient list and, one second later, binds the detail
 * into every page fragment. Click handlers, activity results and note-publish broadcasts then read
 * myDetail and myRecipe, and they reach the notes fragment by its fixed index 2 in list.
 */
package com.prirelor.beike.activity.recipedetail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipe.MyDoneRecipeActivity;
import com.prirelor.beike.activity.topic.ReportActivity;
import com.prirelor.beike.activity.upload.recipe.NewUploadRecipeActivity;
import com.prirelor.beike.adapter.MyMaterialAdapter;
import com.prirelor.beike.adapter.RecipeDetailFragmentAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyMaterial;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.HackyDrawerLayout;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.notewebview.WebViewPager;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceFavoriteInRecipeDetail;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipeDetail;
import com.prirelor.beike.ice_asyn_callback.IceRecommend;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.PhotoOperate;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.Utils;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RecipeDetail;
import com.prirelor.beikeInterface3.Step;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeDetailFragmentGroup extends FragmentActivity implements View.OnClickListener {
	/**
	 * Page fragments in pager order: index 0 info, 1 steps, 2 notes. initPagerViewer fixes this
	 * order, and onActivityResult, MessageReceiver and setTextColor cast entries by these indexes,
	 * so reordering breaks those casts.
	 */
	private List<BaseRecipeDetailFragment> list = new ArrayList<BaseRecipeDetailFragment>();
	private RecipeDetailFragmentAdapter vpAdapter;
	private WebViewPager vpRecipe;
	/**
	 * Starts as the "recipe" intent extra, which supplies the id for getDetail. It is replaced by
	 * myDetail.recipeinfo once the detail arrives, and favorite state is then toggled on that
	 * object.
	 */
	private Recipe myRecipe;
	/**
	 * Stays null until message 10003 delivers the detail. The error branches in UIHandler test it
	 * to tell a failed initial load from a failed later request.
	 */
	private RecipeDetail myDetail;
	private Activity myActivity;
	private RelativeLayout rlBack;
	private RelativeLayout rlRecipe;
	private RelativeLayout rlSteps;
	private RelativeLayout rlNotes;
	private TextView tvRecipe;
	private TextView tvSteps;
	private TextView tvNotes;
	private LayoutInflater myInflater;
	private RelativeLayout rlCollect;
	private RelativeLayout rlDo;
	private RelativeLayout rlShare;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private Dialog myBlackDialog;
	private RelativeLayout rlOpenRight;
	private HackyDrawerLayout dlLayout;
	private LinearLayout llRight;
	private LinearLayout llPopShow;
	private ListView lvMaterial;
	private ImageView ivCollect;
	private PowerManager pManager;
	private PowerManager.WakeLock mWakeLock = null;
	/**
	 * A Handler built with no arguments binds to the looper of the thread creating this activity,
	 * so its dispatchMessage runs on the UI thread and may touch views.
	 */
	private UIHandler myHandler=new UIHandler();
	/**
	 * Multiplier handed to MyMaterialAdapter when the ingredient list is built; setProportion
	 * changes it later.
	 */
	float proportion=1.0f;
	private MyMaterialAdapter myMaterialAdapter=null;
	private PopupWindow popupWindow;
	private GridView gvShare;
	private Button btnShareCancel;
	/**
	 * Parallel to names. ShareAdapter takes its count from images.length, and the grid click
	 * switch maps positions 0 to 3 in this same order, so all three must stay aligned.
	 */
	private int[] images = new int[] { R.drawable.menu_wechat,
			R.drawable.menu_timeline, R.drawable.menu_qq,
			R.drawable.menu_weibo};
	private String[] names = new String[] { "微信好友", "朋友圈", "QQ", "新浪微博"};
	private Tencent mTencent;
	private RelativeLayout rlPublishNote;
	private MessageReceiver myReceiver;
	private ImageView ivNotes,ivRecipe,ivSteps;
	/**
	 * Also used as the request code for every LoginActivity launch, so login results come back
	 * through the PUBLISH_NOTE branch of onActivityResult.
	 */
	private final int PUBLISH_NOTE=0xff;
	private final int UPLOAD_COVER_PHOTO=0x04;
	private String album = "beike";
	private int screenWidth;
	private RelativeLayout rlReport;
	private RelativeLayout rlCopy;
	private RelativeLayout rlDelete;
	private RelativeLayout rlEditor;
	/**
	 * Read from the intent in initValue; when true the pager opens on the notes page.
	 */
	private boolean isDid=false;
	/**
	 * -1 until the first page selection. setTextColor uses the previous value to decide whether to
	 * pause or resume the steps fragment.
	 */
	private int selectPosition=-1;
	PhotoOperate photoOperate=new PhotoOperate(RecipeDetailFragmentGroup.this);
	private RelativeLayout rlRecommend;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh start builds the screen. When the activity is recreated from saved state,
		// it finishes and starts LaunchActivity instead, so no view state here is ever restored.
		if(savedInstanceState==null){
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		setContentView(R.layout.layout_fragment_recipe_detail_group);
		// Status bar tinting applies only when isMIUI returns true, and the translucent flag
		// additionally needs API 19 or later.
		if(isMIUI()){
			if (Build.VERSION.SDK_INT >= 19) 
			{
				setTranslucentStatus(true);
			}
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.white);
			SystemBarTintManager.setStatusBarTextColor(this, 1);
		}
		// initValue must run first, because bindEvent attaches listeners to views that initValue
		// looks up.
		initValue();
		bindEvent();
		}else{
			super.onCreate(null);
			finish();
			Intent intent=new Intent(RecipeDetailFragmentGroup.this,LaunchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Looks up every view, builds the share popup and the delete dialog, creates the pager pages,
	 * then shows the loading overlay and starts the detail request. When it returns, the request
	 * is still in flight.
	 */
	@SuppressLint("InflateParams") public void initValue() {
		myActivity = RecipeDetailFragmentGroup.this;
		// Created once and reused; rl_delete only shows it, and its own buttons hide it.
		myBlackDialog=new MyBlackDialog(myActivity, R.style.pop_dialog, R.layout.layout_fn_dialog);
		myInflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Used to size the popup tiles and share grid cells as squares a quarter of the screen
		// wide.
		screenWidth = dm.widthPixels;
		// Defaults to false, which selects page 0 in initPagerViewer.
		isDid = this.getIntent().getBooleanExtra(
				GlobalVarUtil.INTENT_KEY_IS_DID, false);
		myRecipe = (Recipe) getIntent().getSerializableExtra("recipe");
		rlBack = (RelativeLayout) this
				.findViewById(R.id.rl_back);
		rlRecipe = (RelativeLayout) this.findViewById(R.id.rl_recipe);
		tvRecipe = (TextView) this
				.findViewById(R.id.tv_recipe);
		rlSteps = (RelativeLayout) this.findViewById(R.id.rl_steps);
		tvSteps = (TextView) this.findViewById(R.id.tv_steps);
		rlNotes = (RelativeLayout) this
				.findViewById(R.id.rl_notes);
		tvNotes = (TextView) this
				.findViewById(R.id.tv_notes);
		rlOpenRight = (RelativeLayout) this
				.findViewById(R.id.rl_open_right);
		dlLayout = (HackyDrawerLayout) this
				.findViewById(R.id.dl_layout);
		rlCollect = (RelativeLayout) this
				.findViewById(R.id.rl_collect);
		ivCollect = (ImageView) this
				.findViewById(R.id.iv_collect);
		rlDo = (RelativeLayout) this.findViewById(R.id.rl_do);
		llRight = (LinearLayout) this
				.findViewById(R.id.ll_right);
		llPopShow = (LinearLayout) this
				.findViewById(R.id.ll_pop_show);
		rlShare = (RelativeLayout) this.findViewById(R.id.rl_share);
		rlLoading = (RelativeLayout) this
				.findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) this
				.findViewById(R.id.rl_loading_failed);
		vpRecipe = (WebViewPager) this
				.findViewById(R.id.vp_recipe);
		lvMaterial = (ListView) this
				.findViewById(R.id.lv_material);
		rlPublishNote=(RelativeLayout)this.findViewById(R.id.rl_publish_note);
		ivNotes = (ImageView) this.findViewById(R.id.iv_notes);
		ivRecipe = (ImageView) this.findViewById(R.id.iv_recipe);
		ivSteps = (ImageView) this.findViewById(R.id.iv_steps);
		View contentView = getLayoutInflater().inflate(
				R.layout.popwindow_dialog_share_recipe_detail, null);
		gvShare = (GridView) contentView.findViewById(R.id.gv_share);
		rlReport=(RelativeLayout) contentView.findViewById(R.id.rl_report);
		rlCopy=(RelativeLayout) contentView.findViewById(R.id.rl_copy);
		rlDelete=(RelativeLayout) contentView.findViewById(R.id.rl_delete);
		rlEditor=(RelativeLayout) contentView.findViewById(R.id.rl_edit);
		rlRecommend=(RelativeLayout) contentView.findViewById(R.id.rl_recommend);
		// Each of the five action tiles becomes a square of screenWidth / 4 using integer
		// division, matching the share grid cells; for example, a width of 1080 or 1081 gives 270
		// px.
		ViewGroup.LayoutParams lp1 = rlDelete.getLayoutParams();
		lp1.height= screenWidth / 4 ;
		lp1.width= screenWidth / 4 ;
		ViewGroup.LayoutParams lp2 = rlReport.getLayoutParams();
		lp2.height= screenWidth / 4 ;
		lp2.width= screenWidth /4 ;
		ViewGroup.LayoutParams lp3 = rlCopy.getLayoutParams();
		lp3.height= screenWidth / 4 ;
		lp3.width= screenWidth / 4 ;
		ViewGroup.LayoutParams lp4 = rlEditor.getLayoutParams();
		lp4.height= screenWidth / 4 ;
		lp4.width= screenWidth / 4 ;
		ViewGroup.LayoutParams lp5 = rlRecommend.getLayoutParams();
		lp5.height= screenWidth / 4 ;
		lp5.width= screenWidth / 4 ;
		rlDelete.setLayoutParams(lp1);
		rlReport.setLayoutParams(lp2);
		rlCopy.setLayoutParams(lp3);
		rlEditor.setLayoutParams(lp4);
		rlRecommend.setLayoutParams(lp5);
		btnShareCancel = (Button) contentView.findViewById(R.id.btn_share_cancel);
		gvShare.setAdapter(new ShareAdapter());
		popupWindow = new PopupWindow(contentView,
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// A non-null background drawable is what lets a PopupWindow react to outside touches and
		// the back key on older platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.ShareAnimation);
		btnShareCancel.setOnClickListener(this);
		rlReport.setOnClickListener(this);
		rlCopy.setOnClickListener(this);
		// Touches outside the popup dismiss it and are consumed; all other touches return false
		// and reach the popup content normally.
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		// Any dismissal, whether by outside touch, cancel button or a tile action, hides
		// llPopShow, which showPopupWindow made visible.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				llPopShow.setVisibility(View.GONE);
			}
		});
		// The popup closes before sharing. Each position logs a share_recipe analytics event
		// naming the method, then calls the matching ShareBusiness method with myRecipe.
		gvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				if (popupWindow.isShowing())
					popupWindow.dismiss();
				switch (arg2) {
				case 0:
					HashMap<String, String> map=new HashMap<String, String>();
					map.put("方式", "微信好友");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "share_recipe",map);
					ShareBusiness.shareRecipeToWX(myActivity, myRecipe,0);
					break;
				case 1:
					HashMap<String, String> map1=new HashMap<String, String>();
					map1.put("方式", "朋友圈");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "share_recipe",map1);
					ShareBusiness.shareRecipeToWX(myActivity, myRecipe,1);
					break;
				case 2:
					HashMap<String, String> map2=new HashMap<String, String>();
					map2.put("方式", "QQ好友");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "share_recipe",map2);
					// mTencent is only assigned here, so onActivityResult forwards results to it
					// only after a QQ share has been started.
					mTencent=ThirdPartyHandlerUtil.getTencent();
					ShareBusiness.shareRecipeToQQ(myActivity, myRecipe,mTencent);
					break;
				case 3:
					HashMap<String, String> map3=new HashMap<String, String>();
					map3.put("方式", "新浪微博");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "share_recipe",map3);
					ShareBusiness.shareRecipeToWeibo(myActivity, myRecipe);
					break;
				default:
					break;
				}
			}
		});
		// These defaults match page 0; onPageSelected swaps the two buttons whenever the notes
		// page is entered or left.
		rlPublishNote.setVisibility(View.GONE);
		rlShare.setVisibility(View.VISIBLE);
		initPagerViewer();
		// The overlay stays up until the 10003 handler fades it out, or an error path swaps it for
		// rlLoadingFailed.
		rlLoading.setVisibility(View.VISIBLE);
		getDetail();
	}

	/**
	 * Attaches this activity as click listener to the toolbar, tab and popup views, and an
	 * analytics-only drawer listener.
	 */
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlOpenRight.setOnClickListener(this);
		rlRecipe.setOnClickListener(this);
		rlSteps.setOnClickListener(this);
		rlNotes.setOnClickListener(this);
		rlCollect.setOnClickListener(this);
		rlShare.setOnClickListener(this);
		rlDo.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		// onClick has no case for rl_loading. Setting a listener makes the overlay clickable, so
		// taps during loading stop there and do not reach the pager underneath.
		rlLoading.setOnClickListener(this);
		rlPublishNote.setOnClickListener(this);
		rlDelete.setOnClickListener(this);
		rlEditor.setOnClickListener(this);
		rlRecommend.setOnClickListener(this);
		// Only the opened event is used, to log an analytics event; the other drawer callbacks are
		// left empty.
		dlLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerStateChanged(int arg0) {
			}

			@Override
			public void onDrawerSlide(View arg0, float arg1) {
			}

			@Override
			public void onDrawerOpened(View arg0) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_sideslip_material_list");
			}

			@Override
			public void onDrawerClosed(View arg0) {
			}
		});
	}

	/**
	 * Builds the three page fragments and wires them into the pager. The fragment order added to
	 * list here is the index contract relied on elsewhere.
	 */
	private void initPagerViewer() {
		RecipeInfoFragment recipeInfo = RecipeInfoFragment.newInstance();
		RecipeStepsFragment recipeSteps = RecipeStepsFragment.newInstance();
		RecipeNotesFragment recipeNotes = RecipeNotesFragment.newInstance();
		list.add(recipeInfo);
		list.add(recipeSteps);
		list.add(recipeNotes);
		vpAdapter = new RecipeDetailFragmentAdapter(
				getSupportFragmentManager(), list);
		// With three pages, a limit of 2 keeps every page alive when it is off screen, so
		// bindRecipeDate reaches all three fragments, including ones not yet viewed.
		vpRecipe.setOffscreenPageLimit(2);
		vpRecipe.setAdapter(vpAdapter);
		vpRecipe.setOnPageChangeListener(new MyOnPageChangeListener());
		// isDid opens the notes page directly; otherwise the pager starts on the info page.
		if (!isDid) {
			vpRecipe.setCurrentItem(0);
		} else {
			vpRecipe.setCurrentItem(2);
		}
	}

	/**
	 * Dispatches on view id. For publish, do, collect and report, a user whose roleCode is 5 is
	 * sent to LoginActivity with request code PUBLISH_NOTE, after an analytics event naming the
	 * action.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			// Back leaves the screen with the same left-to-right slide that dispatchKeyEvent uses.
			myActivity.finish();
			overridePendingTransition(
					R.anim.in_from_left,
					R.anim.out_to_right);
			break;
		case R.id.rl_share:
			showPopupWindow();
			break;
		case R.id.rl_publish_note:
			if(GlobalVarUtil.USERINFO.roleCode==5){
				HashMap<String, String> map=new HashMap<String, String>();
				map.put("动作", "晒作品");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
				Intent intent2 = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent2, PUBLISH_NOTE);
				overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}else{
				// The note is tied to this recipe through type "1" and the id, name and cover of
				// the loaded myDetail.recipeinfo. The result comes back as PUBLISH_NOTE.
				Intent intent = new Intent(myActivity,PublishNoteByRefDataActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_TYPE,"1");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_ID,myDetail.recipeinfo.id);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_NAME,myDetail.recipeinfo.name);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE,myDetail.recipeinfo.cover);
				myActivity.startActivityForResult(intent, PUBLISH_NOTE);
				myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			}break;
		// Retry swaps the failure view back to the loading overlay and reissues the same request.
		case R.id.rl_loading_failed:
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			getDetail();
			break;
		// The popup closes first; the actual delete happens only when the user confirms in
		// MyBlackDialog.
		case R.id.rl_delete:
			if (popupWindow.isShowing())popupWindow.dismiss();
			myBlackDialog.show();
			break;
		case R.id.rl_open_right:
			dlLayout.openDrawer(llRight);
			break;
		case R.id.rl_do:
			if (GlobalVarUtil.USERINFO.roleCode==5) {
				HashMap<String, String> map=new HashMap<String, String>();
				map.put("动作", "晒作品");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
				Intent intent2 = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent2, PUBLISH_NOTE);
				overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}else{
			// Opens the photo picker for up to 9 photos, passing a camera file name and folder.
			// The selection comes back under UPLOAD_COVER_PHOTO.
			Intent doIntent = new Intent(myActivity, PhotoSelectorActivity.class);
			doIntent.putExtra("key_max", 9);
			doIntent.putExtra("key_camera_file","step_original.jpg"); 
			doIntent.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
			doIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivityForResult(doIntent, UPLOAD_COVER_PHOTO);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			}
			break;
		case R.id.rl_collect:
			if (GlobalVarUtil.USERINFO.roleCode==5) {
				HashMap<String, String> map=new HashMap<String, String>();
				map.put("动作", "喜欢配方");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
				Intent intent4 = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent4, PUBLISH_NOTE);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}else{
				// Collect stays disabled while the favorite request is in flight, to block a
				// second toggle. It is re-enabled by handler codes 10013 or 10014, by an error
				// code after the detail has loaded, or by favorite's catch block.
				rlCollect.setClickable(false);
				favorite();
			}
			break;
		// Closes the popup and sends the recommend request; the outcome arrives as handler code
		// 10221 or 10222.
		case R.id.rl_recommend:
			if (popupWindow.isShowing())
				popupWindow.dismiss();
			Recommend();
			break;
		// The three tab headers jump straight to their page. onPageSelected then updates the
		// toolbar buttons and tab colors.
		case R.id.rl_recipe:
			vpRecipe.setCurrentItem(0);
			break;
		case R.id.rl_steps:
			vpRecipe.setCurrentItem(1);
			break;
		case R.id.rl_notes:
			vpRecipe.setCurrentItem(2);
			break;
		case R.id.rl_copy:
			if (popupWindow.isShowing())popupWindow.dismiss();
			// Copies the loaded recipe's shareUrl to the clipboard and confirms with a toast.
			Utils.copy(myDetail.recipeinfo.shareUrl, myActivity);
			ViewUtil.showShortToast(myActivity, "已复制到剪切板");
			break;
		case R.id.rl_report:
			if (popupWindow.isShowing())popupWindow.dismiss();
			if (GlobalVarUtil.USERINFO.roleCode==5) {
				HashMap<String, String> map=new HashMap<String, String>();
				map.put("动作", "举报");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
				Intent intent2 = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent2, PUBLISH_NOTE);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}else{
			Intent intent=new Intent(myActivity,ReportActivity.class);
			intent.putExtra("dataId", myDetail.recipeinfo.id);
			intent.putExtra("dataType", "1");
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			}
			break;
		case R.id.rl_edit:
			if (popupWindow.isShowing())
				popupWindow.dismiss();
			// Opens the editor with the EnumActivity ordinal for this screen and the whole loaded
			// detail. The edited recipe comes back under request code 7996.
			Intent intent=new Intent(myActivity,NewUploadRecipeActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY,EnumActivity.RecipeDetailFragmentGroup.ordinal());
			intent.putExtra("recipe_detail", myDetail);
			myActivity.startActivityForResult(intent, 7996);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.btn_share_cancel:
			if (popupWindow.isShowing())
				popupWindow.dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Every result is passed to mTencent first, if a QQ share created it. After that, only
	 * RESULT_OK results are handled.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mTencent != null) {
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case UPLOAD_COVER_PHOTO:
				if (data != null&&data.getExtras()!=null) {
					// The picker returns the photos as a serializable list under "photos"; a null
					// or empty list leads to the toast below.
					List<PhotoModel> photos =(List<PhotoModel>) data.getExtras().getSerializable("photos");
					if(photos!=null&&!photos.isEmpty()){
					List<FileInfo> fileInfos=new ArrayList<FileInfo>();
					// Each existing photo is scaled through photoOperate.scal. Any exception is
					// caught per photo and that photo is skipped, so fileInfos can be shorter than
					// photos, or even empty, and the next screen still opens.
					for(int i=0;i<photos.size();i++){
						try { 
							String path=photos.get(i).getOriginalPath();
							File f = new File(path); 
							if(f.exists()){
								File file=photoOperate.scal(path);
								if(file!=null){
									String savPath= file.getAbsolutePath();
									FileInfo fileInfo=new FileInfo();
									fileInfo.name=ImageTools.getFileName(savPath);
									fileInfo.url="file://"+savPath;
									Map<String, Integer> size=ImageTools.getImageSize(savPath);
									fileInfo.width=size.get("width");
									fileInfo.height=size.get("height");
									fileInfos.add(fileInfo);
								}
							}
					   } catch (Exception e) {
						e.printStackTrace();
					 }
					}
					// The scaled images and this recipe's id, name and cover go to
					// MyDoneRecipeActivity, whose result returns under PUBLISH_NOTE.
					Intent intent=new Intent(myActivity,MyDoneRecipeActivity.class);
					intent.putExtra("recipeId",myRecipe.id);
					intent.putExtra("fileInfos",(Serializable)fileInfos);
					intent.putExtra("refDataName",myRecipe.name);
					intent.putExtra("refDataFileInfo", myRecipe.cover);
					myActivity.startActivityForResult(intent,PUBLISH_NOTE);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}else{
					ViewUtil.showShortToast(myActivity, "你还没选择图片");
				}
				}
				break;
			// Reached both after publishing a note and after any login launched from this screen;
			// only a result carrying data is acted on.
			case PUBLISH_NOTE:
				if(data!=null){
				// The pager moves to the notes page, and the new note is wrapped in a MyNote with
				// the returned saveId and state -1 before the notes fragment receives it.
				vpRecipe.setCurrentItem(2);
				Note note=(Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
				String saveId=data.getStringExtra("saveId");
				MyNote myNote=new MyNote();
				myNote.setId(saveId);
				myNote.setState(-1);
				myNote.setNote(note);
				if(list.get(2)!=null){
					RecipeNotesFragment fragment=(RecipeNotesFragment) list.get(2);
					fragment.publishNote(myNote);
				}
				}
				break;
			// An edited note comes back here and is passed to the notes fragment to replace its
			// entry.
			case 7998:
				if(data!=null){
				Note note=(Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
				if(list.get(2)!=null){
					RecipeNotesFragment fragment=(RecipeNotesFragment) list.get(2);
					fragment.editorNoteResult(note);
				}
				}
				break;
			// After editing, unless the editor reports isFinish, the pager returns to page 0. The
			// returned recipe and steps replace those in myDetail, and every page is re-bound.
			case 7996:
				if(data!=null){
				boolean isFinish=data.getBooleanExtra("isFinish",false);
				if(!isFinish){
				vpRecipe.setCurrentItem(0);
				String uploadId=data.getStringExtra("uploadId");
				Recipe upRecipe=(Recipe)data.getSerializableExtra("recipe");
				List<Step> uploadSteps=(List<Step>)data.getSerializableExtra("steps");
				myDetail.recipeinfo=upRecipe;
				myDetail.steps=uploadSteps;
				for(int i=0;i<list.size();i++){
					list.get(i).bindRecipeDate(myDetail);
				}
				}
				}
				break;
			}
		}
	}

	/**
	 * Starts analytics page tracking and registers the note-publish receiver. If a detail is
	 * already loaded, it refreshes the info page, then acquires a screen wake lock.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecipeDetailFragmentGroup");
		MobclickAgent.onResume(this);
		// A new receiver is registered under two filters, one per note-publish action. The
		// unregisterReceiver call in onPause removes both registrations at once.
		myReceiver=new MessageReceiver();
		IntentFilter filter2 = new IntentFilter();
		IntentFilter filter3 = new IntentFilter();
		filter2.addAction("note_publish_failed");
		filter3.addAction("note_publish_successed");
		registerReceiver(myReceiver, filter2);
		registerReceiver(myReceiver, filter3);
		// The info fragment is refreshed on each return to this screen, but only once a detail
		// with a non-empty id has loaded.
		if(myDetail!=null&&!StringUtil.isEmpty(myDetail.recipeinfo.id)&&list.size() > 0){
			RecipeInfoFragment fragment=(RecipeInfoFragment) list.get(0);
			fragment.update();
		}
		// "power" is the power service name. The lock keeps the screen bright while this screen is
		// in the foreground and is released in onPause.
		pManager = ((PowerManager) RecipeDetailFragmentGroup.this.getSystemService("power"));
		mWakeLock = pManager.newWakeLock(
				PowerManager.SCREEN_BRIGHT_WAKE_LOCK
						| PowerManager.ON_AFTER_RELEASE,
				"RecipeDetailFragmentGroup");
		mWakeLock.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RecipeDetailFragmentGroup");
		MobclickAgent.onPause(this);
		unregisterReceiver(myReceiver);
		if (mWakeLock != null) {
			mWakeLock.release();
		}
	}
	//返回键响应
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		// The first back key-down, with repeat count 0, closes the drawer if it is open and
		// otherwise finishes with a slide. It returns false without calling super, so the default
		// back handling does not run; every other key event goes to super.
		boolean isCancel=true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0&&event.getAction() == KeyEvent.ACTION_DOWN){ 
			if(!dlLayout.isDrawerOpen(llRight)){
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			}else{
				dlLayout.closeDrawer(llRight);
			}
			isCancel=false;
		 }else{ 
			 isCancel=super.dispatchKeyEvent(event);
		 }
		return isCancel;
	}
	private void Recommend(){
		// Sends a recommend request for the loaded recipe with type "1". A synchronous exception
		// shows a failure toast instead of a handler message.
		IceRecommend back = new IceRecommend(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_recommend(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, 
					myDetail.recipeinfo.id,
					"1",
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, "推荐配方失败");
		}
	}
	/**
	 * Toggles the popup. Before showing it, the code decides which tiles are visible from the
	 * current user and the loaded recipe's author.
	 */
	public void showPopupWindow() {
		if (popupWindow.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			popupWindow.dismiss();
		} else {
			llPopShow.setVisibility(View.VISIBLE);
			// The recommend tile shows only when recipeCount is not 5, EDITOR_CHOICE_TAG is
			// non-empty, and the user's tags contain it; any other combination hides it.
			if(GlobalVarUtil.USERINFO.recipeCount!=5){
				if(!StringUtil.isEmpty(GlobalVarUtil.EDITOR_CHOICE_TAG)){
					if(GlobalVarUtil.USERINFO.tags.contains(GlobalVarUtil.EDITOR_CHOICE_TAG)){
						rlRecommend.setVisibility(View.VISIBLE);
					}else{
						rlRecommend.setVisibility(View.GONE);
					}
				}else{
					rlRecommend.setVisibility(View.GONE);
				}
			}else{
				rlRecommend.setVisibility(View.GONE);
			}
			// The author of the recipe gets delete and edit but no report; any other user gets
			// only report.
			if(myDetail.recipeinfo.author.id.equals(GlobalVarUtil.USERINFO.id)){
				rlDelete.setVisibility(View.VISIBLE);
				rlEditor.setVisibility(View.VISIBLE);
				rlReport.setVisibility(View.GONE);
			}else{
				rlDelete.setVisibility(View.GONE);
				rlEditor.setVisibility(View.GONE);
				rlReport.setVisibility(View.VISIBLE);
			}
			// The popup is anchored to the bottom edge of ll_body, with no offset.
			popupWindow.showAtLocation(
					(View) findViewById(R.id.ll_body),
					Gravity.BOTTOM, 0, 0);
		}
	}
	   //delete confirmation dialog
	   class MyBlackDialog extends CustomDialog{
			private Button btnOk;
			private Button btnCancel;
			private TextView tvTitle;
		public MyBlackDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}
		@Override
		public void initValue() {
			 // The views come from myLayoutView of CustomDialog, and the prompt text is fixed to
			 // the delete-recipe question.
			 btnOk = (Button)myLayoutView.findViewById(R.id.btn_dialog_confirm);
			 btnCancel = (Button)myLayoutView.findViewById(R.id.btn_dialog_cancel);
			 tvTitle= (TextView)myLayoutView.findViewById(R.id.tv_dialog_content);
			 tvTitle.setText("确定删除该配方吗？");
		}
		@Override
		public void bindEvent() {
			// Both buttons share one listener class, which tells them apart by view id.
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}
		
		private class BtnOnClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_dialog_confirm:
					// Confirm sets the global refresh flag, logs the event and hides the dialog.
					// It sends the delete request only when the recipe id is non-empty, without a
					// callback and with any exception ignored.
					GlobalVarUtil.isRefreshMineFragment=true;
					MobclickAgent.onEvent(ApplicationUtil.myContext, "delete_recipe");
					if(myBlackDialog.isShowing())myBlackDialog.hide();
					if(!StringUtil.isEmpty(myDetail.recipeinfo.id)){
					try{
					ApplicationUtil.ICE_APPINTFPRX.begin_deleteRecipe(
							GlobalVarUtil.USERINFO.sessionId,
							myDetail.recipeinfo.id,
							GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.name,
							TermUtil.getCtx(myActivity));
					   }catch(Exception e){
					   }
				     }
				   // The local cleanup and finish run whether or not the server request was sent,
				   // so the screen closes without waiting for the result.
				   BusinessDao.deleteEmptyRecipe();
			       myActivity.finish();
				   overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
					break;
				case R.id.btn_dialog_cancel:
					if(myBlackDialog.isShowing())myBlackDialog.hide();
					break;
				}
			}
		}
	}
	// 处理Ice回调消息，更新界面
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, then the code switch updates the screen on the UI
			// thread.
			super.dispatchMessage(msg);
			switch (msg.what) {
			//Timeout
			case 10055:
				// The four error codes share one rule. Once a detail with a non-null id has
				// loaded, the failure belongs to a later request, so only collect is re-enabled.
				// Before that, the failure view replaces the loading overlay after a 1000 ms
				// delay, with the matching toast.
				if (myDetail!=null&&myDetail.recipeinfo.id != null) {
					rlCollect.setClickable(true);
				}else{
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewUtil.showToast(ApplicationUtil.myContext,
								GlobalVarUtil.exception_timeout);
						rlLoading.setVisibility(View.GONE);
						rlLoadingFailed.setVisibility(View.VISIBLE);
					}
				}, 1000);
				}
				break;
              //Service unavailable
			case 10056:
				if (myDetail!=null&&myDetail.recipeinfo.id != null) {
					rlCollect.setClickable(true);
				}else{
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewUtil.showToast(ApplicationUtil.myContext,
								GlobalVarUtil.exception_service);
						rlLoading.setVisibility(View.GONE);
						rlLoadingFailed.setVisibility(View.VISIBLE);
					}
				}, 1000);
				}
				break;
             //no net
			case 10002:
				if (myDetail!=null&&myDetail.recipeinfo.id != null) {
					rlCollect.setClickable(true);
				}else{
					rlLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							ViewUtil.showToast(ApplicationUtil.myContext,
									GlobalVarUtil.exception_nonet);
							rlLoading.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						}
					}, 1000);
				}
				break;
			 //unknown error
			case 10001:
				if (myDetail!=null&&myDetail.recipeinfo.id != null) {
					rlCollect.setClickable(true);
				}else{
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewUtil.showToast(ApplicationUtil.myContext,
								GlobalVarUtil.exception_unknown);
						rlLoading.setVisibility(View.GONE);
						rlLoadingFailed.setVisibility(View.VISIBLE);
					}
				}, 1000);
				}
				break;
             //请求成功
			case 10003:
				// The server copy replaces myRecipe, so favorite and share act on the loaded data.
				// Ingredients and the collect icon update immediately, while binding the pages and
				// hiding the overlay wait one second.
				myDetail = (RecipeDetail) msg.obj;
				myRecipe=myDetail.recipeinfo;
				setMyMaterial(myDetail.recipeinfo.materialGroups);
				if(myRecipe.favorited){
					ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_2);
				}else{
					ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_1);
				}
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
				for(int i=0;i<list.size();i++){
					list.get(i).bindRecipeDate(myDetail);
				}
						// The overlay fades from opaque to transparent over 1000 ms, and GONE
						// removes it from layout.
						AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);  
				        alpha.setDuration(1000);  
				        alpha.start();
				        rlLoading.setAnimation(alpha);  
						rlLoading.setVisibility(View.GONE);
					}
				}, 1000);
					break;
			case 10013:
				// Favorite succeeded, so the state is flipped locally and the count moved by one.
				// For example, favorited false with count 12 becomes true with 13, and the icon
				// switches to the filled variant.
				rlCollect.setClickable(true);
				myRecipe.favorited=!myRecipe.favorited;
				if(myRecipe.favorited){
					myRecipe.favoriteCount=myRecipe.favoriteCount+1;
					ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_2);
				}else{
					myRecipe.favoriteCount=myRecipe.favoriteCount-1;
					ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_1);
				}
				break;
			case 10014:
				rlCollect.setClickable(true);
				// For a failed favorite, msg.obj carries the error text shown to the user.
				String errormsg = (String) msg.obj;
				ViewUtil.showShortToast(myActivity,errormsg);
				break;
			//推荐成功
			case 10221:
				ViewUtil.showShortToast(myActivity,"推荐配方成功");
				break;
			//推荐失败
			case 10222:
				String errorm = (String) msg.obj;
				ViewUtil.showShortToast(myActivity,"推荐配方失败");
				break;
			default:
				break;
			}
		}
	}
	 /**
	  * Feeds the share grid. Its count comes from images, and each item and item id is simply its
	  * position.
	  */
	 class ShareAdapter extends BaseAdapter {
			public ShareAdapter() {
			}

			@Override
			public int getCount() {
				return images.length;
			}

			@Override
			public Object getItem(int position) {
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}
			class ViewHolder{
				private  ImageView ivSharePhoto;
				private  TextView tvSharePhoto;
				private RelativeLayout rlItem;
			}
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				// New cells are inflated once and sized to a quarter-width square; recycled cells
				// reuse their holder and keep that size.
				if (convertView == null) {
					holder=new ViewHolder();
					convertView = myInflater.inflate(R.layout.share_gridview_item, null);
					holder.ivSharePhoto = (ImageView) convertView.findViewById(R.id.iv_share_photo);
					holder.tvSharePhoto = (TextView) convertView.findViewById(R.id.tv_share_name);
					holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
					ViewGroup.LayoutParams lp = holder.rlItem.getLayoutParams();
					lp.height= screenWidth / 4 ;
					lp.width=  screenWidth / 4 ;
					holder.rlItem.setLayoutParams(lp);
					convertView.setTag(holder);
				}else{
					holder = (ViewHolder) convertView.getTag();
				}
					// Icon and label are rebound on every call, because a recycled cell may have
					// shown another position.
					holder.ivSharePhoto.setImageResource(images[position]);
					holder.tvSharePhoto.setText(names[position]);
				return convertView;
			}

		}

	/**
	 * Logs an analytics event, then asks the server to set favorited to the opposite of the
	 * current local value. The local flag and count change only when code 10013 arrives.
	 */
	private void favorite(){
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("页面", "配方详情页");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_recipe_favorite",map);
		IceFavoriteInRecipeDetail back = new IceFavoriteInRecipeDetail(
				myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_favorite(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, myRecipe.id, "1",
					!myRecipe.favorited,
					TermUtil.getCtx(myActivity), back);
			// Still false at this point, so the local marker is saved only when this request adds
			// a favorite, not when it removes one.
			if (!myRecipe.favorited) {
				StringUtil.saveIsHaveLikeRecipe(myActivity);
			}
		} catch (Exception e) {
			 // A synchronous failure re-enables collect, since no handler message will come to do
			 // it.
			 rlCollect.setClickable(true);
			 e.printStackTrace();
			 ViewUtil.showShortToast(ApplicationUtil.myContext,
					 GlobalVarUtil.exception_unknown);
		}
	}
	/**
	 * Flattens material groups into rows for the drawer list. Type "0" is a group header, and type
	 * "1" is an item with name, quantity, unit and state 0.
	 */
	private void setMyMaterial(List<MaterialGroup> materialGroups){
		List<MyMaterial> myMaterials=new ArrayList<MyMaterial>();
		// A single group lists its items with no header. Otherwise, each group adds a header then
		// its items, so groups A with 2 items and B with 1 give 5 rows. An empty list takes this
		// branch and yields no rows.
		if(materialGroups.size()==1){
			for(int i=0;i<materialGroups.get(0).materials.size();i++){
				MyMaterial myMaterial=new MyMaterial();
				myMaterial.setType("1");
				myMaterial.setName(materialGroups.get(0).materials.get(i).name);
				myMaterial.setQuantity(materialGroups.get(0).materials.get(i).quantity);
				myMaterial.setUnit(materialGroups.get(0).materials.get(i).unit);
				myMaterial.setState(0);
				myMaterials.add(myMaterial);
			}
		}else{
			for(int i=0;i<materialGroups.size();i++){
				MyMaterial myMaterial=new MyMaterial();
				myMaterial.setType("0");
				myMaterial.setName(materialGroups.get(i).groupname);
				myMaterials.add(myMaterial);
				for(int y=0;y<materialGroups.get(i).materials.size();y++){
					MyMaterial myMaterial1=new MyMaterial();
					myMaterial1.setType("1");
					myMaterial1.setName(materialGroups.get(i).materials.get(y).name);
					myMaterial1.setQuantity(materialGroups.get(i).materials.get(y).quantity);
					myMaterial1.setUnit(materialGroups.get(i).materials.get(y).unit);
					myMaterial1.setState(0);
					myMaterials.add(myMaterial1);
				}
			}
		}
		// A new adapter is built on each load, using the proportion current at that moment.
		myMaterialAdapter=new MyMaterialAdapter(myActivity,proportion,myMaterials);
		lvMaterial.setAdapter(myMaterialAdapter);
	}
	/**
	 * Stores the value so later adapters start with it, and pushes it to the existing adapter, if
	 * any.
	 */
	public void setProportion(float value){
		this.proportion=value;
		if(myMaterialAdapter!=null)myMaterialAdapter.update(proportion);
	}
	@TargetApi(19)  
	private void setTranslucentStatus(boolean on) {  
	Window win = getWindow();  
	WindowManager.LayoutParams winParams = win.getAttributes();  
	// Sets or clears only the translucent status bit and leaves the other window flags untouched;
	// it is called only with true, on API 19 or later.
	final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;  
	if (on) {  
	winParams.flags |= bits;  
	} else {  
	winParams.flags &= ~bits;  
	}  
	win.setAttributes(winParams);  
	}
	private boolean isMIUI(){
		boolean sIsMiuiV6=false;
		try {
			// SystemProperties is not public API, so its static get is reached by reflection. Any
			// failure, such as the class or method not existing, is caught and yields false.
			final Class<?> sysClass = Class.forName("android.os.SystemProperties");
			final Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
			final String miuiValue = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
			sIsMiuiV6 = StringUtil.isMiui6(miuiValue);
		} catch (Exception e) {
		e.printStackTrace();
		}
		return sIsMiuiV6;
	}
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
				// The uploadId and note extras identify which pending note finished. A success
				// sets noteType to 0 before both cases are passed to the notes fragment with their
				// outcome flag.
				final String action = intent.getAction();
				if (action.equals("note_publish_successed")) {
					String uploadId = intent.getStringExtra("uploadId");
					Note note = (Note) intent.getSerializableExtra("note");
					note.noteType = 0;
					if (list.get(2) != null) {
						((RecipeNotesFragment) list.get(2)).publishNoteResult(
								note, uploadId, true);
					}
				}else if (action.equals("note_publish_failed")) {
					String uploadId = intent.getStringExtra("uploadId");
					Note note = (Note) intent.getSerializableExtra("note");
					if (list.get(2) != null) {
						RecipeNotesFragment fragment = (RecipeNotesFragment) list
								.get(2);
						fragment.publishNoteResult(note, uploadId, false);
					}
				}
		}
	}
	 //Pager listener
		public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageSelected(int position) {
				// Only the notes page shows the publish-note button in place of share.
				if(position==2){
					rlPublishNote.setVisibility(View.VISIBLE);
					rlShare.setVisibility(View.GONE);
				}else{
					rlPublishNote.setVisibility(View.GONE);
					rlShare.setVisibility(View.VISIBLE);
				}
				setTextColor(position);
			}
		}
		/**
		 * Besides highlighting the tab, this calls the steps fragment's lifecycle methods
		 * directly. Leaving page 1 calls onPause, entering it from another page calls onResume,
		 * and the first selection, while selectPosition is -1, calls neither. For example, 0 to 1
		 * resumes it and 1 to 2 pauses it.
		 */
		private void setTextColor(int position){
			if(selectPosition>=0){
				if(selectPosition==1){
					RecipeStepsFragment fragment=(RecipeStepsFragment)list.get(1);
					fragment.onPause();
				}else if(position==1){
					RecipeStepsFragment fragment=(RecipeStepsFragment)list.get(1);
					fragment.onResume();
				}
			}
			selectPosition=position;
			// All three tabs are reset to grey with their indicators hidden, then the selected one
			// is highlighted.
			tvRecipe.setTextColor(myActivity.getResources().getColor(R.color.grey9));
			tvSteps.setTextColor(myActivity.getResources().getColor(R.color.grey9));
			tvNotes.setTextColor(myActivity.getResources().getColor(R.color.grey9));
			ivRecipe.setVisibility(View.GONE);
			ivSteps.setVisibility(View.GONE);
			ivNotes.setVisibility(View.GONE);
			switch (position) {
			case 0:
				tvRecipe.setTextColor(myActivity.getResources().getColor(R.color.bg_tv_30));
				ivRecipe.setVisibility(View.VISIBLE);
				break;
			case 1:
				tvSteps.setTextColor(myActivity.getResources().getColor(R.color.bg_tv_30));
				ivSteps.setVisibility(View.VISIBLE);
				break;
			case 2:
				tvNotes.setTextColor(myActivity.getResources().getColor(R.color.bg_tv_30));
				ivNotes.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
		/**
		 * Requests the detail for myRecipe.id. Without USERINFO, empty strings are sent for
		 * session, user id and name. A synchronous exception shows the same delayed failure view
		 * as the handler's error codes.
		 */
		private void getDetail() {
			IceGetRecipeDetail back = new IceGetRecipeDetail(myActivity, myHandler);
			try {
				if(GlobalVarUtil.USERINFO!=null){
					ApplicationUtil.ICE_APPINTFPRX.begin_getRecipeDetail(
							GlobalVarUtil.USERINFO.sessionId,
							myRecipe.id, 
							GlobalVarUtil.USERINFO.id, 
							GlobalVarUtil.USERINFO.name, 
							TermUtil.getCtx(myActivity), back);
			    }else{
			    	ApplicationUtil.ICE_APPINTFPRX.begin_getRecipeDetail(
			    	"", myRecipe.id,"","",
			    	TermUtil.getCtx(myActivity), back);
			   }
			} catch (Exception e) {
				e.printStackTrace();
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewUtil.showShortToast(myActivity,
								GlobalVarUtil.exception_unknown);
						rlLoading.setVisibility(View.GONE);
						rlLoadingFailed.setVisibility(View.VISIBLE);
					}
				},1000);
			}
		}
}

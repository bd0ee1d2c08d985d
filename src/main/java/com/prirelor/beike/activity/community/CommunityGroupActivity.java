/*
 * Shows community notes in a pager with one tab per sort mode, where the sort modes are fetched
 * asynchronously. On a fresh start it finds the views, shows a loading overlay and requests sort
 * modes. The IceGetSortModes callback posts the result to UIHandler, which fills pageTabList, sets
 * the tab strip's visibility and, 300 ms later, creates the adapter and binds the tabs. Until that
 * bind, communityGroupAdapter is null, so every path that reaches a fragment checks it first.
 * selectPosition, which page changes keep current, picks the fragment for top-scroll clicks and
 * returned notes, while publish broadcasts go to every tab's fragment.
 */
package com.prirelor.beike.activity.community;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.CommnuityGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.ice_asyn_callback.IceGetSortModes;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and page-change listener, so page events reach both the tab strip
 * and selectPosition.
 */
public class CommunityGroupActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

	private RelativeLayout rlTop;
	private RelativeLayout rlBack;
	private RelativeLayout rlPublishNote;
	
	private PagerSlidingTabStrip psTags;
	private ViewPager vpContent;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;

	private CommnuityGroupAdapter communityGroupAdapter;
	
	/**
	 * Tab entries in sort-mode order; each index matches an adapter position, and it stays empty
	 * until sort modes arrive.
	 */
	private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	/**
	 * Created with the activity on the main thread, so the async callback's messages run their UI
	 * work on the main thread.
	 */
	private UIHandler myHandler = new UIHandler();
	private Activity myActivity;
	private MessageReceiver myReceiver;
	private ImageView vDivision2;
	/**
	 * Index of the visible page; it starts at 0 because the pager opens on the first tab.
	 */
	private int selectPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Builds the screen only on a fresh launch. A restored instance instead finishes itself
		// and starts LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.layout_activity_community_group);
			// MIUI gets a translucent status bar from API 19 on, then a white tint with text
			// colour mode 1.
			if(isMIUI()) {
				 if (Build.VERSION.SDK_INT >= 19) {  
					 setTranslucentStatus(true);  
			    } 
			   SystemBarTintManager tintManager = new SystemBarTintManager(this);  
			   tintManager.setStatusBarTintEnabled(true);
			   tintManager.setStatusBarTintResource(R.color.white);
				SystemBarTintManager.setStatusBarTextColor(this, 1);
			}
			// initValue must run before bindEvent, because bindEvent dereferences the views that
			// initValue looks up.
			initValue();
			bindEvent();
		} else {
			// Restored by the system: restart from the launch screen
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	private void initValue() {
		myActivity = this;
		rlTop = (RelativeLayout) findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		psTags = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
		vpContent = (ViewPager) findViewById(R.id.vp_content);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		rlPublishNote = (RelativeLayout) findViewById(R.id.rl_publish_note);
		vDivision2 = (ImageView)findViewById(R.id.division_2);
		
		// The publish button stays hidden until sort modes load, so a note cannot be published
		// before any fragment exists.
		rlPublishNote.setVisibility(View.GONE);
		rlLoading.setVisibility(View.VISIBLE);
		getSortModes();
	}

	private void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlPublishNote.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_top:
			if(communityGroupAdapter != null){
				// Tapping the top bar scrolls the current tab's list back to its first item.
				CommunityFragment fragment = communityGroupAdapter.getItem(selectPosition);
				ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(),fragment.getList());
			}
			break;
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_publish_note:
			// Any role code other than 5 opens the note editor with request code 7997; role code 5
			// opens login with request code 255 instead.
			if(GlobalVarUtil.USERINFO.roleCode != 5){
				Intent intent = new Intent(myActivity,PublishNoteActivity.class);
				myActivity.startActivityForResult(intent, 7997);
				myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			}else{
				Intent intent = new Intent(myActivity,LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		// Retry after a failed load swaps the failure panel back to the loading overlay and
		// requests sort modes again.
		case R.id.rl_loading_failed:
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			getSortModes();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 统计
		MobclickAgent.onPageStart("CommunityGroupActivity");
		MobclickAgent.onResume(this);
		// Registers one receiver for both publish actions on each resume; onPause unregisters it,
		// so broadcasts are only handled while the screen is in the foreground.
		IntentFilter intentFilter1 = new IntentFilter("note_publish_failed");
		IntentFilter intentFilter2 = new IntentFilter("note_publish_successed");
		myReceiver = new MessageReceiver();
		myActivity.registerReceiver(myReceiver, intentFilter1);
		myActivity.registerReceiver(myReceiver, intentFilter2);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 统计
		MobclickAgent.onPageEnd("CommunityGroupActivity");
		MobclickAgent.onPause(this);
		myActivity.unregisterReceiver(myReceiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored. The code 7997 result carries a MyNote, and the code 7998
		// result carries a Note, for the selected tab's fragment.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 7997:
				if (data != null) {
					MyNote myNote = (MyNote) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					if (communityGroupAdapter != null && pageTabList.size() > 0) {
						CommunityFragment fragment = communityGroupAdapter.getItem(selectPosition);
						fragment.publishNote(myNote);
					}
				}
				break;
			case 7998:
				if (data != null) {
					Note note = (Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					if (communityGroupAdapter != null && pageTabList.size() > 0) {
						CommunityFragment fragment = communityGroupAdapter.getItem(selectPosition);
						fragment.editorNote(note);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Handles three message codes: 10167 for loaded sort modes, 10168 for a failed load with a
	 * text in msg.obj, and 888888 to bind the pager.
	 */
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, so handleMessage, which is not overridden here, is
			// invoked before the switch below.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10167:
				List<SortMode> sortModes = (List<SortMode>) msg.obj;
				// Fades the loading overlay out 500 ms after the data arrives, with a one-second
				// alpha animation.
				rlLoading.postDelayed(new Runnable() {
					public void run() {
						AlphaAnimation alpha = new AlphaAnimation(1.0f,0.0f);
				        alpha.setDuration(1000);
				        alpha.start();
						rlLoading.setAnimation(alpha);
						rlLoading.setVisibility(View.GONE);
					}
				}, 500);
				// A null or empty reply becomes one tab with an empty value. For example, zero
				// modes produce a single tab, and setTabsStyle then hides the strip.
				if(sortModes == null || sortModes.size() == 0){
					SortMode sortMode = new SortMode();
					sortMode.name = "\u9ed8\u8ba4\u6392\u5e8f";
					sortMode.value = "";
					sortModes = new ArrayList<SortMode>();
					sortModes.add(sortMode);
				}
				setPageTabList(sortModes);
				setTabsStyle();
				// The pager is bound 300 ms later through message 888888 rather than directly
				// inside this case.
				myHandler.sendEmptyMessageDelayed(888888, 300);
				rlPublishNote.setVisibility(View.VISIBLE);
				break;
			// Replaces the loading overlay with the retry panel and shows the server's text as a
			// toast.
			case 10168:
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			case 888888:
				bindTabData();
				break;
			default:
				break;
			}
		}
	}
	
	private void getSortModes() {
		IceGetSortModes back = new IceGetSortModes(CommunityGroupActivity.this, myHandler);
		try {
			// Asks for sort modes with argument "6". The reply reaches myHandler through the
			// IceGetSortModes callback.
			ApplicationUtil.ICE_APPINTFPRX.begin_getSortModes("6", TermUtil.getCtx(CommunityGroupActivity.this), back);
		} catch (Exception e) {
			// If the call throws before it is sent, the retry panel appears after one second with
			// a generic error toast.
			rlLoading.postDelayed(new Runnable() {
				public void run() {
					ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
			}, 1000);
		}
	}	

	/**
	 * Appends one entry per sort mode, so tab i takes the name and value of sortModes.get(i).
	 */
	private void setPageTabList(List<SortMode> sortModes) {
		for (int i = 0; i < sortModes.size(); i++) {
			PageTabEntity tabEntity = new PageTabEntity();
			tabEntity.tabIndex = i;
			tabEntity.tabName = sortModes.get(i).name;
			tabEntity.tabValue = sortModes.get(i).value;
			tabEntity.className = CommunityFragment.class.toString();
			pageTabList.add(tabEntity);
		}
	}
	
	/**
	 * A tab strip is only worth showing for two or more tabs. With zero or one tab, both the strip
	 * and its divider are hidden.
	 */
	public void setTabsStyle(){
		if(pageTabList == null || pageTabList.size() == 0){
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			return;
		}
		if(pageTabList.size() == 1){
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		}else{
			psTags.setVisibility(View.VISIBLE);
			vDivision2.setVisibility(View.VISIBLE);
		}
	}

	private void bindPager() {
		communityGroupAdapter = new CommnuityGroupAdapter(
				getSupportFragmentManager(), pageTabList);
		// Uses the adapter's cache count as the off-screen limit, so that many neighbouring pages
		// stay alive while swiping.
		vpContent.setOffscreenPageLimit(communityGroupAdapter.getCacheCount());
		vpContent.setAdapter(communityGroupAdapter);
		vpContent.setOnPageChangeListener(this);
	}

	private void setupTabs() {
		psTags.setShouldExpand(true);
		psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
		psTags.setCheckedTextColorResource(R.color.black);
		// Must follow bindPager, because the strip reads its tabs from the pager's adapter.
		psTags.setViewPager(vpContent);
	}

	public void bindTabData() {
		bindPager();
		setupTabs();
	}

	/**
	 * Relays upload results, which carry "note" and "uploadId" extras, to fragments.
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (communityGroupAdapter != null && pageTabList.size() > 0) {
					
					// Each tab's fragment gets the result, not just the selected one, because
					// every sort order can list the same note.
					for(int i = 0 ; i < pageTabList.size() ; i++){
						CommunityFragment fragment = communityGroupAdapter.getItem(i);
						fragment.publishSuccessed(note, uploadId);
					}
				}
			} else if (action.equals("note_publish_failed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (communityGroupAdapter != null && pageTabList.size() > 0) {
					for(int i = 0 ; i < pageTabList.size() ; i++){
						CommunityFragment fragment = communityGroupAdapter.getItem(i);
						fragment.publishFailed(note, uploadId);;
					}
				}
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		psTags.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		psTags.onPageSelected(position);
		// Records the page so that clicks and activity results target the fragment now on screen.
		selectPosition = position;
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first back-key press-down is consumed: it finishes with a slide-right
		// transition and returns false. Repeats, key-ups and other keys go to the default
		// dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		} else
			return super.dispatchKeyEvent(event);
		return false;
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		// Sets or clears the translucent-status flag, then writes the attributes back so the
		// window applies them.
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}
	
	private boolean isMIUI(){
		    boolean sIsMiuiV6 = false;  
	        try {
	            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");  
	            final Method get = systemProperties.getDeclaredMethod("get", String.class);  
	            // Reads the MIUI version-name system property through reflection, because
	            // SystemProperties is not part of the public SDK.
	            String miuiVersionName = (String) get.invoke(systemProperties, "ro.miui.ui.version.name");  
	            sIsMiuiV6 = StringUtil.isMiui6(miuiVersionName);
	        } catch (Exception e) {
	        	
	            e.printStackTrace();
	        }  
	        // Any reflection failure leaves the result false, so non-MIUI devices get the default
	        // status bar.
	        return sIsMiuiV6;  
	} 

}

/*
 * Shows the notes linked to one ad id as pages in a ViewPager, one page per sort mode passed in
 * the launching Intent, with a tab strip above them. onCreate reads the extras and builds the tab
 * list, then posts a delayed handler message that creates the adapter and links the tabs to the
 * pager. While the screen is resumed, a receiver listens for note-publish results, and it and
 * onActivityResult pass edited notes to the fragment at selectPosition. Page-change callbacks keep
 * selectPosition in step and forward scroll state to the tab strip.
 */
package com.prirelor.beike.activity.notelist;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.NoteGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NotesByAdGroupActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
	private String adId;
	private String adTitle;
	private List<SortMode> sortModes;

	/**
	 * Filled once by setPageTabList and shared with the adapter, so its order is the page order.
	 */
	private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	private NoteGroupAdapter noteGroupAdapter;
	
	private Activity myActivity;

	private ViewPager vpContent;
	private RelativeLayout rlBack;
	private ImageView vDivision2;
	private TextView tvTitle;

	/**
	 * Runs bindTabData when it gets the message code 888888 posted from initValue.
	 */
	private UIHandler myHandler = new UIHandler();

	/**
	 * Index of the page now shown, updated by onPageSelected; it starts at 0, the pager's first
	 * page.
	 */
	private int selectPosition = 0;
	// tab 容器
	private PagerSlidingTabStrip psTags;

	protected void onCreate(Bundle savedInstanceState) {
		// A saved state means the screen is being recreated. Instead of restoring it, super gets
		// null so no saved fragments come back, the screen closes, and LaunchActivity starts
		// afresh.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setRequestedOrientation(5);

			setContentView(R.layout.layout_activity_notes_by_ad_group);

			// The tinted white status bar is set up only when isMIUI returns true, and the
			// translucent flag is set only from API 19.
			if (isMIUI()) {
				if (android.os.Build.VERSION.SDK_INT >= 19) {
					setTranslucentStatus(true);
				}
				SystemBarTintManager tintManager = new SystemBarTintManager(this);
				tintManager.setStatusBarTintEnabled(true);
				tintManager.setStatusBarTintResource(R.color.white); // 通知栏所需颜色
				SystemBarTintManager.setStatusBarTextColor(this, 1);
			}

			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			Intent it = new Intent(this, LaunchActivity.class);
			startActivity(it);
		}
	}

	/**
	 * 功能描述：初始化值
	 * 
	 */
	private void initValue() {
		myActivity = this;

		// The ad id is later passed to the adapter; the title falls back to an empty string so the
		// title view never gets null.
		adId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_ID);
		adTitle = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE);
		if (StringUtil.isEmpty(adTitle)) adTitle = "";
		sortModes = (List<SortMode>)getIntent().getSerializableExtra("sortModeList");
		sortModes = (List<SortMode>)getIntent().getSerializableExtra("sortModeList");

		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		// 绑定tab+pager
		psTags = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
		vpContent = (ViewPager) findViewById(R.id.vp_content);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		vDivision2 = (ImageView) findViewById(R.id.division_2);
		
		tvTitle.setText(adTitle);

		// With no sort modes given, one "默认排序" mode with an empty value is made, so the pager
		// always has at least one page. setTabsStyle then hides the strip, since there is only one
		// tab.
		if (sortModes==null || sortModes.size()==0) {
			SortMode tmpSM = new SortMode();
			tmpSM.name="默认排序";
			tmpSM.value="";
			sortModes = new ArrayList<SortMode>();
			sortModes.add(tmpSM);
		}
		
		setPageTabList(sortModes); // 帖子所在标签页
		
		setTabsStyle();

		// The adapter is bound 300 ms later from UIHandler. Until then noteGroupAdapter is null,
		// which the callbacks that reach the current page check for.
		myHandler.sendEmptyMessageDelayed(888888, 300);
	}
	
	/**
	 * 功能描述：绑定事件
	 * 
	 */
	private void bindEvent() {
		rlBack.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		}
	}

	protected void onResume() {
		super.onResume();

        MobclickAgent.onPageStart("TagRecipeListGroup");
        MobclickAgent.onResume(this);

		// The receiver is created and registered here and unregistered in onPause, so the two
		// calls stay paired on each resume and pause. The one receiver is registered for both
		// actions.
		IntentFilter filter_dynamic_failed = new IntentFilter("note_publish_failed");
		IntentFilter filter_dynamic_success = new IntentFilter("note_publish_successed");
		myReceiver = new MessageReceiver();

		myActivity.registerReceiver(myReceiver, filter_dynamic_failed);
		myActivity.registerReceiver(myReceiver, filter_dynamic_success);
	}

	protected void onPause() {
		super.onPause();

        MobclickAgent.onPageEnd("TagRecipeListGroup");
        MobclickAgent.onPause(this);

		myActivity.unregisterReceiver(myReceiver); // 取消注册
	}

	/**
	 * 功能描述：重写onActivityResult方法
	 * 
	 * @see android.support.v4.app.FragmentActivity#onActivityResult(int, int, android.content.Intent)
	 * 
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			// Only request code 7998 with a result Intent is handled. The returned note goes to
			// the fragment on the selected page, and only once the adapter exists.
			case 7998:
				if (data != null) {
					Note currNote = (Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					if (noteGroupAdapter != null && pageTabList.size() > 0) {
						NotesByDataFragment currPage = noteGroupAdapter
								.getItem(selectPosition);
						currPage.editNote(currNote);
					}

				}
				break;
			}
		}
	}

	/**
	 * 重写dispatchKeyEvent方法，按返回键时关闭页面
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag;
		// Only the first key-down of Back is handled. It closes the screen with the same slide
		// animation as the back button and returns false. Every other event goes to the default
		// dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			flag = false;
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}
	
	/**
	 * Adds to pageTabList rather than replacing it, so a second call would double the tabs. Each
	 * entry keeps its list index, the mode's name and value, and the Class.toString() text of
	 * NotesByDataFragment.
	 */
	private void setPageTabList(List<SortMode> sortModes) {
		for (int i = 0; i < sortModes.size(); i++) {
			PageTabEntity newTB = new PageTabEntity();
			newTB.tabIndex = i;
			newTB.tabName = sortModes.get(i).name;
			newTB.tabValue = sortModes.get(i).value;
			newTB.className = NotesByDataFragment.class.toString();
			pageTabList.add(newTB);
		}
	}

	/**
	 * 功能描述：设置tab样式
	 * 
	 */
	public void setTabsStyle() {
		// Zero or one tab hides both the strip and the divider below it. Two or more tabs show
		// both.
		if (pageTabList == null || pageTabList.size() == 0) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			return;
		} else if (pageTabList.size() == 1) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		} else {
			psTags.setVisibility(View.VISIBLE);
			vDivision2.setVisibility(View.VISIBLE);
		}
	}

	private void bindPager() {
		// The adapter takes the tab list built earlier plus the ad id. Its cache count sets how
		// many pages beside the shown one the pager keeps alive.
		noteGroupAdapter = new NoteGroupAdapter(getSupportFragmentManager(), pageTabList,adId,"",2);

		vpContent.setOffscreenPageLimit(noteGroupAdapter.getCacheCount());
		vpContent.setAdapter(noteGroupAdapter);
		vpContent.setOnPageChangeListener(this);
	}

	private void setupTabs() {
		psTags.setShouldExpand(true);
		psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
		psTags.setCheckedTextColorResource(R.color.black);
		// Called after bindPager, because the strip needs the pager's adapter to build its tabs.
		psTags.setViewPager(vpContent);
	}

	/**
	 * 功能描述：绑定pager和tab
	 */
	public void bindTabData() {
		// bindPager must run before setupTabs.
		bindPager();
		setupTabs();
	}

	@SuppressWarnings("unused")
	class UIHandler extends Handler {

		/**
		 * The message goes through normal handling first; then its code is matched here, and any
		 * other code does nothing more.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);

			switch (msg.what) {

			case 888888:
				bindTabData();
				break;
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			// Sets or clears just the translucent status bit in the window flags, then writes the
			// changed attributes back to the window.
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	/**
	 * 功能描述：判断是否是MIUI样式
	 * @return
	 */
	private boolean isMIUI() {
		boolean sIsMiuiV6 = false;
		Class<?> sysClass;
		try {
			// Reads the MIUI version-name system property through reflection and passes it to
			// StringUtil.isMiui6. Any failure, such as the class or method missing, is logged and
			// leaves the result false.
			sysClass = Class.forName("android.os.SystemProperties");
			Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
			String miuiVn = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
			sIsMiuiV6 = StringUtil.isMiui6(miuiVn);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}
	
	private MessageReceiver myReceiver;// 广播接收器

	/*
	 * 功能描述：接收帖子发布结果的广播
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, final Intent intent) {
			// Both actions carry an upload id and a note. The success flag passed on tells the
			// page which result came in. Nothing happens before the adapter is bound.
			String action = intent.getAction();

			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note cNote = (Note) intent.getSerializableExtra("note");
				if (noteGroupAdapter != null && pageTabList.size() > 0) {
					NotesByDataFragment currPage = noteGroupAdapter
							.getItem(selectPosition);
					currPage.editNoteResult(uploadId, cNote, true);
				}
			} else if (action.equals("note_publish_failed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note cNote = (Note) intent.getSerializableExtra("note");
				if (noteGroupAdapter != null && pageTabList.size() > 0) {
					NotesByDataFragment currPage = noteGroupAdapter
							.getItem(selectPosition);
					currPage.editNoteResult(uploadId, cNote, false);
				}
			}
		}
	}

	public void onPageScrollStateChanged(int state) {
		psTags.onPageScrollStateChanged(state);
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	public void onPageSelected(int position) {
		psTags.onPageSelected(position);
		// Recorded so that edit results reach the fragment the user is looking at.
		selectPosition = position;
	}
}

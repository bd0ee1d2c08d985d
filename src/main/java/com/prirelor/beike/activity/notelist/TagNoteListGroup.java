/*
 * Shows the notes for one tag in a ViewPager with one page per sort mode, and a tab strip above it
 * that is shown only when there are two or more modes. onCreate reads the tag and sort modes from
 * the launching intent and builds the tab list and tab visibility. A delayed handler message then
 * creates the adapter and attaches the tabs. The current page index is kept in selectPosition,
 * which onPageSelected updates. Scroll-to-top, returned edit results and background publish
 * broadcasts all use that index to reach the current page's fragment.
 */
package com.prirelor.beike.activity.notelist;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.NoteGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.SortMode;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TagNoteListGroup extends FragmentActivity implements
		View.OnClickListener, ViewPager.OnPageChangeListener {

	private RelativeLayout rlTop, rlBack, rlPublishNote, rlHome;
	private PagerSlidingTabStrip psTags;
	private ViewPager vpContent;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	private NoteGroupAdapter noteGroupAdapter;
	private Tag tag;
	private Activity myActivity;
	private MessageReceiver myReceiver;
	private TextView tvTitle;
	private ImageView vDivision2;
	private UIHandler myHandler = new UIHandler();
	private int selectPosition = 0;
    private List<SortMode> sortModes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// When the activity is recreated from saved state, it finishes at once and restarts
		// LaunchActivity. Passing null to super keeps FragmentActivity from restoring old
		// fragments, and the return skips the rest of setup.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
		} else {
			super.onCreate(null);
			finish();
			Intent goLaunchActivity = new Intent(this, LaunchActivity.class);
			startActivity(goLaunchActivity);
			return;
		}
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		setContentView(R.layout.layout_activity_tag_note_list_group);
        // Status bar tinting runs only when isMIUI returns true, and the translucent flag is
        // applied only on API 19 and later.
        if (isMIUI()) {
            if (Build.VERSION.SDK_INT >= 19) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager_ = new SystemBarTintManager(this);
            tintManager_.setStatusBarTintEnabled(true);
            tintManager_.setStatusBarTintResource(R.color.white);//通知栏所需颜色
            SystemBarTintManager.setStatusBarTextColor(this, 1);
        }
		initValue();
		bindEvent();

	}

	private void initValue() {

		myActivity = this;
		// The intent must carry a Tag under "tag": its name is read just below and its id and type
		// in bindPager, so a missing tag throws a NullPointerException.
		tag = (Tag) getIntent().getSerializableExtra("tag");
        // Unchecked cast: whatever Serializable arrives under "sortModeList" is treated as a list
        // of SortMode.
        sortModes = (List<SortMode>) getIntent().getSerializableExtra("sortModeList");
		rlTop = (RelativeLayout) this.findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		psTags = (PagerSlidingTabStrip) this.findViewById(R.id.show_tabs);
		vpContent = (ViewPager) this.findViewById(R.id.vp_content);
		rlLoading = (RelativeLayout) this.findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) this
				.findViewById(R.id.rl_loading_failed);
		tvTitle = (TextView) this.findViewById(R.id.tv_title);
		rlPublishNote = (RelativeLayout) this
				.findViewById(R.id.rl_publish_note);
		vDivision2 = (ImageView) this.findViewById(R.id.division_2);
		rlHome = (RelativeLayout) this.findViewById(R.id.rl_home);
		rlHome.setVisibility(View.GONE);
        tvTitle.setText(tag.name+"的帖子");

		// 根据排序模式设置标签
		if (sortModes == null || sortModes.size() == 0) {
			SortMode sm = new SortMode();
			sm.name = "默认排序";
			sm.value = "";
			sortModes = new ArrayList<SortMode>();
			sortModes.add(sm);
		}
		// The tab list must be filled before setTabsStyle, which decides visibility from its size.
		// The adapter is not built here but 300 ms later by the handler message, so
		// noteGroupAdapter stays null until then.
		setPageTabList(sortModes);
		// 根据当前标签数量设置tab数据
		setTabsStyle();
		// 初始化tab
		myHandler.sendEmptyMessageDelayed(888888, 300L);// 延迟

	}

	private void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
        rlLoadingFailed.setOnClickListener(this);
		rlPublishNote.setOnClickListener(this);
		rlHome.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_back:// 返回
            this.finish();
            overridePendingTransition(R.anim.in_from_left,
                    R.anim.out_to_right);
			break;
		// Tapping the failure view only swaps it back to the loading view.
		case R.id.rl_loading_failed:
            rlLoading.setVisibility(View.VISIBLE);
            rlLoadingFailed.setVisibility(View.GONE);
			break;
		case R.id.rl_top:
			if (noteGroupAdapter != null) {
				// Takes the fragment manager from page 0's fragment and indexes its fragment list
				// by selectPosition. This assumes that list is in page order. Nothing happens
				// before the adapter exists.
				NotesByDataFragment fragment = (NotesByDataFragment) noteGroupAdapter
						.getItem(0).getFragmentManager().getFragments()
						.get(selectPosition);
				// 回到顶部
				ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView()
						.getRefreshableView(), fragment.getList());
			}
			break;
		case R.id.rl_home:// 返回首页
			Intent i = new Intent(myActivity, MainFragmentGroup.class);
			// CLEAR_TOP removes activities above an existing MainFragmentGroup. The GoHome ordinal
			// travels as the extra that tells it which screen to show.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY,
					EnumActivity.GoHome.ordinal());
			myActivity.startActivity(i);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TagRecipeListGroup");
		MobclickAgent.onResume(this);
		IntentFilter filterNotePublishFailed = new IntentFilter(
				"note_publish_failed");
		IntentFilter filterNotePublishSuccessed = new IntentFilter(
				"note_publish_successed");
		// A new receiver is created and registered for both publish actions on each resume, and
		// onPause unregisters it. Broadcasts sent while the activity is paused are therefore not
		// received here.
		myReceiver = new MessageReceiver();
		myActivity.registerReceiver(myReceiver, filterNotePublishFailed);
		myActivity.registerReceiver(myReceiver, filterNotePublishSuccessed);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TagRecipeListGroup");
		MobclickAgent.onPause(this);
		myActivity.unregisterReceiver(myReceiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with request code 7998 is handled. The returned note is handed to the
		// current page's fragment through editNote.
		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {
			case 7998:
				if (data != null) {
					Note note = (Note) data
							.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					// The guard covers results that arrive before the delayed adapter setup has
					// run.
					if (noteGroupAdapter != null && pageTabList.size() > 0) {
						NotesByDataFragment f = noteGroupAdapter
								.getItem(selectPosition);
						f.editNote(note);
					}
				}
				break;
			}
			break;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first ACTION_DOWN of Back is handled: the activity finishes with the
			// slide-out animation and returns false without passing the event on. Repeats and the
			// key-up go to the default dispatch.
			if (event.getRepeatCount() == 0
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
                this.finish();
                overridePendingTransition(R.anim.in_from_left,
                        R.anim.out_to_right);
				return false;
			}
			return super.dispatchKeyEvent(event);
		default:
			return super.dispatchKeyEvent(event);
		}
	}

    /**
     * 初始化分类标签数据
     */
	private void setPageTabList(List<SortMode> sortModeList) {
		// Each mode becomes one tab whose tabIndex is its list position. className is
		// Class.toString(), so it holds the "class " prefix followed by the fully qualified name
		// of NotesByDataFragment.
		for (int i = 0; i < sortModeList.size(); i++) {
			PageTabEntity pageTabEntity = new PageTabEntity();
			pageTabEntity.tabIndex = i;
            pageTabEntity.tabName = sortModeList.get(i).name;
            pageTabEntity.tabValue = sortModeList.get(i).value;
            pageTabEntity.className = NotesByDataFragment.class.toString();
			pageTabList.add(pageTabEntity);
		}
	}

    /**
     * 根据标签数量设置标签
     */
	public void setTabsStyle() {

		// Zero or one tab hides both the strip and the divider below it; two or more show them.
		if (pageTabList == null || pageTabList.size() == 0) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		} else if (pageTabList.size() == 1) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		} else {
			psTags.setVisibility(View.VISIBLE);
			vDivision2.setVisibility(View.VISIBLE);
		}
	}

	private void bindPager() {
        // The adapter receives the shared pageTabList together with the tag's id and type. Keeping
        // getCacheCount() pages offscreen stops the pager from destroying their fragments while
        // the user swipes.
        noteGroupAdapter = new NoteGroupAdapter(getSupportFragmentManager(),
                pageTabList, tag.id, tag.type, 1);
		vpContent.setOffscreenPageLimit(noteGroupAdapter.getCacheCount());
		vpContent.setAdapter(noteGroupAdapter);
		// Page events come to this activity, which forwards them to the tab strip and records the
		// selected index.
		vpContent.setOnPageChangeListener(this);
	}

	private void setupTabs() {
		psTags.setShouldExpand(true);
		psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
		psTags.setCheckedTextColorResource(R.color.black);
		psTags.setViewPager(vpContent);
	}

	/**
	 * bindPager runs first, so the pager already has its adapter when setupTabs attaches the strip
	 * to it.
	 */
	public void bindTabData() {
		bindPager();
		setupTabs();
	}

	@TargetApi(19)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		// The flag is ORed in when on and masked out when off. The result only takes effect once
		// it is written back with setAttributes.
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	/**
	 * SystemProperties is not public API, so it is reached through reflection to read the MIUI
	 * version property. Any failure is caught and leaves the result false.
	 */
	private boolean isMIUI(){
		boolean sIsMiuiV6 = false;
		try {
			Class<?> clz = Class.forName("android.os.SystemProperties");
			Method mtd = clz.getDeclaredMethod("get", String.class);
			String val = (String) mtd.invoke(clz, "ro.miui.ui.version.name");
			sIsMiuiV6 = StringUtil.isMiui6(val);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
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
		// This is the only place selectPosition changes. It starts at 0, matching the pager's
		// first page.
		selectPosition = position;
	}

	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Both actions forward the upload id and note to the current page's fragment; they
			// differ only in the success flag passed to editNoteResult.
			if (action.equals("note_publish_successed")) {
				// 后台发帖的返回成功状态
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (noteGroupAdapter != null && pageTabList.size() > 0) {
					noteGroupAdapter.getItem(selectPosition).editNoteResult(
							uploadId, note, true);
				}
			} else if (action
					.equals("note_publish_failed")) {
				// 后台发帖的返回失败状态
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (noteGroupAdapter != null && pageTabList.size() > 0) {
					noteGroupAdapter.getItem(selectPosition).editNoteResult(
							uploadId, note, false);
				}
			}
		}
	}

	@SuppressLint("HandlerLeak")
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);

			switch (msg.what) {
			// This value must match the one sent from initValue.
			case 888888:
				bindTabData();
				break;
			default:
				break;
			}
		}
	}
}

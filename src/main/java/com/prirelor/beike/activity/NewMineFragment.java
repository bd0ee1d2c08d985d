/*
 * Runs the "me" tab: it builds a profile header into the base class's header area, fetches the
 * logged-in user through an asynchronous remote call, and binds the reply to the header. Replies
 * from the user fetch and the sign-in call come back as messages on MyHanlder, which updates views
 * and the shared GlobalVarUtil.USERINFO. The first successful user reply builds two tabs, notes
 * and recipes, then posts a delayed message that binds their data. While the tab is shown, a
 * receiver set up in onResume and removed in onPause passes note publish results to the note tab.
 */
package com.prirelor.beike.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.dynamic.MessagesByAdminActivity;
import com.prirelor.beike.activity.dynamic.MessagesByOrdinaryUserActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.MoreActivity;
import com.prirelor.beike.activity.more.PersonalNoteFragment;
import com.prirelor.beike.activity.more.PersonalRecipeFragment;
import com.prirelor.beike.activity.more.ScoreGoodsActivity;
import com.prirelor.beike.activity.more.UserFollowOrFansActivity;
import com.prirelor.beike.activity.sign.GruopUpActivity;
import com.prirelor.beike.activity.sign.ScoreBillActivity;
import com.prirelor.beike.component.image.RoundedImageView;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.ice_asyn_callback.IceGetUserById;
import com.prirelor.beike.ice_asyn_callback.IceSign;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.SharePreferenceUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.SignInfo;
import com.prirelor.beikeInterface3.SortMode;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 我- 自已的空间
 * 
 */
public class NewMineFragment extends BaseTabListFragmentPersonalNew implements View.OnClickListener {

	// 用户与封面
	private ImageView ivIsV;
	private ImageView ivBackground;
	private RoundedImageView ivUserPhoto;
	private TextView tvUserName;
	private LinearLayout llFollow;
	private TextView tvFollowNum;
	private LinearLayout llFans;
	private TextView tvFansNum;
	private TextView tvUserIntro;

	// 计划
	private LinearLayout llPlan;

	// 签到
	private LinearLayout llSignInformation;
	private TextView tvLevel;
	private TextView tvSignNum;
	private Button btnSign;

	// 积分
	private LinearLayout llScore;
	private TextView tvScore;

	// 兑换
	private LinearLayout llExchange;

	private LinearLayout llUserOperation;
	private static Bitmap bitmapBackgroud;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
	 * constructs the fragment; both remote callbacks post their results here.
	 */
	private MyHanlder myHandler = new MyHanlder();
	private MessageReceiver myReceiver;
	/**
	 * Mirrors the value passed to setIsShow; onResume reads it to decide whether to show the
	 * message badge and register the receiver.
	 */
	private boolean isShow = false;
	/**
	 * Stays true until the first successful user reply, which is the only one that builds the
	 * tabs.
	 */
	private boolean isFirst = true;
	private LayoutInflater inflater;
	private View headView;
	private DisplayImageOptions options;
	/**
	 * Holds note and recipe counts in tab order. It is set in bindData, with zeros for role 5,
	 * and setUserFragemnt reads it, so the tabs are built only after a user reply has been
	 * bound.
	 */
	private int[] classifyCount;
	/**
	 * Set only when onResume registers the receiver, so onPause never unregisters a receiver that
	 * was not registered.
	 */
	private boolean receiverIsRegister = false;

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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// addCustomerHeadLayout and the listeners below use the inherited views (llCustomerHeader,
		// rlCommentTop and others), so they run after the base view is created.
		super.onCreateView(inflater, container, savedInstanceState);
		addCustomerHeadLayout();
		setHeadStyle();
		// 监听
		rlCommentTop.setOnClickListener(this);
		rlMessage.setOnClickListener(this);
		rlMore.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		return getView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume fetches the user again, so counts and sign state follow changes made on
		// other screens.
		onRefresh();

		if (SharePreferenceUtil.isHaveNewDrafts(myActivity)) {
			ivHaveDrafts.setVisibility(View.VISIBLE);
		} else {
			ivHaveDrafts.setVisibility(View.INVISIBLE);
		}
		// Message badge and receiver registration happen only while this tab is shown. onPause
		// unregisters whenever receiverIsRegister is set, whatever isShow is by then.
		if (isShow) {
			// 有新未读消息
			if (GlobalVarUtil.unReadMessage != null) {
				if (GlobalVarUtil.unReadMessage.isUnReadLetter || GlobalVarUtil.unReadMessage.isUnReadDynamicByMe) {
					ivHaveMessage.setVisibility(View.VISIBLE);
				} else {
					ivHaveMessage.setVisibility(View.GONE);
				}
			}
			/**
			 * 注册笔记发送广播接收器
			 */
			receiverIsRegister = true;
			// Both filters go to the same receiver instance; one unregisterReceiver call in
			// onPause removes every filter registered for it.
			IntentFilter noteFilter1 = new IntentFilter("note_publish_failed");
			IntentFilter noteFilter2 = new IntentFilter("note_publish_successed");
			myReceiver = new MessageReceiver();
			registerNoteReceiver(noteFilter1);
			registerNoteReceiver(noteFilter2);
		}

	}

	@SuppressLint("NewApi")
	private void registerNoteReceiver(IntentFilter filter) {
		// On API 33 and later, RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the
		// receiver.
		if (Build.VERSION.SDK_INT >= 33) {
			myActivity.registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			myActivity.registerReceiver(myReceiver, filter);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// 注销广播接收器
		if (receiverIsRegister) {
			myActivity.unregisterReceiver(myReceiver);
			receiverIsRegister = false;
		}
	}

	/**
	 * Starts the user fetch, then for roles other than 5 points both tabs at the current user id
	 * and reloads them. This happens only if the tabs exist and a global flag asks for it.
	 * Clearing both flags afterwards stops the next resume from reloading again.
	 */
	public void onRefresh() {
		getUser();
		if (GlobalVarUtil.USERINFO.roleCode != 5) {
			if (pageTabAdapter != null && (GlobalVarUtil.isExit || GlobalVarUtil.isRefreshMineFragment)) {
				// Index 0 is the note tab and index 1 the recipe tab, matching the order that
				// getPageTabList gives.
				PersonalNoteFragment noteListFragment = (PersonalNoteFragment) pageTabAdapter.getItem(0);
				noteListFragment.setObjId(GlobalVarUtil.USERINFO.id);
				noteListFragment.onRefresh();

				PersonalRecipeFragment recipeFragment = (PersonalRecipeFragment) pageTabAdapter.getItem(1);
				recipeFragment.setObjId(GlobalVarUtil.USERINFO.id);
				recipeFragment.onRefresh();
				GlobalVarUtil.isExit = false;
				GlobalVarUtil.isRefreshMineFragment = false;
			}
		}
	}

	/**
	 * 提示有新信息
	 */
	public void haveNewMessage() {
		// The badge view may not exist yet if this is called before the fragment's view is
		// created.
		if (ivHaveMessage != null) {
			ivHaveMessage.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 获取用户信息
	 */
	public void getUser() {
		// The callback posts its result to myHandler, where a 10100 message carries the User. The
		// current user's id is passed both as the caller and as the user to fetch.
		IceGetUserById back = new IceGetUserById(myHandler, myActivity); // 定义回调函数
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getUserByID(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {

		}
	}

	/**
	 * 签到
	 */
	private void sign() {
		// A successful sign-in comes back as 10128 carrying a SignInfo, and a refusal as 10129
		// carrying a text. A throw while starting the call shows the failure panel instead.
		IceSign back = new IceSign(myHandler, myActivity); // 定义回调函数
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_Sign(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					TermUtil.getCtx(myActivity), back);

		} catch (Exception e) {
			ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置 用户的 笔记界面
	 */
	private void setUserFragemnt() {
		// Builds one SortMode per tab, named count, semicolon, label, with values "1" and "2". For
		// example, 12 notes give "12;帖子". The caller must have set classifyCount first.
		setObjId(GlobalVarUtil.USERINFO.id);
		List<SortMode> sortModes = new ArrayList<SortMode>();
		String[] classifyName = { "帖子", "配方" };
		SortMode sortMode;
		for (int i = 0; i < 2; i++) {
			sortMode = new SortMode();
			sortMode.name = classifyCount[i] + ";" + classifyName[i];
			sortMode.value = "" + (i + 1);
			sortModes.add(sortMode);
		}
		setPageTabList(getPageTabList(sortModes));
		setTabsStyle();
		// Message 888888 reaches MyHanlder 300 ms later and calls bindTabData, so tab content is
		// bound after the tab list and styles are set.
		myHandler.sendEmptyMessageDelayed(888888, 300);
	}

	/**
	 * 
	 * 设置列表
	 * 
	 * @param list
	 * @return List<PageTabEntity>
	 */
	private List<PageTabEntity> getPageTabList(List<SortMode> list) {
		// Pairs each SortMode with the fragment class at the same index; the caller always passes
		// exactly two entries, one for each name in PageName.
		List<PageTabEntity> ptList = new ArrayList<PageTabEntity>();
		PageTabEntity entity;
		// Class.toString adds a "class " prefix to the full name, so className holds that form,
		// not the plain name.
		String[] PageName = { PersonalNoteFragment.class.toString(), PersonalRecipeFragment.class.toString() };
		for (int i = 0; i < list.size(); i++) {
			entity = new PageTabEntity();
			entity.tabIndex = i;
			entity.tabName = list.get(i).name;
			entity.tabValue = list.get(i).value;
			entity.className = PageName[i];
			ptList.add(entity);
		}
		return ptList;
	}

	@Override
	public void setHeadStyle() {
	}

	@SuppressLint("NewApi")
	@Override
	public void addCustomerHeadLayout() {
		inflater = LayoutInflater.from(myActivity);
		// Inflated without a parent and then added, so the header becomes a child of the custom
		// header container.
		headView = inflater.inflate(R.layout.layout_list_fn_personal_hearder, null);
		llCustomerHeader.addView(headView);
		// 获取控件
		ivIsV = (ImageView) headView.findViewById(R.id.iv_is_v);
		ivBackground = (ImageView) headView.findViewById(R.id.iv_background);
		ivUserPhoto = (RoundedImageView) headView.findViewById(R.id.iv_user_photo);
		tvUserName = (TextView) headView.findViewById(R.id.tv_user_name);
		llFollow = (LinearLayout) headView.findViewById(R.id.ll_follow);
		tvFollowNum = (TextView) headView.findViewById(R.id.tv_follow_num);
		llFans = (LinearLayout) headView.findViewById(R.id.ll_fans);
		tvFansNum = (TextView) headView.findViewById(R.id.tv_fans_num);
		tvUserIntro = (TextView) headView.findViewById(R.id.tv_user_intro);

		// 计划
		llPlan = (LinearLayout) headView.findViewById(R.id.ll_plan);
		// 签到
		llSignInformation = (LinearLayout) headView.findViewById(R.id.ll_sign_information);
		tvLevel = (TextView) headView.findViewById(R.id.tv_level);
		tvSignNum = (TextView) headView.findViewById(R.id.tv_sign_num);
		btnSign = (Button) headView.findViewById(R.id.btn_sign);
		// 积分
		llScore = (LinearLayout) headView.findViewById(R.id.ll_score);
		tvScore = (TextView) headView.findViewById(R.id.tv_score);
		// 兑换
		llExchange = (LinearLayout) headView.findViewById(R.id.ll_exchange);
		// 用户操作
		llUserOperation = (LinearLayout) headView.findViewById(R.id.ll_user_operation);

		// 加载图片
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo).showImageOnFail(R.drawable.ic_tourists_photo)
				.cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build(); // 设置图片的解码类型

		// Fills the avatar and the V badge from the cached global user, so the header shows
		// something before the server reply arrives. An empty URI leads to the placeholder.
		if (GlobalVarUtil.USERINFO != null) {
			if (GlobalVarUtil.USERINFO.avatar == null || StringUtil.isEmpty(GlobalVarUtil.USERINFO.avatar.url)) {
				imageLoader.displayImage("", ivUserPhoto, options);
			} else {
				imageLoader.displayImage(GlobalVarUtil.USERINFO.avatar.url, ivUserPhoto, options);
			}
			// The V badge is visible only when the mark is non-empty and the user's tags contain
			// it; every other case hides it.
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (GlobalVarUtil.USERINFO.tags != null) {
					if (GlobalVarUtil.USERINFO.tags.contains(GlobalVarUtil.USER_V_MARK)) {
						ivIsV.setVisibility(View.VISIBLE);
					} else {
						ivIsV.setVisibility(View.GONE);
					}
				} else {
					ivIsV.setVisibility(View.GONE);
				}
			} else {
				ivIsV.setVisibility(View.GONE);
			}
		} else {
			ivIsV.setVisibility(View.GONE);
			imageLoader.displayImage("", ivUserPhoto, options);
		}

		/**
		 * 字体加粗
		 */
		tvLevel.getPaint().setFakeBoldText(true);

		// 点击监听
		llFollow.setOnClickListener(this);
		llFans.setOnClickListener(this);
		llSignInformation.setOnClickListener(this);
		btnSign.setOnClickListener(this);
		llScore.setOnClickListener(this);
		llExchange.setOnClickListener(this);
		llPlan.setOnClickListener(this);
		// 判断签到
		isSignToday();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top: {
			PersonalNoteFragment fragment;
			PersonalRecipeFragment fragment1;
			// Position 0 is the note tab; the fragment is taken from its fragment manager's list
			// at the same index as the tab before its list is scrolled to the top.
			if (selectedPosition == 0) {
				fragment = (PersonalNoteFragment) pageTabAdapter.getItem(selectedPosition).getFragmentManager()
						.getFragments().get(0);
				ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(),
						fragment.getNoteList());
			} else {
				fragment1 = (PersonalRecipeFragment) pageTabAdapter.getItem(selectedPosition).getFragmentManager()
						.getFragments().get(1);
				ViewUtil.setSelectionToTop(fragment1.getPullToRefreshListView().getRefreshableView(),
						fragment1.getRecipeList());
			}
			break;
		}
		case R.id.rl_loading_failed:
			// Retry: fetches the user again and swaps the failure panel for the loading view; the
			// handler's reply then hides or restores them.
			onRefresh();
			rlLoadingFailed.setVisibility(View.GONE);
			rlLoading.setVisibility(View.VISIBLE);
			break;
		case R.id.rl_message:
			Intent intent;
			// Role 5 is routed to login. Otherwise, a user whose id equals the admin user's id
			// gets the admin message screen and everyone else gets the ordinary one.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (GlobalVarUtil.USERINFO.id.equals(GlobalVarUtil.ADMIN_USER.id)) {
					intent = new Intent(myActivity, MessagesByAdminActivity.class);
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else {
					intent = new Intent(myActivity, MessagesByOrdinaryUserActivity.class);
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
			} else {
				// 未登录
				intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case R.id.rl_more:
			intent = new Intent(myActivity, MoreActivity.class);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.ll_follow:
			intent = new Intent(myActivity, UserFollowOrFansActivity.class);
			intent.putExtra("type", GlobalVarUtil.INTENT_KEY_FOLLOW);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_USER_ID, GlobalVarUtil.USERINFO.id);
			startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.ll_fans:
			intent = new Intent(myActivity, UserFollowOrFansActivity.class);
			intent.putExtra("type", GlobalVarUtil.INTENT_KEY_FANS);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_USER_ID, GlobalVarUtil.USERINFO.id);
			startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		// The plan row and the sign row both open the same screen; the plan row only responds
		// after today's sign-in, because isSignToday toggles its clickable state.
		case R.id.ll_plan:
		case R.id.ll_sign_information:
			intent = new Intent(myActivity, GruopUpActivity.class);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.btn_sign:
			sign();
			break;
		case R.id.ll_score:
			intent = new Intent(myActivity, ScoreBillActivity.class);
			// Passes the cached score as the balance, which includes any points added by a sign-in
			// in this session.
			intent.putExtra(GlobalVarUtil.INTENT_KEY_BALANCE, GlobalVarUtil.USERINFO.score);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.ll_exchange:
			intent = new Intent(myActivity, ScoreGoodsActivity.class);
			startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		}

	}

	/**
	 * 绑定数据
	 * 
	 * @param user
	 */
	private void bindData(User user) {

		// Role 5 users get zeroed fields instead of server values. Other users have every header
		// field filled from the reply.
		if (user.roleCode != 5) {
			// 用户头像
			imageLoader.displayImage(user.avatar != null ? user.avatar.url : "", ivUserPhoto, options);
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (user.tags != null) {
					if (user.tags.contains(GlobalVarUtil.USER_V_MARK)) {
						ivIsV.setVisibility(View.VISIBLE);
					} else {
						ivIsV.setVisibility(View.GONE);
					}
				} else {
					ivIsV.setVisibility(View.GONE);
				}
			} else {
				ivIsV.setVisibility(View.GONE);
			}
			// Set here so that setUserFragemnt, called right after bindData in the 10100 case, can
			// read the counts.
			classifyCount = new int[] { user.noteCount, user.recipeCount };
			// 用户名称
			tvUserName.setText(user.name);
			tvUserName.getPaint().setFakeBoldText(true);
			// 关注人数
			tvFollowNum.setText("" + user.followCount);
			// 粉丝人数
			tvFansNum.setText("" + user.fansCount);
			// 说明
			if (StringUtil.isEmpty(user.intro)) {
				// An empty intro shows the default signature text in grey; a real intro is shown
				// in white.
				tvUserIntro.setText(GlobalVarUtil.IDIOGRAPH);
				tvUserIntro.setTextColor(getResources().getColor(R.color.grey));
			} else {
				tvUserIntro.setText("" + user.intro);
				tvUserIntro.setTextColor(getResources().getColor(R.color.white));
			}

			// 签到
			isSignToday();
			// 签到等级
			tvLevel.setText("Lv." + user.level);
			// 签到天数
			tvSignNum.setText("共签到" + GlobalVarUtil.USERINFO.totalDays + "天");
			// 积分
			tvScore.setText("" + user.score);
			// 更新我自己发布的数量
			updateTabTitle(0, "" + user.noteCount);
			updateTabTitle(1, "" + user.recipeCount);
			System.out.println("------------user>" + GlobalVarUtil.USERINFO.id);
		} else {
			// Role 5 keeps the cached avatar URL and zeros every count, including classifyCount,
			// so the tabs can still be built.
			imageLoader.displayImage(GlobalVarUtil.USERINFO.avatar != null ? GlobalVarUtil.USERINFO.avatar.url : "",
					ivUserPhoto, options);
			tvUserName.setText("");
			classifyCount = new int[] { 0, 0 };
			// 关注人数
			tvFollowNum.setText("0");
			// 粉丝人数
			tvFansNum.setText("0");
			// 说明
			tvUserIntro.setText("");
			// 签到等级
			tvLevel.setText("0");
			// 签到天数
			tvSignNum.setText("0");
			// 积分
			tvScore.setText("0");
			// 更新我自己发布的数量
			updateTabTitle(0, "0");
			updateTabTitle(1, "0");
		}

	}

	/**
	 * Does nothing before the tabs exist; otherwise the note tab applies the edit.
	 */
	public void editNote(Note note) {
		if (pageTabAdapter != null) {
			PersonalNoteFragment noteListFragment = (PersonalNoteFragment) pageTabAdapter.getItem(0);
			noteListFragment.editorNote(note);
		}
	}

	/**
	 * Compares the screen y of the user operation row with the bottom edge of the top bar. With a
	 * bar at top 0 and height 120, a row at y 100 makes the bar white, showing the divider and the
	 * user's name. A row at y 300 keeps it transparent with both hidden.
	 */
	@Override
	public void updateTopBackgroundColor() {
		int[] location = new int[2];
		int[] location1 = new int[2];
		llUserOperation.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];
		rlCommentTop.getLocationOnScreen(location1);
		int top = location1[1];
		if (y < top + rlCommentTop.getHeight()) {
			rlCommentTop.setBackgroundColor(myActivity.getResources().getColor(R.color.white));
			ivSpline.setVisibility(View.VISIBLE);
			tvTopUserName.setVisibility(View.VISIBLE);
			tvTopUserName.setText(GlobalVarUtil.USERINFO.name);
		} else {
			rlCommentTop.setBackgroundColor(myActivity.getResources().getColor(R.color.transparent));
			ivSpline.setVisibility(View.GONE);
			tvTopUserName.setVisibility(View.GONE);
		}

	}

	/**
	 * Signed today: the button turns white with grey text and stops responding, and the plan row
	 * becomes clickable. Not signed: the reverse.
	 */
	private void isSignToday() {
		if (GlobalVarUtil.USERINFO.isSignToday) {
			btnSign.setBackgroundDrawable(myActivity.getResources().getDrawable(R.color.white));
			btnSign.setTextColor(getResources().getColor(R.color.grey));
			btnSign.setClickable(false);
			btnSign.setText("今日已签到");
			llPlan.setClickable(true);
		} else {
			btnSign.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_sign));
			btnSign.setTextColor(getResources().getColor(R.color.white));
			btnSign.setClickable(true);
			btnSign.setText("马上签到");
			llPlan.setClickable(false);
		}
	}

	@SuppressLint("NewApi")
	class MyHanlder extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			// Codes 10001, 10002, 10055 and 10056 only show the matching error toast and leave the
			// loading views unchanged.
			case 10001:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				break;
			case 10002:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				break;
			case 10055:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
				break;
			case 10056:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
				break;
			case 10100:
				// 保存用户信息
				String session = GlobalVarUtil.USERINFO.sessionId;
				GlobalVarUtil.USERINFO = (User) msg.obj;
				GlobalVarUtil.USERINFO.sessionId = session;
				bindData(GlobalVarUtil.USERINFO);
				// Only the first reply builds the tabs; later replies just hide the loading view.
				if (isFirst) {
					// 设置 笔记界面
					setUserFragemnt();
					isFirst = false;
				} else {
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10101:
				ViewUtil.showToast(myActivity, (String) msg.obj);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				rlLoading.setVisibility(View.GONE);
				break;
			case 10128:
				// Adds the points awarded to the cached score and adds one to the day total; for
				// example, a score of 40 plus 5 becomes 45, and 9 days become 10. The button is
				// then set to the same signed state that isSignToday uses.
				SignInfo signInfo = (SignInfo) msg.obj;
				ViewUtil.showToast(myActivity, "签到成功，+" + signInfo.currScore + "积分");
				GlobalVarUtil.USERINFO.score += signInfo.currScore;
				GlobalVarUtil.USERINFO.totalDays++;
				tvSignNum.setText("已签到" + GlobalVarUtil.USERINFO.totalDays + "天");
				tvScore.setText("" + GlobalVarUtil.USERINFO.score);
				btnSign.setClickable(false);
				btnSign.setBackgroundDrawable(myActivity.getResources().getDrawable(R.color.white));
				btnSign.setTextColor(getResources().getColor(R.color.grey));
				btnSign.setText("今日已签到");
				llPlan.setClickable(true);
				break;
			case 10129:
				ViewUtil.showToast(myActivity, (String) msg.obj);
				break;
			// Delayed message posted by setUserFragemnt once the tab list is in place.
			case 888888:
				bindTabData();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 内部类 用来笔记发送广播接收器
	 * 
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			String uploadId;
			Note note;

			// The final flag passed to editorNoteResult is true for success and false for failure.
			// The upload id and note come from the intent extras in both cases.
			if (action.equals("note_publish_successed")) {
				uploadId = intent.getStringExtra("uploadId");
				note = (Note) intent.getSerializableExtra("note");
				if (pageTabAdapter != null && pageTabAdapter.getCount() > 0 && selectedPosition == 0) {
					((PersonalNoteFragment) pageTabAdapter.getItem(selectedPosition)).editorNoteResult(note, uploadId,
							true);
				}

			} else if (action.equals("note_publish_failed")) {
				uploadId = intent.getStringExtra("uploadId");
				note = (Note) intent.getSerializableExtra("note");
				if (pageTabAdapter != null && pageTabAdapter.getCount() > 0 && selectedPosition == 0) {
					((PersonalNoteFragment) pageTabAdapter.getItem(selectedPosition)).editorNoteResult(note, uploadId,
							false);
				}
			}
		}
	}

}

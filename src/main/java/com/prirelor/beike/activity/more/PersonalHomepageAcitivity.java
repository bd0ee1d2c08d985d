/*
 * Shows one user's profile page. The header holds the avatar, name, follow and fan counts, intro
 * and level, and sits above two tabs that list the user's posts and recipes. On a fresh start it
 * reads the owner's id from the launching intent and starts an asynchronous lookup that is handed
 * myHandler. The handler's user-info case stores the User in followUser and binds the header. On
 * the first load it also builds the tabs and decides whether the follow or message button appears.
 * Click handling, the unfollow dialog and the top-bar title all read that shared followUser, so
 * they expect a user to have been delivered first. A broadcast receiver, live only between
 * onResume and onPause, forwards post-publish results to the posts tab.
 */
package com.prirelor.beike.activity.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseTabListFragmentPersonal;
import com.prirelor.beike.activity.dynamic.PreLettersActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.sign.GruopUpActivity;
import com.prirelor.beike.activity.usereditor.EditorUserInfoActivity;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.image.RoundedImageView;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.ice_asyn_callback.IceGetUserById;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.SortMode;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户主页碎片
 */
public class PersonalHomepageAcitivity extends BaseTabListFragmentPersonal implements
		View.OnClickListener {
	private ImageView ivIsV;// 是否是认证加V
	private LayoutInflater inflater;
	private View headView;
	private ImageView ivBackground;
	private RoundedImageView ivUserPhoto;// 用户头像
	private TextView tvUserName;
	private LinearLayout llFollow;// 关注布局
	private TextView tvFollowNum;// 关注数量
	private LinearLayout llFans;// 粉丝布局
	private TextView tvFansNum;// 粉丝数量
	private TextView tvUserIntro;// 用户简介
	private TextView tvLevel;// 用户等级
	private LinearLayout llUserOperation;// 用户操作布局
	private TextView tvSignNum;// 用户签到数量
	private Button btnSign;// 签到按钮
	private TextView tvScore;// 积分
	private TextView tvExchange;// 兑换

	/**
	 * Profile owner's User, last delivered by the handler's user-info case. It stays null until
	 * then, and its followState is changed locally after each successful follow callback instead
	 * of being fetched again.
	 */
	private User followUser;
	/**
	 * Unfollow confirmation dialog, rebuilt on every user-info message so its text uses the latest
	 * name. It is null before the first load.
	 */
	private Dialog myDialog;
	private DisplayImageOptions options;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Profile owner's id, taken from the "userId" intent extra. It is sent with the user lookup
	 * and passed on to the follow and fan list screens.
	 */
	private String userId;

	/**
	 * Created with the activity on the main thread, so its messages are processed on the main
	 * looper and may touch views.
	 */
	private UIHandler myHandler = new UIHandler();
	public int topicCount;// 帖子用户数量
	public int noteCount;// 美食随笔数量
	public int recipePublishCount;// 发布的厨艺
	public int tutorialPublishCount;// 发布的修行
	/**
	 * Tab counts as {posts, recipes}, filled by bindData. setUserFragemnt reads indexes 0 and 1,
	 * so bindData must run before it.
	 */
	int[] classifyCount;
	private MessageReceiver myReceiver;
	/**
	 * True while the tabs still need building. It is set on a fresh create and on retry, and
	 * cleared after setUserFragemnt, so later user reloads only rebind the header.
	 */
	private boolean isFirst = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/**
		 * 进程被杀死，只重新启动主页，其他全部关闭
		 */
		if (savedInstanceState == null) {
			// Fresh launch. The header must be inflated before setHeadStyle starts the request,
			// because bindData writes into those header views.
			super.onCreate(savedInstanceState);
			isFirst = true;
			addCustomerHeadLayout();
			setHeadStyle();
			MobclickAgent.onEvent(ApplicationUtil.myContext, "open_person_homepage");
		} else {
			// Passing null to super keeps the framework from restoring saved fragment state. The
			// page then finishes and LaunchActivity starts in its place.
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			this.startActivity(intent);
		}
	}

	/* 设置头部样式 */
	@Override
	public void setHeadStyle() {
		userId = getIntent().getStringExtra("userId");
		getUser_2();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PersonalHomepageAcitivity");
		MobclickAgent.onResume(this);
		// A new receiver is registered for both actions on every resume and unregistered in
		// onPause. Broadcasts therefore reach this page only while it is in the foreground, and
		// one receiver object handles both filters.
		IntentFilter filter2 = new IntentFilter(
				"note_publish_failed");
		IntentFilter filter3 = new IntentFilter(
				"note_publish_successed");
		myReceiver = new MessageReceiver();
		registerReceiver(myReceiver, filter2);
		registerReceiver(myReceiver, filter3);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PersonalHomepageAcitivity");
		MobclickAgent.onPause(this);
		unregisterReceiver(myReceiver);
	}

	/**
	 * 添加布局
	 */
	@Override
	public void addCustomerHeadLayout() {
		// The header is inflated without a parent and then added to the inherited llCustomerHeader
		// container.
		inflater = LayoutInflater.from(this);
		headView = inflater.inflate(R.layout.layout_list_fn_personal_hearder,
				null);
		llCustomerHeader.addView(headView);
		ivIsV = (ImageView) headView.findViewById(R.id.iv_is_v);
		ivBackground = (ImageView) headView.findViewById(R.id.iv_background);
		this.ivUserPhoto = (RoundedImageView) headView
				.findViewById(R.id.iv_user_photo);
		tvUserName = (TextView) headView.findViewById(R.id.tv_user_name);
		tvUserName.getPaint().setFakeBoldText(true);// 字体加粗
		llFollow = (LinearLayout) headView.findViewById(R.id.ll_follow);
		tvFollowNum = (TextView) headView.findViewById(R.id.tv_follow_num);
		llFans = (LinearLayout) headView.findViewById(R.id.ll_fans);
		tvFansNum = (TextView) headView.findViewById(R.id.tv_fans_num);
		tvUserIntro = (TextView) headView.findViewById(R.id.tv_user_intro);
		tvLevel = (TextView) headView.findViewById(R.id.tv_level);
		llUserOperation = (LinearLayout) headView
				.findViewById(R.id.ll_user_operation);
		tvSignNum = (TextView) headView.findViewById(R.id.tv_sign_num);
		btnSign = (Button) headView.findViewById(R.id.btn_sign);
		tvScore = (TextView) headView.findViewById(R.id.tv_score);
		tvExchange = (TextView) headView.findViewById(R.id.tv_exchange);
		// Taps on the inherited bar, retry panel, follow and message views, and on the follow and
		// fan blocks, all go to this class's onClick.
		rlCommentTop.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		llFollow.setOnClickListener(this);
		llFans.setOnClickListener(this);
		tvFollow.setOnClickListener(this);
		tvBeMessage.setOnClickListener(this);
		// Shows the tourist placeholder while loading, for an empty URI and on failure. RGB_565
		// uses two bytes per pixel instead of ARGB_8888's four.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// The sign-in, score and exchange row is hidden, and nothing in this class makes it
		// visible again.
		llUserOperation.setVisibility(View.GONE);
	}

	@Override
	public void updateTopBackgroundColor() {
		// Compares the tab strip's screen y with the top bar's bottom edge plus 5 px. For example,
		// with the bar at y=0 and height 100, tabs at y=104 give 104 < 105, so the bar turns white
		// and shows the owner's name. This branch reads followUser.name, so it needs a loaded
		// user.
		int[] location = new int[2];
		int[] location1 = new int[2];
		pstTabs.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];
		rlCommentTop.getLocationOnScreen(location1);
		if (y < (rlCommentTop.getHeight() + location1[1] + 5)) {
			rlCommentTop.setBackgroundColor(myActivity.getResources().getColor(
					R.color.white));
			ivSpline.setVisibility(View.VISIBLE);
			tvTitleName.setVisibility(View.VISIBLE);
			tvTitleName.setText(followUser.name);
		} else {
			rlCommentTop.setBackgroundColor(myActivity.getResources().getColor(
					R.color.transparent));
			ivSpline.setVisibility(View.GONE);
			tvTitleName.setVisibility(View.GONE);
		}
	}

	/* 获取用户信息 */
	public void getUser_2() {
		// Sends the viewer's session id and id together with the profile owner's id and the
		// terminal context. The callback reports back through myHandler.
		IceGetUserById back = new IceGetUserById(myHandler, myActivity);
		ApplicationUtil.ICE_APPINTFPRX.begin_getUserByID(
				GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, userId,
				TermUtil.getCtx(myActivity), back);
	}

	/**
	 * 关注用户
	 */
	private void followUser(User user, View view) {
		// Logs an analytics event, then sets flag to true for states "0" and "2" and to false for
		// "1" and "3". For example, state "3" sends false, as it does from the unfollow dialog.
		// The view and name go to the callback object.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("页面", "默认");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_recipe_favorite", map);
		boolean flag = true;
		if (user.followState.equals("1") || user.followState.equals("3")) {
			flag = false;
		}
		IceFollowUser back = new IceFollowUser(myActivity, myHandler, 0,
				user.name, view);
		ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
				GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, user.id,
				flag, TermUtil.getCtx(myActivity), back);
	}

	/**
	 * Hides the retry panel, then fills the header. A roleCode of 5 takes the else branch, which
	 * zeroes every field and shows the current viewer's avatar instead of the owner's.
	 */
	private void bindData(User user) {
		rlLoadingFailed.setVisibility(View.GONE);
		if (user.roleCode != 5) {
			imageLoader.displayImage(user.avatar.url, ivUserPhoto, options);
			// The verification badge appears only when USER_V_MARK is non-empty, the user's tags
			// are non-null, and the tags contain the mark. Every other case hides it.
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (null != user.tags) {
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
			classifyCount = new int[] { user.noteCount, user.recipeCount };
			tvUserName.setText(user.name);
			tvFollowNum.setText(user.followCount + "");
			tvFansNum.setText(user.fansCount + "");
			// An empty intro falls back to the default signature text shown in grey3. A real intro
			// is shown in white.
			if (StringUtil.isEmpty(user.intro)) {
				tvUserIntro.setText(GlobalVarUtil.IDIOGRAPH);
				tvUserIntro.setTextColor(this.getResources().getColor(
						R.color.grey3));
			} else {
				tvUserIntro.setText(user.intro + "");
				tvUserIntro.setTextColor(this.getResources().getColor(
						R.color.white));
			}
			// For example, level 7 shows as "Lv.7". The tab titles then show the raw note and
			// recipe counts.
			tvLevel.setText("Lv." + user.level);
			updateTabTitle(0, user.noteCount + "");
			updateTabTitle(1, user.recipeCount
							+ "");
		} else {
			imageLoader.displayImage(GlobalVarUtil.USERINFO.avatar.url,
					ivUserPhoto, options);
			tvUserName.setText("");
			tvFollowNum.setText("0");
			tvFansNum.setText("0");
			tvUserIntro.setText("");
			tvLevel.setText("0");
			tvScore.setText("0");
			classifyCount = new int[] { 0, 0 };
			updateTabTitle(0, "0");
			updateTabTitle(1, "0");
			updateTabTitle(2, "0");
		}
	}

	/**
	 * Confirmation dialog for unfollowing. initValue reads the outer followUser.name, so the
	 * dialog is only constructed once a user has loaded.
	 */
	class MyDialog extends CustomDialog {
		private Button btnOk;
		private Button btnCancel;
		private TextView tvTitle;

		public MyDialog(Activity act, int style, int layout) {
			super(act, style, layout);
		}

		@Override
		public void initValue() {
			btnOk = (Button) myLayoutView.findViewById(R.id.btn_dialog_confirm);
			btnCancel = (Button) myLayoutView
					.findViewById(R.id.btn_dialog_cancel);
			tvTitle = (TextView) myLayoutView
					.findViewById(R.id.tv_dialog_content);
			tvTitle.setText("确定取消关注" + PersonalHomepageAcitivity.this.followUser.name + "?");
		}

		/**
		 * Confirm hides the dialog and calls the outer followUser with tvFollow. tv_follow opens
		 * this dialog only for states "1" and "3", so the request sends flag false. Cancel only
		 * hides.
		 */
		private class BtnOnClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_dialog_confirm:
					// hide() keeps the dialog object, so the same instance can be shown again
					// until the next user-info message replaces it.
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					PersonalHomepageAcitivity.this.followUser(PersonalHomepageAcitivity.this.followUser, tvFollow);
					break;
				case R.id.btn_dialog_cancel:
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					break;
				}
			}
		}

		@Override
		public void bindEvent() {
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}
	}

	/**
	 * Your own profile shows neither button, the admin account shows only the message button, and
	 * anyone else shows only the follow button. It then sets the title and object id and builds
	 * the tabs.
	 */
	private void setUserFragemnt() {// 该页面多人都可访问，在此判断是否是自己或管理员的主页
		if (GlobalVarUtil.USERINFO.id.equals(followUser.id)) {
			tvFollow.setVisibility(View.GONE);
			tvBeMessage.setVisibility(View.GONE);
		} else {
			if(GlobalVarUtil.ADMIN_USER.id.equals(followUser.id)){//是否是管理员
				tvFollow.setVisibility(View.GONE);
				tvBeMessage.setVisibility(View.VISIBLE);
			}else{
				tvFollow.setVisibility(View.VISIBLE);
				tvBeMessage.setVisibility(View.GONE);
			}	
		}
		setFollowBtnbackGround(followUser.followState);
		setTitleName(followUser.name);
		setObjId(followUser.id);
		List<SortMode> sortModes = new ArrayList<SortMode>();
		String[] classifyName = new String[] { "帖子", "配方" };
		SortMode sortMode = null;
		// Each tab name is "count;label" and its value is the 1-based index. For example, counts
		// {12, 3} give "12;帖子" with value "1" and "3;配方" with value "2".
		for (int i = 0; i < classifyName.length; i++) {
			sortMode = new SortMode();
			sortMode.name = classifyCount[i] + ";" + classifyName[i];
			sortMode.value = (i + 1) + "";
			sortModes.add(sortMode);
		}
		this.setPageTabList(getPageTabList(sortModes));
		setTabsStyle();
		// bindTabData runs through the handler 300 ms later, after the tab list and its style have
		// been set.
		myHandler.sendEmptyMessageDelayed(888888, 300);
	}

	/**
	 * Pairs the i-th sort mode with the i-th fragment class: posts first, then recipes. The list
	 * may hold at most two entries, since PageName has two.
	 */
	private List<PageTabEntity> getPageTabList(List<SortMode> list) {
		List<PageTabEntity> ptList = new ArrayList<PageTabEntity>();
		PageTabEntity entity;
		String[] PageName = new String[] { PersonalNoteFragment.class.toString(),PersonalRecipeFragment.class.toString()};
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

	/**
	 * States "0" and "2" show 加关注 in black, and "1" and "3" show 已关注 in grey7. Any other value
	 * leaves the button as it was.
	 */
	private void setFollowBtnbackGround(String followState) {
		if (followState.equals("0")) {// 加关注
			tvFollow.setText("加关注");
			tvFollow.setTextColor(myActivity.getResources().getColor(R.color.black));
		} else if (followState.equals("1")) {// 已关注
			tvFollow.setText("已关注");
			tvFollow.setTextColor(myActivity.getResources().getColor(R.color.grey7));
		} else if (followState.equals("2")) {// 加关注
			tvFollow.setText("加关注");
			tvFollow.setTextColor(myActivity.getResources().getColor(R.color.black));
		} else if (followState.equals("3")) {// 已关注
			tvFollow.setText("已关注");
			tvFollow.setTextColor(myActivity.getResources().getColor(R.color.grey7));
		}
	}

	// 监听点击
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_comment_top:
			// Tapping the top bar scrolls the selected tab's list back to its top. The fragment is
			// taken from the fragment manager's list at index 0 for posts or 1 for recipes, which
			// matches the tab order.
			if (selectedPosition == 0) {
				PersonalNoteFragment fragment_note = (PersonalNoteFragment) pageTabAdapter
						.getItem(selectedPosition).getFragmentManager()
						.getFragments().get(0);
				ViewUtil.setSelectionToTop(fragment_note.getPullToRefreshListView()
								.getRefreshableView(), fragment_note.getNoteList());
			} else {
				PersonalRecipeFragment fragment_recipe = (PersonalRecipeFragment) pageTabAdapter
						.getItem(selectedPosition).getFragmentManager()
						.getFragments().get(1);
				ViewUtil.setSelectionToTop(fragment_recipe.getPullToRefreshListView()
								.getRefreshableView(), fragment_recipe.getRecipeList());
			}
			break;
		case R.id.rl_loading_failed:
			// Retry shows the loading view again and sets isFirst, so a successful reload also
			// builds the tabs.
			rlLoadingFailed.setVisibility(View.GONE);
			rlLoading.setVisibility(View.VISIBLE);
			isFirst = true;
			getUser_2();
			break;
		case R.id.tv_follow:// 关注按钮
			// When roleCode is not 5, unfollowed states follow at once and followed states ask for
			// confirmation first. Role code 5 opens LoginActivity for a result with request code
			// 255.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (followUser.followState.equals("0")
						|| followUser.followState.equals("2")) {
					followUser(followUser, tvFollow);
				} else {
					myDialog.show();
				}
				HashMap<String, String> value1 = new HashMap<String, String>();
				value1.put("页面", "个人主页");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "click_attention", value1);
			} else {
				HashMap<String, String> value = new HashMap<String, String>();
				value.put("动作", "关注");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", value);
				Intent intent2 = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent2, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
			break;
		case R.id.btn_admin_message:// 私信
		// Both message views open a letter thread with the profile owner, passing the owner's id
		// and name. Role code 5 opens login instead.
		case R.id.tv_be_message:
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				Intent intent2 = new Intent(this, PreLettersActivity.class);
				intent2.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_ID, followUser.id);
				intent2.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_NAME,followUser.name);
				startActivity(intent2);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				HashMap<String, String> value = new HashMap<String, String>();
				value.put("动作", "私信");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", value);
				Intent intent2 = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent2, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case R.id.ll_follow://关注用户列表
			// The follow and fan lists are both opened for the profile owner's userId, not for the
			// viewer's.
			Intent intent = new Intent(this, UserFollowOrFansActivity.class);
			intent.putExtra("type", GlobalVarUtil.INTENT_KEY_FOLLOW);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_USER_ID,userId);
			this.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case R.id.ll_fans://粉丝列表
			Intent intent1 = new Intent(this, UserFollowOrFansActivity.class);
			intent1.putExtra("type", GlobalVarUtil.INTENT_KEY_FANS);
			intent1.putExtra(GlobalVarUtil.INTENT_KEY_USER_ID, userId);
			this.startActivity(intent1);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case R.id.rl_level:
			Intent levelIntent = new Intent(myActivity,
					GruopUpActivity.class);
			myActivity.startActivity(levelIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case R.id.btn_edit_information:
			// 进入到编辑信息页面
			Intent intent3 = new Intent(this, EditorUserInfoActivity.class);
			this.startActivity(intent3);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result with request code 7998 and non-null data is used. The edited Note goes
		// to the posts fragment at tab 0 through editorNote.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 7998:// 修改
				if (data != null) {
					Note note = (Note) data
							.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					if (pageTabAdapter != null) {
						PersonalNoteFragment noteListFragment = (PersonalNoteFragment) pageTabAdapter
								.getItem(0);
						noteListFragment.editorNote(note);
					}
				}
				break;
			}
		}
	}

	/**
	 * 消息接收广播
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A publish result reaches the posts fragment, with its upload id and a success flag,
			// only while the posts tab is selected. Otherwise the broadcast is dropped.
			String action = intent.getAction();
			if (action.equals("note_publish_successed")) {// 帖子发布成功
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (selectedPosition == 0) {
					((PersonalNoteFragment) pageTabAdapter.getItem(selectedPosition))
							.editorNoteResult(note, uploadId, true);
				}
			} else if (action.equals("note_publish_failed")) {// 帖子发布失败
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (selectedPosition == 0) {
					((PersonalNoteFragment) pageTabAdapter.getItem(selectedPosition))
							.editorNoteResult(note, uploadId, false);
				}
			}
		}
	}

	/**
	 * 负责UI界面更新
	 */
	@SuppressLint("NewApi")
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// super.dispatchMessage runs first, so any posted callback or handleMessage executes
			// before this switch on msg.what.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				bindTabData();
				break;
			// The four failure cases (10001, 10002, 10101, 10055) each wait one second, show a
			// toast, hide the loading view and show the retry panel. 10002 shows the no-network
			// text, 10055 the timeout text, and the others the unknown-error text.
			case 10001:
				rlLoading.postDelayed(new Runnable() {
							@Override
							public void run() {
								ViewUtil.showToast(ApplicationUtil.myContext,
										GlobalVarUtil.exception_unknown);
								rlLoading.setVisibility(View.GONE);
								rlLoadingFailed
										.setVisibility(View.VISIBLE);
							}
						}, 1000);
				break;
			case 10002:
				rlLoading.postDelayed(new Runnable() {
							@Override
							public void run() {
								ViewUtil.showToast(ApplicationUtil.myContext,
										GlobalVarUtil.exception_nonet);
								rlLoading.setVisibility(View.GONE);
								rlLoadingFailed
										.setVisibility(View.VISIBLE);
							}
						}, 1000);
				break;
			case 10101:// 获取失败
				rlLoading.postDelayed(new Runnable() {
							@Override
							public void run() {
								ViewUtil.showToast(ApplicationUtil.myContext,
										GlobalVarUtil.exception_unknown);
								rlLoading.setVisibility(View.GONE);
								rlLoadingFailed.setVisibility(View.VISIBLE);
							}
						}, 1000);
				break;
			case 10100:// 获取该用户基本信息
				// The header is rebound on every delivery, while tabs and buttons are built only
				// on the first. The dialog is recreated here so its title matches the new user.
				followUser = (User) msg.obj;
				bindData(followUser);
				if (isFirst) {
					setUserFragemnt();
					isFirst = false;
				}
				myDialog = new MyDialog(myActivity, R.style.pop_dialog,R.layout.layout_fn_dialog);
				break;
			case 10095:// 关注回传

				// After a successful follow callback the state flips locally, "0" and "1" swapping
				// and "2" and "3" swapping, and the button is redrawn. For example, "2" becomes
				// "3" and shows 已关注.
				if (followUser.followState.equals("0")) {
					followUser.followState = "1";
				} else if (followUser.followState.equals("1")) {
					followUser.followState = "0";
				} else if (followUser.followState.equals("2")) {
					followUser.followState = "3";
				} else if (followUser.followState.equals("3")) {
					followUser.followState = "2";
				}
				setFollowBtnbackGround(followUser.followState);
				break;
			case 10096:// 加关注异常
				
				// The error text arrives in the message bundle under "UserException" and is shown
				// as a short toast. The follow state is left unchanged.
				String str21 = msg.getData().getString("UserException");

				ViewUtil.showShortToast(myActivity, str21);
				break;
			case 10055:// 获取失败
				rlLoading.postDelayed(new Runnable() {
							@Override
							public void run() {
								ViewUtil.showToast(ApplicationUtil.myContext,
										GlobalVarUtil.exception_timeout);
								rlLoading.setVisibility(View.GONE);
								rlLoadingFailed
										.setVisibility(View.VISIBLE);
							}
						}, 1000);
				break;
			default:
				break;
			}
		}
	}



}

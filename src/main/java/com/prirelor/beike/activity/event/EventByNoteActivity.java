/*
 * Shows a topic or event page as a tabbed list of notes with a custom header, and lets the user
 * publish notes to it. onCreate reads the topic id, title and type from the intent, then starts an
 * asynchronous fetch. The fetch is by id for type "0" or "2" and by city for type "1". The
 * callbacks post results to MyHandler, which stores the Topic in myTopic, builds the header and
 * one tab per sort mode, and later binds the tab data. Publish results come back through
 * onActivityResult and through broadcasts that MessageReceiver forwards to the NoteListFragment of
 * the selected tab.
 */
package com.prirelor.beike.activity.event;

import android.annotation.SuppressLint;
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
import com.prirelor.beike.activity.topic.NoteListFragment;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.ice_asyn_callback.IceGetTopicByCity;
import com.prirelor.beike.ice_asyn_callback.IceGetTopicById;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.SortMode;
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

public class EventByNoteActivity extends BaseTabListFragment implements View.OnClickListener{
	/**
	 * Shared loader that draws the cover image into ivCover using the options built in
	 * addCustomerHeadLayout.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	// 自定义顶部head部分
	private View headView;
	/**
	 * Cover image options with a white placeholder for loading, empty URI and failure; built in
	 * addCustomerHeadLayout, so it stays null until a topic has loaded.
	 */
	DisplayImageOptions option;
	/**
	 * Same caching and scaling as option, but with the tourist photo drawable as the placeholder.
	 */
	DisplayImageOptions option1;
	// 显示话题列表的头部信息的控件集合
	private AvatarImageView ivUserPhoto;
	private ImageView ivCover, ivIsV;
	private TextView tvUserName, tvEventRule;
	/**
	 * Receives the fetch callbacks and the delayed bind message, so every header and tab update
	 * runs through its dispatchMessage.
	 */
	private MyHandler myHandler = new MyHandler();
	// 发表笔记的请求码
	private final int PUBLISH_NOTE = 1;
	/**
	 * Set in addCustomerHeadLayout and used there to inflate the header layout.
	 */
	private LayoutInflater myInflater;
	// 页面id
	private String topicId = "", topicTitle = "", topicType = "";
	// 对应的bin对象
	private Topic myTopic;
	//==========================================监听来自service里面的消息====================================
	private MessageReceiver myReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating the page. Rather than restore the topic
		// state, the page closes and the app restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			if (getIntent().hasExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID)) {
				topicId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID);
			}
			if (getIntent().hasExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE)) {
				topicTitle = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE);
			}
			if (getIntent().hasExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE)) {
				topicType = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE);
			}
			rlCommentTop.setOnClickListener(this);
			rlPublishNote.setOnClickListener(this);
			rlHeaderPublishNote.setOnClickListener(this);
			rlLoadingFailed.setOnClickListener(this);
			setTitleName(topicTitle);
			// Any type other than "0", "1" or "2" starts no fetch, so the page keeps its loading
			// state.
			if (topicType.equals("0") || topicType.equals("2")) {
				getTopicById();
			} else if (topicType.equals("1")) {
				getTopicByCity();
			}
		} else {
			// Passing null keeps the base class from restoring saved fragments before finish runs.
			super.onCreate(null);
			finish();
			// 从启动页重新进入
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void setHeadStyle() {
		// Both checks set headView visibility, and the description check runs last. So the header
		// shows exactly when desc is non-empty, even if the cover URL is empty.
		if (StringUtil.isEmpty(myTopic.cover.url)) {
			headView.setVisibility(View.GONE);
		} else {
			headView.setVisibility(View.VISIBLE);
			// Sizes ivCover from the cover data before the image loads, so the layout height
			// doesn't wait on the download.
			ViewUtil.adapterEventCoverHeight(myActivity, ivCover, myTopic.cover);
			imageLoader.displayImage(myTopic.cover.url, ivCover,option);
		}
		if (StringUtil.isEmpty(myTopic.desc)) {
			headView.setVisibility(View.GONE);
		} else {
			headView.setVisibility(View.VISIBLE);
			tvEventRule.setText(myTopic.desc);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void addCustomerHeadLayout() {
		myInflater = LayoutInflater.from(this);
		option = new DisplayImageOptions.Builder()			
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white)
				.cacheInMemory()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)	
				.cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		option1 = new DisplayImageOptions.Builder()			
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo)
				.cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)	
				.build();

		// Builds a fresh header and appends it to llCustomerHeader on each call. The views found
		// below must exist before setHeadStyle reads them.
		headView = myInflater.inflate(R.layout.layout_list_event_header, null);
		llCustomerHeader.addView(headView);
		ivCover = (ImageView) headView.findViewById(R.id.iv_cover);
		ivUserPhoto = (AvatarImageView) headView.findViewById(R.id.iv_user_photo);
		ivIsV = (ImageView) headView.findViewById(R.id.iv_is_v);
		tvUserName = (TextView) headView.findViewById(R.id.tv_user_name);
		tvEventRule = (TextView) headView.findViewById(R.id.tv_event_rule);
	}

	/**
	 * Maps the server's sort modes to tabs, each shown with a NoteListFragment. For example, three
	 * modes give tabs with index 0, 1 and 2 and the modes' names and values. A null or empty list
	 * gives a single default tab with an empty value.
	 */
	private List<PageTabEntity> getPageTabList(List<SortMode> sortModes) {
		List<PageTabEntity> ptList = new ArrayList<PageTabEntity>();
		if (sortModes == null || sortModes.size() == 0) {
			PageTabEntity entity = new PageTabEntity();
			entity.tabIndex = 0;
			entity.tabName = "默认排序";
			entity.tabValue = "";
			entity.className = NoteListFragment.class.toString();
			ptList.add(entity);
		} else {
			for (int i = 0; i < sortModes.size(); i++) {
				PageTabEntity entity = new PageTabEntity();
				entity.tabIndex = i;
				entity.tabName = sortModes.get(i).name;
				entity.tabValue = sortModes.get(i).value;
				entity.className = NoteListFragment.class.toString();
				ptList.add(entity);
			}
		}

		return ptList;
	}

	/**
	 * Sends a non-blocking request whose answer reaches myHandler through IceGetTopicById. An
	 * exception thrown while sending the request shows the same failure view that the handler's
	 * error codes use.
	 */
	private void getTopicById() {
		IceGetTopicById back = new IceGetTopicById(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTopicByID(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, this.topicId, GlobalVarUtil.CITY_CODE, TermUtil.getCtx(myActivity),
					back);
		} catch (Exception e) {
			ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Like getTopicById, but the request carries no topic id, only the session, user and city
	 * code.
	 */
	private void getTopicByCity() {
		IceGetTopicByCity back = new IceGetTopicByCity(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTopicByCity(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, GlobalVarUtil.CITY_CODE, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// 加载失败，点击重新加载
		case R.id.rl_loading_failed:
			// Retries with the same type dispatch as onCreate, swapping the failure view back to
			// loading first.
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			if (topicType.equals("0") || topicType.equals("2")) {
				getTopicById();
			} else if (topicType.equals("1")) {
				getTopicByCity();
			}
			break;

		// 回顶部
		case R.id.rl_comment_top:
			if (pageTabAdapter != null) {
				// Gets the fragment manager from the first tab's fragment and picks the fragment
				// at the selected tab's position from its list. Then it scrolls that fragment's
				// list back to the top.
				NoteListFragment noteListFragment = (NoteListFragment) pageTabAdapter.getItem(0).getFragmentManager()
						.getFragments().get(selectedPosition);
				ViewUtil.setSelectionToTop(noteListFragment.getPullToRefreshListView().getRefreshableView(),
						noteListFragment.getNoteList());
			}
			break;
		// 用户舵头像部分的发表笔记
		case R.id.rl_header_publish_note:
		case R.id.rl_publish_note:
			// Role code 5 is sent to login with request code 255 after an analytics event. Any
			// other role opens the publisher with a type "7" Tag built from myTopic. That requires
			// the topic to have loaded.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				
				Intent intent = new Intent(myActivity, PublishNoteActivity.class);
				Tag tag = new Tag();
				tag.type = "7";
				tag.topicType = myTopic.type;
				tag.id = myTopic.id;
				tag.name = myTopic.title;
				tag.cover = myTopic.cover;
				intent.putExtra("tag", tag);
				myActivity.startActivityForResult(intent, PUBLISH_NOTE);
				myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			} else {
				// 友盟统计
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "参与话题");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		}
	}

	/*
	 * 活动状态判断
	 */
	@SuppressLint("SimpleDateFormat")
	private void setJoinTopic(Topic topicDetail) throws ParseException {
		// Dates are parsed at minute precision, and a ParseException goes up to the handler. Empty
		// begin or end dates always allow joining. Otherwise the page is closed only when now is
		// strictly after end, or begin is strictly after now. So a now equal to either bound still
		// allows joining.
		final String YEAR_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
		SimpleDateFormat simp3 = new SimpleDateFormat(YEAR_DATE_TIME_FORMAT);
		if (StringUtil.isEmpty(topicDetail.beginDt) || StringUtil.isEmpty(topicDetail.endDt)) {
			joinTopicEvent("参与活动");
		} else {
			// 取出时间
			Date da_year_day_time_now = simp3.parse(topicDetail.nowDt);
			Date da_year_day_time_start = simp3.parse(topicDetail.beginDt);
			Date da_year_day_time_end = simp3.parse(topicDetail.endDt);
			if (da_year_day_time_now.after(da_year_day_time_end)) {
				notJoinTopicEvent("活动结束");
			} else if (da_year_day_time_start.after(da_year_day_time_now)) {
				notJoinTopicEvent("活动未开始");
			} else {
				joinTopicEvent("参与活动");
			}
		}
	}

	@Override
	public void showPopupWindow(boolean isMe, final int digPosition, final String digId, Note note) {
		super.showPopupWindow(isMe, digPosition, digId, note);
	}

	/**
	 * 处理子页面返回的回调动作
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** qq登陆接口，与登陆和分享回调，需要此代码 */
		if (mTencent != null) {
			// Forwards every result to the QQ SDK object first, whatever the request code, so its
			// login and share callbacks complete.
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
		// Canceled results are ignored, and so is any request code not listed below.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 发表笔记
			case PUBLISH_NOTE:
				if (data != null) {
					MyNote myNote = (MyNote) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					NoteListFragment noteListFragment = (NoteListFragment) pageTabAdapter.getItem(selectedPosition);
					// The tab bar height is passed so the list can place the new note relative to
					// the tabs.
					noteListFragment.publishNote(myNote, pstTabs.getHeight());
				}
				break;
			// Result of editing a note. The returned Note replaces the matching entry in the
			// selected tab's list.
			case 7998:
				if(data!=null){
					Note note=(Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					NoteListFragment noteListFragment = (NoteListFragment) pageTabAdapter.getItem(selectedPosition);
					noteListFragment.editorNote(note);
				}
				
				break;

			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		System.out.println("111222333");
		// One receiver handles both publish actions. Because a new receiver is made on each
		// resume, registering here and unregistering in onPause must stay paired, or the previous
		// receiver is left registered.
		IntentFilter filter2 = new IntentFilter("note_publish_failed");
		IntentFilter filter3 = new IntentFilter("note_publish_successed");
		myReceiver = new MessageReceiver();
		registerReceiver(myReceiver, filter2);
		registerReceiver(myReceiver, filter3);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		unregisterReceiver(myReceiver);
	}

	/**
	 * Gets upload results, matched by uploadId, from the publishing service. It updates the
	 * selected tab only when the tabs exist and a tab is selected, which is when selectedPosition
	 * is not -1.
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (pageTabAdapter == null) {
					return;
				}
				if (selectedPosition == -1) {
					return;
				}
				NoteListFragment noteListFragment = (NoteListFragment) pageTabAdapter.getItem(selectedPosition);
				noteListFragment.publishSuccessed(note, uploadId);
			} else if (action.equals("note_publish_failed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (pageTabAdapter == null) {
					return;
				}
				if (selectedPosition == -1) {
					return;
				}
				NoteListFragment noteListFragment = (NoteListFragment) pageTabAdapter.getItem(selectedPosition);
				noteListFragment.publishFailed(note, uploadId);
			}
		}
	}

	class MyHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Codes 10001, 10002, 10055 and 10056 each show a different fixed message. Codes 10118
			// and 10158 show the server's text from msg.obj. All of these switch to the failure
			// view, which has its own retry.
			switch (msg.what) {
			case 888888:
				bindTabData();
				break;
			case 10001:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			case 10002:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			case 10055:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			case 10056:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			// Either success code carries the Topic in msg.obj. A date parse error is only
			// printed, and the header and tab setup still continue.
			case 10117:
			case 10157:
				myTopic = (Topic) msg.obj;
				try {
					setJoinTopic(myTopic);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				setTitleName(myTopic.title);
				setObjId(myTopic.id);
				// Must come before setHeadStyle, which reads headView, ivCover and tvEventRule
				// created here.
				addCustomerHeadLayout();
				setPageTabList(getPageTabList(myTopic.sortModes));
				// The header's publish button shows always for type "0", only when isPostable for
				// type "1", and is never changed here for type "2". Type "2" instead loads the
				// detail section and sets share data from the topic.
				if (myTopic.type.equals("0")) {
					rlHeaderPublishNote.setVisibility(View.VISIBLE);
				} else if (myTopic.type.equals("1")) {
					if (myTopic.isPostable) {
						rlHeaderPublishNote.setVisibility(View.VISIBLE);
					} else {
						rlHeaderPublishNote.setVisibility(View.GONE);
					}
				} else if (myTopic.type.equals("2")) {
					topicDetail();
					setShareData(GlobalVarUtil.TITLE_SHARE_EVENT, myTopic.id, myTopic.title, myTopic.shareUrl,myTopic.cover.url);
				}
				setHeadStyle();
				setTabsStyle();
				// Tab data is bound from a later message, 300 ms after this one, rather than
				// inline with the setup above.
				myHandler.sendEmptyMessageDelayed(888888, 300);
				break;
			case 10118:
				ViewUtil.showToast(myActivity, (String) msg.obj);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			case 10158:
				ViewUtil.showToast(myActivity, (String) msg.obj);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
}

/*
 * Shows the topic for the user's current city. It asks the server for the city topic and, once a
 * Topic has been stored through setTopic, fills an inflated header with its cover, creator, counts
 * and description above tabbed note lists. The tabs hold NoteListFragment pages, and note-publish
 * broadcasts and results from other screens are routed to the selected page or the first one. Two
 * bottom popups, a share panel and a picker, are built once in onCreate and toggled on demand, and
 * llPopShow is made visible whenever one opens. Callback and listener classes reach private state
 * only through the static accessors at the end of the class.
 */
package com.prirelor.beike.activity.topic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.activity.BaseTabListFragment;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.SortMode;
import com.prirelor.beikeInterface.Topic;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.FriendCircleShareListener;
import unnamed.NoteListFragment;
import unnamed.PickerCloseListener;
import unnamed.PickerConfirmListener;
import unnamed.PickerDismissListener;
import unnamed.PickerItemClickListener;
import unnamed.PickerTouchListener;
import unnamed.MoonboxClickListener;
import unnamed.RefreshClickListener;
import unnamed.QzoneShareListener;
import unnamed.ShareCancelListener;
import unnamed.ShareEditListener;
import unnamed.SharePanelDismissListener;
import unnamed.SharePanelItemClickListener;
import unnamed.SharePanelTouchListener;
import unnamed.TopicCallback;
import unnamed.TopicQueryCallback;
import unnamed.TopicRetryListener;
import unnamed.VoteCallback;
import unnamed.VoteClickListener;
import unnamed.WechatShareClickListener;

/**
 * 城市话题详情页面
 * 
 */
public class LocationTopicDetailActivity extends BaseTabListFragment {
	/**
	 * Header views, looked up by inflateTopicHeader and filled by bindTopicInfo; they stay null
	 * until the header is inflated.
	 */
	private FrameLayout coverContainer;
	private ImageView coverImage;
	private AvatarImageView creatorAvatar;
	private LinearLayout descLayout;
	private TextView tagView;
	private TextView titleView;
	private TextView creatorName;
	private TextView createTimeView;
	private TextView descView;
	private TextView noteCountView;
	private TextView peopleCountView;
	private RelativeLayout moonboxLayout;
	private TextView moonboxText;

	/**
	 * Set only through setTopic; bindTopicInfo dereferences it and its cover, creator and avatar
	 * without null checks, so it must be set before binding.
	 */
	private Topic topic;

	/**
	 * 顶部banner区
	 */
	private View topicHeaderView;
	private LayoutInflater inflater;
	/**
	 * Built in onCreate; each set shows one fixed placeholder while loading, for an empty URI and
	 * on failure, and decodes as RGB_565, which takes two bytes per pixel instead of the four of
	 * ARGB_8888.
	 */
	DisplayImageOptions coverOptions;
	DisplayImageOptions avatarOptions;

	/**
	 * Shared result handler for both the topic query and the city vote; each request wraps it in
	 * its own per-call callback.
	 */
	private TopicCallback callback = new TopicCallback(this);

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Relays publish outcomes to the page in the currently selected tab, passing the note and its
	 * upload id; the cast holds because every tab is built with NoteListFragment as its page
	 * class.
	 */
	public class MessageReceiver extends BroadcastReceiver {

		final LocationTopicDetailActivity activity;

		public MessageReceiver(LocationTopicDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Any other action is ignored; onResume registers this receiver only for these two.
			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				((NoteListFragment) activity.pageTabAdapter.getItem(activity.selectedPosition)).onPublishSuccess(note, uploadId);
			} else if (action.equals("note_publish_failed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				((NoteListFragment) activity.pageTabAdapter.getItem(activity.selectedPosition)).onPublishFailed(note, uploadId);
			}
		}

	}

	/**
	 * Context for the open share panel, saved by showSharePanel when it opens: onActivityResult
	 * uses noteIndex to replace an edited note, and note is read back through getNote.
	 */
	private int noteIndex;
	private String uploadId;
	private Note note;
	private MessageReceiver messageReceiver;
	private PopupWindow sharePopup;
	private PopupWindow pickerPopup;
	private GridView shareGrid;
	private GridView pickerGrid;
	private Button cancelButton;
	private RelativeLayout shareCancelLayout;
	private RelativeLayout shareEditLayout;
	private RelativeLayout shareWechatLayout;
	private RelativeLayout successPanel;
	private RelativeLayout failurePanel;

	/**
	 * Parallel arrays: icon i pairs with label i, and both adapters index the labels by the icon
	 * array's length, so the two must stay the same length.
	 */
	private int[] shareIcons = new int[] { 2130837921, 2130837918, 2130837919, 2130837920 };
	private String[] shareLabels = new String[] { "微信好友", "朋友圈", "QQ好友", "新浪微博" };
	private Tencent tencentApi;
	private RelativeLayout voteLayout;
	private final int initialTab = 1;

	/**
	 * Turns sort modes into tab descriptors in list order, tab i taking the i-th mode's name and
	 * value. Every tab names NoteListFragment as its page class, which the casts elsewhere rely
	 * on. An empty list gives no tabs.
	 */
	private List<PageTabEntity> toTabEntities(List<SortMode> modes) {
		List<PageTabEntity> entities = new ArrayList<PageTabEntity>();
		for (int i = 0; i < modes.size(); i++) {
			PageTabEntity entity = new PageTabEntity();
			entity.tabIndex = i;
			entity.tabName = modes.get(i).name;
			entity.tabValue = modes.get(i).value;
			entity.className = NoteListFragment.class.toString();
			entities.add(entity);
		}
		return entities;
	}

	/**
	 * Must run before initPopups, which attaches a click listener to voteLayout; onCreate keeps
	 * that order.
	 */
	private void bindVoteLayout() {
		voteLayout = (RelativeLayout) findViewById(2131165294);
	}

	/**
	 * Builds both popups once. Each is focusable and outside-touchable and has a background
	 * drawable, which PopupWindow needs before a touch outside or Back will close it.
	 */
	private void initPopups() {
		rlLoadingFailed.setOnClickListener(new TopicRetryListener(this));
		rlLoadingFailed.setOnClickListener(new RefreshClickListener(this));
		voteLayout.setOnClickListener(new VoteClickListener(this));
		View shareLayout = getLayoutInflater().inflate(2130903294, null);
		shareCancelLayout = (RelativeLayout) shareLayout.findViewById(2131166138);
		shareWechatLayout = (RelativeLayout) shareLayout.findViewById(2131166132);
		successPanel = (RelativeLayout) shareLayout.findViewById(2131166153);
		failurePanel = (RelativeLayout) shareLayout.findViewById(2131166154);
		shareEditLayout = (RelativeLayout) shareLayout.findViewById(2131166152);
		shareGrid = (GridView) shareLayout.findViewById(2131166155);
		// The share grid shows the same icon and label pairs as the picker grid, with a different
		// item layout.
		ListAdapter adapter = buildSharePanelAdapter();
		shareGrid.setAdapter(adapter);
		sharePopup = new PopupWindow(shareLayout, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		sharePopup.setFocusable(true);
		sharePopup.setTouchable(true);
		sharePopup.setOutsideTouchable(true);
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setAnimationStyle(2131099662);
		sharePopup.setTouchInterceptor(new SharePanelTouchListener(this));
		sharePopup.setOnDismissListener(new SharePanelDismissListener(this));
		shareGrid.setOnItemClickListener(new SharePanelItemClickListener(this));
		shareWechatLayout.setOnClickListener(new WechatShareClickListener(this));
		successPanel.setOnClickListener(new FriendCircleShareListener(this));
		failurePanel.setOnClickListener(new QzoneShareListener(this));
		shareCancelLayout.setOnClickListener(new ShareCancelListener(this));
		shareEditLayout.setOnClickListener(new ShareEditListener(this));

		// The picker grid has the same view id as the share grid; each is looked up inside its own
		// inflated layout, so the two do not clash.
		View pickerLayout = getLayoutInflater().inflate(2130903295, null);
		pickerGrid = (GridView) pickerLayout.findViewById(2131166155);
		cancelButton = (Button) pickerLayout.findViewById(2131166156);
		pickerGrid.setAdapter(buildPickerAdapter());
		pickerPopup = new PopupWindow(pickerLayout, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		pickerPopup.setFocusable(true);
		pickerPopup.setTouchable(true);
		pickerPopup.setOutsideTouchable(true);
		pickerPopup.setBackgroundDrawable(new BitmapDrawable());
		pickerPopup.setAnimationStyle(2131099662);
		cancelButton.setOnClickListener(new PickerConfirmListener(this));
		pickerPopup.setTouchInterceptor(new PickerTouchListener(this));
		pickerPopup.setOnDismissListener(new PickerDismissListener(this));
		pickerGrid.setOnItemClickListener(new PickerItemClickListener(this));
		rlShare.setOnClickListener(new PickerCloseListener(this));
	}

	/**
	 * Starts the city topic request asynchronously for the signed-in user and the global city
	 * code; the reply goes to TopicQueryCallback, which wraps the shared callback. Only an
	 * exception thrown while starting the call is handled here: it shows the error toast and swaps
	 * the loading view for the load-failed view.
	 */
	private void loadTopic() {
		TopicQueryCallback callback2 = new TopicQueryCallback(callback, myActivity);
		try {
			ApplicationUtil.serverProxy.begin_getTopicByCity(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, GlobalVarUtil.CITY_CODE, TermUtil.getCtx(myActivity), callback2);
		} catch (Exception e) {
			ViewUtil.showToast(myActivity, AppConstants.errorMessage);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sends the vote to open a topic for the current city and reports through VoteCallback; unlike
	 * loadTopic, an exception while starting the call is not caught here and reaches the caller.
	 */
	private void submitCityVote() {
		VoteCallback callback2 = new VoteCallback(this.callback, myActivity);
		ApplicationUtil.serverProxy.begin_voteOpenCityTopic(GlobalVarUtil.USERINFO.sessionId,
				GlobalVarUtil.USERINFO.id, GlobalVarUtil.CITY_CODE, TermUtil.getCtx(myActivity), callback2);
	}

	/**
	 * Each share entry becomes a row with the keys image and name, and SimpleAdapter binds the
	 * from and to arrays by position, so image goes to the first view id and name to the second.
	 */
	private ListAdapter buildPickerAdapter() {
		List<Map<String, Object>> entries = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < this.shareIcons.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("image", this.shareIcons[i]);
			item.put("name", shareLabels[i]);
			entries.add(item);
		}
		ListAdapter adapter = new SimpleAdapter(this, entries, 2130903304, new String[] { "image",
				"name" }, new int[] { 2131166181, 2131166182 });
		return adapter;
	}

	/**
	 * Same rows as buildPickerAdapter, inflated with the share panel's item layout instead.
	 */
	private ListAdapter buildSharePanelAdapter() {
		List<Map<String, Object>> entries = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < this.shareIcons.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("image", this.shareIcons[i]);
			item.put("name", shareLabels[i]);
			entries.add(item);
		}
		ListAdapter adapter = new SimpleAdapter(this, entries, 2130903305, new String[] {
				"image", "name" }, new int[] { 2131166181, 2131166182 });
		return adapter;
	}

	/**
	 * Toggles the share panel: a call while it is showing only closes it and ignores the
	 * arguments. On open it saves the note context for later callbacks. It shows the success panel
	 * and the edit row when hasPublishedBefore is true, and otherwise only the failure panel. The
	 * panel is anchored at the bottom of the view found by id, with no offset.
	 */
	public void showSharePanel(boolean hasPublishedBefore, int noteIndex2, String uploadId2, Note note2) {
		if (sharePopup.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			sharePopup.dismiss();
		} else {
			this.noteIndex = noteIndex2;
			this.uploadId = uploadId2;
			this.note = note2;
			if (hasPublishedBefore) {
				successPanel.setVisibility(View.VISIBLE);
				failurePanel.setVisibility(View.GONE);
				shareEditLayout.setVisibility(View.VISIBLE);
			} else {
				failurePanel.setVisibility(View.VISIBLE);
				successPanel.setVisibility(View.GONE);
				shareEditLayout.setVisibility(View.GONE);
			}
			// llPopShow is shown with the popup and hidden again when this method or
			// togglePickerPopup closes it.
			llPopShow.setVisibility(View.VISIBLE);
			sharePopup.showAtLocation((View) findViewById(2131165286), Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Same toggle as the share panel, with no saved context, anchored at the same view.
	 */
	public void togglePickerPopup() {
		if (pickerPopup.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			pickerPopup.dismiss();
		} else {
			llPopShow.setVisibility(View.VISIBLE);
			pickerPopup.showAtLocation((View) findViewById(2131165286), Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Hooks that delegate to bindTopicInfo and inflateTopicHeader respectively.
	 */
	public void setHeadStyle() { bindTopicInfo(); }
	public void addCustomerHeadLayout() { inflateTopicHeader(); }

	/**
	 * 绑定头部内容
	 */
	public void bindTopicInfo() {
		// Header content is filled only when the topic has a description. With an empty one the
		// whole description block is hidden and no other view is touched, so those views keep what
		// they showed before. Both the topic and the inflated header are needed here.
		if (!StringUtil.isEmpty(topic.desc)) {
			descLayout.setVisibility(View.VISIBLE);
			// An empty cover URL falls back to the app's default cover. The avatar has no such
			// fallback and relies on the avatarOptions placeholder for an empty URI.
			if (StringUtil.isEmpty(topic.cover.url)) {
				imageLoader.displayImage(AppConstants.defaultCoverUrl, coverImage, coverOptions);
			} else {
				imageLoader.displayImage(topic.cover.url, coverImage, coverOptions);
			}
			creatorAvatar.setBusinessInfo(myActivity, topic.creator.id);
			imageLoader.displayImage(topic.creator.avatar.url, creatorAvatar, avatarOptions);
			// Counts are joined to fixed suffixes as text, e.g. a peopleCount of 12 shows "12人参与".
			peopleCountView.setText(topic.peopleCount + "人参与");
			noteCountView.setText(topic.noteCount + "条帖子");
			titleView.setText(topic.title);
			creatorName.setText(topic.creator.name);
			descView.setText(topic.desc);
			createTimeView.setText(topic.createDt + "发起");
			createTimeView.setVisibility(View.GONE);
			tagView.setVisibility(View.GONE);
			if (topic.isMoonBox) {
				moonboxLayout.setVisibility(View.VISIBLE);
				moonboxText.setText(topic.moonboxDesc);
			} else {
				moonboxLayout.setVisibility(View.GONE);
			}
		} else {
			descLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 展开TOPIC头信息
	 */
	public void inflateTopicHeader() {
		// Inflated with no parent, then added to the base class's custom header container. It
		// needs inflater, which onCreate sets, and it must run before bindTopicInfo so the view
		// fields exist.
		this.topicHeaderView = this.inflater.inflate(2130903172, null);
		this.llCustomerHeader.addView(this.topicHeaderView);
		this.coverContainer = (FrameLayout) this.topicHeaderView.findViewById(2131165757);
		// 封面图片
		this.coverImage = (ImageView) this.topicHeaderView.findViewById(2131165734);
		this.tagView = (TextView) this.topicHeaderView.findViewById(2131165763);
		this.titleView = (TextView) this.topicHeaderView.findViewById(2131165761);
		this.creatorAvatar = (AvatarImageView) this.topicHeaderView.findViewById(2131165622);
		this.creatorName = (TextView) this.topicHeaderView.findViewById(2131165548);
		this.createTimeView = (TextView) this.topicHeaderView.findViewById(2131165762);
		this.descView = (TextView) this.topicHeaderView.findViewById(2131165764);
		this.noteCountView = (TextView) this.topicHeaderView.findViewById(2131165760);
		this.peopleCountView = (TextView) this.topicHeaderView.findViewById(2131165759);
		this.moonboxLayout = (RelativeLayout) this.topicHeaderView.findViewById(2131165765);
		this.descLayout = (LinearLayout) this.topicHeaderView.findViewById(2131165357);
		this.moonboxText = (TextView) this.topicHeaderView.findViewById(2131165766);
		this.moonboxLayout.setOnClickListener(new MoonboxClickListener(this));
		// 封面宽高比配置，格式为“宽;高”，解析失败时使用 3:2
		int imageHeight = 2;
		int imageWidth = 3;
		// The split must give exactly two parts; any other count keeps 3:2 without parsing.
		String[] sizes = AppConstants.coverRatio.split(";");
		if (sizes.length == 2) {
			try {
				imageWidth = Integer.parseInt(sizes[0]);
				imageHeight = Integer.parseInt(sizes[1]);
			} catch (Exception e) {
				imageWidth = 3;
			}
		}
		// Cover height follows the screen width and the ratio, multiplying before the integer
		// division: a 1080-pixel-wide screen at 3:2 gives 2 * 1080 / 3 = 720 pixels.
		DisplayMetrics metric = new DisplayMetrics();
		this.myActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels;
		// The cast assumes the cover container's parent in the header layout is a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coverContainer.getLayoutParams();
		layoutParams.height = imageHeight * width / imageWidth;
		coverContainer.setLayoutParams(layoutParams);
	}

	/**
	 * Results go to the Tencent API first, once it has been set through setTencentApi, so its own
	 * flows receive them. After that only RESULT_OK with a known request code changes the note
	 * lists.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (this.tencentApi != null) {
			this.tencentApi.onActivityResult(requestCode, resultCode, data);
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Request 1 brings back a new note: the pager jumps to the first tab, and the note is
			// prepended there with the tab strip's height as the top offset.
			case 1:
				if (null != data) {
					MyNote note = (MyNote) data.getSerializableExtra(AppConstants.noteExtraKey);
					this.vpList.setCurrentItem(0);
					int top = pstTabs.getHeight();
					((NoteListFragment) pageTabAdapter.getItem(0)).prependNote(note, top);
				}
				break;
			// Request 7998 returns an edited note, which replaces the entry at the noteIndex saved
			// by showSharePanel in the currently selected tab.
			case 7998:
				if (null != data) {
					Note note = (Note) data.getSerializableExtra(AppConstants.noteExtraKey);
					((NoteListFragment) pageTabAdapter.getItem(selectedPosition)).replaceNote(this.noteIndex, note);
				}
				break;
			}
		}
	}

	/**
	 * On a fresh start it builds the image options and the inflater, then loads the topic and
	 * wires the popups, with bindVoteLayout before initPopups. When the system restores saved
	 * state, the activity instead finishes and restarts the app from LaunchActivity.
	 * super.onCreate always gets null, so no saved view state is restored.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(null);
			this.coverOptions = new DisplayImageOptions.Builder().showStubImage(2131230728)
					.showImageForEmptyUri(2131230728).showImageOnFail(2131230728)
					.cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc()
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			this.avatarOptions = new DisplayImageOptions.Builder().showStubImage(2130837805)
					.showImageForEmptyUri(2130837805).showImageOnFail(2130837805).cacheInMemory()
					.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.build();
			this.inflater = LayoutInflater.from(this.myActivity);
			loadTopic();
			bindVoteLayout();
			initPopups();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	/**
	 * Unregisters the receiver made in onResume; the two must stay paired because onResume creates
	 * a new receiver each time.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(this.messageReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// One receiver instance is registered under two filters, one per publish action, and the
		// single unregister in onPause removes both registrations.
		IntentFilter failFilter = new IntentFilter("note_publish_failed");
		IntentFilter successFilter = new IntentFilter("note_publish_successed");
		this.messageReceiver = new MessageReceiver(this);
		this.registerReceiver(this.messageReceiver, failFilter);
		this.registerReceiver(this.messageReceiver, successFilter);
	}

	/**
	 * Static entry points for the handler, callback and listener classes.
	 */
	public static Topic getTopic(LocationTopicDetailActivity activity) {
		return activity.topic;
	}

	public static void setTopic(LocationTopicDetailActivity activity, Topic topic) {
		activity.topic = topic;
	}

	public static void loadTopic(LocationTopicDetailActivity activity) {
		activity.loadTopic();
	}

	public static void submitCityVote(LocationTopicDetailActivity activity) {
		activity.submitCityVote();
	}

	public static PopupWindow getPickerPopup(LocationTopicDetailActivity activity) {
		return activity.pickerPopup;
	}

	public static PopupWindow getSharePopup(LocationTopicDetailActivity activity) {
		return activity.sharePopup;
	}

	public static View getHintContainer(LocationTopicDetailActivity activity) {
		return activity.llPopShow;
	}

	/**
	 * The accessor names stand as they are: getRootLayout returns the loading view rlLoading, and
	 * getRefreshLayout returns the load-failed view rlLoadingFailed.
	 */
	public static View getRootLayout(LocationTopicDetailActivity activity) {
		return activity.rlLoading;
	}

	public static View getRefreshLayout(LocationTopicDetailActivity activity) {
		return activity.rlLoadingFailed;
	}

	public static Note getNote(LocationTopicDetailActivity activity) {
		return activity.note;
	}

	/**
	 * Until this is called, onActivityResult has no Tencent API to forward results to.
	 */
	public static void setTencentApi(LocationTopicDetailActivity activity, Tencent tencentApi) {
		activity.tencentApi = tencentApi;
	}
}

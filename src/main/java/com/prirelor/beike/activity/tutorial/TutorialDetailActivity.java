/*
 * Shows one tutorial's detail screen: a header with its content, author and praise avatars,
 * followed by a paged list of related notes. The screen is built in initValue, which starts the
 * async detail request; bindEvent wires clicks and list events. Helper callback and listener
 * classes feed server results back through the static accessors at the bottom, which read and
 * write this activity's private state. Praise uses optimistic UI guarded by praisePending. New and
 * edited notes come back through onActivityResult, and background upload results arrive as
 * broadcasts handled by MessageReceiver, so the local notes list is patched without reloading.
 */
package com.prirelor.beike.activity.tutorial;

import android.app.Activity;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recommand.user.PraiseUserListActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.ContentItem;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.TutorialDetail;
import com.prirelor.beikeInterface.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.PopupTouchListener;
import unnamed.PopupDismissListener2;
import unnamed.ShareItemClickListener3;
import unnamed.RefreshListener;
import unnamed.ScrollListener;
import unnamed.RetryTask;
import unnamed.ImageClickListener;
import unnamed.VideoClickListener;
import unnamed.NoteActionListener;
import unnamed.NoteListAdapter3;
import unnamed.NoteListCallback;
import unnamed.TutorialDetailCallback;
import unnamed.PraiseCallback;
import unnamed.AppConstants;

public class TutorialDetailActivity extends BaseActivity implements OnClickListener{
	/**
	 * Pixel width that content images are scaled to: screen width minus contentContainer's left
	 * and right margins, computed once in initValue.
	 */
	private int imageWidth;
	DisplayImageOptions contentImageOptions;
	public DisplayImageOptions avatarImageOptions;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Set from outside through setTencent; when present it receives every activity result
	 * forwarded from onActivityResult.
	 */
	private Tencent tencent;
	private TutorialDetail tutorialDetail = null;
	private String tutorialId;
	private String tutorialFromId = "";
	private String tutorialFrom = "";

	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;
	private LayoutInflater footerInflater;

	/**
	 * Backing list shared with noteAdapter; it is replaced wholesale on a first-page load and
	 * mutated in place for appends, edits, removals and upload results.
	 */
	private List<Note> notes = new ArrayList<Note>();
	private NoteListAdapter3 noteAdapter;
	private final int initialCount = 3;
	private int lastOffset;
	private int lastListSize;
	private int noteOffset = 0;
	/**
	 * True while the request in flight is a next-page load, so showNoteList appends instead of
	 * replacing and loadNotes sends the paging cursor.
	 */
	private boolean loadingMore = false;
	/**
	 * Blocks a second praise tap until the current request resolves; cleared on request failure
	 * here, or through setPraisePending.
	 */
	private boolean praisePending;
	private NoteActionListener noteListener = new NoteActionListener(this);

	private LayoutInflater inflater;

	private View headerView;
	private TextView headerTitle;
	private AvatarImageView authorAvatar;
	private TextView authorName;
	private LinearLayout introLayout;
	private TextView introText;
	private LinearLayout contentContainer;
	private TextView dateText;
	private ImageView praiseHeaderIcon;
	private Button praiseCountButton;
	private LinearLayout avatarContainer;
	private TextView noteCountText;

	private RelativeLayout backLayout;
	private RelativeLayout shareLayout;
	private LinearLayout praiseButtonLayout;
	private ImageView praiseIcon;
	private RelativeLayout publishLayout;
	private TextView praiseLabel;
	private PullToRefreshListView noteListView;
	private TextView infoLabel;

	private LinearLayout popupOverlay;

	private GridView popupGrid;
	private Button popupCancelButton;
	private PopupWindow sharePopup;
	/**
	 * Parallel to shareNames by index; createShareAdapter pairs entry i of each, so both arrays
	 * must keep the same length and order.
	 */
	private int[] shareIcons = new int[] { R.drawable.weixin2,
			R.drawable.timeline2, R.drawable.qq2, R.drawable.baoz2 };
	private String[] shareNames = new String[] { "微信好友", "朋友圈", "QQ好友", "新浪微博" };

	private RelativeLayout loadingLayout;
	private RelativeLayout mainLayout;
	private RelativeLayout errorLayout;
	/**
	 * A fresh instance is created and registered in every onResume and unregistered in onPause, so
	 * broadcasts are only handled while the screen is in the foreground.
	 */
	private TutorialDetailActivity.MessageReceiver messageReceiver;
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TutorialDetailActivity");
		MobclickAgent.onPause(this);
		
		// Pairs with the registration in onResume; the receiver is only registered between those
		// two callbacks.
		unregisterReceiver(messageReceiver);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null saved state means the process was recreated; instead of rebuilding this
		// screen from stale state it finishes and restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_tutorial_detail);
			init();
		} else {
			// super.onCreate still has to run before finish, but null is passed so no saved view
			// state is restored into a screen that is closing.
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TutorialDetailActivity"); 
		MobclickAgent.onResume(this);
		messageReceiver = new TutorialDetailActivity.MessageReceiver();
		// Both actions go to the same receiver, which tells them apart by intent action in
		// onReceive.
		IntentFilter filter_failed = new IntentFilter("note_publish_failed");
		IntentFilter filter_successed = new IntentFilter("note_publish_successed");
		registerReceiver(messageReceiver, filter_failed);
		registerReceiver(messageReceiver, filter_successed);
	}


	@Override
	public void initValue() {
		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_tutorial_subject");
		tutorialId = getIntent().getStringExtra(AppConstants.KEY_TUTORIAL_ID);
		tutorialFromId = getIntent().getStringExtra(AppConstants.KEY_TUTORIAL_FROM_ID);
		tutorialFrom = getIntent().getStringExtra(AppConstants.KEY_TUTORIAL_FROM);
		// When no source is given, both source fields become empty strings so the detail request
		// always sends non-null values.
		if (StringUtil.isEmpty(tutorialFrom)) {
			tutorialFrom = "";
			tutorialFromId = "";
		}

		inflater = LayoutInflater.from(this);
		popupOverlay = (LinearLayout) findViewById(R.id.popupOverlay);

		shareLayout = (RelativeLayout) findViewById(R.id.shareLayout);
		backLayout = (RelativeLayout) findViewById(R.id.backLayout);
		noteListView = (PullToRefreshListView) findViewById(R.id.noteListView);
		praiseButtonLayout = (LinearLayout) findViewById(R.id.praiseButtonLayout);
		praiseIcon = (ImageView) findViewById(R.id.praiseIcon);
		publishLayout = (RelativeLayout) findViewById(R.id.publishButton);
		loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayout);
		mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
		praiseLabel = (TextView) findViewById(R.id.praiseLabel);

		// The share entry stays hidden here; only code outside this class (through getShareLayout)
		// can reveal it.
		shareLayout.setVisibility(View.GONE);

		headerView = inflater.inflate(R.layout.layout_note_detail_header, null);
		headerTitle = (TextView) headerView.findViewById(R.id.headerTitle);
		authorAvatar = (AvatarImageView) headerView.findViewById(R.id.authorAvatar);
		authorName = (TextView) headerView.findViewById(R.id.authorName);
		introLayout = (LinearLayout) headerView.findViewById(R.id.introLayout);
		introText = (TextView) headerView.findViewById(R.id.introText);
		contentContainer = (LinearLayout) headerView.findViewById(R.id.contentContainer);
		dateText = (TextView) headerView.findViewById(R.id.dateText);
		praiseHeaderIcon = (ImageView) headerView.findViewById(R.id.praiseHeaderIcon);
		praiseCountButton = (Button) headerView.findViewById(R.id.praiseCount);
		avatarContainer = (LinearLayout) headerView.findViewById(R.id.avatarContainer);
		noteCountText = (TextView) headerView.findViewById(R.id.noteCountText);
		infoLabel = (TextView) headerView.findViewById(R.id.infoLabel);

		// Content images are decoded as RGB_565 with in-sample scaling to keep memory low, and
		// cached in memory and on disk.
		contentImageOptions = new DisplayImageOptions.Builder()
				.showStubImage(2131230728)
				.showImageForEmptyUri(2131230728)
				.showImageOnFail(2131230728).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		avatarImageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.useravatar).showImageForEmptyUri(R.drawable.useravatar)
				.showImageOnFail(R.drawable.useravatar).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentContainer
				.getLayoutParams();
		// Example: a 1080-pixel-wide screen with 30-pixel margins on each side gives imageWidth
		// 1020.
		imageWidth = screenWidth - params.leftMargin - params.rightMargin;

		loadingLayout.setVisibility(View.GONE);
		mainLayout.setVisibility(View.VISIBLE);

		// The header is added before any adapter is set, since older Android versions reject
		// addHeaderView after setAdapter; the adapter itself is only set in showNoteList.
		noteListView.getRefreshableView().addHeaderView(headerView);

		// Starts the async detail request; its callback fills the header and later triggers note
		// loading, so views used by those helpers must already be bound above.
		loadTutorialDetail();

		footerInflater = LayoutInflater.from(myActivity);
		footerView = (LinearLayout) footerInflater.inflate(R.layout.layout_list_footer, null); 
		footerText = (TextView) footerView.findViewById(R.id.footerText);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footerProgress);

		View popupView = getLayoutInflater().inflate(R.layout.popup_share, null);
		popupGrid = (GridView) popupView.findViewById(R.id.popupGrid);
		popupCancelButton = (Button) popupView.findViewById(R.id.popupCancelButton);

		ListAdapter adapter = createShareAdapter();
		popupGrid.setAdapter(adapter);

		sharePopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		sharePopup.setFocusable(true);
		sharePopup.setTouchable(true);
		sharePopup.setOutsideTouchable(true);
		// A non-null background is what lets the popup close on an outside touch on older Android
		// versions, together with setOutsideTouchable.
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setAnimationStyle(R.style.PopupWeixinAnimation);

		popupCancelButton.setOnClickListener(this);
		sharePopup.setTouchInterceptor(new PopupTouchListener(this));
		sharePopup.setOnDismissListener(new PopupDismissListener2(this));
		popupGrid.setOnItemClickListener(new ShareItemClickListener3(this));
	}

	private int selectedNotePosition = 0;

	/**
	 * Remembers which row is being edited so the result for request code 7998 can be written back
	 * to the same index in notes.
	 */
	public void openEditNote(int position) {
		selectedNotePosition = position;
		Intent intent = new Intent(myActivity, EditorNoteActivity.class);
		intent.putExtra(AppConstants.KEY_NOTE, notes.get(selectedNotePosition));
		// Request code 7998 is matched in onActivityResult to merge the edited content back.
		myActivity.startActivityForResult(intent, 7998);
		myActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		praiseButtonLayout.setOnClickListener(this);
		publishLayout.setOnClickListener(this);
		praiseHeaderIcon.setOnClickListener(this);
		praiseCountButton.setOnClickListener(this);
		shareLayout.setOnClickListener(this);

		// Pull-to-refresh and scroll-to-bottom paging are handled by helper classes that drive
		// loadNotes and loadingMore through the static accessors.
		noteListView.setOnRefreshListener(new RefreshListener(this));
		noteListView.setOnScrollListener(new ScrollListener(this));
	}

	/**
	 * Ends the pull-to-refresh animation; called on every showNoteList path except a full page.
	 */
	protected void finishRefresh() {
		noteListView.onRefreshComplete();
	}

	/**
	 * Fires the detail request with the current session, the tutorial id and the optional source
	 * fields; TutorialDetailCallback gets the result.
	 */
	private void loadTutorialDetail() {
	
		TutorialDetailCallback tutorialDetailCallback = new TutorialDetailCallback(myActivity, noteListener);

		try {
			ApplicationUtil.serverProxy.begin_getTutorialDetail(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					GlobalVarUtil.USERINFO.name, tutorialId, tutorialFromId,
					tutorialFrom, TermUtil.getCtx(myActivity),
					tutorialDetailCallback);
		} catch (Exception e) {
			// If the request cannot even be sent, it is tried again after one second through
			// RetryTask posted on mainLayout, rather than showing an error at once.
			mainLayout.postDelayed(new RetryTask(this), 1000);
		}
	}

	/**
	 * Requests one page of notes for reference type "4" and this tutorial id.
	 */
	private void loadNotes() {
		NoteListCallback noteListCallback = new NoteListCallback(myActivity,
				noteListener, loadingMore);
		try {
			// A next-page load sends noteOffset plus the id of the last loaded note as a cursor,
			// so notes must be non-empty here; a first load sends offset 0 and an empty cursor.
			if (loadingMore) {
				ApplicationUtil.serverProxy.begin_getNoteListByData(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "4",
						tutorialId, noteOffset, AppConstants.pageSize,
						notes.get(notes.size() - 1).id, TermUtil.getCtx(myActivity),
						noteListCallback);
			} else {
				ApplicationUtil.serverProxy.begin_getNoteListByData(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "4",
						tutorialId, 0, AppConstants.pageSize, "", TermUtil.getCtx(myActivity),
						noteListCallback);
			}
		} catch (Exception e) {
			// A failure to send only shows a toast; loadingMore and the refresh animation are left
			// as they were.
			ViewUtil.showToast(myContext, AppConstants.MSG_REQUEST_FAILED);
		}
	}

	/**
	 * Asks the server for the opposite of the stored isPraise; the stored flag is not flipped
	 * here, so the result callback is what makes the change stick.
	 */
	private void sendPraise() {
		PraiseCallback praiseCallback = new PraiseCallback(myActivity, noteListener, 0,
				null);
		try {
			ApplicationUtil.serverProxy.begin_praise(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, tutorialId, "2",
					!tutorialDetail.tutorialInfo.isPraise,
					TermUtil.getCtx(myActivity), praiseCallback);
		} catch (Exception e) {
			// On a send failure the pending guard is cleared and the icons are redrawn from the
			// unchanged stored flag, undoing the optimistic render done in onClick.
			praisePending = false;
			renderPraiseCount(tutorialDetail.tutorialInfo.isPraise);
		}
	}

	/**
	 * Shows or hides the share popup at the bottom of the note container, with popupOverlay shown
	 * or hidden alongside it.
	 */
	public void togglePopup() {
		if (sharePopup.isShowing()) {
			popupOverlay.setVisibility(View.GONE);
			sharePopup.dismiss();
		} else {
			popupOverlay.setVisibility(View.VISIBLE);
			sharePopup.showAtLocation((View) findViewById(R.id.activity_note_container),
					Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Builds one map per share target with keys "image" and "name", bound to item_image and
	 * item_name in each grid cell.
	 */
	private ListAdapter createShareAdapter() {
		List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < shareIcons.length; i++) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("image", shareIcons[i]);
			hashMap.put("name", shareNames[i]);
			datas.add(hashMap);
		}
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, datas,
				R.layout.pagetab_share_item, new String[] { "image", "name" },
				new int[] { R.id.item_image, R.id.item_name });
		return simpleAdapter;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded first, for every request code, before this activity's own
		// handling.
		if (tencent != null) {
			tencent.onActivityResult(requestCode, resultCode, data);
		}
		// Cancelled results are ignored, so notes stay unchanged when the editor or publisher is
		// backed out of.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Editor result: only contentItems and ext are copied onto the existing note, and
			// noteType -1 is set on it, so the row keeps its own id and other fields.
			case 7998:
				if (data != null) {
					Note updateNote = (Note) data
							.getSerializableExtra(AppConstants.KEY_NOTE);
					notes.get(selectedNotePosition).contentItems = updateNote.contentItems;
					notes.get(selectedNotePosition).noteType = -1;
					notes.get(selectedNotePosition).ext = updateNote.ext;
					noteAdapter.setData(notes);
				}
				break;
			// Publish result: the new note is shown at once at the top while its upload finishes
			// in the background.
			case 3:
				if (data != null) {
					// The "empty" placeholder that removeNote inserts into an empty list is
					// dropped first so it does not appear next to the new note.
					Iterator<Note> iterator = notes.iterator();
					while (iterator.hasNext()) {
						Note note = iterator.next();
						if (!StringUtil.isEmpty(note.id)) {
							if (note.id.equals("empty")) {
								iterator.remove();
							}
						}
					}
					
					Note newNote = (Note) data.getSerializableExtra(AppConstants.KEY_NOTE);
					String uploadUiId = data.getStringExtra("saveId");
					
					Note note = new Note();
					// The note takes the "saveId" as its id so a later upload broadcast, which
					// carries the same value as "uploadId", can find and update it.
					newNote.id = uploadUiId;
					newNote.noteType = -1;
					
					notes.add(0, newNote);
					noteAdapter.setData(notes);
					// Scrolls to position 2, which counts the list's header rows along with the
					// notes.
					noteListView.getRefreshableView().setSelection(2);
					
					// The counter is bumped locally without reloading the detail; removeNote
					// lowers it the same way.
					tutorialDetail.tutorialInfo.noteCount = tutorialDetail.tutorialInfo.noteCount + 1;
					noteCountText.setText("相关帖子（" + tutorialDetail.tutorialInfo.noteCount + "）");
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLayout:
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
			break;
		case R.id.praiseHeaderIcon:
		case R.id.praiseButtonLayout:
			// When the user's roleCode is 5, a login screen is opened instead of praising; request
			// code 255 is not handled in onActivityResult here.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", hashMap);
				Intent intent = new Intent(myActivity,LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				myActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			} else if (tutorialDetail != null && !praisePending) {
				// Optimistic praise: icons switch to the new state before the request. The count
				// shown is the stored praiseCount, which is not changed here. A repeated tap is
				// ignored until praisePending is cleared.
				praisePending = true;
				renderPraiseCount(!tutorialDetail.tutorialInfo.isPraise);
				sendPraise();
			}
			break;

		case R.id.shareLayout:
			togglePopup();
			break;

		case R.id.publishButton:
			// Same roleCode 5 login path as praise; otherwise publishing needs the loaded detail
			// for its id, title and cover.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("动作", "评论");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", hashMap);
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				myActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			} else if (tutorialDetail != null) {
				Intent intent = new Intent(myActivity, PublishNoteByRefDataActivity.class);
				intent.putExtra(AppConstants.KEY_REF_DATA_TYPE, "4");
				intent.putExtra(AppConstants.KEY_REF_DATA_ID, tutorialDetail.tutorialInfo.id);
				intent.putExtra(AppConstants.KEY_REF_DATA_TITLE, tutorialDetail.tutorialInfo.title);
				intent.putExtra(AppConstants.KEY_REF_DATA_COVER, tutorialDetail.tutorialInfo.cover);
				// Request code 3 brings the new note back to onActivityResult for local insertion.
				myActivity.startActivityForResult(intent, 3);
				myActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
			break;

		case R.id.popupCancelButton:
			if (sharePopup.isShowing()) {
				sharePopup.dismiss();
			}
			break;
			
		case R.id.praiseCount:
			// Opens the full praiser list for this tutorial, using praise data type "2", the same
			// type that sendPraise sends.
			Intent intent = new Intent(this, PraiseUserListActivity.class);
			intent.putExtra(AppConstants.KEY_PRAISE_DATA_ID, tutorialId);
			intent.putExtra(AppConstants.KEY_PRAISE_DATA_TYPE, "2");
			startActivity(intent);
			break;
		}
	}

	/**
	 * Takes one server page. A first page replaces notes and builds a new adapter; a next page is
	 * appended to the existing one.
	 */
	private void showNoteList(List<Note> list, boolean lastPage) {
		if (list.size() > 0 && list != null) {
			if (loadingMore) {
				notes.addAll(list);
				noteAdapter.setData(notes);
			} else {
				notes = list;
				noteAdapter = new NoteListAdapter3(this, notes, tutorialId, popupOverlay, noteListener);
				noteListView.setAdapter(noteAdapter);
			}

			// A page shorter than pageSize is treated as the last: pull-up paging is switched off
			// and, for a next page only, a "no more" footer is added. Example: with pageSize 10, a
			// page of 4 ends paging, while a page of 10 keeps it and removes the footer.
			if (list.size() > 0 && list.size() < AppConstants.pageSize) {
				finishRefresh();
				noteListView.setMode(Mode.PULL_FROM_START);
				if (loadingMore) {
					footerText.setText("没有更多了");
					footerProgress.setVisibility(View.GONE);
					noteListView.getRefreshableView().addFooterView(footerView);
				}
			} else {
				noteListView.onRefreshComplete();
				noteListView.getRefreshableView().removeFooterView(footerView);
			}
		} else {
			// An empty page changes no data and only stops the refresh animation.
			finishRefresh();
		}
	}

	/**
	 * Rebuilds the tutorial body in contentContainer from ordered items. Type "1" is text, "2" an
	 * image, "3" a video cover that opens its video URL on tap. Any other type adds nothing.
	 */
	private void renderContent(List<ContentItem> contentItems) {
		// Clearing first lets this run again on a later detail load without duplicating the
		// content.
		if (contentContainer.getChildCount() != 0) {
			contentContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < contentItems.size(); i++) {
			View view = null;
			if (contentItems.get(i).type.equals("1")) {
				view = inflater.inflate(R.layout.layout_note_detail_content_text,null);
				TextView text = (TextView) view.findViewById(R.id.contentText);
				text.setText(contentItems.get(i).text);
			} else if (contentItems.get(i).type.equals("2")) {
				view = inflater.inflate(R.layout.layout_note_detail_content_image, null);
				ImageView image = (ImageView) view.findViewById(R.id.contentImage);
				// The image is sized to imageWidth and keeps its aspect ratio only when both
				// dimensions are positive. Example: an 800x600 image with imageWidth 1020 gives
				// factor 0.75 and height 765. Otherwise the layout's own size is kept.
				if (contentItems.get(i).image.width > 0
						&& contentItems.get(i).image.height > 0) {
					float factor = (float) contentItems.get(i).image.height
							/ contentItems.get(i).image.width;
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image
							.getLayoutParams();
					params.width = imageWidth;
					params.height = (int) (factor * imageWidth);
					image.setLayoutParams(params);
				}
				imageLoader.displayImage(contentItems.get(i).image.url, image,
						contentImageOptions);
				String url = contentItems.get(i).image.url;
				image.setOnClickListener(new ImageClickListener(this, url));
			} else if (contentItems.get(i).type.equals("3")) {
				view = inflater.inflate(R.layout.layout_widget_video_item, null);
				ImageView image = (ImageView) view.findViewById(R.id.video_cover);
				System.out.println(contentItems.get(i).videoCover.url);
				imageLoader.displayImage(contentItems.get(i).videoCover.url, image,
						contentImageOptions);
				String url = contentItems.get(i).videoUrl;
				System.out.println("url = " + url);
				// The click is set on the whole item view, not only the cover image, so tapping
				// anywhere on the video row opens it.
				view.setOnClickListener(new VideoClickListener(this,url));
			}
			if (view != null) {
				contentContainer.addView(view);
			}
		}
	}

	/**
	 * Shows praiser avatars in one row. Fewer than 7 users are all shown, and 7 or more are cut to
	 * 5. Example: 6 users show 6 avatars, 7 users show 5. This matches updatePraiseVisibility,
	 * which shows the count button only at 7 or more.
	 */
	private void renderAvatars(List<User> list) {
		if (avatarContainer.getChildCount() != 0) {
			avatarContainer.removeAllViews();
		}
		final int column = 5;
		int listSize;
		if (list.size() < column + 2) {
			listSize = list.size();
		} else {
			listSize = column;
		}

		for (int i = 0; i < listSize; i++) {
			View view = inflater.inflate(R.layout.layout_note_detail_avatar_item,null);
			AvatarImageView avatarImg = (AvatarImageView) view
					.findViewById(R.id.avatarImg);
			avatarImg.setBusinessInfo(myActivity, list.get(i).id);

			imageLoader.displayImage(list.get(i).avatar.url, avatarImg,
					avatarImageOptions);
			avatarContainer.addView(view);
		}
	}

	/**
	 * Draws the praised or not-praised state on both the header icon and the bottom bar, and
	 * always writes the stored praiseCount into the count button.
	 */
	private void renderPraiseCount(boolean praise) {
		if (praise) {
			praiseHeaderIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
					R.drawable.notedetail_praise_red));
			praiseIcon.setBackgroundDrawable(myActivity.getResources().getDrawable( R.drawable.notelist_praise_red));
			praiseCountButton.setText(tutorialDetail.tutorialInfo.praiseCount+"");
			praiseLabel.setText("已赞");
		} else {
			praiseHeaderIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
					R.drawable.notedetail_praise_grey));
			praiseIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
					R.drawable.notelist_praise_grey));
			praiseCountButton.setText(tutorialDetail.tutorialInfo.praiseCount+"");
			praiseLabel.setText("赞");
		}
	}

	/**
	 * The count button is shown only when the praise list has 7 or more entries, when
	 * renderAvatars stops showing every praiser.
	 */
	private void updatePraiseVisibility() {
		if(tutorialDetail.praiseList.size() < 7) {
			praiseCountButton.setVisibility(View.GONE);
		} else {
			praiseCountButton.setText(tutorialDetail.tutorialInfo.praiseCount+"");
			praiseCountButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Removes the note at a list index and lowers the note counter, which never goes below zero.
	 */
	public void removeNote(int position) {
		if(tutorialDetail.tutorialInfo.noteCount > 0) {
			tutorialDetail.tutorialInfo.noteCount = tutorialDetail.tutorialInfo.noteCount - 1;
		}
		noteCountText.setText("相关帖子（" + tutorialDetail.tutorialInfo.noteCount+ "）");
		notes.remove(position);
		// An empty list gets a placeholder note with id "empty", and pull-up paging and the footer
		// are turned off. The publish result in onActivityResult strips this placeholder again.
		if(notes.size() == 0) {
			Note note = new Note();
			note.id = "empty";
			notes.add(note);
			noteListView.setMode(Mode.PULL_FROM_START);
			noteListView.getRefreshableView().removeFooterView(footerView);
		}
		noteAdapter.setData(notes);
	}
	
	/**
	 * Patches the note whose id matches the broadcast's "uploadId", the local id given to it when
	 * it was published. Nothing is changed before the first page has created noteAdapter.
	 */
	private class MessageReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(action.equals("note_publish_successed")) {
				if(noteAdapter != null) {
					 String uploadId = intent.getStringExtra("uploadId");
					 Note uploadedNote = (Note)intent.getSerializableExtra("note");
					 // On success the matched row is replaced whole by the server's note with
					 // noteType 0. If several ids match, the last match is the one replaced.
					 uploadedNote.noteType = 0;
					 int updateIndex = -1;
					 for(int i=0; i<notes.size(); i++) {
						 if(notes.get(i).id.equals(uploadId)) {
							 updateIndex = i;
						 }
					 }
					 if(updateIndex >= 0) {
						 notes.remove(updateIndex);
						 notes.add(updateIndex, uploadedNote);
					 }
					 noteAdapter.setData(notes);
				}
			} else if (action.equals("note_publish_failed")) {
				if(noteAdapter != null) {
					String uploadId = intent.getStringExtra("uploadId");
					Note uploadedNote = (Note)intent.getSerializableExtra("note");
					for(int i=0; i<notes.size(); i++) {
						if(notes.get(i).id.equals(uploadId)) {
							// On failure the row stays in place with noteType -2 and the
							// broadcast's content, so it keeps what the user wrote.
							notes.get(i).noteType = -2;
							 notes.get(i).contentItems = uploadedNote.contentItems;
						}
					}
					noteAdapter.setData(notes);
				}
			}
		}
	}

	/**
	 * Static entry points for the handler, listener and callback classes.
	 */
	public static TutorialDetail getTutorialDetail(TutorialDetailActivity activity) {
		return activity.tutorialDetail;
	}

	/**
	 * Written by the detail callback; praise, publish, note counting and praise visibility all
	 * read it and do nothing useful before it is set.
	 */
	public static void setTutorialDetail(TutorialDetailActivity activity, TutorialDetail tutorialDetail) {
		activity.tutorialDetail = tutorialDetail;
	}

	/**
	 * The list arrives untyped from the callback and is passed on as a list of Note.
	 */
	public static void showNoteList(TutorialDetailActivity activity, List list, boolean lastPage) {
		activity.showNoteList(list, lastPage);
	}

	public static void renderAvatars(TutorialDetailActivity activity, List list) {
		activity.renderAvatars(list);
	}

	public static void renderPraiseCount(TutorialDetailActivity activity, boolean praise) {
		activity.renderPraiseCount(praise);
	}

	public static void updatePraiseVisibility(TutorialDetailActivity activity) {
		activity.updatePraiseVisibility();
	}

	public static void loadNotes(TutorialDetailActivity activity) {
		activity.loadNotes();
	}

	public static void loadTutorialDetail(TutorialDetailActivity activity) {
		activity.loadTutorialDetail();
	}

	/**
	 * Read by the paging helpers to avoid starting a second next-page load while one is running,
	 * and to pick the cursor request in loadNotes.
	 */
	public static boolean isLoadingMore(TutorialDetailActivity activity) {
		return activity.loadingMore;
	}

	public static void setLoadingMore(TutorialDetailActivity activity, boolean loadingMore) {
		activity.loadingMore = loadingMore;
	}

	/**
	 * Lets the praise callback reopen the praise button once the server has answered.
	 */
	public static void setPraisePending(TutorialDetailActivity activity, boolean praisePending) {
		activity.praisePending = praisePending;
	}

	public static int getNoteOffset(TutorialDetailActivity activity) {
		return activity.noteOffset;
	}

	/**
	 * Offset sent with next-page requests; keeping it in step with the loaded notes is left to the
	 * callers.
	 */
	public static void setNoteOffset(TutorialDetailActivity activity, int noteOffset) {
		activity.noteOffset = noteOffset;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller are seen by the adapter on
	 * its next setData.
	 */
	public static List getNotes(TutorialDetailActivity activity) {
		return activity.notes;
	}

	public static PullToRefreshListView getNoteListView(TutorialDetailActivity activity) {
		return activity.noteListView;
	}

	public static LinearLayout getPopupOverlay(TutorialDetailActivity activity) {
		return activity.popupOverlay;
	}

	public static PopupWindow getSharePopup(TutorialDetailActivity activity) {
		return activity.sharePopup;
	}

	public static TextView getHeaderTitle(TutorialDetailActivity activity) {
		return activity.headerTitle;
	}

	public static TextView getNoteCountText(TutorialDetailActivity activity) {
		return activity.noteCountText;
	}

	public static RelativeLayout getShareLayout(TutorialDetailActivity activity) {
		return activity.shareLayout;
	}

	public static RelativeLayout getMainLayout(TutorialDetailActivity activity) {
		return activity.mainLayout;
	}

	public static RelativeLayout getErrorLayout(TutorialDetailActivity activity) {
		return activity.errorLayout;
	}

	/**
	 * Stores the instance that onActivityResult forwards results to; until it is set, forwarding
	 * is skipped.
	 */
	public static void setTencent(TutorialDetailActivity activity, Tencent tencent) {
		activity.tencent = tencent;
	}
}

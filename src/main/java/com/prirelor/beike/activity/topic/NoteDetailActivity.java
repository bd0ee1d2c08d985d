/*
 * Shows one community note with its author, topic, referenced item, photos, praise summary and a
 * paged comment list, and lets the user praise, comment, edit, copy, report, share or retry a
 * failed publish. initValue builds the header, the footer and two popup menus, then posts a
 * delayed handler message that starts loading. Network requests from fetchNoteDetail, loadComments
 * and togglePraise return through callback objects that share one NoteDetailHandler. The static
 * accessors at the bottom let those helper classes read and change this activity's views,
 * noteDetail, comments paging and loading flag. A negative noteType marks a note whose publish is
 * pending or failed, and most actions do nothing for it.
 */
package com.prirelor.beike.activity.topic;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.prirelor.beike.R;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.Utils;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.CommentActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recommand.user.PraiseUserListActivity;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Comment;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.NoteDetail;
import com.prirelor.beikeInterface.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.NoteMenuTouchListener;
import unnamed.NoteMenuDismissListener;
import unnamed.ShareCancelListener;
import unnamed.ShareTouchListener;
import unnamed.ShareDismissListener;
import unnamed.ShareItemClickListener;
import unnamed.NoteRefreshListener;
import unnamed.ImageLoadProgressListener;
import unnamed.NoteDetailHandler;
import unnamed.CommentAdapter;
import unnamed.NoteCommentListCallback;
import unnamed.NoteDetailCallback;
import unnamed.PraiseCallback;
import unnamed.RetryNoteTask;
import com.prirelor.beike.util.AnimationUnit;
import unnamed.RefDataOpener;
import unnamed.AppConstants;
import unnamed.HintDialog;
import unnamed.NoteTextFormatter;

/**
 * One onClick switch on the view id handles every view registered in bindEvent, whether it lives
 * in the activity layout, the list header or the more-menu popup.
 */
public class NoteDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout backButton;
	private RelativeLayout emptyLayout;
	private RelativeLayout loadingLayout;
	private RelativeLayout reloadLayout;
	private PullToRefreshListView listView;
	private LinearLayout praiseLayout;
	private ImageView praiseIcon;
	private LinearLayout commentLayout;
	private RelativeLayout moreLayout;
	private LinearLayout popupContainer;
	private TextView praiseText;
	private RelativeLayout shareButton;
	private LinearLayout bottomLayout;

	private View headerView;
	private AvatarImageView avatarView;
	private TextView nicknameText;
	private TextView dateText;
	private TextView summaryText;
	private LinearLayout imagesLayout;
	private TextView levelText;

	private TextView praiseCountText;
	private ImageView praiseIconTop;
	private LinearLayout praiseAvatarsLayout;
	private Button praiseCountButton;

	private TextView commentCountText;

	private LinearLayout topicLayout;
	private ImageView topicCoverView;
	private TextView topicTitleText;

	private LinearLayout refLayout;
	private ImageView refImage;
	private TextView refTypeText;
	private TextView refNameText;

	DisplayImageOptions coverOptions;
	DisplayImageOptions avatarOptions;
	/**
	 * Read from the "noteId" intent extra in initValue and sent with every detail, comment and
	 * praise request.
	 */
	private String noteId;
	private LayoutInflater inflater;
	private PopupWindow morePopup;
	private PopupWindow sharePopup;
	/**
	 * Shared with the request callbacks and the comment adapter, so their results come back to
	 * this activity on the UI thread.
	 */
	private NoteDetailHandler handler = new NoteDetailHandler(this);
	/**
	 * Stays null until setNoteDetail is called; onClick, removeComment and onActivityResult all
	 * read noteInfo from it.
	 */
	private NoteDetail noteDetail = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Backing list for commentAdapter. A fresh load replaces it, load-more appends to it, and
	 * replaceCommentId, removeComment and onActivityResult edit it in place, each followed by
	 * setComments.
	 */
	private List<Comment> comments = new ArrayList<Comment>();
	/**
	 * Offset for the next load-more page; changed only through setCommentLoadedCount.
	 */
	private int commentLoadedCount = 0;
	private LayoutInflater footerInflater;
	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;
	/**
	 * Read and written only through isLoadingMore and setLoadingMore.
	 */
	private boolean loadingMore = false;
	private CommentAdapter commentAdapter;
	private RelativeLayout popupCancel;
	private RelativeLayout popupDelete;
	private RelativeLayout popupReport;
	private RelativeLayout popupCopy;
	private RelativeLayout popupEdit;
	/**
	 * Screen width minus the side margins of imagesLayout, computed in initValue; renderNoteDetail
	 * sizes each photo to it.
	 */
	private int imageWidth;
	private LinearLayout normalStatusLayout;
	private LinearLayout failedStatusLayout;
	private LinearLayout retryLayout;
	private TextView statusText;
	private RelativeLayout retryButton;

	private Tencent tencent;
	/**
	 * Request code for CommentActivity. It is a final field with a constant initializer, so it can
	 * serve as a case label in onActivityResult.
	 */
	private final int commentRequestCode = 0xffff;

	private GridView shareGrid;
	private Button shareCancel;
	/**
	 * Paired by index with shareLabels in createShareAdapter, which loops over this array's
	 * length, so shareLabels must be at least as long.
	 */
	private int[] shareIcons = { 2130837921, 2130837918, 2130837919,
			2130837920 };
	private String[] shareLabels = { "微信好友", "朋友圈", "QQ好友", "新浪微博", };
	/**
	 * A new receiver is created and registered in each onResume and unregistered in onPause, so it
	 * only receives broadcasts while the screen is resumed.
	 */
	private NoteDetailActivity$MessageReceiver messageReceiver;
	/**
	 * From the FROM_PUBLISH intent extra; when true, tapping the topic closes this screen instead
	 * of opening the topic.
	 */
	private boolean fromPublish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh start builds the screen. When the system recreates the activity from saved
		// state, it finishes and restarts at LaunchActivity instead of restoring.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(2130903097);

			init();
		} else {
			// Passing null means no saved view state is restored into a screen that is about to
			// finish.
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	/**
	 * Comments added locally get a temporary id and commentType -1 in onActivityResult. This swaps
	 * in the server id and sets type 0 on every match; for example, temp id "t1" becomes the
	 * returned comment's id.
	 */
	private void replaceCommentId(String tempId, Comment comment) {
		for (int i = 0; i < comments.size(); i++) {
			if (comments.get(i).id.equals(tempId)) {
				comments.get(i).id = comment.id;
				comments.get(i).commentType = 0;
			}
		}
		commentAdapter.setComments(comments);
	}

	/**
	 * Can run many times (after a load, a retry or an edit), so it first clears the photo views
	 * from any earlier call before rebinding every header field.
	 */
	private void renderNoteDetail(NoteDetail noteDetail) {
		if (imagesLayout.getChildCount() != 0) {
			imagesLayout.removeAllViews();
		}
		// noteType 0 or above shows the normal status. -1 shows the status text without retry, and
		// -2 shows the retry control. Other negative values show the failed layout but leave those
		// two children as they were.
		if (noteDetail.noteInfo.noteType >= 0) {
			normalStatusLayout.setVisibility(View.VISIBLE);
			failedStatusLayout.setVisibility(View.GONE);
		} else {
			normalStatusLayout.setVisibility(View.GONE);
			failedStatusLayout.setVisibility(View.VISIBLE);

			if (noteDetail.noteInfo.noteType == -1) {
				retryLayout.setVisibility(View.GONE);
				statusText.setVisibility(View.VISIBLE);
			} else if (noteDetail.noteInfo.noteType == -2) {
				retryLayout.setVisibility(View.VISIBLE);
				statusText.setVisibility(View.GONE);
			}
		}
		levelText.setText("Lv" + noteDetail.noteInfo.creator.level);
		avatarView.setBusinessInfo(myActivity, noteDetail.noteInfo.creator.id);
		imageLoader.displayImage(noteDetail.noteInfo.creator.avatar.url,
				avatarView, avatarOptions);
		nicknameText.setText(noteDetail.noteInfo.creator.name);
		imageLoader.displayImage(noteDetail.noteInfo.topicCover.url,
				topicCoverView, coverOptions);
		topicTitleText.setText(noteDetail.noteInfo.topicTitle);
		// The reference row is shown by default. Types "1", "4", "9", "10", "8", "2", "3" and "5"
		// each get a fixed label, and any other type hides the row.
		refLayout.setVisibility(View.VISIBLE);
		if (noteDetail.noteInfo.refDataInfo.type.equals("1")) {
			refTypeText.setText("配方");
			refNameText.setText(noteDetail.noteInfo.refDataInfo.name);
		} else if (noteDetail.noteInfo.refDataInfo.type.equals("4")) {
			refTypeText.setText("教程");
			refNameText.setText(noteDetail.noteInfo.refDataInfo.name);
		} else if (noteDetail.noteInfo.refDataInfo.type.equals("9")) {
			refTypeText.setText("原料");
			refNameText.setText(noteDetail.noteInfo.refDataInfo.name);
		} else if (noteDetail.noteInfo.refDataInfo.type.equals("10")) {
			refTypeText.setText("用具");
			refNameText.setText(noteDetail.noteInfo.refDataInfo.name);
		} else if (noteDetail.noteInfo.refDataInfo.type.equals("8")) {
			refTypeText.setText("链接");
			// A link with an empty name shows the link label itself as its title.
			String title = !StringUtil.isEmpty(noteDetail.noteInfo.refDataInfo.name) ? noteDetail.noteInfo.refDataInfo.name
					: "链接";
			refNameText.setText(title);
		} else if (noteDetail.noteInfo.refDataInfo.type.equals("2")) {
			refTypeText.setText("配方分类");
			refNameText.setText(noteDetail.noteInfo.refDataInfo.name);
		} else if (noteDetail.noteInfo.refDataInfo.type.equals("3")) {
			refTypeText.setText("配方专题");
			refNameText.setText(noteDetail.noteInfo.refDataInfo.name);
		} else if (noteDetail.noteInfo.refDataInfo.type.equals("5")) {
			refTypeText.setText("教程专题");
			refNameText.setText(noteDetail.noteInfo.refDataInfo.name);
		} else {
			refLayout.setVisibility(View.GONE);
		}

		// Links and tutorials fall back to a default image when none is given
		if (noteDetail.noteInfo.refDataInfo.images != null
				&& noteDetail.noteInfo.refDataInfo.images.size() > 0) {
			// The first reference image is used when its url is non-empty. Otherwise only types
			// "8" and "4" get a default, and other types leave refImage unchanged.
			if (!StringUtil
					.isEmpty(noteDetail.noteInfo.refDataInfo.images.get(0).url)) {
				imageLoader.displayImage(
						noteDetail.noteInfo.refDataInfo.images.get(0).url,
						refImage, coverOptions);
			} else {
				if (noteDetail.noteInfo.refDataInfo.type.equals("8")) {
					imageLoader.displayImage(AppConstants.ext, refImage,
							coverOptions);
				} else if (noteDetail.noteInfo.refDataInfo.type.equals("4")) {
					imageLoader.displayImage(AppConstants.DEFAULT_TUTORIAL_IMAGE, refImage,
							coverOptions);
				}
			}
		} else {
			if (noteDetail.noteInfo.refDataInfo.type.equals("8")) {
				imageLoader.displayImage(AppConstants.ext, refImage,
						coverOptions);
			} else if (noteDetail.noteInfo.refDataInfo.type.equals("4")) {
				imageLoader.displayImage(AppConstants.DEFAULT_TUTORIAL_IMAGE, refImage,
						coverOptions);
			}
		}

		// A createDt that fails to parse leaves the date text empty rather than stopping the
		// render.
		String createDate = "";
		try {
			createDate = formatCreateTime(noteDetail.noteInfo.createDt);
		} catch (Exception e) {
		}
		String content = NoteTextFormatter.getText(noteDetail.noteInfo);
		List<FileInfo> photos = NoteTextFormatter.getImages(noteDetail.noteInfo);
		dateText.setText(createDate);
		summaryText.setText(content);
		// Each photo inflates its own view with its own progress bar, which is passed to the load
		// listener for that photo.
		for (int i = 0; i < photos.size(); i++) {
			View view = inflater.inflate(2130903159, null);
			ImageView photoImage = (ImageView) view
					.findViewById(R.id.note_image);
			ProgressBar progress = (ProgressBar) view
					.findViewById(R.id.progress);
			// With both dimensions known, height is imageWidth scaled by height/width. For
			// example, a photo 800 wide and 600 high with imageWidth 1000 gives scale 0.75 and 750
			// px. Photos without sizes keep their XML layout size.
			if (photos.get(i).width > 0 && photos.get(i).height > 0) {
				float scale = (float) photos.get(i).height
						/ (float) photos.get(i).width;
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) photoImage
						.getLayoutParams();
				layoutParams.width = imageWidth;
				layoutParams.height = (int) (scale * imageWidth);
				photoImage.setLayoutParams(layoutParams);
				photoImage.setBackgroundColor(myActivity.getResources().getColor(
						2131230819));
			}
			imageLoader.displayImage(photos.get(i).url, photoImage,
					new ImageLoadProgressListener(this, progress));
			imagesLayout.addView(view);
		}
		praiseCountText
				.setText(noteDetail.noteInfo.praiseCount + "人赞过");
		// The count shows exactly below 1000 and as "999+" from 1000. The button appears only from
		// 7 praises, the same threshold at which renderPraiseAvatars limits itself to five
		// avatars.
		if (noteDetail.noteInfo.praiseCount < 1000) {
			praiseCountButton.setText(noteDetail.noteInfo.praiseCount + "");
		} else {
			praiseCountButton.setText("999+");
		}
		if (noteDetail.noteInfo.praiseCount < 7) {
			praiseCountButton.setVisibility(View.GONE);
		} else {
			praiseCountButton.setVisibility(View.VISIBLE);
		}
		commentCountText.setText(noteDetail.noteInfo.commentCount
				+ "条评论");
	}

	private void renderPraiseAvatars(List<User> users) {
		if (praiseAvatarsLayout.getChildCount() != 0) {
			praiseAvatarsLayout.removeAllViews();
		}
		// Fewer than 7 users are all shown, so at most 6 avatars. With 7 or more, only 5 are shown
		// and the count button takes the remaining space; for example, 6 users show 6 avatars and
		// 7 users show 5.
		int length = users.size() < 7 ? users.size() : 5;
		for (int i = 0; i < length; i++) {
			View view = inflater.inflate(2130903176, null);
			AvatarImageView avatarView = (AvatarImageView) view
					.findViewById(R.id.follower_avatar);
			avatarView.setBusinessInfo(myActivity, users.get(i).id);
			imageLoader.displayImage(users.get(i).avatar.url, avatarView,
					avatarOptions);
			praiseAvatarsLayout.addView(view);
		}
	}

	/**
	 * A null or empty page only ends the refresh indicator; the list, adapter and footer stay as
	 * they are.
	 */
	private void renderComments(List<Comment> commentList, boolean loadMore) {
		if (commentList == null || commentList.size() == 0) {
			listView.onRefreshComplete();
			return;
		}
		// Load-more appends and refreshes the existing adapter. A fresh load replaces the list and
		// builds a new adapter around it, which is why the other methods can mutate comments and
		// call setComments.
		if (loadMore) {
			comments.addAll(commentList);
			commentAdapter.setComments(comments);
		} else {
			comments = commentList;
			commentAdapter = new CommentAdapter(comments, myActivity, handler, noteId,
					popupContainer);
			listView.setAdapter(commentAdapter);
			listView.onRefreshComplete();
		}
		// A page shorter than PAGE_COMMENT_COUNT means the last page. Switching to PULL_FROM_START
		// stops pull-to-load-more, and after a load-more the footer shows the end text. A full
		// page removes the footer so pulling from the end can fetch the next page.
		if (commentList.size() >= 0
				&& commentList.size() < AppConstants.PAGE_COMMENT_COUNT) {
			listView.onRefreshComplete();
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (loadMore) {
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				listView.getRefreshableView().addFooterView(footerView);
			}
		} else {
			listView.onRefreshComplete();
			listView.getRefreshableView().removeFooterView(footerView);
		}
	}

	/**
	 * Asynchronous; NoteCommentListCallback receives the page and the loadMore flag. A fresh load
	 * always asks from offset 0, while load-more uses commentLoadedCount, which this method does
	 * not advance.
	 */
	private void loadComments(boolean loadMore) {
		NoteCommentListCallback callback = new NoteCommentListCallback(myActivity, handler,
				loadMore);
		try {
			if (loadMore) {
				ApplicationUtil.serverProxy.begin_getCommentList(
						GlobalVarUtil.USERINFO.sessionId,
						4, noteId,
						GlobalVarUtil.USERINFO.id, commentLoadedCount,
						AppConstants.PAGE_COMMENT_COUNT,
						TermUtil.getCtx(myActivity), callback);
			} else {
				ApplicationUtil.serverProxy.begin_getCommentList(
						GlobalVarUtil.USERINFO.sessionId,
						4, noteId,
						GlobalVarUtil.USERINFO.id, 0,
						AppConstants.PAGE_COMMENT_COUNT,
						TermUtil.getCtx(myActivity), callback);
			}
		} catch (Exception e) {
			// A request that cannot be sent only shows a no-network toast; no retry is scheduled.
			ViewUtil.showToast(this.myContext,
					AppConstants.NETWORK_NO_AVIABLE);
		}
	}

	private void fetchNoteDetail() {
		// The result arrives through NoteDetailCallback using the shared handler.
		NoteDetailCallback callback = new NoteDetailCallback(myActivity, handler);
		try {
			ApplicationUtil.serverProxy.begin_getNoteDetail(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, noteId,
					TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			// If nothing has loaded yet, the loading view is hidden and the reload layout is shown
			// so a tap can retry. If a note is already on screen, it stays and only a toast
			// appears.
			if (noteDetail == null || noteDetail.noteInfo.id == null) {
				AnimationUnit.upHideLoading(loadingLayout);
				reloadLayout.setVisibility(View.VISIBLE);
				ViewUtil.showToast(ApplicationUtil.myContext,
						AppConstants.NETWORK_NO_AVIABLE);
			} else {
				ViewUtil.showToast(ApplicationUtil.myContext,
						AppConstants.NETWORK_NO_AVIABLE);
			}
		}
	}

	private void togglePraise() {
		// The request sends the inverse of isPraise; isPraise itself is not flipped here.
		PraiseCallback callback = new PraiseCallback(myActivity, handler,
				0, null);
		try {
			ApplicationUtil.serverProxy.begin_praise(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, noteId,
					"3",
					noteDetail.noteInfo.isPraise ? false : true,
					TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			// The request could not be sent: restore the previous praise state
			if (noteDetail.noteInfo.isPraise) {
				praiseIconTop.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(2130837607));
				praiseIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
						2130837804));
				praiseText.setText("已赞");
			} else {
				praiseIconTop.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(2130837606));
				praiseIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
						2130837803));
				praiseText.setText("赞");
			}
		}
	}

	/**
	 * Expects createDt as "yyyy-MM-dd HH:mm" in the default time zone and returns a relative
	 * label. An earlier year gives the full date and time. An earlier day this year gives "昨天
	 * HH:mm" for exactly one day back, or "MM-dd HH:mm" for more. Today gives "今天  HH:mm" after 60
	 * minutes, "N分钟前" after 1 minute, or "刚刚" otherwise. Throws ParseException on other formats.
	 */
	public String formatCreateTime(String createDt) throws ParseException {
		System.out.println(createDt);
		String time = new String();
		Calendar calendar = Calendar.getInstance();
		long currentMills = System.currentTimeMillis();
		Date currentDate = new Date(currentMills);
		SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
		SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat minuteFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		SimpleDateFormat fullTimeFormat = new SimpleDateFormat("HH:mm");
		SimpleDateFormat halfTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
		String currentYear = yearFormat.format(currentDate);
		String currentDay = dayFormat.format(currentDate);
		String currentMinute = minuteFormat.format(currentDate);
		// Re-parsing the formatted current year and day yields the start of this year and the
		// start of today, so the comparisons below work at year and day precision.
		Date cDate = yearFormat.parse(currentYear);
		Date cDate2 = dayFormat.parse(currentDay);
		// Parsing with the shorter patterns reads only the leading year or date part of createDt
		// and ignores the rest.
		Date yDate = yearFormat.parse(createDt);
		Date yDate2 = dayFormat.parse(createDt);
		if (cDate.after(yDate)) {
			calendar.setTime(minuteFormat.parse(createDt));
			time = minuteFormat.format(calendar.getTime()) + "";
			System.out.println("1=" + time);
		} else if (cDate2.after(yDate2)) {
			System.out.println("111111");
			calendar.setTime(cDate2);
			long millis2 = calendar.getTimeInMillis();
			calendar.setTime(yDate2);
			long millis = calendar.getTimeInMillis();
			// Both values are midnights, so whole days come from integer division by the
			// milliseconds in a day; a note from the day before gives 1.
			long timeDiff = (millis2 - millis) / (60 * 60 * 1000 * 24);
			if (timeDiff > 1) {
				calendar.setTime(minuteFormat.parse(createDt));
				time = halfTimeFormat.format(calendar.getTime());
			} else {
				calendar.setTime(minuteFormat.parse(createDt));
				time = "昨天" + "  " + fullTimeFormat.format(calendar.getTime());
			}
		} else {
			// Truncating now to the minute matches the precision of createDt. For example, 45
			// minutes apart gives "45分钟前", while 1 minute apart, or a time later today than now,
			// gives "刚刚".
			calendar.setTime(minuteFormat.parse(currentMinute));
			long millis = calendar.getTimeInMillis();
			calendar.setTime(minuteFormat.parse(createDt));
			long millis2 = calendar.getTimeInMillis();
			long timeDiff = (millis - millis2) / (60 * 1000);
			if (timeDiff > 60) {
				calendar.setTime(minuteFormat.parse(createDt));
				time = "今天" + "  " + fullTimeFormat.format(calendar.getTime());
			} else if (timeDiff > 1) {
				String t = String.valueOf((int) timeDiff);
				time = t + "分钟前";
			} else {
				time = "刚刚";
			}
		}
		return time;
	}

	@Override
	public void initValue() {
		// Records an analytics event each time the screen is set up.
		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_note_detail");
		fromPublish = this.getIntent().getBooleanExtra(AppConstants.FROM_PUBLISH, false);
		inflater = LayoutInflater.from(myActivity);
		noteId = getIntent().getStringExtra("noteId");
		// One placeholder serves as stub, empty-url and failure image. RGB_565 stores two bytes
		// per pixel, and in-sample scaling decodes large images at reduced size.
		coverOptions = new DisplayImageOptions.Builder()
				.showStubImage(2131230819)
				.showImageForEmptyUri(2131230819)
				.showImageOnFail(2131230819)
				.cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
		avatarOptions = new DisplayImageOptions.Builder()
				.showStubImage(2130837805)
				.showImageForEmptyUri(2130837805)
				.showImageOnFail(2130837805).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		backButton = (RelativeLayout) findViewById(R.id.back_button);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		reloadLayout = (RelativeLayout) findViewById(R.id.reload_layout);
		listView = (PullToRefreshListView) findViewById(R.id.list);

		praiseLayout = (LinearLayout) findViewById(R.id.praise_layout);
		praiseIcon = (ImageView) findViewById(R.id.praise_icon);
		commentLayout = (LinearLayout) findViewById(R.id.comment_layout);
		moreLayout = (RelativeLayout) findViewById(R.id.more_layout);
		popupContainer = (LinearLayout) findViewById(R.id.popup_container);
		praiseText = (TextView) findViewById(R.id.praise_text);
		shareButton = (RelativeLayout) findViewById(R.id.share_button);
		bottomLayout = (LinearLayout) findViewById(R.id.bootom_layout);

		// The bottom bar and share button start hidden; getBottomLayout and getShareButton expose
		// them to code that can show them.
		bottomLayout.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);

		// The header is inflated without a parent and only attached as a list header further down,
		// so all its views are found through headerView, not the activity.
		headerView = inflater.inflate(2130903158, null);
		refLayout = (LinearLayout) headerView
				.findViewById(R.id.note_ref_layout);
		refNameText = (TextView) headerView.findViewById(R.id.note_ref_name);
		levelText = (TextView) headerView.findViewById(R.id.note_level);
		avatarView = (AvatarImageView) headerView
				.findViewById(R.id.note_avatar);
		nicknameText = (TextView) headerView.findViewById(R.id.note_nickname);
		dateText = (TextView) headerView.findViewById(R.id.note_date);
		summaryText = (TextView) headerView.findViewById(R.id.note_text);
		imagesLayout = (LinearLayout) headerView
				.findViewById(R.id.note_images_layout);

		praiseCountText = (TextView) headerView
				.findViewById(R.id.note_praise_count);
		praiseIconTop = (ImageView) headerView
				.findViewById(R.id.note_praise_icon);
		praiseAvatarsLayout = (LinearLayout) headerView
				.findViewById(R.id.note_praise_avatars_layout);
		praiseCountButton = (Button) headerView
				.findViewById(R.id.note_praise_count_button);

		commentCountText = (TextView) headerView
				.findViewById(R.id.note_comment_size);

		topicLayout = (LinearLayout) headerView
				.findViewById(R.id.note_topic_layout);
		topicCoverView = (ImageView) headerView
				.findViewById(R.id.note_topic_cover);
		topicTitleText = (TextView) headerView
				.findViewById(R.id.note_topic_title);
		refImage = (ImageView) headerView.findViewById(R.id.note_ref_img);
		refTypeText = (TextView) headerView.findViewById(R.id.note_ref_type);

		failedStatusLayout = (LinearLayout) headerView
				.findViewById(R.id.note_failed_status_layout);
		retryLayout = (LinearLayout) headerView
				.findViewById(R.id.note_ret_layout);
		statusText = (TextView) headerView
				.findViewById(R.id.note_publish_status);
		normalStatusLayout = (LinearLayout) headerView
				.findViewById(R.id.note_normal_status_layout);
		retryButton = (RelativeLayout) headerView
				.findViewById(R.id.note_retry_button);

		// The footer is not attached here; renderComments and removeComment add and remove it as
		// paging state changes.
		footerInflater = LayoutInflater.from(myActivity);
		footerView = (LinearLayout) footerInflater.inflate(
				2130903203, null);
		footerText = (TextView) footerView.findViewById(R.id.more);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.more_prog);
		listView.getRefreshableView().addHeaderView(headerView);
		AnimationUnit.downShowLoading(loadingLayout);
		emptyLayout.setVisibility(View.GONE);
		reloadLayout.setVisibility(View.GONE);

		// Images fill the width of the images layout
		DisplayMetrics metric = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int screenWidth = metric.widthPixels;
		// imagesLayout is a child inside the header, so its LinearLayout params carry the XML
		// margins even though the header has no parent yet. For example, a 1080 px screen with 15
		// px margins on each side gives an imageWidth of 1050.
		LinearLayout.LayoutParams imagesLayoutParams = (LinearLayout.LayoutParams) imagesLayout
				.getLayoutParams();
		int leftMargin = imagesLayoutParams.leftMargin;
		int rightMargin = imagesLayoutParams.rightMargin;
		imageWidth = screenWidth - leftMargin - rightMargin;

		// Loading starts through the same delayed handler message the reload tap sends, not by a
		// direct call.
		handler.sendEmptyMessageDelayed(888888, 500);

		View layout = getLayoutInflater().inflate(2130903293,
				null);
		popupCancel = (RelativeLayout) layout.findViewById(R.id.popup_cancel);
		popupDelete = (RelativeLayout) layout.findViewById(R.id.popup_delete);
		popupEdit = (RelativeLayout) layout.findViewById(R.id.popup_edit);
		popupReport = (RelativeLayout) layout.findViewById(R.id.popup_report);
		popupCopy = (RelativeLayout) layout.findViewById(R.id.popup_copy);
		
		// The delete row is always hidden in this screen's menu.
		popupDelete.setVisibility(View.GONE);

		// Focusable and outside-touchable with a non-null background, so taps outside the popup
		// and the back key dismiss it.
		morePopup = new PopupWindow(layout,
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT);
		morePopup.setFocusable(true);
		morePopup.setTouchable(true);
		morePopup.setOutsideTouchable(true);
		morePopup.setBackgroundDrawable(new BitmapDrawable());
		morePopup.setAnimationStyle(2131099662);

		// Touch and dismiss handling live in separate listener classes that receive this activity.
		morePopup.setTouchInterceptor(new NoteMenuTouchListener(this));
		morePopup.setOnDismissListener(new NoteMenuDismissListener(this));

		View shareLayout = getLayoutInflater().inflate(
				2130903295, null);
		shareGrid = (GridView) shareLayout.findViewById(R.id.share_grid);
		shareCancel = (Button) shareLayout.findViewById(R.id.share_cancel);

		// Built from the paired shareIcons and shareLabels arrays.
		ListAdapter shareAdapter = createShareAdapter();
		shareGrid.setAdapter(shareAdapter);

		sharePopup = new PopupWindow(shareLayout,
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT);
		sharePopup.setFocusable(true);
		sharePopup.setTouchable(true);
		sharePopup.setOutsideTouchable(true);
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setAnimationStyle(2131099662);

		shareCancel.setOnClickListener(new ShareCancelListener(this));
		sharePopup.setTouchInterceptor(new ShareTouchListener(this));
		sharePopup.setOnDismissListener(new ShareDismissListener(this));
		shareGrid.setOnItemClickListener(new ShareItemClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NoteDetailActivity");
		MobclickAgent.onPause(this);
		// Pairs with the registration in onResume; each pause drops the receiver created by the
		// last resume.
		unregisterReceiver(messageReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("NoteDetailActivity");
		MobclickAgent.onResume(this);
		// One receiver instance is registered under three separate filters, covering note publish
		// failure, note publish success and comment publish success.
		IntentFilter failedFilter = new IntentFilter(
				"note_publish_failed");
		IntentFilter successedFilter = new IntentFilter(
				"note_publish_successed");
		IntentFilter commentFilter = new IntentFilter(
				"comment_publish_successed");
		messageReceiver = new NoteDetailActivity$MessageReceiver(this);
		registerReceiver(messageReceiver, commentFilter);
		registerReceiver(messageReceiver, failedFilter);
		registerReceiver(messageReceiver, successedFilter);
	}

	@Override
	public void bindEvent() {
		// Every view here goes through this class's onClick; pull-to-refresh goes to
		// NoteRefreshListener.
		backButton.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
		reloadLayout.setOnClickListener(this);
		praiseIconTop.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		praiseLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		praiseCountButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		refLayout.setOnClickListener(this);
		topicLayout.setOnClickListener(this);
		popupEdit.setOnClickListener(this);
		popupCancel.setOnClickListener(this);
		popupReport.setOnClickListener(this);
		popupCopy.setOnClickListener(this);
		retryButton.setOnClickListener(this);
		listView.setOnRefreshListener(new NoteRefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			myActivity.finish();
			overridePendingTransition(2130968584, 2130968590);
			break;
		// Reload repeats the initial path: show the loading view, hide reload, and post the same
		// delayed message as initValue.
		case R.id.reload_layout:
			AnimationUnit.downShowLoading(loadingLayout);
			reloadLayout.setVisibility(View.GONE);
			handler.sendEmptyMessageDelayed(888888, 500);
			break;
		case R.id.more_layout:
			// Pending or failed notes get no menu.
			if (noteDetail.noteInfo.noteType < 0) {
				break;
			}
			if (morePopup.isShowing()) {
				// popupContainer is shown while a popup is open and hidden when it closes.
				popupContainer.setVisibility(View.GONE);
				morePopup.dismiss();
			} else {
				// Only the creator may edit the note
				if (noteDetail.noteInfo.creator.id
						.equals(GlobalVarUtil.USERINFO.id)) {
					popupEdit.setVisibility(View.VISIBLE);
				} else {
					popupEdit.setVisibility(View.GONE);
				}
				popupContainer.setVisibility(View.VISIBLE);
				morePopup.showAtLocation((View) this.findViewById(R.id.main_view),
						Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.popup_edit:
			if (morePopup.isShowing()) {
				morePopup.dismiss();
			}
			// Result code 7998 is handled in onActivityResult, which takes the edited note from
			// the result.
			Intent editIntent = new Intent(myActivity, EditorNoteActivity.class);
			editIntent.putExtra(AppConstants.NOTE_KEY, noteDetail.noteInfo);
			myActivity.startActivityForResult(editIntent, 7998);
			myActivity.overridePendingTransition(2130968583,
					2130968586);
			break;
		case R.id.popup_copy:
			if (morePopup.isShowing()) {
				morePopup.dismiss();
			}
			String content = NoteTextFormatter.getText(noteDetail.noteInfo);
			// Copies the same formatted text that the header shows.
			Utils.copy(content, myActivity);
			ViewUtil.showToast(myActivity, "已复制到剪切板");
			break;
		case R.id.popup_report:
			if (morePopup.isShowing()) {
				morePopup.dismiss();
			}
			Intent reportIntent = new Intent(myActivity, ReportActivity.class);
			reportIntent.putExtra("dataId", noteDetail.noteInfo.id);
			reportIntent.putExtra("dataType", "3");
			myActivity.startActivity(reportIntent);
			myActivity.overridePendingTransition(2130968583,
					2130968586);
			break;
		case R.id.popup_cancel:
			if (morePopup.isShowing()) {
				morePopup.dismiss();
			}
			break;
		case R.id.comment_layout:
			if (noteDetail.noteInfo.noteType < 0) {
				break;
			}
			// roleCode 5 is sent to login with request code 255 instead of opening the comment
			// editor.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				String refName = NoteTextFormatter.getText(noteDetail.noteInfo);
				List<FileInfo> photos = NoteTextFormatter.getImages(noteDetail.noteInfo);
				Intent intent = new Intent(myActivity, CommentActivity.class);
				intent.putExtra("type", 4);
				intent.putExtra("contentId", noteDetail.noteInfo.id);
				intent.putExtra("refDataId", noteDetail.noteInfo.id);
				intent.putExtra("refDataName", refName);
				if (photos != null && photos.size() > 0) {
					intent.putExtra("refDataFileInfo", photos.get(0));
				} else {
					// A blank FileInfo is passed when the note has no photos, so the extra is
					// always present.
					intent.putExtra("refDataFileInfo", new FileInfo());
				}
				myActivity.startActivityForResult(intent, commentRequestCode);
				myActivity.overridePendingTransition(2130968583,
						2130968586);
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "评论");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);

				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				myActivity.overridePendingTransition(2130968585,
						2130968589);
			}
			break;
		case R.id.praise_layout:
		case R.id.note_praise_icon:
			if (noteDetail.noteInfo.noteType < 0) {
				break;
			}
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				// Both praise views are disabled so a second tap cannot start another request
				// while this one runs.
				praiseIconTop.setClickable(false);
				praiseLayout.setClickable(false);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("页面", "帖子详情");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
				// Show the new praise state before the request completes
				if (noteDetail.noteInfo.isPraise) {
					praiseIconTop.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(2130837606));
					praiseIcon.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(2130837803));
					praiseText.setText("赞");
				} else {
					praiseIconTop.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(2130837607));
					praiseIcon
							.setBackgroundDrawable(myActivity.getResources()
									.getDrawable(
											2130837804));
					praiseText.setText("已赞");
				}
				// isPraise is unchanged at this point, so togglePraise sends its inverse and can
				// put the old icons back if sending fails.
				togglePraise();
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);

				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				myActivity.overridePendingTransition(2130968585,
						2130968589);
			}
			break;
		case R.id.note_praise_count_button:
			if (noteDetail.noteInfo.noteType < 0) {
				break;
			}
			// Opens the list of users who praised this note, with data type "3".
			Intent intent = new Intent(this, PraiseUserListActivity.class);
			intent.putExtra(AppConstants.CONTENT_COMMUNITY_DATA_ID,
					noteDetail.noteInfo.id);
			intent.putExtra(AppConstants.CONTENT_COMMUNITY_DATA_TYPE,
					"3");
			startActivity(intent);
			myActivity.overridePendingTransition(2130968585,
					2130968589);
			break;
		case R.id.share_button:
			if (noteDetail.noteInfo.noteType < 0) {
				break;
			}
			toggleShareMenu();
			break;
		case R.id.note_topic_layout:
			// When this screen was opened right after publishing, tapping the topic simply closes
			// it.
			if(fromPublish) {
				myActivity.finish();
				myActivity.overridePendingTransition(2130968584,
						2130968590);
				break;
			}
			// A note tied to a city, viewed while the app has no city code, shows a hint dialog
			// instead of opening the topic.
			if(!StringUtil.isEmpty(noteDetail.noteInfo.cityCode) && StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
				new HintDialog(myActivity, 2131099660,
						2130903046).show();
			} else {
				Intent intent2 = new Intent(myActivity, TopicDetailActivity.class);
				intent2.putExtra(AppConstants.TOPIC_ID_KEY,
						noteDetail.noteInfo.topicId);
				intent2.putExtra(AppConstants.TOPIC_TITLE_KEY,
						noteDetail.noteInfo.topicTitle);
				myActivity.startActivity(intent2);
				myActivity.overridePendingTransition(2130968585,
						2130968589);
			}
			break;
		case R.id.note_retry_button:
			// Setting -1 before re-rendering makes the header show the pending status and hide the
			// retry control while RetryNoteTask runs on its own thread.
			noteDetail.noteInfo.noteType = -1;
			RetryNoteTask task = new RetryNoteTask(noteDetail.noteInfo.id,
					noteDetail.noteInfo, 1, myActivity);
			Thread thread = new Thread(task);
			thread.start();
			renderNoteDetail(noteDetail);
			break;
		case R.id.note_ref_layout:
			// RefDataOpener opens the referenced item described by refDataInfo.
			RefDataOpener.open(noteDetail.noteInfo.refDataInfo, myActivity);
			break;
		}
	}

	/**
	 * Shows or hides the share popup anchored at the bottom of main_view, keeping popupContainer's
	 * visibility in step with it.
	 */
	public void toggleShareMenu() {
		if (sharePopup.isShowing()) {
			popupContainer.setVisibility(View.GONE);
			sharePopup.dismiss();
		} else {
			popupContainer.setVisibility(View.VISIBLE);
			sharePopup.showAtLocation((View) this.findViewById(R.id.main_view),
					Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Each grid item maps the "image" and "name" keys to R.id.image and R.id.text, one item per
	 * shareIcons entry.
	 */
	private ListAdapter createShareAdapter() {
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < shareIcons.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("image", shareIcons[i]);
			item.put("name", shareLabels[i]);
			data.add(item);
		}
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, data,
				2130903304, new String[] { "image", "name" },
				new int[] { R.id.image, R.id.text });
		return simpleAdapter;
	}

	/**
	 * The static methods from here on expose private members to other classes; each one forwards
	 * to an instance method or reads or writes one field.
	 */
	public static void loadNoteDetail(NoteDetailActivity activity) {
		activity.fetchNoteDetail();
	}

	public static void loadComments(NoteDetailActivity activity, boolean loadMore) {
		activity.loadComments(loadMore);
	}

	public static void refreshNoteDetail(NoteDetailActivity activity,
			NoteDetail noteDetail) {
		activity.renderNoteDetail(noteDetail);
	}

	static void replaceCommentId(NoteDetailActivity activity, String tempId,
			Comment comment) {
		activity.replaceCommentId(tempId, comment);
	}

	/**
	 * The raw List is passed straight to renderComments, so its elements must be Comment.
	 */
	public static void showComments(NoteDetailActivity activity,
			List commentList, boolean loadMore) {
		activity.renderComments(commentList, loadMore);
	}

	/**
	 * The raw List must hold User elements for renderPraiseAvatars.
	 */
	public static void showPraiseAvatars(NoteDetailActivity activity,
			List userList) {
		activity.renderPraiseAvatars(userList);
	}

	public static RelativeLayout getReloadLayout(NoteDetailActivity activity) {
		return activity.reloadLayout;
	}

	public static RelativeLayout getEmptyLayout(NoteDetailActivity activity) {
		return activity.emptyLayout;
	}

	public static NoteDetail getNoteDetail(NoteDetailActivity activity) {
		return activity.noteDetail;
	}

	public static Activity getActivity(NoteDetailActivity activity) {
		return activity.myActivity;
	}

	public static PullToRefreshListView getListView(NoteDetailActivity activity) {
		return activity.listView;
	}

	public static TextView getFooterText(NoteDetailActivity activity) {
		return activity.footerText;
	}

	public static ProgressBar getFooterProgress(NoteDetailActivity activity) {
		return activity.footerProgress;
	}

	public static LinearLayout getFooterView(NoteDetailActivity activity) {
		return activity.footerView;
	}

	public static LinearLayout getPraiseLayout(NoteDetailActivity activity) {
		return activity.praiseLayout;
	}

	public static ImageView getPraiseIcon(NoteDetailActivity activity) {
		return activity.praiseIcon;
	}

	public static TextView getPraiseCountText(NoteDetailActivity activity) {
		return activity.praiseCountText;
	}

	public static ImageView getPraiseIconTop(NoteDetailActivity activity) {
		return activity.praiseIconTop;
	}

	public static TextView getPraiseText(NoteDetailActivity activity) {
		return activity.praiseText;
	}

	public static LinearLayout getBottomLayout(NoteDetailActivity activity) {
		return activity.bottomLayout;
	}

	public static Button getPraiseCountButton(NoteDetailActivity activity) {
		return activity.praiseCountButton;
	}

	public static LinearLayout getPopupContainer(NoteDetailActivity activity) {
		return activity.popupContainer;
	}

	public static RelativeLayout getShareButton(NoteDetailActivity activity) {
		return activity.shareButton;
	}

	public static TextView getCommentCountText(NoteDetailActivity activity) {
		return activity.commentCountText;
	}

	public static PopupWindow getMorePopup(NoteDetailActivity activity) {
		return activity.morePopup;
	}

	public static PopupWindow getSharePopup(NoteDetailActivity activity) {
		return activity.sharePopup;
	}

	public static RelativeLayout getLoadingLayout(NoteDetailActivity activity) {
		return activity.loadingLayout;
	}

	public static boolean isLoadingMore(NoteDetailActivity activity) {
		return activity.loadingMore;
	}

	/**
	 * The only way the loading-more flag changes.
	 */
	public static void setLoadingMore(NoteDetailActivity activity, boolean loadingMore) {
		activity.loadingMore = loadingMore;
	}

	/**
	 * position must be a valid index into comments. The comment count never goes below zero, and
	 * the count label is refreshed on every call.
	 */
	public void removeComment(int position) {
		if (noteDetail.noteInfo.commentCount > 0) {
			noteDetail.noteInfo.commentCount = noteDetail.noteInfo.commentCount - 1;
		}
		commentCountText.setText(noteDetail.noteInfo.commentCount
				+ "条评论");
		comments.remove(position);
		// An "empty" placeholder keeps the list showing its empty state
		if (comments.size() == 0) {
			// The "empty" id is the marker onActivityResult strips out before inserting a new
			// comment.
			Comment empty = new Comment();
			empty.id = "empty";
			comments.add(empty);
			// With no comments left there is nothing to page, so pull-from-end is turned off and
			// the footer removed.
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			listView.getRefreshableView().removeFooterView(footerView);
		}
		commentAdapter.setComments(comments);
	}

	public static int getCommentLoadedCount(NoteDetailActivity activity) {
		return activity.commentLoadedCount;
	}

	/**
	 * The only way the load-more offset used by loadComments changes.
	 */
	public static void setCommentLoadedCount(NoteDetailActivity activity,
			int commentLoadedCount) {
		activity.commentLoadedCount = commentLoadedCount;
	}

	/**
	 * Stores the loaded note that onClick and the other accessors read.
	 */
	public static void setNoteDetail(NoteDetailActivity activity,
			NoteDetail noteDetail) {
		activity.noteDetail = noteDetail;
	}

	public static Tencent getTencent(NoteDetailActivity activity) {
		return activity.tencent;
	}

	public static void setTencent(NoteDetailActivity activity, Tencent tencent) {
		activity.tencent = tencent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("photo result");
		// Only successful results are handled; cancelled editors change nothing.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case commentRequestCode:
				// Placeholder "empty" entries are removed so the new comment is not shown next to
				// the empty state.
				Iterator<Comment> it = comments.iterator();
				while (it.hasNext()) {
					Comment comment = it.next();
					if (!StringUtil.isEmpty(comment.id)
							&& comment.id.equals("empty")) {
						it.remove();
					}
				}
				// The new comment goes to the top with its temporary id and commentType -1, until
				// replaceCommentId swaps in the server id.
				Comment comment = (Comment) data
						.getSerializableExtra(AppConstants.COMMENT_KEY);
				String id = data.getStringExtra(AppConstants.TEMP_ID_KEY);
				comment.id = id;
				comment.commentType = -1;
				comments.add(0, comment);
				commentAdapter.setComments(comments);
				// Scrolls toward the top of the list, where the new comment was inserted.
				listView.getRefreshableView().smoothScrollToPosition(2);
				// The header count is raised locally by one without reloading the note.
				noteDetail.noteInfo.commentCount += 1;
				commentCountText.setText(noteDetail.noteInfo.commentCount
						+ "条评论");
				break;
			case 7998:
				if (data == null) {
					break;
				}
				listView.getRefreshableView().setSelection(0);
				Note note = (Note) data.getSerializableExtra(AppConstants.NOTE_KEY);
				// An edited note is marked pending (-1) and its content items and ext are copied
				// from the result, so the re-render shows the new text and photos with the pending
				// status.
				noteDetail.noteInfo.noteType = -1;
				noteDetail.noteInfo.contentItems = note.contentItems;
				noteDetail.noteInfo.ext = note.ext;
				renderNoteDetail(noteDetail);
				break;
			}
		}
	}
}

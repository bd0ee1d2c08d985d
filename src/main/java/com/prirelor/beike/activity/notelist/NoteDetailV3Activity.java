/*
 * Shows the detail screen for one note. It fetches the note through an asynchronous remote call,
 * using the id passed in the launching intent, then renders the author, title, tags, linked
 * reference item, first image or video, content, and praise and comment counts. The remote
 * callbacks and NoteMoreUtil are handed UIHandler, whose numbered message branches store the
 * loaded NoteDetail and re-render it. myDetail.noteInfo is the shared state: clicks, handler
 * messages, the editor result and publish broadcasts all change it and then call setNoteInfo
 * again. noteType drives the layout: zero or above is a normal note, -1 is uploading and -2 is an
 * upload that failed.
 */
package com.prirelor.beike.activity.notelist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.activity.topic.NoteCommentActivity;
import com.prirelor.beike.activity.topic.NoteImagePagerActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.adapter.TagAdapter;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.ice_asyn_callback.IceGetNoteDetail;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteMoreUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.NoteDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

/**
 * 笔记详情
 */
public class NoteDetailV3Activity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * 控件部分
	 */
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private ScrollView svContent;
	private RelativeLayout rlBack;
	private LinearLayout llPopShow;

	private AvatarImageView ivUserPhoto;
	private TextView tvUserName;
	private TextView tvPublishTime;

	private TextView tvTitle;
	/* 相关配方/商品 */
	private LinearLayout llRefDate;
	private TextView tvRefDate;
	private TextView tvRefDateType;
	private TextView tvRefDateUser;
	private ImageView ivRefDateCover;

	private TextView tvContent;

	private RelativeLayout rlImageCount;
	private TextView tvImageCount;

	private FrameLayout flOneImage;
	private CropHeadImageView ivImage;
	private RelativeLayout rlOpenVideo;

	private LinearLayout llUrl;

	private TextView tvPraiseCount;
	private TextView tvCommentCount;

	private ImageView ivPraise;

	/**
	 * 操作部分
	 */
	private RelativeLayout rlMore;
	private RelativeLayout rlPraise;
	private RelativeLayout rlComment;
	private RelativeLayout rlBottom;

	private LinearLayout llPublishState;
	private LinearLayout llPublishFailed;

	private TextView tvPublishing;
	private RelativeLayout rlResend;

	private RelativeLayout rlFollow;

	private HorizontalListView lvTag;
	private ImageView ivIsV;

	/*
	 * 数据部分
	 */
	private String noteId;
	/**
	 * Stays null until UIHandler's 10091 branch stores the fetched detail; its noteInfo is the
	 * note that every rendered view reflects.
	 */
	private NoteDetail myDetail = null;
	/**
	 * True from a praise click until the request succeeds, fails or cannot be started. While it is
	 * true, further praise clicks are ignored, so the optimistic count change is applied only once
	 * per request.
	 */
	private boolean praisePending;
	/**
	 * Created in a field initializer, so the no-argument Handler constructor binds it to the
	 * looper of the thread that builds the activity.
	 */
	private UIHandler myHandler = new UIHandler();
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private NoteMoreUtil noteMoreUtil;
	DisplayImageOptions option;
	DisplayImageOptions option1;
	/**
	 * Time of the last image click that was accepted; ImageOnClick compares against it to ignore
	 * clicks within 2500 ms.
	 */
	private long onClickTime = 0L;

	/**
	 * 接收
	 */
	private MessageReceiver myReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A fresh launch builds the screen normally. When the system restores the activity from
		// saved state, it is not rebuilt: it finishes and starts LaunchActivity instead.
		if (null == savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_note_detail_v3);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		// Id of the note to load, read from the launching intent; getNoteDetail sends it on every
		// load and retry.
		noteId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID);
		// Options for the author avatar: the same tourist photo is shown while loading, for an
		// empty URI and on failure, with disc and memory caching and RGB_565 bitmaps.
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheOnDisc()
				.cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// Options for the note image and the reference cover: plain white is shown while loading,
		// for an empty URI and on failure.
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc().cacheInMemory()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);

		svContent = (ScrollView) findViewById(R.id.sv_content);
		ivUserPhoto = (AvatarImageView) findViewById(R.id.iv_user_photo);
		tvUserName = (TextView) findViewById(R.id.tv_user_name);
		tvPublishTime = (TextView) findViewById(R.id.tv_publish_time);
		tvContent = (TextView) findViewById(R.id.tv_content);
		tvPraiseCount = (TextView) findViewById(R.id.tv_praise_count);
		tvCommentCount = (TextView) findViewById(R.id.tv_comment_count);

		rlMore = (RelativeLayout) findViewById(R.id.rl_more);
		ivPraise = (ImageView) findViewById(R.id.iv_praise);

		rlPraise = (RelativeLayout) findViewById(R.id.rl_praise);
		rlComment = (RelativeLayout) findViewById(R.id.rl_comment);

		rlBottom = (RelativeLayout) findViewById(R.id.rl_bottom);
		llPublishState = (LinearLayout) findViewById(R.id.ll_publish_state);
		llPublishFailed = (LinearLayout) findViewById(R.id.ll_public_failed);

		tvPublishing = (TextView) findViewById(R.id.tv_publishing);
		rlResend = (RelativeLayout) findViewById(R.id.rl_resend);

		llRefDate = (LinearLayout) findViewById(R.id.ll_ref_date);
		tvRefDate = (TextView) findViewById(R.id.tv_ref_date);
		ivImage = (CropHeadImageView) findViewById(R.id.iv_image);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvRefDateType = (TextView) findViewById(R.id.tv_ref_date_type);
		tvRefDateUser = (TextView) findViewById(R.id.tv_ref_date_user);
		ivRefDateCover = (ImageView) findViewById(R.id.iv_ref_date_cover);
		rlImageCount = (RelativeLayout) findViewById(R.id.rl_image_count);
		tvImageCount = (TextView) findViewById(R.id.tv_image_count);
		flOneImage = (FrameLayout) findViewById(R.id.fl_one_image);
		rlOpenVideo = (RelativeLayout) findViewById(R.id.rl_open_video);

		llUrl = (LinearLayout) findViewById(R.id.ll_url);

		rlFollow = (RelativeLayout) findViewById(R.id.rl_follow);
		lvTag = (HorizontalListView) findViewById(R.id.lv_tag);
		ivIsV = (ImageView) findViewById(R.id.iv_is_v);
		// Starts with the loading overlay shown over hidden content; UIHandler reveals the content
		// only after the detail arrives.
		svContent.setVisibility(View.GONE);
		rlLoading.setVisibility(View.VISIBLE);
		rlLoadingFailed.setVisibility(View.GONE);

		// NoteMoreUtil is given myHandler and the popup container, so actions chosen in the popup
		// can be routed back to this activity's handler.
		noteMoreUtil = new NoteMoreUtil(myActivity, myHandler, llPopShow);

		getNoteDetail();

	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlComment.setOnClickListener(this);
		rlFollow.setOnClickListener(this);
		rlMore.setOnClickListener(this);
		rlPraise.setOnClickListener(this);
		rlResend.setOnClickListener(this);
		llUrl.setOnClickListener(this);
		llRefDate.setOnClickListener(this);
		tvContent.setOnClickListener(this);
		tvTitle.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The title and content act as links only when the note has an original URL. In that case
		// they open it in AdShowActivity with an empty title and record a stats event.
		case R.id.tv_title:
		case R.id.tv_content:
			if (!StringUtil.isEmpty(myDetail.noteInfo.originalUrl)) {
				Intent urlIntent = new Intent(myActivity, AdShowActivity.class);
				urlIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				urlIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
						myDetail.noteInfo.originalUrl);
				myActivity.startActivity(urlIntent);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				statsEvent();
			}
			break;
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		// Retry after a failed load: shows the loading overlay again and repeats the same fetch.
		case R.id.rl_loading_failed:
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			getNoteDetail();
			break;
		case R.id.rl_more:
			// The more popup is only offered for notes whose noteType is 0 or above. isSelf is
			// true when the note's creator id equals the logged-in user's id.
			if (myDetail.noteInfo.noteType >= 0) {
				boolean isSelf = false;
				if (myDetail.noteInfo.creator.id
						.equals(GlobalVarUtil.USERINFO.id)) {
					isSelf = true;
				}
				noteMoreUtil.showPop(-1, myDetail.noteInfo, isSelf, myActivity.findViewById(R.id.ll_body));
			}
			break;
		case R.id.rl_comment:
			if (myDetail.noteInfo.noteType >= 0) {
				// The whole Note object is passed to the comment screen as an intent extra.
				Intent intent = new Intent(myActivity, NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,
						myDetail.noteInfo);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		case R.id.rl_follow:
			// Users whose roleCode is 5 are sent to LoginActivity instead of following the author.
			if (5 == GlobalVarUtil.USERINFO.roleCode) {
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else {
				follow();
			}
			break;
		case R.id.rl_resend:
			// Resend marks the note as uploading (-1) before the save runs on a new thread, and
			// re-renders at once to show that state. MessageReceiver later sets it to 0 or -2 when
			// a publish broadcast with this note's id arrives.
			myDetail.noteInfo.noteType = -1;
			SaveNoteRunnable runnable = new SaveNoteRunnable(
					myDetail.noteInfo.id, myDetail.noteInfo, 1, myActivity);
			Thread thread = new Thread(runnable);
			thread.start();
			setNoteInfo(myDetail.noteInfo);
			break;
		case R.id.ll_url:
			// No emptiness check is needed here, because setNoteInfo hides this row when
			// originalUrl is empty.
			Intent intent = new Intent(myActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
					myDetail.noteInfo.originalUrl);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			statsEvent();
			break;
		case R.id.rl_praise:
			// Users whose roleCode is 5 get an analytics event and the login screen, started for
			// result with request code 255, in place of a praise.
			if (5 == GlobalVarUtil.USERINFO.roleCode) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",
						map);
				Intent in = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(in, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else if (!praisePending) {
				// Optimistic update. With praiseCount 10 and isPraise false, a click shows 11 and
				// the second icon at once. isPraise itself stays false until UIHandler's 10092
				// branch flips it, and praise() reads it to ask for the opposite state.
				praisePending = true;
				// 友盟统计点赞
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("页面", "话题详情");
				MobclickAgent.onEvent(ApplicationUtil.myContext,
						"praise_topic", map);
				if (myDetail.noteInfo.isPraise) {
					myDetail.noteInfo.praiseCount -= 1;
					ivPraise.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_1));
				} else {
					myDetail.noteInfo.praiseCount += 1;
					ivPraise.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_2));
				}
				tvPraiseCount.setText(myDetail.noteInfo.praiseCount + "");
				praise();
			}
			break;
		case R.id.ll_ref_date:
			// The reference row's destination is chosen by BusinessUtil.skipPage from refDataInfo.
			BusinessUtil.skipPage(myDetail.noteInfo.refDataInfo, myActivity);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("NoteDetailV3Activity");
		MobclickAgent.onResume(this);
		// 笔记发布结果广播
		IntentFilter adfailedFilter = new IntentFilter("note_publish_failed");
		IntentFilter adsucessFilter = new IntentFilter("note_publish_successed");
		myReceiver = new MessageReceiver();
		myActivity.registerReceiver(myReceiver, adfailedFilter);
		myActivity.registerReceiver(myReceiver, adsucessFilter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NoteDetailV3Activity");
		MobclickAgent.onPause(this);
		myActivity.unregisterReceiver(myReceiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 7998 is the request code used when UIHandler opens EditorNoteActivity. The edited
			// note returned replaces the current one and is marked uploading (-1) until a publish
			// broadcast arrives.
			case 7998:
				if (data != null) {
					Note noteInfo = (Note) data
							.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					if (myDetail != null) {
						myDetail.noteInfo = noteInfo;
						myDetail.noteInfo.noteType = -1;
						setNoteInfo(myDetail.noteInfo);
					}
				}
				break;
			}
		}
	}

	/**
	 * 关注
	 */
	private void follow() {
		// The callback receives myHandler and rlFollow. A result is expected back as message 10095
		// or 10096, while a failure to start the call only shows a toast.
		IceFollowUser back = new IceFollowUser(myActivity, myHandler, -1, "",
				rlFollow);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myDetail.noteInfo.creator.id, true,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, "关注失败");
		}
	}

	/**
	 * 点赞
	 */
	private void praise() {
		// Requests the state opposite to isPraise, with type "3", for this note. isPraise still
		// holds the pre-click value because onClick only changed the count and the icon.
		IcePraise back = new IcePraise(myActivity, myHandler, 0, ivPraise);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myDetail.noteInfo.id, "3", !myDetail.noteInfo.isPraise,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// Undoes the optimistic change from onClick using the unchanged isPraise. If isPraise
			// is false, the click had added one, so a count of 11 returns to 10 and the first icon
			// is restored.
			praisePending = false;
			if (myDetail.noteInfo.isPraise) {
				myDetail.noteInfo.praiseCount += 1;
				ivPraise.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_2));
			} else {
				myDetail.noteInfo.praiseCount -= 1;
				ivPraise.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_1));
			}
			tvPraiseCount.setText(myDetail.noteInfo.praiseCount + "");
		}
	}

	/**
	 * 链接点击统计
	 */
	private void statsEvent() {
		try {
			// Fire-and-forget link-click statistic with type "4"; no callback is passed and any
			// exception is ignored, so navigation goes ahead either way.
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myDetail.noteInfo.id, "4", TermUtil.getCtx(myActivity));
		} catch (Exception e) {

		}
	}

	/**
	 * 获取笔记详情
	 */
	private void getNoteDetail() {
		// Asynchronous fetch; the callback is handed myHandler, whose 10091 branch takes the
		// NoteDetail and 10216 branch a failure message.
		IceGetNoteDetail back = new IceGetNoteDetail(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getNoteDetail(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					noteId, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// 已经加载成功，但是刷新失败
			if (myDetail != null && myDetail.noteInfo.id != null) {
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_unknown);
			} else {
				// 初次加载或者重新加载失败,显示失败提示界面
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_unknown);
			}
		}
	}

	/**
	 * 显示笔记内容
	 * 
	 * @param note
	 */
	private void setNoteInfo(Note note) {
		// 设置状态
		if (note.noteType >= 0) {// 正常状态
			tvPublishTime.setVisibility(View.VISIBLE);
			llPublishState.setVisibility(View.GONE);
			rlBottom.setVisibility(View.VISIBLE);
			// The follow button appears only when followState is "0" or "2". An empty followState
			// hides it, as do other values such as "1" and "3", which UIHandler sets after a
			// successful follow.
			if (!StringUtil.isEmpty(note.creator.followState)) {
				if (note.creator.followState.equals("0")
						|| note.creator.followState.equals("2")) {
					rlFollow.setVisibility(View.VISIBLE);
				} else {
					rlFollow.setVisibility(View.GONE);
				}
			} else {
				rlFollow.setVisibility(View.GONE);
			}
		} else {
			// Notes that are not published hide the bottom action bar, the publish time and the
			// follow button. Only -1 and -2 switch between the uploading text and the resend row;
			// other negative values leave those two as they were.
			llPublishState.setVisibility(View.VISIBLE);
			rlBottom.setVisibility(View.GONE);
			tvPublishTime.setVisibility(View.GONE);
			rlFollow.setVisibility(View.GONE);
			if (note.noteType == -1) {// 正在上传
				tvPublishing.setVisibility(View.VISIBLE);
				llPublishFailed.setVisibility(View.GONE);
			} else if (note.noteType == -2) {// 上传失败
				tvPublishing.setVisibility(View.GONE);
				llPublishFailed.setVisibility(View.VISIBLE);
			}
		}
		// A new TagAdapter is built on every render, so repeated setNoteInfo calls replace the
		// previous tag list.
		if (note.tags != null && note.tags.size() > 0) {
			lvTag.setVisibility(View.VISIBLE);
			TagAdapter adapter = new TagAdapter(myActivity, note.tags,
					"6", lvTag, "");
			lvTag.setAdapter(adapter);
		} else {
			lvTag.setVisibility(View.GONE);
		}
		// 设置标题
		if (!StringUtil.isEmpty(note.title)) {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(note.title);
		} else {
			tvTitle.setVisibility(View.GONE);
		}
		// The link row is shown only when there is an original URL, which is the same condition
		// the title and content clicks check.
		if (!StringUtil.isEmpty(note.originalUrl)) {
			llUrl.setVisibility(View.VISIBLE);
		} else {
			llUrl.setVisibility(View.GONE);
		}
		// This refDataInfo type check runs before the null check below, so a missing refDataInfo
		// or type hides the view here. Type "1" is shown as a related recipe with its author, and "19" as a
		// related product without one.
		if (note.refDataInfo != null && "1".equals(note.refDataInfo.type)) {
			llRefDate.setVisibility(View.VISIBLE);
			tvRefDateType.setText("相关配方");
			tvRefDate.setText(note.refDataInfo.name);
			tvRefDateUser.setVisibility(View.VISIBLE);
			tvRefDateUser.setText("by " + note.refDataInfo.creator.name);
			if (note.refDataInfo.images != null
					&& note.refDataInfo.images.size() > 0) {
				imageLoader.displayImage(note.refDataInfo.images.get(0).url,
						ivRefDateCover, option);
			}
		} else if (note.refDataInfo != null && "19".equals(note.refDataInfo.type)) {
			llRefDate.setVisibility(View.VISIBLE);
			tvRefDateType.setText("相关商品");
			tvRefDate.setText(note.refDataInfo.name);
			tvRefDateUser.setVisibility(View.GONE);
			if (note.refDataInfo.images != null
					&& note.refDataInfo.images.size() > 0) {
				imageLoader.displayImage(note.refDataInfo.images.get(0).url,
						ivRefDateCover, option);
			}
		} else {
			llRefDate.setVisibility(View.GONE);
		}
		// This runs after the type-specific branches above, so whatever NoteUtil.setRefDataInfo
		// writes into the five views is the final state; a null refDataInfo or an empty type hides
		// the row.
		if (note.refDataInfo != null
				&& !StringUtil.isEmpty(note.refDataInfo.type)) {
			NoteUtil.setRefDataInfo(myActivity, note.refDataInfo, llRefDate,
					tvRefDateType, ivRefDateCover, tvRefDate, tvRefDateUser);
		} else {
			llRefDate.setVisibility(View.GONE);
		}
		// 设置用户
		ivUserPhoto.setBusinessInfo(
				myActivity,
				note.creator.id);
		// The avatar is bound to the creator's id for its own behaviour, and its picture is loaded
		// with the tourist-photo options.
		imageLoader.displayImage(note.creator.avatar.url, ivUserPhoto, option1);
		// The verified badge is shown only when USER_V_MARK is non-empty and the creator's tags
		// contain it; in every other case it is hidden.
		if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
			if (note.creator.tags != null) {
				if (note.creator.tags.contains(GlobalVarUtil.USER_V_MARK)) {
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

		tvUserName.setText(note.creator.name);
		// If createDt cannot be parsed, the stack trace is printed and the publish time keeps
		// whatever text it had before.
		try {
			String time = TimeUtil.compareTime(note.createDt);
			tvPublishTime.setText(time);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		String content = NoteUtil.getNoteContent(note);
		final List<ContentItem> images = NoteUtil.getNoteImageItem(note);
		// The count badge appears only when there are several images and the first one has no
		// video. Three plain images show "3", while a single image or a leading video hides the
		// badge.
		if (images.size() > 0) {
			if (images.size() == 1) {
				rlImageCount.setVisibility(View.GONE);
			} else {
				if (StringUtil.isEmpty(images.get(0).videoUrl)) {
					rlImageCount.setVisibility(View.VISIBLE);
				} else {
					rlImageCount.setVisibility(View.GONE);
				}
			}

			tvImageCount.setText(images.size() + "");
			flOneImage.setVisibility(View.VISIBLE);
			// The frame and image view are sized from the first image's own data before its bitmap
			// loads.
			ViewUtil.adapterNoteImageHeight(myActivity, ivImage,
					images.get(0).image, flOneImage);
			String url;
			// Local "file" URLs are used unchanged. For remote URLs, any part after the last "@"
			// is replaced by a size suffix that depends on Wi-Fi: "a.jpg@200w" becomes "a.jpg"
			// plus that suffix, and "a.jpg" simply gets the suffix appended.
			if (images.get(0).image.url.substring(0, 4).equals("file")) {
				url = images.get(0).image.url;
			} else {
				int p = images.get(0).image.url.lastIndexOf("@");
				if (p != -1) {
					String s = images.get(0).image.url.substring(0, p);
					if (GlobalVarUtil.IS_WIFI) {
						url = s + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					} else {
						url = s + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					}
				} else {
					url = images.get(0).image.url;
					if (GlobalVarUtil.IS_WIFI) {
						url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					} else {
						url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					}
				}
			}
			imageLoader.displayImage(url, ivImage, option);
			// A plain image opens the pager on click. If the first item has a video, both the play
			// overlay and the image open the video player instead.
			if (StringUtil.isEmpty(images.get(0).videoUrl)) {
				rlOpenVideo.setVisibility(View.GONE);
				ivImage.setOnClickListener(new ImageOnClick(images,ivImage,url));
			} else {
				rlOpenVideo.setVisibility(View.VISIBLE);
				rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(
						images.get(0).videoUrl));
				ivImage.setOnClickListener(new OpenVideoOnCllick(
						images.get(0).videoUrl));
			}
		} else {
			// With no images the whole media frame is hidden, and the badge, video overlay and
			// click handlers are left untouched.
			flOneImage.setVisibility(View.GONE);
		}

		tvContent.setText(content);

		// The praise icon and counts always come from the note's stored values, so a re-render
		// discards any optimistic icon that has not been confirmed.
		if (note.isPraise) {
			ivPraise.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.btn_note_praise_2));
		} else {
			ivPraise.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.btn_note_praise_1));
		}
		tvCommentCount.setText(note.commentCount + "");
		tvPraiseCount.setText(note.praiseCount + "");
	}

	/**
	 * handler
	 * 
	 */
	class UIHandler extends Handler {

		/**
		 * super.dispatchMessage runs first, so any callback or handleMessage still gets the
		 * message before the switch below reacts to its what code.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10091:

				// Successful load: content becomes visible immediately, and the loading overlay
				// fades out over 500 ms after a 500 ms delay.
				myDetail = (NoteDetail) msg.obj;
				// 成功地加载
				svContent.setVisibility(View.VISIBLE);
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
						alpha.setDuration(500);
						alpha.start();
						rlLoading.setAnimation(alpha);
						rlLoading.setVisibility(View.GONE);
					}
				}, 500);
				setNoteInfo(myDetail.noteInfo);
				break;
			case 10092:
				// 点赞成功,更新当前显示
				praisePending = false;
				myDetail.noteInfo.isPraise = !myDetail.noteInfo.isPraise;
				break;
			case 10093:
				// Praise rejected: the optimistic change is reversed as in praise()'s exception
				// path, and the reason from the UserException bundle entry is shown.
				praisePending = false;
				Bundle bundle = msg.getData();
				String exReason = bundle.getString("UserException");
				if (myDetail.noteInfo.isPraise) {
					myDetail.noteInfo.praiseCount += 1;
					ivPraise.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_2));
				} else {
					myDetail.noteInfo.praiseCount -= 1;
					ivPraise.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText(myDetail.noteInfo.praiseCount + "");
				ViewUtil.showShortToast(myActivity, exReason);
				break;
			case 10095:
				// 关注成功
				if (myDetail.noteInfo.creator.followState.equals("0")) {
					myDetail.noteInfo.creator.followState = "1";
				} else if (myDetail.noteInfo.creator.followState.equals("2")) {
					myDetail.noteInfo.creator.followState = "3";
				}
				rlFollow.setVisibility(View.GONE);
				setNoteInfo(myDetail.noteInfo);
				ViewUtil.showShortToast(myActivity, "成功关注"
						+ myDetail.noteInfo.creator.name);
				break;
			case 10096:
				// Follow failed: a fixed failure toast is shown and the note is not changed.
				Bundle b1 = msg.getData();
				String exReason12 = b1.getString("UserException");
				ViewUtil.showShortToast(myActivity, "关注失败");
				break;
			case 10201:
				// Opens the editor only once a note with an id has loaded; its result comes back
				// to onActivityResult under request code 7998.
				if (myDetail != null
						&& !StringUtil.isEmpty(myDetail.noteInfo.id)) {
					Intent intent = new Intent(myActivity,
							EditorNoteActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,
							myDetail.noteInfo);
					myActivity.startActivityForResult(intent, 7998);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.in_from_top);
				}
				break;
			case 10202:
				// Toggles the local favourite flag, but only after a note with an id has loaded.
				Integer status = (Integer) msg.obj;
				if (myDetail != null
						&& !StringUtil.isEmpty(myDetail.noteInfo.id)) {
					myDetail.noteInfo.isFavorite = !myDetail.noteInfo.isFavorite;
				}
				break;
			case 10216:
				// Load failed: msg.obj carries the message text, and the retry view replaces the
				// loading overlay.
				String exReason3 = (String) msg.obj;
				ViewUtil.showShortToast(myActivity, exReason3);
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
			}
		}

	}

	/*
	 * 笔记图片点击响应
	 */
	class ImageOnClick implements View.OnClickListener {
		/**
		 * Carries the image list, the thumbnail view and the resolved URL that was displayed, so
		 * the pager can start from the same picture.
		 */
		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;

		public ImageOnClick(List<ContentItem> contentItems,
				ImageView imageView, String url) {
			this.contentItems = contentItems;
			this.imageView = imageView;
			this.url = url;
		}

		@Override
		public void onClick(View v) {
			// Accepts a click only if more than 2500 ms have passed since the last accepted one;
			// the timestamp lives in the activity, so all instances share it.
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();

				Intent intent = new Intent(myActivity,
						NoteImagePagerActivity.class);
				// The pager always starts at index 0. It also receives the full item list, the
				// thumbnail's screen position and size, and the URL already loaded.
				intent.putExtra("image_index", 0);
				intent.putExtra("image_urls", (Serializable) contentItems);
				int[] location = new int[2];
				imageView.getLocationOnScreen(location);
				intent.putExtra("url", url);
				intent.putExtra("locationX", location[0]);
				intent.putExtra("locationY", location[1]);
				intent.putExtra("width", imageView.getWidth());
				intent.putExtra("height", imageView.getHeight());
				myActivity.startActivity(intent);
				// Passing zero for both animations turns off the default activity transition.
				myActivity.overridePendingTransition(0, 0);
			}
		}
	}

	/*
	 * 播放视频
	 */
	class OpenVideoOnCllick implements View.OnClickListener {
		private String videoUrl;

		/**
		 * Keeps only the video URL; every click opens it in WebViewVideo with the same slide
		 * animation.
		 */
		public OpenVideoOnCllick(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(myActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}

	/**
	 * 接收发布结果消息
	 * 
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Reacts only once a note with an id has loaded. The broadcast's note replaces the
			// current one only when uploadId equals the current note id, and it is marked 0 on
			// success or -2 on failure.
			String action = intent.getAction();
			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (myDetail != null
						&& !StringUtil.isEmpty(myDetail.noteInfo.id)) {
					if (myDetail.noteInfo.id.equals(uploadId)) {
						myDetail.noteInfo = note;
						myDetail.noteInfo.noteType = 0;
					}
					// Re-renders even when the ids differ, which simply redraws the current note
					// unchanged.
					setNoteInfo(myDetail.noteInfo);
				}
			} else if (action.equals("note_publish_failed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (myDetail != null
						&& !StringUtil.isEmpty(myDetail.noteInfo.id)) {
					if (myDetail.noteInfo.id.equals(uploadId)) {
						myDetail.noteInfo = note;
						myDetail.noteInfo.noteType = -2;
					}
					setNoteInfo(myDetail.noteInfo);
				}
			}
		}
	}

}

/*
 * Builds one scrolling home-page list out of three sections: goods shown two per row, then notes,
 * then tutorials. getCount and getItemViewType split each list position into a section. getView
 * shifts the position back into the matching list before binding. Each row wires its own click
 * listener classes, and each listener keeps the list index it was bound to. Praise, follow and
 * product-detail requests run through the remote proxy, and their callbacks are given the inner
 * UIHandler, which updates the shared note list. Section "more" buttons and note menus report back
 * through the parent handler passed in by the owning screen.
 */
package com.prirelor.beike.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ProductDetailActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.topic.NoteCommentActivity;
import com.prirelor.beike.activity.topic.NoteImagePagerActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.ExpandableNoteTextView;
import com.prirelor.beike.component.ExpandableNoteTextView.OnTextViewOnClickListener;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.ice_asyn_callback.IceGetProductDetail;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.NoteMoreUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Product;
import com.prirelor.beikeInterface3.ProductDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class DeviceNoteAdapter extends BaseAdapter {
	/**
	 * 商品
	 */
	private final int GOODS = 1;
	/**
	 * 笔记
	 */
	private final int NOTE = 2;
	/**
	 * 教程
	 */
	private final int TUTORIAL = 3;
	/**
	 * Owning screen; it inflates rows, supplies window metrics, and is the base for every Intent
	 * and transition the listeners start.
	 */
	private Activity mActivity;
	private LayoutInflater myInflater;
	/**
	 * Note list that the praise, follow and resend paths change in place; update() can replace it
	 * with a new reference.
	 */
	private List<Note> myNoteList;
	private List<Product> myGoodsList;
	private List<Note> myTutorialList;
	/**
	 * Handler owned by the caller; it receives the "more" messages and is also handed to
	 * NoteMoreUtil.
	 */
	private Handler parentsHandler;
	/**
	 * Number of list rows per section; getCount and every section-boundary check use these three
	 * values.
	 */
	private int noteItemCount;
	/**
	 * Goods row count, not goods item count: one row holds up to two products.
	 */
	private int goodsItemCount;
	private int tutorialItemCount;
	private int screenWidth;

	/**
	 * Expanded or collapsed state for ExpandableNoteTextView, keyed by adapter position so
	 * recycled views show the right state.
	 */
	private final SparseBooleanArray mCollapsedStatus;
	/**
	 * Note indexes whose praise request is still in flight; a second tap on the same note is
	 * dropped until a result clears its entry.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	/**
	 * 数据类型
	 */
	private String dataId;

	DisplayImageOptions option1;
	DisplayImageOptions option;
	/**
	 * Shared ImageLoader singleton used for avatars, covers and product images.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private NoteMoreUtil noteMoreUtil;
	private UIHandler myHandler = new UIHandler();
	/**
	 * Time of the last accepted image tap, shared by every ImageOnClick so double taps across rows
	 * are throttled together.
	 */
	private long onClickTime = 0L;

	/**
	 * Row counts for goods and tutorials are fixed here and never recomputed, so only the note
	 * list can change size later, through update(). None of the three lists may be null, since
	 * size() is called on each of them straight away.
	 */
	public DeviceNoteAdapter(Activity a, List<Note> NoteList,
			List<Product> GoodsList, List<Note> TutorialList, Handler pHandler,
			String type) {
		mActivity = a;
		myNoteList = NoteList;
		parentsHandler = pHandler;
		myGoodsList = GoodsList;
		myTutorialList = TutorialList;
		noteItemCount = myNoteList.size();
		dataId = type;
		// Rounds up so an odd product count gets a final row with only a left cell, e.g. 5
		// products give 5/2+1 = 3 rows and 4 products give 2.
		if (myGoodsList.size() % 2 > 0) {
			goodsItemCount = myGoodsList.size() / 2 + 1;
		} else {
			goodsItemCount = myGoodsList.size() / 2;
		}
		tutorialItemCount = myTutorialList.size();
		mCollapsedStatus = new SparseBooleanArray();
		myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Avatar options: the tourist placeholder is shown while loading, for an empty URI and on
		// failure; the image is cached in memory and on disk as RGB_565.
		option1 = new DisplayImageOptions.Builder().showStubImage(
				R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// Content image options: plain white fills the view while loading, for an empty URI and on
		// failure.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc().cacheInMemory()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// Menu helper for the note "more" popup, anchored to the activity's ll_pop_show view.
		noteMoreUtil = new NoteMoreUtil(mActivity, parentsHandler, mActivity
				.findViewById(R.id.ll_pop_show));
		// Screen width in pixels; it sizes the two square product images in each goods row.
		DisplayMetrics dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
	}

	@Override
	public int getCount() {
		// Total rows. For example, 5 products (3 rows), 4 notes and 2 tutorials give 3 + 4 + 2 =
		// 9.
		return noteItemCount + goodsItemCount + tutorialItemCount;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a model object; callers read the underlying lists
		// directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Declares more view types than the three actually used; the framework requires each value
		// from getItemViewType to stay below this count.
		return 6;
	}

	@Override
	public int getItemViewType(int position) {
		// Goods rows come first, then notes, then tutorials. With 3 goods rows and 4 notes,
		// positions 0-2 are GOODS, 3-6 are NOTE and 7 onward are TUTORIAL.
		return position < goodsItemCount ? GOODS
				: position < noteItemCount + goodsItemCount ? NOTE : TUTORIAL;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NoteViewHolder noteHolder = null;
		GoodsViewHolder goodsHolder = null;
		TutorialViewHolder tutorialHolder = null;
		int type = getItemViewType(position);
		// A fresh row inflates the section's layout and caches its child views in a holder stored
		// as the view tag. Recycled rows take the holder back from the tag, which holds only
		// because recycling stays within one view type.
		if (convertView == null) {
			switch (type) {
			case GOODS:
				goodsHolder = new GoodsViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_tag_home_page_bazaar, null);
				goodsHolder.llThemeLeft = (LinearLayout) convertView
						.findViewById(R.id.ll_theme_left);
				goodsHolder.llThemeLeftMar = (LinearLayout) convertView
						.findViewById(R.id.ll_theme_left_mar);
				goodsHolder.ivThemeLeft = (ImageView) convertView
						.findViewById(R.id.iv_theme_left);
				goodsHolder.tvNameLeft = (TextView) convertView
						.findViewById(R.id.tv_name_left);
				goodsHolder.tvPriceLeft = (TextView) convertView
						.findViewById(R.id.tv_price_left);
				goodsHolder.tvPriceHighlyLeft = (TextView) convertView
						.findViewById(R.id.tv_price_highly_left);
				goodsHolder.llThemeRight = (LinearLayout) convertView
						.findViewById(R.id.ll_theme_right);
				goodsHolder.llThemeRightMar = (LinearLayout) convertView
						.findViewById(R.id.ll_theme_right_mar);
				goodsHolder.ivThemeRight = (ImageView) convertView
						.findViewById(R.id.iv_theme_right);
				goodsHolder.tvNameRight = (TextView) convertView
						.findViewById(R.id.tv_name_right);
				goodsHolder.tvPriceRight = (TextView) convertView
						.findViewById(R.id.tv_price_right);
				goodsHolder.tvPriceHighlyRight = (TextView) convertView
						.findViewById(R.id.tv_price_highly_right);
				goodsHolder.llTop = (LinearLayout) convertView
						.findViewById(R.id.ll_top);
				goodsHolder.rlMoreGoods = (RelativeLayout) convertView
						.findViewById(R.id.rl_more_goods);
				goodsHolder.llOneTop = (LinearLayout) convertView
						.findViewById(R.id.ll_one_top);

				// Strike-through styling for the original price fields; they are set up once per
				// inflated row.
				goodsHolder.tvPriceHighlyLeft.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG);
				goodsHolder.tvPriceHighlyRight.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG);
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) goodsHolder.llThemeLeftMar
						.getLayoutParams();
				// Each image gets half the screen after four left margins. For example, a 720 px
				// screen with a 10 px margin gives (720 - 40) / 2 = 340, and both images become
				// 340 x 340.
				int w = (screenWidth - lp.leftMargin * 4) / 2;
				LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) goodsHolder.ivThemeLeft
						.getLayoutParams();
				lp1.width = w;
				lp1.height = w;
				goodsHolder.ivThemeLeft.setLayoutParams(lp1);
				LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) goodsHolder.ivThemeRight
						.getLayoutParams();
				lp2.width = w;
				lp2.height = w;
				goodsHolder.ivThemeRight.setLayoutParams(lp2);
				convertView.setTag(goodsHolder);
				break;
			case NOTE:
				noteHolder = new NoteViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_tag_home_page_note, null);
				noteHolder.llItem = (LinearLayout) convertView
						.findViewById(R.id.ll_item);
				noteHolder.ivUserPhoto = (AvatarImageView) convertView
						.findViewById(R.id.iv_user_photo);
				noteHolder.tvUserName = (TextView) convertView
						.findViewById(R.id.tv_user_name);
				noteHolder.tvPublishTime = (TextView) convertView
						.findViewById(R.id.tv_publish_time);
				noteHolder.exTvContent = (ExpandableNoteTextView) convertView
						.findViewById(R.id.ex_tv_content);
				noteHolder.tvPraiseCount = (TextView) convertView
						.findViewById(R.id.tv_praise_count);
				noteHolder.tvCommentCount = (TextView) convertView
						.findViewById(R.id.tv_comment_count);
				noteHolder.rlMore = (RelativeLayout) convertView
						.findViewById(R.id.rl_more);
				noteHolder.ivPraise = (ImageView) convertView
						.findViewById(R.id.iv_praise);
				noteHolder.rlPraise = (RelativeLayout) convertView
						.findViewById(R.id.rl_praise);
				noteHolder.rlComment = (RelativeLayout) convertView
						.findViewById(R.id.rl_comment);
				noteHolder.rlBottom = (RelativeLayout) convertView
						.findViewById(R.id.rl_bottom);

				noteHolder.llPublishState = (LinearLayout) convertView
						.findViewById(R.id.ll_publish_state);
				noteHolder.llPublishFailed = (LinearLayout) convertView
						.findViewById(R.id.ll_public_failed);
				noteHolder.tvPublishing = (TextView) convertView
						.findViewById(R.id.tv_publishing);
				noteHolder.rlResend = (RelativeLayout) convertView
						.findViewById(R.id.rl_resend);

				noteHolder.llRefDate = (LinearLayout) convertView
						.findViewById(R.id.ll_ref_date);

				noteHolder.tvRefDate = (TextView) convertView
						.findViewById(R.id.tv_ref_date);
				noteHolder.ivImage = (CropHeadImageView) convertView
						.findViewById(R.id.iv_image);

				noteHolder.tvTitle = (TextView) convertView
						.findViewById(R.id.tv_title);

				noteHolder.tvRefDateType = (TextView) convertView
						.findViewById(R.id.tv_ref_date_type);
				noteHolder.tvRefDateUser = (TextView) convertView
						.findViewById(R.id.tv_ref_date_user);

				noteHolder.ivRefDateCover = (ImageView) convertView
						.findViewById(R.id.iv_ref_date_cover);
				noteHolder.rlImageCount = (RelativeLayout) convertView
						.findViewById(R.id.rl_image_count);
				noteHolder.tvImageCount = (TextView) convertView
						.findViewById(R.id.tv_image_count);
				noteHolder.flOneImage = (FrameLayout) convertView
						.findViewById(R.id.fl_one_image);
				noteHolder.rlOpenVideo = (RelativeLayout) convertView
						.findViewById(R.id.rl_open_video);

				noteHolder.llUrl = (LinearLayout) convertView
						.findViewById(R.id.ll_url);

				noteHolder.rlFollow = (RelativeLayout) convertView
						.findViewById(R.id.rl_follow);

				noteHolder.lvTag = (HorizontalListView) convertView
						.findViewById(R.id.lv_tag);

				noteHolder.rlMoreNote = (RelativeLayout) convertView
						.findViewById(R.id.rl_more_note);
				noteHolder.llTop = (LinearLayout) convertView
						.findViewById(R.id.ll_top);
				noteHolder.llOneTop = (LinearLayout) convertView
						.findViewById(R.id.ll_one_top);
				noteHolder.ivIsV = (ImageView) convertView
						.findViewById(R.id.iv_is_v);
				convertView.setTag(noteHolder);
				break;
			case TUTORIAL:
				tutorialHolder = new TutorialViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_tag_home_page_tutorial, null);
				tutorialHolder.ivTutorial = (ImageView) convertView
						.findViewById(R.id.iv_tutorial);
				tutorialHolder.tvTutorialName = (TextView) convertView
						.findViewById(R.id.tv_tutorial_name);
				tutorialHolder.flPhoto = (FrameLayout) convertView
						.findViewById(R.id.fl_photo);
				tutorialHolder.ivTutorialVideo = (ImageView) convertView
						.findViewById(R.id.iv_tutorial_video);
				tutorialHolder.tvUserName = (TextView) convertView
						.findViewById(R.id.tv_user_name);
				tutorialHolder.llItem = (LinearLayout) convertView
						.findViewById(R.id.ll_item_tutorial);
				tutorialHolder.llTop = (LinearLayout) convertView
						.findViewById(R.id.ll_top);
				tutorialHolder.rlMoreTutorial = (RelativeLayout) convertView
						.findViewById(R.id.rl_more_tutorial);

				convertView.setTag(tutorialHolder);
				break;
			}
		} else {
			switch (type) {
			case GOODS:
				goodsHolder = (GoodsViewHolder) convertView.getTag();
				break;
			case NOTE:
				noteHolder = (NoteViewHolder) convertView.getTag();
				break;
			case TUTORIAL:
				tutorialHolder = (TutorialViewHolder) convertView.getTag();
				break;
			}
		}
		switch (type) {
		// 教程
		case TUTORIAL:
			// The section heading shows only on the first tutorial row, which sits right after all
			// goods and note rows.
			if (position == goodsItemCount + noteItemCount) {
				tutorialHolder.llTop.setVisibility(View.VISIBLE);
			} else {
				tutorialHolder.llTop.setVisibility(View.GONE);
			}
			// The tutorial "more" button appears only on the last row, and only when there are at
			// least three tutorials.
			if (position == goodsItemCount + noteItemCount + tutorialItemCount
					- 1) {
				if (myTutorialList.size() < 3) {
					tutorialHolder.rlMoreTutorial.setVisibility(View.GONE);
				} else {
					tutorialHolder.rlMoreTutorial.setVisibility(View.VISIBLE);
				}
			} else {
				tutorialHolder.rlMoreTutorial.setVisibility(View.GONE);
			}

			// Rebases to an index in myTutorialList. The listener below gets this index, not the
			// adapter position.
			position = position - goodsItemCount - noteItemCount;
			String my_content = NoteUtil
					.getNoteContent(myTutorialList.get(position));
			List<ContentItem> my_content_images = NoteUtil
					.getNoteImageItem(myTutorialList.get(position));
			List<ContentItem> my_content_videos = NoteUtil
					.getNoteVideoItem(myTutorialList.get(position));
			String coverUrl = null;
			// The cover prefers the first video's image, then the first picture; the video badge
			// shows only in the video case. With neither, the photo frame is hidden and no image
			// is loaded.
			if (my_content_videos.size() > 0) {
				coverUrl = my_content_videos.get(0).image.url;

				tutorialHolder.flPhoto.setVisibility(View.VISIBLE);
				tutorialHolder.ivTutorialVideo.setVisibility(View.VISIBLE);
			} else if (my_content_images.size() > 0) {
				coverUrl = my_content_images.get(0).image.url;

				tutorialHolder.flPhoto.setVisibility(View.VISIBLE);
				tutorialHolder.ivTutorialVideo.setVisibility(View.GONE);
			} else {
				tutorialHolder.flPhoto.setVisibility(View.GONE);
				tutorialHolder.ivTutorialVideo.setVisibility(View.GONE);
			}
			if (!StringUtil.isEmpty(coverUrl)) {
				imageLoader.displayImage(coverUrl, tutorialHolder.ivTutorial, option);
			}
			// Heading falls back from the tutorial title to the body text cut to 20 characters
			// with an ellipsis; if both are empty, the name view is hidden.
			if (!StringUtil.isEmpty(myTutorialList.get(position).title)) {
				tutorialHolder.tvTutorialName.setText(myTutorialList
						.get(position).title);
			} else if (!StringUtil.isEmpty(my_content)) {
				my_content = StringUtil
						.subStringAddEllipsis(my_content, 20);
				tutorialHolder.tvTutorialName.setText(my_content);
			} else {
				tutorialHolder.tvTutorialName.setVisibility(View.GONE);
			}
			tutorialHolder.tvUserName.setText("by "
					+ myTutorialList.get(position).creator.name);
			tutorialHolder.llItem
					.setOnClickListener(new TutorialItemOnClick(position));
			// MoreOnClick code 4 marks the tutorial section to the parent handler.
			tutorialHolder.rlMoreTutorial.setOnClickListener(new MoreOnClick(4));
			break;
		// 笔记
		case NOTE:
			// The top label shows only on the first note row, which is position goodsItemCount.
			if (position == goodsItemCount) {
				noteHolder.llOneTop.setVisibility(View.VISIBLE);
			} else {
				noteHolder.llOneTop.setVisibility(View.GONE);
			}
			// The note "more" footer is attached only to the last note row.
			if (position == goodsItemCount + noteItemCount - 1) {
				noteHolder.rlMoreNote.setVisibility(View.VISIBLE);
			} else {
				noteHolder.rlMoreNote.setVisibility(View.GONE);
			}
			// From here, position indexes myNoteList. Listeners are given this list index, and the
			// collapse state below adds goodsItemCount back.
			position = position - goodsItemCount;
			noteHolder.llRefDate.setVisibility(View.GONE);
			// 类型大于0为进入，小于0的类型代表发布状态，
			noteHolder.llItem.setVisibility(View.VISIBLE);
			noteHolder.tvPublishTime.setVisibility(View.VISIBLE);
			// A negative noteType marks a locally published note: -1 shows the "publishing" text
			// and -2 shows the failed panel with resend. Both hide the footer, time and follow
			// button.
			if (myNoteList.get(position).noteType >= 0) {
				noteHolder.llPublishState.setVisibility(View.GONE);
				noteHolder.rlBottom.setVisibility(View.VISIBLE);
				// The follow button shows only when the creator's followState is "0" or "2"; the
				// follow-success handler moves these to "1" and "3".
				if (!StringUtil.isEmpty(myNoteList.get(position).creator.followState)) {
					if (myNoteList.get(position).creator.followState
							.equals("0")
							|| myNoteList.get(position).creator.followState
									.equals("2")) {
						noteHolder.rlFollow.setVisibility(View.VISIBLE);
					} else {
						noteHolder.rlFollow.setVisibility(View.GONE);
					}
				} else {
					noteHolder.rlFollow.setVisibility(View.GONE);
				}
			} else {
				noteHolder.llPublishState.setVisibility(View.VISIBLE);
				noteHolder.rlBottom.setVisibility(View.GONE);
				noteHolder.tvPublishTime.setVisibility(View.GONE);
				noteHolder.rlFollow.setVisibility(View.GONE);
				if (myNoteList.get(position).noteType == -1) {
					noteHolder.tvPublishing.setVisibility(View.VISIBLE);
					noteHolder.llPublishFailed.setVisibility(View.GONE);
				} else if (myNoteList.get(position).noteType == -2) {
					noteHolder.tvPublishing.setVisibility(View.GONE);
					noteHolder.llPublishFailed.setVisibility(View.VISIBLE);
				}
			}
			// Each note with tags gets a new TagAdapter for its horizontal tag strip, bound with
			// code "6" and this adapter's data id.
			if (myNoteList.get(position).tags != null
					&& myNoteList.get(position).tags.size() > 0) {
				noteHolder.lvTag.setVisibility(View.VISIBLE);
				TagAdapter adapter = new TagAdapter(mActivity,
						myNoteList.get(position).tags, "6", noteHolder.lvTag,
						dataId);
				noteHolder.lvTag.setAdapter(adapter);
			} else {
				noteHolder.lvTag.setVisibility(View.GONE);
			}
			noteHolder.tvRefDateUser.setVisibility(View.GONE);
			if (!StringUtil.isEmpty(myNoteList.get(position).title)) {
				noteHolder.tvTitle.setVisibility(View.VISIBLE);
				noteHolder.tvTitle.setText(myNoteList.get(position).title);
			} else {
				noteHolder.tvTitle.setVisibility(View.GONE);
			}
			// The link bar shows only when the note carries an original URL; tapping it opens that
			// URL.
			if (!StringUtil
					.isEmpty(myNoteList.get(position).originalUrl)) {
				noteHolder.llUrl.setVisibility(View.VISIBLE);
			} else {
				noteHolder.llUrl.setVisibility(View.GONE);
			}
			noteHolder.llRefDate.setVisibility(View.GONE);
			// Binds the avatar view to the creator id before the image loads into it.
			noteHolder.ivUserPhoto.setBusinessInfo(mActivity,
					myNoteList.get(position).creator.id);
			imageLoader.displayImage(
					myNoteList.get(position).creator.avatar.url,
					noteHolder.ivUserPhoto, option1, animateFirstListener);
			// The verified badge shows only when a global mark is set and the creator's tag list
			// contains it.
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (myNoteList.get(position).creator.tags != null) {
					if (myNoteList.get(position).creator.tags
							.contains(GlobalVarUtil.USER_V_MARK)) {
						noteHolder.ivIsV.setVisibility(View.VISIBLE);
					} else {
						noteHolder.ivIsV.setVisibility(View.GONE);
					}
				} else {
					noteHolder.ivIsV.setVisibility(View.GONE);
				}
			} else {
				noteHolder.ivIsV.setVisibility(View.GONE);
			}
			// Creator name is cut to 18 characters with an ellipsis.
			String userNameStr = StringUtil.subStringAddEllipsis(myNoteList
					.get(position).creator.name, 18);
			noteHolder.tvUserName.setText(userNameStr);
			// A createDt that fails to parse leaves the previous text in a recycled row, because
			// only the stack trace is printed.
			try {
				String publishTime = TimeUtil
						.compareTime(myNoteList.get(position).createDt);
				noteHolder.tvPublishTime.setText(publishTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// 获得笔记内容
			String note_content = NoteUtil.getNoteContent(myNoteList
					.get(position));
			// 获得笔记图片
			List<ContentItem> my_ContentItems = NoteUtil
					.getNoteImageItem(myNoteList.get(position));
			// Only the first image is shown. The count badge appears when there are two or more
			// images and the first item is not a video.
			if (my_ContentItems.size() > 0) {
				if (my_ContentItems.size() == 1) {
					noteHolder.rlImageCount.setVisibility(View.GONE);
				} else {
					if (StringUtil.isEmpty(my_ContentItems.get(0).videoUrl)) {
						noteHolder.rlImageCount.setVisibility(View.VISIBLE);
					} else {
						noteHolder.rlImageCount.setVisibility(View.GONE);
					}
				}

				noteHolder.tvImageCount.setText("" + my_ContentItems.size());
				noteHolder.flOneImage.setVisibility(View.VISIBLE);
				ViewUtil.adapterNoteImageHeight(mActivity, noteHolder.ivImage,
						my_ContentItems.get(0).image, noteHolder.flOneImage);
				String url;
				// Local file URIs are used unchanged. Remote URLs drop everything from the last
				// "@" and then get a suffix chosen by Wi-Fi state; for example "a.jpg@300w"
				// becomes "a.jpg" plus the suffix.
				if (my_ContentItems.get(0).image.url.substring(0, 4).equals(
						"file")) {
					url = my_ContentItems.get(0).image.url;
				} else {
					int i = my_ContentItems.get(0).image.url.lastIndexOf("@");
					if (i != -1) {
						url = my_ContentItems.get(0).image.url.substring(0, i);
						if (GlobalVarUtil.IS_WIFI) {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					} else {
						url = my_ContentItems.get(0).image.url;
						if (GlobalVarUtil.IS_WIFI) {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					}
				}
				imageLoader.displayImage(url, noteHolder.ivImage, option,
						animateFirstListener);
				// A plain image opens the pager viewer. A video item makes both the play overlay
				// and the image open the video page instead.
				if (StringUtil.isEmpty(my_ContentItems.get(0).videoUrl)) {
					noteHolder.rlOpenVideo.setVisibility(View.GONE);
					noteHolder.ivImage.setOnClickListener(new ImageOnClick(
							my_ContentItems, noteHolder.ivImage, url));
				} else {
					noteHolder.rlOpenVideo.setVisibility(View.VISIBLE);
					noteHolder.rlOpenVideo
							.setOnClickListener(new OpenVideoOnCllick(
									my_ContentItems.get(0).videoUrl));
					noteHolder.ivImage.setOnClickListener(new OpenVideoOnCllick(
							my_ContentItems.get(0).videoUrl));
				}
			} else {
				noteHolder.flOneImage.setVisibility(View.GONE);
			}
			// 折叠状态按列表中的位置记录
			noteHolder.exTvContent.setText(note_content, mCollapsedStatus,
					position + goodsItemCount);
			// Praise icon reflects isPraise: drawable 2 when praised, 1 otherwise.
			if (myNoteList.get(position).isPraise) {
				noteHolder.ivPraise.setBackgroundDrawable(mActivity
						.getResources().getDrawable(
								R.drawable.btn_note_praise_2));
			} else {
				noteHolder.ivPraise.setBackgroundDrawable(mActivity
						.getResources().getDrawable(
								R.drawable.btn_note_praise_1));
			}
			noteHolder.tvCommentCount.setText(""
					+ myNoteList.get(position).commentCount);
			noteHolder.tvPraiseCount.setText(""
					+ myNoteList.get(position).praiseCount);
			// The praise listener gets the icon view so it can switch the drawable before the
			// server replies.
			noteHolder.rlPraise.setOnClickListener(new praiseOnClick(position,
					noteHolder.ivPraise));
			noteHolder.rlMore.setOnClickListener(new NoteMoreOnClick(position));
			noteHolder.rlResend
					.setOnClickListener(new resendOnClick(position));
			noteHolder.rlComment
					.setOnClickListener(new CommentOnClick(position));
			noteHolder.llUrl.setOnClickListener(new UrlOnClick(position));

			noteHolder.rlFollow.setOnClickListener(new FollowOnClick(position,
					noteHolder.rlFollow));
			// MoreOnClick code 2 marks the note section.
			noteHolder.rlMoreNote.setOnClickListener(new MoreOnClick(2));
			noteHolder.exTvContent
					.setOnTextViewOnClickLisetener(new ContentOnClick(position));
			noteHolder.tvTitle
					.setOnClickListener(new TitleOnClick(position));
			break;
		// 商品
		case GOODS:
			// Section heading and top label show only on goods row 0; the goods "more" footer
			// shows only on the last goods row.
			if (position == 0) {
				goodsHolder.llOneTop.setVisibility(View.VISIBLE);
				goodsHolder.llTop.setVisibility(View.VISIBLE);
			} else {
				goodsHolder.llOneTop.setVisibility(View.GONE);
				goodsHolder.llTop.setVisibility(View.GONE);
			}
			if (position == goodsItemCount - 1) {
				goodsHolder.rlMoreGoods.setVisibility(View.VISIBLE);
			} else {
				goodsHolder.rlMoreGoods.setVisibility(View.GONE);
			}

			goodsHolder.tvPriceHighlyLeft.setVisibility(View.GONE);
			goodsHolder.tvPriceHighlyRight.setVisibility(View.GONE);
			// Row p shows products 2p and 2p+1 when both exist. For example, with 5 products, rows
			// 0 and 1 are full and row 2 shows only product 4.
			if (position * 2 + 1 < myGoodsList.size()) {
				if (myGoodsList.get(position * 2).images != null
						&& myGoodsList.get(position * 2).images.size() > 0) {
					goodsHolder.ivThemeLeft.setVisibility(View.VISIBLE);
					imageLoader.displayImage(
							myGoodsList.get(position * 2).images.get(0).url,
							goodsHolder.ivThemeLeft, option,
							animateFirstListener);
				} else {
					goodsHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameLeft.setText(myGoodsList.get(position * 2).name);
				if (!StringUtil.isEmpty(myGoodsList.get(position * 2).price)) {
					goodsHolder.tvPriceLeft.setText(myGoodsList
							.get(position * 2).price);
				} else {
					goodsHolder.tvPriceLeft.setText("");
				}
				if (myGoodsList.get(2 * position + 1).images != null
						&& myGoodsList.get(2 * position + 1).images.size() > 0) {
					goodsHolder.ivThemeRight.setVisibility(View.VISIBLE);
					imageLoader.displayImage(
							myGoodsList.get(position * 2 + 1).images.get(0).url,
							goodsHolder.ivThemeRight, option,
							animateFirstListener);
				} else {
					goodsHolder.ivThemeRight.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameRight.setText(myGoodsList.get(2 * position + 1).name);
				if (!StringUtil
						.isEmpty(myGoodsList.get(2 * position + 1).price)) {
					goodsHolder.tvPriceRight.setText(myGoodsList
							.get(position * 2 + 1).price);
				} else {
					goodsHolder.tvPriceRight.setText("");
				}
				goodsHolder.llThemeRight.setVisibility(View.VISIBLE);
			} else {
				// Last row of an odd-sized list: the left cell only, and the right cell is made
				// INVISIBLE so it keeps its width.
				if (myGoodsList.get(position * 2).images != null
						&& myGoodsList.get(position * 2).images.size() > 0) {
					goodsHolder.ivThemeLeft.setVisibility(View.VISIBLE);
					imageLoader.displayImage(
							myGoodsList.get(position * 2).images.get(0).url,
							goodsHolder.ivThemeLeft, option,
							animateFirstListener);
				} else {
					goodsHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameLeft.setText(myGoodsList.get(position * 2).name);
				if (!StringUtil.isEmpty(myGoodsList.get(2 * position).price)) {
					goodsHolder.tvPriceLeft.setText(myGoodsList
							.get(position * 2).price);
				} else {
					goodsHolder.tvPriceLeft.setText("");
				}
				goodsHolder.llThemeRight.setVisibility(View.INVISIBLE);
			}

			// The right cell always gets a listener for index 2p+1; on a half row that cell is
			// invisible, so it cannot be tapped.
			goodsHolder.llThemeLeft
					.setOnClickListener(new GoodsOnClickListener(position * 2));
			goodsHolder.llThemeRight
					.setOnClickListener(new GoodsOnClickListener(position * 2 + 1));
			// MoreOnClick code 3 marks the goods section.
			goodsHolder.rlMoreGoods.setOnClickListener(new MoreOnClick(3));
			break;
		}
		return convertView;
	}

	/**
	 * 封装数据后 的刷新控件
	 * 
	 * @param theme_list
	 */
	public void update(List<Note> theme_list) {
		// Replaces only the note list and its row count; goods and tutorial rows keep their counts
		// from construction.
		myNoteList = theme_list;
		noteItemCount = myNoteList.size();
		notifyDataSetChanged();
	}

	/**
	 * 获取商品详情
	 * 
	 * @param productId
	 */
	private void getProductDetail(String productId) {
		// Asynchronous request. The IceGetProductDetail callback is given myHandler, which handles
		// the detail result cases below.
		IceGetProductDetail asyncBack = new IceGetProductDetail(mActivity,
				myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getProductDetail(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, productId,
					TermUtil.getCtx(mActivity), asyncBack);
		} catch (Exception e) {
			// Only a synchronous throw when starting the call reaches here; it shows the generic
			// unknown-error text.
			ViewUtil.showShortToast(mActivity, GlobalVarUtil.exception_unknown);
		}
	}

	/**
	 * 用户行为记录
	 * 
	 * @param productId
	 * @param behaviorType
	 */
	private void statsEvent(String productId, String behaviorType) {
		// Fire-and-forget behavior record with a behavior code; any exception is swallowed so
		// stats never affect the UI.
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, productId, behaviorType,
					TermUtil.getCtx(mActivity));
		} catch (Exception e) {
		}
	}

	/**
	 * 关注用户
	 * 
	 * @param position
	 * @param view
	 * @param userName
	 * @param subjectId
	 */
	private void follow(int position, View view, String userName,
			String subjectId) {
		// The callback carries the note index, creator name and follow button view so the handler
		// can hide the button and name the user.
		IceFollowUser asyncBack = new IceFollowUser(mActivity, myHandler,
				position, userName, view);
		try {
			// The true argument asks the server to follow, never unfollow.
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, subjectId, true,
					TermUtil.getCtx(mActivity), asyncBack);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}

	}

	/**
	 * 点赞
	 */
	private void praise(int position, View view) {
		// Sends the opposite of the current isPraise. isPraise itself flips only when the success
		// message arrives, because the click listener has already updated the count and icon.
		IcePraise asyncBack = new IcePraise(mActivity, myHandler, position,
				view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, myNoteList.get(position).id,
					"3", myNoteList.get(position).isPraise == true ? false
							: true, TermUtil.getCtx(mActivity), asyncBack);
		} catch (Exception e) {
			// If the request cannot even start, this undoes the optimistic change, as the failure
			// handler does. isPraise is unchanged, so a praised note gets its count back up by one
			// and a not-yet-praised note back down.
			mPraisePending.delete(position);
			ImageView ivPraise = (ImageView) view.findViewById(R.id.iv_praise);
			TextView tvCount = (TextView) view
					.findViewById(R.id.tv_praise_count);
			if (myNoteList.get(position).isPraise) {
				myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount + 1;
				ivPraise.setBackgroundDrawable(mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_2));
			} else {
				myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount - 1;
				ivPraise.setBackgroundDrawable(mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_1));
			}
			tvCount.setText("" + myNoteList.get(position).praiseCount);
		}
	}

	/**
	 * Tapping the note body opens the note's original URL in the ad page when there is one, and
	 * records a stats event; otherwise the tap does nothing.
	 */
	class ContentOnClick implements OnTextViewOnClickListener {
		private int position;

		public ContentOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onTextViewOnClick() {
			if (!StringUtil.isEmpty(myNoteList.get(position).originalUrl)) {
				Intent goAd = new Intent(mActivity, AdShowActivity.class);
				goAd.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				goAd.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
						myNoteList.get(position).originalUrl);
				mActivity.startActivity(goAd);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				statsEvent(myNoteList.get(position).id, "4");
			}
		}
	}

	/**
	 * Same as the body tap, but bound to the title view.
	 */
	class TitleOnClick implements OnClickListener {
		private int position;

		public TitleOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View arg0) {
			if (!StringUtil.isEmpty(myNoteList.get(position).originalUrl)) {
				Intent goAd = new Intent(mActivity, AdShowActivity.class);
				goAd.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				goAd.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
						myNoteList.get(position).originalUrl);
				mActivity.startActivity(goAd);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				statsEvent(myNoteList.get(position).id, "4");
			}
		}
	}

	@SuppressLint("HandlerLeak")
	class UIHandler extends Handler {

		@SuppressLint("NewApi")
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, then the switch on msg.what handles the result codes
			// from the follow, praise and product-detail callbacks.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10095:// 关注成功
				View followView = (View) msg.obj;
				Bundle budle = msg.getData();
				String userName = budle.getString("UserException");
				// "position" is the note index the callback was created with, not the adapter
				// position.
				int position = budle.getInt("position");
				followView.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, "成功关注" + userName);
				// The index is checked because the note list may have shrunk while the request was
				// in flight.
				if (myNoteList.size() > position) {
					if (myNoteList.get(position).creator.followState.equals("0")) {
						myNoteList.get(position).creator.followState = "1";
					} else if (myNoteList.get(position).creator.followState
							.equals("2")) {
						myNoteList.get(position).creator.followState = "3";
					}

				}
				// Refreshes all rows so recycled views pick up the new followState.
				update(myNoteList);
				break;
			case 10096:// 关注失败
				Bundle fBudle = msg.getData();
				fBudle.getString("UserException");
				ViewUtil.showShortToast(mActivity, "关注失败");
				break;
			case 10092:// 点赞成功
				Bundle praiseBudle = msg.getData();
				int praisePosition = praiseBudle.getInt("position");
				// Clears the in-flight flag first, so the user can tap praise again on this note.
				mPraisePending.delete(praisePosition);
				// Commits the state the click listener already showed; count and icon were set at
				// tap time.
				myNoteList.get(praisePosition).isPraise = (myNoteList
						.get(praisePosition).isPraise == true ? false : true);
				break;
			case 10093:// 点赞失败
				Bundle praiseFBudle = msg.getData();
				String praiseFxception = praiseFBudle
						.getString("UserException");
				int faiPosition = praiseFBudle.getInt("position");
				mPraisePending.delete(faiPosition);
				View finalView = (View) msg.obj;
				ImageView ivPraise = (ImageView) finalView
						.findViewById(R.id.iv_praise);
				TextView tvPraiseCount = (TextView) finalView
						.findViewById(R.id.tv_praise_count);
				// Reverses the optimistic change using the still-unflipped isPraise. For example,
				// a praised note at 10 showed 9 at tap time and goes back to 10 with drawable 2.
				if (myNoteList.get(faiPosition).isPraise) {
					myNoteList.get(faiPosition).praiseCount = myNoteList.get(faiPosition).praiseCount + 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_2));
				} else {
					myNoteList.get(faiPosition).praiseCount = myNoteList.get(faiPosition).praiseCount - 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText("" + myNoteList.get(faiPosition).praiseCount);
				ViewUtil.showShortToast(mActivity, praiseFxception);
				break;
			case 10263:// 获取商品详情成功
				ProductDetail myDetail = (ProductDetail) msg.obj;
				// Opens the first goods entry through TaobaokeUtil, parsing its itemId as a long,
				// then records a stats event. An empty detail does nothing.
				if (myDetail != null && myDetail.goodses != null
						&& myDetail.goodses.size() > 0) {
					TaobaokeUtil.showTaokeItemDetailByItemId(mActivity,
							myDetail.goodses.get(0).id, Long
									.parseLong(myDetail.goodses.get(0).itemId));
					statsEvent(myDetail.goodses.get(0).id, "2");
				}
				break;
			case 10264:// 获取商品详情失败
				String failed = (String) msg.obj;
				// Only a non-empty failure text gets a toast.
				if (!StringUtil.isEmpty(failed)) {
					ViewUtil.showShortToast(mActivity, failed);
				}
				break;
			}
		}
	}

	/**
	 * Fades an image in over 500 ms only the first time its URI finishes loading. The URI list is
	 * static, so it is shared by every adapter instance.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Later loads of the same URI, including recycled rows, appear without the
				// animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Holders cache the looked-up child views of each row layout, so getView does not repeat
	 * findViewById on recycled rows.
	 */
	public class NoteViewHolder {
		private LinearLayout llItem;
		private AvatarImageView ivUserPhoto;
		private TextView tvUserName;
		private TextView tvPublishTime;
		private TextView tvPraiseCount;
		private TextView tvCommentCount;
		private RelativeLayout rlMore;
		private ExpandableNoteTextView exTvContent;
		private ImageView ivPraise;
		private RelativeLayout rlPraise;
		private RelativeLayout rlComment;
		private RelativeLayout rlBottom;
		private LinearLayout llPublishState;
		private LinearLayout llPublishFailed;
		private TextView tvPublishing;
		private RelativeLayout rlResend;
		private LinearLayout llRefDate;
		private TextView tvRefDate;
		private CropHeadImageView ivImage;
		private TextView tvTitle;
		private TextView tvRefDateType;
		private TextView tvRefDateUser;
		private ImageView ivRefDateCover;
		private RelativeLayout rlImageCount;
		private TextView tvImageCount;
		private FrameLayout flOneImage;
		private RelativeLayout rlOpenVideo;
		private LinearLayout llUrl;
		private RelativeLayout rlFollow;
		private HorizontalListView lvTag;
		private RelativeLayout rlMoreNote;
		private LinearLayout llTop;
		private LinearLayout llOneTop;
		private ImageView ivIsV;
	}

	class GoodsViewHolder {
		private LinearLayout llThemeLeft;
		private LinearLayout llThemeLeftMar;
		private ImageView ivThemeLeft;
		private TextView tvNameLeft;
		private TextView tvPriceLeft;
		private TextView tvPriceHighlyLeft;
		private LinearLayout llThemeRight;
		private LinearLayout llThemeRightMar;
		private ImageView ivThemeRight;
		private TextView tvNameRight;
		private TextView tvPriceRight;
		private TextView tvPriceHighlyRight;
		private LinearLayout llTop;
		private RelativeLayout rlMoreGoods;
		private LinearLayout llOneTop;
	}

	class TutorialViewHolder {
		private ImageView ivTutorial;
		private TextView tvTutorialName;
		private FrameLayout flPhoto;
		private ImageView ivTutorialVideo;
		private TextView tvUserName;
		private LinearLayout llItem;
		private LinearLayout llTop;
		private RelativeLayout rlMoreTutorial;
	}

	class CommentOnClick implements OnClickListener {
		private int position;

		public CommentOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Comments open only for normal notes; publishing or failed local notes (negative
			// noteType) ignore the tap.
			if (myNoteList.get(position).noteType >= 0) {
				Intent i = new Intent(mActivity, NoteCommentActivity.class);
				i.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,
						(Serializable) myNoteList.get(position));
				mActivity.startActivity(i);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
	}

	/**
	 * Link-bar tap: it opens originalUrl unconditionally, since getView shows the bar only when
	 * the URL is non-empty.
	 */
	class UrlOnClick implements OnClickListener {
		private int position;

		public UrlOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View arg0) {
			Intent goAd = new Intent(mActivity, AdShowActivity.class);
			goAd.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			goAd.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
					myNoteList.get(position).originalUrl);
			mActivity.startActivity(goAd);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			statsEvent(myNoteList.get(position).id, "4");
		}
	}

	/**
	 * 图片点击事件
	 */
	class ImageOnClick implements OnClickListener {
		/**
		 * The item list, the on-screen view and the resolved first-image URL are passed to the
		 * pager, so it can animate out from the thumbnail's position and size.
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
			// 防止二次点击
			if (System.currentTimeMillis() - onClickTime > 2500L) {
				// Taps within 2500 ms of the last accepted one, on any row, are ignored.
				onClickTime = System.currentTimeMillis();
				Intent i = new Intent(mActivity, NoteImagePagerActivity.class);
				i.putExtra("image_index", 0);
				i.putExtra("image_urls", (Serializable) contentItems);
				int[] location = new int[2];
				imageView.getLocationOnScreen(location);
				i.putExtra("url", url);
				i.putExtra("locationX", location[0]);
				i.putExtra("locationY", location[1]);
				i.putExtra("width", imageView.getWidth());
				i.putExtra("height", imageView.getHeight());
				mActivity.startActivity(i);
				// Zero animations so the pager can run its own zoom from the passed location.
				mActivity.overridePendingTransition(0, 0);
			}
		}
	}

	/**
	 * Opens the video URL in the web video page.
	 */
	class OpenVideoOnCllick implements OnClickListener {
		private String videoUrl;

		public OpenVideoOnCllick(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		@Override
		public void onClick(View v) {
			Intent i = new Intent(mActivity, WebViewVideo.class);
			i.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(i);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}

	/**
	 * mPosition indexes myGoodsList directly (2p or 2p+1).
	 */
	private class GoodsOnClickListener implements OnClickListener {
		private int mPosition;

		public GoodsOnClickListener(int position) {
			mPosition = position;
		}

		@Override
		public void onClick(View arg0) {
			// A global flag chooses the route: "0" opens the in-app product page, "1" fetches
			// details and opens the item through the success handler. Any other value does
			// nothing.
			if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("0")) {
				Intent i = new Intent(mActivity, ProductDetailActivity.class);
				i.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT_ID,
						myGoodsList.get(mPosition).id);
				mActivity.startActivity(i);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("1")) {
				getProductDetail(myGoodsList.get(mPosition).id);
				statsEvent(myGoodsList.get(mPosition).id, "5");
			}
		}
	}

	/**
	 * Optimistic praise toggle: it updates count and icon right away, marks the note as pending,
	 * then sends the request.
	 */
	class praiseOnClick implements OnClickListener {
		private int position;
		private View view;

		public praiseOnClick(int position, View view) {
			this.position = position;
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			// Notes without a server id, such as unsent local ones, cannot be praised.
			if (!StringUtil.isEmpty(myNoteList.get(position).id)) {
				// Role code 5 is sent to login with request code 255 instead of praising.
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					// A request is already in flight for this note, so the duplicate tap is
					// dropped until success or failure clears the flag.
					if (mPraisePending.get(position)) {
						return;
					}
					mPraisePending.put(position, true);
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("页面", "话题详情");
					MobclickAgent.onEvent(ApplicationUtil.myContext,
							"praise_topic", map);
					// The count view is looked up inside the clicked praise container.
					TextView tvCount = (TextView) v
							.findViewById(R.id.tv_praise_count);
					// isPraise still holds the pre-tap state, so a praised note drops by one and
					// switches to drawable 1, and the reverse adds one.
					if (myNoteList.get(position).isPraise) {
						myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount - 1;
						view.setBackgroundDrawable(mActivity.getResources()
								.getDrawable(R.drawable.btn_note_praise_1));
					} else {
						myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount + 1;
						view.setBackgroundDrawable(mActivity.getResources()
								.getDrawable(R.drawable.btn_note_praise_2));
					}
					tvCount.setText(myNoteList.get(position).praiseCount + "");
					// The clicked container is passed on, so a failure can find the icon and count
					// views inside it to revert them.
					praise(position, v);
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("动作", "点赞");
					MobclickAgent.onEvent(ApplicationUtil.myContext,
							"open_login", map);
					Intent goLogin = new Intent(mActivity, LoginActivity.class);
					mActivity.startActivityForResult(goLogin, 255);
					mActivity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			}
		}
	}

	/**
	 * Shows the note action popup, flagging whether the note belongs to the current user; local
	 * notes with a negative noteType get no popup.
	 */
	class NoteMoreOnClick implements OnClickListener {
		private int position;

		public NoteMoreOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			if (myNoteList.get(position).noteType >= 0) {
				boolean isSelf = false;
				if (myNoteList.get(position).creator.id
						.equals(GlobalVarUtil.USERINFO.id)) {
					isSelf = true;
				}
				noteMoreUtil.showPop(position, myNoteList.get(position),
						isSelf, mActivity.findViewById(R.id.ll_body));
			}

		}
	}

	/**
	 * Retry for a failed publish: it marks the note as publishing (-1), runs SaveNoteRunnable with
	 * mode 3 on a new thread, then refreshes so the row shows the publishing state.
	 */
	class resendOnClick implements OnClickListener {
		private int position;

		public resendOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			myNoteList.get(position).noteType = -1;
			Note note = new Note();
			note = myNoteList.get(position);
			SaveNoteRunnable saveNoteRunnable = new SaveNoteRunnable(
					myNoteList.get(position).id, note, 3, mActivity);
			Thread t = new Thread(saveNoteRunnable);
			t.start();
			update(myNoteList);
		}
	}

	/**
	 * Removes the note at this list index, refreshes, then deletes the matching draft by the
	 * removed note's id.
	 */
	class deleteOnClick implements OnClickListener {
		private int position;

		public deleteOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Note removed = myNoteList.remove(position);
			update(myNoteList);
			BusinessDao.deleteMyDraft(removed.id);
		}
	}

	/**
	 * my_view is the follow button itself; the success handler hides it.
	 */
	class FollowOnClick implements OnClickListener {
		private int position;
		private View my_view;

		public FollowOnClick(int position, View view) {
			this.position = position;
			my_view = view;
		}

		@Override
		public void onClick(View v) {
			// Role code 5 opens the login page instead of following.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				// 关注
				follow(position, my_view,
						myNoteList.get(position).creator.name,
						myNoteList.get(position).creator.id);
			} else {
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
	}

	/**
	 * Opens the detail page by tutorial id; position is an index in myTutorialList.
	 */
	class TutorialItemOnClick implements OnClickListener {
		private int position;

		public TutorialItemOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent go_note = new Intent(mActivity, NoteDetailV3Activity.class);
			go_note.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID,
					myTutorialList.get(position).id);
			mActivity.startActivity(go_note);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}

	/**
	 * Section "more" button. The type (2 notes, 3 goods, 4 tutorials) is sent to the parent
	 * handler with message code 7995.
	 */
	class MoreOnClick implements OnClickListener {
		private int type;

		public MoreOnClick(int type) {
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			HandlerUtil.sentMessage(parentsHandler, 7995, type);
		}
	}
}

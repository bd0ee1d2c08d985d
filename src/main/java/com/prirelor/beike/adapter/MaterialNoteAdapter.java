/*
 * Feeds a list with three stacked sections: goods rows holding two products each, then user notes,
 * then tutorial notes. It also handles the taps on each row. Positions below goodsItemCount map to
 * goods rows, the next noteItemCount positions to notes and the rest to tutorials. So
 * getItemViewType, getView and every header and more-link check depend on those counts matching
 * the lists. getView inflates one layout per type, caches its views in a holder tag and rebinds
 * every field on each call. Praise, follow and product taps start asynchronous Ice calls whose
 * results reach the inner UIHandler, which patches the note list and views.
 */
package com.prirelor.beike.adapter;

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

public class MaterialNoteAdapter extends BaseAdapter {

	/**
	 * View-type codes returned by getItemViewType; each is below the count of 6 that
	 * getViewTypeCount reports, which the list requires of every type value.
	 */
	private final int GOODS = 1;// 商品
	private final int NOTE = 2;// 话题
	private final int TUTORIAL = 3;// 教程
	
	/**
	 * Shared loader singleton; it has to be configured by the app before getView first calls
	 * displayImage.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private Activity mActivity;
	/**
	 * Backing list for the note section; update swaps it, and the click listeners and the
	 * UIHandler index into it by note index, which is the adapter position minus goodsItemCount.
	 */
	private List<Note> myNoteList;
	/**
	 * Parent's handler, given to NoteMoreUtil and used by MoreOnClick to post message 7995.
	 */
	private Handler parentsHandler;
	private List<Product> myGoodsList;
	private List<Note> myTutorialList;
	/**
	 * Row counts per section, cached so getCount and the position checks don't recompute them.
	 * Only noteItemCount is refreshed, by update, so later size changes to the goods or tutorial
	 * lists are not seen.
	 */
	private int noteItemCount;
	private int goodsItemCount;
	private int tutorialItemCount;
	/**
	 * Id handed on unchanged to each TagAdapter built for a note's tags.
	 */
	private String dataId;
	/**
	 * Expanded or collapsed state of each note's text, keyed by adapter position, so it survives
	 * row recycling.
	 */
	private final SparseBooleanArray mCollapsedStatus;
	/**
	 * Note indexes with a praise request in flight; a second tap on the same note is ignored until
	 * the success, failure or start-error path deletes the entry.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	private LayoutInflater myInflater;
	private NoteMoreUtil noteMoreUtil;
	/**
	 * Set once in the constructor; getView derives the square goods image size from it.
	 */
	private int screenWidth;// 获取屏幕的宽度
	/**
	 * option1 is for avatars, with a tourist-photo placeholder on stub, empty URI and failure;
	 * option is for content images, with a white placeholder in those cases.
	 */
	DisplayImageOptions option1, option;

	/**
	 * All three lists must be non-null, since their sizes are read here. The activity must already
	 * have its content view, because ll_pop_show is looked up for NoteMoreUtil.
	 */
	public MaterialNoteAdapter(Activity context, List<Note> noteList, List<Product> goodsList, List<Note> tutorialList, Handler handler, String id) {
		this.mActivity = context;
		this.myNoteList = noteList;
		this.parentsHandler = handler;
		this.myGoodsList = goodsList;
		this.myTutorialList = tutorialList;
		this.noteItemCount = myNoteList.size();
		this.dataId = id;
		// 每行两个商品，奇数时多占一行
		if (myGoodsList.size() % 2 > 0) {
			// Example: 5 products give 5 / 2 + 1 = 3 rows, the last holding one product; 4
			// products give 4 / 2 = 2 full rows.
			this.goodsItemCount = myGoodsList.size() / 2 + 1;
		} else {
			this.goodsItemCount = myGoodsList.size() / 2;
		}
		this.tutorialItemCount = myTutorialList.size();
		mCollapsedStatus = new SparseBooleanArray();
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// RGB_565 stores two bytes per pixel instead of four, and IN_SAMPLE_INT decodes large
		// images with an integer sample size to save memory.
		option1= new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_tourists_photo)
		.showImageForEmptyUri(R.drawable.ic_tourists_photo)
		.showImageOnFail(R.drawable.ic_tourists_photo)
		.cacheInMemory().cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.cacheInMemory()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		
		noteMoreUtil = new NoteMoreUtil(mActivity, parentsHandler, mActivity.findViewById(R.id.ll_pop_show));
		// Full display width in pixels, read once; a later rotation doesn't update it.
		DisplayMetrics dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
	}

	@Override
	public int getCount() {
		// Total rows: goods rows first, then one row per note, then one per tutorial.
		return noteItemCount + goodsItemCount + tutorialItemCount;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a data object; code that needs the data must map the
		// position through the section counts.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Only codes 1 to 3 are ever returned; the count just has to exceed the largest code used.
		return 6;
	}

	@Override
	public int getItemViewType(int position) {
		// Example with 3 goods rows and 4 notes: positions 0 to 2 are GOODS, 3 to 6 are NOTE, and
		// 7 onward are TUTORIAL.
		return (position < goodsItemCount) ? GOODS : (position < noteItemCount + goodsItemCount ? NOTE : TUTORIAL);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		// Only the holder for this row's type gets set; the other two stay null and are never
		// touched below.
		NoteViewHolder itemHolder = null;
		GoodsViewHolder goodsHolder = null;
		TutorialViewHolder tutorialHolder = null;
		// Views are inflated only when none is recycled. The list hands back a convertView only
		// for the same view type, so the tag casts in the else branch match the holder made here.
		if (convertView == null) {
			switch (type) {
			case GOODS:
				goodsHolder = new GoodsViewHolder();
				// Inflating with a null parent ignores the layout root's own layout_ attributes.
				convertView = myInflater.inflate(R.layout.layout_list_item_tag_home_page_bazaar, null);
				goodsHolder.llThemeLeft = (LinearLayout) convertView.findViewById(R.id.ll_theme_left);
				goodsHolder.llThemeLeftMar = (LinearLayout) convertView.findViewById(R.id.ll_theme_left_mar);
				goodsHolder.ivThemeLeft = (ImageView) convertView.findViewById(R.id.iv_theme_left);
				goodsHolder.tvNameLeft = (TextView) convertView.findViewById(R.id.tv_name_left);
				goodsHolder.tvPriceLeft = (TextView) convertView.findViewById(R.id.tv_price_left);
				goodsHolder.tvPriceHighlyLeft = (TextView) convertView.findViewById(R.id.tv_price_highly_left);
				goodsHolder.llThemeRight = (LinearLayout) convertView.findViewById(R.id.ll_theme_right);
				goodsHolder.llThemeRightMar = (LinearLayout) convertView.findViewById(R.id.ll_theme_right_mar);
				goodsHolder.ivThemeRight = (ImageView) convertView.findViewById(R.id.iv_theme_right);
				goodsHolder.tvNameRight = (TextView) convertView.findViewById(R.id.tv_name_right);
				goodsHolder.tvPriceRight = (TextView) convertView.findViewById(R.id.tv_price_right);
				goodsHolder.tvPriceHighlyRight = (TextView) convertView.findViewById(R.id.tv_price_highly_right);
				goodsHolder.llTop = (LinearLayout) convertView.findViewById(R.id.ll_top);
				goodsHolder.rlMoreGoods = (RelativeLayout) convertView.findViewById(R.id.rl_more_goods);
				goodsHolder.llOneTop = (LinearLayout) convertView.findViewById(R.id.ll_one_top);
				// Strike-through paint for the original prices; these views are hidden again on
				// every bind below.
				goodsHolder.tvPriceHighlyLeft.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				goodsHolder.tvPriceHighlyRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				// Square image side is the screen width minus four times the left cell's left
				// margin, halved. Example: 1080 px wide with a 10 px margin gives (1080 - 40) / 2
				// = 520 px per image.
				LinearLayout.LayoutParams goodsLp = (android.widget.LinearLayout.LayoutParams) goodsHolder.llThemeLeftMar.getLayoutParams();
				int goodsWidth = (screenWidth - goodsLp.leftMargin * 4) / 2;
				LinearLayout.LayoutParams leftImageLp = (android.widget.LinearLayout.LayoutParams) goodsHolder.ivThemeLeft.getLayoutParams();
				leftImageLp.width = goodsWidth;
				leftImageLp.height = goodsWidth;
				goodsHolder.ivThemeLeft.setLayoutParams(leftImageLp);
				LinearLayout.LayoutParams rightImageLp = (android.widget.LinearLayout.LayoutParams) goodsHolder.ivThemeRight.getLayoutParams();
				rightImageLp.width = goodsWidth;
				rightImageLp.height = goodsWidth;
				goodsHolder.ivThemeRight.setLayoutParams(rightImageLp);
				// The holder rides on the view as its tag, so later recycles skip every
				// findViewById.
				convertView.setTag(goodsHolder);
				break;
			case NOTE:
				itemHolder = new NoteViewHolder();
				convertView = myInflater.inflate(R.layout.layout_list_item_tag_home_page_note, null);
				itemHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
				itemHolder.ivUserPhoto = (AvatarImageView) convertView.findViewById(R.id.iv_user_photo);
				itemHolder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
				itemHolder.tvPublishTime = (TextView) convertView.findViewById(R.id.tv_publish_time);
				itemHolder.exTvContent = (ExpandableNoteTextView) convertView.findViewById(R.id.ex_tv_content);
				itemHolder.tvPraiseCount = (TextView) convertView.findViewById(R.id.tv_praise_count);
				itemHolder.tvCommentCount = (TextView) convertView.findViewById(R.id.tv_comment_count);
				itemHolder.rlMore = (RelativeLayout) convertView.findViewById(R.id.rl_more);
				itemHolder.ivPraise = (ImageView) convertView.findViewById(R.id.iv_praise);
				itemHolder.rlPraise = (RelativeLayout) convertView.findViewById(R.id.rl_praise);
				itemHolder.rlComment = (RelativeLayout) convertView.findViewById(R.id.rl_comment);
				itemHolder.rlBottom = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
				itemHolder.llPublishState = (LinearLayout) convertView.findViewById(R.id.ll_publish_state);
				itemHolder.llPublishFailed = (LinearLayout) convertView.findViewById(R.id.ll_public_failed);
				itemHolder.tvPublishing = (TextView) convertView.findViewById(R.id.tv_publishing);
				itemHolder.rlResend = (RelativeLayout) convertView.findViewById(R.id.rl_resend);
				// 更多相关推文
				itemHolder.llRefDate = (LinearLayout) convertView.findViewById(R.id.ll_ref_date);
				itemHolder.tvRefDate = (TextView) convertView.findViewById(R.id.tv_ref_date);
				// item内容
				itemHolder.ivImage = (CropHeadImageView) convertView.findViewById(R.id.iv_image);
				itemHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
				itemHolder.tvRefDateType = (TextView) convertView.findViewById(R.id.tv_ref_date_type);
				itemHolder.tvRefDateUser = (TextView) convertView.findViewById(R.id.tv_ref_date_user);
				itemHolder.ivRefDateCover = (ImageView) convertView.findViewById(R.id.iv_ref_date_cover);
				itemHolder.rlImageCount = (RelativeLayout) convertView.findViewById(R.id.rl_image_count);
				itemHolder.tvImageCount = (TextView) convertView.findViewById(R.id.tv_image_count);
				itemHolder.flOneImage = (FrameLayout) convertView.findViewById(R.id.fl_one_image);
				itemHolder.rlOpenVideo = (RelativeLayout) convertView.findViewById(R.id.rl_open_video);
				itemHolder.llUrl = (LinearLayout) convertView.findViewById(R.id.ll_url);
				itemHolder.rlFollow = (RelativeLayout) convertView.findViewById(R.id.rl_follow);
				itemHolder.lvTag = (HorizontalListView) convertView.findViewById(R.id.lv_tag);
				itemHolder.rlMoreNote = (RelativeLayout) convertView.findViewById(R.id.rl_more_note);
				itemHolder.llTop = (LinearLayout) convertView.findViewById(R.id.ll_top);
				itemHolder.llOneTop = (LinearLayout) convertView.findViewById(R.id.ll_one_top);
				itemHolder.ivIsV = (ImageView) convertView.findViewById(R.id.iv_is_v);
				convertView.setTag(itemHolder);
				break;
			case TUTORIAL:
				tutorialHolder = new TutorialViewHolder();
				convertView = myInflater.inflate(R.layout.layout_list_item_tag_home_page_tutorial, null);
				tutorialHolder.ivTutorial = (ImageView) convertView.findViewById(R.id.iv_tutorial);
				tutorialHolder.tvTutorialName = (TextView) convertView.findViewById(R.id.tv_tutorial_name);
				tutorialHolder.flPhoto = (FrameLayout) convertView.findViewById(R.id.fl_photo);
				tutorialHolder.ivTutorialVideo = (ImageView) convertView.findViewById(R.id.iv_tutorial_video);
				tutorialHolder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
				tutorialHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item_tutorial);
				tutorialHolder.llTop = (LinearLayout) convertView.findViewById(R.id.ll_top);
				tutorialHolder.rlMoreTutorial = (RelativeLayout) convertView.findViewById(R.id.rl_more_tutorial);
				convertView.setTag(tutorialHolder);
				break;
			}
		} else {
			switch (type) {
			case GOODS:
				goodsHolder = (GoodsViewHolder) convertView.getTag();
				break;
			case NOTE:
				itemHolder = (NoteViewHolder) convertView.getTag();
				break;
			case TUTORIAL:
				tutorialHolder = (TutorialViewHolder) convertView.getTag();
				break;
			}
		}
		// Indexes into each section's own list, computed from the adapter position below.
		int goodsPosition = 0;
		int notePosition = 0;
		int tutorialPosition = 0;
		switch (type) {
		case GOODS:
			// Only the first goods row shows the section headers; every other row hides them,
			// because a recycled view may still be showing them.
			if (position == 0) {
				goodsHolder.llOneTop.setVisibility(View.VISIBLE);
				goodsHolder.llTop.setVisibility(View.VISIBLE);
			} else {
				goodsHolder.llOneTop.setVisibility(View.GONE);
				goodsHolder.llTop.setVisibility(View.GONE);
			}
			// The more-goods link appears under the last goods row only.
			if(position==goodsItemCount-1){
				goodsHolder.rlMoreGoods.setVisibility(View.VISIBLE);
			}else{
				goodsHolder.rlMoreGoods.setVisibility(View.GONE);
			}
			
			// Crossed-out prices are hidden on every bind; nothing in this adapter shows them.
			goodsHolder.tvPriceHighlyLeft.setVisibility(View.GONE);
			goodsHolder.tvPriceHighlyRight.setVisibility(View.GONE);
			// Goods row r holds products 2r and 2r + 1.
			goodsPosition = position;
			// True when the right slot exists. Example: with 5 products, row 1 checks 3 < 5 and
			// shows products 2 and 3; row 2 checks 5 < 5, fails, and shows only product 4.
			if ((goodsPosition * 2 + 1) < myGoodsList.size()) {
				// 本行左右两个商品都存在
				if (myGoodsList.get(goodsPosition * 2).images != null && myGoodsList.get(goodsPosition * 2).images.size() > 0) {
					goodsHolder.ivThemeLeft.setVisibility(View.VISIBLE);
					// Only the first image of the product is loaded.
					imageLoader.displayImage(myGoodsList.get(goodsPosition * 2).images.get(0).url, goodsHolder.ivThemeLeft, option, animateFirstListener);
				} else {
					// A product without images keeps its slot but hides the picture with
					// INVISIBLE, which keeps the space the image takes.
					goodsHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameLeft.setText(myGoodsList.get(goodsPosition * 2).name);
				// An empty price clears the text, so a recycled row does not keep the previous
				// product's price.
				if (!StringUtil.isEmpty(myGoodsList.get(goodsPosition * 2).price)) {
					goodsHolder.tvPriceLeft.setText( myGoodsList.get(goodsPosition * 2).price);
				} else {
					goodsHolder.tvPriceLeft.setText("");
				}
				if (myGoodsList.get(goodsPosition * 2 + 1).images != null && myGoodsList.get(goodsPosition * 2 + 1).images.size() > 0) {
					goodsHolder.ivThemeRight.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myGoodsList.get(goodsPosition * 2 + 1).images.get(0).url, goodsHolder.ivThemeRight, option, animateFirstListener);
				} else {
					goodsHolder.ivThemeRight.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameRight.setText(myGoodsList.get(goodsPosition * 2 + 1).name);
				if (!StringUtil.isEmpty(myGoodsList.get(goodsPosition * 2 + 1).price)) {
					goodsHolder.tvPriceRight.setText( myGoodsList.get(goodsPosition * 2 + 1).price);
				} else {
					goodsHolder.tvPriceRight.setText("");
				}
				// The right cell must be made visible again, since a recycled view may come from a
				// one-product last row where it was hidden.
				goodsHolder.llThemeRight.setVisibility(View.VISIBLE);
			} else {
				if (myGoodsList.get(goodsPosition * 2).images != null && myGoodsList.get(goodsPosition * 2).images.size() > 0) {
					goodsHolder.ivThemeLeft.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myGoodsList.get(goodsPosition * 2).images.get(0).url, goodsHolder.ivThemeLeft, option, animateFirstListener);
				} else {
					goodsHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameLeft.setText(myGoodsList.get(goodsPosition * 2).name);
				if (!StringUtil.isEmpty(myGoodsList.get(goodsPosition * 2).price)) {
					goodsHolder.tvPriceLeft.setText( myGoodsList.get(goodsPosition * 2).price);
				} else {
					goodsHolder.tvPriceLeft.setText("");
				}
				// INVISIBLE rather than GONE keeps the space of the missing right product.
				goodsHolder.llThemeRight.setVisibility(View.INVISIBLE);
			}
			// Listeners are rebuilt on every bind so they carry this row's product indexes, 2r and
			// 2r + 1.
			goodsHolder.llThemeLeft.setOnClickListener(new GoodsOnClickListener(goodsPosition * 2));
			goodsHolder.llThemeRight.setOnClickListener(new GoodsOnClickListener((goodsPosition * 2 + 1)));
			goodsHolder.rlMoreGoods.setOnClickListener(new MoreOnClick(3));//更多商品
			break;
		case NOTE:
			// The note section header shows only on the first note row, at position
			// goodsItemCount.
			if(position==goodsItemCount){
				itemHolder.llOneTop.setVisibility(View.VISIBLE);
			}else{
				itemHolder.llOneTop.setVisibility(View.GONE);
			}
			if(position==(goodsItemCount+noteItemCount-1)){
				itemHolder.rlMoreNote.setVisibility(View.VISIBLE);
			}else{
				itemHolder.rlMoreNote.setVisibility(View.GONE);
			}
			// Note index is the adapter position minus the goods rows. Example: with 3 goods rows,
			// position 5 is note 2.
			notePosition = position - goodsItemCount;
			// Each bind resets the common parts of a recycled row before the type-specific rules
			// below.
			itemHolder.llRefDate.setVisibility(View.GONE);
			itemHolder.llItem.setVisibility(View.VISIBLE);
			itemHolder.tvPublishTime.setVisibility(View.VISIBLE);
			// noteType 0 or above is a published note with its action bar. Negative values are
			// local notes being sent (-1) or failed (-2). Those show a status strip instead and
			// hide the time, action bar and follow button.
			if (myNoteList.get(notePosition).noteType >= 0) {
				itemHolder.llPublishState.setVisibility(View.GONE);
				itemHolder.rlBottom.setVisibility(View.VISIBLE);
				// The follow button shows only for followState "0" or "2". The follow success
				// handler moves these to "1" and "3", which hides the button on the next bind.
				if (!StringUtil.isEmpty(myNoteList.get(notePosition).creator.followState)) {
					if (myNoteList.get(notePosition).creator.followState.equals("0") || myNoteList.get(notePosition).creator.followState.equals("2")) {
						itemHolder.rlFollow.setVisibility(View.VISIBLE);
					} else {
						itemHolder.rlFollow.setVisibility(View.GONE);
					}
				} else {
					itemHolder.rlFollow.setVisibility(View.GONE);
				}
			} else {
				itemHolder.llPublishState.setVisibility(View.VISIBLE);
				itemHolder.rlBottom.setVisibility(View.GONE);
				itemHolder.tvPublishTime.setVisibility(View.GONE);
				itemHolder.rlFollow.setVisibility(View.GONE);
				if (myNoteList.get(notePosition).noteType == -1) {
					itemHolder.tvPublishing.setVisibility(View.VISIBLE);
					itemHolder.llPublishFailed.setVisibility(View.GONE);
				} else if (myNoteList.get(notePosition).noteType == -2) {
					itemHolder.tvPublishing.setVisibility(View.GONE);
					itemHolder.llPublishFailed.setVisibility(View.VISIBLE);
				}
			}
			// 话题标签
			if (myNoteList.get(notePosition).tags != null && myNoteList.get(notePosition).tags.size() > 0) {
				itemHolder.lvTag.setVisibility(View.VISIBLE);
				// A new TagAdapter is built on every bind, passed "6", the horizontal list itself
				// and this adapter's dataId.
				TagAdapter adapter = new TagAdapter(mActivity, myNoteList.get(notePosition).tags, "6",itemHolder.lvTag, dataId);
				itemHolder.lvTag.setAdapter(adapter);
			} else {
				itemHolder.lvTag.setVisibility(View.GONE);
			}
			// The related-post user line is always hidden in this section.
			itemHolder.tvRefDateUser.setVisibility(View.GONE);
			if (!StringUtil.isEmpty(myNoteList.get(notePosition).title)) {
				itemHolder.tvTitle.setVisibility(View.VISIBLE);
				itemHolder.tvTitle.setText(myNoteList.get(notePosition).title);
			} else {
				itemHolder.tvTitle.setVisibility(View.GONE);
			}
			// 显示原文
			if (!StringUtil.isEmpty(myNoteList.get(notePosition).originalUrl)) {
				itemHolder.llUrl.setVisibility(View.VISIBLE);
			} else {
				itemHolder.llUrl.setVisibility(View.GONE);
			}
			itemHolder.llRefDate.setVisibility(View.GONE);
			// The avatar view gets the activity and creator id before its image is loaded.
			itemHolder.ivUserPhoto.setBusinessInfo(mActivity, myNoteList.get(notePosition).creator.id);
			imageLoader.displayImage(myNoteList.get(notePosition).creator.avatar.url, itemHolder.ivUserPhoto, option1, animateFirstListener);

			// 判断预先设置标记与用户根据标签，确定是否是V用户
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				// The badge needs a non-empty mark found among the creator's tags; every other
				// case hides it, so recycled rows don't keep it.
				if (myNoteList.get(notePosition).creator.tags != null) {
					if (myNoteList.get(notePosition).creator.tags.contains(GlobalVarUtil.USER_V_MARK)) {
						itemHolder.ivIsV.setVisibility(View.VISIBLE);
					} else {
						itemHolder.ivIsV.setVisibility(View.GONE);
					}
				} else {
					itemHolder.ivIsV.setVisibility(View.GONE);
				}
			} else {
				itemHolder.ivIsV.setVisibility(View.GONE);
			}
			// Creator name is cut to 18 characters with an ellipsis by StringUtil.
			String name = StringUtil.subStringAddEllipsis(myNoteList.get(notePosition).creator.name, 18);
			itemHolder.tvUserName.setText(name);
			// TimeUtil turns createDt into display text; on ParseException the text is left unset
			// and only a stack trace is printed.
			try {
				String time = TimeUtil.compareTime(myNoteList.get(notePosition).createDt);
				itemHolder.tvPublishTime.setText(time);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			String content = NoteUtil.getNoteContent(myNoteList.get(notePosition));
			List<ContentItem> images = NoteUtil.getNoteImageItem(myNoteList.get(notePosition));

			// The count badge shows only with more than one image and when the first item has no
			// video. A note without image items hides the whole image frame.
			if (images.size() > 0) {
				if (images.size() == 1) {
					itemHolder.rlImageCount.setVisibility(View.GONE);
				} else {
					if (StringUtil.isEmpty(images.get(0).videoUrl)) {
						itemHolder.rlImageCount.setVisibility(View.VISIBLE);
					} else {
						itemHolder.rlImageCount.setVisibility(View.GONE);
					}
				}
				itemHolder.tvImageCount.setText(images.size() + "");
				// 加载第一张图片，网络图片按是否WiFi替换尺寸后缀
				itemHolder.flOneImage.setVisibility(View.VISIBLE);
				// ViewUtil sizes the image view from the first image's data, inside flOneImage,
				// before the bitmap is loaded.
				ViewUtil.adapterNoteImageHeight(mActivity, itemHolder.ivImage, images.get(0).image, itemHolder.flOneImage);
				String url;
				// Local files, whose URLs begin with "file", load unchanged. Network URLs lose
				// everything from the last "@" and get a size suffix, the WiFi one when IS_WIFI is
				// set. Example: "a.jpg@old" becomes "a.jpg" plus the suffix; "a.jpg" just gets the
				// suffix.
				if (images.get(0).image.url.substring(0, 4).equals("file")) {
					url = images.get(0).image.url;
				} else {
					int index = images.get(0).image.url.lastIndexOf("@");
					if (index != -1) {
						String temp = images.get(0).image.url.substring(0, index);
						if (GlobalVarUtil.IS_WIFI) {
							url = temp + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url = temp + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					} else {
						url = images.get(0).image.url;
						if (GlobalVarUtil.IS_WIFI) {
							url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					}
				}
				imageLoader.displayImage(url, itemHolder.ivImage, option, animateFirstListener);
				// 打开视频
				if (StringUtil.isEmpty(images.get(0).videoUrl)) {
					itemHolder.rlOpenVideo.setVisibility(View.GONE);
					// The rewritten url is passed along for the pager's opening animation.
					itemHolder.ivImage.setOnClickListener(new ImageOnClick(images, itemHolder.ivImage, url));
				} else {
					itemHolder.rlOpenVideo.setVisibility(View.VISIBLE);
					itemHolder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
					itemHolder.ivImage.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
				}
			} else {
				itemHolder.flOneImage.setVisibility(View.GONE);
			}
			// Collapsed state is looked up by adapter position, not by note index.
			itemHolder.exTvContent.setText(content, mCollapsedStatus, position);
			// The icon follows the stored isPraise. A pending praise has changed only the count
			// and icon, since isPraise flips on success.
			if (myNoteList.get(notePosition).isPraise == true) {
				itemHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {
				itemHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			itemHolder.tvCommentCount.setText(myNoteList.get(notePosition).commentCount + "");
			itemHolder.tvPraiseCount.setText(myNoteList.get(notePosition).praiseCount + "");
			
			// Listeners capture the note index and, for praise, the icon view, so a tap can update
			// the row without a full rebind.
			itemHolder.rlPraise.setOnClickListener(new praiseOnClick(notePosition,itemHolder.ivPraise));
			itemHolder.rlMore.setOnClickListener(new NoteMoreOnClick(notePosition));
			itemHolder.rlResend.setOnClickListener(new resendOnClick(notePosition));
			itemHolder.rlComment.setOnClickListener(new CommentOnClick(notePosition));
			itemHolder.llUrl.setOnClickListener(new UrlOnClick(notePosition));
			// The follow listener keeps the button view so the success handler can hide it
			// directly.
			itemHolder.rlFollow.setOnClickListener(new FollowOnClick(notePosition, itemHolder.rlFollow));
			itemHolder.rlMoreNote.setOnClickListener(new MoreOnClick(2));
			itemHolder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(notePosition));
			itemHolder.tvTitle.setOnClickListener(new TitleOnClick(notePosition));
			break;
			
		case TUTORIAL:
			// The tutorial header shows on the first tutorial row only.
			if(position==(goodsItemCount+noteItemCount)){
				tutorialHolder.llTop.setVisibility(View.VISIBLE);
			}else{
				tutorialHolder.llTop.setVisibility(View.GONE);
			}
			// The more-tutorials link appears only on the last tutorial row, and only when there
			// are at least three tutorials.
			if(position==(goodsItemCount+noteItemCount+tutorialItemCount-1)){
				if(myTutorialList.size()<3){
					tutorialHolder.rlMoreTutorial.setVisibility(View.GONE);
				}else{
					tutorialHolder.rlMoreTutorial.setVisibility(View.VISIBLE);
				}
			}else{
				tutorialHolder.rlMoreTutorial.setVisibility(View.GONE);
			}
			// Tutorial index is the position minus goods rows and notes. Example: 3 goods rows and
			// 4 notes put tutorial 0 at position 7.
			tutorialPosition = position - goodsItemCount - noteItemCount;
			String tutorialContent = NoteUtil.getNoteContent(myTutorialList.get(tutorialPosition));
			List<ContentItem> tutorialImages = NoteUtil.getNoteImageItem(myTutorialList.get(tutorialPosition));
			List<ContentItem> tutorialVideo = NoteUtil.getNoteVideoItem(myTutorialList.get(tutorialPosition));
			String coverUrl = null;
			// Cover choice: the first video item's image with a play badge, else the first image,
			// else the photo frame is hidden.
			if (tutorialVideo.size() > 0) {
				coverUrl = tutorialVideo.get(0).image.url;
				tutorialHolder.flPhoto.setVisibility(View.VISIBLE);
				tutorialHolder.ivTutorialVideo.setVisibility(View.VISIBLE);
			} else {
				if (tutorialImages.size() > 0) {
					coverUrl = tutorialImages.get(0).image.url;
					tutorialHolder.flPhoto.setVisibility(View.VISIBLE);
					tutorialHolder.ivTutorialVideo.setVisibility(View.GONE);
				} else {
					tutorialHolder.flPhoto.setVisibility(View.GONE);
					tutorialHolder.ivTutorialVideo.setVisibility(View.GONE);
				}
			}
			// With no cover URL, nothing is loaded into ivTutorial on this bind.
			if (!StringUtil.isEmpty(coverUrl)) {
				imageLoader.displayImage(coverUrl, tutorialHolder.ivTutorial, option);
			}
			// Name is the title if set, else the content cut to 20 characters, else the name view
			// is hidden.
			if (!StringUtil.isEmpty(myTutorialList.get(tutorialPosition).title)) {
				tutorialHolder.tvTutorialName.setText(myTutorialList.get(tutorialPosition).title);
			} else {
				if (!StringUtil.isEmpty(tutorialContent)) {
					String title = StringUtil.subStringAddEllipsis(tutorialContent, 20);
					tutorialHolder.tvTutorialName.setText(title);
				} else {
					tutorialHolder.tvTutorialName.setVisibility(View.GONE);
				}
			}
			// Creator name is shown prefixed with "by ".
			tutorialHolder.tvUserName.setText("by " + myTutorialList.get(tutorialPosition).creator.name);
			tutorialHolder.llItem.setOnClickListener(new TutorialItemOnClick(tutorialPosition));
			tutorialHolder.rlMoreTutorial.setOnClickListener(new MoreOnClick(4));
			break;
		}
		return convertView;
	}

	/**
	 * Replaces the note list, recounts it and redraws; goods and tutorial counts keep their
	 * constructor values. Collapsed and pending-praise entries stay keyed by the old positions.
	 */
	public void update(List<Note> noteList) {
		myNoteList = noteList;
		noteItemCount = myNoteList.size();
		notifyDataSetChanged();
	}

	/**
	 * Toggles praise optimistically: the count and icon change at once, the note is marked pending
	 * and the request starts. isPraise itself flips only when the success message arrives.
	 */
	class praiseOnClick implements OnClickListener {// 点赞

		private int position;
		private View view;

		public praiseOnClick(int position, View view) {
			this.position = position;
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			// Notes without an id are ignored. A roleCode of 5 opens login for result, with
			// request code 255, instead of praising.
			if (!StringUtil.isEmpty(myNoteList.get(position).id)) {
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					// Drops repeat taps while a request for this note is still outstanding.
					if (mPraisePending.get(position)) {
						return;
					}
					mPraisePending.put(position, true);
					// The count view is looked up under the clicked view v; the icon comes from
					// the view captured at bind time.
					TextView tvCount = (TextView) v.findViewById(R.id.tv_praise_count);
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("页面", "话题详情");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
					// Example: a praised note with 10 praises drops to 9 and shows the unpraised
					// icon; the request then asks for praise = false.
					if (myNoteList.get(position).isPraise == true) {
						myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount - 1;
						view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
					} else {
						myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount + 1;
						view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
					}
					tvCount.setText("" + myNoteList.get(position).praiseCount);
					praise(position, v);
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("动作", "点赞");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
					Intent intent = new Intent(mActivity, LoginActivity.class);
					mActivity.startActivityForResult(intent, 255);
					mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}

			}
		}
	}

	// 点击更多
	class NoteMoreOnClick implements OnClickListener {

		private int position;

		public NoteMoreOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Only published notes get the menu. isSelf tells NoteMoreUtil whether the current
			// user wrote the note, and the popup anchors on ll_body.
			if (myNoteList.get(position).noteType >= 0) {
				boolean isSelf = false;
				if (myNoteList.get(position).creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					isSelf = true;
				}
				noteMoreUtil.showPop(position, myNoteList.get(position), isSelf, mActivity.findViewById(R.id.ll_body));
			}
		}
	}

	// **********************重新发表*******************************
	class resendOnClick implements OnClickListener {

		private int position;

		public resendOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Marks the note as sending before the background save starts, so the redraw at the
			// end shows the publishing state.
			myNoteList.get(position).noteType = -1;// 发表中
			Note note = new Note();
			Note uploadNote = myNoteList.get(position);
			// SaveNoteRunnable runs on a new thread with the note's id, the note itself, 3 and the
			// activity; its outcome isn't handled in this adapter.
			Runnable saveNoteRunnable = new SaveNoteRunnable(myNoteList.get(position).id, uploadNote, 3, mActivity);
			Thread saveNoteThread = new Thread(saveNoteRunnable);
			saveNoteThread.start();
			update(myNoteList);
		}
	}

	// ***********************删除*******************************
	class deleteOnClick implements OnClickListener {

		private int position;

		public deleteOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Reads the id before removing the note, then redraws and deletes the stored draft by
			// that id.
			String draftId = myNoteList.get(position).id;
			myNoteList.remove(position);
			update(myNoteList);
			BusinessDao.deleteMyDraft(draftId);
		}
	}

	class ContentOnClick implements OnTextViewOnClickListener {// 打开原文

		private int position;

		public ContentOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onTextViewOnClick() {
			// Opens the original URL in AdShowActivity only when the note has one, then reports
			// the note id with statsEvent type "4".
			if (!StringUtil.isEmpty(myNoteList.get(position).originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myNoteList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(myNoteList.get(position).id, "4");
			}
		}
	}

	class TitleOnClick implements OnClickListener {// 打开原文

		private int position;

		public TitleOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Same action as ContentOnClick, bound to the title view instead of the text.
			if (!StringUtil.isEmpty(myNoteList.get(position).originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myNoteList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(myNoteList.get(position).id, "4");
			}
		}
	}

	// 评论
	class CommentOnClick implements OnClickListener {

		private int position;

		public CommentOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Comments open only for published notes; the whole Note goes along as a Serializable
			// extra.
			if (myNoteList.get(position).noteType >= 0) {
				Intent intent = new Intent(mActivity, NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Serializable) myNoteList.get(position));
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}

	// 网址原文
	class UrlOnClick implements OnClickListener {

		private int position;

		public UrlOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// No empty check is made here; the llUrl row is visible only when originalUrl is
			// non-empty.
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myNoteList.get(position).originalUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			statsEvent(myNoteList.get(position).id, "4");
		}
	}

	// ************调用接口*****************************
	private void statsEvent(String id, String type) {
		// Reports an item id and type code without a callback; any exception from starting the
		// call is swallowed.
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, id, type, TermUtil.getCtx(mActivity));
		} catch (Exception e) {
		}
	}

	private void follow(int position, View followView, String userName, String userId) {
		// The callback gets myHandler, the note index, the creator name and the button; UIHandler
		// cases 10095 and 10096 handle follow results.
		IceFollowUser back = new IceFollowUser(mActivity, myHandler, position, userName, followView);
		try {
			// Only starting the call is covered by the catch; a failure there shows a toast at
			// once.
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, userId, true, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}

	private void praise(int position, View v) {
		// Asks for the opposite of the stored isPraise, matching the optimistic change already on
		// screen.
		IcePraise back = new IcePraise(mActivity, myHandler, position, v);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myNoteList.get(position).id, "3", !myNoteList.get(position).isPraise, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			// If starting the call fails, the pending mark is cleared and the on-screen change is
			// undone, as in message 10093. Example: praising a note with 9 praises showed 10; this
			// puts it back to 9 with the unpraised icon.
			mPraisePending.delete(position);
			ImageView ivPraise = (ImageView) v.findViewById(R.id.iv_praise);
			TextView tvCount = (TextView) v.findViewById(R.id.tv_praise_count);
			if (myNoteList.get(position).isPraise == true) {
				myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount + 1;
				ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {
				myNoteList.get(position).praiseCount = myNoteList.get(position).praiseCount - 1;
				ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			tvCount.setText("" + myNoteList.get(position).praiseCount);
		}
	}

	private void getProductDetail(String productId) {
		// UIHandler cases 10263 and 10264 handle product-detail results.
		IceGetProductDetail iceGetProductDetail = new IceGetProductDetail(mActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getProductDetail(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, productId, TermUtil.getCtx(mActivity), iceGetProductDetail);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, GlobalVarUtil.exception_unknown);
		}
	}

	// ***********************************************************

	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// super runs first, calling handleMessage, which this class doesn't override; the
			// switch then handles the result codes. The handler is bound to the Looper of the
			// thread that creates the adapter.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10093:// 点赞失败，恢复原状态
				Bundle praiseFiledBundle = msg.getData();
				String exReason = praiseFiledBundle.getString("UserException");
				// The position is a note index. Pending is cleared and the optimistic change
				// undone against the unchanged isPraise, then the exception text is shown.
				int praisePosition = praiseFiledBundle.getInt("position");
				mPraisePending.delete(praisePosition);
				// msg.obj carries the view handed to IcePraise, the tapped praise view.
				View praiseItemView = (View) msg.obj;
				ImageView ivPraise = (ImageView) praiseItemView.findViewById(R.id.iv_praise);
				TextView tvPraiseCount = (TextView) praiseItemView.findViewById(R.id.tv_praise_count);
				if (myNoteList.get(praisePosition).isPraise == true) {
					myNoteList.get(praisePosition).praiseCount = myNoteList.get(praisePosition).praiseCount + 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				} else {
					myNoteList.get(praisePosition).praiseCount = myNoteList.get(praisePosition).praiseCount - 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText(myNoteList.get(praisePosition).praiseCount + "");
				ViewUtil.showShortToast(mActivity, exReason);
				break;
			case 10092:// 点赞成功
				int iceCallbackPosition = msg.getData().getInt("position");
				mPraisePending.delete(iceCallbackPosition);
				// Only now does isPraise flip, so the earlier count change and the flag agree
				// again.
				myNoteList.get(iceCallbackPosition).isPraise = !myNoteList.get(iceCallbackPosition).isPraise;
				break;
			case 10095:// 关注成功
				View followView = (View) msg.obj;
				Bundle followSuccessedBudle = msg.getData();
				// The followed user's name arrives under the key "UserException".
				String userName = followSuccessedBudle.getString("UserException");
				int followPosition = followSuccessedBudle.getInt("position");
				followView.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, "成功关注" + userName);
				// The bounds check guards against the list having shrunk since the tap; update
				// then rebinds rows with the new state.
				if (myNoteList.size() > followPosition) {
					if (myNoteList.get(followPosition).creator.followState.equals("0")) {
						myNoteList.get(followPosition).creator.followState = "1";
					} else if (myNoteList.get(followPosition).creator.followState.equals("2")) {
						myNoteList.get(followPosition).creator.followState = "3";
					}
				}
				update(myNoteList);
				break;
			case 10096:// 关注失败
				Bundle followFailledBudle = msg.getData();
				String failedUserName = followFailledBudle.getString("UserException");
				ViewUtil.showShortToast(mActivity, "关注失败");
				break;

			case 10263:// 获取商品详情成功
				ProductDetail productDetail = (ProductDetail) msg.obj;
				if (productDetail != null && productDetail.goodses != null && productDetail.goodses.size() > 0) {
					// Opens the first goods entry through TaobaokeUtil, with its itemId parsed as
					// a long, then reports type "2".
					TaobaokeUtil.showTaokeItemDetailByItemId(mActivity, productDetail.goodses.get(0).id, Long.parseLong(productDetail.goodses.get(0).itemId));
					statsEvent(productDetail.goodses.get(0).id, "2");
				}

				break;

			case 10264:// 获取商品详情失败
				// The error text is shown only when it is non-empty.
				if (!StringUtil.isEmpty((String) msg.obj)) {
					ViewUtil.showShortToast(mActivity, (String) msg.obj);
				}
				break;
			}
		}
	}

	private class GoodsOnClickListener implements OnClickListener {
		private int mPosition;

		public GoodsOnClickListener(int position) {
			mPosition = position;
		}

		@Override
		public void onClick(View v) {
			// IS_LOADING_PRODUCT_DETAIL picks the path: "0" opens ProductDetailActivity with the
			// product id; "1" fetches the detail and reports type "5". Any other value does
			// nothing.
			if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("0")) {
				Intent intent = new Intent(mActivity, ProductDetailActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT_ID, myGoodsList.get(mPosition).id);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

			} else if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("1")) {
				getProductDetail(myGoodsList.get(mPosition).id);
				statsEvent(myGoodsList.get(mPosition).id, "5");
			}
		}
	}

	/**
	 * Created with the adapter, before the constructor body runs, so getView and the listeners can
	 * rely on it.
	 */
	private UIHandler myHandler = new UIHandler();

	/**
	 * 显示大图片
	 * 
	 */
	class ImageOnClick implements OnClickListener {

		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;

		public ImageOnClick(List<ContentItem> cItems, ImageView iv, String url) {
			contentItems = cItems;
			imageView = iv;
			this.url = url;
		}

		@Override
		public void onClick(View v) {
			// Allows at most one pager open per 2500 ms across all images, since onClickTime is
			// shared by every listener of this adapter.
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mActivity, NoteImagePagerActivity.class);
				// The pager starts at index 0 with every image item of the note.
				intent.putExtra("image_index", 0);
				intent.putExtra("image_urls", (Serializable) contentItems);
				// 动画专用
				int[] location = new int[2];
				// Screen position and size let the pager animate from the thumbnail; the default
				// transition is disabled with 0, 0.
				imageView.getLocationOnScreen(location);
				intent.putExtra("url", url);
				intent.putExtra("locationX", location[0]);
				intent.putExtra("locationY", location[1]);

				intent.putExtra("width", imageView.getWidth());
				intent.putExtra("height", imageView.getHeight());
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(0, 0);
			}
		}
	}

	/**
	 * Time of the last accepted image tap, in milliseconds since the epoch.
	 */
	private long onClickTime = 0;

	class OpenVideoOnCllick implements OnClickListener {// 打开视频
		private String videoUrl;

		public OpenVideoOnCllick(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		@Override
		public void onClick(View v) {
			// The video URL opens in WebViewVideo with the slide-in animation.
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
	class FollowOnClick implements OnClickListener {//关注

		private int position;
		private View myView;

		public FollowOnClick(int position, View v) {
			this.position = position;
			this.myView = v;
		}

		@Override
		public void onClick(View v) {
			// Role code 5 opens login with a plain startActivity, with no result requested.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				follow(position, myView, myNoteList.get(position).creator.name, myNoteList.get(position).creator.id);
			} else {
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	class TutorialItemOnClick implements OnClickListener {//教程精品

		private int position;

		public TutorialItemOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent noteIntent = null;
			// Opens the detail page by the tutorial note's id.
			noteIntent = new Intent(mActivity, NoteDetailV3Activity.class);
			noteIntent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, myTutorialList.get(position).id);
			mActivity.startActivity(noteIntent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
	class MoreOnClick implements OnClickListener {//更多好货、更多推文、精品教程

		private int type;//2:推文话题；3商品；4教程

		public MoreOnClick(int type) {
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			// Only posts message 7995 with the section type to the parent handler, which decides
			// where to go.
			HandlerUtil.sentMessage(parentsHandler, 7995, Integer.valueOf(type));
		}
	}
	

	/**
	 * Fades an image in over 500 ms only the first time its URI finishes loading. The URI list is
	 * static and synchronized, shared by every adapter and only added to here.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		/** {@inheritDoc} */
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
	/**
	 * Passed to displayImage for goods, avatars and note images; tutorial covers load without it.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	
	// *******************************************************************************

	class GoodsViewHolder {
		/**
		 * Views of the left and right cells of one goods row, plus the section header and
		 * more-goods link.
		 */
		private LinearLayout llThemeLeft;
		private LinearLayout llThemeLeftMar;
		private ImageView ivThemeLeft;
		private TextView tvNameLeft;
		private TextView tvPriceHighlyLeft;
		private TextView tvPriceLeft;

		private LinearLayout llThemeRight;
		private LinearLayout llThemeRightMar;
		private ImageView ivThemeRight;
		private TextView tvNameRight;
		private TextView tvPriceHighlyRight;
		private TextView tvPriceRight;

		private LinearLayout llTop;
		private RelativeLayout rlMoreGoods;
		private LinearLayout llOneTop;

	}
	class TutorialViewHolder{
		/**
		 * Views of one tutorial row, found once on inflation and rebound by getView.
		 */
		private ImageView ivTutorial;
		private TextView tvTutorialName;
		private FrameLayout flPhoto;
		private ImageView ivTutorialVideo;
		private TextView tvUserName;
		private LinearLayout llItem;
		private LinearLayout llTop;
		private RelativeLayout rlMoreTutorial;//跳转到更多手册/教程
	}

	public class NoteViewHolder {
		// item 标题
		private AvatarImageView ivUserPhoto;
		private TextView tvUserName;
		private TextView tvPublishTime;
		private ExpandableNoteTextView exTvContent;
		private TextView tvPraiseCount;
		private TextView tvCommentCount;
		private RelativeLayout rlMore;
		private ImageView ivPraise;
		private RelativeLayout rlPraise;
		private RelativeLayout rlComment;
		private RelativeLayout rlBottom;
		// 发表状态
		private LinearLayout llPublishState;
		private LinearLayout llPublishFailed;
		private TextView tvPublishing;
		private RelativeLayout rlResend;
		// 网址原文
		private LinearLayout llUrl;
		// ’相关推文‘栏目
		private LinearLayout llRefDate;
		private TextView tvRefDate;
		// 其它item
		private CropHeadImageView ivImage;
		private TextView tvTitle;
		private TextView tvRefDateType;
		private TextView tvRefDateUser;
		private ImageView ivRefDateCover;
		private RelativeLayout rlImageCount;
		private TextView tvImageCount;
		private FrameLayout flOneImage;
		private RelativeLayout rlOpenVideo;
		private RelativeLayout rlFollow;
		private HorizontalListView lvTag;
		private RelativeLayout rlMoreNote;
		private LinearLayout llItem;
		private LinearLayout llTop;
		private LinearLayout llOneTop;
		private ImageView ivIsV;
	}

}

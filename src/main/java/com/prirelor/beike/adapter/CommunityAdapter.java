/*
 * Binds a list of MyNote posts to feed rows: author avatar and badge, publish time, tags, title,
 * text, first image or video, a referenced item, and praise and comment counts. getView takes each
 * row view from the inflater or from recycling, fills it from myList, and attaches click listeners
 * that keep only the row position and read myList again when tapped. Praise is applied to the row
 * at once; praise() sends the request, and UIHandler either confirms it by flipping isPraise or
 * rolls the row back. Follow requests also report back through UIHandler. mPraisePending is shared
 * between the click listener, praise() and the handler, and blocks a second praise tap while a
 * request is outstanding.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.topic.NoteCommentActivity;
import com.prirelor.beike.activity.topic.NoteImagePagerActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.ExpandableNoteTextView;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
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

public class CommunityAdapter extends BaseAdapter {

	/**
	 * Image loading goes through the process-wide ImageLoader instance, so its memory and disk
	 * caches are shared with the rest of the app.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Used for avatars. The stub, empty-URI and failure images all resolve to the same placeholder
	 * drawable, so a missing avatar looks the same as one that is still loading.
	 */
	DisplayImageOptions option1;
	/**
	 * Used for the note's first image, with plain white as the placeholder. RGB_565 and
	 * IN_SAMPLE_INT keep the decoded bitmaps smaller in memory.
	 */
	DisplayImageOptions option;

	private LayoutInflater myInflater;
	private List<MyNote> myList;
	private Activity mActivity;
	private Handler myHandler;
	/**
	 * Time of the last accepted image tap. It is shared by every ImageOnClick instance, so taps on
	 * any row within 2500 ms of the previous accepted one are ignored.
	 */
	private long onClickTime = 0L;

	/**
	 * A Handler created with no arguments binds to the Looper of the thread that constructs the
	 * adapter, so the adapter must be built on the UI thread for the view updates in UIHandler.
	 */
	private UIHandler handler = new UIHandler();

	private NoteMoreUtil noteMoreUtil;
	/**
	 * Passed with the row position to each ExpandableNoteTextView, so one map keyed by position
	 * serves every row.
	 */
	private final SparseBooleanArray mCollapsedStatus;
	/** Positions whose praise request has been sent and not yet answered. */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();

	/**
	 * myList is kept by reference, not copied. mHandler is passed on only to NoteMoreUtil.
	 */
	public CommunityAdapter(List<MyNote> myList, Activity activity, Handler mHandler) {

		this.myList = myList;
		this.mActivity = activity;
		this.myHandler = mHandler;
		mCollapsedStatus = new SparseBooleanArray();

		this.myInflater = (LayoutInflater) this.mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheOnDisc()
				.cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc().cacheInMemory()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// findViewById runs on the activity here, so the activity's content view must already
		// contain ll_pop_show when the adapter is built.
		noteMoreUtil = new NoteMoreUtil(this.mActivity, this.myHandler,
				this.mActivity.findViewById(R.id.ll_pop_show));

	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the MyNote. Callers that need the note
		// must index myList themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		// The first time a row is built, every child view is looked up once and cached in a
		// ViewHolder stored as the view's tag. Recycled rows reuse that holder.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = myInflater
					.inflate(R.layout.layout_list_item_note, null);
			mHolder.llItem = (LinearLayout) convertView
					.findViewById(R.id.ll_item);
			mHolder.ivUserPhoto = (AvatarImageView) convertView
					.findViewById(R.id.iv_user_photo);
			mHolder.tvUserName = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			mHolder.tvPublishTime = (TextView) convertView
					.findViewById(R.id.tv_publish_time);
			mHolder.exTvContent = (ExpandableNoteTextView) convertView
					.findViewById(R.id.ex_tv_content);
			mHolder.tvPraiseCount = (TextView) convertView
					.findViewById(R.id.tv_praise_count);
			mHolder.tvCommentCount = (TextView) convertView
					.findViewById(R.id.tv_comment_count);
			mHolder.rlMore = (RelativeLayout) convertView
					.findViewById(R.id.rl_more);
			mHolder.ivPraise = (ImageView) convertView
					.findViewById(R.id.iv_praise);
			mHolder.rlPraise = (RelativeLayout) convertView
					.findViewById(R.id.rl_praise);
			mHolder.rlComment = (RelativeLayout) convertView
					.findViewById(R.id.rl_comment);
			mHolder.llRecipeOther = (LinearLayout) convertView
					.findViewById(R.id.ll_recipe_other_style);
			mHolder.ivListHead = (ImageView) convertView
					.findViewById(R.id.iv_list_head);
			mHolder.tvListHead = (TextView) convertView
					.findViewById(R.id.tv_list_head);
			mHolder.rlBottom = (RelativeLayout) convertView
					.findViewById(R.id.rl_bottom);
			mHolder.llPublishState = (LinearLayout) convertView
					.findViewById(R.id.ll_publish_state);

			mHolder.llPublishFailed = (LinearLayout) convertView
					.findViewById(R.id.ll_public_failed);
			mHolder.tvPublishing = (TextView) convertView
					.findViewById(R.id.tv_publishing);
			mHolder.rlResend = (RelativeLayout) convertView
					.findViewById(R.id.rl_resend);
			mHolder.llRefDate = (LinearLayout) convertView
					.findViewById(R.id.ll_ref_date);
			mHolder.tvRefDate = (TextView) convertView
					.findViewById(R.id.tv_ref_date);
			mHolder.ivImage = (CropHeadImageView) convertView
					.findViewById(R.id.iv_image);
			mHolder.tvTitle = (TextView) convertView
					.findViewById(R.id.tv_title);
			mHolder.tvRefDateType = (TextView) convertView
					.findViewById(R.id.tv_ref_date_type);
			mHolder.tvRefDateUser = (TextView) convertView
					.findViewById(R.id.tv_ref_date_user);
			mHolder.ivRefDateCover = (ImageView) convertView
					.findViewById(R.id.iv_ref_date_cover);
			mHolder.rlImageCount = (RelativeLayout) convertView
					.findViewById(R.id.rl_image_count);
			mHolder.tvImageCount = (TextView) convertView
					.findViewById(R.id.tv_image_count);
			mHolder.flOneImage = (FrameLayout) convertView
					.findViewById(R.id.fl_one_image);
			mHolder.rlOpenVideo = (RelativeLayout) convertView
					.findViewById(R.id.rl_open_video);
			mHolder.llUrl = (LinearLayout) convertView
					.findViewById(R.id.ll_url);

			mHolder.rlFollow = (RelativeLayout) convertView
					.findViewById(R.id.rl_follow);
			mHolder.lvTag=(HorizontalListView)convertView.findViewById(R.id.lv_tag);
			
			mHolder.ivIsV = (ImageView) convertView.findViewById(R.id.iv_is_v);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		// Every visibility below is set on both branches, because a recycled row still carries the
		// state of the note it last showed.
		mHolder.llRecipeOther.setVisibility(View.GONE);
		mHolder.llItem.setVisibility(View.VISIBLE);
		mHolder.tvPublishTime.setVisibility(View.VISIBLE);
		// A state of 0 or more shows the normal footer. -1 shows tvPublishing and -2 shows the
		// failure block with the resend button; both hide the footer and the publish time. The
		// follow button is hidden in every case.
		if (myList.get(position).getState() >= 0) {
			mHolder.llPublishState.setVisibility(View.GONE);
			mHolder.rlBottom.setVisibility(View.VISIBLE);
			mHolder.rlFollow.setVisibility(View.GONE);
			mHolder.tvPublishTime.setVisibility(View.VISIBLE);
		} else {
			mHolder.llPublishState.setVisibility(View.VISIBLE);
			mHolder.rlBottom.setVisibility(View.GONE);
			mHolder.tvPublishTime.setVisibility(View.GONE);
			mHolder.rlFollow.setVisibility(View.GONE);
			if (myList.get(position).getState() == -1) {
				mHolder.tvPublishing.setVisibility(View.VISIBLE);
				mHolder.llPublishFailed.setVisibility(View.GONE);
			} else if (myList.get(position).getState() == -2) {
				mHolder.tvPublishing.setVisibility(View.GONE);
				mHolder.llPublishFailed.setVisibility(View.VISIBLE);
			}
		}
		
		if(myList.get(position).getNote().tags!=null && myList.get(position).getNote().tags.size()>0){
			mHolder.lvTag.setVisibility(View.VISIBLE);
			// A new TagAdapter is built on every bind, so tags always reflect the current note
			// rather than the recycled row.
			TagAdapter taggAdapter=new TagAdapter(this.mActivity,myList.get(position).getNote().tags,"6",mHolder.lvTag,"");
			mHolder.lvTag.setAdapter(taggAdapter);
		}else{
			mHolder.lvTag.setVisibility(View.GONE);
		}
		
		
		if (!StringUtil.isEmpty(myList.get(position).getNote().title)) {
			mHolder.tvTitle.setVisibility(View.VISIBLE);
			mHolder.tvTitle.setText(myList.get(position).getNote().title);
		} else {
			mHolder.tvTitle.setVisibility(View.GONE);
		}
		if (!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
			mHolder.llUrl.setVisibility(View.VISIBLE);
		} else {
			mHolder.llUrl.setVisibility(View.GONE);
		}
		// The reference block is shown only when refDataInfo exists and has a non-empty type.
		// NoteUtil.setRefDataInfo fills the views in that case.
		if (myList.get(position).getNote().refDataInfo != null
				&& !StringUtil.isEmpty(myList.get(position).getNote().refDataInfo.type)) {
			NoteUtil.setRefDataInfo(this.mActivity, myList.get(position)
					.getNote().refDataInfo, mHolder.llRefDate,
					mHolder.tvRefDateType, mHolder.ivRefDateCover,
					mHolder.tvRefDate, mHolder.tvRefDateUser);
		} else {
			mHolder.llRefDate.setVisibility(View.GONE);
		}
		// 设置头像图片
		mHolder.ivUserPhoto.setBusinessInfo(this.mActivity, myList.get(position)
				.getNote().creator.id);
		imageLoader.displayImage(myList.get(position).getNote().creator.avatar.url,//creator avatar
				mHolder.ivUserPhoto, option1, animateFirstListener);
		//v客 标识
			if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
			    if(myList.get(position).getNote().creator.tags!=null){
					if(myList.get(position).getNote().creator.tags.contains(GlobalVarUtil.USER_V_MARK)){
						mHolder.ivIsV.setVisibility(View.VISIBLE);
					}else{
						mHolder.ivIsV.setVisibility(View.GONE);
					}
					}else{
						mHolder.ivIsV.setVisibility(View.GONE);
					}
			}else{
				mHolder.ivIsV.setVisibility(View.GONE);
			}
		
		// The name is passed to subStringAddEllipsis with a limit of 18.
		String userName = StringUtil.subStringAddEllipsis(myList.get(
				position).getNote().creator.name, 18);
		mHolder.tvUserName.setText(userName);
		String pubTime = "";
		// If createDt cannot be parsed, the exception is printed and tvPublishTime is not updated.
		try {
			pubTime = TimeUtil.compareTime(myList.get(position).getNote().createDt);
			mHolder.tvPublishTime.setText(pubTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String content = NoteUtil.getNoteContent(myList.get(position).getNote());
		List<ContentItem> contentItems = NoteUtil.getNoteImageItem(myList.get(position).getNote());
		String url;
		// The count badge appears only for two or more items whose first item has no video URL. A
		// single image or a video cover never shows it, although the count text is always set.
		if (contentItems.size() > 0) {
			if(contentItems.size()==1){
				mHolder.rlImageCount.setVisibility(View.GONE);
			}else{
				if(StringUtil.isEmpty(contentItems.get(0).videoUrl)){
					mHolder.rlImageCount.setVisibility(View.VISIBLE);
				}else{
					mHolder.rlImageCount.setVisibility(View.GONE);
				}
				
			}
			mHolder.tvImageCount.setText(contentItems.size() + "");
			mHolder.flOneImage.setVisibility(View.VISIBLE);
			ViewUtil.adapterNoteImageHeight(mActivity, mHolder.ivImage,contentItems.get(0).image, mHolder.flOneImage);// image
			// Local file URLs are used unchanged. For other URLs, everything from the last '@' is
			// removed and a size suffix is added that depends on IS_WIFI. For example,
			// "a.jpg@300w" becomes "a.jpg" plus NOTE_IMAGE_SUFFIX when not on WiFi. A URL with no
			// '@' keeps its whole text and still gets the suffix.
			if(contentItems.get(0).image.url.substring(0, 4).equals("file")){
				url=contentItems.get(0).image.url;
			}else{
				int index=contentItems.get(0).image.url.lastIndexOf("@");
				if(index!=-1){
					 url=contentItems.get(0).image.url.substring(0, index);
					 if (GlobalVarUtil.IS_WIFI) {
							url=url+GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					 }else{
						 url=url+GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					 }		
				}else{
					url=contentItems.get(0).image.url;
					 if (GlobalVarUtil.IS_WIFI) {
							url=url+GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					 }else{
						 url=url+GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					 }	
				}
			}
			
			imageLoader.displayImage(url,
					mHolder.ivImage, option, animateFirstListener);
			// Without a video, tapping the image opens the image pager. With a video, both the
			// play overlay and the image open WebViewVideo with the first item's video URL.
			if(StringUtil.isEmpty(contentItems.get(0).videoUrl)){
				mHolder.rlOpenVideo.setVisibility(View.GONE);
				mHolder.ivImage.setOnClickListener(new ImageOnClick(
						contentItems, mHolder.ivImage, url));
			}else{
				mHolder.rlOpenVideo.setVisibility(View.VISIBLE);
				mHolder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(contentItems.get(0).videoUrl));
				mHolder.ivImage.setOnClickListener(new OpenVideoOnCllick(contentItems.get(0).videoUrl));
			}
		} else {
			mHolder.flOneImage.setVisibility(View.GONE);
		}

		// setText is called with the shared collapse map and the position, so each row's collapsed
		// or expanded state is tracked by position across recycling.
		mHolder.exTvContent.setText(content, mCollapsedStatus, position);

		if (myList.get(position).getNote().isPraise) {
			mHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
		} else {
			mHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
		}
		mHolder.tvCommentCount.setText(myList.get(position).getNote().commentCount+ "");
		mHolder.tvPraiseCount.setText(myList.get(position).getNote().praiseCount+ "");
		// Every listener keeps only the position, or the position plus a view, and looks the note
		// up in myList when tapped. This means it sees whatever list update() last installed.
		mHolder.llRefDate.setOnClickListener(new refDateOnClick(position));
		mHolder.rlPraise.setOnClickListener(new praiseOnClick(position,
				mHolder.ivPraise));
		mHolder.rlMore.setOnClickListener(new moreOnClick(position));
		mHolder.rlResend.setOnClickListener(new resendOnClick(position));
		mHolder.rlComment.setOnClickListener(new CommentOnClick(position));
		mHolder.llUrl.setOnClickListener(new UrlOnClick(position));
		mHolder.rlFollow.setOnClickListener(new FollowOnClick(position,
				mHolder.rlFollow));
		mHolder.exTvContent
				.setOnTextViewOnClickLisetener(new ContentOnClick(position));
		mHolder.tvTitle.setOnClickListener(new TitleOnClick(position));
		return convertView;
	}

	/**
	 * Replaces the list reference rather than copying it, then redraws. The listeners and
	 * UIHandler all read this field, so they use the new list from then on.
	 */
	public void update(List<MyNote> myList) {
		this.myList = myList;
		notifyDataSetChanged();// 数据集变化后,通知adapter

	}

	private void follow(int position, View myView, String businessName,
			String businessId) {
		// IceFollowUser gets the position, the creator name and the follow view, and reports back
		// through handler, where the view is hidden and followState is advanced.
		IceFollowUser back = new IceFollowUser(this.mActivity, handler,
				position, businessName, myView);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					businessId, true, TermUtil.getCtx(this.mActivity), back);

		} catch (Exception e) {
			ViewUtil.showShortToast(this.mActivity, "关注失败");
		}

	}

	/**
	 * Sends the praise toggle for the note at position. The desired state is !isPraise, because
	 * the listener has already changed the count and icon but not isPraise. The field is flipped
	 * only when UIHandler confirms.
	 */
	private void praise(int position, View v) {
		IcePraise back = new IcePraise(this.mActivity, handler, position, v);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					this.myList.get(position).getNote().id,
					"3", !this.myList.get(position)
							.getNote().isPraise, TermUtil
							.getCtx(this.mActivity), back);

		} catch (Exception e) {
			// If sending fails, the pending flag is cleared and the change already made to the row
			// is reversed. With isPraise still false, a count raised from 7 to 8 goes back to 7
			// and the unpraised icon returns.
			mPraisePending.delete(position);
			ImageView ivPraise = (ImageView) v.findViewById(R.id.iv_praise);
			TextView tvPraiseCount = (TextView) v
					.findViewById(R.id.tv_praise_count);

			if (this.myList.get(position).getNote().isPraise) {
				this.myList.get(position).getNote().praiseCount = this.myList
						.get(position).getNote().praiseCount + 1;
				ivPraise.setBackgroundDrawable(this.mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_2));
			} else {
				this.myList.get(position).getNote().praiseCount = this.myList
						.get(position).getNote().praiseCount - 1;
				ivPraise.setBackgroundDrawable(this.mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_1));
			}
			tvPraiseCount.setText(this.myList.get(position).getNote().praiseCount
					+ "");
		}
	}

	/**
	 * Keeps the praise icon as this.v, while onClick's parameter v is the tapped rl_praise
	 * container. The count text is looked up inside the tapped view, and that same view is handed
	 * to praise().
	 */
	class praiseOnClick implements View.OnClickListener {
		private int position;
		private View v;

		public praiseOnClick(int position, View v) {
			this.position = position;
			this.v = v;
		}

		@Override
		public void onClick(View v) {
			// Any role code other than 5 may praise. Role 5 is logged and sent to LoginActivity
			// with request code 255 instead.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				// A second tap while a request for this position is still pending is ignored, so
				// the count cannot move twice before the server answers.
				if (mPraisePending.get(position)) {
					return;
				}
				mPraisePending.put(position, true);

				TextView tvPraiseCount = (TextView) v
						.findViewById(R.id.tv_praise_count);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("页面", "话题详情");
				MobclickAgent.onEvent(ApplicationUtil.myContext,"praise_topic", map);
				// Updates the row before the request is sent. If the note is currently praised,
				// the count drops by one and the plain icon shows. Otherwise the count rises by
				// one and the praised icon shows.
				if (myList.get(position).getNote().isPraise) {
					myList.get(position).getNote().praiseCount = myList
							.get(position).getNote().praiseCount + -1;
					this.v.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_1));
				} else {
					myList.get(position).getNote().praiseCount = myList
							.get(position).getNote().praiseCount + 1;
					this.v.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_2));
				}
				tvPraiseCount.setText(myList.get(position).getNote().praiseCount
						+ "");
				praise(position, v);

			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext,
						"open_login", map);
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivityForResult(intent, 255);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}

		}

	}

	/** 当前类用于显示Image的ViewHolder类 */
	public class ViewHolder {
		/**
		 * Views cached from one inflated layout_list_item_note row. getView resets their
		 * visibility and content on every bind.
		 */
		private LinearLayout llItem;
		private AvatarImageView ivUserPhoto;
		private TextView tvUserName;
		private TextView tvPublishTime;
		private TextView tvPraiseCount;
		private TextView tvCommentCount;
		private ExpandableNoteTextView exTvContent;
		private RelativeLayout rlMore;
		private ImageView ivPraise;
		private RelativeLayout rlPraise;
		private RelativeLayout rlComment;
		private LinearLayout llRecipeOther;
		private ImageView ivListHead;
		private TextView tvListHead;
		private RelativeLayout rlBottom;
		private LinearLayout llPublishState, llPublishFailed;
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
		private ImageView ivIsV;
	}

	/**
	 * Fades an image in over 500 ms only on its first successful load. The URI list is static and
	 * synchronized, so it is shared by all adapters and loader threads for the life of the
	 * process.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap is skipped, so a failed load never adds its URI and can still fade in
			// on a later success.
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

	class CommentOnClick implements View.OnClickListener {
		private int position;

		CommentOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Comments can be opened only for notes with a non-negative state. Notes that are
			// publishing or failed ignore the tap.
			if (myList.get(position).getState() >= 0) {
				Intent intent = new Intent(mActivity,
						NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList
						.get(position).getNote());
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}

	}

	class moreOnClick implements View.OnClickListener {
		private int position;

		moreOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The popup is offered only for notes with a non-negative state. isSelf is true when
			// the creator's id equals the logged-in user's id, and the popup is anchored to
			// ll_body.
			if (myList.get(position).getState() >= 0) {
				boolean isSelf = false;
				if (myList.get(position).getNote().creator.id
						.equals(GlobalVarUtil.USERINFO.id)) {
					isSelf = true;
				}
				noteMoreUtil.showPop(position, myList.get(position).getNote(),
						isSelf, mActivity.findViewById(R.id.ll_body));
			}
		}

	}

	class resendOnClick implements View.OnClickListener {

		private int position;

		public resendOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Sets state -1 before the background save starts, so the update() that follows
			// redraws the row as publishing at once. SaveNoteRunnable gets the draft id, the note
			// and the value 1 on a new thread.
			myList.get(position).setState(-1);
			SaveNoteRunnable saveNoteRunnable = new SaveNoteRunnable(myList
					.get(position).getId(), myList.get(position).getNote(), 1,
					mActivity);
			Thread saveNoteThread = new Thread(saveNoteRunnable);
			saveNoteThread.start();
			update(myList);

		}
	}

	class deleteOnClick implements View.OnClickListener {
		private int position;

		deleteOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Removes the draft from storage first, then from the list, then redraws.
			BusinessDao.deleteMyDraft(myList.get(position).getId());
			myList.remove(position);
			update(myList);
		}
	}

	class FollowOnClick implements View.OnClickListener {
		private int position;
		private View myView;

		public FollowOnClick(int position, View view) {
			this.position = position;
			this.myView = view;
		}

		@Override
		public void onClick(View v) {

			// Role code 5 is sent to LoginActivity, without a result request. Any other role
			// follows the note's creator.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				follow(position, this.myView, myList.get(position).getNote().creator.name,
						myList.get(position).getNote().creator.id);
			} else {
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}

	}

	class OpenVideoOnCllick implements View.OnClickListener {
		private String videoUrl;

		public OpenVideoOnCllick(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		@Override
		public void onClick(View v) {

			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, this.videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}

	}

	class ImageOnClick implements View.OnClickListener {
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
			// Accepted only when more than 2500 ms have passed since the last accepted image tap
			// on any row. This stops several preview screens from being stacked by quick taps.
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();
				// 跳转至图片预览页
				Intent photoPreview = new Intent(mActivity,
						NoteImagePagerActivity.class);
				// The pager opens at index 0 with the full item list, the adjusted URL of the
				// first image, and that image's on-screen position and size.
				// overridePendingTransition(0, 0) turns off the default activity animation.
				photoPreview.putExtra("image_index", 0);
				// 图片url
				photoPreview.putExtra("image_urls",
						(Serializable) contentItems);
				// 左上角坐标
				int[] location = new int[2];
				imageView.getLocationOnScreen(location);
				photoPreview.putExtra("url", this.url);
				photoPreview.putExtra("locationX", location[0]);
				photoPreview.putExtra("locationY", location[1]);
				// View宽高
				photoPreview.putExtra("width", imageView.getWidth());
				photoPreview.putExtra("height", imageView.getHeight());

				mActivity.startActivity(photoPreview);
				mActivity.overridePendingTransition(0, 0);
			}

		}

	}

	class refDateOnClick implements View.OnClickListener {
		private int position;

		public refDateOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			BusinessUtil.skipPage(myList.get(position).getNote().refDataInfo,
					mActivity);
		}

	}

	class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener {

		private int position;

		public ContentOnClick(int position) {

			this.position = position;
		}

		@Override
		public void onTextViewOnClick() {
			// The content text opens the original link only when originalUrl is non-empty, and
			// then sends a stats event.
			if (!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl
						);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				statsEvent(position);
			}
		}

	}
	
	class TitleOnClick implements View.OnClickListener{
		private int position;

		public TitleOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Same rule as the content text: a title tap opens the link only when originalUrl is
			// non-empty.
			if (!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl
						);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				statsEvent(position);
			}
		}
		
	}

	class UrlOnClick implements View.OnClickListener {
		private int position;

		public UrlOnClick(int position) {
			this.position = position;
		}

		/**
		 * There is no emptiness check here, because getView shows llUrl only when originalUrl is
		 * non-empty.
		 */
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl
					);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			statsEvent(position);
		}

	}

	/**
	 * 打开原文链接的统计
	 */
	private void statsEvent(int position) {

		// Fire-and-forget report sent with no callback. Any exception is swallowed, so the
		// navigation that has already started is never interrupted.
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myList.get(position).getNote().id, "4",
					TermUtil.getCtx(mActivity));
		} catch (Exception e) {

		}
	}

	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, so any message callback or handleMessage still runs
			// before the switch below.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Clears the pending flag and flips isPraise to match the change the listener already
			// drew. The count is left as is.
			case 10092:
				int position = msg.getData().getInt("position");
				mPraisePending.delete(position);
				myList.get(position).getNote().isPraise=!myList.get(position).getNote().isPraise;
				break;
			// Clears the pending flag, undoes the listener's change in the same way as praise()'s
			// catch block, and shows the reason string from the bundle. msg.obj must be the view
			// handed to praise(), because both child views are found inside it.
			case 10093:
				Bundle bPraise = msg.getData();
				String reason = bPraise.getString("UserException");
				position = bPraise.getInt("position");
				mPraisePending.delete(position);
				View v = (View) msg.obj;
				ImageView ivPraise = (ImageView) v.findViewById(R.id.iv_praise);
				TextView tvPraiseCount = (TextView) v
						.findViewById(R.id.tv_praise_count);
				if (myList.get(position).getNote().isPraise) {
					myList.get(position).getNote().praiseCount = myList
							.get(position).getNote().praiseCount + 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_2));
				} else {
					myList.get(position).getNote().praiseCount = myList
							.get(position).getNote().praiseCount - 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText(myList.get(position).getNote().praiseCount
						+ "");

				ViewUtil.showShortToast(mActivity, reason);
				break;
			// Shows a fixed failure toast. The reason read from the bundle is not displayed.
			case 10096:
				Bundle bFailFollow = msg.getData();
				reason = bFailFollow.getString("UserException");
				ViewUtil.showShortToast(mActivity, "关注失败");
				break;
			// Hides the follow view that was passed along and names the creator in the toast; the
			// name arrives under the "UserException" key. Then it moves followState from "0" to
			// "1" or from "2" to "3", but only while the position is still inside the list.
			case 10095:
				View myView = (View) msg.obj;
				Bundle bFollowSuccess = msg.getData();
				String businessName = bFollowSuccess.getString("UserException");
				position = bFollowSuccess.getInt("position");
				myView.setVisibility(View.GONE);

				ViewUtil.showShortToast(mActivity, "成功关注" + businessName);
				if (myList.size() > position){
					if(myList.get(position).getNote().creator.followState.equals("0")){
						myList.get(position).getNote().creator.followState="1";
					}else if(myList.get(position).getNote().creator.followState.equals("2")){
						myList.get(position).getNote().creator.followState="3";
					}
					
				}
				update(myList);
				break;

			}

		}

	}

}

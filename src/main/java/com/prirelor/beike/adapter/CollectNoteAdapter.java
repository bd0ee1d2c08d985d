/*
 * Binds a list of Note objects to list rows, showing each note's author, time, text, first image
 * or video, tags, linked data and praise and comment counts, plus header and footer placeholder
 * rows for items whose id is "empty". getView fills a ViewHolder per row and attaches click
 * listeners that capture the row position and read myList through it. A praise tap updates the
 * count and icon at once, marks the position in mPraisePending and starts the remote call;
 * UIHandler then receives the result and either commits the isPraise flip or rolls the change
 * back. Follow success, resend and delete all change myList and then call update to redraw.
 */
package com.prirelor.beike.adapter;

import android.annotation.SuppressLint;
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
import com.prirelor.beikeInterface3.Note;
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

public class CollectNoteAdapter extends BaseAdapter{
	/*
	 * 自定义Adapter--in帖子列表中
	 */
	private List<Note> myList;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One listener serves both avatar and main-image loads, so the fade-in runs only the first
	 * time any URI is shown, whichever view shows it.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private Activity mActivity;
	private LayoutInflater myInflater;
	/**
	 * Only passed on to NoteMoreUtil; results of praise and follow calls arrive on the separate
	 * UIHandler instead.
	 */
	private Handler myHandler;
	private UIHandler handler = new UIHandler();
	private boolean isInit = false;
	DisplayImageOptions option;
	DisplayImageOptions option1;
	/**
	 * Time of the last accepted image tap, shared by every ImageOnClick, so taps on any image
	 * within 2500 ms of the last accepted one are ignored.
	 */
	private long onClickTime = 0;
	private NoteMoreUtil noteMoreUtil;
	/**
	 * Expanded or collapsed state of each row's text, keyed by list position, so it survives view
	 * recycling.
	 */
	private final SparseBooleanArray mCollapsedStatus;
	/**
	 * Positions whose praise call is in flight; set on tap and cleared on success, failure or a
	 * throw, and while set further taps on that row do nothing.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();

	public CollectNoteAdapter(List<Note> list, Activity ac, Handler h) {
		myList = list;
		mActivity = ac;
		myHandler = h;
		mCollapsedStatus = new SparseBooleanArray();
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Options for note images: a solid color stands in while loading and on empty or failed
		// URIs, with memory and disk caching and RGB_565 to halve bitmap memory.
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.bg_letter_spline)
				.showImageForEmptyUri(R.color.bg_letter_spline)
				.showImageOnFail(R.color.bg_letter_spline).cacheInMemory()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.build();// 显示的图片配置设置
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// The popup helper needs the activity's ll_pop_show view, so the activity's layout must
		// already be set when this adapter is built.
		noteMoreUtil = new NoteMoreUtil(mActivity, myHandler,
				(mActivity.findViewById(R.id.ll_pop_show)));
	}
	
	public void setIsInit(boolean isInit) {
		this.isInit = isInit;
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	/**
	 * Returns the index, not the Note; callers that need the note must read it from the list
	 * themselves.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row inflates the layout once and caches every child in the holder; a recycled row
		// reuses the holder, so every branch below must reset any visibility it depends on.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_note, null);
			holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
			holder.ivUserPhoto = (AvatarImageView) convertView.findViewById(R.id.iv_user_photo);
			holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
			holder.tvPublishTime = (TextView) convertView.findViewById(R.id.tv_publish_time);
			holder.exTvContent = (ExpandableNoteTextView) convertView.findViewById(R.id.ex_tv_content);
			holder.tvPraiseCount = (TextView) convertView.findViewById(R.id.tv_praise_count);
			holder.tvCommentCount = (TextView) convertView.findViewById(R.id.tv_comment_count);
			holder.rlMore = (RelativeLayout) convertView.findViewById(R.id.rl_more);
			holder.ivPraise = (ImageView) convertView.findViewById(R.id.iv_praise);
			holder.rlPraise = (RelativeLayout) convertView.findViewById(R.id.rl_praise);
			holder.rlComment = (RelativeLayout) convertView.findViewById(R.id.rl_comment);
			holder.llRecipeOther = (LinearLayout) convertView.findViewById(R.id.ll_recipe_other_style);
			holder.ivListHead = (ImageView) convertView.findViewById(R.id.iv_list_head);
			holder.tvListHead = (TextView) convertView.findViewById(R.id.tv_list_head);
			holder.rlBottom = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
			holder.llPublishState = (LinearLayout) convertView.findViewById(R.id.ll_publish_state);
			holder.llPublishFailed = (LinearLayout) convertView.findViewById(R.id.ll_public_failed);
			holder.tvPublishing = (TextView) convertView.findViewById(R.id.tv_publishing);
			holder.rlResend = (RelativeLayout) convertView.findViewById(R.id.rl_resend);
			holder.llRefDate = (LinearLayout) convertView.findViewById(R.id.ll_ref_date);
			holder.tvRefDate = (TextView) convertView.findViewById(R.id.tv_ref_date);
			holder.ivImage = (CropHeadImageView) convertView.findViewById(R.id.iv_image);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tvRefDateType = (TextView) convertView.findViewById(R.id.tv_ref_date_type);
			holder.tvRefDateUser = (TextView) convertView.findViewById(R.id.tv_ref_date_user);
			holder.ivRefDateCover = (ImageView) convertView.findViewById(R.id.iv_ref_date_cover);
			holder.rlImageCount = (RelativeLayout) convertView.findViewById(R.id.rl_image_count);
			holder.tvImageCount = (TextView) convertView.findViewById(R.id.tv_image_count);
			holder.flOneImage = (FrameLayout) convertView.findViewById(R.id.fl_one_image);
			holder.rlOpenVideo = (RelativeLayout) convertView.findViewById(R.id.rl_open_video);
			holder.llUrl = (LinearLayout) convertView.findViewById(R.id.ll_url);
			holder.rlFollow = (RelativeLayout) convertView.findViewById(R.id.rl_follow);
			holder.lvTag = (HorizontalListView) convertView.findViewById(R.id.lv_tag);
			holder.ivIsV = (ImageView) convertView.findViewById(R.id.iv_is_v);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A row whose note id is empty or null is returned without being rebound.
		if(!StringUtil.isEmpty(myList.get(position).id)){
			// An "empty" id marks a placeholder row: the real item layout is hidden and only the
			// header/footer strip can show.
			if(myList.get(position).id.equals("empty")){//空心提示
				holder.llItem.setVisibility(View.GONE);
				// At the top of the list the placeholder becomes a header with an icon and a
				// prompt to be first.
				if (position==0) {
					holder.llRecipeOther.setVisibility(View.VISIBLE);
					holder.ivListHead.setVisibility(View.VISIBLE);
					holder.tvListHead.setText("快来抢沙发");
				} else {
					// INVISIBLE keeps the row's space; only the first "empty" after a real note
					// becomes a footer. For [A, B, empty, empty], position 2 shows the footer and
					// position 3 stays invisible.
					holder.llRecipeOther.setVisibility(View.INVISIBLE);
					if (!myList.get(position - 1).id.equals("empty")) {
						holder.llRecipeOther.setVisibility(View.VISIBLE);
						holder.llRecipeOther.setBackgroundColor(mActivity
								.getResources().getColor(R.color.bg_recipe_list));
						holder.ivListHead.setVisibility(View.GONE);
						holder.tvListHead.setText("没有更多了");
						holder.tvListHead.setTextSize(16f);
					}
				}
			} else {//非空心提示
				holder.llRecipeOther.setVisibility(View.GONE);
				holder.llItem.setVisibility(View.VISIBLE);
				holder.tvPublishTime.setVisibility(View.VISIBLE);
				// A non-negative noteType is a published note with the action bar; negative types
				// are local sends, where -1 shows the sending text and -2 the failed panel with
				// resend.
				if (myList.get(position).noteType >= 0) {
					holder.llPublishState.setVisibility(View.GONE);
					holder.rlBottom.setVisibility(View.VISIBLE);
					// The follow button shows only when followState is "0" or "2"; the
					// follow-success handler moves these to "1" and "3", which hides it.
					if (!StringUtil.isEmpty(myList.get(position).creator.followState)) {
						if (myList.get(position).creator.followState.equals("0")||myList.get(position).creator.followState.equals("2")) {
							holder.rlFollow.setVisibility(View.VISIBLE);
						} else {
							holder.rlFollow.setVisibility(View.GONE);
						}
					} else {
						holder.rlFollow.setVisibility(View.GONE);
					}
				} else {
					holder.llPublishState.setVisibility(View.VISIBLE);
					holder.rlBottom.setVisibility(View.GONE);
					holder.tvPublishTime.setVisibility(View.GONE);
					holder.rlFollow.setVisibility(View.GONE);
					if(myList.get(position).noteType==-1){
						holder.tvPublishing.setVisibility(View.VISIBLE);
						holder.llPublishFailed.setVisibility(View.GONE);
					}else if(myList.get(position).noteType==-2){
						holder.tvPublishing.setVisibility(View.GONE);
						holder.llPublishFailed.setVisibility(View.VISIBLE);
					}
				}
				//tag
				if(myList.get(position).tags!=null&&myList.get(position).tags.size()>0){
					holder.lvTag.setVisibility(View.VISIBLE);
					// A new TagAdapter is built on every bind because the recycled tag list may
					// have shown another note's tags.
					TagAdapter adapter=new TagAdapter(mActivity, myList.get(position).tags, "6", holder.lvTag,"");
					holder.lvTag.setAdapter(adapter);
				}else{
					holder.lvTag.setVisibility(View.GONE);
				}
				//标题
				if(!StringUtil.isEmpty(myList.get(position).title)){
					holder.tvTitle.setVisibility(View.VISIBLE);
					holder.tvTitle.setText(myList.get(position).title);
				}else{
					holder.tvTitle.setVisibility(View.GONE);
				}
				
				//链接
				if(!StringUtil.isEmpty(myList.get(position).originalUrl)){
					holder.llUrl.setVisibility(View.VISIBLE);
				}else{
					holder.llUrl.setVisibility(View.GONE);
				}
				//关联数据
				if (myList.get(position).refDataInfo != null && !StringUtil.isEmpty(myList.get(position).refDataInfo.type)) {
					NoteUtil.setRefDataInfo(mActivity, myList.get(position).refDataInfo, holder.llRefDate, holder.tvRefDateType,
							holder.ivRefDateCover, holder.tvRefDate, holder.tvRefDateUser);
				} else {
					holder.llRefDate.setVisibility(View.GONE);
				}
				// 头像
				holder.ivUserPhoto.setBusinessInfo(mActivity,myList.get(position).creator.id);
				imageLoader.displayImage(myList.get(position).creator.avatar.url,
						holder.ivUserPhoto,option1,animateFirstListener);
				if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
					if(myList.get(position).creator.tags!=null){
						if(myList.get(position).creator.tags.contains(GlobalVarUtil.USER_V_MARK)){
							holder.ivIsV.setVisibility(View.VISIBLE);
						}else{
							holder.ivIsV.setVisibility(View.GONE);
						}
					}else{
						holder.ivIsV.setVisibility(View.GONE);
					}
				}else{
					holder.ivIsV.setVisibility(View.GONE);
				}
				// 用户名
				String name = StringUtil.subStringAddEllipsis(
						myList.get(position).creator.name, 18);
				holder.tvUserName.setText(name);
				// 发布时间
				String time;
				// compareTime can throw ParseException on createDt; then the error is only logged
				// and the time text is not updated.
				try {
					time = TimeUtil.compareTime(myList.get(position).createDt);
					holder.tvPublishTime.setText(time);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				String content=NoteUtil.getNoteContent(myList.get(position));
				String url;
				// 主图
				final List<ContentItem> images = NoteUtil
						.getNoteImageItem(myList.get(position));
				if (images.size() > 0) {
					// The count badge shows only for two or more items whose first item has no
					// video; for one image, or a video cover, it is hidden.
					if (images.size() == 1) {
						holder.rlImageCount.setVisibility(View.GONE);
					} else {
						if(StringUtil.isEmpty(images.get(0).videoUrl)){
							holder.rlImageCount.setVisibility(View.VISIBLE);
						}else{
							holder.rlImageCount.setVisibility(View.GONE);
						}
					}
					holder.tvImageCount.setText("" + images.size());
					holder.flOneImage.setVisibility(View.VISIBLE);
					// Sizes the image frame from the first image's data before loading, so the row
					// height is set before the bitmap arrives.
					ViewUtil.adapterNoteImageHeight(mActivity, holder.ivImage,images.get(0).image,holder.flOneImage);
					// A url starting with "file" is a local path, used unchanged; a remote url is
					// cut at its last '@' when there is one, then gets the Wi-Fi or non-Wi-Fi size
					// suffix.
					if(images.get(0).image.url.substring(0, 4).equals("file")){
						url = images.get(0).image.url;
					}else{
						int index = images.get(0).image.url.lastIndexOf("@");
						if (index != -1) {
							String image_url = images.get(0).image.url.substring(0,
									index);
							if (GlobalVarUtil.IS_WIFI) {
								url = image_url
										+ GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
							} else {
								url = image_url + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
							}

						} else {
							url = images.get(0).image.url;
							if (GlobalVarUtil.IS_WIFI) {
								url = url+ GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
							} else {
								url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
							}
						}
					}
					imageLoader.displayImage(url,holder.ivImage,option,animateFirstListener);
					// With no video a tap opens the image pager at this url; with a video both the
					// play overlay and the image open the video page.
					if (StringUtil.isEmpty(images.get(0).videoUrl)) {
						holder.rlOpenVideo.setVisibility(View.GONE);
						holder.ivImage.setOnClickListener(new ImageOnClick(images,holder.ivImage,url));
					} else {
						holder.rlOpenVideo.setVisibility(View.VISIBLE);
						holder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
						holder.ivImage.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
					}
				} else {
					holder.flOneImage.setVisibility(View.GONE);
				}
				// Passing the shared state map and position lets the text view restore its
				// collapsed or expanded state for this row.
				holder.exTvContent.setText(content, mCollapsedStatus, position);
				//点赞状态
				if(myList.get(position).isPraise){
					holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}else{
					holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}
				holder.tvCommentCount.setText(""+myList.get(position).commentCount);
				holder.tvPraiseCount.setText(""+myList.get(position).praiseCount);
				
				// Listeners are made anew on each bind so that a recycled view acts on its current
				// position, not the one it was first bound to.
				holder.llRefDate.setOnClickListener(new refDateOnClick(position));
				//点赞
				holder.rlPraise.setOnClickListener(new praiseOnClick(position,holder.ivPraise));
				//更多
				holder.rlMore.setOnClickListener(new moreOnClick(position));
				//重新
				holder.rlResend.setOnClickListener(new resendOnClick(position));
				//评论
				holder.rlComment.setOnClickListener(new CommentOnClick(position));
				//url
				holder.llUrl.setOnClickListener(new UrlOnClick(position));
				//关注
				holder.rlFollow.setOnClickListener(new FollowOnClick(position,holder.rlFollow));
				holder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(position));
				holder.tvTitle.setOnClickListener(new TitleOnClick(position));
			}
		}
		return convertView;
	}
	
	/**
	 * 刷新
	 */
	public void update(List<Note> list) {
		isInit = false;
		this.myList = list;
		notifyDataSetChanged();
	}
	
	public class ViewHolder {
		private RelativeLayout rlComment;
		private RelativeLayout rlPraise;
		private RelativeLayout rlMore;
		private RelativeLayout rlResend;
		private RelativeLayout rlFollow;
		private RelativeLayout rlBottom;
		private RelativeLayout rlImageCount;
		private RelativeLayout rlOpenVideo;
		private LinearLayout llPublishState;
		private LinearLayout llItem;
		private LinearLayout llRecipeOther;
		private LinearLayout llPublishFailed;
		private LinearLayout llRefDate;
		private LinearLayout llUrl;
		private AvatarImageView ivUserPhoto;
		private FrameLayout flOneImage;
		private ImageView ivRefDateCover;
		private ImageView ivPraise;
		private TextView tvCommentCount;
		private TextView tvPraiseCount;
		private TextView tvListHead;
		private TextView tvImageCount;
		private TextView tvTitle;
		private TextView tvUserName;
		private TextView tvRefDate;
		private TextView tvPublishTime;
		private TextView tvPublishing;
		private TextView tvRefDateType;
		private TextView tvRefDateUser;
		private ImageView ivListHead;
		private ImageView ivIsV;
		private ExpandableNoteTextView exTvContent;
		private CropHeadImageView ivImage;
		private HorizontalListView lvTag;
	}

	/**
	 * The displayed list is static and synchronized, so it is shared by all adapters and safe to
	 * touch from the loader's callback threads; it only grows.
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
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Sends the target state !isPraise, since the local flag is not flipped until UIHandler gets
	 * the success message; the IcePraise callback reports back to handler with this position and
	 * view.
	 */
	private void praise(int p, View view) {
		IcePraise back = new IcePraise(mActivity, handler, p,
				view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myList.get(p).id, "3",
					!myList.get(p).isPraise, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			// A throw before the call starts undoes the optimistic change from the tap: isPraise
			// still holds the old state, so the count and icon are put back to match it.
			mPraisePending.delete(p);
			ImageView praiseView=(ImageView) view.findViewById(R.id.iv_praise);
			TextView tvCount=(TextView) view.findViewById(R.id.tv_praise_count);
			if(myList.get(p).isPraise){
				myList.get(p).praiseCount=myList.get(p).praiseCount+1;
				praiseView.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			}else{
				myList.get(p).praiseCount=myList.get(p).praiseCount-1;
				praiseView.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			tvCount.setText(""+myList.get(p).praiseCount);
		}
	}

	/**
	 * Sends a stats event for the note and ignores any failure; it has no callback.
	 */
	private void statsEvent(int p) {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myList.get(p).id, "4", TermUtil.getCtx(mActivity));
		} catch (Exception e) {
		}
	}

	/**
	 * Always asks to follow (true), never to unfollow; a throw only shows a failure toast, and
	 * results go through IceFollowUser to handler.
	 */
	private void follow(int p, View view, String userName, String id) {
		IceFollowUser back = new IceFollowUser(mActivity, handler, p,
				userName, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					id, true, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}

	/**
	 * Runs on the main thread and reads result data from the message's bundle and its obj view;
	 * super.dispatchMessage runs first, then the switch handles the result codes.
	 */
	@SuppressLint("HandlerLeak")
	class UIHandler extends Handler {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Success commits the flip that the tap only showed on screen, and frees the position
			// for another tap.
			case 10092:// 点赞成功
				int position = msg.getData().getInt("position");
				mPraisePending.delete(position);
				myList.get(position).isPraise = !myList.get(position).isPraise;
				break;
			// Failure reverses the tap's change using the unflipped isPraise. For a note at 5 that
			// was not praised, the tap showed 6; here isPraise is false so the count goes back to
			// 5 with the empty icon.
			case 10093:// 点赞失败
				Bundle b1 = msg.getData();
				String exReason1 = b1.getString("UserException");
				int position1 = b1.getInt("position");
				mPraisePending.delete(position1);
				View view = (View) msg.obj;
				ImageView ivPraise=(ImageView) view.findViewById(R.id.iv_praise);
				TextView tvPraiseCount=(TextView) view.findViewById(R.id.tv_praise_count);
				if(myList.get(position1).isPraise){
					myList.get(position1).praiseCount=myList.get(position1).praiseCount+1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}else{
					myList.get(position1).praiseCount=myList.get(position1).praiseCount-1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText(""+myList.get(position1).praiseCount);
				ViewUtil.showShortToast(mActivity, exReason1);
				break;
			// The message's "UserException" key carries the followed user's name here, used in the
			// success toast.
			case 10095:// 关注成功
				View followView = (View) msg.obj;
				Bundle followSuccessedBudle = msg.getData();
				String userName = followSuccessedBudle.getString("UserException");
				int followPosition = followSuccessedBudle.getInt("position");
				followView.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, "成功关注"
						+ userName);
				if(myList.size()>=followPosition){
					if(myList.get(followPosition).creator.followState.equals("0")){
						myList.get(followPosition).creator.followState="1";
					}else if(myList.get(followPosition).creator.followState.equals("2")){
						myList.get(followPosition).creator.followState="3";
					}
				}
				// Redraws the list so every row by the same creator recomputes its follow button.
				update(myList);
				break;
			// The reason in the bundle is read but the toast shows a fixed failure text.
			case 10096:// 关注失败
				Bundle b3 = msg.getData();
				String exReason3 = b3.getString("UserException");
				ViewUtil.showShortToast(mActivity, "关注失败");
				break;
			}
		};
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
			// Role code 5 is sent to the login screen instead of following.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				follow(position,myView, myList.get(position).creator.name,
						myList.get(position).creator.id);
			} else {
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
	}
	class UrlOnClick implements View.OnClickListener {
		private int position;

		public UrlOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Opens the note's original url in AdShowActivity with an empty title and records a
			// stats event; the link row is only visible when the url is set.
			Intent intent = new Intent(mActivity,
					AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myList.get(position).originalUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(
					R.anim.in_from_right, R.anim.out_to_left);
			statsEvent(position);// 打点
		}
	}

	class CommentOnClick implements View.OnClickListener {
		private int position;

		public CommentOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Only notes of type 0 open the comment screen, with the whole Note passed as an
			// extra; other types ignore the tap.
			if(myList.get(position).noteType==0){
				Intent intent = new Intent(mActivity,
						NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(position));
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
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
			// Debounce: onClickTime starts at 0, so the first tap always passes. With a tap
			// accepted at t=1000, a tap at t=3000 (2000 ms later) is ignored and one at t=3600
			// opens the pager.
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mActivity,
						NoteImagePagerActivity.class);
				intent.putExtra("image_index", 0);
				// The pager gets the full item list, start index 0, the loaded url and the image's
				// screen position and size, and the default transition is turned off with
				// overridePendingTransition(0, 0).
				intent.putExtra("image_urls", (Serializable) contentItems);
				int location[] = new int[2];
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

	class OpenVideoOnCllick implements View.OnClickListener {
		private String videoUrl;

		public OpenVideoOnCllick(String url) {
			videoUrl = url;
		}

		@Override
		public void onClick(View v) {
			// Opens the video url in the web view screen with the slide-in transition.
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}
	class TitleOnClick implements View.OnClickListener {
		private int position;

		public TitleOnClick(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// The title only acts as a link when the note has an original url; otherwise the tap
			// does nothing.
			if(!StringUtil.isEmpty(myList.get(position).originalUrl)){
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
						myList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				statsEvent(position);// 打点
			}
		}
	}
	
	class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener {
		private int position;
		public ContentOnClick(int position) {
			this.position = position;
		}
		@Override
		public void onTextViewOnClick() {
			// Same link behaviour as the title, fired by the text view's own click callback so
			// text expanding can coexist with it.
			if(!StringUtil.isEmpty(myList.get(position).originalUrl)){
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
						myList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				statsEvent(position);// 打点
			}
		}
	}
	
	class deleteOnClick implements View.OnClickListener {
		private int position;

		public deleteOnClick(int position) {
			this.position = position;
		}

		/**
		 * Removes the note from the list, redraws, then deletes the stored draft by the removed
		 * note's id.
		 */
		@Override
		public void onClick(View v) {
			// 删除
			Note removed = myList.remove(position);
			update(myList);
			BusinessDao.deleteMyDraft(removed.id);
		}
	}

	class resendOnClick implements View.OnClickListener {
		private int position;

		public resendOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// 重新发送
			myList.get(position).noteType=-1;
			// Marks the note as sending (-1) before redraw so the row shows the sending state, and
			// saves it on a new thread with mode 1.
			SaveNoteRunnable runnable=new SaveNoteRunnable(myList.get(position).id,myList.get(position), 1,mActivity);
			Thread thread=new Thread(runnable);
			thread.start();
			update(myList);
		}
	}
	
	class moreOnClick implements View.OnClickListener {
		private int position;
		public moreOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The popup opens only for published notes; isSelf is true when the creator id equals
			// the logged-in user's id, and the popup is anchored on the activity's ll_body.
			if(myList.get(position).noteType>=0){
				boolean isSelf=false;
				if(myList.get(position).creator.id.equals(GlobalVarUtil.USERINFO.id)){
					isSelf=true;
				}
				noteMoreUtil.showPop(position, myList.get(position), isSelf, mActivity.findViewById(R.id.ll_body));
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
			// Hands the linked data to BusinessUtil, which picks the page to open from it.
			BusinessUtil.skipPage(myList.get(position).refDataInfo, mActivity);
		}
	}
	
	class praiseOnClick implements View.OnClickListener {
		private int position;
		private View view;

		public praiseOnClick(int position, View view) {
			this.position = position;
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			// 点赞
			TextView tvCount=(TextView) v.findViewById(R.id.tv_praise_count);
			// For a user who is not role code 5, a tap is dropped while this position's earlier
			// praise call is still pending.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (mPraisePending.get(position)) {
					return;
				}
				mPraisePending.put(position, true);
				// Records the praise event, then flips the count and icon at once; isPraise itself
				// changes only when the server confirms.
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("页面", "话题详情");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
				if(myList.get(position).isPraise){//已经点赞过  取消
					myList.get(position).praiseCount=myList.get(position).praiseCount-1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}else{
					myList.get(position).praiseCount=myList.get(position).praiseCount+1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}
				tvCount.setText(""+myList.get(position).praiseCount);
				// Passes the clicked container, where the icon and count views are looked up again
				// if the call fails.
				praise(position, v);
			} else {
				// A role code 5 user gets a login event recorded and the login screen is opened
				// for a result with request code 255.
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivityForResult(intent2, 255);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
	}
	

}

/*
 * Binds a list of Note objects to note rows, one reused ViewHolder per row. It also turns taps on
 * a row into screen launches or asynchronous server calls through ApplicationUtil.ICE_APPINTFPRX.
 * The caller's list is kept by reference and changed in place: praise counts, praise flags, follow
 * states, publish types and removals all write to it, then update redraws. Praise and follow calls
 * get the internal UIHandler, whose message cases finish or roll back the change. Praise changes
 * the screen before the server answers, and mPraisePending stops a second call for the same
 * position while one is still open.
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
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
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

public class PersonalNoteAdapter extends BaseAdapter {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One listener instance serves every image load from this adapter, so the fade-in choice rests
	 * on its shared static list of URIs.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Given to the IcePraise and IceFollowUser callbacks; the caller's handler in myHandler goes
	 * only to NoteMoreUtil.
	 */
	private UIHandler handler = new UIHandler();
	private boolean isInit = false;
	private NoteMoreUtil noteMoreUtil;

	private LayoutInflater myInflater;
	private List<Note> myList;
	/**
	 * Created once and passed with the row position to every row's ExpandableNoteTextView, so all
	 * rows share this one array.
	 */
	private final SparseBooleanArray mCollapsedStatus;
	/**
	 * Last accepted image tap time. It is shared by all rows, so one tap anywhere blocks image
	 * taps on every row for the next 2500 ms.
	 */
	private long onClickTime = 0;
	/**
	 * Marks positions with a praise call in flight. It is set in praiseOnClick and cleared by the
	 * 10092 and 10093 handler cases or by the catch block in praise.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	/**
	 * option is used for note images and option1 for avatars.
	 */
	DisplayImageOptions option, option1;

	private Activity mActivity;
	/**
	 * Caller-supplied handler; this class only passes it to NoteMoreUtil.
	 */
	private Handler myHandler;
	/**
	 * Only passed to NoteMoreUtil.
	 */
	private View showView;

	public PersonalNoteAdapter(List<Note> list, Activity ac, Handler handler,
			View view) {
		myList = list;
		mActivity = ac;
		myHandler = handler;
		showView = view;
		mCollapsedStatus = new SparseBooleanArray();
		myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Note image options: white stub, empty-URI and failure images, memory and disk caching,
		// RGB_565 bitmaps and IN_SAMPLE_INT scaling.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Avatar options: the same caching and decoding as option, but with ic_tourists_photo as
		// stub, empty-URI and failure image.
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		
		// Built once here, so its popup always works with the activity, handler and view given to
		// the constructor.
		noteMoreUtil=new NoteMoreUtil(mActivity,myHandler,showView);
	}

	public void setIsInit(boolean init) {
		isInit = init;
	}

	/**
	 * Counts placeholder rows too, because those live in the same list as real notes.
	 */
	public int getCount() {
		return myList.size();
	}

	/**
	 * Returns the position boxed as an Integer, not the Note at that position.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int id) {
		return id;
	}

	/**
	 * Reuses the holder kept in the view tag when convertView is given. Each visibility and
	 * listener is then set again on every call, because a recycled row still carries the state of
	 * the note it showed before.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_note,
					null);

			holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
			holder.ivUserPhoto = (AvatarImageView) convertView
					.findViewById(R.id.iv_user_photo);

			holder.tvUserName = (TextView) convertView
					.findViewById(R.id.tv_user_name);

			holder.tvPublishTime = (TextView) convertView
					.findViewById(R.id.tv_publish_time);
			holder.exTvContent = (ExpandableNoteTextView) convertView
					.findViewById(R.id.ex_tv_content);

			holder.tvPraiseCount = (TextView) convertView
					.findViewById(R.id.tv_praise_count);
			holder.tvCommentCount = (TextView) convertView
					.findViewById(R.id.tv_comment_count);
			holder.rlMore = (RelativeLayout) convertView
					.findViewById(R.id.rl_more);
			holder.ivPraise = (ImageView) convertView
					.findViewById(R.id.iv_praise);
			holder.rlPraise = (RelativeLayout) convertView
					.findViewById(R.id.rl_praise);
			holder.rlComment = (RelativeLayout) convertView
					.findViewById(R.id.rl_comment);
			holder.llRecipeOther = (LinearLayout) convertView
					.findViewById(R.id.ll_recipe_other_style);
			holder.ivListHead = (ImageView) convertView
					.findViewById(R.id.iv_list_head);
			holder.tvListHead = (TextView) convertView
					.findViewById(R.id.tv_list_head);
			holder.rlBottom = (RelativeLayout) convertView
					.findViewById(R.id.rl_bottom);
			holder.llPublishState = (LinearLayout) convertView
					.findViewById(R.id.ll_publish_state);
			holder.llPublishFailed = (LinearLayout) convertView
					.findViewById(R.id.ll_public_failed);
			holder.tvPublishing = (TextView) convertView
					.findViewById(R.id.tv_publishing);

			holder.rlResend = (RelativeLayout) convertView
					.findViewById(R.id.rl_resend);

			holder.llRefDate = (LinearLayout) convertView
					.findViewById(R.id.ll_ref_date);

			holder.tvRefDate = (TextView) convertView
					.findViewById(R.id.tv_ref_date);
			holder.ivImage = (CropHeadImageView) convertView
					.findViewById(R.id.iv_image);
			holder.tvTitle = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.tvRefDateType = (TextView) convertView
					.findViewById(R.id.tv_ref_date_type);
			holder.tvRefDateUser = (TextView) convertView
					.findViewById(R.id.tv_ref_date_user);
			holder.ivRefDateCover = (ImageView) convertView
					.findViewById(R.id.iv_ref_date_cover);
			holder.rlImageCount = (RelativeLayout) convertView
					.findViewById(R.id.rl_image_count);
			holder.tvImageCount = (TextView) convertView
					.findViewById(R.id.tv_image_count);
			holder.flOneImage = (FrameLayout) convertView
					.findViewById(R.id.fl_one_image);
			holder.rlOpenVideo = (RelativeLayout) convertView
					.findViewById(R.id.rl_open_video);
			holder.llUrl = (LinearLayout) convertView
					.findViewById(R.id.ll_url);
			holder.rlFollow = (RelativeLayout) convertView
					.findViewById(R.id.rl_follow);
			holder.lvTag = (HorizontalListView) convertView
					.findViewById(R.id.lv_tag);
			holder.ivIsV=(ImageView)convertView.findViewById(R.id.iv_is_v);

			// The holder is stored in the tag so that later calls skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A note with an empty id gets no binding at all, so its row keeps the views exactly as
		// inflated or recycled.
		if (!StringUtil.isEmpty(myList.get(position).id)) {
			// Rows with this id are placeholders. The note body is hidden and only the
			// llRecipeOther header area may show.
			if (myList.get(position).id.equals("emptyByPersonal")) {
				holder.llItem.setVisibility(View.GONE);
				
				// 没有相关内容 显示 没有更多了
				if (position == 0) {
					holder.llRecipeOther.setVisibility(View.VISIBLE);
					holder.ivListHead.setVisibility(View.GONE);
					holder.llRecipeOther.setBackgroundDrawable(mActivity
							.getResources().getDrawable(
									R.color.transparent));
					holder.tvListHead.setText("没有相关内容");
					holder.tvListHead.setTextSize(16);
				} else {
					// Default for a later placeholder is an invisible header that still takes its
					// space. The check below makes it visible only for the first placeholder after
					// a real note.
					holder.llRecipeOther.setVisibility(View.INVISIBLE);
					holder.ivListHead.setVisibility(View.VISIBLE);
					// Example: for [A, B, empty, empty], position 2 follows B and shows "没有更多了",
					// while position 3 follows a placeholder and stays invisible.
					if ((!myList.get(position - 1).id
							.equals("emptyByPersonal"))
							&& myList.get(position).id
									.equals("emptyByPersonal")) {
						holder.llRecipeOther.setVisibility(View.VISIBLE);
						holder.ivListHead.setVisibility(View.GONE);
						holder.llRecipeOther.setBackgroundDrawable(mActivity
								.getResources().getDrawable(
										R.color.transparent));
						holder.tvListHead.setText("没有更多了");
						holder.tvListHead.setTextSize(16);
					}
				}
			} else {
				holder.llRecipeOther.setVisibility(View.GONE);
				holder.llItem.setVisibility(View.VISIBLE);
				// noteType 0 or above shows the normal bottom bar and publish time. Negative
				// values show the publish-state area instead.
				if (myList.get(position).noteType >= 0) {
					holder.llPublishState.setVisibility(View.GONE);
					holder.rlBottom.setVisibility(View.VISIBLE);
					holder.rlFollow.setVisibility(View.GONE);
					holder.tvPublishTime.setVisibility(View.VISIBLE);
					
					// The follow button shows only for followState "0" or "2". An empty state or
					// any other value hides it.
					if(!StringUtil.isEmpty(myList.get(position).creator.followState)){
						if(myList.get(position).creator.followState.equals("0")||myList.get(position).creator.followState.equals("2")){
							holder.rlFollow.setVisibility(View.VISIBLE);
						}else{
							holder.rlFollow.setVisibility(View.GONE);
						}
					}else{
						holder.rlFollow.setVisibility(View.GONE);
						
					}
				} else {
					holder.llPublishState.setVisibility(View.VISIBLE);
					holder.rlBottom.setVisibility(View.GONE);
					holder.tvPublishTime.setVisibility(View.GONE);
					holder.rlFollow.setVisibility(View.GONE);
					// -1 shows tvPublishing and -2 shows llPublishFailed. Any other negative value
					// leaves both as the recycled row had them.
					if (myList.get(position).noteType == -1) {
						holder.tvPublishing.setVisibility(View.VISIBLE);
						holder.llPublishFailed.setVisibility(View.GONE);
					} else if (myList.get(position).noteType == -2) {
						holder.tvPublishing.setVisibility(View.GONE);
						holder.llPublishFailed.setVisibility(View.VISIBLE);
					}

				}
				
				

				//对笔记标签进行赋值
				if (myList.get(position).tags != null
						&& myList.get(position).tags.size() > 0) {
					holder.lvTag.setVisibility(View.VISIBLE);
					TagAdapter adapter = new TagAdapter(mActivity,
							myList.get(position).tags, "6", holder.lvTag, "");
					holder.lvTag.setAdapter(adapter);
				} else {
					holder.lvTag.setVisibility(View.GONE);
				}
				
				if(!StringUtil.isEmpty(myList.get(position).title)){
					holder.tvTitle.setVisibility(View.VISIBLE);
					holder.tvTitle.setText(myList.get(position).title);
				}else{
					holder.tvTitle.setVisibility(View.GONE);
				}
				
				//原文url
				if(!StringUtil.isEmpty(myList.get(position).originalUrl)){
					holder.llUrl.setVisibility(View.VISIBLE);
				}else{
					holder.llUrl.setVisibility(View.GONE);
				}

				//若当前noteinfo 拥有关联信息，则设置此条note关联信息的显示状态
				if(myList.get(position).refDataInfo!=null&&!StringUtil.isEmpty(myList.get(position).refDataInfo.type)){					
					NoteUtil.setRefDataInfo(mActivity, myList.get(position).refDataInfo, holder.llRefDate, holder.tvRefDateType,
							holder.ivRefDateCover, holder.tvRefDate, holder.tvRefDateUser);
				}else{
					holder.llRefDate.setVisibility(View.GONE);
				}

				//贴用户头像
					holder.ivUserPhoto
							.setBusinessInfo(mActivity,
									myList.get(position).creator.id);
					// On PersonalHomepageAcitivity the avatar is made unclickable; everywhere else
					// it is clickable.
					if(mActivity instanceof PersonalHomepageAcitivity){
						holder.ivUserPhoto.setClickable(false);
					}else{
						holder.ivUserPhoto.setClickable(true);
					}
					imageLoader.displayImage(
							myList.get(position).creator.avatar.url,
							holder.ivUserPhoto, option1, animateFirstListener);

				//给icon_v赋值重新判断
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
				
				String creator_name = StringUtil.subStringAddEllipsis(
						myList.get(position).creator.name, 18);
				
				
				holder.tvUserName.setText(creator_name);
					// If compareTime throws ParseException, the publish time view keeps whatever
					// text it had before.
					try {
						String time = TimeUtil
								.compareTime(myList.get(position).createDt);
						holder.tvPublishTime.setText(time);
					} catch (ParseException e) {
						e.printStackTrace();
					}

				//得到笔记文字内容
				String content = NoteUtil.getNoteContent(myList.get(position));

				//得到笔记图片内容
				List<ContentItem> images = NoteUtil
						.getNoteImageItem(myList.get(position));
				
				// Only the first image item is drawn. The others reach NoteImagePagerActivity
				// through ImageOnClick.
				if (images.size() > 0) {
					if (images.size() == 1) {
						holder.rlImageCount.setVisibility(View.GONE);
					}else {
						// The count badge shows only for two or more images whose first item has
						// no videoUrl. Example: three plain images show "3"; one video item plus
						// two images shows no badge.
						if(StringUtil.isEmpty(images.get(0).videoUrl)){
							holder.rlImageCount.setVisibility(View.VISIBLE);	
						}else{
							holder.rlImageCount.setVisibility(View.GONE);
						}
					}
					holder.tvImageCount.setText("" + images.size());
					holder.flOneImage.setVisibility(View.VISIBLE);
					// The image container height is set from the first item's image before loading
					// starts.
					ViewUtil.adapterNoteImageHeight(mActivity, holder.ivImage, images.get(0).image,holder.flOneImage);
					String url;
					// Local "file" URLs are used as given. Remote URLs lose everything from their
					// last "@" and get a size suffix chosen by IS_WIFI. Example: "a.jpg@x" becomes
					// "a.jpg" plus the suffix. This reads the first four characters, so the URL
					// must have at least four.
					if(images.get(0).image.url.substring(0,4).equals("file")){
						url=images.get(0).image.url;
					}else{
						int p=images.get(0).image.url.lastIndexOf("@");
						if(p!=-1){ 
							url=images.get(0).image.url.substring(0, p);
							if (GlobalVarUtil.IS_WIFI) {
								url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
							} else {
								url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
							}
						}else{
							url=images.get(0).image.url;
							if (GlobalVarUtil.IS_WIFI) {
								url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
							} else {
								url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
							}
						}
					}
					imageLoader.displayImage(url, holder.ivImage, option,
									animateFirstListener);
					// Without a videoUrl, an image tap opens the image pager. With one, both the
					// image and the rlOpenVideo overlay open WebViewVideo.
					if(StringUtil.isEmpty(images.get(0).videoUrl)){
						holder.rlOpenVideo.setVisibility(View.GONE);
						holder.ivImage
						.setOnClickListener(new ImageOnClick(images,
								holder.ivImage, url));	
					}else{
						holder.rlOpenVideo.setVisibility(View.VISIBLE);
						holder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
						holder.ivImage
						.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));	
					}
					
				}else{
					holder.flOneImage.setVisibility(View.GONE);
				}

				//笔记内容显示
				holder.exTvContent.setText(content, mCollapsedStatus, position);

				
				//贴点赞图片
				if (myList.get(position).isPraise) {
					holder.ivPraise.setBackgroundDrawable(mActivity
							.getResources().getDrawable(
									R.drawable.btn_note_praise_2));
				} else {
					holder.ivPraise.setBackgroundDrawable(mActivity
							.getResources().getDrawable(
									R.drawable.btn_note_praise_1));
				}
				//贴评论，点赞数
				holder.tvCommentCount.setText(""
						+ myList.get(position).commentCount);
				holder.tvPraiseCount.setText(""
						+ myList.get(position).praiseCount);

				// All listeners are built again on each bind with the current position, so after
				// notifyDataSetChanged they point at the new list layout.
				holder.llRefDate.setOnClickListener(new refDateOnClick(position));
				//点赞监听器
				holder.rlPraise.setOnClickListener(new praiseOnClick(position,
						holder.ivPraise));
				//更多监听
				holder.rlMore.setOnClickListener(new moreOnClick(position));

				//重新发送监听器
				holder.rlResend.setOnClickListener(new resendOnClick(position));

				//评论监听器
				holder.rlComment.setOnClickListener(new CommentOnClick(position));

				//跳转至url
				holder.llUrl.setOnClickListener(new UrlOnClick(position));
				
				//关注监听器
				holder.rlFollow.setOnClickListener(new FollowOnClick(position,holder.rlFollow));

				//笔记整体点击、
				holder.exTvContent
						.setOnTextViewOnClickLisetener(new ContentOnClick(
								position));
				
				//title点击
				holder.tvTitle.setOnClickListener(new TitleOnClick(position));
			}
		}
		return convertView;
	}

	/**
	 * Swaps in the given list reference and redraws every visible row. It is also called after
	 * in-place edits of the same list.
	 */
	public void update(List<Note> list) {
		isInit = false;
		myList = list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Caches one row's child views. It is stored in the row's tag and fetched again on reuse.
	 */
	public class ViewHolder {
		private LinearLayout llItem;
		private AvatarImageView ivUserPhoto;
		private ImageView ivIsV;
		private TextView tvUserName;
		private TextView tvPublishTime;
		private ExpandableNoteTextView exTvContent;
		private TextView tvPraiseCount;
		private TextView tvCommentCount;
		private RelativeLayout rlMore;
		private ImageView ivPraise;
		private RelativeLayout rlComment;
		private RelativeLayout rlPraise;
		private LinearLayout llRecipeOther;
		private ImageView ivListHead;
		private TextView tvListHead;
		private RelativeLayout rlBottom;
		private LinearLayout llPublishState;
		private LinearLayout llPublishFailed;
		private TextView tvPublishing;
		private RelativeLayout rlResend;
		private RelativeLayout rlFollow;
		private HorizontalListView lvTag;
		//publish Ref data
		private TextView tvRefDate;
		private LinearLayout llRefDate;
		//note image
		private CropHeadImageView ivImage;
		private RelativeLayout rlImageCount;
		private TextView tvImageCount;
		private ImageView ivRefDateCover;
		private TextView tvRefDateType;
		private TextView tvRefDateUser;
		private FrameLayout flOneImage;
		private RelativeLayout rlOpenVideo;
		private LinearLayout llUrl;
		//note title
		private TextView tvTitle;

	}

	/**
	 * Fades an image in over 500 ms only the first time its URI finishes loading. Later loads of
	 * that URI show without animation.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so one list is shared by every adapter instance and safe for
		 * loader threads. URIs are added and never removed.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A load that ends without a bitmap is neither animated nor recorded, so a later
			// successful load of that URI still fades in.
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
	 * Starts an asynchronous followUser call for the current user. The callback reports through
	 * UIHandler cases 10095 and 10096. If starting the call throws, only a "关注失败" toast is shown.
	 */
	private void follow(int p, View view, String userName, String id) {
		IceFollowUser back = new IceFollowUser(mActivity, handler, p, userName,view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					id, true, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}
	/**
	 * Fire-and-forget event for the note at p with event type "4". Any exception is swallowed, so
	 * it never stops the navigation that calls it.
	 */
	private void statsEvent(int p){
		try{
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myList.get(p).id, "4", TermUtil.getCtx(mActivity));
		}catch(Exception e){
			
		}
	}
	/**
	 * Sends the opposite of the current isPraise. The flag itself only changes when case 10092
	 * arrives, while the count and icon were already changed in praiseOnClick.
	 */
	private void praise(int p, View view) {
		IcePraise back = new IcePraise(mActivity, handler, p, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX
					.begin_praise(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, myList.get(p).id, "3",
							!myList.get(p).isPraise,
							TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			// The call never started, so this undoes the change made on click. Example: isPraise
			// true and count 5; the tap showed 4 and the empty icon; here the count goes back to 5
			// and the filled icon returns.
			mPraisePending.delete(p);
			ImageView praiseView = (ImageView) view.findViewById(R.id.iv_praise);
			TextView tvCount = (TextView) view.findViewById(R.id.tv_praise_count);
			if (myList.get(p).isPraise) {
				myList.get(p).praiseCount = myList.get(p).praiseCount + 1;
				praiseView.setBackgroundDrawable(mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_2));
			} else {
				myList.get(p).praiseCount = myList.get(p).praiseCount - 1;
				praiseView.setBackgroundDrawable(mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_1));
			}
			tvCount.setText("" + myList.get(p).praiseCount);
		}
	}

	/**
	 * Handles the praise and follow callback messages on the thread that created the adapter.
	 */
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// Calling super first lets normal handleMessage and callback dispatch run before the
			// cases below.
			super.dispatchMessage(msg);
			Bundle bundle;
			View v;
			String exReason;
			int position;
			switch (msg.what) {
			// Success case: it only releases the pending lock and flips isPraise, because count
			// and icon were already changed on click.
			case 10092:
				bundle = msg.getData();
				position = bundle.getInt("position");
				mPraisePending.delete(position);
				myList.get(position).isPraise = !myList.get(position).isPraise;
				break;
			// Failure case: it does the same rollback as the catch block in praise, using the view
			// in msg.obj, then shows the UserException text as a toast.
			case 10093:
				bundle = msg.getData();
				exReason = bundle.getString("UserException");
				position = bundle.getInt("position");
				mPraisePending.delete(position);
				v = (View) msg.obj;
				ImageView ivPraise = (ImageView) v.findViewById(R.id.iv_praise);
				TextView tvPraiseCount = (TextView) v.findViewById(R.id.tv_praise_count);
				if (myList.get(position).isPraise) {
					myList.get(position).praiseCount += 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_2));
				} else {
					myList.get(position).praiseCount -= 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText("" + myList.get(position).praiseCount);
				ViewUtil.showShortToast(mActivity, exReason);
				break;
				// The followed user's name is read from the "UserException" key. The tapped follow
				// button is hidden right away.
				case 10095://关注成功
					View followView=(View) msg.obj;
					Bundle followSuccessedBudle=msg.getData();
					String userName=followSuccessedBudle.getString("UserException");
					int followPosition=followSuccessedBudle.getInt("position");
					followView.setVisibility(View.GONE);
					ViewUtil.showShortToast(mActivity, "成功关注"+userName);
					// Guards against a list that shrank while the call was open. followState "0"
					// becomes "1" and "2" becomes "3", so the next bind keeps the button hidden.
					if(myList.size()>followPosition){
						if(myList.get(followPosition).creator.followState.equals("0")){
							myList.get(followPosition).creator.followState="1";
						}else if(myList.get(followPosition).creator.followState.equals("2")){
							myList.get(followPosition).creator.followState="3";
						}
					}
					// Redraws so every row of the same creator's notes shows the new follow state.
					update(myList);
					break;
				// The UserException text is read but the toast always shows the fixed "关注失败".
				case 10096://关注失败
					bundle = msg.getData();
					exReason = bundle.getString("UserException");
					ViewUtil.showShortToast(mActivity, "关注失败");
					break;
				
			default:
				break;
			}
		}

	}

	/**
	 * Opens the note's originalUrl in AdShowActivity with an empty title, then records the stats
	 * event.
	 */
	class UrlOnClick implements View.OnClickListener{
		private int position;
		public UrlOnClick(int p){
			position=p;
		}
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myList.get(position).originalUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			statsEvent(position);
		}
		
	}
	/**
	 * Opens NoteImagePagerActivity on the first image. It passes the view's screen position and
	 * size, so the next screen can start from where the thumbnail sits.
	 */
	class ImageOnClick implements View.OnClickListener {
		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;

		public ImageOnClick(List<ContentItem> items, ImageView view,String u) {
			contentItems = items;
			imageView = view;
			url=u;
		}

		public void onClick(View v) {
			// Example: taps at 0 ms and 1000 ms open the pager once; a tap at 3000 ms is accepted
			// again because more than 2500 ms have passed.
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mActivity,
						NoteImagePagerActivity.class);
				intent.putExtra("image_index", 0);
				// The cast needs the runtime list to implement Serializable, as the list from
				// NoteUtil.getNoteImageItem must.
				intent.putExtra("image_urls", (Serializable) contentItems);
				 int[] location = new int[2];
				 // Filled at tap time, so the position reflects the current scroll.
				 imageView.getLocationOnScreen(location);
				intent.putExtra("url", url);
				 intent.putExtra("locationX",location[0]);
				 intent.putExtra("locationY",location[1]);
				 intent.putExtra("width",imageView.getWidth());
				 intent.putExtra("height",imageView.getHeight());
				 mActivity.startActivity(intent);
				 // Zero animations keep the system transition from covering the pager's own move
				 // from the thumbnail.
				 mActivity.overridePendingTransition(0, 0);
			}
		}
	}

	/**
	 * Opens WebViewVideo on the video URL captured at bind time.
	 */
	class OpenVideoOnCllick implements View.OnClickListener{
		private String videoUrl;
		public OpenVideoOnCllick(String url) {
			videoUrl=url;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
	class CommentOnClick implements View.OnClickListener {
		private int position;

		public CommentOnClick(int p) {
			position = p;
		}

		public void onClick(View v) {
			// Comments open only for notes with noteType 0 or above; taps on rows still publishing
			// or failed are ignored.
			if (myList.get(position).noteType >= 0) {
				Intent intent = new Intent(mActivity, NoteCommentActivity.class);
				// The Note is sent whole as the intent extra, so it must be Serializable at
				// runtime.
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,
						(Serializable) myList.get(position));
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}

	/**
	 * Praise works optimistically. It locks the position, flips the count and icon at once, then
	 * calls praise; the server answer or a start failure settles the result.
	 */
	class praiseOnClick implements View.OnClickListener {
		private int position;
		private View view;

		public praiseOnClick(int p, View v) {
			position = p;
			view =v;
		}

		public void onClick(View v) {
			// When roleCode is 5 no praise is sent, and LoginActivity opens instead.
			if (GlobalVarUtil.USERINFO.roleCode!=5) {
				// A second tap while a call for this position is open is dropped, so the count
				// cannot move twice for one server change.
				if (mPraisePending.get(position)) {
					return;
				}
				mPraisePending.put(position, true);
				// The count view is looked up inside the clicked container, so tv_praise_count
				// must stay a descendant of rl_praise in the layout.
				TextView tvCount = (TextView) v.findViewById(R.id.tv_praise_count);
				// Example: isPraise false and count 7 shows 8 with the filled icon right away;
				// isPraise stays false until case 10092 flips it.
				if (myList.get(position).isPraise) {
					myList.get(position).praiseCount = myList.get(position).praiseCount - 1;
					view.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_1));
				} else {
					myList.get(position).praiseCount = myList.get(position).praiseCount + 1;
					view.setBackgroundDrawable(mActivity.getResources()
							.getDrawable(R.drawable.btn_note_praise_2));
				}
				tvCount.setText("" + myList.get(position).praiseCount);
				praise(position, v);

			} else {
				// Logs an "open_login" analytics event with the action, then starts login for a
				// result with request code 255.
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);// 开启登陆页面
				Intent intent2 = new Intent(mActivity,LoginActivity.class);
				mActivity.startActivityForResult(intent2, 255);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}

	/**
	 * Retries a note in the publish-failed state on a background thread.
	 */
	class resendOnClick implements View.OnClickListener {
		private int position;

		public resendOnClick(int p) {
			position = p;
		}

		public void onClick(View v) {
			// Setting -1 before the redraw makes the row show tvPublishing in place of the failed
			// layout.
			myList.get(position).noteType = -1;
			SaveNoteRunnable runnable = new SaveNoteRunnable(
					myList.get(position).id, myList.get(position), 1,
					mActivity);
			Thread thread = new Thread(runnable);
			thread.start();
			update(myList);
		}
	}

	/**
	 * Removes a draft from the list and from storage.
	 */
	class deleteOnClick implements View.OnClickListener {
		private int position;

		public deleteOnClick(int p) {
			position = p;
		}

		public void onClick(View v) {
			String draftId = myList.get(position).id;
			// The id is read before removal, because after remove the position points at a
			// different note.
			myList.remove(position);
			update(myList);
			BusinessDao.deleteMyDraft(draftId);
		}
	}

	/**
	 * Opens the more-actions popup through NoteMoreUtil, only for notes with noteType 0 or above.
	 */
	class moreOnClick implements View.OnClickListener {
		private int position;

		public moreOnClick(int p) {
			position = p;
		}

		public void onClick(View v) {
			if (myList.get(position).noteType >= 0) {
				boolean isSelf = false;
				// isSelf is true when the note's creator id equals the current user's id.
				if (myList.get(position).creator.id
						.equals(GlobalVarUtil.USERINFO.id)) {
					isSelf = true;
				}
				// The popup is anchored at the activity's fl_body view, not at the row.
				noteMoreUtil.showPop(position, myList.get(position), isSelf, mActivity.findViewById(R.id.fl_body));
			}
		}
	}

	/**
	 * Hands the note's refDataInfo to BusinessUtil.skipPage to choose the target screen.
	 */
	class refDateOnClick implements View.OnClickListener {
		private int position;
		public refDateOnClick(int p) {
			position=p;
		}

		public void onClick(View v) {
			BusinessUtil.skipPage(myList.get(position).refDataInfo,mActivity);
		}

	}

	/**
	 * myView is the row's follow button; case 10095 hides it when the follow succeeds.
	 */
	class FollowOnClick implements View.OnClickListener {
		private int position;
		private View myView;
		public FollowOnClick(int p,View view) {
			position=p;
			myView=view;
		}

		public void onClick(View v) {
			// When roleCode is 5, LoginActivity opens instead of a follow call.
			if (GlobalVarUtil.USERINFO.roleCode!=5) {
				follow(position, myView, myList.get(position).creator.name, myList.get(position).creator.id);
			} else {
				// Unlike the praise path, this login is started without a request code and logs no
				// analytics event.
				Intent intent2 = new Intent(mActivity,LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}

	}

	/**
	 * A content tap opens originalUrl only when the note has one; without it the tap does nothing
	 * here.
	 */
	class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener{
		private int position;
		public ContentOnClick(int p) {
			position=p;
		}
		
		@Override
		public void onTextViewOnClick() {
			if(!StringUtil.isEmpty(myList.get(position).originalUrl)){
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}	
		}
		
	}
	
	/**
	 * A title tap works like a content tap: it opens the note's originalUrl when present and
	 * records the stats event.
	 */
	class TitleOnClick implements View.OnClickListener{
		private int position;
		public TitleOnClick(int p) {
			position=p;
		}
		@Override
		public void onClick(View v) {
			if(!StringUtil.isEmpty(myList.get(position).originalUrl)){
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}
		}
		
	}
}

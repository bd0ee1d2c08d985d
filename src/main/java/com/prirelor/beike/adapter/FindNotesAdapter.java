/*
 * Binds a list of Note objects into recycled feed rows that show the author, time, text, first
 * image or video, tags, reference card and praise, comment and follow controls, and turns taps on
 * those controls into page launches or asynchronous server calls. getView fills a ViewHolder,
 * resets every visibility for the note being bound and attaches fresh listeners that capture the
 * row position. Praise and follow requests go out through ApplicationUtil.ICE_APPINTFPRX with
 * callbacks that report back to UIHandler, which updates the Note and the row. A praise tap
 * changes the count and icon before any reply arrives, and pendingPraise holds the note until the
 * reply so the handler can commit the new state or roll it back. update swaps in a new list and
 * redraws.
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
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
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

public class FindNotesAdapter extends BaseAdapter {
	private List<Note> myList;
	private LayoutInflater myInflater;
	private Activity mActivity;
	/**
	 * Shared loader singleton; every avatar and note image in every row is loaded through it with
	 * one of the two option sets built in the constructor.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Single listener instance shared by all rows, so the fade-in check covers every image this
	 * adapter loads.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Options for author avatars, built in the constructor with a placeholder drawable for
	 * loading, empty and failed URIs.
	 */
	DisplayImageOptions option1 ;
	/**
	 * Options for the note's first image, built in the constructor with a plain white placeholder
	 * so an image that is still loading shows a blank area.
	 */
	DisplayImageOptions option;
	private Handler myHandler;
	
	/**
	 * Created while the adapter is being constructed, so it binds to the looper of the
	 * constructing thread; the follow and praise callbacks post their results to it.
	 */
	private UIHandler handler = new UIHandler();
	private boolean isInit = false;
	/**
	 * Time of the last accepted image tap, shared by every ImageOnClick so that one 2.5 second
	 * window covers all rows.
	 */
	private long onClickTime = 0;
	/**
	 * Created once and passed into each row's content view together with that row's position, so
	 * any state kept in it follows the position rather than the recycled view.
	 */
	private final SparseBooleanArray mCollapsedStatus;
	/**
	 * Builds the popup behind the more button; it is given the host activity's handler, not this
	 * adapter's.
	 */
	private NoteMoreUtil noteMoreUtil;
	/** Note each pending praise request was sent for, keyed by the position passed to IcePraise. */
	private HashMap<Integer, Note> pendingPraise = new HashMap<Integer, Note>();
	
	/**
	 * Caches the child views of one inflated row so a recycled row does not have to look them up
	 * again; getView stores it as the row's tag.
	 */
	public class ViewHolder {
		private LinearLayout llItem;
		private AvatarImageView ivUserPhoto;
		private TextView tvUserName, tvPublishTime;
		private ExpandableNoteTextView exTvContent;
		private TextView  tvPraiseCount, tvCommentCount,tvImageCount,tvTitle;
		private RelativeLayout rlMore,rlComment,rlPraise,rlBottom,rlResend,rlFollow,rlImageCount,rlOpenVideo;
		private ImageView ivPraise,ivListHead,ivRefDateCover,ivIsV;
		private CropHeadImageView ivImage;
		private LinearLayout llRecipeOther,llPublishState,llPublishFailed,llRefDate,llUrl;
		private TextView tvListHead, tvPublishing,tvRefDate,tvRefDateType,tvRefDateUser;
		private FrameLayout flOneImage;
		private HorizontalListView lvTag;

	}
	
	/**
	 * The activity's content view must already be set before this runs, because the NoteMoreUtil
	 * step looks up ll_pop_show in that activity.
	 */
	public FindNotesAdapter(List<Note> myList, Activity activity, Handler handler) {
		this.myList = myList;
		this.mActivity = activity;
		this.myHandler = handler;
		mCollapsedStatus = new SparseBooleanArray();
		myInflater = (LayoutInflater) mActivity
				   .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Both option sets cache in memory and on disk and decode as RGB_565, which uses two bytes
		// per pixel instead of four, with in-sample downscaling to reduce memory per bitmap.
		option1 = new DisplayImageOptions.Builder()
		   .showStubImage(R.drawable.ic_tourists_photo)
		   .showImageForEmptyUri(R.drawable.ic_tourists_photo)
		   .showImageOnFail(R.drawable.ic_tourists_photo)
		   .cacheOnDisc().cacheInMemory()
		   .bitmapConfig(Bitmap.Config.RGB_565)
		   .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		   .build();
		
		option = new DisplayImageOptions.Builder()
				   .showStubImage(R.color.white)
				   .showImageForEmptyUri(R.color.white)
				   .showImageOnFail(R.color.white)
				   .cacheOnDisc().cacheInMemory()
				   .bitmapConfig(Bitmap.Config.RGB_565)
				   .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				   .build();
		
		noteMoreUtil = new NoteMoreUtil(mActivity, myHandler, mActivity.findViewById(R.id.ll_pop_show));
		
	}
	
	public void setIsInit(boolean isInit) {
		this.isInit = isInit;
	}
	
	public int getCount() {
		return myList.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * A row is inflated only when convertView is null; otherwise the holder is taken from the tag.
	 * Because a recycled row still carries the previous note's visibilities, text and listeners,
	 * every branch below sets both outcomes explicitly.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View rowView = convertView;
		if (rowView == null) {
			holder = new ViewHolder();
			rowView = myInflater.inflate(R.layout.layout_list_item_note, null);
			holder.llItem = (LinearLayout) rowView.findViewById(R.id.ll_item);
			holder.ivUserPhoto = (AvatarImageView) rowView.findViewById(R.id.iv_user_photo);
			holder.tvUserName = (TextView) rowView.findViewById(R.id.tv_user_name);
			holder.tvPublishTime = (TextView) rowView.findViewById(R.id.tv_publish_time);
			holder.exTvContent = (ExpandableNoteTextView) rowView.findViewById(R.id.ex_tv_content);
			holder.tvPraiseCount = (TextView) rowView.findViewById(R.id.tv_praise_count);
			holder.tvCommentCount = (TextView) rowView.findViewById(R.id.tv_comment_count);
			holder.rlMore = (RelativeLayout) rowView.findViewById(R.id.rl_more);
			holder.ivPraise = (ImageView) rowView.findViewById(R.id.iv_praise);
			holder.rlPraise = (RelativeLayout) rowView.findViewById(R.id.rl_praise);
			holder.rlComment = (RelativeLayout) rowView.findViewById(R.id.rl_comment);
			holder.llRecipeOther = (LinearLayout) rowView.findViewById(R.id.ll_recipe_other_style);
			holder.ivListHead = (ImageView) rowView.findViewById(R.id.iv_list_head);
			holder.tvListHead = (TextView) rowView.findViewById(R.id.tv_list_head);
			holder.rlBottom = (RelativeLayout) rowView.findViewById(R.id.rl_bottom);
			holder.llPublishState = (LinearLayout) rowView.findViewById(R.id.ll_publish_state);
			holder.llPublishFailed = (LinearLayout) rowView.findViewById(R.id.ll_public_failed);
			holder.tvPublishing = (TextView) rowView.findViewById(R.id.tv_publishing);
			holder.rlResend = (RelativeLayout) rowView.findViewById(R.id.rl_resend);
			holder.llRefDate = (LinearLayout) rowView.findViewById(R.id.ll_ref_date);
			holder.tvRefDate = (TextView) rowView.findViewById(R.id.tv_ref_date)	;
			holder.ivImage = (CropHeadImageView) rowView.findViewById(R.id.iv_image);
			holder.tvTitle = (TextView) rowView.findViewById(R.id.tv_title);
			holder.tvRefDateType = (TextView) rowView.findViewById(R.id.tv_ref_date_type);
			holder.tvRefDateUser = (TextView) rowView.findViewById(R.id.tv_ref_date_user);
			holder.ivRefDateCover = (ImageView) rowView.findViewById(R.id.iv_ref_date_cover);
			holder.rlImageCount = (RelativeLayout) rowView.findViewById(R.id.rl_image_count);
			holder.tvImageCount = (TextView) rowView.findViewById(R.id.tv_image_count);
			holder.flOneImage = (FrameLayout) rowView.findViewById(R.id.fl_one_image);
			holder.rlOpenVideo = (RelativeLayout) rowView.findViewById(R.id.rl_open_video);
			holder.llUrl = (LinearLayout) rowView.findViewById(R.id.ll_url);
			holder.rlFollow = (RelativeLayout) rowView.findViewById(R.id.rl_follow);
			holder.lvTag = (HorizontalListView) rowView.findViewById(R.id.lv_tag);
			holder.ivIsV = (ImageView) rowView.findViewById(R.id.iv_is_v);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		
		// Baseline state for every bind: the recipe block is hidden, and the item and its publish
		// time are shown until the note type decides otherwise.
		holder.llRecipeOther.setVisibility(View.GONE);
		holder.llItem.setVisibility(View.VISIBLE);
		holder.tvPublishTime.setVisibility(View.VISIBLE);
		// A noteType of 0 or more is treated as a published note with the action bar. A negative
		// type swaps in the publish-state panel: -1 shows the publishing text and -2 shows the
		// failed panel with its resend button.
		if (myList.get(position).noteType >= 0) {
			holder.llPublishState.setVisibility(View.GONE);
			holder.rlBottom.setVisibility(View.VISIBLE);
			if (!StringUtil.isEmpty(myList.get(position).creator.followState)) {
				// The follow button is shown only for followState "0" or "2". A successful follow
				// moves these to "1" and "3", so the button stays hidden when the row is bound
				// again.
				if (myList.get(position).creator.followState.equals("0") || myList.get(position).creator.followState.equals("2")) {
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
			
			if (myList.get(position).noteType == -1) {
				holder.tvPublishing.setVisibility(View.VISIBLE);
				holder.llPublishFailed.setVisibility(View.GONE);
			} else if (myList.get(position).noteType == -2) {
				holder.tvPublishing.setVisibility(View.GONE);
				holder.llPublishFailed.setVisibility(View.VISIBLE);
			}
		}
		
		if (myList.get(position).tags != null && myList.get(position).tags.size() > 0) {
			holder.lvTag.setVisibility(View.VISIBLE);
			// A new TagAdapter is made for every bind because the holder's list view may still
			// hold the previous note's tags.
			TagAdapter adapter = new TagAdapter(mActivity, myList.get(position).tags,"6",holder.lvTag, "");
			holder.lvTag.setAdapter(adapter);
		} else {
			holder.lvTag.setVisibility(View.GONE);
		}
		
		
		if (!StringUtil.isEmpty(myList.get(position).title)) {
			holder.tvTitle.setVisibility(View.VISIBLE);
			holder.tvTitle.setText(myList.get(position).title);
		} else {
			holder.tvTitle.setVisibility(View.GONE);
		}
		
		if (!StringUtil.isEmpty(myList.get(position).originalUrl)) {
			holder.llUrl.setVisibility(View.VISIBLE);
		} else {
			holder.llUrl.setVisibility(View.GONE);
		}
		
		// The reference card is filled by NoteUtil only when refDataInfo exists and has a
		// non-empty type. In every other case it is hidden so a recycled card never shows stale
		// data.
		if (myList.get(position).refDataInfo != null && !StringUtil.isEmpty(myList.get(position).refDataInfo.type)) {
			NoteUtil.setRefDataInfo(mActivity, myList.get(position).refDataInfo, holder.llRefDate, holder.tvRefDateType, holder.ivRefDateCover, holder.tvRefDate, holder.tvRefDateUser);
		} else {
			holder.llRefDate.setVisibility(View.GONE);
		}
		
		
		holder.ivUserPhoto.setBusinessInfo(mActivity, myList.get(position).creator.id);
		imageLoader.displayImage(myList.get(position).creator.avatar.url, holder.ivUserPhoto, option1, animateFirstListener);
		// The verified badge is shown only when the global mark is non-empty and the creator's tag
		// list contains it. A missing mark or missing tags both hide it.
		if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
			if (myList.get(position).creator.tags != null) {
				if (myList.get(position).creator.tags.contains(GlobalVarUtil.USER_V_MARK)) {
					holder.ivIsV.setVisibility(View.VISIBLE);
				} else {
					holder.ivIsV.setVisibility(View.GONE);
				}
				
			} else {
				holder.ivIsV.setVisibility(View.GONE);
			}
			
		} else{
			holder.ivIsV.setVisibility(View.GONE);
		}
		
		String name = StringUtil.subStringAddEllipsis(myList.get(position).creator.name, 18);
		holder.tvUserName.setText(name);
		// If createDt cannot be parsed, the exception is only logged and the time text keeps
		// whatever value the row last held.
		try {
			String time = TimeUtil.compareTime(myList.get(position).createDt);
			holder.tvPublishTime.setText(time);
		} catch (ParseException e) {
			e.printStackTrace();
		} 
		
		String content = NoteUtil.getNoteContent(myList.get(position));
		String url = "";
		int index = 0;
		
		
		List<ContentItem> images = NoteUtil.getNoteImageItem(myList.get(position));
		// The count badge is shown only when there are two or more items and the first has no
		// video URL. For example, three images give a visible badge reading 3, one image hides it,
		// and three items led by a video hide it.
		if (images.size() > 0) {
			if (images.size() == 1) {
				holder.rlImageCount.setVisibility(View.GONE);
			} else {
				if(StringUtil.isEmpty(images.get(0).videoUrl)){
					holder.rlImageCount.setVisibility(View.VISIBLE);
				}
				else{
					holder.rlImageCount.setVisibility(View.GONE);
				}
			}
			holder.tvImageCount.setText(images.size()+"");
			holder.flOneImage.setVisibility(View.VISIBLE);
			ViewUtil.adapterNoteImageHeight(mActivity, holder.ivImage, images.get(0).image, holder.flOneImage);
			// Local files are shown as is; remote images get the network-dependent size suffix instead of any after '@'
			if (images.get(0).image.url.substring(0, 4).equals("file")) {
				url = images.get(0).image.url;
			} else {
				// The URL is cut at the last '@' before the network suffix is added. For example,
				// img/a.jpg@200w becomes img/a.jpg plus the Wi-Fi or non-Wi-Fi suffix, and
				// img/a.jpg with no '@' gets the suffix appended directly.
				index = images.get(0).image.url.lastIndexOf("@");
				if(index != -1){
					url = images.get(0).image.url.substring(0, index);
					if(GlobalVarUtil.IS_WIFI){
						url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					}
					else{
						url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					}
				}
				else{
					url = images.get(0).image.url;
					if(GlobalVarUtil.IS_WIFI){
						url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					}
					else{
						url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					}
				}
			}
			imageLoader.displayImage(url, holder.ivImage, option, animateFirstListener);
			// Without a video, tapping the image opens the pager. With a video, both the overlay
			// and the image open the video page instead.
			if(StringUtil.isEmpty(images.get(0).videoUrl)){
				holder.rlOpenVideo.setVisibility(View.GONE);
				holder.ivImage.setOnClickListener(new ImageOnClick(images, holder.ivImage,url));
			}
			else{
				holder.rlOpenVideo.setVisibility(View.VISIBLE);
				holder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
				holder.ivImage.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
			}
		} else {
			holder.flOneImage.setVisibility(View.GONE);
		}
		
		// Passing the position along with mCollapsedStatus lets the content view look up this
		// row's own entry in the shared array.
		holder.exTvContent.setText(content, mCollapsedStatus, position);
		
		// The icon reflects only the committed isPraise value; a tap in progress changes the icon
		// but not the flag.
		if (myList.get(position).isPraise) {
			holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
		} else {
			holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
		}
		
		holder.tvCommentCount.setText(""+myList.get(position).commentCount);
		holder.tvPraiseCount.setText(""+myList.get(position).praiseCount);
		
		// Every listener is rebuilt on each bind with the current position, so a recycled row
		// never acts on the note it showed before.
		holder.llRefDate.setOnClickListener(new refDateOnClick(position));
		holder.rlPraise.setOnClickListener(new praiseOnClick(position, holder.ivPraise));
		holder.rlMore.setOnClickListener(new moreOnClick(position));
		holder.rlResend.setOnClickListener(new resendOnClick(position));
		holder.rlComment.setOnClickListener(new CommentOnClick(position));
		holder.llUrl.setOnClickListener(new UrlOnClick(position));
		holder.rlFollow.setOnClickListener(new FollowOnClick(position, holder.rlFollow));
		holder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(position));
		holder.tvTitle.setOnClickListener(new TitleOnClick(position));
		return rowView;
	}
	
	/**
	 * Opens the page for the note's reference data through BusinessUtil, reading the note at click
	 * time from the current list.
	 */
	class refDateOnClick implements OnClickListener {
		private int position;
		public refDateOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			BusinessUtil.skipPage(myList.get(position).refDataInfo, mActivity);
		}
	}
	
	/**
	 * Fades an image in over 500 ms only the first time its URI finishes loading. Later loads of
	 * the same URI appear at once, and a null bitmap is ignored.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so the record of shown URIs is shared by every adapter instance
		 * and is safe to reach from loader callback threads.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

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
	 * Replaces the backing list and redraws every visible row. The handler and click paths also
	 * call it after changing a note in place.
	 */
	public void update(List<Note> list) {
		isInit = false;
		this.myList = list;
		notifyDataSetChanged();
	}
	
	/**
	 * Handles results from the follow and praise callbacks. The base dispatch runs first, and the
	 * switch then acts on msg.what; values not listed are ignored.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			int position;
			switch (msg.what) {
				// Treated as a successful follow. The button in msg.obj is hidden at once and a
				// toast names the user from the "UserException" bundle entry.
				case 10095:
					View followView = (View) msg.obj;
					Bundle followSuccessedBudle = msg.getData();
					String userName = followSuccessedBudle.getString("UserException");
					int followPosition = followSuccessedBudle.getInt("position");
					followView.setVisibility(View.GONE);
					ViewUtil.showShortToast(mActivity, "成功关注" + userName);
					// The position is checked against the list size because the list may have
					// shrunk or been replaced while the request was in flight.
					if (myList.size() > followPosition) {
						if (myList.get(followPosition).creator.followState.equals("0")) {
							myList.get(followPosition).creator.followState = "1";
						} else if (myList.get(followPosition).creator.followState.equals("2")) {
							myList.get(followPosition).creator.followState = "3";
						}
					}
					update(myList);
					break;
				// A failed follow only shows a toast; the button stays visible so the user can try
				// again.
				case 10096:
					Bundle followFailBudle = msg.getData();
					String failUserName = followFailBudle.getString("UserException");
					ViewUtil.showShortToast(mActivity, "关注失败");
					break;
				
				// Praise success. The note stored when the request was sent gets its isPraise
				// flipped, completing the change that the tap had already shown. Removing the
				// entry frees the position for another tap, and a missing entry is ignored.
				case 10092:
					position = msg.getData().getInt("position");
					Note praisedNote = pendingPraise.remove(position);
					if (praisedNote != null) {
						praisedNote.isPraise = !praisedNote.isPraise;
					}
					
					break;
				// Praise failure. The count change made on tap is undone in the views found in
				// msg.obj, and the reason text from the bundle is shown as a toast.
				case 10093:
					Bundle bundle = msg.getData();
					String exReason = bundle.getString("UserException");
					position = bundle.getInt("position");
					View view = (View) msg.obj;
					
					ImageView ivPraise = (ImageView) view.findViewById(R.id.iv_praise);
					TextView tvPraiseCount = (TextView) view.findViewById(R.id.tv_praise_count);
					Note failedNote = pendingPraise.remove(position);
					if (failedNote != null) {
						// isPraise was not changed on tap, so it still gives the direction to
						// undo. If it is true, the tap had removed a praise, so one is added back
						// and the praised icon restored. For example, a praised note at 5 drops to
						// 4 on tap and returns to 5 here.
						if (failedNote.isPraise) {
							failedNote.praiseCount = failedNote.praiseCount + 1;
							ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
						} else {
							failedNote.praiseCount = failedNote.praiseCount - 1;
							ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
						}
						tvPraiseCount.setText(failedNote.praiseCount+"");
					}
					
					ViewUtil.showShortToast(mActivity, exReason);
					break;
			}
		}
	}
	
	/**
	 * The popup opens only for published notes. isSelf is true when the creator's id equals the
	 * logged-in user's id, and the popup is anchored to the activity's ll_body view.
	 */
	class moreOnClick implements OnClickListener {
		private int position;
		public moreOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			if(myList.get(position).noteType >= 0){
				boolean isSelf = false;
				if(myList.get(position).creator.id.equals(GlobalVarUtil.USERINFO.id)){
					isSelf = true;
				}
				noteMoreUtil.showPop(position, myList.get(position), isSelf, mActivity.findViewById(R.id.ll_body));
			}
		}
	}
	
	/**
	 * Retries a failed publish. The note is switched to -1 first so that the update call redraws
	 * the row as publishing, and saving runs on a new background thread.
	 */
	class resendOnClick implements OnClickListener {
		private int position;
		public resendOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			myList.get(position).noteType = -1;
			SaveNoteRunnable runnable = new SaveNoteRunnable(myList.get(position).id, myList.get(position), 1, mActivity);
			Thread thread = new Thread(runnable);
			thread.start();
			update(myList);
		}
	}
	
	/**
	 * The draft id is read before the list entry is removed, because after the removal the
	 * position points at a different note or past the end.
	 */
	class deleteOnClick implements OnClickListener {
		private int position;
		public deleteOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			String draftId = myList.get(position).id;
			myList.remove(position);
			update(myList);
			BusinessDao.deleteMyDraft(draftId);
		}
	}
	
	/**
	 * Opens the comment page only for published notes, passing the whole Note as a serializable
	 * extra.
	 */
	class CommentOnClick implements OnClickListener {
		private int position;
		public CommentOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			if(myList.get(position).noteType >= 0){
				Intent intent = new Intent(mActivity, NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Serializable) myList.get(position));
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	/**
	 * Tapping while logged in updates the count and icon at once and then sends the request. The
	 * note's isPraise is left for the handler to flip on success, so a failure can be undone from
	 * it.
	 */
	class praiseOnClick implements OnClickListener {
		private int position;
		private View view;
		public praiseOnClick(int p, View v) {
			position = p;
			view = v;
		}
		public void onClick(View v) {
			// roleCode 5 is a visitor who has not logged in
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				// While a request for this position is still pending, further taps are ignored so
				// the count cannot move twice before a reply.
				if (pendingPraise.containsKey(position)) {
					return;
				}
				// v is the tapped praise container, so the count text is looked up inside it,
				// while the field view is the icon passed in from getView.
				TextView tvCount = (TextView) v.findViewById(R.id.tv_praise_count);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("页面", "话题详情");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
				// The count moves toward the new state. For example, an unpraised note at 7
				// becomes 8 with the praised icon, and the request below asks for praise = true.
				if (myList.get(position).isPraise) {
					myList.get(position).praiseCount = myList.get(position).praiseCount - 1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				} else {
					myList.get(position).praiseCount = myList.get(position).praiseCount + 1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}
				tvCount.setText(myList.get(position).praiseCount+"");
				praise(position, v);
			} else {
				HashMap<String, String> map2 = new HashMap<String, String>();
				map2.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map2);
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivityForResult(intent2, 255);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	/**
	 * Sends a follow request for the note's creator when logged in; a visitor is sent to the login
	 * page instead.
	 */
	class FollowOnClick implements OnClickListener {
		private int position;
		private View myView;
		public FollowOnClick(int p, View view) {
			position = p;
			myView = view;
		}
		public void onClick(View v) {
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				follow(position, myView, myList.get(position).creator.name, myList.get(position).creator.id);
			} else {
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	/**
	 * IceFollowUser receives the position, name and button so the handler can update the right
	 * note and hide that button. An exception thrown while sending shows the same failure toast as
	 * a failed reply.
	 */
	private void follow(int position, View view, String userName, String id) {
		IceFollowUser back = new IceFollowUser(mActivity, handler, position, userName, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, id, true, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}
	
	/**
	 * The note is recorded as pending before the request is sent, so a reply that arrives quickly
	 * still finds it. The requested state is the opposite of the current isPraise.
	 */
	private void praise(int position, View view) {
		IcePraise back = new IcePraise(mActivity, handler, position, view);
		pendingPraise.put(position, myList.get(position));
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myList.get(position).id, "3", !myList.get(position).isPraise, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			// If sending throws, the pending entry is cleared and the tap's count and icon change
			// is undone using the same rules as the failure message in UIHandler.
			pendingPraise.remove(position);
			ImageView praiseView = (ImageView) view.findViewById(R.id.iv_praise);
			TextView tvCount = (TextView) view.findViewById(R.id.tv_praise_count);
			if (myList.get(position).isPraise) {
				myList.get(position).praiseCount = myList.get(position).praiseCount + 1;
				praiseView.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {
				myList.get(position).praiseCount = myList.get(position).praiseCount - 1;
				praiseView.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			tvCount.setText(myList.get(position).praiseCount+"");
		}
	}
	
	/**
	 * The container is visible only when originalUrl is non-empty, so the URL opened here comes
	 * from a note that has one; the visit is also sent as a stats event.
	 */
	class UrlOnClick implements OnClickListener {
		private int position;
		public UrlOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).originalUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			statsEvent(position);
		}
	}
	
	/**
	 * Opens the image pager at index 0 with every image item, together with the tapped image's
	 * screen position and size, and turns off the default activity animation.
	 */
	class ImageOnClick implements OnClickListener {
		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;
		public ImageOnClick(List<ContentItem> items, ImageView view, String s) {
			contentItems = items;
			imageView = view;
			url = s;
		}
		public void onClick(View v) {
			// Taps within 2500 ms of the last accepted image tap, on any row, are dropped so that
			// a quick double tap opens only one pager.
			if (System.currentTimeMillis() - onClickTime <= 2500) {
		        return;
		    } else {
		    	onClickTime = System.currentTimeMillis();
		    	Intent intent = new Intent(mActivity, NoteImagePagerActivity.class);
			    intent.putExtra("image_index", 0); 
			    intent.putExtra("image_urls", (Serializable) contentItems);
			    int[] location = new int[2] ;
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
	 * Opens the video URL captured when the row was bound in the web video page.
	 */
	class OpenVideoOnCllick implements OnClickListener{
		private String videoUrl;
		
		public OpenVideoOnCllick(String url){
			videoUrl = url;
		}

		@Override
		public void onClick(View v) {
			Intent intent=new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	
	/**
	 * Tapping the note text opens the original URL only when the note has one; otherwise the tap
	 * does nothing here.
	 */
	class ContentOnClick implements OnTextViewOnClickListener {
		private int position;
		public ContentOnClick(int p) {
			position = p;
		}
		public void onTextViewOnClick() {
			if (!StringUtil.isEmpty(myList.get(position).originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}
		}
	}
	
	/**
	 * Works the same way as the content tap, but for the title view.
	 */
	class TitleOnClick implements OnClickListener {
		private int position;
		public TitleOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			if (!StringUtil.isEmpty(myList.get(position).originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}
		}
	}
	
	/**
	 * Sends a stats event for the note without a callback. Any exception while sending is
	 * discarded, so the tap that triggered it still goes on.
	 */
	private void statsEvent(final int position) {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myList.get(position).id, "4", TermUtil.getCtx(mActivity));
		} catch (Exception e) {
			
		}
	}
	
}

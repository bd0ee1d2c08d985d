/*
 * Binds a list of MyNote entries into note rows for a topic detail screen. Row views are recycled
 * through a ViewHolder, and every visibility is set again each time a row is bound. Entries whose
 * note id is "empty" become header or footer placeholder rows instead of notes. Click listeners
 * are created on each bind and carry the row position; praise and follow clicks start asynchronous
 * server calls whose callbacks post results to the shared UIHandler, which reconciles myList and
 * the visible row. Several clicks open other activities and also report a statistics event for the
 * note.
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

/**
 * List adapter whose rows all come from myList; every listener and handler case indexes myList by
 * position, so a position must stay valid for whichever list the adapter currently holds.
 */
public class TopicDetailAdapter extends BaseAdapter{
	
	/*----------------image imageLoader setting----*/
 	protected ImageLoader imageLoader = ImageLoader.getInstance();
 	/**
 	 * One shared listener is passed to every displayImage call, so an image URI fades in only the
 	 * first time it loads.
 	 */
 	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Backing list; getCount reports its size, and update() replaces it as a whole.
	 */
	private List<MyNote> myList;
	private LayoutInflater myInflater;
	private Activity mActivity;
	/**
	 * Only handed to NoteMoreUtil in the constructor; the adapter itself never posts to it.
	 */
	private Handler myHandler;
	/**
	 * Passed through unchanged to every TagAdapter built in getView.
	 */
	private String dataId;
	/**
	 * Receives the results of IcePraise and IceFollowUser. Handler() binds to the looper of the
	 * constructing thread, and dispatchMessage changes views, so the adapter has to be constructed
	 * on the UI thread.
	 */
	private UIHandler handler = new UIHandler();
	private boolean isInit = false;
	private NoteMoreUtil noteMoreUtil;
	/**
	 * Time of the last accepted image tap. It is shared by all rows, so the debounce in
	 * ImageOnClick covers the whole list and not just one image.
	 */
	private long onClickTime = 0l;
	
	/**
	 * Note images use a colour placeholder while loading and for empty or failed URIs. They are
	 * cached in memory and on disc and decoded as RGB_565, which uses 2 bytes per pixel instead of
	 * 4.
	 */
	DisplayImageOptions option;
	/**
	 * Avatar options: the same caching and decoding as option, with ic_tourists_photo as the
	 * placeholder.
	 */
	DisplayImageOptions option1;
	/*点击展开折叠控件所用到的控件*/
	private final SparseBooleanArray mCollapsedStatus;
	/**
	 * Positions with a praise request in flight. A position is set in praiseOnClick and deleted by
	 * either handler result or by the catch in praise(); only after that deletion does a new tap
	 * on the row get through.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	public TopicDetailAdapter(List<MyNote> list, Activity ac, Handler h, String id) {
		
		myList = list;
		mActivity = ac;
		myHandler = h;
		dataId = id;
		// Expanded or collapsed state for each position, handed to ExpandableNoteTextView on every
		// bind, so a recycled row shows the state of the note it now holds.
		mCollapsedStatus = new SparseBooleanArray();
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		/*------------------初始化image选项--------------------*/
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.bg_letter_spline)
		.showImageForEmptyUri(R.color.bg_letter_spline)
		.showImageOnFail(R.color.bg_letter_spline)
		.cacheInMemory()
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		option1 = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_tourists_photo)
		
		.showImageForEmptyUri(R.drawable.ic_tourists_photo)
		.showImageOnFail(R.drawable.ic_tourists_photo)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		
		
		
		// findViewById runs on the activity here, so the activity's content view, including
		// ll_pop_show, must already be set before the adapter is created.
		noteMoreUtil = new NoteMoreUtil(mActivity, myHandler, mActivity.findViewById(R.id.ll_pop_show));
	}
	
	public void setIsInit(boolean flag) {
		isInit = flag;
	}
	@Override
	public int getCount() {
		
		return myList.size();
	}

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
		
		ViewHolder viewHolder;
		// Each child is looked up only once per newly inflated row; recycled rows get the cached
		// holder back from the view tag.
		if (convertView == null) {
			viewHolder  = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_event_note, null);
			
			viewHolder.llItem = (LinearLayout)convertView.findViewById(R.id.ll_item);
			viewHolder.ivUserPhoto = (AvatarImageView)convertView.findViewById(R.id.iv_user_photo);
			viewHolder.tvUserName = (TextView)convertView.findViewById(R.id.tv_user_name);
			viewHolder.tvPublishTime = (TextView)convertView.findViewById(R.id.tv_publish_time);
			viewHolder.exTvContent = (ExpandableNoteTextView)convertView.findViewById(R.id.ex_tv_content);
			viewHolder.tvPraiseCount = (TextView)convertView.findViewById(R.id.tv_praise_count);
			viewHolder.tvCommentCount = (TextView)convertView.findViewById(R.id.tv_comment_count);
			viewHolder.rlMore = (RelativeLayout)convertView.findViewById(R.id.rl_more);
			viewHolder.ivPraise = (ImageView)convertView.findViewById(R.id.iv_praise);
			viewHolder.rlPraise = (RelativeLayout)convertView.findViewById(R.id.rl_praise);
			viewHolder.rlComment = (RelativeLayout)convertView.findViewById(R.id.rl_comment);
			viewHolder.llRecipeOther = (LinearLayout)convertView.findViewById(R.id.ll_recipe_other_style);
			viewHolder.ivListHead = (ImageView)convertView.findViewById(R.id.iv_list_head);
			viewHolder.tvListHead = (TextView)convertView.findViewById(R.id.tv_list_head);
			viewHolder.rlBottom = (RelativeLayout)convertView.findViewById(R.id.rl_bottom);
			viewHolder.llPublishState = (LinearLayout)convertView.findViewById(R.id.ll_publish_state);
			viewHolder.llPublishFailed = (LinearLayout)convertView.findViewById(R.id.ll_public_failed);  
			viewHolder.tvPublishing = (TextView)convertView.findViewById(R.id.tv_publishing);
			viewHolder.rlResend = (RelativeLayout)convertView.findViewById(R.id.rl_resend);
			viewHolder.llRefDate = (LinearLayout)convertView.findViewById(R.id.ll_ref_date);
			viewHolder.tvRefDate = (TextView)convertView.findViewById(R.id.tv_ref_date);
			viewHolder.ivImage = (CropHeadImageView)convertView.findViewById(R.id.iv_image);
			viewHolder.tvTitle = (TextView)convertView.findViewById(R.id.tv_title);
			viewHolder.tvRefDateType = (TextView)convertView.findViewById(R.id.tv_ref_date_type);
			viewHolder.tvRefDateUser = (TextView)convertView.findViewById(R.id.tv_ref_date_user);
			viewHolder.ivRefDateCover = (ImageView)convertView.findViewById(R.id.iv_ref_date_cover);
			viewHolder.rlImageCount = (RelativeLayout)convertView.findViewById(R.id.rl_image_count);
			viewHolder.tvImageCount = (TextView)convertView.findViewById(R.id.tv_image_count);
			viewHolder.flOneImage = (FrameLayout)convertView.findViewById(R.id.fl_one_image);
			viewHolder.rlOpenVideo = (RelativeLayout)convertView.findViewById(R.id.rl_open_video);
			viewHolder.llUrl = (LinearLayout)convertView.findViewById(R.id.ll_url);
			viewHolder.rlFollow = (RelativeLayout)convertView.findViewById(R.id.rl_follow);
			viewHolder.lvTag = (HorizontalListView)convertView.findViewById(R.id.lv_tag);
			viewHolder.ivIsV = (ImageView)convertView.findViewById(R.id.iv_is_v);
			/*----cache view----*/
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		// Placeholder rows: a note id of "empty" hides the note body and uses llRecipeOther as a
		// header or footer instead. At position 0 it shows the list-head image and the
		// first-participant text. At a later position it shows the footer text only when the entry
		// before it is a real note; otherwise the row is left INVISIBLE, which keeps its space but
		// draws nothing.
		String tmpId=myList.get(position).getNote().id;
		if(!StringUtil.isEmpty(tmpId)&&myList.get(position).getNote().id.equals("empty")) {
			viewHolder.llItem.setVisibility(View.GONE);
			if(position==0) {
				viewHolder.llRecipeOther.setVisibility(View.VISIBLE);
				viewHolder.ivListHead.setVisibility(View.VISIBLE);
				viewHolder.tvListHead.setText("第一个参与");
			} else {
				viewHolder.llRecipeOther.setVisibility(View.INVISIBLE);
				// Example: ids [a, b, empty, empty] give a footer at index 2 and a blank row at
				// index 3.
				if("empty".equals(myList.get(position-1).getNote().id)) {
					//上一个也是空值，不显示
				} else {
					viewHolder.llRecipeOther.setVisibility(View.VISIBLE);
					viewHolder.llRecipeOther.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_recipe_list));
					viewHolder.ivListHead.setVisibility(View.GONE);
					viewHolder.tvListHead.setText("没有更多了");
					viewHolder.tvListHead.setTextSize(16.0f);
				}
			}
		} else {
			// Real note: every visibility below is set on each bind, because a recycled row may
			// still carry the settings of a placeholder or of another note.
			viewHolder.llRecipeOther.setVisibility(View.GONE);
			viewHolder.llItem.setVisibility(View.VISIBLE);
			viewHolder.tvPublishTime.setVisibility(View.VISIBLE);
			// A state of zero or more shows the normal bottom bar. A negative state hides the
			// bottom bar, the time and the follow button, and shows the publish-state strip
			// instead: -1 shows the publishing text and -2 shows the failed layout with its resend
			// button.
			if(myList.get(position).getState() >= 0) {
				viewHolder.llPublishState.setVisibility(View.GONE);
				viewHolder.rlBottom.setVisibility(View.VISIBLE);
				// The follow button appears only for followState "0" or "2"; an empty value or any
				// other value hides it. The follow callback moves these two states to "1" and "3",
				// which hides the button on the next bind.
				if(!StringUtil.isEmpty(myList.get(position).getNote().creator.followState)) {
					if(myList.get(position).getNote().creator.followState.equals("0") || myList.get(position).getNote().creator.followState.equals("2")) {
						viewHolder.rlFollow.setVisibility(View.VISIBLE);
					} else {
						viewHolder.rlFollow.setVisibility(View.GONE);
					}
				} else {
					viewHolder.rlFollow.setVisibility(View.GONE);
				}
				
			} else {
				viewHolder.llPublishState.setVisibility(View.VISIBLE);
				viewHolder.rlBottom.setVisibility(View.GONE);
				viewHolder.tvPublishTime.setVisibility(View.GONE);
				viewHolder.rlFollow.setVisibility(View.GONE);
				if(myList.get(position).getState() == -1) {
					viewHolder.tvPublishing.setVisibility(View.VISIBLE);
					viewHolder.llPublishFailed.setVisibility(View.GONE);
					
				} else if(myList.get(position).getState() == -2) {
					viewHolder.tvPublishing.setVisibility(View.GONE);
					viewHolder.llPublishFailed.setVisibility(View.VISIBLE);
				}
			}
			if(myList.get(position).getNote().tags!=null&&myList.get(position).getNote().tags.size()>0) {
				
				viewHolder.lvTag.setVisibility(View.VISIBLE);
				// A new TagAdapter is built on every bind with this note's tags; a null or empty
				// tag list hides the strip instead.
				TagAdapter myAdapter = new TagAdapter(mActivity, myList.get(position).getNote().tags, "6", viewHolder.lvTag,dataId);
               
				viewHolder.lvTag.setAdapter(myAdapter);
							} else {
								viewHolder.lvTag.setVisibility(View.GONE);
			}
			
			if(!StringUtil.isEmpty(myList.get(position).getNote().title)) {
				viewHolder.tvTitle.setVisibility(View.VISIBLE);
				viewHolder.tvTitle.setText(myList.get(position).getNote().title);
			} else {
				viewHolder.tvTitle.setVisibility(View.GONE);
				
			}
			// The link bar shows only when originalUrl is set. Its click, the title click and the
			// content click all open that URL.
			if(!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				viewHolder.llUrl.setVisibility(View.VISIBLE);
			} else {
				viewHolder.llUrl.setVisibility(View.GONE);
			}
			
			// The reference block needs both refDataInfo and a non-empty type; NoteUtil fills the
			// block's views, and in every other case the block is hidden.
			if(myList.get(position).getNote().refDataInfo != null && !StringUtil.isEmpty(myList.get(position).getNote().refDataInfo.type)) {
				NoteUtil.setRefDataInfo(mActivity, myList.get(position).getNote().refDataInfo, viewHolder.llRefDate, viewHolder.tvRefDateType, viewHolder.ivRefDateCover, viewHolder.tvRefDate, viewHolder.tvRefDateUser);
			} else {
				viewHolder.llRefDate.setVisibility(View.GONE);
			}
			// The avatar view gets the creator id, and its image loads with the avatar options and
			// the ic_tourists_photo fallback.
			viewHolder.ivUserPhoto.setBusinessInfo(mActivity, myList.get(position).getNote().creator.id);
			imageLoader.displayImage(myList.get(position).getNote().creator.avatar.url, viewHolder.ivUserPhoto,option1, animateFirstListener);
			//is V
			if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if(myList.get(position).getNote().creator.tags!=null) {
					if(myList.get(position).getNote().creator.tags.contains(GlobalVarUtil.USER_V_MARK)) {
						viewHolder.ivIsV.setVisibility(View.VISIBLE);
					} else {
						viewHolder.ivIsV.setVisibility(View.GONE);
					}
				} else {
					viewHolder.ivIsV.setVisibility(View.GONE);
				}
			} else {
				viewHolder.ivIsV.setVisibility(View.GONE);
			}
			
			String userName = StringUtil.subStringAddEllipsis(myList.get(position).getNote().creator.name, 18);
			viewHolder.tvUserName.setText(userName);
			
			try {
				/*******	客户端标示,进行本地计算    ***************************/
				String datetime = TimeUtil.compareTime(myList.get(position).getNote().createDt);
				viewHolder.tvPublishTime.setText(datetime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			// The content text and the image items both come from the note through NoteUtil. Only
			// the first item is drawn in the row; the full list goes to the pager through
			// ImageOnClick.
			String noteContent = NoteUtil.getNoteContent(myList.get(position).getNote());
			List<ContentItem> contentItems = NoteUtil.getNoteImageItem(myList.get(position).getNote());
			if(contentItems.size() > 0) {
				
				//-----------非视频 并大于一张图片的时候 显示图片数目
				if(contentItems.size() == 1) {
					viewHolder.rlImageCount.setVisibility(View.GONE);
				} else {
					if(StringUtil.isEmpty(contentItems.get(0).videoUrl)){
						viewHolder.rlImageCount.setVisibility(View.VISIBLE);
					} else {
						viewHolder.rlImageCount.setVisibility(View.GONE);
					}
				}
		
				viewHolder.tvImageCount.setText(""+contentItems.size());
				viewHolder.flOneImage.setVisibility(View.VISIBLE);
				// ViewUtil sizes the image and its frame from the first item's image data before
				// the load starts.
				ViewUtil.adapterNoteImageHeight(mActivity, viewHolder.ivImage,contentItems.get(0).image, viewHolder.flOneImage);
				String url;
				// URLs starting with "file" are used as they are. Any other URL is cut at its last
				// '@' and gets a size suffix chosen by IS_WIFI; a URL without '@' simply gets the
				// suffix appended. Example: "a.jpg@100w" becomes "a.jpg" plus
				// NOTE_IMAGE_SUFFIX_IN_WIFI on Wi-Fi. The check reads the first four characters,
				// so the URL must be at least four characters long.
				if (contentItems.get(0).image.url.substring(0, 4).equals("file")) {
					url = contentItems.get(0).image.url;
				}  else  {
					int index1 = contentItems.get(0).image.url.lastIndexOf("@");
							if (index1 != -1) {
								String partUrl = contentItems.get(0).image.url.substring(0, index1);
								if (GlobalVarUtil.IS_WIFI) {
									url = partUrl + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
								} else {
									url = partUrl
											+ GlobalVarUtil.NOTE_IMAGE_SUFFIX;
								}
							} else {
								url = contentItems.get(0).image.url;
								if (GlobalVarUtil.IS_WIFI) {
									url = url+ GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
								} else {
									url = url + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
								}
							}
				}
				imageLoader.displayImage(url, viewHolder.ivImage,option,animateFirstListener);
				
				//--视频是否显示播放按钮
				if(StringUtil.isEmpty(contentItems.get(0).videoUrl)){
					viewHolder.rlOpenVideo.setVisibility(View.GONE);
					viewHolder.ivImage.setOnClickListener(new ImageOnClick(contentItems, viewHolder.ivImage,url));
				} else {
					viewHolder.rlOpenVideo.setVisibility(View.VISIBLE);
					viewHolder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(contentItems.get(0).videoUrl));
					viewHolder.ivImage.setOnClickListener(new OpenVideoOnCllick(contentItems.get(0).videoUrl));
				}
				
			} else {
				viewHolder.flOneImage.setVisibility(View.GONE);
			}
			viewHolder.exTvContent.setText(noteContent, mCollapsedStatus, position);
			/*------点赞------*/
			if(myList.get(position).getNote().isPraise) {
				viewHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {
				viewHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			
			viewHolder.tvCommentCount.setText(""+myList.get(position).getNote().commentCount);
			viewHolder.tvPraiseCount.setText(""+myList.get(position).getNote().praiseCount);
			// All listeners are recreated on every bind with the current position, so a recycled
			// row never keeps the position of the note it showed before.
			viewHolder.llRefDate.setOnClickListener(new refDateOnClick(position));
				viewHolder.rlPraise.setOnClickListener(new praiseOnClick(position, viewHolder.ivPraise));
			
			viewHolder.rlMore.setOnClickListener(new moreOnClick(position));
			viewHolder.rlResend.setOnClickListener(new resendOnClick(position));
			viewHolder.rlComment.setOnClickListener(new CommentOnClick(position));
			viewHolder.llUrl.setOnClickListener(new UrlOnClick(position));
			viewHolder.rlFollow.setOnClickListener(new FollowOnClick(position,viewHolder.rlFollow));
			viewHolder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(position));
			viewHolder.tvTitle.setOnClickListener(new TitleOnClick(position));
		}		
		
		
		
		return convertView;
	}
	
	/**
	 * Swaps in the list and redraws. The follow case in UIHandler also calls it with the same list
	 * just to redraw.
	 */
	public void update(List<MyNote> list) {
		isInit = false;
		myList = list;
		notifyDataSetChanged();
	}
	
	/**
	 * Holds the children of one inflated row, found once and stored as that row's tag.
	 */
	public class  ViewHolder {
		private LinearLayout llItem;
		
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
		private LinearLayout llRecipeOther;
		private ImageView ivListHead;
		private TextView tvListHead;
		private RelativeLayout rlBottom;
		
		//发布状态
		private LinearLayout llPublishState;
		private LinearLayout llPublishFailed;
		private TextView tvPublishing;
		private RelativeLayout rlResend;
		//--推荐类型
		private LinearLayout llRefDate;
		private TextView tvRefDate;//推荐描述
		private CropHeadImageView ivImage;
		private TextView tvTitle;
		private TextView tvRefDateType;
		private TextView tvRefDateUser;
		private ImageView ivRefDateCover;
		//原图或者视频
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
	 * dispatchMessage calls super first, so any Runnable callback or handleMessage still runs
	 * before the cases below switch on what.
	 */
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch(msg.what) {
				// Praise accepted: the pending flag is cleared and isPraise is flipped. The count
				// and icon were already changed at tap time, so nothing is redrawn here.
				case 10092: {
					int position = msg.getData().getInt("position");
					mPraisePending.delete(position);
					myList.get(position).getNote().isPraise = !myList.get(position).getNote().isPraise;
					break;
				}
				// Praise rejected: isPraise was never flipped, so this branch undoes the tap.
				// Example: isPraise false, count 7; the tap showed 8, and here the else branch
				// brings it back to 7 with the unpraised icon. msg.obj must be a view that
				// contains both iv_praise and tv_praise_count.
				case 10093: {
					Bundle bundle = msg.getData();
					String exReason = bundle.getString("UserException");
					int position = bundle.getInt("position");
					mPraisePending.delete(position);
					View view=(View)msg.obj;
					ImageView ivPraise = (ImageView)view.findViewById(R.id.iv_praise);
					TextView tvPraiseCount = (TextView)view.findViewById(R.id.tv_praise_count);
					
					if(myList.get(position).getNote().isPraise) {
						myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount + 1;
						ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
					} else {
						myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount - 1;
						ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
					}
					tvPraiseCount.setText(""+myList.get(position).getNote().praiseCount);
					ViewUtil.showShortToast(mActivity, exReason);
					break;
				}
				
				// Follow succeeded: the button is hidden and a toast shows the creator name that
				// follow() passed as exReason. If the position is still in range, followState
				// moves from "0" to "1" or from "2" to "3"; then update redraws the list.
				case 10095: {
					View followView = (View)msg.obj;
					Bundle budle3 = msg.getData();
					String exReason = budle3.getString("UserException");
					int position = budle3.getInt("position");
					followView.setVisibility(View.GONE);
					ViewUtil.showShortToast(mActivity, "成功关注"+ exReason);
					
					if(myList.size() > position) {
						
						if(myList.get(position).getNote().creator.followState.equals("0")) {
							//关注
							myList.get(position).getNote().creator.followState = "1";
						} else if(myList.get(position).getNote().creator.followState.equals("2")) {
							//粉
							myList.get(position).getNote().creator.followState = "3";
						}
					}
					update(myList);
					break;
				}
				
				// Follow failed: only a toast is shown; myList is not changed, so the button stays
				// visible.
				case 10096: {
					Bundle budle4 = msg.getData();
					String exReason = budle4.getString("UserException");
					ViewUtil.showShortToast(mActivity, "关注失败");
				}
				
				
			}
		}
		
	}
	/**
	 * displayedImages is static and synchronized: it is shared by every adapter for the life of
	 * the process and never shrinks. A URI fades in over 500 ms on its first successful load, and
	 * later loads appear at once; a null bitmap is skipped.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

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
	 * Resend sets state -1 before calling update, so the redraw already shows the publishing text.
	 * SaveNoteRunnable then runs on a new thread with the draft id, the note, the value 1 and the
	 * activity.
	 */
	class resendOnClick implements View.OnClickListener {
		private int position;
		
		public resendOnClick(int p) {
			position = p;
		}
		@Override
		public void onClick(View v) {
			myList.get(position).setState(-1);
			SaveNoteRunnable runnable = new SaveNoteRunnable(myList.get(position).getId(),myList.get(position).getNote(),1, mActivity);
			Thread thread = new Thread(runnable);
			thread.start();
			update(myList);
		}
	}
	
	class deleteOnClick implements View.OnClickListener {
		private int position;
		
		public deleteOnClick(int p) {
			position = p;
		}
		@Override
		public void onClick(View v) {
			MyNote removed = myList.remove(position);
			update(myList);
			BusinessDao.deleteMyDraft(removed.getId());
		}
	}
	
	/**
	 * The comment page opens only when the state is exactly 0; any other state, positive ones
	 * included, ignores the tap.
	 */
	class CommentOnClick implements View.OnClickListener {
		private int position;
		
		public CommentOnClick(int p) {
			position = p;
		}
		@Override
		public void onClick(View v) {
			if(myList.get(position).getState() == 0) {
				Intent intent = new Intent(mActivity, NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(position).getNote());
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	/**
	 * Opens originalUrl in AdShowActivity with an empty title, then sends a stats event. The tap
	 * is only reachable while llUrl is visible, which means originalUrl is set.
	 */
	class UrlOnClick implements View.OnClickListener {
		private int position;
		
		public UrlOnClick(int p) {
			position = p;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			statsEvent(position);
		}
	}
	
	/**
	 * Role code 5 opens the login page with request code 255. Any other role code runs the praise
	 * flow. Here view is the praise icon, while v is the clicked rlPraise; v is searched for the
	 * count text and later passed to the callback.
	 */
	class praiseOnClick implements View.OnClickListener {
		private int position;
		private View view;
		public praiseOnClick(int p,View v) {
			position = p;
			view=v;
		}
		@Override
		public void onClick(View v) {
			if(GlobalVarUtil.USERINFO.roleCode != 5) {
				if(mPraisePending.get(position)) {
					return;
				}
				// The flag is set before anything else, so a second tap while the request is in
				// flight returns at the check above.
				mPraisePending.put(position, true);
				TextView tvPraiseCount = (TextView)v.findViewById(R.id.tv_praise_count);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("页面", "话题详情");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
				
				// isPraise still holds the state from before this tap, so an already praised note
				// loses one and an unpraised note gains one. praise() then requests the opposite
				// of isPraise.
				if(myList.get(position).getNote().isPraise) {
					myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount - 1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				} else {
					myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount + 1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}
				tvPraiseCount.setText(""+myList.get(position).getNote().praiseCount);
				praise(position,v);
			}else{
				 HashMap<String,String> map = new HashMap<String,String>();
		  		   map.put("动作", "点赞");
		  		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivityForResult(intent2, 255);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	/**
	 * Only for notes with a state of zero or more. The flag tells NoteMoreUtil whether the
	 * logged-in user created the note, and the popup is anchored to the activity's ll_body.
	 */
	class moreOnClick implements View.OnClickListener {
		private int position;
		
		public moreOnClick(int p) {
			position = p;
		}
		@Override
		public void onClick(View v) {
			if(myList.get(position).getState() >= 0) {
				boolean flag=false;
				if(myList.get(position).getNote().creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					flag = true;
				} 
				
				noteMoreUtil.showPop(position,myList.get(position).getNote(),flag,mActivity.findViewById(R.id.ll_body));
			}
		}
	}
	
	/**
	 * Title and content taps open the original URL only when it is set; otherwise they do nothing.
	 */
	class TitleOnClick implements View.OnClickListener {
		private int position;
		
		public TitleOnClick(int p) {
			position = p;
		}
		@Override
		public void onClick(View v) {
			if(!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}
		}
	}
	
	class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener {
		private int position;
		
		public ContentOnClick(int p) {
			position = p;
		}
		@Override
		public void onTextViewOnClick() {
			if(!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}
		}
	}
	
	/**
	 * Role code 5 opens the login page with plain startActivity, with no request code, unlike
	 * praise. Any other role code calls follow() with the creator's name as the exReason argument
	 * and the button view.
	 */
	class FollowOnClick implements View.OnClickListener {
		private int position;
		private View myView;
		
		public FollowOnClick(int p,View view) {
			position = p;
			myView=view;
		}
		@Override
		public void onClick(View v) {
			if(GlobalVarUtil.USERINFO.roleCode!=5){
			follow(position,myView, myList.get(position).getNote().creator.name, myList.get(position).getNote().creator.id);
			}else{
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	/**
	 * Navigation for the reference block is left entirely to BusinessUtil.skipPage with the note's
	 * refDataInfo.
	 */
	class refDateOnClick implements View.OnClickListener {
		private int position;

		public refDateOnClick(int p) {
			position = p;
		}
		@Override
		public void onClick(View v) {
			BusinessUtil.skipPage(myList.get(position).getNote().refDataInfo, mActivity);
		}
	}
	/**
	 * Opens WebViewVideo with the first item's videoUrl; the image and the play overlay both use
	 * this listener.
	 */
	class OpenVideoOnCllick implements View.OnClickListener {
		private String videoUrl;
		
		public OpenVideoOnCllick(String url) {
			videoUrl = url;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	/**
	 * Starts the pager at index 0 with every image item, the resolved URL and the thumbnail's
	 * on-screen position and size, and turns off the transition animation. The item list is cast
	 * to Serializable, so the List returned by NoteUtil must be serializable.
	 */
	class ImageOnClick implements View.OnClickListener {

		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;
		public ImageOnClick(List<ContentItem> items,ImageView view,String s){
			contentItems=items;
			imageView=view;
			url=s;
		}
		@Override
		public void onClick(View v) {
			// ignore repeated taps within 2.5 seconds
			if(System.currentTimeMillis()-onClickTime>2500) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mActivity, NoteImagePagerActivity.class);
				intent.putExtra("image_index", 0);
				intent.putExtra("image_urls", (Serializable)contentItems);
				int[] location = new int[2];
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
	 * IceFollowUser gets the handler, the position, the creator name and the button, and its
	 * result comes back as a UIHandler message. If begin_followUser throws, only a failure toast
	 * is shown.
	 */
	private void follow(int position, View followView, String exReason, String userId) {
		IceFollowUser iceBack = new IceFollowUser(mActivity, handler, position, exReason, followView);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, userId, true, TermUtil.getCtx(mActivity), iceBack);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}
	
	/**
	 * Sends the note id and the opposite of isPraise. If begin_praise throws, the catch undoes the
	 * tap the same way the rejected case in UIHandler does, and clears the pending flag so the
	 * button works again.
	 */
	private void praise(int position, View view) {
		IcePraise back = new IcePraise(mActivity, handler, position, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myList.get(position).getNote().id, "3", !myList.get(position).getNote().isPraise, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			mPraisePending.delete(position);
			ImageView ivPraise = (ImageView)view.findViewById(R.id.iv_praise);
			TextView tvPraiseCount = (TextView)view.findViewById(R.id.tv_praise_count);
			if(myList.get(position).getNote().isPraise) {
				myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount + 1;
				ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {
				myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount - 1;
				ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			tvPraiseCount.setText(""+myList.get(position).getNote().praiseCount);
		}
	}
	/**
	 * Sends a stats call for the note with no callback. Any exception is dropped, so a failed call
	 * never interrupts the click that triggered it.
	 */
	private void statsEvent(int position) {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myList.get(position).getNote().id, "4", TermUtil.getCtx(mActivity));
		} catch (Exception e) {
			
		}
	}
	
}

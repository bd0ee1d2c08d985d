/*
 * Binds a list of MyDataDynamic feed entries to community-home rows. For each row it chooses which
 * parts to show: publish state, follow button, tags, title, quoted data, avatar and verified
 * badge, first image or video, text, and praise and comment counts. getView fills a cached
 * ViewHolder and attaches fresh click listeners that capture the row position and read myList when
 * tapped. Praise and follow taps start asynchronous ICE calls handed the inner UIHandler, which
 * commits or rolls back state in myList and updates views. mPraisePending is shared by the praise
 * listener, praise() and the handler, and blocks a second praise request for a position while one
 * is outstanding.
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
import com.prirelor.beike.bean.MyDataDynamic;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.ExpandableNoteTextView;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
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

public class CommunityHomeAdapter extends BaseAdapter{
	private Activity mActivity;
	private LayoutInflater myInflater;
	/**
	 * Held by reference, so changes made by the listeners and the handler (praise counts, follow
	 * state, publish state) edit the caller's entries directly; update() swaps in a new list.
	 */
	private List<MyDataDynamic> myList;
	private Handler myHandler;

	/**
	 * Handed with each row position to ExpandableNoteTextView.setText, so collapsed or expanded
	 * state is kept per list position rather than per recycled view.
	 */
	private final SparseBooleanArray mCollapsedStatus;

	/**
	 * Positions whose praise request is still waiting for a reply, keyed by list position.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	
	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that constructs the adapter; the IcePraise and IceFollowUser callbacks are given this
	 * handler, and its dispatchMessage runs on that thread.
	 */
	private UIHandler handler = new UIHandler();
	
	private NoteMoreUtil noteMoreUtil;//更多弹出框工具类
	
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * option is for note images, with a white stub, empty and failure image; option1 is for
	 * avatars, with the tourist photo drawable. Both cache in memory and on disk and decode as
	 * RGB_565 with in-sample scaling.
	 */
	DisplayImageOptions option, option1;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	/**
	 * Time in milliseconds of the last accepted image tap, shared by every ImageOnClick, so the
	 * 2500 ms throttle applies across all rows at once.
	 */
	private long onClickTime = 0;
	
	public CommunityHomeAdapter(Activity mActivity, Handler h, List<MyDataDynamic> myList){
		this.mActivity = mActivity;
		this.myHandler = h;
		this.myList = myList;
	
		// ll_pop_show is looked up in the activity's current layout here, so the activity needs
		// its content view set before the adapter is built; myHandler is used only to build
		// NoteMoreUtil.
		this.noteMoreUtil = new NoteMoreUtil(mActivity, myHandler, this.mActivity.findViewById(R.id.ll_pop_show));
		
		this.mCollapsedStatus = new SparseBooleanArray();
		//获取LayoutInflater的另外一种方式
		this.myInflater = (LayoutInflater)this.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
		//初始化图片加载显示参数
		this.option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)//使用本地图片
		.showImageForEmptyUri(R.color.white)//图片为空时显示本地
		.showImageOnFail(R.color.white)//加载失败时显示
		.cacheOnDisc()//缓存在磁盘
		.cacheInMemory()//缓存在内存
		.bitmapConfig(Bitmap.Config.RGB_565)//图片显示格式
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();//创建一个DisplayImageOption对象
		this.option1 = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_tourists_photo)//使用本地图片
		.showImageForEmptyUri(R.drawable.ic_tourists_photo)//图片为空时显示本地
		.showImageOnFail(R.drawable.ic_tourists_photo)//加载失败时显示
		.cacheOnDisc()//缓存在磁盘
		.cacheInMemory()//缓存在内存
		.bitmapConfig(Bitmap.Config.RGB_565)//图片显示格式
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();//创建一个DisplayImageOption对象
	
	}


	@Override
	public int getCount() {
		// Row count follows whichever list was last given to the constructor or to update().
		return this.myList.size();
	}


	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the MyDataDynamic entry; code that needs the data reads
		// myList directly.
		return position;
	}


	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		// Only newly inflated rows look up their child views; recycled rows reuse the ViewHolder
		// stored as the tag. Because of that, every visibility and text below is set on each bind,
		// or a recycled row would keep the previous entry's values.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = this.myInflater.inflate(R.layout.layout_list_item_community_home, null);
			holder.rlFollow = (RelativeLayout)convertView.findViewById(R.id.rl_follow);
			holder.llItem = (LinearLayout)convertView.findViewById(R.id.ll_item);
			holder.ivUserPhoto = (AvatarImageView)convertView.findViewById(R.id.iv_user_photo);
			holder.tvUserName = (TextView)convertView.findViewById(R.id.tv_user_name);
			holder.tvPublishTime = (TextView)convertView.findViewById(R.id.tv_publish_time);
			holder.exTvContent = (ExpandableNoteTextView)convertView.findViewById(R.id.ex_tv_content);
			holder.tvPraiseCount = (TextView)convertView.findViewById(R.id.tv_praise_count);
			holder.tvCommentCount = (TextView)convertView.findViewById(R.id.tv_comment_count);

			holder.rlMore = (RelativeLayout)convertView.findViewById(R.id.rl_more);//更多菜单
			holder.ivPraise = (ImageView)convertView.findViewById(R.id.iv_praise);
			holder.rlPraise = (RelativeLayout)convertView.findViewById(R.id.rl_praise);
			holder.rlComment = (RelativeLayout)convertView.findViewById(R.id.rl_comment);
			holder.rlBottom = (RelativeLayout)convertView.findViewById(R.id.rl_bottom);
			
			holder.llPublishState = (LinearLayout)convertView.findViewById(R.id.ll_publish_state);
			holder.llPublishFailed = (LinearLayout)convertView.findViewById(R.id.ll_public_failed);
			holder.tvPublishing = (TextView)convertView.findViewById(R.id.tv_publishing);
			holder.rlResend = (RelativeLayout)convertView.findViewById(R.id.rl_resend);
			holder.llTime = (LinearLayout)convertView.findViewById(R.id.ll_time);
			
			holder.llRefDate = (LinearLayout)convertView.findViewById(R.id.ll_ref_date);
			holder.tvRefDate = (TextView)convertView.findViewById(R.id.tv_ref_date);
			holder.ivImage = (CropHeadImageView)convertView.findViewById(R.id.iv_image);
			holder.tvTitle = (TextView)convertView.findViewById(R.id.tv_title);
			holder.tvRefDateType = (TextView)convertView.findViewById(R.id.tv_ref_date_type);
			holder.tvRefDateUser = (TextView)convertView.findViewById(R.id.tv_ref_date_user);
			holder.ivRefDateCover = (ImageView)convertView.findViewById(R.id.iv_ref_date_cover);
			holder.rlImageCount = (RelativeLayout)convertView.findViewById(R.id.rl_image_count);
			holder.tvImageCount = (TextView)convertView.findViewById(R.id.tv_image_count);
			
			holder.flOneImage = (FrameLayout)convertView.findViewById(R.id.fl_one_image);

			holder.rlOpenVideo = (RelativeLayout)convertView.findViewById(R.id.rl_open_video);
			
			holder.llUrl = (LinearLayout)convertView.findViewById(R.id.ll_url);//原文链接区域
			
			holder.tvFromName = (TextView)convertView.findViewById(R.id.tv_from_name);
			holder.lvTag = (HorizontalListView)convertView.findViewById(R.id.lv_tag);
			holder.ivIsV = (ImageView)convertView.findViewById(R.id.iv_is_v);//认证加V标志
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// A negative state means the note is not on the server yet: -1 shows the publishing label
		// and -2 shows the failure bar with the resend button. In both cases time, source, bottom
		// bar and follow button are hidden.
		if(this.myList.get(position).getState() < 0){//未发布成功
			holder.tvPublishTime.setVisibility(View.GONE);
			holder.llPublishState.setVisibility(View.VISIBLE);
			holder.tvFromName.setVisibility(View.GONE);
			holder.rlBottom.setVisibility(View.GONE);
			holder.rlFollow.setVisibility(View.GONE);
			if(this.myList.get(position).getState() == -1){//发布中
				holder.tvPublishing.setVisibility(View.VISIBLE);
				holder.llPublishFailed.setVisibility(View.GONE);
			}else if(this.myList.get(position).getState() == -2){//发布失败
				holder.tvPublishing.setVisibility(View.GONE);
				holder.llPublishFailed.setVisibility(View.VISIBLE);
			}
		}else {
			holder.llPublishState.setVisibility(View.GONE);
			holder.rlBottom.setVisibility(View.VISIBLE);
			
			//类型是21的显示来源，否则显示时间
			if(!StringUtil.isEmpty(this.myList.get(position).getDataDynaimcInfo().type)){
				if(this.myList.get(position).getDataDynaimcInfo().type.equals("21")){
					holder.tvFromName.setVisibility(View.VISIBLE);
					holder.tvPublishTime.setVisibility(View.GONE);
				}else {
					holder.tvFromName.setVisibility(View.GONE);
					holder.tvPublishTime.setVisibility(View.VISIBLE);
				}
			}else{
				holder.tvFromName.setVisibility(View.GONE);
				holder.tvPublishTime.setVisibility(View.VISIBLE);
			}
			
			//关注状态
			if(!StringUtil.isEmpty(this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.followState)){
				if(this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.followState.equals("0")
						||this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.followState.equals("2")){
					holder.rlFollow.setVisibility(View.VISIBLE);
				}else{
					holder.rlFollow.setVisibility(View.GONE);
				}
			}else{
				holder.rlFollow.setVisibility(View.GONE);
			}
		}
		
		//标签
		if((this.myList.get(position).getDataDynaimcInfo().noteInfo.tags != null)&&
				(this.myList.get(position).getDataDynaimcInfo().noteInfo.tags.size() > 0 )){
			holder.lvTag.setVisibility(View.VISIBLE);
			TagAdapter tagAdapter = new TagAdapter(this.mActivity, this.myList.get(position).getDataDynaimcInfo().noteInfo.tags,
					"6", holder.lvTag, "");
			holder.lvTag.setAdapter(tagAdapter);
		}else {
			holder.lvTag.setVisibility(View.GONE);
		}
		
		// The quote block is first made visible with its user line hidden, then
		// NoteUtil.setRefDataInfo fills it, or it is hidden again when there is no refDataInfo or
		// its type is empty.
		holder.llRefDate.setVisibility(View.VISIBLE);
		holder.tvRefDateUser.setVisibility(View.GONE);
		//显示标题
		if(!StringUtil.isEmpty(this.myList.get(position).getDataDynaimcInfo().noteInfo.title)){
			holder.tvTitle.setVisibility(View.VISIBLE);
			holder.tvTitle.setText(this.myList.get(position).getDataDynaimcInfo().noteInfo.title);
		}else{
			holder.tvTitle.setVisibility(View.GONE);
		}
		if(!StringUtil.isEmpty(this.myList.get(position).getDataDynaimcInfo().noteInfo.originalUrl)){
			holder.llUrl.setVisibility(View.VISIBLE);
		}else{
			holder.llUrl.setVisibility(View.GONE);
		}
		//引用数据
		if((this.myList.get(position).getDataDynaimcInfo().noteInfo.refDataInfo != null)&&
				(!StringUtil.isEmpty(this.myList.get(position).getDataDynaimcInfo().noteInfo.refDataInfo.type))){
			NoteUtil.setRefDataInfo(this.mActivity, this.myList.get(position).getDataDynaimcInfo().noteInfo.refDataInfo,
					holder.llRefDate, holder.tvRefDateType, holder.ivRefDateCover, holder.tvRefDate, holder.tvRefDateUser);
		}else{
			holder.llRefDate.setVisibility(View.GONE);
		}
		
		//发布人//头像
		holder.ivUserPhoto.setBusinessInfo(mActivity, this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.id);
		imageLoader.displayImage(this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.avatar.url, holder.ivUserPhoto, this.option1, animateFirstListener);
		//判断是否显示认证加V标志
		if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
			if(this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.tags != null){
				if(this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.tags.contains(GlobalVarUtil.USER_V_MARK)){//如果包含大V标志
					holder.ivIsV.setVisibility(View.VISIBLE);
				}else{
					holder.ivIsV.setVisibility(View.GONE);
				}
			}else {
				holder.ivIsV.setVisibility(View.GONE);
			}
		}else{
			holder.ivIsV.setVisibility(View.GONE);
		}
		//姓名--对文字长度进行判断与截取
		String showUserName = StringUtil.subStringAddEllipsis(this.myList.get(position).getDataDynaimcInfo().noteInfo.creator.name,18);
		holder.tvUserName.setText(showUserName);
		//时间
		try {
			String compareTime = TimeUtil.compareTime(this.myList.get(position).getDataDynaimcInfo().noteInfo.createDt);
			holder.tvPublishTime.setText(compareTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		String noteContent = NoteUtil.getNoteContent(this.myList.get(position).getDataDynaimcInfo().noteInfo);//显示内容
		List<ContentItem> imageList = NoteUtil.getNoteImageItem(this.myList.get(position).getDataDynaimcInfo().noteInfo);//要显示的图片
		
		// The image count badge shows only when there are two or more items and the first is not a
		// video; with one item, or a video first, it is hidden, though the count text is still
		// set.
		if(imageList.size() > 0){
			if(imageList.size() == 1){
				holder.rlImageCount.setVisibility(View.GONE);
			}else{
				if(StringUtil.isEmpty(imageList.get(0).videoUrl)){
					holder.rlImageCount.setVisibility(View.VISIBLE);
				}else{
					holder.rlImageCount.setVisibility(View.GONE);
				}
				
			}
			holder.tvImageCount.setText(imageList.size()+"");//显示图片数量
			
			holder.flOneImage.setVisibility(View.VISIBLE);
			
			//为首图设置合适的高宽，防止图片裁剪
			ViewUtil.adapterNoteImageHeight(this.mActivity, holder.ivImage, imageList.get(0).image, holder.flOneImage);
			
			String imageUrl = "";
			// URLs starting with file are local and used unchanged. Remote URLs lose everything
			// from the last @ and get a size suffix, the Wi-Fi one when GlobalVarUtil.IS_WIFI is
			// set. For example a.jpg@x becomes a.jpg plus the suffix, while a.jpg with no @ just
			// has the suffix appended.
			if(imageList.get(0).image.url.substring(0, 4).equals("file")){//判断是不是本地路径
				imageUrl = imageList.get(0).image.url;
			}else{
				//去除旧图片后缀
				int jIndex = imageList.get(0).image.url.lastIndexOf("@");
				if(jIndex != -1){
					imageUrl = imageList.get(0).image.url.substring(0, jIndex);
					//判断是否在WIFI下加载大图并添加图片后缀
					if(GlobalVarUtil.IS_WIFI){
						imageUrl += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					}else{
						imageUrl += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					}
				}else{
					//判断是否在WIFI下加载大图并添加图片后缀
					imageUrl = imageList.get(0).image.url;
					if(GlobalVarUtil.IS_WIFI){
						imageUrl +=  GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					}else{
						imageUrl +=  GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					}
				}
			}
			// The same imageUrl, suffix included, is later handed to ImageOnClick for the pager.
			imageLoader.displayImage(imageUrl, holder.ivImage, this.option, animateFirstListener);
			//判断首张图是不是视频
			if(StringUtil.isEmpty(imageList.get(0).videoUrl)){
				holder.rlOpenVideo.setVisibility(View.GONE);
				holder.ivImage.setOnClickListener(new ImageOnClick(imageList, holder.ivImage,imageUrl));
			}else {
				holder.rlOpenVideo.setVisibility(View.VISIBLE);
				holder.rlOpenVideo.setOnClickListener(new OpenVideo(imageList.get(0).videoUrl));
				holder.ivImage.setOnClickListener(new OpenVideo(imageList.get(0).videoUrl));
			}
			
		}else{
			holder.flOneImage.setVisibility(View.GONE);
		}
		//设置内容
		holder.exTvContent.setText(noteContent, this.mCollapsedStatus, position);
		
		//判断是否点赞，设置图标
		if(this.myList.get(position).getDataDynaimcInfo().noteInfo.isPraise){
			holder.ivPraise.setBackgroundDrawable(this.mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
		}else{
			holder.ivPraise.setBackgroundDrawable(this.mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
		}
		holder.tvCommentCount.setText(this.myList.get(position).getDataDynaimcInfo().noteInfo.commentCount + "");
		holder.tvPraiseCount.setText(this.myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount + "");
		
		
		// Listeners are created anew on each bind so they capture this row's position; most read
		// myList when tapped, not at bind time. Type 2 makes FollowOnClick use the note creator.
		holder.rlFollow.setOnClickListener(new FollowOnClick(position, holder.rlFollow, 2));
		holder.llUrl.setOnClickListener(new UrlOnClick(this.myList.get(position).getDataDynaimcInfo().noteInfo.originalUrl,
				this.myList.get(position).getDataDynaimcInfo().noteInfo.id));//点击原文链接区域，打开文章
		holder.rlComment.setOnClickListener(new CommentOnClick(position));
		holder.llRefDate.setOnClickListener(new refDateOnClick(position));
		holder.rlPraise.setOnClickListener(new praiseOnClick(position, holder.ivPraise));
		
		holder.rlResend.setOnClickListener(new NoteResendOnClick(position));
		holder.rlMore.setOnClickListener(new NoteMoreOnClick(position));//展开更多
		holder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(position));
		holder.tvTitle.setOnClickListener(new TitleOnClick(position));
		
		return convertView;
	}


	/**
	 * Replaces the list reference and asks the list view to rebind; the handler and the resend
	 * listener pass the same list back only to force a refresh.
	 */
	public void update(List<MyDataDynamic> myList){
		this.myList = myList;
		this.notifyDataSetChanged();
	}
	
	
	/**
	 * Starts followUser with the session id, current user id, target id and true. IceFollowUser
	 * gets UIHandler, the position, the name and the button view, which case 10095 reads back from
	 * the message. An exception while starting the call only shows a failure toast.
	 */
	private void follow(int position, View view, String userName, String userId){
		IceFollowUser back = new IceFollowUser(this.mActivity, this.handler, position, userName, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, userId, true, TermUtil.getCtx(this.mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(this.mActivity, "关注失败");
		}
	}
	
	//点赞
	private void praise(int position, View view){
		// The requested state is the opposite of the stored isPraise, since praiseOnClick changed
		// only the count and icon. If starting the call throws, the catch clears the pending flag
		// and undoes the optimistic change the same way as UIHandler case 10093. Example: isPraise
		// false and count 5, the tap shows 6, and a throw here subtracts 1 back to 5 and restores
		// the unpraised icon.
		IcePraise back = new IcePraise(this.mActivity, this.handler, position, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					this.myList.get(position).getDataDynaimcInfo().noteInfo.id, "3",
					!this.myList.get(position).getDataDynaimcInfo().noteInfo.isPraise, TermUtil.getCtx(this.mActivity), back);
		} catch (Exception e) {
			mPraisePending.delete(position);
			ImageView ivPraise = (ImageView)view.findViewById(R.id.iv_praise);
			TextView tvPraiseCount = (TextView)view.findViewById(R.id.tv_praise_count);
			if(this.myList.get(position).getDataDynaimcInfo().noteInfo.isPraise){
				this.myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount = this.myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount+1;
				ivPraise.setBackgroundDrawable(this.mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			}else{
				this.myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount = this.myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount-1;
				ivPraise.setBackgroundDrawable(this.mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			tvPraiseCount.setText(this.myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount + "");
		}
	}
	/**
	 * Sends a statsEvent for the note and click type with no callback; any exception is swallowed,
	 * so a stats failure does not reach the click listener that called it.
	 */
	private void addOnClick(String noteId, String clickType){
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					noteId, clickType, TermUtil.getCtx(this.mActivity));
		} catch (Exception e) {
		}
	}
	
	class UIHandler extends Handler {
		@Override
	   	public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 10092 clears the pending flag and flips isPraise, committing the count and icon
			// change the tap already made.
			case 10092:
				int position1 = msg.getData().getInt("position");
				mPraisePending.delete(position1);
				myList.get(position1).getDataDynaimcInfo().noteInfo.isPraise = !myList.get(position1).getDataDynaimcInfo().noteInfo.isPraise;
				break;
			// 10093 clears the pending flag and rolls back the tap. If isPraise is still true, the
			// tap had removed a praise, so 1 is added back and the praised icon restored;
			// otherwise 1 is taken off. The view comes from msg.obj and the toast shows the
			// UserException text.
			case 10093:
				Bundle data = msg.getData();
				String result = data.getString("UserException");
				int position = data.getInt("position");
				mPraisePending.delete(position);
				View view = (View)msg.obj;
				
				ImageView ivPraise = (ImageView)view.findViewById(R.id.iv_praise);
				TextView tvPraiseCount = (TextView)view.findViewById(R.id.tv_praise_count);
				if(myList.get(position).getDataDynaimcInfo().noteInfo.isPraise){
					myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount = myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount+1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}else{
					myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount = myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount-1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText(myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount + "");
				ViewUtil.showShortToast(mActivity, result);
				break;
			// 10095 hides the follow view, toasts the name, and marks the author followed in
			// myList: 0 becomes 1 and 2 becomes 3. This applies to the recipe author when dataType
			// is 1 or the note creator when it is 6; update() then rebinds the rows.
			case 10095:
				View followView = (View)msg.obj;
				Bundle followSuccessedBudle = msg.getData();
				String userName = followSuccessedBudle.getString("UserException");
				int followPosition = followSuccessedBudle.getInt("position");//关注的position
				followView.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, "成功关注"+userName);
				// A position at or past the end of the list skips the state change; the view is
				// still hidden and the toast still shown.
				if(myList.size() > followPosition){//防止越界
					if(myList.get(followPosition).getDataDynaimcInfo().dataType.equals("1")){
						if(myList.get(followPosition).getDataDynaimcInfo().recipeInfo.author.followState.equals("0")){
							myList.get(followPosition).getDataDynaimcInfo().recipeInfo.author.followState = "1";
						}else if(myList.get(followPosition).getDataDynaimcInfo().recipeInfo.author.followState.equals("2")){
							myList.get(followPosition).getDataDynaimcInfo().recipeInfo.author.followState = "3";
						}
					}else if(myList.get(followPosition).getDataDynaimcInfo().dataType.equals("6")){
						if(myList.get(followPosition).getDataDynaimcInfo().noteInfo.creator.followState.equals("0")){
							myList.get(followPosition).getDataDynaimcInfo().noteInfo.creator.followState = "1";
						}else if(myList.get(followPosition).getDataDynaimcInfo().noteInfo.creator.followState.equals("2")){
							myList.get(followPosition).getDataDynaimcInfo().noteInfo.creator.followState = "3";
						}
					}
				}
				//刷新列表
				update(myList);
				break;
			// The UserException text is read, but the toast always shows the fixed follow-failure
			// text.
			case 10096:
				msg.getData().getString("UserException");
				ViewUtil.showShortToast(mActivity, "关注失败");
				break;
			}
		}
	}
	
	/**
	 * Fades an image in over 500 ms the first time its URI finishes loading anywhere in the
	 * process. The static synchronized list remembers shown URIs across all adapters and grows by
	 * one for each distinct URI.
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
	 * Caches the child views of one row and is stored as the row's tag, so findViewById runs only
	 * when a row is inflated.
	 */
	class ViewHolder{
		private RelativeLayout rlFollow;
		private LinearLayout llItem;
		private AvatarImageView ivUserPhoto;
		
		private TextView tvUserName;
		private TextView tvPublishTime;
		
		private ExpandableNoteTextView exTvContent;
		
		private TextView tvPraiseCount;
		private TextView tvCommentCount;
		

		private ImageView ivPraise;
		private RelativeLayout rlPraise;
		private RelativeLayout rlComment;
		private RelativeLayout rlMore;
		private RelativeLayout rlBottom;
		
		private LinearLayout llPublishState;
		private LinearLayout llPublishFailed;
		private TextView tvPublishing;
		private RelativeLayout rlResend;
		private LinearLayout llTime;
		
		private LinearLayout llRefDate;
		private CropHeadImageView ivImage;
		private TextView tvRefDate;
		private TextView tvTitle;
		private TextView tvRefDateType;
		private TextView tvRefDateUser;
		private ImageView ivRefDateCover;
		private RelativeLayout rlImageCount;
		private TextView tvImageCount;
		
		private LinearLayout llUrl;//原文链接区域
		
		private FrameLayout flOneImage;

		private RelativeLayout rlOpenVideo;
		private TextView tvFromName;
		private HorizontalListView lvTag;//标签
		private ImageView ivIsV;//大V标志
	}
	
	//关注
	class FollowOnClick implements OnClickListener{
		private int position;
		private View myView;
		private int type;

		public FollowOnClick(int position, View view, int type){
			this.position = position;
			this.myView = view;
			this.type = type;//1：菜谱作者，2：笔记创建人，3：专题创建人
		}
		@Override
		public void onClick(View v) {
			// A role code of 5 opens LoginActivity instead of following; otherwise an empty id,
			// including from a type outside 1 to 3, makes the tap do nothing.
			if(GlobalVarUtil.USERINFO.roleCode != 5){
				String userId = null;
				String userName = null;
				if(type == 1){
					userId = myList.get(position).getDataDynaimcInfo().recipeInfo.author.id;
					userName = myList.get(position).getDataDynaimcInfo().recipeInfo.author.name;
				}else if(type == 2){
					userId = myList.get(position).getDataDynaimcInfo().noteInfo.creator.id;
					userName = myList.get(position).getDataDynaimcInfo().noteInfo.creator.name;
				}else if(type == 3){
					userId = myList.get(position).getDataDynaimcInfo().subjectInfo.creator.id;
					userName = myList.get(position).getDataDynaimcInfo().subjectInfo.creator.name;
				}
				if(!StringUtil.isEmpty(userId)){
					follow(this.position, this.myView, userName, userId);
				}
			}else{
				Intent loginIntent = new Intent(mActivity, LoginActivity.class);//跳到登录界面
				mActivity.startActivity(loginIntent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	//点赞
	class praiseOnClick implements OnClickListener{
		private int position;
		private View view;
		/**
		 * view is the praise icon that this listener swaps; v in onClick is the tapped view, which
		 * is passed on to praise().
		 */
		public praiseOnClick(int position, View view){
			this.position = position;
			this.view = view;
		}
		@Override
		public void onClick(View v) {
			TextView tvCount = (TextView)v.findViewById(R.id.tv_praise_count);
			// Count and icon are changed before the server call, as an optimistic update. praise()
			// or the 10093 handler undo them on failure. Repeated taps before a reply are ignored
			// while the earlier request is pending.
			if(GlobalVarUtil.USERINFO.roleCode != 5){
				if(mPraisePending.get(position)){
					return;
				}
				mPraisePending.put(position, true);
				// isPraise is left unchanged here; only the count and icon move, and praise() then
				// requests the opposite of isPraise. Example: isPraise true and count 8 shows 7
				// with the empty icon and requests false.
				if(myList.get(position).getDataDynaimcInfo().noteInfo.isPraise){
					myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount = myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount-1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}else{
					myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount = myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount+1;
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}
				tvCount.setText(myList.get(position).getDataDynaimcInfo().noteInfo.praiseCount + "");
				praise(this.position, v);
				
			}else{
				// A role code of 5 logs an open_login event with the action, then opens
				// LoginActivity for result with request code 255; count and pending state are left
				// untouched.
				HashMap<String, String> map = new HashMap<String, String>();//统计
				map.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent loginIntent = new Intent(mActivity, LoginActivity.class);//跳到登录界面
				mActivity.startActivityForResult(loginIntent, 255);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	//引用数据点击事件
	class refDateOnClick implements OnClickListener{
		private int position;
		public refDateOnClick(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// Navigation is delegated to BusinessUtil.skipPage with the row's quoted data; getView
			// hides this block when that data or its type is missing.
			BusinessUtil.skipPage(myList.get(position).getDataDynaimcInfo().noteInfo.refDataInfo, mActivity);
		}
		
	}
	
	//评论
	class CommentOnClick implements OnClickListener{
		private int position;
		
		public CommentOnClick(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// Only notes with a non-negative noteType open the comment screen, with the whole
			// noteInfo passed as an extra; other notes ignore the tap.
			if(myList.get(position).getDataDynaimcInfo().noteInfo.noteType >= 0){
				Intent intent = new Intent(mActivity, NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(this.position).getDataDynaimcInfo().noteInfo);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	//打开原文链接
	class UrlOnClick implements OnClickListener{
		private String url;
		private String noteId;

		/**
		 * url and noteId are captured at bind time, unlike the position-based listeners that read
		 * myList on each tap.
		 */
		public UrlOnClick(String url, String noteId){
			this.url = url;
			this.noteId = noteId;
		}
		@Override
		public void onClick(View v) {
			// Opens AdShowActivity with an empty title and the original URL; the stats event with
			// click type 4 is sent only when the note has an id.
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, this.url);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			
			if(!StringUtil.isEmpty(this.noteId)){
				//stats
				addOnClick(this.noteId, "4");
			}
		}
	}
	
	//图片被点击
	class ImageOnClick implements OnClickListener{
		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;

		public ImageOnClick(List<ContentItem> contentItems, ImageView imageView, String url){
			this.contentItems = contentItems;
			this.imageView = imageView;
			this.url = url;
		}
		@Override
		public void onClick(View v) {
			// Taps within 2500 ms of the last accepted image tap on any row are dropped. Example:
			// after a tap accepted at 10000 ms, a tap at 11000 gives 1000 and is ignored, while
			// one at 13000 gives 3000, opens the pager and resets the time.
			long mDuration = System.currentTimeMillis() - onClickTime ;
		    if (mDuration > 2500){
		    	onClickTime = System.currentTimeMillis();
		        
				Intent intent = new Intent(mActivity, NoteImagePagerActivity.class);
				intent.putExtra("image_index", 0);	// 用户点击的图片position
				intent.putExtra("image_urls", (Serializable) contentItems);// 图片的路径信息

				// The image's screen position and size go to the pager along with the loaded URL,
				// and the default transition is turned off with (0, 0). The pager starts at index
				// 0 because the row shows only the first image.
				int[] location = new int[2];       	
		        this.imageView.getLocationOnScreen(location);
		        
		        intent.putExtra("url", this.url);
		        intent.putExtra("locationX", location[0]);
		        intent.putExtra("locationY", location[1]);
		        intent.putExtra("width",this.imageView.getWidth());
		        intent.putExtra("height",this.imageView.getHeight());
		        
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(0, 0);
		    }
		}
	}
	//重新发送
	class NoteResendOnClick implements OnClickListener{
		private int position;

		public NoteResendOnClick(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// State -1 is set first and update() runs last, so the row switches from the failure
			// bar to the publishing label. Meanwhile SaveNoteRunnable runs on a new thread with
			// the entry id, its noteInfo, 1 and the activity.
			myList.get(this.position).setState(-1);//发布中
			//发布线程
			SaveNoteRunnable runnable = new SaveNoteRunnable(
					myList.get(this.position).getId(), myList.get(this.position).getDataDynaimcInfo().noteInfo, 
					1, mActivity);
			Thread thread = new Thread(runnable);
			thread.start();
			update(myList);
		}
	}
	//更多动作
	class NoteMoreOnClick implements OnClickListener{
		private int position;
		
		public NoteMoreOnClick(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// The more menu opens only for published entries with a non-empty note id; creator
			// tells NoteMoreUtil whether the current user made the note, compared by id.
			if(myList.get(this.position).getState() >= 0 ){//已成功发布
				if(!StringUtil.isEmpty(myList.get(this.position).getDataDynaimcInfo().noteInfo.id)){
					boolean creator = false;
					if(myList.get(this.position).getDataDynaimcInfo().noteInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)){//判断是否创建人
						creator = true;
					}
					noteMoreUtil.showPop(this.position, myList.get(this.position).getDataDynaimcInfo().noteInfo, creator, 
							mActivity.findViewById(R.id.fl_body));
				}
			}
		}
	}
	
	//内容点击事件，打开原文
	class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener{
		private int position;
		
		public ContentOnClick(int position){
			this.position = position;
		}
		@Override
		public void onTextViewOnClick() {
			// Tapping the text opens the original URL in AdShowActivity and logs click type 4, but
			// only when the note has an original URL; otherwise the tap does nothing here.
			if(!StringUtil.isEmpty(myList.get(this.position).getDataDynaimcInfo().noteInfo.originalUrl)){
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(this.position).getDataDynaimcInfo().noteInfo.originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				//stats
				addOnClick(myList.get(this.position).getDataDynaimcInfo().noteInfo.id, "4");
				
			}
		}
	}
	//标题点击事件
	class TitleOnClick implements OnClickListener{
		private int position;

		public TitleOnClick(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// Same steps as ContentOnClick, for taps on the title.
			if(!StringUtil.isEmpty(myList.get(this.position).getDataDynaimcInfo().noteInfo.originalUrl)){
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(this.position).getDataDynaimcInfo().noteInfo.originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				//stats
				addOnClick(myList.get(this.position).getDataDynaimcInfo().noteInfo.id, "4");
				
			}
		}
		
	}

	//开启视频
	class OpenVideo implements OnClickListener{
		private String url;//视频地址
		public OpenVideo(String url){
			this.url = url;
		}
		@Override
		public void onClick(View v) {
			// Opens WebViewVideo with the first item's video URL, captured when the row was bound.
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, this.url);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
}

/*
 * Binds a list of Comment objects to the rows of a note's comment thread: the author's avatar,
 * name and badges, the time, the text with an optional coloured "@name" prefix, an optional first
 * image, and a praise toggle with its count. Tapping a row opens a bottom PopupWindow whose
 * actions depend on whether the current user wrote the comment. Delete goes through a confirmation
 * dialog, while reply and report are passed to the host Handler as messages. Praise swaps the icon
 * at once, marks the position in mPraisePending and calls the remote praise asynchronously;
 * UIHandler then commits the new state or restores the icon. operatingPosition is shared by the
 * popup and its buttons, so showPopWindow must set it before any action runs.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.Utils;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Comment;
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

/**
 * Positions index directly into myList, which is held by reference and replaced only through
 * update().
 */
public class NoteCommentAdapter extends BaseAdapter {
	
	private Activity mActivity;
	private List<Comment> myList;
	private LayoutInflater myInflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Used for both avatar and cover loads; it fades an image in the first time its URI finishes
	 * loading.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * option is for avatars and uses a drawable placeholder; option1 is for comment images and
	 * uses a colour placeholder.
	 */
	DisplayImageOptions option;
	DisplayImageOptions option1;
	/**
	 * Receives messages from the adapter: 10127 or 10047 with the Comment object, and 10103 with
	 * the position of a deleted comment.
	 */
	private Handler myHandler;
	private String noteId;
	/**
	 * Given to every IcePraise callback created in praise(), and handles the outcomes 10092 and
	 * 10093.
	 */
	private UIHandler uiHandler = new UIHandler();
	
	private PopupWindow popupWindow;
	
	private LinearLayout llPopShow;//用于dialog显示时的蒙层
	private RelativeLayout rlCancel;
	private RelativeLayout rlDeleteComment;
	private RelativeLayout rlReportComment;
	private RelativeLayout rlReplyComment;
	private RelativeLayout rlCopyText;
	
	/**
	 * Written in showPopWindow and read by every popup button when it is clicked.
	 */
	private int operatingPosition;//被操作的评论位置
	/**
	 * Its creator id is compared with each comment's userId to decide whether the landlord badge
	 * is shown.
	 */
	private Note myNote;// 日记信息

	/**
	 * Time of the last accepted image tap; it lives in the adapter, so all ImageViewOnClick
	 * instances share it.
	 */
	private long onClickTime = 0;
	/**
	 * Keyed by list position; true while a praise request for that position is in flight, and
	 * cleared by UIHandler or by the failure path in praise().
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	
	private MyDialog   myDialog;
	
	public NoteCommentAdapter(List<Comment> list, Activity activity, Handler handler, String id, LinearLayout llShowDialog, Note note) {
		this.mActivity 	= activity;
		this.myList 	= list;
		this.myHandler	= handler;
		this.noteId = id;
		this.llPopShow = llShowDialog;
		this.myNote = note;
		
		// Must run before popwindow(), which inflates the popup layout with this inflater.
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		popwindow();

		option = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_tourists_photo)
		.showImageForEmptyUri(R.drawable.ic_tourists_photo).showImageOnFail(R.drawable.ic_tourists_photo)
		.cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		
		// One dialog instance is reused; setPosition is called before each show.
		myDialog = new MyDialog(mActivity,R.style.pop_dialog, R.layout.layout_fn_dialog);
		
		option1 = new DisplayImageOptions.Builder()
		.showStubImage(R.color.bg_letter_spline)
		.showImageForEmptyUri(R.color.bg_letter_spline).showImageOnFail(R.color.bg_letter_spline)
		.cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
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

	/**
	 * Rows are recycled through ViewHolder, so both branches reset the visibility of the spline,
	 * the item and the header block, so that a reused row does not keep the previous row's layout.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row inflates the layout once and caches its child lookups in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(
					R.layout.layout_list_item_recipe_comment, null);
			holder.ivUserPhoto = (AvatarImageView) convertView.findViewById(R.id.iv_user_photo);
			holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
			holder.tvCommentContent = (TextView) convertView
					.findViewById(R.id.tv_comment_content);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tvUserName = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			holder.ivContentCover = (CropHeadImageView) convertView.findViewById(R.id.iv_content_cover);
			holder.ivSpline = (ImageView) convertView.findViewById(R.id.iv_spline);
			holder.llRecipeOther = (LinearLayout) convertView.findViewById(R.id.ll_recipe_other_style);
			holder.tvListHead = (TextView) convertView.findViewById(R.id.tv_list_head);
			
			holder.llPraise = (LinearLayout) convertView.findViewById(R.id.ll_praise);
			holder.ivPraise = (ImageView) convertView.findViewById(R.id.iv_praise);
			holder.tvPraiseCount  = (TextView) convertView.findViewById(R.id.tv_praise_count);
			
			holder.llContentRight = (LinearLayout) convertView.findViewById(R.id.ll_content_right);
			holder.llUserPhoto    = (LinearLayout) convertView.findViewById(R.id.ll_user_photo);
			
			holder.tvLandlord = (TextView) convertView.findViewById(R.id.tv_landlord);
			
			holder.ivIsV = (ImageView) convertView.findViewById(R.id.iv_is_v);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// A comment whose id is "empty" is a placeholder for an empty thread; the row shows only
		// the header text.
		if(!StringUtil.isEmpty(myList.get(position).id) && myList.get(position).id.equals("empty")){//无评论
			holder.ivSpline.setVisibility(View.GONE);
			holder.llItem.setVisibility(View.GONE);
			holder.llRecipeOther.setVisibility(View.VISIBLE);
			holder.tvListHead.setText("第一个评论");
		}else {
			// The landlord badge is shown only when the note has a creator id equal to the
			// commenter's userId; every other case hides it explicitly, for recycled rows.
			if(!(myNote==null || myNote.creator ==null || StringUtil.isEmpty(myNote.creator.id))){
				if(myList.get(position).userId.equals(myNote.creator.id)){
					holder.tvLandlord.setVisibility(View.VISIBLE);
				}else {
					holder.tvLandlord.setVisibility(View.GONE);
				}
			}else{
				holder.tvLandlord.setVisibility(View.GONE);
			}
			
			// Deleted comments (commentType -1) hide the praise control; praiseOnClick and
			// showPopWindow also ignore them.
			if( myList.get(position).commentType == -1){//如果被删除
				holder.llPraise.setVisibility(View.GONE);
			}else {
				holder.llPraise.setVisibility(View.VISIBLE);
			}
			
			
			holder.ivSpline.setVisibility(View.VISIBLE);
			holder.llItem.setVisibility(View.VISIBLE);
			holder.llRecipeOther.setVisibility(View.GONE);
			// A prefix is added only when both the original user id and name are present. For name
			// "Ann" and content "hi", the text shows "@Ann  hi" with "@Ann  " in the highlight
			// colour.
			if(!StringUtil.isEmpty(myList.get(position).originalUserId) && !StringUtil.isEmpty(myList.get(position).originalUserName)){
				String newUserName = "@"+myList.get(position).originalUserName+"  ";
				String str = String.format("<html><font color='#49aeab'>%s</font>%s<html>", newUserName,myList.get(position).content);
				holder.tvCommentContent.setText(Html.fromHtml(str));
			}else{
				holder.tvCommentContent.setText(myList.get(position).content);
				
			}
			
			
			
			//评论大图显示
			if(!(myList.get(position).images==null || myList.get(position).images.size()==0)){
				String bigUrl = "";
				// URLs starting with "file" are local and used as they are. For a remote URL,
				// everything from the last "@" on is replaced by a size suffix chosen by Wi-Fi
				// state; "a.jpg@small" becomes "a.jpg" plus NOTE_IMAGE_SUFFIX when not on Wi-Fi.
				if(myList.get(position).images.get(0).url.substring(0, 4).equals("file")){
					bigUrl = myList.get(position).images.get(0).url;
				}else{
					int index = myList.get(position).images.get(0).url.lastIndexOf("@");
					if(index != -1){
						String subString = myList.get(position).images.get(0).url.substring(0, index);
						if(GlobalVarUtil.IS_WIFI){
							bigUrl = subString+GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						}else{
							bigUrl = subString+GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					}else{
						// Without an "@" the size suffix is appended to the whole URL.
						bigUrl = myList.get(position).images.get(0).url;
						if(GlobalVarUtil.IS_WIFI){
							bigUrl = bigUrl+GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						}else{
							bigUrl = bigUrl+GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					}
				}
				
				holder.ivContentCover.setVisibility(View.VISIBLE);
				
				// Sizes the cover from the first image's data and the content and avatar columns
				// before the load starts.
				ViewUtil.adapterCommentImageHeight(mActivity, holder.ivContentCover, myList.get(position).images.get(0), holder.llContentRight, holder.llUserPhoto);
				
				imageLoader.displayImage(bigUrl, holder.ivContentCover,option1, animateFirstListener);
				
				// The listener keeps the computed bigUrl, so the pager receives the same URL that
				// was loaded into the cover.
				holder.ivContentCover.setOnClickListener(new ImageViewOnClick(position,holder.ivContentCover,bigUrl));
				
			}else{
				holder.ivContentCover.setVisibility(View.GONE);
			}
			
			// If the timestamp cannot be parsed, the exception is printed and tvTime keeps its
			// previous text.
			try {
				String timestamp_text = TimeUtil.compareTime(myList.get(position).timestamp);
				holder.tvTime.setText(timestamp_text);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			holder.tvPraiseCount.setText(myList.get(position).praiseCount+"");
			
			// The icon mirrors the stored isPraise; praiseOnClick later swaps it before the server
			// answers.
			if(myList.get(position).isPraise){
				holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
			}else {
				holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));
			}
			
			// Names are cut to 18 characters with an ellipsis by StringUtil.
			String name = StringUtil.subStringAddEllipsis(myList.get(position).userName,18);
			holder.tvUserName.setText(name);
			
			//用户头像
			holder.ivUserPhoto.setBusinessInfo(mActivity, myList.get(position).userId);
			imageLoader.displayImage(myList.get(position).userAvatar.url, holder.ivUserPhoto,option,animateFirstListener);
			//添加v
			if(myList.get(position).ext != null){
				if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
					if(!StringUtil.isEmpty(myList.get(position).ext.get("userTags"))){
						String tag = myList.get(position).ext.get("userTags");
						if(tag.contains(GlobalVarUtil.USER_V_MARK)){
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
			}else {
				holder.ivIsV.setVisibility(View.GONE);
			}
			
			// Listeners are recreated on every bind so that they capture the current position, not
			// the one the recycled view was built for.
			holder.llItem.setOnClickListener(new itemOnClick(position));
			
			// onClick passes the clicked llPraise container to praise(), which searches under it
			// for iv_praise if the call cannot be started.
			holder.llPraise.setOnClickListener((new praiseOnClick(position,holder.ivPraise)));
			
			
		}
		
		return convertView;
	}
	
	/**
	 * Opens ImagePagerActivity at index 0 with the comment's whole image list, the loaded URL, and
	 * the thumbnail's screen position and size.
	 */
	class ImageViewOnClick implements View.OnClickListener {
		private int position;
		private ImageView imageView;
		private String url;
		
		public ImageViewOnClick(int pos, ImageView iv, String url) {
			this.position = pos;
			this.imageView = iv;
			this.url = url;
		}

		@Override
		public void onClick(View v) {
			// ignore repeated taps within 2.5 seconds
			if (System.currentTimeMillis() - onClickTime > 2500){
				onClickTime = System.currentTimeMillis();
			}else{
				return;
			}
			
			Intent intent = new Intent(mActivity, ImagePagerActivity.class);
			// The cast must succeed at runtime, so the images list must be a Serializable
			// implementation.
			intent.putExtra("image_urls", (Serializable) myList.get(position).images);
			intent.putExtra("image_index", 0);
			
			int locationX = 0;
			int locationY = 0;
			int locationH = 0;
			int locationW = 0;
			
			// getLocationOnScreen fills the array with the x and y of the view's top-left corner.
			int[] location = new int[2];
			imageView.getLocationOnScreen(location);
			locationX = location[0];
			locationY = location[1];
			
			intent.putExtra("url", url);
			intent.putExtra("locationX", locationX);
			intent.putExtra("locationY", locationY);
			locationW = imageView.getWidth();
			locationH = imageView.getHeight();
			intent.putExtra("width", locationW);
			intent.putExtra("height", locationH);
			mActivity.startActivity(intent);
			// Passing 0 for both animations suppresses the default activity transition.
			mActivity.overridePendingTransition(0, 0);
		}
		
	}
	
	/**
	 * A tap on the row body opens the action popup for this position, or closes it if it is
	 * already showing.
	 */
	class itemOnClick implements View.OnClickListener {
		
		private int position;
		
		public itemOnClick(int pos) {
			this.position = pos;
		}

		@Override
		public void onClick(View v) {
			
			showPopWindow(position);
		}
	}
	
	/**
	 * Starts the remote delete with the session, comment id, user id and name, note id and type 4;
	 * the result is not observed here, and an exception while starting the call is only printed.
	 */
	private void deleteComment(int position){
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_deleteComment(
					GlobalVarUtil.USERINFO.sessionId,
					myList.get(position).id,
					GlobalVarUtil.USERINFO.id,
					GlobalVarUtil.USERINFO.name,
					this.noteId,
					4, TermUtil.getCtx(mActivity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 点赞
	 * @param position
	 */
	
	private void praise(int position,View view){
		IcePraise back = new IcePraise(mActivity,uiHandler,position,view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,
					myList.get(position).id,
					"4",//日记
					!myList.get(position).isPraise,
					TermUtil.getCtx(mActivity),
					back);
		}catch (Exception e) {
			mPraisePending.delete(position);
			ImageView ivPraise = (ImageView) view.findViewById(R.id.iv_praise);
			if(myList.get(position).isPraise){
				ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
			}else {
				ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));
			}
		}
	}
	
	class praiseOnClick implements View.OnClickListener {
	
		private int position;
		private View view;
		public praiseOnClick( int pos, View v) {
			this.position = pos;
			this.view = v;
		}
		
		@Override
		public void onClick(View v) {
			// Taps on deleted comments do nothing.
			if( myList.get(position).commentType == -1){
				
			}else {
				// roleCode 5 takes the not-logged-in branch, which logs an analytics event and
				// opens LoginActivity with request code 255.
				if(GlobalVarUtil.USERINFO.roleCode != 5){//登录之后
					// A second tap while this position's request is pending is dropped, so at most
					// one request runs per position.
					if (mPraisePending.get(position)) {
						return;
					}
					mPraisePending.put(position, true);
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("页面", "话题详情");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
					// Shows the opposite icon at once; for example, with isPraise true the
					// unpraised icon appears before the server replies.
					if(myList.get(position).isPraise){
						view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));
					}else {
						view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
					} 
					
					praise(position,v);
				}else {//未登录状态	
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("动作", "点赞");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
					Intent it = new Intent(mActivity, LoginActivity.class);
					mActivity.startActivityForResult(it,255);
					mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
			}
		}
	}
	
	/**
	 * Overrides dispatchMessage and calls super first, so normal callback and handleMessage
	 * processing still happens before the what codes are handled.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
	        // On success it clears the pending mark, flips isPraise and moves the count by one;
	        // false with 3 becomes true with 4. Only the count text is updated, because the click
	        // already swapped the icon.
	        case 10092:
			{
				int position = msg.getData().getInt("position");
				mPraisePending.delete(position);
				
				View view = (View) msg.obj;
				TextView tv = (TextView) view.findViewById(R.id.tv_praise_count);
				
				myList.get(position).isPraise = !myList.get(position).isPraise;
				if(myList.get(position).isPraise){
					myList.get(position).praiseCount = myList.get(position).praiseCount + 1;
				}else {
					myList.get(position).praiseCount = myList.get(position).praiseCount - 1;
				}
				tv.setText(myList.get(position).praiseCount+"");
				
				break;
			}
			// On failure it clears the pending mark, redraws the icon from the unchanged isPraise,
			// and toasts the "UserException" text from the bundle.
			case 10093:
			{
				Bundle data=msg.getData();
				String exReason = data.getString("UserException");
				int position = data.getInt("position");
				mPraisePending.delete(position);

				View view = (View) msg.obj;
				ImageView  ivPraise = (ImageView) view.findViewById(R.id.iv_praise);
				if(myList.get(position).isPraise){
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
				}else {
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));
				}
				
				ViewUtil.showShortToast(mActivity, exReason);
			}
			default:
				break;
			}
		}

	}
	
	/**
	 * Caches the child views of one row so that recycled rows skip findViewById.
	 */
	public class ViewHolder {
		private AvatarImageView ivUserPhoto;
		private LinearLayout llItem;
		private TextView tvCommentContent;
		private TextView tvTime;
		private TextView tvUserName;
		private CropHeadImageView ivContentCover;
		private ImageView ivSpline;
		private LinearLayout llRecipeOther;
		private TextView tvListHead;
		
		private LinearLayout llPraise;
		private ImageView ivPraise;
		private TextView tvPraiseCount;
		
		private LinearLayout llContentRight;
		private LinearLayout llUserPhoto;
		
		private TextView tvLandlord;
		private ImageView ivIsV;
	}
	
	/**
	 * Works as a toggle: if the popup is already showing, it is dismissed instead of being opened
	 * for pos.
	 */
	private void showPopWindow(int pos){
		if(popupWindow.isShowing()){
			llPopShow.setVisibility(View.GONE);
			popupWindow.dismiss();
		}else {
			// Stored before the deleted check, so a tap on a deleted comment still updates
			// operatingPosition but leaves the popup closed.
			operatingPosition = pos;
			/**
			 * 删除或者回复，只有删除状态的评论不能操作
			 */
			if(myList.get(operatingPosition).commentType == -1){
				return;
			}
			// On the user's own comment only delete is offered; on others' comments reply and
			// report are offered. Copy is never toggled here, so it stays visible in both cases.
			if( myList.get(operatingPosition).userId.equals(GlobalVarUtil.USERINFO.id)){
				rlDeleteComment.setVisibility(View.VISIBLE);
				rlReplyComment.setVisibility(View.GONE);
				rlReportComment.setVisibility(View.GONE);
			}else {
				rlReplyComment.setVisibility(View.VISIBLE);
				rlDeleteComment.setVisibility(View.GONE);
				
				rlReportComment.setVisibility(View.VISIBLE);
			}
			llPopShow.setVisibility(View.VISIBLE);
			// Anchored to the bottom of the activity's ll_body view, while llPopShow covers the
			// content as an overlay.
			popupWindow.showAtLocation((View) mActivity.findViewById(R.id.ll_body), Gravity.BOTTOM, 0, 0);
		}
	}
	
	
	/**
	 * Runs once from the constructor; every button reads operatingPosition when it is clicked, not
	 * when it is built.
	 */
	private void popwindow(){
		View view = myInflater.inflate(R.layout.popwindow_dialog_comment_operating, null);
		
		rlCancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
		rlDeleteComment = (RelativeLayout) view.findViewById(R.id.rl_delete_comment);
		rlReportComment = (RelativeLayout) view.findViewById(R.id.rl_report_comment);
		rlReplyComment = (RelativeLayout) view.findViewById(R.id.rl_reply_comment);

		rlCopyText = (RelativeLayout) view.findViewById(R.id.rl_copy_text);
		rlReportComment.setVisibility(View.GONE);
		

		popupWindow = new PopupWindow(view, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true); 
		popupWindow.setOutsideTouchable(true);
		// A non-null background lets PopupWindow process outside touches and key dismissal on
		// older Android versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		popupWindow.setAnimationStyle(R.style.ShareAnimation);  
		
		// An ACTION_OUTSIDE touch dismisses the popup and is consumed; other events return false
		// and reach the popup normally.
		popupWindow.setTouchInterceptor(new OnTouchListener() {      
		    
            @Override     
            public boolean onTouch(View v, MotionEvent event) {      
               if(event.getAction() == MotionEvent.ACTION_OUTSIDE){  
            	   popupWindow.dismiss();  
                     return true;   
                }
                   
                return false;      
            }      
        });   
		
		// Every way of closing the popup ends here, so the overlay is always hidden again.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				llPopShow.setVisibility(View.GONE);
			}
		});

		rlCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			}
		});
		
		rlDeleteComment.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				// Ownership and a non-empty comment id are checked again before the confirmation
				// dialog is opened.
				if( myList.get(operatingPosition).userId.equals(GlobalVarUtil.USERINFO.id) 
						&& !StringUtil.isEmpty(myList.get(operatingPosition).id)){
					
					myDialog.setPosition(operatingPosition);
					myDialog.show();
				}
			}
		});
		
		rlReportComment.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				// Passes the whole Comment to the host with what 10127; reply below uses 10047.
				HandlerUtil.sentMessage(myHandler, 10127, myList.get(operatingPosition));
			}
		});
		
		rlReplyComment.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				HandlerUtil.sentMessage(myHandler, 10047, myList.get(operatingPosition));
			}
		});
		
		rlCopyText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				// Copies the raw content, without the coloured "@name" prefix shown in the row.
				Utils.copy(myList.get(operatingPosition).content, mActivity);
				ViewUtil.showShortToast(mActivity, "已复制到剪切板");
			}
		});
	}
	
	/**
	 * The static synchronized list is shared by all adapters in the process, so each URI fades in
	 * over 500 ms only on its first completed load.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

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
	 * Swaps the list reference; operatingPosition and mPraisePending entries still refer to
	 * positions in the old list.
	 */
	public void update(List<Comment> list){
		this.myList = list;
		notifyDataSetChanged();
	}
	
	
	/**
	 * Delete confirmation dialog; initValue looks up the buttons and title in CustomDialog's
	 * myLayoutView, and bindEvent attaches one listener type to both buttons.
	 */
	class MyDialog extends CustomDialog {
		
		private Button btnOk;
		private Button btnCancel;
		private TextView tvTitle;
		private int position;
		
		public void setPosition(int position){
			this.position = position;
		}
		
		public MyDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}

		@Override
		public void initValue() {
			btnOk = (Button) myLayoutView.findViewById(R.id.btn_dialog_confirm);
			btnCancel = (Button) myLayoutView.findViewById(R.id.btn_dialog_cancel);
			tvTitle = (TextView) myLayoutView.findViewById(R.id.tv_dialog_content);
			tvTitle.setText("确定要删除这条评论吗?");
		}
		
		
		@Override
		public void bindEvent() {
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}
		private class BtnOnClickListener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_dialog_confirm:
				{
					// hide() keeps the dialog instance so that later show() calls can reuse it.
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					// The delete is requested and the host is sent 10103 with the position right
					// away, without waiting for the remote result.
					deleteComment(position);
					HandlerUtil.sentMessage(myHandler, 10103, Integer.valueOf(position));
					
					break;
				}
				case R.id.btn_dialog_cancel:
				{
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					break;
				}

				default:
					break;
				}
			}
		};
		
	}

}

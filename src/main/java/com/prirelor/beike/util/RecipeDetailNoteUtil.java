/*
 * Renders a list of notes into a caller-supplied LinearLayout, one inflated row per Note, and
 * wires each row's taps. A tap can open the note detail screen, toggle praise through an
 * asynchronous remote call, or open a bottom popup offering delete, report and copy text. The
 * constructor builds the popup once and then renders the rows; update swaps in a new list and
 * rebuilds every row from scratch. Praise results arrive through UIHandler, which updates the Note
 * in myList and the row's views. mPraisePending and operatingPosition are state shared between the
 * click listeners, the handler and the popup buttons.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.topic.ReportActivity;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.gridlayout.NineGridlayout;
import com.prirelor.beike.component.gridlayout.NineGridlayout.OnImageViewOnClickListener;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class RecipeDetailNoteUtil {
	
	/**
	 * Rows are built from this list and listeners look notes up in it by index; the constructor
	 * and update store the caller's list reference, so the delete button's removal also changes
	 * the caller's list.
	 */
	private List<Note> myList = new ArrayList<Note>();
	private Activity myActivity;
	private LayoutInflater myInflater; 
	private LinearLayout llCommentContent;
	/**
	 * Made visible while the popup is shown and hidden on every dismiss path, including the
	 * popup's own dismiss listener.
	 */
	private LinearLayout llPopShow;
	private UIHandler myHandler = new UIHandler();
	/**
	 * Row positions with a praise request in flight: set in praiseOnClick, cleared by UIHandler
	 * when a result arrives or by praise() when the call throws, so a row can't send two
	 * overlapping requests.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	DisplayImageOptions option;
	DisplayImageOptions optionAvatar;
	private RelativeLayout rlCancel;
	private RelativeLayout rlDelete;
	private RelativeLayout rlCopyText;
	private RelativeLayout rlReport;
	private PopupWindow popupWindow;
	/**
	 * Row that last opened the popup; the delete, report and copy buttons read it to know which
	 * note to act on.
	 */
	private int operatingPosition;
	
	public RecipeDetailNoteUtil(LinearLayout llContent,Activity ac,
			LinearLayout llShow,List<Note> list){
		this.llCommentContent = llContent;
		this.llPopShow = llShow;
		this.myActivity = ac;
		myList = list;
		myInflater= (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The popup and its buttons are created once here, so showPopWindow can toggle the same
		// instance on every tap.
		popwindow();
		// Options for note images: a solid colour stands in while loading, for an empty URI and on
		// failure; RGB_565 uses 2 bytes per pixel instead of 4, and IN_SAMPLE_INT downsamples by
		// an integer factor.
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.bg_letter_spline)
		.showImageForEmptyUri(R.color.bg_letter_spline)
		.showImageOnFail(R.color.bg_letter_spline)
		.cacheInMemory()
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	// Same caching and scaling as option, but with the placeholder avatar drawable as stub, empty
	// and failure image.
	optionAvatar= new DisplayImageOptions.Builder()
	.showStubImage(R.drawable.ic_tourists_photo)
	.showImageForEmptyUri(R.drawable.ic_tourists_photo)
	.showImageOnFail(R.drawable.ic_tourists_photo)
	.cacheInMemory()
	.cacheOnDisc()
	.bitmapConfig(Bitmap.Config.RGB_565)
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT) 
	.build();

	 setNote();
	}
	private void setNote(){
		// Clearing first keeps a re-render from appending a second copy of every row.
		if(llCommentContent.getChildCount()!=0){
			llCommentContent.removeAllViews();
		}

		for(int i=0;i<myList.size();i++){
			LayoutInflater inflater = (LayoutInflater)myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.layout_list_item_topic_detail, null);
			LinearLayout llItem = (LinearLayout)view.findViewById(R.id.ll_item);		
			AvatarImageView ivUserPhoto = (AvatarImageView)view.findViewById(R.id.iv_user_photo);
			TextView tvUserName = (TextView)view.findViewById(R.id.tv_user_name);
			TextView tvPublishTime = (TextView)view.findViewById(R.id.tv_publish_time);
			TextView tvContent = (TextView)view.findViewById(R.id.tv_content);
			NineGridlayout ivNgridLayout = (NineGridlayout)view.findViewById(R.id.iv_ngrid_layout);
			ImageView ivOneImage = (ImageView)view.findViewById(R.id.iv_oneimage);
			TextView tvPraiseCount = (TextView)view.findViewById(R.id.tv_praise_count);
			TextView tvCommentCount = (TextView)view.findViewById(R.id.tv_comment_count);
			RelativeLayout rlMore = (RelativeLayout)view.findViewById(R.id.rl_more);
			ImageView ivPraise = (ImageView)view.findViewById(R.id.iv_praise);
			LinearLayout llPraise = (LinearLayout)view.findViewById(R.id.ll_praise);
			LinearLayout llComment = (LinearLayout)view.findViewById(R.id.ll_comment);
			LinearLayout llRecipeOther = (LinearLayout)view.findViewById(R.id.ll_recipe_other_style);
			ImageView ivListHead = (ImageView)view.findViewById(R.id.iv_list_head);
			TextView tvListHead = (TextView)view.findViewById(R.id.tv_list_head);
			RelativeLayout rlBottom = (RelativeLayout)view.findViewById(R.id.rl_bottom);
			LinearLayout llPublishState = (LinearLayout)view.findViewById(R.id.ll_publish_state);
			LinearLayout llPublicFailed = (LinearLayout)view.findViewById(R.id.ll_public_failed);
			TextView tvPublishing = (TextView)view.findViewById(R.id.tv_publishing);
			RelativeLayout rlResend = (RelativeLayout)view.findViewById(R.id.rl_resend);
			RelativeLayout rlItemDelete = (RelativeLayout)view.findViewById(R.id.rl_delete);
			LinearLayout llTime = (LinearLayout)view.findViewById(R.id.ll_time);
			LinearLayout llRefDate = (LinearLayout)view.findViewById(R.id.ll_ref_date);
			TextView tvRefDate = (TextView)view.findViewById(R.id.tv_ref_date);
			LinearLayout llTopicInfo = (LinearLayout)view.findViewById(R.id.ll_topic_info);
			TextView tvTopicInfo = (TextView)view.findViewById(R.id.tv_topic_info);
			TextView tvLevel = (TextView)view.findViewById(R.id.tv_level);
			// Fixed section visibility for this screen: the other-recipe block, publish state,
			// topic info and reference date are always hidden, while the item body and time are
			// always shown.
			llRecipeOther.setVisibility(View.GONE);
			llPublishState.setVisibility(View.GONE);
			llItem.setVisibility(View.VISIBLE);
			llTime.setVisibility(View.VISIBLE);
			// The praise, comment and more bar appears only for notes with an id; the item,
			// praise, image and more handlers make the same id check, so a note without an id
			// ignores those taps.
			if(!StringUtil.isEmpty(myList.get(i).id))
				rlBottom.setVisibility(View.VISIBLE);
			else
				rlBottom.setVisibility(View.GONE);
			llTopicInfo.setVisibility(View.GONE);
			llRefDate.setVisibility(View.GONE);
			tvLevel.setText("Lv"+myList.get(i).creator.level);
			ivUserPhoto.setBusinessInfo(myActivity, myList.get(i).creator.id);
			imageLoader.displayImage(myList.get(i).creator.avatar.url, ivUserPhoto,optionAvatar,animateFirstListener);
			tvUserName.setText(myList.get(i).creator.name);
			// If createDt can't be parsed, the publish time keeps whatever text the layout
			// inflated with.
			try {
				String time = TimeUtil.compareTime(myList.get(i).createDt);
				tvPublishTime.setText(time);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			String content = NoteUtil.getNoteContent(myList.get(i));
			List<FileInfo> images = NoteUtil.getNoteImage(myList.get(i));
	    	tvContent.setText(content);
	    	// Praise icon mapping used throughout: ic_topic_praise_2 when isPraise is true,
	    	// ic_topic_praise_1 otherwise; praise() and UIHandler restore the icon with the same
	    	// rule.
	    	if(myList.get(i).isPraise)
				ivPraise.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
			else
				ivPraise.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));

    		// Zero images hide both image views, exactly one uses the single ImageView, and two or
    		// more use the nine-grid layout.
    		if(images.size()==0){
    			ivNgridLayout.setVisibility(View.GONE);
    			ivOneImage.setVisibility(View.GONE);
			}else if(images.size()==1){
				ivNgridLayout.setVisibility(View.GONE);
    			ivOneImage.setVisibility(View.VISIBLE);
    			imageLoader.displayImage(images.get(0).url, ivOneImage,option,animateFirstListener);
			}else{
				ivNgridLayout.setVisibility(View.VISIBLE);
				ivOneImage.setVisibility(View.GONE);
				System.out.println("padding = "+llItem.getPaddingLeft()); 
				// The grid gets the screen width minus the item's left padding taken on both
				// sides, e.g. a 1080 px wide screen with 30 px padding gives 1020 px.
				int padding = llItem.getPaddingLeft();
				DisplayMetrics dm = new DisplayMetrics();
				myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
				int screenWidth =  dm.widthPixels-(padding*2);
				ivNgridLayout.setWidth(screenWidth);
				ivNgridLayout.setImagesData(images);
			}
    	tvCommentCount.setText(myList.get(i).commentCount+"");
    	tvPraiseCount.setText(myList.get(i).praiseCount+"");
    	
    	// Each listener captures index i and reads myList at click time; deletion and update
    	// rebuild all rows, so the captured indices line up with the list again.
    	llItem.setOnClickListener(new itemOnClick(i));
    	llTopicInfo.setOnClickListener(new topicInfoOnClick(i));
    	llPraise.setOnClickListener(new praiseOnClick(i, ivPraise));
    	rlMore.setOnClickListener(new moreOnClick(i));
    	ivNgridLayout.setImageViewOnClickListener(new ngridLayoutOnClick(i));
    	llCommentContent.addView(view);
		}
	}
	/**
	 * Replaces the list and rebuilds every row; nothing from the previous rows' views is reused.
	 */
	public void update(List<Note> list){
		myList = list;
		setNote();
	}
	
	/**
	 * Asks the server for the opposite of the note's current isPraise, with type code "3"; the
	 * IcePraise callback carries the handler, position and tapped view so the result reaches
	 * UIHandler. The Note itself changes only in UIHandler. If the call throws here, the pending
	 * flag is cleared and the icon is reset from the unchanged isPraise, undoing the swap made in
	 * praiseOnClick.
	 */
	private void praise(int p,View view){
		
		IcePraise back = new IcePraise(myActivity, myHandler,p,view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId, 
					GlobalVarUtil.USERINFO.id, 
					myList.get(p).id,
					"3", 
					!myList.get(p).isPraise,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			mPraisePending.delete(p);
			ImageView praiseView = (ImageView)view.findViewById(R.id.iv_praise);
			if(myList.get(p).isPraise)
				praiseView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
			else
				praiseView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));
		}
	}
	//点赞的监听
	class praiseOnClick implements OnClickListener{

		private int position;
		/**
		 * The row's praise icon, swapped right away on tap; onClick's own v is the tapped
		 * container, which praise() and UIHandler search for iv_praise and tv_praise_count.
		 */
		private View view;
		public praiseOnClick(int p,View v) {
			this.position = p;
			this.view = v;
			
		}
		@Override
		public void onClick(View v) {
			if(!StringUtil.isEmpty(myList.get(position).id)){
				// Users with roleCode 5 are sent to LoginActivity with request code 255 instead of
				// praising.
				if(GlobalVarUtil.USERINFO.roleCode!=5){
					// Repeated taps are dropped while this row's request is still pending.
					if(mPraisePending.get(position))
						return;
					mPraisePending.put(position, true);
					HashMap<String, String > map = new HashMap<String, String>();
					map.put("页面", "话题详情");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
					
					// The icon shows the new state before the server answers: praised notes switch
					// to drawable 1, others to drawable 2.
					if(myList.get(position).isPraise)
						view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));
					else
						view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
								
					praise(position,v);
				}else{
					
					HashMap<String, String > map = new HashMap<String, String>();
					map.put("动作", "点赞");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
					
					Intent intent = new Intent(myActivity, LoginActivity.class);
					myActivity.startActivityForResult(intent, 255);
					myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				}
		}
		}
		
	}
	//标题话题信息的监听
	class topicInfoOnClick implements OnClickListener{

		private int position;
		
		public topicInfoOnClick(int p) {
			this.position = p;
		}
		/**
		 * Tapping the topic info area does nothing; setNote also hides that area.
		 */
		@Override
		public void onClick(View v) {
		}
	}
	//整个笔记的监听
	class itemOnClick implements OnClickListener{

		private int position;
		
		public itemOnClick(int p) {
			this.position = p;
		}
		@Override
		public void onClick(View v) {
			// Opens the note detail screen with the note id and a flag marking the topic detail
			// screen as the source; image taps open the same screen without that flag.
			if(!StringUtil.isEmpty(myList.get(position).id)){
				Intent intent = new Intent(myActivity, NoteDetailV3Activity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID,myList.get(position).id);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_IS_FROM_TOPIC_DETAIL, true);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
		}
	}
	//更多
	class moreOnClick implements OnClickListener{

		private int position;
		
		public moreOnClick(int p) {
			this.position = p;
		}
		@Override
		public void onClick(View v) {
			showPopWindow(position);
		}
	}
	/**
	 * Acts as a toggle. A tap while the popup is showing dismisses it. Otherwise the row is
	 * recorded and, for notes with an id, the popup opens at the bottom of rl_body. It shows
	 * delete when the note's creator id equals the current user's id and report otherwise, so the
	 * two are never shown together.
	 */
	private void showPopWindow(int p){
		if(popupWindow.isShowing()){
			llPopShow.setVisibility(View.GONE);
			popupWindow.dismiss();
		}else{
			operatingPosition = p;
			if(!StringUtil.isEmpty(myList.get(operatingPosition).id)){
				if(myList.get(operatingPosition).creator.id.equals(GlobalVarUtil.USERINFO.id)){
					rlDelete.setVisibility(View.VISIBLE);
					rlReport.setVisibility(View.GONE);
				}
				else{
					
					rlDelete.setVisibility(View.GONE);
					rlReport.setVisibility(View.VISIBLE);
				}
				
				llPopShow.setVisibility(View.VISIBLE);
				popupWindow.showAtLocation((View) myActivity.findViewById(R.id.rl_body), 
								Gravity.BOTTOM, 0, 0);
			}
		}
	}
	/**
	 * Inflates the popup content, configures dismissal and attaches the four button listeners
	 * once; every button acts on operatingPosition.
	 */
	private void popwindow(){
		
		View contentView = myInflater.inflate(
				R.layout.popwindow_dialog_note_more, null);
		rlCancel = (RelativeLayout)contentView.findViewById(R.id.rl_cancel);
		rlDelete = (RelativeLayout)contentView.findViewById(R.id.rl_delete_note);
		rlReport = (RelativeLayout)contentView.findViewById(R.id.rl_report_note);
		rlCopyText = (RelativeLayout)contentView.findViewById(R.id.rl_copy_text);
		popupWindow = new PopupWindow(contentView,
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		 popupWindow.setFocusable(true);
		 popupWindow.setTouchable(true);
		 //这里设置显示PopuWindow之后在外面点击是否有效。
		 popupWindow.setOutsideTouchable(true);
		 // A background drawable is set so that taps outside the popup can dismiss it.
		 popupWindow.setBackgroundDrawable(new BitmapDrawable());
		 popupWindow.setAnimationStyle(R.style.ShareAnimation);
		 popupWindow.setTouchInterceptor(new OnTouchListener() {

			 @Override
				public boolean onTouch(View v, MotionEvent event) {
					// Touches outside the popup close it and are consumed so they don't reach the
					// views beneath.
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						popupWindow.dismiss();
						return true;
					}
					return false;
				}
			});
		 // Outside touches and the back key dismiss without passing through the buttons, so the
		 // overlay is hidden here as well.
		 popupWindow.setOnDismissListener(new OnDismissListener() {
			 
				@Override
				public void onDismiss() {
					llPopShow.setVisibility(View.GONE);
				}
			});
		
		rlCancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(popupWindow.isShowing()){
					llPopShow.setVisibility(View.GONE);
					popupWindow.dismiss();
				}
			}
		});
		// Sends the delete request without a callback, then removes the row locally and rebuilds
		// the list whether or not the call threw.
		rlDelete.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(popupWindow.isShowing()){
					llPopShow.setVisibility(View.GONE);
					popupWindow.dismiss();
				}
				try {
					ApplicationUtil.ICE_APPINTFPRX.begin_deleteNote(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id,
							GlobalVarUtil.USERINFO.name,
							myList.get(operatingPosition).id,
							TermUtil.getCtx(myActivity));
				} catch (Exception e) {
					
				}
									// operatingPosition is an int, so this calls List.remove by
									// index, not by object.
									myList.remove(operatingPosition);
								update(myList);
			}
		});
	
		rlReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(popupWindow.isShowing()){
					llPopShow.setVisibility(View.GONE);
					popupWindow.dismiss();
				}
				// Users with roleCode 5 go to login instead; others open ReportActivity with the
				// note id and the same data type code "3" that praise sends.
				if(GlobalVarUtil.USERINFO.roleCode!=5){
					Intent intent = new Intent(myActivity,ReportActivity.class);
					intent.putExtra("dataId", 
							myList.get(operatingPosition).id);
					intent.putExtra("dataType", "3");
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,R.anim.in_from_top);
				}else{
					
					HashMap<String, String > map = new HashMap<String, String>();
					map.put("动作", "举报");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
					
					Intent intent2 = new Intent(myActivity, LoginActivity.class);
					myActivity.startActivityForResult(intent2, 255);
					myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				}
			}
		});
		rlCopyText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(popupWindow.isShowing()){
					llPopShow.setVisibility(View.GONE);
					popupWindow.dismiss();
				}
				// Copies the note's text as built by NoteUtil, the same text shown in the row, to
				// the clipboard and confirms with a toast.
				String content = NoteUtil.getNoteContent(myList.get(operatingPosition));
				Utils.copy(content, myActivity);
				ViewUtil.showShortToast(myActivity, "已复制到剪切板");
			}
		});
	}
	//点击图片打开笔记详情
	class ngridLayoutOnClick implements OnImageViewOnClickListener{

		private int position;
		
		public ngridLayoutOnClick(int p) {
			this.position = p;
		}
		@Override
		public void OnImageViewOnClick(int newProgress, ImageView iv) {
			// Any tap inside the image grid opens the note's detail screen; which image was tapped
			// is not used.
			if(!StringUtil.isEmpty(myList.get(position).id)){
				Intent intent = new Intent(myActivity, NoteDetailV3Activity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID,myList.get(position).id);
				
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
		}
		
	}
	
	//图片加载的监听
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so shared by every instance in the process: each URI fades in over 500 ms only
		 * the first time it loads. The list gains one entry per distinct URI and is never cleared
		 * here.
		 */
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
	 * Runs the default dispatch first, then reacts to praise results posted by IcePraise, each
	 * carrying the row position in its data and the tapped row container as obj.
	 */
	class UIHandler extends Handler{

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10092:
				int position = msg.getData().getInt("position");
				// Clearing the pending flag lets the row accept another praise tap.
				mPraisePending.delete(position);
				TextView tvPraiseCount = (TextView)((View)msg.obj).findViewById(R.id.tv_praise_count);
				// The note's state flips and the count follows, e.g. isPraise false with
				// praiseCount 7 becomes true with 8. The icon is not touched here because
				// praiseOnClick already swapped it.
				myList.get(position).isPraise = !myList.get(position).isPraise;
				if(myList.get(position).isPraise)
					myList.get(position).praiseCount=myList.get(position).praiseCount+1;
				else
					myList.get(position).praiseCount= myList.get(position).praiseCount-1;
				tvPraiseCount.setText(""+myList.get(position).praiseCount);
				break;
			case 10093:
				Bundle bundle = msg.getData();
                // On this path the Note is left unchanged, so the icon is reset from isPraise to
                // undo the swap, and the exception reason is shown as a toast.
                String exReason = bundle.getString("UserException");
                int errorPosition = bundle.getInt("position");
                mPraisePending.delete(errorPosition);
                ImageView ivPraise = (ImageView)((View)msg.obj).findViewById(R.id.iv_praise);
                //失败了，这改变按钮状态
                if(myList.get(errorPosition).isPraise)
    				ivPraise.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_2));
    			else
    				ivPraise.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_topic_praise_1));
				ViewUtil.showShortToast(myActivity, exReason);
				break;
			default:
				break;
			}
		}
		
	}
}

/*
 * Binds a list of Dynamic records to notification rows, reusing row views through a tag-held
 * holder. Each bind sets the HTML title and delegates content rendering to DynamicBusiness. It
 * loads the avatar, toggles a verified badge and formats a relative time. It fills a
 * referenced-info block whose cover depends on the record type. It attaches fresh click listeners
 * that capture the row position. The two image-viewer listeners share onClickTime, so together
 * they open at most one viewer per 2.5 seconds.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.gridlayout.NineGridlayout;
import com.prirelor.beike.dynamic.DynamicBusiness;
import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beikeInterface3.Dynamic;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NotificationAdapter extends BaseAdapter {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private Activity myActivity;
	private List<Dynamic> myList;
	private LayoutInflater myInflater;
	DisplayImageOptions option;
	/**
	 * Unlike option, stub, empty and failure images here are the tourist avatar drawable, so it is
	 * used for user avatars.
	 */
	DisplayImageOptions option1;
	/**
	 * Last accepted image-viewer open time in milliseconds; starting at 0 lets the first tap
	 * through.
	 */
	private long onClickTime = 0;
	public NotificationAdapter(List<Dynamic> list, Activity activity) {
		this.myActivity= activity;
		this.myList = list;
		myInflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
		option = new DisplayImageOptions.Builder()
			.showStubImage(R.color.white)
			.showImageForEmptyUri(R.color.white)
			.showImageOnFail(R.color.white)
			.cacheInMemory()
			.cacheOnDisc()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)				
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
	public View getView(int po, View convertView, ViewGroup parent) {
		// Views are recycled, so every visibility and text below must be set on each bind or a row
		// would keep the previous record's state.
		HolderView holder ;
		if (convertView == null) {
			holder = new HolderView() ;
			convertView = myInflater.inflate(R.layout.layout_list_item_notification,null);
			holder.llItem=(LinearLayout) convertView.findViewById(R.id.ll_item);
			holder.ivUserCover=(AvatarImageView) convertView.findViewById(R.id.iv_user_photo);
			holder.tvTitle=(TextView) convertView.findViewById(R.id.tv_title);
			holder.tvTime=(TextView) convertView.findViewById(R.id.tv_time);
			holder.tvContent=(TextView) convertView.findViewById(R.id.tv_content);
			holder.ivContentCover=(ImageView) convertView.findViewById(R.id.iv_content_cover);	
			holder.llInfo=(LinearLayout) convertView.findViewById(R.id.ll_info);	
			holder.ivInfoCover=(ImageView) convertView.findViewById(R.id.iv_info_cover);
			holder.tvInfoName=(TextView) convertView.findViewById(R.id.tv_info_name);
			holder.llCotent=(LinearLayout) convertView.findViewById(R.id.ll_content);
			holder.ivNgridLayout=(NineGridlayout) convertView.findViewById(R.id.iv_ngrid_layout) ;
			holder.llUser=(LinearLayout) convertView.findViewById(R.id.ll_user);
			holder.ivIsV=(ImageView) convertView.findViewById(R.id.iv_is_v);
			convertView.setTag(holder);
		}else {
			holder = (HolderView) convertView.getTag() ;
		}
		// The title is HTML markup, so it is rendered through Html.fromHtml rather than set as
		// plain text.
		String title = DynamicBusiness.dynamicTitle(myList.get(po));
		holder.tvTitle.setText(Html.fromHtml(title));
		DynamicBusiness.dynamicContent(myList.get(po), myActivity,holder.tvContent,holder.ivContentCover,holder.ivNgridLayout,holder.llCotent);
		 
		holder.ivUserCover.setBusinessInfo(myActivity,myList.get(po).userInfo.id);		
		imageLoader.displayImage(myList.get(po).userInfo.avatar.url, holder.ivUserCover,option1, animateFirstListener);
	  	// The badge shows only when the global mark is non-empty, the user has tags and those tags
	  	// contain it; every other case sets GONE explicitly because the view may be reused.
	  	if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
			if(myList.get(po).userInfo.tags!=null){
				 if(myList.get(po).userInfo.tags.contains(GlobalVarUtil.USER_V_MARK)){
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
		// A ParseException is printed and binding carries on with the rest of the row.
		try {
			String timestamp_text=TimeUtil.compareTime(myList.get(po).dynamicDt);
			holder.tvTime.setText(timestamp_text);
		} catch (ParseException e) {			
			e.printStackTrace();
		}
		
		// The info block is shown only for types listed in GlobalVarUtil.dynamicType, and type
		// "16" is excluded even when listed.
		if(GlobalVarUtil.dynamicType.contains(myList.get(po).type)){
			if(!myList.get(po).type.equals("16")){
				holder.llInfo.setVisibility(View.VISIBLE);
				// A null images list is treated like an empty one and takes the no-image branch.
				if((myList.get(po).refDataInfo.images!=null)&&myList.get(po).refDataInfo.images.size()>0){
					// A non-empty first image URL is used directly; otherwise types 4, 5 and 10
					// fall back to the default tutorial cover and all other types hide the cover.
					if(!StringUtil.isEmpty(myList.get(po).refDataInfo.images.get(0).url)){
						 holder.ivInfoCover.setVisibility(View.VISIBLE);
						 imageLoader.displayImage(myList.get(po).refDataInfo.images.get(0).url, holder.ivInfoCover,option, animateFirstListener);
					}else{
						if(myList.get(po).type.equals("4")||myList.get(po).type.equals("5")||myList.get(po).type.equals("10")){
							 holder.ivInfoCover.setVisibility(View.VISIBLE);
							 imageLoader.displayImage(GlobalVarUtil.TUTORIAL_DEF_COVER_URL, holder.ivInfoCover,option, animateFirstListener);
						}else if(myList.get(po).type.equals("7")||myList.get(po).type.equals("8")||myList.get(po).type.equals("14")||myList.get(po).type.equals("19")||
								 myList.get(po).type.equals("21")||myList.get(po).type.equals("22")){
							 // This branch and the final else both hide the cover, so with an
							 // empty first URL only types 4, 5 and 10 show one.
							 holder.ivInfoCover.setVisibility(View.GONE);							 	   
						}else{
							 holder.ivInfoCover.setVisibility(View.GONE);		 
						 }
					}
				}else{
					// Here the list is null or empty, so the check in the 7/8/14/19/21/22 branch always
					// fails and the cover is hidden.
					if(myList.get(po).type.equals("4")||myList.get(po).type.equals("5")||myList.get(po).type.equals("10")){
						 holder.ivInfoCover.setVisibility(View.VISIBLE);
						 imageLoader.displayImage(GlobalVarUtil.TUTORIAL_DEF_COVER_URL, holder.ivInfoCover,option, animateFirstListener);
					}else if(myList.get(po).type.equals("7")||myList.get(po).type.equals("8")||myList.get(po).type.equals("14")||myList.get(po).type.equals("19")||
							 myList.get(po).type.equals("21")||myList.get(po).type.equals("22")){
						if((myList.get(po).refDataInfo.images!=null)&&myList.get(po).refDataInfo.images.size()>0){
							holder.ivInfoCover.setVisibility(View.VISIBLE);
							imageLoader.displayImage(myList.get(po).refDataInfo.images.get(0).url, holder.ivInfoCover,option, animateFirstListener);
						}else{
							 holder.ivInfoCover.setVisibility(View.GONE);
						}
					}else{
						 holder.ivInfoCover.setVisibility(View.GONE);		 
					 }
				}							
		    	// Set in both image branches, so the name always matches the current record.
		    	holder.tvInfoName.setText(myList.get(po).refDataInfo.name);
			}else{
				holder.llInfo.setVisibility(View.GONE);
			}
		}else{
			holder.llInfo.setVisibility(View.GONE);
		}
		// New listeners are created on each bind so a recycled row acts on its current position,
		// not the one it was first built for.
		holder.llItem.setOnClickListener(new itemOnClick(po));
		holder.llInfo.setOnClickListener(new infoOnClick(po));		
		holder.ivNgridLayout.setImageViewOnClickListener(new ngridLayoutOnClick(po));
		holder.llUser.setOnClickListener(new llUserOnClick(po));
		holder.ivContentCover.setOnClickListener(new ImageViewOnClick(po,holder.ivContentCover));
		return convertView;
	}
	
	/**
	 * Caches a row's child views once at inflation so later binds skip findViewById; stored in the
	 * row's tag.
	 */
	public class HolderView{
		private LinearLayout llItem;
		private AvatarImageView ivUserCover;
		private LinearLayout llUser;
		private TextView tvTitle;
		private TextView tvTime;
		private TextView tvContent;
		private ImageView ivContentCover;
		private LinearLayout llInfo;
		private ImageView ivInfoCover;
		private TextView tvInfoName;		
		private LinearLayout llCotent;
		private NineGridlayout ivNgridLayout;
		private ImageView ivIsV;
	}
	class itemOnClick implements OnClickListener{
		private int position;
		public itemOnClick(int p)
		{
			position=p;		
		}
		@Override
		public void onClick(View v) {
			DynamicBusiness.itemOnClick(myList.get(position),myActivity);			
		}						
	}		
	class infoOnClick implements OnClickListener{
		private int position;		
		public infoOnClick(int p)
		{
			position=p;			
		}
		@Override
		public void onClick(View v) {
	  	    BusinessUtil.skipPage(myList.get(position).refDataInfo, myActivity);		
		}						
	}
	class ngridLayoutOnClick implements NineGridlayout.OnImageViewOnClickListener{
		private int position;		
		public ngridLayoutOnClick(int p)
		{
			position=p;			
		}
		@Override
		public void OnImageViewOnClick(int index,ImageView iv) {
			// Opens the viewer only when more than 2500 ms have passed since the last accepted
			// open from either image listener. For example, after a tap at t = 10000, taps at
			// 12000 are ignored and 12600 is accepted.
			if((System.currentTimeMillis()-onClickTime)> 2500L) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(myActivity, ImagePagerActivity.class);  
		        // Passes the full image list, the tapped index and URL, and the tapped view's
		        // screen position and size, then starts the viewer with no window transition.
		        intent.putExtra("image_urls", (Serializable) myList.get(position).images);  
		        intent.putExtra("image_index", index);  
		        int[] location = new int[2];
		        iv.getLocationOnScreen(location);
		        intent.putExtra("url", myList.get(position).images.get(index).url);
		        intent.putExtra("locationX", location[0]);
		        intent.putExtra("locationY", location[1]);
		        intent.putExtra("width", iv.getWidth());
		        intent.putExtra("height", iv.getHeight());	                
		        myActivity.startActivity(intent);  
		        myActivity.overridePendingTransition(0,0);
			}
		}						
	}
	/**
	 * Opens the author's personal homepage by user id with a slide-in-from-right transition.
	 */
	class llUserOnClick implements OnClickListener{
		private int position;		
		public llUserOnClick(int p)
		{
			position=p;			
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(myActivity,PersonalHomepageAcitivity.class);
    		intent.putExtra("userId",myList.get(position).userInfo.id);
			myActivity.startActivity(intent);	 
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}						
	}
	/**
	 * Swaps in the new list reference and asks the list view to rebind every row.
	 */
	public void update(List<Dynamic> list){
		myList=list;
		notifyDataSetChanged();
	}
	class ImageViewOnClick implements OnClickListener{
		private int position;
		private ImageView imageView;
		public ImageViewOnClick(int p,ImageView iv) 
		{
			position=p;
			imageView=iv;
		}						
		@Override
		public void onClick(View v) {
			// Shares onClickTime and its 2500 ms threshold with the grid listener, so taps on
			// either image source count against the same window.
			if((System.currentTimeMillis()-onClickTime)> 2500L) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(myActivity, ImagePagerActivity.class);  
				intent.putExtra("image_urls", (Serializable) myList.get(position).images);  
				// The single content cover always maps to index 0 and to the first image's URL.
				intent.putExtra("image_index", 0);  
				int[] location = new int[2];
				imageView.getLocationOnScreen(location);
				intent.putExtra("url", myList.get(position).images.get(0).url);
				intent.putExtra("locationX", location[0]);
				intent.putExtra("locationY", location[1]);
				intent.putExtra("width", imageView.getWidth());
				intent.putExtra("height", imageView.getHeight());                
				myActivity.startActivity(intent);  
				myActivity.overridePendingTransition(0,0);
			}
		}	
	}
	/**
	 * 显示图片渐变效果
	 * 
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Separate from the list in NoteImagesAdapter because each nested class has its own static
		 * field. Synchronized because loader callbacks may arrive off the UI thread.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Only the first non-null load of a URI fades in over 500 ms; later loads of that
				// URI appear without animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
}

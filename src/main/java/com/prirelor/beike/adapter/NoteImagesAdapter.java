/*
 * Shows a note's images in a grid for drag-to-reorder, with a trailing extra cell while there are
 * fewer than nine images. Each cell's height is a quarter of the screen width left after padding
 * and spacing. The drag grid calls setShowDropItem and exchange. exchange moves the item inside
 * the shared list, records the drop index and sets a flag. The next getView for that index while
 * the drop item is hidden draws it blank and then clears the flag.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirelor.beike.R;
import com.prirelor.beike.component.draggrid.DragGridBaseAdapter;
import com.prirelor.beikeInterface3.FileInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NoteImagesAdapter extends BaseAdapter implements DragGridBaseAdapter{
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Fades each image URI in only the first time any instance of this listener sees it, because
	 * the list of shown URIs is static.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageView ivImage;
	private Activity mActivity;		
	private List<FileInfo> myList;//数据和界面的对应				
	private LinearLayout llImages;	
	private GridView gvImages;
	private LayoutInflater myInflater;
	DisplayImageOptions option;
	private int holdPosition;//移动到的位置
	/**
	 * Written only by setShowDropItem; while true, the drop cell keeps its image after an
	 * exchange.
	 */
	private boolean isItemShow = false;
	/**
	 * Set by exchange and cleared by getView once it has blanked the held cell, so the blanking
	 * happens for one bind only.
	 */
	private boolean isChanged  = false;
	public NoteImagesAdapter(Activity ac,List<FileInfo> list,LinearLayout ll ,GridView gv){	
		mActivity = ac;		
		myList = list;
		llImages = ll;
		gvImages = gv;
		myInflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Stub, empty-URI and failure images are all plain white; bitmaps are cached in memory and
		// on disk, decoded as RGB_565 and downsampled by a power of two.
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white) 
		.showImageOnFail(R.color.white)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)    
		.build();
	}
	
	public int getCount() {
		// Below nine images one extra cell is added; for example 3 images give 4 cells with the
		// extra one at position 3, while 9 images give exactly 9.
		return myList.size()<9?myList.size()+1:myList.size();
	}
	@Override
	public FileInfo getItem(int position) {
		return myList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored and a new row is inflated on every call, so no state carries
			// over between positions.
			View view = myInflater.inflate(R.layout.layout_list_item_images, null);
			RelativeLayout rlCover = (RelativeLayout)view.findViewById(R.id.rl_cover); 
			ivImage = (ImageView)view.findViewById(R.id.iv_image); 
			DisplayMetrics dm = new DisplayMetrics();  
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int padding = llImages.getPaddingLeft();
            int gWidth = (int)mActivity.getResources().getDimension(R.dimen.gridview_horizontalSpacing);
            // Width for four columns separated by three spacings: a 1080 px screen with 30 px
            // padding and 10 px spacing gives 1080 - 60 - 30 = 990, so each cell is 247 px high.
            int imageWidth = dm.widthPixels-padding*2-gWidth*3;
            FrameLayout.LayoutParams ce = (FrameLayout.LayoutParams)ivImage.getLayoutParams();
            ce.height = imageWidth/4;
            ivImage.setLayoutParams(ce);
            rlCover.setVisibility(View.GONE);
			// The position one past the last image is the extra cell, which is centered on white
			// instead of cropped.
			if(position==myList.size()) {
				ivImage.setScaleType(ScaleType.CENTER_INSIDE);	
				ivImage.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
				String urls = "drawable://2130837793";
				imageLoader.displayImage(urls, ivImage,option, animateFirstListener);
			}else {
				// Only the first image gets the cover overlay.
				if(position==0) {
					rlCover.setVisibility(View.VISIBLE);
				}else {
					rlCover.setVisibility(View.GONE);
				}
				ivImage.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_letter_spline));
				ivImage.setScaleType(ScaleType.CENTER_CROP);		
				imageLoader.displayImage(myList.get(position).url, ivImage,option, animateFirstListener);
				if(isChanged&&position == holdPosition&&!isItemShow){
					rlCover.setVisibility(View.GONE);
					// An empty URI makes the loader show the white empty-URI image, so the
					// just-dropped cell looks blank.
					imageLoader.displayImage("", ivImage,option, animateFirstListener);
					isChanged = false ;
				}
			}
	      return  view;
	}	
	
	public void update(List<FileInfo> list){
		this.myList = list;		
		notifyDataSetChanged();
	}
	@Override
	public void setShowDropItem(boolean isShow) {
		isItemShow = isShow;
	}
	@Override
	public void exchange(int dragPostion, int dropPostion) {
		holdPosition = dropPostion;
		FileInfo dragFile = getItem(dragPostion);
		if(dragPostion < dropPostion )
		{
			myList.add(dropPostion+1, dragFile);
			myList.remove(dragPostion);

		}
		else
		{
			myList.add(dropPostion, dragFile);
			myList.remove(dragPostion+1);
		}
		isChanged = true;
		notifyDataSetChanged();
	}
	@Override
	public int getListSize() {
		return myList.size();
	}
	/**
	 * 显示图片渐变效果
	 * 
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
 
		/**
		 * Synchronized because loading callbacks may run off the UI thread; a URI is added only
		 * after its first non-null bitmap.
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
	
}

/*
 * Shows a list of product subjects, one row per subject with a title, a description, a goods count
 * and up to three thumbnails, and opens the subject's detail screen when a row is tapped. The
 * constructor reads the screen width once, and getView uses it to size the thumbnail strip on each
 * newly inflated row. Images are loaded through the shared ImageLoader, and the static fade-in
 * listener animates each URI only the first time it loads. update swaps in a new list; clicks read
 * whichever list is current.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.subject.ProductSubjectDetailActivity;
import com.prirelor.beikeInterface3.ProductSubject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ProductSubjectsAdapter extends BaseAdapter{
	
	/**
	 * Process-wide loader singleton; its configuration is not set here and must already be done
	 * before displayImage is called.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private List<ProductSubject> myList;
	private Activity mActivity;
	private LayoutInflater myInflater;
	DisplayImageOptions option;
	private int screenWidth;//屏幕宽度
	public ProductSubjectsAdapter(List<ProductSubject> list, Activity ac){
		myList = list;
		mActivity = ac;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Options used for every thumbnail: white shows while loading, for an empty URI and on
		// failure, results are cached in memory and on disk, and RGB_565 with in-sample scaling
		// keeps decoded bitmaps small.
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.cacheInMemory()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		// Width is read once, so a later change of screen width is not picked up by this adapter.
		DisplayMetrics dm = new DisplayMetrics();  
		//获取屏幕信息  
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);	  
		screenWidth = dm.widthPixels;  
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, not the ProductSubject, so callers of getItem get an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated and measured only when no recycled view is given; the holder is stored
		// in the tag so later calls skip the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_produce_subject, null);
			holder.llItem = (LinearLayout)convertView.findViewById(R.id.ll_item);
			holder.tvTitle = (TextView)convertView.findViewById(R.id.tv_title);
			holder.tvContent = (TextView)convertView.findViewById(R.id.tv_content);
			holder.llImage = (LinearLayout)convertView.findViewById(R.id.ll_image);
			holder.ivLeft = (ImageView)convertView.findViewById(R.id.iv_left);
			holder.ivMiddle = (ImageView)convertView.findViewById(R.id.iv_middle);
			holder.ivRight = (ImageView)convertView.findViewById(R.id.iv_right);
			holder.tvAllGoodsCount = (TextView)convertView.findViewById(R.id.tv_all_goods_count);
			LinearLayout.LayoutParams lp = null;
			// lp0 and lp are the same params object, so the changes below edit the strip's own
			// params before they are set back.
			LinearLayout.LayoutParams lp0 = (LinearLayout.LayoutParams) holder.llImage.getLayoutParams();
			int left0 = lp0.leftMargin;
			lp = lp0;
			// With screenWidth 1080 and a left margin of 20, the strip is 1080 - 40 = 1040 wide
			// and (1080 - 80) / 3 = 333 high.
			lp.width = screenWidth - left0 * 2;
			//减去4倍边距，是包括相邻图片之间的两个边距和图片左右外侧边距，再除以3，所得为每个孩子占的空间
			lp.height = (screenWidth - left0 * 4) / 3;
			holder.llImage.setLayoutParams(lp);
			
			
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		holder.tvTitle.setText(myList.get(position).title);
		holder.tvContent.setText(myList.get(position).desc);
		holder.tvAllGoodsCount.setText("共"+myList.get(position).productCount+"件好货");
		// Reset to VISIBLE because a recycled row may have been set to GONE by an earlier subject
		// that had no images.
		holder.llImage.setVisibility(View.VISIBLE);
		if(myList.get(position).images!=null){
			// With three or more images only the first three are shown; with fewer, unused slots
			// become INVISIBLE rather than GONE, so the filled slots keep their left-to-right
			// places.
			if(myList.get(position).images.size()>= 3){
				holder.ivLeft.setVisibility(View.VISIBLE);
				holder.ivMiddle.setVisibility(View.VISIBLE);
				holder.ivRight.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myList.get(position).images.get(0).url,holder.ivLeft, option,animateFirstListener);
				imageLoader.displayImage(myList.get(position).images.get(1).url,holder.ivMiddle, option,animateFirstListener);
				imageLoader.displayImage(myList.get(position).images.get(2).url,holder.ivRight, option,animateFirstListener);
			}else if(myList.get(position).images.size()== 2){
				holder.ivLeft.setVisibility(View.VISIBLE);
				holder.ivMiddle.setVisibility(View.VISIBLE);
				holder.ivRight.setVisibility(View.INVISIBLE);
				imageLoader.displayImage(myList.get(position).images.get(0).url,holder.ivLeft, option,animateFirstListener);
				imageLoader.displayImage(myList.get(position).images.get(1).url,holder.ivMiddle, option,animateFirstListener);
			}else if(myList.get(position).images.size()== 1){
				holder.ivLeft.setVisibility(View.VISIBLE);
				holder.ivMiddle.setVisibility(View.INVISIBLE);
				holder.ivRight.setVisibility(View.INVISIBLE);
				imageLoader.displayImage(myList.get(position).images.get(0).url,holder.ivLeft, option,animateFirstListener);
			}else{
				// An empty list hides the whole strip, the same as a null one.
				holder.llImage.setVisibility(View.GONE);
			}
		}else{
			holder.llImage.setVisibility(View.GONE);
		}
		// A new listener is made on every bind, so a recycled row always opens the subject at its
		// current position.
		holder.llItem.setOnClickListener(new ItemOnClick(position));
		return convertView;
	}

	/**
	 * 更新列表
	 * */
	public void update(List<ProductSubject> list) {
		myList = list;
		notifyDataSetChanged();
	}
	
	class ViewHolder{
		private LinearLayout llItem;
		private TextView tvTitle;
		private TextView tvContent;
		private TextView tvAllGoodsCount;
		private LinearLayout llImage;
		private ImageView ivLeft;
		private ImageView ivMiddle;
		private ImageView ivRight;
	}
	
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so the record of already-faded URIs is shared by all instances of this adapter
		 * and lasts as long as the class is loaded; it grows by one entry per distinct URI.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Fades in only on the first successful load of a URI; a failed load (null bitmap)
				// is not recorded, so a later success still animates.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	class ItemOnClick implements View.OnClickListener{
		

		private int position;
		public ItemOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity,ProductSubjectDetailActivity.class);
			// Reads myList at click time, so after update the stored position indexes the new
			// list.
			intent.putExtra("subject_id", myList.get(position).id);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	
}

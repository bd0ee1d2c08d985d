package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Step;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 
 * @Title: com.prirelor.beike.adapter-StepAdapterByHtml.java
 * @Description: 看看步骤,使用html方式展示
 */

public class StepAdapterByHtml extends BaseAdapter {

	private List<Step> myList;
	private Activity mActivity;
	private LayoutInflater myInflater;
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * One field serves all rows, so a tap on any step image blocks the others for the debounce
	 * window.
	 */
	private long onClickTime = 0;// 记录最近一次点击ImageView时的时间因为防抖动

	public StepAdapterByHtml(Activity activity, List<Step> myList) {
		this.mActivity = activity;
		this.myList = myList;
		this.myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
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

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_step,
					null);
			holder.tvStepContent = (TextView) convertView
					.findViewById(R.id.tv_step_content);
			holder.ivStep = (ImageView) convertView.findViewById(R.id.iv_step);
			holder.llOpenVideo = (LinearLayout) convertView
					.findViewById(R.id.ll_open_video);
			holder.tvStepNum = (TextView) convertView
					.findViewById(R.id.tv_step_num);
			holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		/* step image */
		if(StringUtil.isEmpty(myList.get(position).photo.url)){
			holder.ivStep.setVisibility(View.GONE);
		}else{
			holder.ivStep.setVisibility(View.VISIBLE);
			// The photo URL is loaded as given. There is no size suffix and no change to scale
			// type or height, unlike StepAdapter.
			imageLoader.displayImage(myList.get(position).photo.url, holder.ivStep, option);
			/*------在没有视频的时候隐藏图片下面的打开视频按钮 ------*/
			if(StringUtil.isEmpty(myList.get(position).video.url)){
				// The video button is made visible only for rows that have a photo.
				holder.llOpenVideo.setVisibility(View.GONE);
			}else{
				holder.llOpenVideo.setVisibility(View.VISIBLE);
			}
		}

		/* step content */
		String step = myList.get(position).text;
		// The label is one-based; position 2 of 3 reads "步骤3/3".
		String stepIndex = (position + 1) + "";
		holder.tvStepContent.setText(step);
		holder.tvStepNum.setText("步骤" + stepIndex + "/" + myList.size());
		// Clickability is never turned off here, so the image opens the pager even when the step
		// has a video.
		holder.ivStep.setOnClickListener(new ImageViewOnClick(position,holder.ivStep));
		holder.llOpenVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, WebViewVideo.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, myList.get(position).video.url);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		});

		return convertView;
	}

	class ViewHolder {
		private TextView tvStepContent;
		private TextView tvStepNum;
		private ImageView ivStep;
		private LinearLayout llOpenVideo;
		private LinearLayout llItem;
	}

	class ImageViewOnClick implements View.OnClickListener {
		/**
		 * Opens the pager with only this step's photo at index 0, passing the thumbnail's screen
		 * position and size.
		 */
		private int position;
		private ImageView imageView;

		public ImageViewOnClick(int p,ImageView v) {
			this.position = p;
			this.imageView = v;
		}

		@Override
		public void onClick(View v) {
			/*----- 防抖动 -----*/
			long currentTimes = System.currentTimeMillis();
			// Taps less than 2500 ms after the last accepted one are ignored. With the field
			// starting at 0, the first tap always passes.
			if(currentTimes - onClickTime > 2500){
				onClickTime = currentTimes;
				List<FileInfo> photoList = new ArrayList<FileInfo>();
				photoList.add(myList.get(position).photo);
				Intent intent = new Intent(mActivity, ImagePagerActivity.class);

				intent.putExtra("image_urls", (Serializable) photoList);
				intent.putExtra("image_index", 0);
				int[] location = new int[2];
				imageView.getLocationOnScreen(location);
				intent.putExtra("url", myList.get(position).photo.url);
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
	 * The URI set is static per class and shared by all its instances. An image fades in over 500
	 * ms only on its first completed load.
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
}

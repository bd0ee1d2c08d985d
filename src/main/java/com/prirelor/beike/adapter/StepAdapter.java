package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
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
 * @Title: com.prirelor.beike.adapter-StepAdapter.java
 * @Description: 看看步骤
 */

public class StepAdapter extends BaseAdapter {

	private List<Step> myList;
	private Activity mActivity;
	private LayoutInflater myInflater;
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * One field serves all rows, so the debounce spans every step image rather than each one
	 * separately.
	 */
	private long onClickTime = 0;// 记录最近一次点击ImageView时的时间因为防抖动

	public StepAdapter(Activity activity, List<Step> myList) {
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
		String url = "";
		// Rows without a photo hide the image entirely.
		if(StringUtil.isEmpty(myList.get(position).photo.url)){
			holder.ivStep.setVisibility(View.GONE);
			holder.llOpenVideo.setVisibility(View.GONE);
		}else{
			holder.ivStep.setVisibility(View.VISIBLE);
			// A URL starting with "file" is local and used unchanged. substring(0,4) needs at
			// least four characters.
			if(myList.get(position).photo.url.substring(0,4).equals("file")){// 如果取出图片前4位是file如file:///mnt/sdcard/temp/imgpath1343885768
                url = myList.get(position).photo.url;
            }
			else{
				// Everything from the last "@" on is replaced by the suffix for the current
				// network. For example, "a.jpg@x" becomes "a.jpg" + STEP_IMAGE_SUFFIX off Wi-Fi,
				// and "x@y@z" keeps "x@y". Without "@", the suffix is appended to the whole URL.
				int position2 = myList.get(position).photo.url.lastIndexOf("@");
	            if(position2 != -1){
	            	if(GlobalVarUtil.IS_WIFI){
	            		url = myList.get(position).photo.url.substring(0, position2) + GlobalVarUtil.STEP_IMAGE_SUFFIX_IN_WIFI;
	            	}else{
	            		url = myList.get(position).photo.url.substring(0, position2) + GlobalVarUtil.STEP_IMAGE_SUFFIX;
	            	}
	            }else{
	            	if(GlobalVarUtil.IS_WIFI){
	            		url = myList.get(position).photo.url + GlobalVarUtil.STEP_IMAGE_SUFFIX_IN_WIFI;
	            	}else{
	            		url = myList.get(position).photo.url + GlobalVarUtil.STEP_IMAGE_SUFFIX;
	            	}
	            }
			}
			/*------对步骤图片进行适配 ------*/
			if(myList.get(position).photo.width >= 500){
				// Photos 500 px or wider show whole, with the height computed from the photo.
				// Narrower ones are cropped into a square whose side is the step_width dimension.
				holder.ivStep.setScaleType(ScaleType.FIT_CENTER);//设置图片完整居中显示
				ViewUtil.adapterStepImageHeight(mActivity, holder.ivStep, myList.get(position).photo, holder.llItem);//动态设置图片高度
			}else{
				holder.ivStep.setScaleType(ScaleType.CENTER_CROP);//设置图片充满剪切
				int width = (int) mActivity.getResources().getDimension(R.dimen.step_width);
				LayoutParams para =  holder.ivStep.getLayoutParams();
				para.width = width;
				para.height = width;
				holder.ivStep.setLayoutParams(para);
			}
			// Loads the rewritten url, while the image click passes the photo's original url.
			imageLoader.displayImage(url, holder.ivStep, option);
			/*------在没有视频的时候隐藏图片下面的打开视频按钮 ------*/
			if(StringUtil.isEmpty(myList.get(position).video.url)){
				holder.llOpenVideo.setVisibility(View.GONE);
			}else{
				holder.llOpenVideo.setVisibility(View.VISIBLE);
			}
		}

		/* step content */
		String step = myList.get(position).text;
		// The label is one-based; position 0 of 5 reads "步骤1/5".
		String stepIndex = (position + 1) + "";
		holder.tvStepContent.setText(step);
		holder.tvStepNum.setText("步骤" + stepIndex + "/" + myList.size());
		// setOnClickListener makes the view clickable, so the clickable setting below must come
		// after it. Set earlier, a step with a video would still open the pager.
		holder.ivStep.setOnClickListener(new ImageViewOnClick(position,holder.ivStep));
		holder.llOpenVideo.setOnClickListener(new OpenVideoOnCllick(position));
		
		/*------有视频时图片不允许点击展开 ------*/
		if(StringUtil.isEmpty(myList.get(position).video.url)){
			holder.ivStep.setClickable(true);
		}else{
			holder.ivStep.setClickable(false);
		}
		return convertView;
	}

	class ViewHolder {
		private TextView tvStepContent;
		private TextView tvStepNum;
		private ImageView ivStep;
		private LinearLayout llOpenVideo;
		private LinearLayout llItem;
	}

	/**
	 * Opens the pager with only this step's photo at index 0, passing the thumbnail's screen
	 * position and size.
	 */
	class ImageViewOnClick implements View.OnClickListener {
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
			// Opens only if more than 2500 ms have passed since the last accepted tap. A tap at
			// 1000 ms blocks taps until 3501 ms. The field starts at 0, so the first tap always
			// passes.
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
				// Zero animation ids turn off the default activity transition.
				mActivity.overridePendingTransition(0, 0);
			}
		}
	}

	/**
	 * Opens the step's video URL in WebViewVideo. The button is made visible only when the step
	 * has both a photo and a video URL.
	 */
	class OpenVideoOnCllick implements View.OnClickListener {
		private int position;

		public OpenVideoOnCllick(int p) {
			this.position = p;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity,
					WebViewVideo.class);
			intent.putExtra(
					GlobalVarUtil.INTENT_KEY_WEBVIEW_URL,
					myList.get(position).video.url);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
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

/*
 * Lists recipe steps while a recipe is being created, each row showing its 1-based number, the
 * step text or a placeholder, and an optional photo. getView binds a recycled or newly inflated
 * row through a ViewHolder and attaches fresh click listeners that carry the row's position.
 * Tapping the row opens EditRecipeAcitivity for result so the step text can be edited. Tapping the
 * photo opens ImagePagerActivity with the thumbnail's screen position and size. updataList and
 * update both swap in a new step list and redraw.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beike.activity.upload.recipe.EditRecipeAcitivity;
import com.prirelor.beike.bean.EditRecipeCotentKey;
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

public class NewUploadStepAdapterByCreate extends BaseAdapter {

	private Activity mActivity;
	private List<Step> myList;
	private LayoutInflater myInflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions option;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	public NewUploadStepAdapterByCreate(Activity mActivity,
			List<Step> mRecipeSteps) {
		this.mActivity = mActivity;
		this.myList = mRecipeSteps;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The bg_comment_top_1 colour fills the view while loading, for empty URIs and on failure.
		// RGB_565 decoding halves per-pixel memory compared with ARGB_8888.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.bg_comment_top_1)
				.showImageForEmptyUri(R.color.bg_comment_top_1)
				.showImageOnFail(R.color.bg_comment_top_1).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void updataList(List<Step> myList) {
		this.myList = myList;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(
					R.layout.layout_list_item_new_upload_step_create, null);

			holder.rlStepItem = (RelativeLayout) convertView
					.findViewById(R.id.rl_step_item);
			holder.tvStepNum = (TextView) convertView
					.findViewById(R.id.tv_step_num);
			holder.rlStepContent = (RelativeLayout) convertView
					.findViewById(R.id.rl_step_content);
			holder.tvStepContent = (TextView) convertView
					.findViewById(R.id.tv_step_content);
			holder.flStep = (FrameLayout) convertView.findViewById(R.id.fl_step);
			holder.ivStep = (ImageView) convertView.findViewById(R.id.iv_step);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Numbers are derived from position, so they renumber after any list change without being
		// stored on the Step.
		holder.tvStepNum.setText((position + 1) + "");

		// Empty text shows placeholder text in the bg_comment_top_1 colour, and real text uses the
		// description colour. The colour is set in both branches because a recycled row keeps the
		// last one.
		if (StringUtil.isEmpty(myList.get(position).text)) {
			holder.tvStepContent.setTextColor(mActivity.getResources().getColor(R.color.bg_comment_top_1));
			holder.tvStepContent.setText("步骤描述");
		} else {
			holder.tvStepContent.setTextColor(mActivity.getResources().getColor(R.color.bg_recipe_detail_description));
			holder.tvStepContent.setText(myList.get(position).text);
		}

		// The photo frame is hidden when there is no photo or its url is empty, so a recycled row
		// does not show an earlier row's image.
		if (myList.get(position).photo == null
				|| StringUtil.isEmpty(myList.get(position).photo.url)) {
			holder.flStep.setVisibility(View.GONE);
		} else {
			holder.flStep.setVisibility(View.VISIBLE);
			imageLoader.displayImage(myList.get(position).photo.url,
					holder.ivStep, option, animateFirstListener);
		}

		// Listeners are recreated on every bind, so each one captures the text and position
		// current at that moment.
		holder.rlStepItem.setOnClickListener(new ItemOnClickListener(position,
				myList.get(position).text));
		holder.flStep.setOnClickListener(new ImageViewOnClick(position,
				holder.ivStep));
		return convertView;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so URIs faded in once stay recorded across every adapter of this class, and
		 * later loads of them appear without the 500 ms fade.
		 */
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

	public void update(List<Step> myList) {
		this.myList = myList;
		this.notifyDataSetChanged();
	}

	/**
	 * Time of the last accepted photo tap, shared by every row. Taps within 2500 ms of it are
	 * ignored, so rapid taps open the viewer only once.
	 */
	private long onClickTime = 0;

	class ImageViewOnClick implements View.OnClickListener {

		private int position;
		private ImageView imageView;

		public ImageViewOnClick(int position, ImageView imageView) {
			this.position = position;
			this.imageView = imageView;
		}

		@Override
		public void onClick(View view) {

			if ((System.currentTimeMillis() - onClickTime) > 2500) {
				onClickTime = System.currentTimeMillis();
				// The viewer gets a one-element list, hence image_index 0.
				List<FileInfo> imageList = new ArrayList<FileInfo>();
				imageList.add(myList.get(position).photo);
				Intent intent = new Intent(mActivity,ImagePagerActivity.class);
				// 图片的list
				intent.putExtra("image_urls", (Serializable) imageList);
				// 图片序号
				intent.putExtra("image_index", 0);

				int[] location = new int[2];

				// The thumbnail's screen location, width and height travel with the intent, and
				// overridePendingTransition(0, 0) suppresses the default transition.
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

	private class ItemOnClickListener implements View.OnClickListener {

		private int position;
		private String content;

		public ItemOnClickListener(int position, String content) {
			this.content = content;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The result returns to mActivity under request code 7994; key_update_step and the
			// position are passed so the edit can be tied to this step.
			Intent intent = new Intent(mActivity, EditRecipeAcitivity.class);
			intent.putExtra("key", EditRecipeCotentKey.key_update_step);
			intent.putExtra("content", content);
			intent.putExtra("position", position);
			mActivity.startActivityForResult(intent, 7994);
			mActivity.overridePendingTransition(R.anim.in_from_bottom,
					R.anim.in_from_top);
		}
	}

	class ViewHolder {
		private RelativeLayout rlStepItem, rlStepContent;
		private TextView tvStepNum, tvStepContent;
		private FrameLayout flStep;
		private ImageView ivStep;
	}
}

/*
 * Lists recipe steps in the upload editor, each row showing a number, the text or a grey
 * placeholder, and a photo or placeholder image. An adjust flag, set through updateIsAdjust, shows
 * or hides each row's delete and move controls on the next redraw. Tapping the step text opens
 * EditRecipeAcitivity for result with the step's text and position. Tapping the photo frame hands
 * the position to the Handler given at construction. update replaces the step list and redraws.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.upload.recipe.EditRecipeAcitivity;
import com.prirelor.beike.bean.EditRecipeCotentKey;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.Step;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NewUploadStepsAdapter extends BaseAdapter {

	private Activity mActivity;
	private Handler myHandler;
	private List<Step> myList;
	private LayoutInflater myInflater;
	/**
	 * When true, every row shows the delete and move controls. getView reads it, so a change needs
	 * a redraw, which updateIsAdjust triggers.
	 */
	private boolean isAdjust = false;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions option;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	public NewUploadStepsAdapter(Activity mActivity, List<Step> mRecipeSteps,
			Handler myHandler) {
		this.mActivity = mActivity;
		this.myList = mRecipeSteps;
		this.myHandler = myHandler;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(
					R.layout.layout_list_item_new_upload_step, null);
			holder.rlItem = (RelativeLayout) convertView
					.findViewById(R.id.rl_item);
			holder.flStep = (FrameLayout) convertView.findViewById(R.id.fl_step);
			holder.rlDelete = (RelativeLayout) convertView
					.findViewById(R.id.rl_delete);
			holder.rlMove = (RelativeLayout) convertView
					.findViewById(R.id.rl_move);

			holder.ivStep = (ImageView) convertView.findViewById(R.id.iv_step);

			holder.tvStepNum = (TextView) convertView
					.findViewById(R.id.tv_step_num);
			holder.rlStepContent = (RelativeLayout) convertView
					.findViewById(R.id.rl_step_content);
			holder.tvStepContent = (TextView) convertView
					.findViewById(R.id.tv_step_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Step numbers come from position, so row 0 shows "1".
		holder.tvStepNum.setText((position + 1) + "");

		// The colour is set in both branches because a recycled row keeps the previous one.
		if (StringUtil.isEmpty(myList.get(position).text)) {
			holder.tvStepContent.setTextColor(mActivity.getResources().getColor(R.color.grey));
			holder.tvStepContent.setText("步骤描述");
		} else {
			holder.tvStepContent.setTextColor(mActivity.getResources().getColor(R.color.black));
			holder.tvStepContent.setText(myList.get(position).text);
		}

		// Every bind issues a new image request, for either the step photo or the placeholder, so
		// a recycled view's image is replaced.
		if (myList.get(position).photo != null
				&& !StringUtil.isEmpty(myList.get(position).photo.url)) {
			imageLoader.displayImage(myList.get(position).photo.url,
					holder.ivStep, option, animateFirstListener);
		} else {
			// Placeholder colour resource when the step has no photo
			imageLoader.displayImage("color://2131230737",
					holder.ivStep, option, animateFirstListener);
		}

		// Both controls follow the same flag; GONE removes them from the layout instead of leaving
		// blank space.
		if (isAdjust) {// 显示删除未按钮
			holder.rlDelete.setVisibility(View.VISIBLE);
			holder.rlMove.setVisibility(View.VISIBLE);
		} else {
			holder.rlDelete.setVisibility(View.GONE);
			holder.rlMove.setVisibility(View.GONE);
		}

		holder.flStep.setOnClickListener(new CoverOnClick(position));
		// The step text is captured at bind time. A list change is picked up on the next redraw,
		// which recreates the listener.
		holder.rlStepContent.setOnClickListener(new StepContentOnClik(position, myList.get(position).text));

		return convertView;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so the fade-in runs once per URI across all adapters of this class, the
		 * placeholder URI included.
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

	/**
	 * The redraw makes every shown row re-read isAdjust.
	 */
	public void updateIsAdjust(boolean isAdjust) {
		this.isAdjust = isAdjust;
		this.notifyDataSetChanged();
	}

	public void update(List<Step> myList) {
		this.myList = myList;
		this.notifyDataSetChanged();
	}

	class StepContentOnClik implements View.OnClickListener {

		private String content;
		private int position;

		public StepContentOnClik(int position, String content) {
			this.content = content;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, EditRecipeAcitivity.class);
			intent.putExtra("key", EditRecipeCotentKey.key_update_step);
			intent.putExtra("content", content);
			intent.putExtra("position", position);
			// Results come back to mActivity under request code 7994, and the position extra
			// identifies the edited step.
			mActivity.startActivityForResult(intent, 7994);
			mActivity.overridePendingTransition(R.anim.in_from_bottom,
					R.anim.in_from_top);

		}

	}

	class CoverOnClick implements View.OnClickListener {

		private int position;

		public CoverOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Passes the handler, code 10083 and the position to HandlerUtil.sentMessage, leaving
			// the response to a cover tap to whoever owns the handler.
			HandlerUtil.sentMessage(myHandler, 10083, position);
		}

	}

	class ViewHolder {
		private ImageView ivStep;
		private RelativeLayout rlItem, rlDelete, rlMove, rlStepContent;
		private TextView tvStepNum, tvStepContent;
		private FrameLayout flStep;
	}
}

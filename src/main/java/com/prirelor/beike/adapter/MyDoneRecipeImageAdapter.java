/*
 * Feeds a draggable image grid with the listed images plus, while fewer than nine exist, a
 * trailing add-image cell. getView inflates a fresh cell on each call, sizes its image from the
 * screen width, and shows rlCover only on the first image. The drag grid calls setShowDropItem and
 * exchange: exchange moves an item in myList and records where it landed, and the next render of
 * that spot shows a blank cell while the dropped item is hidden.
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

public class MyDoneRecipeImageAdapter extends BaseAdapter implements DragGridBaseAdapter {
	private List<FileInfo> myList;
	private LayoutInflater myInflater;
	private Activity mActivity;
	private GridView gvImages;
	private LinearLayout llImages;
	/**
	 * Holds the image view of the most recently built cell; getView overwrites it on each call.
	 */
	private ImageView ivImage;
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * These three fields are set by the drag grid through setShowDropItem and exchange, and
	 * getView reads them to blank the drop cell.
	 */
	private boolean isItemShow = false;
	private boolean isChanged = false;
	private int holdPosition;

	public MyDoneRecipeImageAdapter(Activity activity, List<FileInfo> list, LinearLayout ll, GridView gv) {
		mActivity = activity;
		myList = list;
		llImages = ll;
		gvImages = gv;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white).showImageOnFail(R.color.white).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
	}

	public int getCount() {
		// one extra cell for the "add image" button while fewer than 9 images exist
		return myList.size() < 9 ? myList.size() + 1 : myList.size();
	}

	public FileInfo getItem(int position) {
		return myList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = myInflater.inflate(R.layout.layout_list_item_images, null);
		RelativeLayout rlCover = (RelativeLayout) convertView.findViewById(R.id.rl_cover);
		ivImage = (ImageView) convertView.findViewById(R.id.iv_image);
		DisplayMetrics dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		int paddingLeft = llImages.getPaddingLeft();
		int horizontalSpacing = (int) mActivity.getResources().getDimension(
				R.dimen.gridview_horizontalSpacing);
		// This is the width left for four cells after padding on both sides and three gaps, and
		// each cell's height is a quarter of it. For example, a 1080 px screen with 30 px padding
		// and 20 px spacing gives 1080 - 60 - 60 = 960, so cells are 240 px tall.
		int width = dm.widthPixels - paddingLeft * 2 - 3 * horizontalSpacing;
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
		lp.height = width / 4;
		ivImage.setLayoutParams(lp);
		
		if (position == myList.size()) {

			ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			ivImage.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
			String uri = "drawable://" + R.drawable.ic_add_images;
			imageLoader.displayImage(uri, ivImage, option, animateFirstListener);
		} else {

			if (position == 0) {
				rlCover.setVisibility(View.VISIBLE);
			} else {
				rlCover.setVisibility(View.GONE);
			}
			ivImage.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_letter_spline));
			ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageLoader.displayImage(myList.get(position).url, ivImage, option, animateFirstListener);

			// Right after an exchange, while the dropped item is hidden, the cell at the drop
			// position is blanked and rlCover is hidden. isChanged is cleared so only one render
			// is affected.
			if (isChanged && (position == holdPosition) && !isItemShow) {
				rlCover.setVisibility(View.GONE);
				imageLoader.displayImage("", ivImage, option, animateFirstListener);
				isChanged = false;
			}

		}
		return convertView;
	}

	public void update(List<FileInfo> list) {
		myList = list;
		notifyDataSetChanged();
	}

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

	@Override
	public void setShowDropItem(boolean show) {
		isItemShow = show;
	}

	/**
	 * The item is inserted before the old one is removed, so the offsets differ by direction.
	 * Dragging 0 to 2 in [A,B,C,D]: add at 3 gives [A,B,C,A,D], then remove 0 gives [B,C,A,D].
	 * Dragging 3 to 1: add at 1 gives [A,D,B,C,D], then remove 4 gives [A,D,B,C]. Either way the
	 * item ends at dropPostion.
	 */
	@Override
	public void exchange(int dragPostion, int dropPostion) {

		holdPosition = dropPostion;

		FileInfo dragItem = getItem(dragPostion);
		if (dragPostion < dropPostion) {
			myList.add(dropPostion + 1, dragItem);
			myList.remove(dragPostion);
		} else {
			myList.add(dropPostion, dragItem);
			myList.remove(dragPostion + 1);
		}
		isChanged = true;
		notifyDataSetChanged();
	}

	@Override
	public int getListSize() {
		return myList.size();
	}

}

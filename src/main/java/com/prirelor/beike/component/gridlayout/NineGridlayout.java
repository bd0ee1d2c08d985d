package com.prirelor.beike.component.gridlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.prirelor.beike.R;
import com.prirelor.beikeInterface3.FileInfo;

import java.util.List;

/**
 * Up to nine images in square cells: one image on its own, four in two columns, otherwise three
 * columns. The cells share the width given by setWidth(); a click on a cell reports its index.
 */
public class NineGridlayout extends LinearLayout {
	private static final int MAX_COUNT = 9;

	public interface OnImageViewOnClickListener {
		public void OnImageViewOnClick(int index, ImageView iv);
	}

	private int totalWidth;
	private OnImageViewOnClickListener listener;
	private final DisplayImageOptions option;

	public NineGridlayout(Context context) {
		this(context, null);
	}

	public NineGridlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		option = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.color.bg_letter_spline)
				.showImageOnFail(R.color.bg_letter_spline).cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	/** Width in pixels shared by the cells of one row; set before setImagesData. */
	public void setWidth(int width) {
		this.totalWidth = width;
	}

	public void setImageViewOnClickListener(OnImageViewOnClickListener listener) {
		this.listener = listener;
	}

	public void setImagesData(List<FileInfo> images) {
		// The grid is rebuilt each time, so a repeated call replaces the old cells instead of
		// adding to them.
		removeAllViews();
		// At most nine images are shown and extra list entries are ignored. An empty list leaves
		// the grid with no rows.
		int count = Math.min(images.size(), MAX_COUNT);
		int columns = count == 1 ? 1 : (count == 4 ? 2 : 3);
		// With totalWidth 900, one image gets a 450-pixel cell. Four images make two rows of two
		// 300-pixel cells, and seven make rows of 3, 3 and 1.
		int cellSize = count == 1 ? totalWidth / 2 : totalWidth / 3;
		LinearLayout row = null;
		for (int i = 0; i < count; i++) {
			// A row starts at every multiple of columns, beginning with i = 0, so row is set
			// before the first cell is added.
			if (i % columns == 0) {
				row = new LinearLayout(getContext());
				addView(row);
			}
			// Each click handler keeps its own copy of the cell index.
			final int index = i;
			final ImageView iv = new ImageView(getContext());
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv.setPadding(2, 2, 2, 2);
			iv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so one set after setImagesData still
					// gets the clicks.
					if (listener != null) {
						listener.OnImageViewOnClick(index, iv);
					}
				}
			});
			row.addView(iv, new LayoutParams(cellSize, cellSize));
			ImageLoader.getInstance().displayImage(images.get(i).url, iv, option);
		}
	}
}

/*
 * Abstract base for grid item providers. It keeps the context and raw item list for subclasses and
 * builds one shared set of image display options. Subclasses supply each cell's view, the count,
 * and the item, id and image URL for an index.
 */
package com.prirelor.beike.component.gridlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.prirelor.beike.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public abstract class NineGridAdapter{
	protected Context context;
	protected List list;
	protected DisplayImageOptions option;
	
	public NineGridAdapter(Context context, List list) {
		this.context = context;
		this.list = list;

		// Loading, empty-URL and failed images all show the same color resource. Images are cached
		// on disk, decoded as RGB_565 (2 bytes per pixel, no alpha) and subsampled by an integer
		// factor to save memory.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.bg_letter_spline)
				.showImageForEmptyUri(R.color.bg_letter_spline)
				.showImageOnFail(R.color.bg_letter_spline).cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}
	
	public abstract View getView(int i, View reuseView);
	
	public abstract int getCount();

	public abstract Object getItem(int i);

	public abstract long getItemId(int i);
	
	public abstract String getUrl(int i);
}

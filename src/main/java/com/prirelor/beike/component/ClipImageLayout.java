package com.prirelor.beike.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Square crop area: the image fills it (centre crop) and clip() returns the part shown.
 */
public class ClipImageLayout extends RelativeLayout {
	private final ImageView mImageView;

	public ClipImageLayout(Context context) {
		this(context, null);
	}

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImageView = new ImageView(context);
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public ImageView getImageView() {
		return mImageView;
	}

	/** The centred square of the image, scaled to size x size pixels. */
	public Bitmap clip(int size) {
		// The image view must hold a BitmapDrawable. Another drawable fails the cast, and no
		// drawable gives null.
		Bitmap source = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
		// Takes the centred square of the shorter side, e.g. 800x600 -> 600x600 from x=100, y=0.
		int side = Math.min(source.getWidth(), source.getHeight());
		Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
				(source.getHeight() - side) / 2, side, side);
		// size must be positive. The result is size x size whatever the source size.
		return Bitmap.createScaledBitmap(square, size, size, true);
	}
}

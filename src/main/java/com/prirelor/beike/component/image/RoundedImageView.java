/*
 * Adds no behaviour of its own: each of the three constructors only passes its arguments to
 * ImageView, so it draws and measures exactly as an ImageView does.
 */
package com.prirelor.beike.component.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view used for avatars and covers.
 */
public class RoundedImageView extends ImageView {

	public RoundedImageView(Context context) {
		super(context);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}

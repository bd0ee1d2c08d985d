package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Full-screen image view. Pinch zoom is not supported, so the zoom limit is not used.
 */
public class TouchImageView extends ImageView {

	public TouchImageView(Context context) {
		super(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxZoom(float maxZoom) {
	}
}

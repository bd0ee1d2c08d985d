package com.prirelor.beike.component.photoview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Reports taps on an image view, with the tap position as a fraction (0 to 1) of the view's
 * width and height.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnClickListener {

	public interface OnPhotoTapListener {
		public void onPhotoTap(View view, float x, float y);
	}

	private final ImageView mImageView;
	private OnPhotoTapListener mPhotoTapListener;
	private float mLastX;
	private float mLastY;

	public PhotoViewAttacher(ImageView imageView) {
		mImageView = imageView;
		// These listeners replace any touch and click listeners already on the view.
		imageView.setOnTouchListener(this);
		imageView.setOnClickListener(this);
	}

	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		mPhotoTapListener = listener;
	}

	/** Call after the image changed; the view is redrawn with it. */
	public void update() {
		mImageView.invalidate();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The last touch point is kept so the click that follows can report it.
		mLastX = event.getX();
		mLastY = event.getY();
		// Returning false lets the view handle the touch itself and still fire its click.
		return false;
	}

	@Override
	public void onClick(View v) {
		if (mPhotoTapListener != null) {
			// A tap at 150,100 on a 300 by 400 view gives 0.5 and 0.25. A view with zero width or
			// height reports 0 on that axis.
			mPhotoTapListener.onPhotoTap(v, v.getWidth() > 0 ? mLastX / v.getWidth() : 0f,
					v.getHeight() > 0 ? mLastY / v.getHeight() : 0f);
		}
	}
}

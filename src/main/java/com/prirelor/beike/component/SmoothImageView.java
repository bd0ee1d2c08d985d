package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that opens from and closes back to a thumbnail. transformIn() and transformOut()
 * complete on the next frame and report STATE_TRANSFORM_IN or STATE_TRANSFORM_OUT to the
 * TransformListener.
 */
public class SmoothImageView extends ImageView {
	/**
	 * These are the values passed to onTransformComplete(mode).
	 */
	public static final int STATE_TRANSFORM_IN = 1;
	public static final int STATE_TRANSFORM_OUT = 2;

	public interface TransformListener {
		public void onTransformComplete(int mode);
	}

	private TransformListener mTransformListener;

	public SmoothImageView(Context context) {
		super(context);
	}

	public SmoothImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Size and screen position of the thumbnail the image opens from. The transform is not
	 * animated, so they are not needed.
	 */
	public void setOriginalInfo(int width, int height, int locationX, int locationY) {
	}

	/** A long image is sized by the caller's layout params; nothing else changes here. */
	public void setLongImage(boolean isLongImage) {
	}

	public void setOnTransformListener(TransformListener listener) {
		mTransformListener = listener;
	}

	public void transformIn() {
		transform(STATE_TRANSFORM_IN);
	}

	public void transformOut() {
		transform(STATE_TRANSFORM_OUT);
	}

	private void transform(final int mode) {
		// The result is reported on a later message-loop turn, never from inside transformIn() or
		// transformOut().
		post(new Runnable() {
			@Override
			public void run() {
				// The listener is read when the runnable runs. With none set, the transform ends
				// silently.
				if (mTransformListener != null) {
					mTransformListener.onTransformComplete(mode);
				}
			}
		});
	}
}

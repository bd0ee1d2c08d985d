package com.prirelor.beike.anim;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;

/**
 * This animation is used to expand or collapse a list item.
 */
public class ListViewExpandCollapseAnimation extends Animation {
	// Item to expand or collapse
	private View mAnimatedView;

	// Saved layout parameters of the item
	private AbsListView.LayoutParams mLayoutParams;

	// Expand or collapse animation
	public static final int EXPAND = 0;
	public static final int COLLAPSE = 1;
	private int mType;

	private int mEndHeight;
	private int dividerHeight = 0;

	/**
	 * Initializes expand collapse animation, has two types, collapse (1) and
	 * expand (0).
	 * @param view
	 *            The expanding/collapsing item
	 * @param type
	 *            The type of animation: 0 will expand the view, 1 will
	 *            collapse the view and set it to gone
	 * @param endHeight
	 *            The height the animation runs over
	 */
	public ListViewExpandCollapseAnimation(View view, int type, int endHeight) {

		mAnimatedView = view;
		mEndHeight = endHeight;
		mLayoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
		mType = type;
		if(mType==EXPAND){
			// Expand starts at -endHeight and climbs to 0 by the last frame.
			mLayoutParams.height = -mEndHeight;
		}else 
		{
			System.out.println("\ufffd\u06f5\ufffd\ufffd\u07f6\ufffd="+endHeight);
			// Collapse starts at 0 and falls to -endHeight by the last frame.
			mLayoutParams.height = 0;
		}

		// Made visible up front so a previously GONE item shows while it animates.
		view.setVisibility(android.view.View.VISIBLE);
	}

	@Override
	protected void applyTransformation(float interpolatedTime,
			Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		// Frames before the end interpolate; e.g. endHeight 200 at t=0.5 gives -100 for both
		// expand and collapse.
		if (interpolatedTime < 1.0f) {
			if (mType == EXPAND) {
				mLayoutParams.height = -mEndHeight
						+ (int) (mEndHeight * interpolatedTime);
			} else {
				mLayoutParams.height = dividerHeight
						- (int) (mEndHeight * interpolatedTime);
			}
			Log.d("ExpandCollapseAnimation", "anim height "
					+ mLayoutParams.height);
			mAnimatedView.requestLayout();

		} else {
			// The final frame sets the exact end height, since the int cast in earlier frames can
			// stop short of it.
			if (mType == EXPAND) {
				mLayoutParams.height = 0;
				mAnimatedView.requestLayout();
			} else {
				mLayoutParams.height = -mEndHeight;
				// Collapse ends as GONE so the item takes no space once hidden.
				mAnimatedView.setVisibility(android.view.View.GONE);
				mAnimatedView.requestLayout();
			}
		}
	}
}

package com.prirelor.beike.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

/**
 * Shows and hides the loading bar at the top of a list screen.
 */
public class AnimationUnit {

	/** Makes the loading bar visible and slides it down from above its own top. */
	public static void downShowLoading(RelativeLayout rlLoading) {
		rlLoading.setVisibility(View.VISIBLE);
		// Y runs from -1 to 0 times the bar's own height. The bar starts fully above its place and
		// ends in place after 300 ms.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(300);
		rlLoading.startAnimation(animation);
	}

	/** Slides the loading bar up out of sight; callers set it GONE afterwards. */
	public static void upHideLoading(RelativeLayout rlLoading) {
		// Y runs from 0 to -1 times the bar's height, ending one full height above its place.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
		animation.setDuration(300);
		rlLoading.startAnimation(animation);
	}

	/** Fades the view out and sets it GONE. */
	public static void fadeOut(RelativeLayout view) {
		AlphaAnimation animation = new AlphaAnimation(1, 0);
		animation.setDuration(300);
		view.startAnimation(animation);
		// The fade still plays after GONE, because a parent keeps drawing a child with a running
		// animation. The space the view took is freed at once.
		view.setVisibility(View.GONE);
	}
}

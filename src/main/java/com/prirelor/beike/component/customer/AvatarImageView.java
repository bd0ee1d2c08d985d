/*
 * A rounded image view that, once setBusinessInfo is called, opens the personal homepage activity
 * for a given user when tapped. It passes the id as the "userId" extra and slides the new screen
 * in from the right. Before that call no click listener is set.
 */
package com.prirelor.beike.component.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.component.image.RoundedImageView;

public class AvatarImageView extends RoundedImageView {
	private Activity myActivity;
	private String userId;

	public AvatarImageView(Context context) {
		super(context);
	}

	public AvatarImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setBusinessInfo(Activity acticity, String userId) {
		// The listener reads these fields at click time, so calling this again switches the user
		// and activity for later taps.
		this.userId = userId;
		this.myActivity = acticity;
		this.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(myActivity, PersonalHomepageAcitivity.class);
				intent.putExtra("userId", AvatarImageView.this.userId);
				myActivity.startActivity(intent);
				// Must follow startActivity so the animations apply to that transition.
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				postInvalidate();
			}
		});
	}
}

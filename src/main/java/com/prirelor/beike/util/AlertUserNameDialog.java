package com.prirelor.beike.util;

import android.app.Activity;
import android.view.View;

import com.prirelor.beike.R;
import com.prirelor.beike.component.CustomDialog;

/**
 * Tells the user the name breaks the naming rules (allowed characters, 2 to 20 long). Type 1 is
 * the name editor itself; other types also show the line for users whose older name no longer
 * fits. The confirm button closes the dialog.
 */
public class AlertUserNameDialog extends CustomDialog {
	private View tvContentOldUser;
	private View tvConfirm;

	public AlertUserNameDialog(Activity act, int theme, int layout) {
		super(act, theme, layout);
	}

	@Override
	public void initValue() {
		// These views are looked up only here, so setType must not be called before initValue has
		// run.
		tvContentOldUser = myLayoutView.findViewById(R.id.tv_content_old_user);
		tvConfirm = myLayoutView.findViewById(R.id.tv_confirm);
	}

	@Override
	public void bindEvent() {
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hide();
			}
		});
	}

	public void setType(int type) {
		// GONE rather than INVISIBLE, so the hidden line takes no space.
		tvContentOldUser.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
	}
}

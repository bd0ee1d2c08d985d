/*
 * Broadcast receiver that, on the action "editor_userinfo_failed", redraws the owning
 * EditorUserInfoActivity's text rows from the global user info; that activity registers it in
 * onResume and unregisters it in onPause.
 */
package com.prirelor.beike.activity.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EditorUserInfoActivity$MessageReceiver extends BroadcastReceiver {
	final EditorUserInfoActivity activity;

	public EditorUserInfoActivity$MessageReceiver(
			EditorUserInfoActivity editorUserInfoActivity) {
		super();
		this.activity = editorUserInfoActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("editor_userinfo_failed")) {
			activity.refreshUserInfo();
		}
	}
}

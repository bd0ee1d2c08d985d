// Stand-in for the QQ connect SDK (com.tencent.connect), not served by any registry here. The
// stand-in never signs in to QQ, so the profile request reports an error through the listener.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {

	public UserInfo(Context context, QQToken token) {
	}

	public void getUserInfo(IUiListener listener) {
		Tencent.reportError(listener, "not signed in to QQ");
	}
}

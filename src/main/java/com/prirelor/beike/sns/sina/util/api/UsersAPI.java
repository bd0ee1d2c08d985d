package com.prirelor.beike.sns.sina.util.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prirelor.beike.util.WeixinUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * The Weibo open API for users (users/show.json), called with the signed-in user's access token.
 */
public class UsersAPI {
	private static final String API_SERVER = "https://api.weibo.com/2/users/show.json";

	private String mAppKey;
	private Oauth2AccessToken mAccessToken;

	public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
		mAppKey = appKey;
		mAccessToken = accessToken;
	}

	/**
	 * Reads the user with this uid on a worker thread and hands the JSON reply (or the failure)
	 * to the listener on the main thread.
	 */
	public void show(final long uid, final RequestListener listener) {
		// uid is appended as a decimal number. appKey and the token are appended as they are,
		// without URL encoding.
		final String url = API_SERVER + "?source=" + mAppKey + "&access_token=" + mAccessToken.getToken() + "&uid=" + uid;
		// Bound to the main looper here, so show can be called from any thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				final String response = new WeixinUtils().GetJsonObject(url);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// A null reply is reported as a WeiboException; any other text goes to
						// onComplete as it is.
						if (response != null) {
							listener.onComplete(response);
						} else {
							listener.onWeiboException(new WeiboException("users/show failed"));
						}
					}
				});
			}
		}.start();
	}
}

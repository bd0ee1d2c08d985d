// Stand-in for the Sina Weibo SDK (not served here): the access token a Weibo sign-in returns.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public class Oauth2AccessToken {

	private String token;

	public static Oauth2AccessToken parseAccessToken(Bundle values) {
		Oauth2AccessToken accessToken = new Oauth2AccessToken();
		// Only the token here; the SDK also reads uid and expiry.
		accessToken.token = values.getString("access_token");
		return accessToken;
	}

	public String getToken() {
		return token;
	}
}

/*
 * Creates one Tencent instance and one SsoHandler on first request and keeps them in public static
 * fields, so every later call returns the same objects.
 */
package com.prirelor.beike.util;

import android.app.Activity;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

/**
 * 三方分享handler
 * @FileName:ThirdPartyHandlerUtil.java
 * 
 */
public class ThirdPartyHandlerUtil {


	public static SsoHandler mSsoHandler = null;// 授权第三方登陆类
	
	public static Tencent mTencent = null;

	public static Tencent getTencent() {
		if (mTencent == null) {
			// Built from ApplicationUtil.QQAPPID and the application context.
			mTencent = Tencent.createInstance(ApplicationUtil.QQAPPID,
					ApplicationUtil.myContext);
		}
		return mTencent;
	}

	/**
	 * 
	 * @MethodName: getSsoHandler
	 * @Description: 获取授权登陆WEibo的SsoHandler
	 * @param myActivity
	 *            上下文对象
	 * @return SsoHandler
	 * 
	 */
	public static SsoHandler getSsoHandler(Activity myActivity) {
		// The handler stays bound to the Activity passed on the first call; later calls with
		// another Activity still get that first handler.
		if (mSsoHandler == null) {
			// 授权第三方登陆认证
			AuthInfo mAuthInfo = new AuthInfo(myActivity,
					ApplicationUtil.WEIBOAPPKEY, myActivity.getResources()
							.getString(R.string.sinaWeiboRedirectUrl),
					"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
			mSsoHandler = new SsoHandler(myActivity, mAuthInfo);
		}
		return mSsoHandler;
	}

}

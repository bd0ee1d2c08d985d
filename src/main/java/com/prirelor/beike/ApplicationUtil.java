package com.prirelor.beike;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The application: holds the app context, the Ice communicator and the two server proxies that
 * receiver.IceRunnable creates, and the ids of the share/sign-in SDKs.
 */
public class ApplicationUtil extends Application {

	/**
	 * Application context, which outlives every activity; it is set first in onCreate, so later
	 * code can read it.
	 */
	public static Context myContext;
	/** Main-thread handler for runnables started outside a screen. */
	public static Handler myHandler;

	public static Ice.Communicator ICE_COMMUNICATOR;
	/** The current interface (beikeInterface3). */
	public static AppIntfPrx ICE_APPINTFPRX;
	/** The older interface (beikeInterface), used by the older screens. */
	public static com.prirelor.beikeInterface.AppIntfPrx serverProxy;
	public static String Ice_Default_Locator;

	public static final String WXID = "beike-wechat-app";
	public static final String WXAppSecret = "";
	public static final String QQAPPID = "beike-qq-app";
	public static final String WEIBOAPPKEY = "beike-weibo-app";
	public static IWXAPI WeiXinAPI;

	@Override
	public void onCreate() {
		super.onCreate();
		myContext = getApplicationContext();
		// Created in onCreate on the main thread, so runnables posted to it run on the main
		// thread.
		myHandler = new Handler();
		// The image loader has to be initialised once before any displayImage call, such as the
		// image pager's.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(myContext));
		WeiXinAPI = WXAPIFactory.createWXAPI(myContext, WXID, true);
		// The app is registered under WXID, the same id the API object was created with.
		WeiXinAPI.registerApp(WXID);
	}

	/** Loads the user cached by BusinessDao.saveUserInfo; null when nobody is stored. */
	public static void initUserInfo() {
		GlobalVarUtil.USERINFO = BusinessDao.getUserInfo();
	}
}

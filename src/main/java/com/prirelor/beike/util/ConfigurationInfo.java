/*
 * Holds the app's fixed constants, plus four failure messages that change at run time. The
 * update-type getters read app string resources on every call and never use their configuration
 * argument. The exception_* fields stay "" until getExceptionPoint has run with a Context.
 */
package com.prirelor.beike.util;

import android.content.Context;

import com.prirelor.beike.R;

/**
 * The app's fixed configuration: server entry points, default limits and sizes used when the
 * online configuration lacks a value, and the admin account shown in the message box.
 * The Ice locator is a setting: the system property "beike.locator", by default the stand-in
 * server on this machine (stubs/standin/server).
 */
public class ConfigurationInfo {

	/**
	 * The property is read once, when the class is first initialized, so setting it later has no
	 * effect. Debug and release share this value, so the build type does not change which locator
	 * is used.
	 */
	private static final String LOCATOR = System.getProperty("beike.locator", "BeikeLocator/Locator:tcp -h localhost -p 4061");
	public static final String ICE_DEFAULT_LOCATOR_DEBUG = LOCATOR;
	public static final String ICE_DEFAULT_LOCATOR_RELEASE = LOCATOR;
	/**
	 * In the Ice "identity@adapter" form, both build types name the same object on the same
	 * adapter, found through the locator.
	 */
	public static final String ICE_PROXY_DEBUG = "AppIntf@BeikeAdapter";
	public static final String ICE_PROXY_RELEASE = "AppIntf@BeikeAdapter";
	/** The older interface (beikeInterface) on the same server. */
	public static final String ICE_PROXY_OLD = "AppIntfOld@BeikeAdapter";

	public static final String UMEN_APPK_DEBUG = "beike-umeng-debug";
	public static final String UMEN_APPK_RELEASE = "beike-umeng-release";
	public static final String BAIDU_APPKEY_DEBUG = "beike-baidu-debug";
	public static final String BAIDU_APPKEY_RELEASE = "beike-baidu-release";
	public static final String TEST_USER_ID = "test";
	public static final String APP_DOWNLOAD_LINK = "http://203.0.113.10:4000/site/beike.apk";

	public static final String Admin_User_Id_Debug = "admin";
	public static final String Admin_User_Name_Debug = "Admin";
	public static final String Admin_User_Photo_Url_Debug = "";
	public static final String Admin_User_Id_Release = "admin";
	public static final String Admin_User_Name_Release = "Admin";
	public static final String Admin_User_Photo_Url_Release = "";
	public static final String Default_Admin_Message = "Welcome";

	public static final String Bucket_Name_Debug = "beike-img-debug";
	public static final String Bucket_Name_Release = "beike-img";
	public static final String Bucket_Name_Video = "beike-video";
	public static final String ALIYUN_IMG_AVATAR_SAMPLE_DATA = "";
	public static final String ALIYUN_IMG_MESSAGE_SAMPLE_DATA = "";
	public static final String ALIYUN_VIDEO_SAMPLE_DATA = "";
	public static final String NOTE_COVER_URL_DEBUG = "";
	public static final String NOTE_COVER_URL_RELEASE = "";
	public static final String TUTORIAL_DEF_COVER_URL_DEBUG = "";
	public static final String TUTORIAL_DEF_COVER_URL_RELEASE = "";
	public static final String TOPIC_COVER_URL = "";
	public static final String GROUP_UP_URL_DEBUG = "http://203.0.113.10:4000/site/group-up.html";
	public static final String GROUP_UP_URL_RELEASE = "http://203.0.113.10:4000/site/group-up.html";

	/**
	 * The banner constants give a 640 by 300 ratio. For example, scaled to 1080 wide, a banner
	 * would be about 506 high.
	 */
	public static final int AD_WIDTH = 640;
	public static final int AD_HEIGHT = 300;
	public static final int GOODS_AD_WIDTH = 640;
	public static final int GOODS_AD_HEIGHT = 300;
	public static final int GOODS_PAGE_COUNT = 20;
	public static final int IMG_CUT_WIDTH_COMMENT = 640;
	public static final int IMG_CUT_HEIGHT_COMMENT = 640;
	public static final int IMG_CUT_WIDTH_LETTER = 640;
	public static final int IMG_CUT_HEIGHT_LETTER = 640;
	public static final int LEN_RECIPE_NAME = 20;
	public static final int LEN_MATERIAL_NAME = 20;
	public static final int LEN_RECIPE_DESC = 500;
	public static final int LEN_RECIPE_TIP = 500;
	public static final int LEN_RECIPE_STEP_DESC = 300;
	public static final int LEN_NOTE = 1000;
	public static final int LEN_COMMENT = 300;

	/** Messages for the four kinds of failure, set by getExceptionPoint. */
	public static String exception_nonet = "";
	public static String exception_service = "";
	public static String exception_timeout = "";
	public static String exception_unknown = "";

	/**
	 * The value comes only from the update_type resource, so it depends on the built resources,
	 * not on the configuration passed in.
	 */
	public static String getUpdateType(String configuration, Context context) {
		return context.getResources().getString(R.string.update_type);
	}

	/**
	 * Like getUpdateType, this ignores configuration and returns the default_update_type resource.
	 */
	public static String getDefaultUpdateType(String configuration, Context context) {
		return context.getResources().getString(R.string.default_update_type);
	}

	/**
	 * Each call overwrites all four messages from the context's resources. Unknown failures reuse
	 * netServiceException, so they show the same text as service failures.
	 */
	public static void getExceptionPoint(String configuration, Context context) {
		exception_nonet = context.getResources().getString(R.string.netNotConnect);
		exception_service = context.getResources().getString(R.string.netServiceException);
		exception_timeout = context.getResources().getString(R.string.time_error);
		exception_unknown = context.getResources().getString(R.string.netServiceException);
	}
}

// Stand-in for the Umeng analytics SDK (com.umeng.analytics 5.x; no registry here serves a version
// with getConfigParams). Analytics is a remote service: nothing is recorded or sent. Online
// parameters come from OnlineConfigAgent's local store.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.Map;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, Map<String, String> map) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void openActivityDurationTrack(boolean track) {
	}

	public static void reportError(Context context, Throwable e) {
	}

	public static String getConfigParams(Context context, String key) {
		return OnlineConfigAgent.getInstance().getConfigParams(context, key);
	}
}

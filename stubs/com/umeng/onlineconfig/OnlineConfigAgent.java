// Stand-in for the Umeng online configuration SDK (com.umeng.onlineconfig), not served by any
// registry here. There is no Umeng server: updateOnlineConfig fetches nothing, so the listener is
// never called, and a parameter is read from the local store the SDK keeps (the shared preferences
// file "umeng_online_config"), which holds only what the app or its settings wrote there; else null.
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

	private static final OnlineConfigAgent instance = new OnlineConfigAgent();

	public static OnlineConfigAgent getInstance() {
		return instance;
	}

	public void setDebugMode(boolean debug) {
	}

	public void updateOnlineConfig(Context context) {
	}

	public void setOnlineConfigListener(UmengOnlineConfigureListener listener) {
	}

	public String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).getString(key, null);
	}
}

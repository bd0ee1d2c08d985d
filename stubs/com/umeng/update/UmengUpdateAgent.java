// Stand-in for the Umeng update SDK (com.umeng.update), not served by any registry here. There is no
// Umeng update server, so a check finds no update and shows nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void update(Context context) {
	}
}

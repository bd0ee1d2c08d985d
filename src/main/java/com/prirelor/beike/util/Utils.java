/*
 * Copies text to the system clipboard as a plain-text clip with a null label, through the
 * activity's clipboard service.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Utils {

	/** Puts the text on the clipboard. */
	public static void copy(String content, Activity activity) {
		ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText(null, content));
	}
}

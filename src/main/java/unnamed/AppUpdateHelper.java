package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.prirelor.beike.activity.update.UpdateDialogActivity;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;

/**
 * The app's own update check: when the online configuration names a newer version than the one
 * installed, the update dialog (UpdateDialogActivity) offers it.
 */
public class AppUpdateHelper {

	/**
	 * Opens the dialog only for a newer version; the callback, if given, is told either way,
	 * including when no upgrade info is loaded.
	 */
	public static void show(Activity activity, UpdateCallback callback) {
		boolean found = GlobalVarUtil.upgrade != null
				&& isNewer(GlobalVarUtil.upgrade.getCurrentVerName(), FileUtil.getVersionName(activity));
		if (found) {
			Intent intent = new Intent(activity, UpdateDialogActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_UPGRADE, GlobalVarUtil.upgrade);
			activity.startActivity(intent);
		}
		if (callback != null) {
			callback.onChecked(found);
		}
	}

	/** Whether the dotted version name offered is above the installed one ("3.1.0" > "3.0.9"). */
	static boolean isNewer(String offered, String installed) {
		if (StringUtil.isEmpty(offered) || StringUtil.isEmpty(installed)) {
			return false;
		}
		String[] a = offered.trim().split("\\.");
		String[] b = installed.trim().split("\\.");
		// A missing part counts as 0, so "3.1" and "3.1.0" are equal and neither is newer.
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? number(a[i]) : 0;
			int y = i < b.length ? number(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}

	private static int number(String part) {
		try {
			// Non-digits are stripped ("2-beta" gives 2). A part with no digits, or one too large
			// for an int, throws and counts as 0.
			return Integer.parseInt(part.replaceAll("[^0-9]", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

package unnamed;

import android.app.Activity;

/**
 * The update check of the app-store channel builds (update mode "1"). The channel's update SDK is
 * not part of this build, so the app's own check (AppUpdateHelper) stands in for it.
 */
public class ChannelUpdater {

	public static void show(Activity activity) {
		// Runs the app's own update check with null as the second argument.
		AppUpdateHelper.show(activity, null);
	}
}

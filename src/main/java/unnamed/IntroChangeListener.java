package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.more.EditorUserIntroActivity;
import com.prirelor.beike.util.GlobalVarUtil;

/**
 * Result of saving the intro of EditorUserIntroActivity: the progress goes away, and a failed
 * save puts the previous intro back on the current user.
 */
public class IntroChangeListener implements Handler.Callback {

	private final EditorUserIntroActivity activity;

	public IntroChangeListener(EditorUserIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// The progress view is hidden for every message, success or not.
		EditorUserIntroActivity.getProgressLayout(activity).setVisibility(View.GONE);
		// Only network, service and timeout codes restore the previous intro; any other code
		// leaves the current user info as is.
		if (msg.what == GlobalVarUtil.HANDLER_NET_EXCEPTION || msg.what == GlobalVarUtil.HANDLER_EXCEPTION_SERVICE
				|| msg.what == GlobalVarUtil.HANDLER_EXCEPTION_TIMEOUT) {
			GlobalVarUtil.USERINFO.intro = EditorUserIntroActivity.getOldIntro(activity);
			// true marks the message handled; other codes return false and go on to the Handler's
			// own handleMessage.
			return true;
		}
		return false;
	}
}

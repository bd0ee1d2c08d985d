package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_voteOpenCityTopic;
import com.prirelor.beikeInterface.Topic;

/**
 * Hands the city's topic after the user voted to open it to the screen's handler: SUCCESSED with the topic, or FAILLED.
 */
public class VoteCallback extends Callback_AppIntf_voteOpenCityTopic {

	public static final int SUCCESSED = 10434;
	public static final int FAILLED = 10435;

	private final Handler handler;

	public VoteCallback(Handler handler, Activity activity) {
		this.handler = handler;
	}

	@Override
	public void response(Topic ret) {
		// The topic travels in msg.obj as it was received, even if null.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(fz ex) {
		// Both kinds of exception send the same FAILLED message, with no detail.
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// The same FAILLED message as the other exception.
		handler.sendEmptyMessage(FAILLED);
	}
}

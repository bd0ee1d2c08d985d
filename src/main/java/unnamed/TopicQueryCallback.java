package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getTopicByCity;
import com.prirelor.beikeInterface.Topic;

/**
 * Hands the topic of the user's city to the screen's handler: SUCCESSED with the topic, or FAILLED.
 */
public class TopicQueryCallback extends Callback_AppIntf_getTopicByCity {

	/**
	 * The handler tells these codes apart from the other codes it receives.
	 */
	public static final int SUCCESSED = 10432;
	public static final int FAILLED = 10433;

	private final Handler handler;

	public TopicQueryCallback(Handler handler, Activity activity) {
		this.handler = handler;
	}

	@Override
	public void response(Topic ret) {
		// The topic goes on as received. Failures send no object.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}

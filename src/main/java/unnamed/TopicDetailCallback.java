/*
 * Adapts the asynchronous getTopicByID callback to a Handler. The topic is posted as obj of a
 * SUCCESSED message, and either exception kind posts an empty FAILLED message without the
 * exception.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getTopicByID;
import com.prirelor.beikeInterface.Topic;

/**
 * Hands a topic to its screen's presenter: SUCCESSED with it, or FAILLED.
 */
public class TopicDetailCallback extends Callback_AppIntf_getTopicByID {

	public static final int SUCCESSED = 10436;
	public static final int FAILLED = 10437;

	private final Handler handler;

	public TopicDetailCallback(Handler handler, Activity activity) {
		this.handler = handler;
	}

	@Override
	public void response(Topic ret) {
		// sendToTarget delivers on the thread the handler was created on, not the thread that ran
		// this callback.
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

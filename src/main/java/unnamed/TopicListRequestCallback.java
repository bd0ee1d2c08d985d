package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getTopicList;
import com.prirelor.beikeInterface.Topic;

import java.util.List;

/**
 * Hands a page of topics (of the given kind) to the screen's handler: SUCCESSED with the list and
 * arg1 1 for an appended page, or FAILLED.
 */
public class TopicListRequestCallback extends Callback_AppIntf_getTopicList {

	/**
	 * Handlers match on these codes. They must not clash with other codes sent to the same
	 * handler.
	 */
	public static final int SUCCESSED = 10420;
	public static final int FAILLED = 10421;

	private final Handler handler;
	private final boolean append;

	public TopicListRequestCallback(Activity activity, Handler handler, boolean append, String type) {
		this.handler = handler;
		this.append = append;
	}

	@Override
	public void response(List<Topic> ret) {
		// arg1 carries the append flag back, so the handler knows whether to replace the list or
		// extend it.
		handler.obtainMessage(SUCCESSED, append ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Failures carry the same flag but no list.
		handler.obtainMessage(FAILLED, append ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, append ? 1 : 0, 0).sendToTarget();
	}
}

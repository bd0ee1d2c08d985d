/*
 * Handles the city-topic query result and the vote result the same way. On success it stores the
 * topic, hides the refresh layout, shows the content and binds it. On failure it hides the
 * content, shows the refresh layout and a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Topic;

/**
 * Handler of LocationTopicDetailActivity: the city's topic (loaded, or after a vote) fills the
 * header; a failure shows the load-failed view.
 */
public class TopicCallback extends Handler {

	private final LocationTopicDetailActivity activity;

	public TopicCallback(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes from both TopicQueryCallback and VoteCallback are accepted here, so one handler
		// serves both requests; any other code matches neither branch and is ignored.
		if (msg.what == TopicQueryCallback.SUCCESSED || msg.what == VoteCallback.SUCCESSED) {
			// The topic is stored and the root layout made visible before bindTopicInfo is called.
			LocationTopicDetailActivity.setTopic(activity, (Topic) msg.obj);
			LocationTopicDetailActivity.getRefreshLayout(activity).setVisibility(View.GONE);
			LocationTopicDetailActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
			activity.bindTopicInfo();
		} else if (msg.what == TopicQueryCallback.FAILLED || msg.what == VoteCallback.FAILLED) {
			LocationTopicDetailActivity.getRootLayout(activity).setVisibility(View.GONE);
			LocationTopicDetailActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
			// The callbacks send empty failure messages, so only the fixed AppConstants text can
			// be shown.
			ViewUtil.showToast(activity, AppConstants.errorMessage);
		}
	}
}

package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Topic;

/**
 * Handler of TopicDetailActivity: a loaded topic becomes the current one and fills the header
 * (with its time state); a failure shows the load-failed view.
 */
public class TopicPresenter extends Handler {

	private final TopicDetailActivity activity;

	public TopicPresenter(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == TopicDetailCallback.SUCCESSED) {
			Topic topic = (Topic) msg.obj;
			// The loading layout is hidden on both outcomes.
			TopicDetailActivity.getTopicLayout(activity).setVisibility(View.GONE);
			// The current topic is also what the share popup shares.
			TopicDetailActivity.setCurrentTopic(topic);
			activity.showTopicInfo();
			// A time that cannot be parsed only skips the state check. The topic stays shown.
			try {
				TopicDetailActivity.checkTopicState(activity, topic);
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
		} else if (msg.what == TopicDetailCallback.FAILLED) {
			TopicDetailActivity.getTopicLayout(activity).setVisibility(View.GONE);
			TopicDetailActivity.getErrorView(activity).setVisibility(View.VISIBLE);
			// The failure toast uses the network error message.
			ViewUtil.showToast(TopicDetailActivity.getActivity(activity), AppConstants.networkErrorMessage);
		}
	}
}

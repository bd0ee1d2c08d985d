package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Topic;

/**
 * The moon box banner of the topic tells what the moon box is.
 */
public class HeaderClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public HeaderClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Read at tap time, so the toast follows the topic shown now, not one from construction.
		Topic topic = TopicDetailActivity.getCurrentTopic();
		// An absent topic or one without moon box text makes the tap do nothing.
		if (topic != null && topic.moonboxDesc != null) {
			ViewUtil.showToast(activity, topic.moonboxDesc);
		}
	}
}

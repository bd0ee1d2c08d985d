/*
 * Hides the refresh layout and calls loadTopic again. If the reload fails, TopicCallback shows the
 * refresh layout again, so retry can be tapped once more.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * Retry: asks for the city's topic again.
 */
public class TopicRetryListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public TopicRetryListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LocationTopicDetailActivity.getRefreshLayout(activity).setVisibility(View.GONE);
		LocationTopicDetailActivity.loadTopic(activity);
	}
}

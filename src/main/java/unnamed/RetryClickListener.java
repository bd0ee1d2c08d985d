/*
 * Retry button for TopicDetailActivity. It hides the error view, shows the topic layout again and
 * reloads the topic.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * The load-failed view asks for the topic again.
 */
public class RetryClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public RetryClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Switching the views first means the topic layout is visible while the new request is
		// pending.
		TopicDetailActivity.getErrorView(activity).setVisibility(View.GONE);
		TopicDetailActivity.getTopicLayout(activity).setVisibility(View.VISIBLE);
		TopicDetailActivity.refreshTopic(activity);
	}
}

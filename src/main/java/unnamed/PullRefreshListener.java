package unnamed;

import com.prirelor.beike.activity.topic.ParticipateTopicActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/**
 * Pulling the topic list down loads its first page again.
 */
public class PullRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final ParticipateTopicActivity activity;

	public PullRefreshListener(ParticipateTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Every pull reloads from the first page, and this listener keeps no state of its own.
		activity.reloadTopics();
	}
}

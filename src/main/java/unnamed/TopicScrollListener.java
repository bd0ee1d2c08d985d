/*
 * Watches for the scroll to come to rest with the last row visible. It then asks
 * ParticipateTopicActivity for an appended page, but only if the list has not reached its end, no
 * load is running and load-more is enabled.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.topic.ParticipateTopicActivity;

/**
 * Reaching the end of the topic list loads its next page, one request at a time.
 */
public class TopicScrollListener implements AbsListView.OnScrollListener {

	private final ParticipateTopicActivity activity;

	public TopicScrollListener(ParticipateTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Example: with 20 rows this fires only when position 19 is visible as scrolling stops.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& !activity.reachedEnd && !ParticipateTopicActivity.isLoading(activity)
				&& ParticipateTopicActivity.isLoadMoreEnabled(activity)) {
			// The flag is set before the request, so later scroll stops are ignored until
			// TopicListCallback clears it on success or failure.
			ParticipateTopicActivity.setLoading(activity, true);
			ParticipateTopicActivity.requestTopics(activity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

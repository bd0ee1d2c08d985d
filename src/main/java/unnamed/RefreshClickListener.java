/*
 * Retry button for LocationTopicDetailActivity. It swaps the error view back for the content and
 * asks for the topic again.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * The load-failed view: asks for the city's topic again.
 */
public class RefreshClickListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public RefreshClickListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The views are switched before the request, so the failure view is already hidden while
		// the topic loads.
		LocationTopicDetailActivity.getRefreshLayout(activity).setVisibility(View.GONE);
		LocationTopicDetailActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
		LocationTopicDetailActivity.loadTopic(activity);
	}
}

/*
 * Finishes the activity returned by TopicDetailActivity.getActivity when the title bar is tapped.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * The title bar goes back.
 */
public class TitleBarClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public TitleBarClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TopicDetailActivity.getActivity(activity).finish();
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * Votes for a topic to be opened in the user's city.
 */
public class VoteClickListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public VoteClickListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each tap asks the activity to send the vote.
		LocationTopicDetailActivity.submitCityVote(activity);
	}
}

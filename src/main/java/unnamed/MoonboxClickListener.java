package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Topic;

/**
 * The moon box banner of the city's topic tells what the moon box is.
 */
public class MoonboxClickListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public MoonboxClickListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Topic topic = LocationTopicDetailActivity.getTopic(activity);
		// The topic may not be loaded yet or may lack a description. In either case the tap does
		// nothing.
		if (topic != null && topic.moonboxDesc != null) {
			ViewUtil.showToast(activity, topic.moonboxDesc);
		}
	}
}

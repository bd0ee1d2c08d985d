package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * Shares the topic to WeChat moments and closes the share popup.
 */
public class MomentsShareClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public MomentsShareClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The popup closes first. Target 1 goes to shareTopic, while MoonboxClickListener2 passes
		// 2.
		TopicDetailActivity.getSharePopup(activity).dismiss();
		TabItemClickListener.shareTopic(activity, 1);
	}
}

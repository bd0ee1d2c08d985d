package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * Shares the topic to QQ and closes the share popup.
 */
public class MoonboxClickListener2 implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public MoonboxClickListener2(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The popup closes first, then the topic is shared with target 2.
		// MomentsShareClickListener passes 1.
		TopicDetailActivity.getSharePopup(activity).dismiss();
		TabItemClickListener.shareTopic(activity, 2);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * Shares the topic to Weibo and closes the share popup.
 */
public class SinaShareClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public SinaShareClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The popup is closed first, so it is gone whatever shareTopic then does.
		TopicDetailActivity.getSharePopup(activity).dismiss();
		TabItemClickListener.shareTopic(activity, 3);
	}
}

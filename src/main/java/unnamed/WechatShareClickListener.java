/*
 * Closes the share popup of LocationTopicDetailActivity, then shares the activity's note through
 * ShareItemClickListener.shareNote and keeps what it returns with setTencentApi.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * Shares the note the share panel was opened for to WeChat friends.
 */
public class WechatShareClickListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public WechatShareClickListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LocationTopicDetailActivity.getSharePopup(activity).dismiss();
		// The note is read at click time, not at construction.
		LocationTopicDetailActivity.setTencentApi(activity,
				ShareItemClickListener.shareNote(activity, 0, LocationTopicDetailActivity.getNote(activity)));
	}
}

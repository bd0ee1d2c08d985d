/*
 * Closes the share popup of LocationTopicDetailActivity and shares its current note through
 * ShareItemClickListener.shareNote.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * Shares the note the share panel was opened for to WeChat moments.
 */
public class FriendCircleShareListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public FriendCircleShareListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The popup is dismissed first. The value that shareNote returns is then kept on the
		// activity through setTencentApi.
		LocationTopicDetailActivity.getSharePopup(activity).dismiss();
		LocationTopicDetailActivity.setTencentApi(activity,
				ShareItemClickListener.shareNote(activity, 1, LocationTopicDetailActivity.getNote(activity)));
	}
}

/*
 * Handles a tap on an entry of LocationTopicDetailActivity's share panel: the panel is closed
 * first, then the screen's note goes to ShareItemClickListener.shareNote, and the object that call
 * returns is stored on the screen as its Tencent API.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * Shares the note the share panel was opened for to QQ.
 */
public class QzoneShareListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public QzoneShareListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LocationTopicDetailActivity.getSharePopup(activity).dismiss();
		LocationTopicDetailActivity.setTencentApi(activity,
				ShareItemClickListener.shareNote(activity, 2, LocationTopicDetailActivity.getNote(activity)));
	}
}

package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * A target of the note share panel (WeChat friends, moments, QQ, Weibo): shares the note it was opened for.
 */
public class SharePanelItemClickListener implements AdapterView.OnItemClickListener {

	private final LocationTopicDetailActivity activity;

	public SharePanelItemClickListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LocationTopicDetailActivity.getSharePopup(activity).dismiss();
		// Shares through shareNote; the returned Tencent instance (null unless QQ) is kept on the
		// screen.
		LocationTopicDetailActivity.setTencentApi(activity, ShareItemClickListener.shareNote(activity, position, LocationTopicDetailActivity.getNote(activity)));
	}
}

/*
 * On click, only dismisses the share popup of TopicDetailActivity; nothing is shared here.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * The background of the share popup closes it.
 */
public class WeixinShareClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public WeixinShareClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The popup is looked up on each click, so the one held now is the one closed.
		TopicDetailActivity.getSharePopup(activity).dismiss();
	}
}

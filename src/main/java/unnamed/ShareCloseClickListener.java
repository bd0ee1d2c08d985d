package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * The share button opens or closes the option popup.
 */
public class ShareCloseClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	public ShareCloseClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The same button opens and closes the popup, so one listener serves both.
		activity.toggleOptionPopup();
	}
}

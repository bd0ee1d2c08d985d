package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * The hint layer behind the note share panel goes with the panel.
 */
public class SharePanelDismissListener implements PopupWindow.OnDismissListener {

	private final LocationTopicDetailActivity activity;

	public SharePanelDismissListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Runs on every dismiss, whether from sharing, editing or a touch outside, so the layer
		// always goes with the panel.
		LocationTopicDetailActivity.getHintContainer(activity).setVisibility(View.GONE);
	}
}

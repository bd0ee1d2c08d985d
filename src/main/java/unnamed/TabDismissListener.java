package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * The mask behind the share popup goes with the popup.
 */
public class TabDismissListener implements PopupWindow.OnDismissListener {

	/**
	 * The activity whose mask is hidden when the popup closes.
	 */
	private final TopicDetailActivity activity;

	public TabDismissListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// The mask is hidden however the popup closes, so the page behind it is usable again.
		TopicDetailActivity.getMaskLayout(activity).setVisibility(View.GONE);
	}
}

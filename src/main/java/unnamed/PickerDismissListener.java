package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * The hint layer behind the share picker goes with the panel.
 */
public class PickerDismissListener implements PopupWindow.OnDismissListener {

	private final LocationTopicDetailActivity activity;

	public PickerDismissListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// This runs however the picker was closed (button, item or outside touch), so the hint
		// layer always hides with it.
		LocationTopicDetailActivity.getHintContainer(activity).setVisibility(View.GONE);
	}
}

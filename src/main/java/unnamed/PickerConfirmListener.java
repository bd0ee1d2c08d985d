/*
 * A click listener for LocationTopicDetailActivity that only dismisses the share picker popup;
 * whatever dismiss listener the popup has then runs from that call.
 */
package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * The picker's cancel button closes the share picker.
 */
public class PickerConfirmListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public PickerConfirmListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LocationTopicDetailActivity.getPickerPopup(activity).dismiss();
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;

/**
 * Opens or closes the share picker of the city's topic.
 */
public class PickerCloseListener implements View.OnClickListener {

	private final LocationTopicDetailActivity activity;

	public PickerCloseListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The same click toggles, so one button both opens and closes the picker.
		activity.togglePickerPopup();
	}
}

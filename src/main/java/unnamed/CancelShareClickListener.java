package unnamed;

import android.view.View;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * The cancel button of the option popup closes it.
 */
public class CancelShareClickListener implements View.OnClickListener {

	private final TopicDetailActivity activity;

	/**
	 * The popup is fetched from the screen at click time, not when the listener is built.
	 */
	public CancelShareClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TopicDetailActivity.getOptionPopup(activity).dismiss();
	}
}

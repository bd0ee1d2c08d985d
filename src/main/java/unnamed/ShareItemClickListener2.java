package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.activity.topic.TopicDetailActivity;

/**
 * A target of the option popup (WeChat friends, moments, QQ, Weibo): shares the topic there.
 */
public class ShareItemClickListener2 implements AdapterView.OnItemClickListener {

	private final TopicDetailActivity activity;

	public ShareItemClickListener2(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The popup is closed first, then the topic is shared with the tapped position as it
		// stands.
		TopicDetailActivity.getOptionPopup(activity).dismiss();
		TabItemClickListener.shareTopic(activity, position);
	}
}

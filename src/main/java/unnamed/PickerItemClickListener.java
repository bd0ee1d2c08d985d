/*
 * Closes the share picker of LocationTopicDetailActivity, builds the topic's share link, and hands
 * position, title, link and cover to ShareItemClickListener.share, keeping the value it returns on
 * the activity as its Tencent API.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Topic;

/**
 * A target of the share picker (WeChat friends, moments, QQ, Weibo): shares the city's topic there.
 */
public class PickerItemClickListener implements AdapterView.OnItemClickListener {

	private final LocationTopicDetailActivity activity;

	public PickerItemClickListener(LocationTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The picker closes first, so it also goes away when there is no topic to share.
		LocationTopicDetailActivity.getPickerPopup(activity).dismiss();
		Topic topic = LocationTopicDetailActivity.getTopic(activity);
		if (topic == null) {
			return;
		}
		// The topic id replaces the {0} placeholder of the share URL template.
		String url = GlobalVarUtil.URL_SHARE_TOPIC.replace("{0}", topic.id);
		// position picks the target inside share; a topic without a cover passes a null image url.
		LocationTopicDetailActivity.setTencentApi(activity, ShareItemClickListener.share(activity, position,
				GlobalVarUtil.TITLE_SHARE_TOPIC, topic.title, url, topic.cover == null ? null : topic.cover.url));
	}
}

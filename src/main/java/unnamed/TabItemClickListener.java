package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.activity.topic.TopicDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Topic;

/**
 * A target of the share popup (WeChat friends, moments, QQ, Weibo): shares the topic there.
 */
public class TabItemClickListener implements AdapterView.OnItemClickListener {

	private final TopicDetailActivity activity;

	public TabItemClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The popup closes first, so it is gone even when there is no topic to share.
		TopicDetailActivity.getSharePopup(activity).dismiss();
		shareTopic(activity, position);
	}

	/** Shares the topic shown to the position's target. */
	static void shareTopic(TopicDetailActivity activity, int position) {
		Topic topic = TopicDetailActivity.getCurrentTopic();
		// No topic is loaded yet, so nothing is shared.
		if (topic == null) {
			return;
		}
		// The link is the share URL with {0} replaced by the topic id. A topic without a cover
		// passes null as the image. The result of share is kept on the activity.
		TopicDetailActivity.setTencent(activity, ShareItemClickListener.share(activity, position,
				GlobalVarUtil.TITLE_SHARE_TOPIC, topic.title, GlobalVarUtil.URL_SHARE_TOPIC.replace("{0}", topic.id),
				topic.cover == null ? null : topic.cover.url));
	}
}

/*
 * Applies a page of participated topics sent by TopicListRequestCallback, where arg1 1 means the
 * page extends the list and 0 means it replaces it. On success it clears the loading flag,
 * advances the page offset, toggles the empty view and hands the list to renderTopics. On failure
 * it clears the flag, ends the pull refresh and shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.topic.ParticipateTopicActivity;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of ParticipateTopicActivity: shows a page of the topics the user took part in (or the
 * empty view), or reports the failure.
 */
public class TopicListCallback extends Handler {

	private final ParticipateTopicActivity activity;

	public TopicListCallback(ParticipateTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean append = msg.arg1 == 1;
		if (msg.what == TopicListRequestCallback.SUCCESSED) {
			List<?> topics = (List<?>) msg.obj;
			// Clearing the flag lets TopicScrollListener request the next page again.
			ParticipateTopicActivity.setLoading(activity, false);
			if (topics != null) {
				// The offset counts pages, not items: a first page sets it to 1 and each appended
				// page adds 1, so it reads 2 after one load-more. A null list leaves it unchanged.
				ParticipateTopicActivity.setPageOffset(activity,
						(append ? ParticipateTopicActivity.getPageOffset(activity) : 0) + 1);
			}
			// The empty view appears only for a replacing page with no topics; an empty appended
			// page leaves the existing rows showing.
			ParticipateTopicActivity.getEmptyLayout(activity).setVisibility(
					!append && (topics == null || topics.isEmpty()) ? View.VISIBLE : View.GONE);
			ParticipateTopicActivity.renderTopics(activity, topics, append);
		} else if (msg.what == TopicListRequestCallback.FAILLED) {
			ParticipateTopicActivity.setLoading(activity, false);
			ParticipateTopicActivity.getTopicListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}
}

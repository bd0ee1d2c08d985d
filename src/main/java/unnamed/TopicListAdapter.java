/*
 * Binds a replaceable list of topics to the platform two-line row layout, with the title in the
 * first line and the people count in the second. Each row starts TopicDetailActivity with the
 * topic's id and title as extras. updateTopics swaps the whole list and asks the list view to
 * redraw.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.activity.topic.TopicDetailActivity;
import com.prirelor.beikeInterface.Topic;

import java.util.List;

/**
 * Topics with their title and number of people; a tap opens the topic.
 */
public class TopicListAdapter extends BaseAdapter {

	private final Activity activity;
	/**
	 * Not final because updateTopics replaces it; the list is held by reference and not copied.
	 */
	private List<Topic> topics;

	public TopicListAdapter(Activity activity, List<Topic> topics) {
		this.activity = activity;
		this.topics = topics;
	}

	public void updateTopics(List<Topic> topics) {
		this.topics = topics;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// There is no null check here, so the list given to the constructor or to updateTopics
		// must not be null.
		return topics.size();
	}

	@Override
	public Object getItem(int position) {
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is; only its two texts and its click listener are replaced
		// below.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, null);
		}
		// Final so the click listener captures this row's topic; the listener is set anew on every
		// bind, so a recycled row never opens a topic it showed earlier.
		final Topic topic = topics.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(topic.title);
		((TextView) convertView.findViewById(android.R.id.text2)).setText(String.valueOf(topic.peopleCount));
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, TopicDetailActivity.class);
				// The id and the title travel under AppConstants keys, which the detail screen has
				// to read with the same keys.
				intent.putExtra(AppConstants.extraTopicId, topic.id);
				intent.putExtra(AppConstants.extraTopicTitle, topic.title);
				activity.startActivity(intent);
			}
		});
		return convertView;
	}
}

/*
 * Feeds the share grid from SubjectActivity's parallel icon and label arrays, one text view per
 * target.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.activity.subject.SubjectActivity;

/**
 * The share targets of SubjectActivity's popup: icon over label.
 */
public class ShareIconAdapter extends BaseAdapter {

	private final SubjectActivity activity;

	public ShareIconAdapter(SubjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The icon array sets the count, so the label array must be at least as long or getView
		// fails at that index.
		return SubjectActivity.getShareIcons(activity).length;
	}

	@Override
	public Object getItem(int position) {
		return SubjectActivity.getShareLabels(activity)[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView != null ? (TextView) convertView : new TextView(activity);
		view.setGravity(Gravity.CENTER);
		view.setText(SubjectActivity.getShareLabels(activity)[position]);
		// Only the top drawable is set, which draws the icon above the label; 0 for a side means
		// no drawable there.
		view.setCompoundDrawablesWithIntrinsicBounds(0, SubjectActivity.getShareIcons(activity)[position], 0, 0);
		return view;
	}
}

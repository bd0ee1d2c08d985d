/*
 * Opens SubjectActivity for the tapped subject, passing its id as the subject_id extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.activity.subject.SubjectActivity;
import com.prirelor.beike.activity.subject.SubjectMainActivity;
import com.prirelor.beikeInterface.Subject;

import java.util.List;

/**
 * A subject of the list opens the subject's page.
 */
public class SubjectItemClickListener implements AdapterView.OnItemClickListener {

	private final SubjectMainActivity activity;

	public SubjectItemClickListener(SubjectMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		List<?> subjects = SubjectMainActivity.getSubjectList(activity);
		// Positions count the list's header rows: with one header, position 3 is subject 2.
		int index = position - SubjectMainActivity.getListView(activity).getRefreshableView().getHeaderViewsCount();
		// Positions outside the subject list, such as headers or a footer, are ignored.
		if (index < 0 || index >= subjects.size()) {
			return;
		}
		Activity host = SubjectMainActivity.getContextActivity(activity);
		Intent intent = new Intent(host, SubjectActivity.class);
		intent.putExtra("subject_id", ((Subject) subjects.get(index)).id);
		host.startActivity(intent);
	}
}

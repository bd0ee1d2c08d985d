package unnamed;

import com.prirelor.beike.bluetooth.activity.UserActivity;
import com.prirelor.beike.component.dslv.DragSortListView;

/** Removing a step of UserActivity takes it out of the program (the weight step stays). */
public class GroupRemoveListener implements DragSortListView.RemoveListener {

	private final UserActivity activity;

	public GroupRemoveListener(UserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void remove(int which) {
		// Row 0, the weight step, and negative rows are never removed.
		if (which <= 0) {
			return;
		}
		UserActivity.removeGroup(activity, which);
		ActionGroupAdapter adapter = UserActivity.getAdapter(activity);
		// The adapter may not exist yet; the removal still happens.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}

package unnamed;

import com.prirelor.beike.bluetooth.activity.UserActivity;
import com.prirelor.beike.component.dslv.DragSortListView;

/** Dropping a dragged step of UserActivity moves it there (not in front of the weight step). */
public class GroupDropListener implements DragSortListView.DropListener {

	private final UserActivity activity;

	public GroupDropListener(UserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void drop(int from, int to) {
		// Row 0, the weight step, never moves.
		if (from == 0) {
			return;
		}
		UserActivity.moveGroup(activity, from, to);
		ActionGroupAdapter adapter = UserActivity.getAdapter(activity);
		// The adapter may not exist yet; the move still happens.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// Moving steps changes the order, so the total time is recomputed.
		UserActivity.refreshTotalTime(activity);
	}
}

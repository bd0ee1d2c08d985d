package unnamed;

import com.prirelor.beike.bluetooth.activity.UserActivity;

/** A step of UserActivity changed on its row (time or temperature): the total time follows. */
public class GroupActionListener implements ActionGroupAdapter.OnStepChangedListener {

	private final UserActivity activity;

	/**
	 * The second argument is not used.
	 */
	public GroupActionListener(UserActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public void onStepChanged(int position) {
		// Any step change recomputes the total; the position is not needed.
		UserActivity.refreshTotalTime(activity);
	}
}

package unnamed;

import android.view.View;

import com.prirelor.beike.bluetooth.activity.UserActivity;
import com.prirelor.beikeInterface.ActionTemplate;

/** A template button of UserActivity: adds a step made from the template at the end of the program. */
public class TemplateClickListener implements View.OnClickListener {

	private final UserActivity activity;
	private final ActionTemplate template;

	public TemplateClickListener(UserActivity activity, ActionTemplate template) {
		this.activity = activity;
		this.template = template;
	}

	@Override
	public void onClick(View v) {
		// Inserting at the current number of action groups puts the step after the last one. The
		// total time is recomputed afterwards, so it includes the new step.
		UserActivity.addAction(activity, UserActivity.getActionGroups().size(), template);
		UserActivity.refreshTotalTime(activity);
	}
}

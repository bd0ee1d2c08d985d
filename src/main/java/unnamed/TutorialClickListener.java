/*
 * Starts TutorialDetailActivity with the stored tutorial id under AppConstants.KEY_TUTORIAL_ID,
 * then applies the activity_right_in and activity_hold animations. No extras for where the
 * tutorial was opened from are added.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;

/** A tutorial listed on RecipeDetailActivity: opens it. */
public class TutorialClickListener implements View.OnClickListener {

	private final RecipeDetailActivity activity;
	private final String tutorialId;

	public TutorialClickListener(RecipeDetailActivity activity, String tutorialId) {
		this.activity = activity;
		this.tutorialId = tutorialId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TutorialDetailActivity.class);
		intent.putExtra(AppConstants.KEY_TUTORIAL_ID, tutorialId);
		activity.startActivity(intent);
		// overridePendingTransition has to come right after startActivity to apply to this launch.
		activity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_hold);
	}
}

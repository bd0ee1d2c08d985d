/*
 * One outside-touch listener shared by RecipeDetailActivity and TutorialDetailActivity. The
 * constructor used sets one activity and leaves the other null, and an ACTION_OUTSIDE event
 * dismisses that screen's share popup and is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;

/**
 * A touch outside the share popup closes it.
 */
public class PopupTouchListener implements View.OnTouchListener {

	private final RecipeDetailActivity recipeActivity;
	private final TutorialDetailActivity tutorialActivity;

	public PopupTouchListener(RecipeDetailActivity activity) {
		this.recipeActivity = activity;
		this.tutorialActivity = null;
	}

	public PopupTouchListener(TutorialDetailActivity activity) {
		this.recipeActivity = null;
		this.tutorialActivity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			// The recipe field decides the screen; when it is null, the tutorial constructor was
			// used, so tutorialActivity is the one set.
			PopupWindow popup = recipeActivity != null ? RecipeDetailActivity.getSharePopup(recipeActivity)
					: TutorialDetailActivity.getSharePopup(tutorialActivity);
			popup.dismiss();
			return true;
		}
		// Returning false lets all other touches reach the popup's views.
		return false;
	}
}

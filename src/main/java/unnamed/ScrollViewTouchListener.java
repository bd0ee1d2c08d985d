/*
 * Hides the soft keyboard of RecipeSelectActivity's search box when the user touches the word
 * area.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeSelectActivity;

/** Touching the word area of RecipeSelectActivity puts the keyboard away. */
public class ScrollViewTouchListener implements View.OnTouchListener {

	private final RecipeSelectActivity activity;

	public ScrollViewTouchListener(RecipeSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The keyboard is hidden on the first touch of each gesture only.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			SearchActionListener.hideKeyboard(RecipeSelectActivity.getSearchEdit(activity));
		}
		// Returning false passes the touch on, so scrolling and clicks in the area still work.
		return false;
	}
}

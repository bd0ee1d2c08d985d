/*
 * Puts away the keyboard of the recipe search box when the user starts touching its suggestion
 * list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeSelectActivity;

/** Touching the suggestion list of RecipeSelectActivity puts the keyboard away. */
public class ListViewTouchListener implements View.OnTouchListener {

	private final RecipeSelectActivity activity;

	public ListViewTouchListener(RecipeSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the first press acts, and returning false lets the list handle the touch itself.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			SearchActionListener.hideKeyboard(RecipeSelectActivity.getSearchEdit(activity));
		}
		return false;
	}
}

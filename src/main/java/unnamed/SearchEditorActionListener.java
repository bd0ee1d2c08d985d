package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.prirelor.beike.activity.recipe.RecipeSelectActivity;

/** The search key of the keyboard on RecipeSelectActivity does what the search button does. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

	private final RecipeSelectActivity activity;

	public SearchEditorActionListener(RecipeSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The same key rule as the material search: the search or done action, or the enter key
		// going down.
		if (!SearchActionListener.isSearch(actionId, event)) {
			return false;
		}
		// Passes the search button to onClick, so the key and the button take one path.
		activity.onClick(RecipeSelectActivity.getSearchButton(activity));
		return true;
	}
}

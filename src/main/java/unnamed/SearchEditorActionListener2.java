package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.prirelor.beike.activity.tutorial.TutorialSelectActivity;

/** The search key of the keyboard on TutorialSelectActivity does what the search button does. */
public class SearchEditorActionListener2 implements TextView.OnEditorActionListener {

	private final TutorialSelectActivity activity;

	public SearchEditorActionListener2(TutorialSelectActivity activity) {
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
		activity.onClick(TutorialSelectActivity.getSearchButton(activity));
		return true;
	}
}

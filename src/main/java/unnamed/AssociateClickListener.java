package unnamed;

import android.view.View;

import com.prirelor.beike.activity.tutorial.TutorialSelectActivity;

/** A word suggested while typing on TutorialSelectActivity: searches tutorials for it. */
public class AssociateClickListener implements View.OnClickListener {

	private final TutorialSelectActivity activity;
	private final String word;

	/**
	 * The word is fixed when the listener is made, so each suggested word gets its own listener.
	 */
	public AssociateClickListener(TutorialSelectActivity activity, String word) {
		this.activity = activity;
		this.word = word;
	}

	@Override
	public void onClick(View v) {
		// Same search path as a hot word, with "联想搜索" as the third argument.
		HotWordClickListener2.search(activity, word, "联想搜索");
	}
}

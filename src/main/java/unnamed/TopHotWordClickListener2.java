package unnamed;

import android.view.View;

import com.prirelor.beike.activity.tutorial.TutorialSelectActivity;

/**
 * A word of the history of TutorialSelectActivity when it holds more than five (only the newest
 * five are shown): searches tutorials for it like HotWordClickListener2.
 */
public class TopHotWordClickListener2 extends HotWordClickListener2 {

	public TopHotWordClickListener2(TutorialSelectActivity activity, String word) {
		super(activity, word);
	}

	@Override
	public void onClick(View v) {
		// The click searches with this word and passes a fixed label as the third argument of
		// search.
		search(activity, word, "历史记录");
	}
}

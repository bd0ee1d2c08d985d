package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface.Tutorial;

import java.util.List;

/**
 * The tutorial rows of TutorialListActivity; the tutorial type and keyword of the list go to the
 * detail screen as where the tutorial was opened from.
 */
public class TutorialListAdapter extends TutorialAdapter {

	private final String tutorialType;
	private final String keyword;

	public TutorialListAdapter(Activity activity, List<Tutorial> tutorials, String tutorialType, String keyword) {
		// Type 0 goes to the parent. The source extras come from the two fields instead.
		super(activity, tutorials, 0);
		this.tutorialType = tutorialType;
		this.keyword = keyword;
	}

	@Override
	protected void putSource(Intent intent) {
		// With no tutorial type, no source extras are sent, even if a keyword is set.
		if (!StringUtil.isEmpty(tutorialType)) {
			intent.putExtra(AppConstants.KEY_TUTORIAL_FROM, tutorialType);
			intent.putExtra(AppConstants.KEY_TUTORIAL_FROM_ID, keyword);
		}
	}
}

package unnamed;

import com.prirelor.beike.activity.more.PreLettersActivity;
import com.prirelor.beike.component.mmpulldownview.OnRefreshAdapterDataListener;

/**
 * Pulling the letters of PreLettersActivity down at the top loads the older letters (anchored on
 * the oldest one shown), one request at a time, until there are no more.
 */
public class RefreshDataHandler implements OnRefreshAdapterDataListener {

	private final PreLettersActivity activity;

	public RefreshDataHandler(PreLettersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void refreshData() {
		// A request is already running, so this pull is ignored and no second request goes out.
		if (PreLettersActivity.isLoading(activity)) {
			return;
		}
		// There is nothing older to ask for, or no letter to anchor on. The pull view's top
		// refresh flag is set and no request is sent.
		if (activity.hasNoMore || PreLettersActivity.getMessages(activity).isEmpty()) {
			PreLettersActivity.getPullDownView(activity).setIsCloseTopAllowRefersh(true);
			return;
		}
		// Loading is set before the request, so a pull while it runs stops at the check above.
		PreLettersActivity.setLoading(activity, true);
		PreLettersActivity.setSecondPage(activity, true);
		PreLettersActivity.getPreLetters(activity, true);
	}
}

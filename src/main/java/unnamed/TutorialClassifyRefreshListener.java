/*
 * Turns the two pull gestures into tutorial requests. Pull-down resets the offset to 0, removes
 * the footer and enables both pull directions, then asks for a replacing page. Pull-up asks for an
 * appended page unless one is already in flight. Both paths set the loading flag, which
 * TutorialClassifyCallback clears.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.tutorial.TutorialClassifyActivty;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pull down reloads the first page of the list, pull up loads the next one; the request follows
 * the list's type {0, 3: subject / related; 1: keyword; 2: my tutorials}.
 */
public class TutorialClassifyRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private final TutorialClassifyActivty activity;

	public TutorialClassifyRefreshListener(TutorialClassifyActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		TutorialClassifyActivty.setOffset(activity, 0);
		refreshView.getRefreshableView().removeFooterView(TutorialClassifyActivty.getFooterView(activity));
		// Both pull directions are enabled again after a reset.
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		request(false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A request is already running, so the pull-up indicator is dismissed at once instead of
		// waiting for a result.
		if (TutorialClassifyActivty.isLoading(activity)) {
			refreshView.onRefreshComplete();
			return;
		}
		request(true);
	}

	private void request(boolean loadMore) {
		TutorialClassifyActivty.setLoading(activity, true);
		// Types 1 and 2 have their own requests; every other value falls to requestTutorials.
		switch (TutorialClassifyActivty.getType(activity)) {
		case 1:
			TutorialClassifyActivty.requestKeywordTutorials(activity, loadMore);
			break;
		case 2:
			TutorialClassifyActivty.requestUserTutorials(activity, loadMore);
			break;
		default:
			TutorialClassifyActivty.requestTutorials(activity, loadMore);
			break;
		}
	}
}

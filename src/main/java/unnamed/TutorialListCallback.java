/*
 * Handles TutorialCallback messages for TutorialListActivity. Success advances the item offset and
 * passes the page to showTutorials. Failure ends the pull refresh, removes the footer and shows a
 * toast. Either way it then clears the first-load and refreshing flags and re-enables load-more.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.tutorial.TutorialListActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Tutorial;

import java.util.List;

/**
 * Handler of TutorialListActivity: shows a page of tutorials (moving the offset on), or ends the
 * refresh and reports the failure.
 */
public class TutorialListCallback extends Handler {

	private final TutorialListActivity activity;

	public TutorialListCallback(TutorialListActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == TutorialCallback.SUCCESSED) {
			List<Tutorial> tutorials = (List<Tutorial>) msg.obj;
			if (tutorials != null) {
				// The offset counts items: a reload of 15 sets it to 15, and appending 15 more
				// makes it 30. A null list leaves it unchanged.
				TutorialListActivity.setOffset(activity,
						(loadMore ? TutorialListActivity.getOffset(activity) : 0) + tutorials.size());
			}
			activity.showTutorials(tutorials, loadMore);
		} else if (msg.what == TutorialCallback.FAILLED) {
			TutorialListActivity.getListView(activity).onRefreshComplete();
			TutorialListActivity.getListView(activity).removeFooterView();
			ViewUtil.showToast(TutorialListActivity.getContext(activity), AppConstants.MSG_REQUEST_FAILED);
		} else {
			// Other codes return before the flag resets below.
			return;
		}
		// Resetting these flags unblocks TutorialListScrollListener and
		// TutorialListRefreshListener, which refuse new requests while they are set.
		TutorialListActivity.setFirstLoad(activity, false);
		TutorialListActivity.setCanLoadMore(activity, true);
		TutorialListActivity.setRefreshing(activity, false);
		TutorialListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
	}
}

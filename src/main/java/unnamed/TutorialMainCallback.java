/*
 * Applies a tutorial subject list result to TutorialMainActivity. A success shows the content,
 * moves the paging offset and passes the list on, and a failure shows a toast. Both then end the
 * pull-to-refresh and clear the load-more flag that TutorialMainRefreshListener sets.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.tutorial.TutorialMainActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of TutorialMainActivity: shows a page of tutorial subjects (moving the offset on), or
 * reports the failure.
 */
public class TutorialMainCallback extends Handler {

	private final TutorialMainActivity activity;

	public TutorialMainCallback(TutorialMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// An arg1 of 1 marks a next-page request; any other value is a load from the start.
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SUBJECT_LIST_SUCCESSED) {
			List<?> subjects = (List<?>) msg.obj;
			TutorialMainActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			if (subjects != null) {
				// A next page adds to the offset and a fresh load restarts at 0. From offset 20,
				// 10 more subjects give 30, while a fresh load of 10 gives 10. A null list leaves
				// the offset unchanged but is still passed on.
				TutorialMainActivity.setOffset(activity, (loadMore ? TutorialMainActivity.getOffset(activity) : 0) + subjects.size());
			}
			TutorialMainActivity.onSubjectsLoaded(activity, subjects, loadMore);
		} else if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SUBJECT_LIST_FAILLED) {
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
		} else {
			// Any other message leaves the refresh running and the flag as it is.
			return;
		}
		TutorialMainActivity.getListView(activity).onRefreshComplete();
		TutorialMainActivity.setLoadMore(activity, false);
	}
}

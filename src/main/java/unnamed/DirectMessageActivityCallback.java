/*
 * Handles the letter screen's session list results on the main thread, with arg1 1 for an appended
 * page. An empty or null first page hides the list and shows the empty view; any other page goes
 * to the screen to be shown. Both outcomes end by clearing the requesting flag and allowing the
 * next scroll request, which DirectMessageScrollListener blocked when it asked.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.dynamic.DirectMessageActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Session list results of the letter page (dynamic.DirectMessageActivity): shows the page, or
 * the empty view for an empty first page, or the failure.
 */
public class DirectMessageActivityCallback extends Handler {

	private final DirectMessageActivity activity;

	public DirectMessageActivityCallback(DirectMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_SUCCESSED) {
			List<?> sessions = (List<?>) msg.obj;
			// A page shorter than AppConstants.pageSize, or a null one, ends paging; a full page
			// leaves more possible.
			DirectMessageActivity.setHasMore(activity, sessions != null && sessions.size() >= AppConstants.pageSize);
			if (!loadMore && (sessions == null || sessions.isEmpty())) {
				DirectMessageActivity.getListView(activity).onRefreshComplete();
				DirectMessageActivity.getListView(activity).setVisibility(View.GONE);
				DirectMessageActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			} else {
				DirectMessageActivity.onSessionsLoaded(activity, sessions, loadMore);
			}
		} else if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_FAILLED) {
			DirectMessageActivity.getListView(activity).onRefreshComplete();
			DirectMessageActivity.getListView(activity).removeFooterView();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedText);
		} else {
			// Other message codes leave both flags untouched.
			return;
		}
		DirectMessageActivity.setRequesting(activity, false);
		DirectMessageActivity.setCanRetry(activity, true);
	}
}

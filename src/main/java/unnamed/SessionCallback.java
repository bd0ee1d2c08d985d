/*
 * Turns the session-list results posted by SessionListCallback into screen updates on
 * DirectMessageActivity. It then readies the activity for the next request by clearing its
 * refreshing flag and marking it idle.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.more.DirectMessageActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Session list results of more.DirectMessageActivity: shows the page (10 a page), or the empty
 * view for an empty first page, or the failure; the next request may then start.
 */
public class SessionCallback extends Handler {

	private final DirectMessageActivity activity;

	public SessionCallback(DirectMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// arg1 is 1 for a page appended by scrolling and 0 for a first page from a refresh.
		boolean append = msg.arg1 == 1;
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_SUCCESSED) {
			List<?> sessions = (List<?>) msg.obj;
			// A page of 10 or more means another may follow: 10 sessions keeps paging on, while 7
			// or none stops it.
			DirectMessageActivity.setHasMore(activity, sessions != null && sessions.size() >= 10);
			// Only an empty first page swaps the list for the empty view; an empty appended page
			// still goes to onSessionsLoaded.
			if (!append && (sessions == null || sessions.isEmpty())) {
				DirectMessageActivity.getListView(activity).onRefreshComplete();
				DirectMessageActivity.getListView(activity).setVisibility(View.GONE);
				DirectMessageActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
			} else {
				DirectMessageActivity.onSessionsLoaded(activity, sessions, append);
			}
		} else if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_FAILLED) {
			DirectMessageActivity.getListView(activity).onRefreshComplete();
			DirectMessageActivity.getListView(activity).hideLoadMore();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.requestErrorMessage);
		} else {
			// Other message kinds leave the refreshing and idle flags untouched.
			return;
		}
		DirectMessageActivity.setRefreshing(activity, false);
		DirectMessageActivity.setRequestIdle(activity, true);
	}
}

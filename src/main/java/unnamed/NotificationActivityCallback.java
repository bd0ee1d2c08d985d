/*
 * Runs on the handler's thread with the outcome of a notification list request: what tells success
 * from failure, arg1 of 1 marks an appended page, and obj holds the list. Either outcome ends with
 * loadingMore cleared and canRetry set, which NotificationScrollListener needs before it starts
 * the next page; other message codes return with nothing changed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.dynamic.NotificationActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Notification list results of dynamic.NotificationActivity: shows the page, or the empty view
 * for an empty first page, or the failure.
 */
public class NotificationActivityCallback extends Handler {

	private final NotificationActivity activity;

	public NotificationActivityCallback(NotificationActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_SUCCESSED) {
			List<com.prirelor.beikeInterface.Dynamic> dynamics = (List<com.prirelor.beikeInterface.Dynamic>) msg.obj;
			// Only a full page (size at least AppConstants.pageSize) leaves paging open; for
			// example, pageSize - 1 items or a null list sets hasMore false.
			NotificationActivity.setHasMore(activity, dynamics != null && dynamics.size() >= AppConstants.pageSize);
			// Only an empty first page swaps in the empty layout; an empty appended page still
			// goes to showDynamics with loadMore true.
			if (!loadMore && (dynamics == null || dynamics.isEmpty())) {
				NotificationActivity.getListView(activity).onRefreshComplete();
				NotificationActivity.getListView(activity).setVisibility(View.GONE);
				NotificationActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			} else {
				activity.showDynamics(dynamics, loadMore);
			}
		} else if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED) {
			if (loadMore) {
				// Undoes the page increment NotificationScrollListener made before the request, so
				// the next scroll to the end asks for the same page again.
				NotificationActivity.setPage(activity, NotificationActivity.getPage(activity) - 1);
			}
			NotificationActivity.getListView(activity).onRefreshComplete();
			NotificationActivity.getListView(activity).removeFooterView();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedText);
		} else {
			return;
		}
		NotificationActivity.setLoadingMore(activity, false);
		NotificationActivity.setCanRetry(activity, true);
	}
}

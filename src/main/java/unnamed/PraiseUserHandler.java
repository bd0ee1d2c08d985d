/*
 * Handles the messages PraiseListCallback sends to PraiseUserListActivity:
 * HANDLER_ICE_GET_PRAISE_LIST carries a page of users, with arg1 of 1 for an appended page, and
 * HANDLER_NET_EXCEPTION reports a failure. Both end by clearing loadMore and setting canLoad,
 * which PraiseRefreshListener clears for a pull-up; other codes return with the flags untouched.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recommand.user.PraiseUserListActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Praise list results of PraiseUserListActivity: shows the page and moves the offset on, or
 * reports the failure; loading may then start again.
 */
public class PraiseUserHandler extends Handler {

	private final PraiseUserListActivity activity;

	public PraiseUserHandler(PraiseUserListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_PRAISE_LIST) {
			List<?> users = (List<?>) msg.obj;
			if (users != null && !users.isEmpty()) {
				PraiseUserListActivity.getEmptyView(activity).setVisibility(View.GONE);
				// The offset counts the users loaded so far: a fresh page starts from 0 and an
				// appended one adds to it, so offset 20 plus 15 users gives 35. An empty or null
				// page leaves the offset as it was.
				PraiseUserListActivity.setOffset(activity,
						(loadMore ? PraiseUserListActivity.getOffset(activity) : 0) + users.size());
			}
			// showUsers gets the list even when it is empty or null.
			PraiseUserListActivity.showUsers(activity, users, loadMore);
		} else if (msg.what == GlobalVarUtil.HANDLER_NET_EXCEPTION) {
			PraiseUserListActivity.getListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
		} else {
			return;
		}
		PraiseUserListActivity.setLoadMore(activity, false);
		PraiseUserListActivity.setCanLoad(activity, true);
	}
}

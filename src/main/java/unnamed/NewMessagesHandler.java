/*
 * Works on NewMessagesFragment's paging state through its static accessors. Code 888888 starts a
 * first-page load, and the session list success and failure codes end a request; any other code is
 * ignored. An arg1 of 1 marks a next-page answer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.NewMessagesFragment;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of NewMessagesFragment: 888888 (posted by refresh) loads the first page of sessions;
 * the session list results fill the list or report the failure.
 */
public class NewMessagesHandler extends Handler {

	private final NewMessagesFragment fragment;

	public NewMessagesHandler(NewMessagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 888888) {
			NewMessagesFragment.loadSessions(fragment, false);
			return;
		}
		if (msg.what != GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_SUCCESSED
				&& msg.what != GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_FAILLED) {
			return;
		}
		boolean loadMore = msg.arg1 == 1;
		// A reload always hides the loading layout; a next page hides it only while the requesting
		// flag set by the pull-up is still on.
		if (NewMessagesFragment.isRequesting(fragment) || !loadMore) {
			AnimationUnit.upHideLoading(NewMessagesFragment.getLoadingLayout(fragment));
		}
		NewMessagesFragment.setRequesting(fragment, false);
		NewMessagesFragment.setRefreshing(fragment, false);
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SESSION_LIST_SUCCESSED) {
			List<?> sessions = (List<?>) msg.obj;
			// A full page of at least pageSize entries means more may follow; a short or null page
			// stops pull-up paging (with a page size of 20, 12 sessions give false).
			NewMessagesFragment.setHasMore(fragment, sessions != null && sessions.size() >= AppConstants.pageSize);
			NewMessagesFragment.onSessionsLoaded(fragment, sessions, loadMore);
		} else {
			if (loadMore) {
				// Gives back the page added by the pull-up, so the next try asks for the same
				// page.
				NewMessagesFragment.setPage(fragment, NewMessagesFragment.getPage(fragment) - 1);
			}
			NewMessagesFragment.getListView(fragment).onRefreshComplete();
			NewMessagesFragment.getFooterProgress(fragment).setVisibility(View.GONE);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedText);
		}
	}
}

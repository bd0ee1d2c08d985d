/*
 * Handles the notice-list success and failure codes from GlobalVarUtil for NotificationActivity,
 * with arg1 1 marking an appended page. An empty or null first page hides the list and shows the
 * no-message layout. Any other page is passed to onNoticesLoaded. After either code the loading
 * flag is cleared and refreshing is allowed again, which ends the block NoticeRefreshListener set
 * when the request started.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.more.NotificationActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Notice;

import java.util.List;

/**
 * Notice list results of more.NotificationActivity: shows the page, or the empty view for an
 * empty first page, or the failure; refreshing is allowed again afterwards.
 */
public class NoticeHandler extends Handler {

	private final NotificationActivity activity;

	public NoticeHandler(NotificationActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		boolean append = msg.arg1 == 1;
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_SUCCESSED) {
			List<Notice> notices = (List<Notice>) msg.obj;
			if (!append && (notices == null || notices.isEmpty())) {
				NotificationActivity.getMsgListView(activity).onRefreshComplete();
				NotificationActivity.getMsgListView(activity).setVisibility(View.GONE);
				NotificationActivity.getNoMessageLayout(activity).setVisibility(View.VISIBLE);
			} else {
				activity.onNoticesLoaded(notices, append);
			}
			// needReload is cleared only on success, so after a failure it keeps its earlier
			// value.
			NotificationActivity.setNeedReload(activity, false);
		} else if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED) {
			NotificationActivity.getMsgListView(activity).onRefreshComplete();
			// Both indicators are closed because the failed request may have been either a refresh
			// or a next-page load.
			NotificationActivity.getMsgListView(activity).onLoadMoreComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.ERROR_TIP);
		} else {
			return;
		}
		NotificationActivity.setLoading(activity, false);
		NotificationActivity.setCanRefresh(activity, true);
	}
}

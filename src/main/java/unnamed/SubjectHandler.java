/*
 * Handles SubjectListCallback results for SubjectMainActivity; arg1 1 marks an appended page.
 * After either known result the pull-to-refresh ends and loading is allowed again; other codes
 * change nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.subject.SubjectMainActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of SubjectMainActivity: shows a page of recipe subjects (moving the offset on), or
 * reports the failure; loading may then start again.
 */
public class SubjectHandler extends Handler {

	private final SubjectMainActivity activity;

	public SubjectHandler(SubjectMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SUBJECT_LIST_SUCCESSED) {
			List<?> subjects = (List<?>) msg.obj;
			if (subjects != null && !subjects.isEmpty()) {
				SubjectMainActivity.getEmptyView(activity).setVisibility(View.GONE);
				// An appended page moves the offset on, while a fresh load starts it at the page
				// size: offset 20 plus 10 subjects gives 30, and a refresh with 10 gives 10.
				SubjectMainActivity.setOffset(activity, (loadMore ? SubjectMainActivity.getOffset(activity) : 0) + subjects.size());
			}
			// Called also for an empty or null page.
			SubjectMainActivity.showSubjects(activity, subjects, loadMore);
		} else if (msg.what == GlobalVarUtil.HANDLER_ICE_GET_SUBJECT_LIST_FAILLED) {
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
		} else {
			// Other codes return before the refresh state is reset.
			return;
		}
		SubjectMainActivity.getListView(activity).onRefreshComplete();
		SubjectMainActivity.setCanLoad(activity, true);
	}
}

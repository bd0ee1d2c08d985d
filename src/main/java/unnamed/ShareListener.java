/*
 * Applies a subject load result to SubjectActivity; only SubjectCallback's success and failure
 * messages are acted on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.subject.SubjectActivity;
import com.prirelor.beike.util.ViewUtil;

/**
 * Handler of SubjectActivity: the loaded subject is shown, a failure shows the error view.
 */
public class ShareListener extends Handler {

	private final SubjectActivity activity;

	/**
	 * The second argument is not kept.
	 */
	public ShareListener(SubjectActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != SubjectCallback.SUCCESSED && msg.what != SubjectCallback.FAILLED) {
			return;
		}
		// Both outcomes end the pull refresh and hide the loading view before showing the data or
		// the error.
		SubjectActivity.getListView(activity).onRefreshComplete();
		SubjectActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		if (msg.what == SubjectCallback.SUCCESSED) {
			SubjectInfo subject = (SubjectInfo) msg.obj;
			// The subject is stored first, so the screen already holds it when loadSubject is
			// called.
			SubjectActivity.setSubject(activity, subject);
			SubjectActivity.loadSubject(activity, subject);
		} else {
			SubjectActivity.getErrorLayout(activity).setVisibility(View.VISIBLE);
			ViewUtil.showToast(SubjectActivity.getActivity(activity), AppConstants.NETWORK_ERROR_MSG);
		}
	}
}

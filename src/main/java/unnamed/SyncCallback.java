package unnamed;

import android.view.View;

import com.prirelor.beike.activity.more.SaveFeedbackActivity;
import com.prirelor.beike.util.ViewUtil;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Reply;

import java.util.List;

/**
 * End of the feedback sync: the loading view goes away, the field is emptied and the screen
 * closes once the reply was sent.
 */
public class SyncCallback implements SyncListener {

	private final SaveFeedbackActivity activity;

	public SyncCallback(SaveFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveDevReply(List<Reply> replies) {
	}

	@Override
	public void onSendUserReply(List<Reply> replies) {
		// The loading view goes in every case. Only a non-empty list of sent replies clears the
		// field and closes the screen.
		SaveFeedbackActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		if (replies != null && replies.size() > 0) {
			SaveFeedbackActivity.getContentEdit(activity).setText("");
			ViewUtil.showToast(activity, "感谢您的反馈");
			SaveFeedbackActivity.getActivity(activity).finish();
		}
	}
}

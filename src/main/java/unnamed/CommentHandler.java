/*
 * Handles TutorialCommentActivity's comment events. Each page is turned into MyComment objects and
 * passed to updateComments, and the page offset is then set to the resulting list size. Uploads
 * and saves of the user's comments are matched by id in setState, which copies the sent comment
 * and its state into every matching entry and refreshes the adapter. REPLY stores the comment
 * being answered.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.tutorial.TutorialCommentActivity;
import com.prirelor.beike.bean.MyComment;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Comment12;
import com.prirelor.beikeInterface.CommentResult12;

import java.util.List;

/**
 * Handler of TutorialCommentActivity: pages of comments, the state of comments being sent (state
 * 1 sending, 0 sent, 2 failed; a comment with a picture is sent once the picture is uploaded) and
 * CommentStateListener.REPLY, asked by the list, which turns the input into a reply.
 */
public class CommentHandler extends Handler {

	private final TutorialCommentActivity activity;

	public CommentHandler(TutorialCommentActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case CommentListCallback.SUCCESSED: {
			boolean more = msg.arg1 == 1;
			List<MyComment> comments = CommentStateListener.toMyComments((CommentResult12) msg.obj);
			TutorialCommentActivity.setLoading(activity, false);
			TutorialCommentActivity.setLoadFailed(activity, false);
			TutorialCommentActivity.updateComments(activity, comments, more);
			// The offset becomes the count of comments now held. For example, it is 20 after a
			// first page of 20 and 40 once a second page of 20 is appended.
			TutorialCommentActivity.setPageOffset(activity, TutorialCommentActivity.getComments(activity).size());
			TutorialCommentActivity.getEmptyView(activity).setVisibility(
					TutorialCommentActivity.getComments(activity).isEmpty() ? View.VISIBLE : View.GONE);
			break;
		}
		case CommentListCallback.FAILLED:
			TutorialCommentActivity.setLoading(activity, false);
			TutorialCommentActivity.setLoadFailed(activity, true);
			// Ends the pull refresh so the list does not stay in its loading state after a
			// failure.
			TutorialCommentActivity.getCommentListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.requestErrorMessage);
			break;
		case 10021:
			// 10021 means the comment's picture was uploaded, so the comment itself is saved now.
			TutorialCommentActivity.saveComment(activity, (MyComment) msg.obj);
			break;
		case SaveCommentCallback.SUCCESSED:
			setState((MyComment) msg.obj, 0);
			break;
		case 10022:
		case SaveCommentCallback.FAILLED:
			setState((MyComment) msg.obj, 2);
			break;
		case CommentStateListener.REPLY:
			TutorialCommentActivity.setReplyTarget(activity, (Comment12) msg.obj);
			break;
		default:
			break;
		}
	}

	private void setState(MyComment sent, int state) {
		@SuppressWarnings("unchecked")
		List<MyComment> comments = TutorialCommentActivity.getComments(activity);
		for (MyComment comment : comments) {
			if (comment.getId().equals(sent.getId())) {
				comment.setState(state);
				// Copies both the state and the Comment12 of the message's MyComment into each
				// entry with the same id.
				comment.setComment(sent.getComment());
			}
		}
		TutorialCommentActivity.getCommentAdapter(activity).refresh(comments);
	}
}

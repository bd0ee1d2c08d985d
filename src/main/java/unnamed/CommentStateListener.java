/*
 * Applies to MaterialCommentActivity the results posted by CommentListCallback and
 * SaveCommentCallback, as well as the 10021 and 10022 messages and REPLY. A page result is turned
 * into MyComment entries and shown, and the offset for the next request is then set to the number
 * of comments now held. Send results update every held entry whose id matches the sent one and
 * push the whole list to the adapter again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.MaterialCommentActivity;
import com.prirelor.beike.bean.MyComment;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Comment12;
import com.prirelor.beikeInterface.CommentResult12;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of MaterialCommentActivity: pages of comments, the state of comments being sent (state
 * 1 sending, 0 sent, 2 failed; a comment with a picture is sent once the picture is uploaded) and
 * REPLY, asked by the list, which turns the input into a reply to the comment in obj.
 */
public class CommentStateListener extends Handler {

	public static final int REPLY = 10415;

	private final MaterialCommentActivity activity;

	public CommentStateListener(MaterialCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case CommentListCallback.SUCCESSED: {
			// An arg1 of 1 marks an appended page; any other value means the page replaces what is
			// shown.
			boolean loadMore = msg.arg1 == 1;
			List<MyComment> comments = toMyComments((CommentResult12) msg.obj);
			MaterialCommentActivity.setLoading(activity, false);
			MaterialCommentActivity.setLoadFailed(activity, false);
			MaterialCommentActivity.showComments(activity, comments, loadMore);
			// The offset is read after showComments, so with 20 comments held and 15 appended the
			// next request starts at 35.
			MaterialCommentActivity.setOffset(activity, MaterialCommentActivity.getComments(activity).size());
			// The content layout shows only when no comments are held, so it works as an empty
			// hint.
			MaterialCommentActivity.getContentLayout(activity).setVisibility(
					MaterialCommentActivity.getComments(activity).isEmpty() ? View.VISIBLE : View.GONE);
			break;
		}
		case CommentListCallback.FAILLED:
			MaterialCommentActivity.setLoading(activity, false);
			MaterialCommentActivity.setLoadFailed(activity, true);
			// On failure the pull-to-refresh state is ended here.
			MaterialCommentActivity.getCommentListView(activity).onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.requestFailedTip);
			break;
		// 10021 passes the comment in obj to sendComment; 10022 shares the failed branch below.
		case 10021:
			MaterialCommentActivity.sendComment(activity, (MyComment) msg.obj);
			break;
		case SaveCommentCallback.SUCCESSED:
			setState((MyComment) msg.obj, 0);
			break;
		case 10022:
		case SaveCommentCallback.FAILLED:
			// A send failure and 10022 both mark the entry failed (2).
			setState((MyComment) msg.obj, 2);
			break;
		case REPLY: {
			Comment12 comment = (Comment12) msg.obj;
			MaterialCommentActivity.setReplyUserId(activity, comment.userId);
			MaterialCommentActivity.setReplyUserName(activity, comment.userName);
			MaterialCommentActivity.setReplyContent(activity, comment.content);
			MaterialCommentActivity.setReplyCommentId(activity, comment.id);
			MaterialCommentActivity.setReplyImages(activity, comment.images);
			// The hint text is the reply prefix followed by the user name.
			MaterialCommentActivity.getReplyHintText(activity).setText("回复 " + comment.userName);
			MaterialCommentActivity.getReplyTagLayout(activity).setVisibility(View.VISIBLE);
			MaterialCommentActivity.getInputPanel(activity).setVisibility(View.VISIBLE);
			MaterialCommentActivity.getCommentInput(activity).requestFocus();
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Entries are matched by id, not by identity, and every match gets the new state and the sent
	 * comment object, duplicates included; the adapter then gets the whole list again.
	 */
	private void setState(MyComment sent, int state) {
		@SuppressWarnings("unchecked")
		List<MyComment> comments = MaterialCommentActivity.getComments(activity);
		for (MyComment comment : comments) {
			if (comment.getId().equals(sent.getId())) {
				comment.setState(state);
				comment.setComment(sent.getComment());
			}
		}
		MaterialCommentActivity.getCommentAdapter(activity).updateList(comments);
	}

	/** The comments of a page as list entries in the sent state, keyed by their server id. */
	static List<MyComment> toMyComments(CommentResult12 result) {
		// A null result or a null comment list yields an empty list, so an empty page appends
		// nothing, or replaces what is shown with nothing.
		List<MyComment> list = new ArrayList<MyComment>();
		if (result != null && result.comments != null) {
			for (Comment12 comment : result.comments) {
				MyComment item = new MyComment();
				item.setComment(comment);
				item.setId(comment.id);
				item.setState(0);
				list.add(item);
			}
		}
		return list;
	}
}

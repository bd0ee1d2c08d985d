/*
 * Applies the messages of NoteDetailCallback, NoteCommentListCallback and PraiseCallback to
 * NoteDetailActivity's screen. A loaded detail is stored on the activity and drawn before the
 * first comment page is requested, so comments always follow the detail they belong to. Comment
 * pages keep a running loaded count on the activity and clear its loading-more flag. The praise
 * cases read the stored detail's note, so the detail request must have succeeded before any praise
 * result arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.topic.NoteDetailActivity;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.CommentResult;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.NoteDetail;

/**
 * Handler of NoteDetailActivity: the note's detail (then its comments are loaded), pages of
 * comments and the result of praising the note (the praise bar shows the new state; a failure
 * puts the old one back).
 */
public class NoteDetailHandler extends Handler {

	private final NoteDetailActivity activity;

	public NoteDetailHandler(NoteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case NoteDetailCallback.SUCCESSED: {
			NoteDetail detail = (NoteDetail) msg.obj;
			AnimationUnit.upHideLoading(NoteDetailActivity.getLoadingLayout(activity));
			NoteDetailActivity.getReloadLayout(activity).setVisibility(View.GONE);
			NoteDetailActivity.setNoteDetail(activity, detail);
			NoteDetailActivity.refreshNoteDetail(activity, detail);
			NoteDetailActivity.showPraiseAvatars(activity, detail.praiseList);
			NoteDetailActivity.loadComments(activity, false);
			break;
		}
		case NoteDetailCallback.FAILLED:
			AnimationUnit.upHideLoading(NoteDetailActivity.getLoadingLayout(activity));
			NoteDetailActivity.getReloadLayout(activity).setVisibility(View.VISIBLE);
			break;
		case NoteCommentListCallback.SUCCESSED: {
			// arg1 carries the loadMore flag that the comment callback was built with, and 1 means
			// the page is appended to the comments already shown.
			boolean loadMore = msg.arg1 == 1;
			CommentResult result = (CommentResult) msg.obj;
			int count = result.comments == null ? 0 : result.comments.size();
			// A fresh page resets the count and an appended page adds to it. For example, 20
			// loaded plus a page of 10 gives 30. A null comment list counts as 0.
			NoteDetailActivity.setCommentLoadedCount(activity,
					(loadMore ? NoteDetailActivity.getCommentLoadedCount(activity) : 0) + count);
			NoteDetailActivity.getCommentCountText(activity).setText(String.valueOf(result.commentCount));
			NoteDetailActivity.showComments(activity, result.comments, loadMore);
			NoteDetailActivity.setLoadingMore(activity, false);
			break;
		}
		case NoteCommentListCallback.FAILLED:
			// Clearing the flag lets the next pull-up request comments again, since
			// NoteRefreshListener ignores pulls while it is set.
			NoteDetailActivity.setLoadingMore(activity, false);
			NoteDetailActivity.getListView(activity).onRefreshComplete();
			ViewUtil.showToast(NoteDetailActivity.getActivity(activity), AppConstants.NETWORK_NO_AVIABLE);
			break;
		case PraiseCallback.SUCCESSED: {
			Note note = NoteDetailActivity.getNoteDetail(activity).noteInfo;
			// The stored note changes only after the server accepts the praise, so a failure just
			// redraws the unchanged note. For example, an unpraised note with praiseCount 5
			// becomes praised with 6.
			note.isPraise = !note.isPraise;
			note.praiseCount += note.isPraise ? 1 : -1;
			showPraise(note);
			break;
		}
		case PraiseCallback.FAILLED:
			showPraise(NoteDetailActivity.getNoteDetail(activity).noteInfo);
			ViewUtil.showToast(NoteDetailActivity.getActivity(activity), AppConstants.NETWORK_NO_AVIABLE);
			break;
		default:
			break;
		}
	}

	/** The praise icons, label and count as NoteDetailActivity draws them. */
	private void showPraise(Note note) {
		// The icons, the label and the count are all chosen from note.isPraise and praiseCount, so
		// calling this with the stored note fully resets the bar to the stored state.
		NoteDetailActivity.getPraiseIconTop(activity).setBackgroundDrawable(
				activity.getResources().getDrawable(note.isPraise ? 2130837607 : 2130837606));
		NoteDetailActivity.getPraiseIcon(activity).setBackgroundDrawable(
				activity.getResources().getDrawable(note.isPraise ? 2130837804 : 2130837803));
		NoteDetailActivity.getPraiseText(activity).setText(note.isPraise ? "已赞" : "赞");
		NoteDetailActivity.getPraiseCountText(activity).setText(String.valueOf(note.praiseCount));
	}
}

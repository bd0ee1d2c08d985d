/*
 * Handles note pages on RecipeCommentActivity. On success it toggles the no-data view, marks the
 * data as loaded and passes the notes to showNotes with the append flag taken from arg1. On
 * failure it undoes a load-more's page step, ends the refresh and shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.RecipeCommentActivity;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of RecipeCommentActivity: pages of the notes about the recipe (NoteListCallback codes).
 */
public class CommentCallback extends Handler {

	private final RecipeCommentActivity activity;

	public CommentCallback(RecipeCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == NoteListCallback.SUCCESSED) {
			List<?> notes = (List<?>) msg.obj;
			RecipeCommentActivity.getNoDataLayout(activity).setVisibility(
					!loadMore && (notes == null || notes.isEmpty()) ? View.VISIBLE : View.GONE);
			RecipeCommentActivity.setHasLoadedData(activity, true);
			RecipeCommentActivity.showNotes(activity, notes, loadMore);
		} else if (msg.what == NoteListCallback.FAILLED) {
			if (loadMore) {
				// A pull-up advances the page before loading, so a failed load steps it back. For
				// example, a failed page 3 returns the index to 2, and the next pull asks for 3
				// again.
				RecipeCommentActivity.setPageIndex(activity, RecipeCommentActivity.getPageIndex(activity) - 1);
			}
			activity.completeRefresh();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.NETWORK_ERROR_MESSAGE);
		}
	}
}

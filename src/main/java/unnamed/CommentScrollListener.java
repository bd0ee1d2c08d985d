/*
 * Serves either comment screen: the constructor used sets one of the two activity fields, and a
 * null materialActivity sends every event to the tutorial branch. When scrolling stops with the
 * last row in view, it asks for the next page unless a request is already running or the screen
 * has no more data.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.material.MaterialCommentActivity;
import com.prirelor.beike.activity.tutorial.TutorialCommentActivity;

/**
 * Reaching the end of a comment list loads its next page, one request at a time.
 */
public class CommentScrollListener implements AbsListView.OnScrollListener {

	private MaterialCommentActivity materialActivity;
	private TutorialCommentActivity tutorialActivity;

	public CommentScrollListener(MaterialCommentActivity activity) {
		this.materialActivity = activity;
	}

	public CommentScrollListener(TutorialCommentActivity activity) {
		this.tutorialActivity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Both conditions must hold: the list has stopped, and its last visible position equals
		// count - 1 (row 19 of 20 rows). Any other state returns at once.
		if (scrollState != SCROLL_STATE_IDLE || view.getLastVisiblePosition() != view.getCount() - 1) {
			return;
		}
		if (materialActivity != null) {
			// The material screen also checks isCanLoadMore; the tutorial branch does not.
			if (!MaterialCommentActivity.isLoading(materialActivity) && !MaterialCommentActivity.isNoMoreData(materialActivity)
					&& MaterialCommentActivity.isCanLoadMore(materialActivity)) {
				// The loading flag is set before the request, so later idle events skip until the
				// screen clears it.
				MaterialCommentActivity.setLoading(materialActivity, true);
				MaterialCommentActivity.reloadComments(materialActivity, true);
			}
		} else if (!TutorialCommentActivity.isLoading(tutorialActivity) && !TutorialCommentActivity.isNoMoreData(tutorialActivity)) {
			TutorialCommentActivity.setLoading(tutorialActivity, true);
			TutorialCommentActivity.loadComments(tutorialActivity, true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

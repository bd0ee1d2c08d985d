package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.material.MaterialSelectActivity;
import com.prirelor.beike.activity.more.PreLettersActivity;

/**
 * MaterialSelectActivity: reaching the end of the search result loads its next page, one request
 * at a time. PreLettersActivity: coming to rest at the top of the letters asks the pull-down view
 * for the older letters.
 */
public class ListScrollListener implements AbsListView.OnScrollListener {

	/**
	 * Only the field of the constructor used is set; the other stays null.
	 */
	private MaterialSelectActivity materialSelect;
	private PreLettersActivity preLetters;

	public ListScrollListener(MaterialSelectActivity activity) {
		this.materialSelect = activity;
	}

	public ListScrollListener(PreLettersActivity activity) {
		this.preLetters = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Acts only once scrolling comes to rest, not on every frame.
		if (scrollState != SCROLL_STATE_IDLE) {
			return;
		}
		if (preLetters != null) {
			if (view.getFirstVisiblePosition() == 0) {
				PreLettersActivity.getPullDownView(preLetters).startTopScroll();
			}
		} else if (materialSelect != null) {
			// Next page only when the last row is visible, the result is not at its end, no page
			// is loading, and isFirstPage is false.
			if (view.getLastVisiblePosition() == view.getCount() - 1 && !materialSelect.reachedEnd
					&& !MaterialSelectActivity.isLoadingMore(materialSelect)
					&& !MaterialSelectActivity.isFirstPage(materialSelect)) {
				// Set before the request, so another stop at the end does not send a second one.
				MaterialSelectActivity.setLoadingMore(materialSelect, true);
				MaterialSelectActivity.triggerRequest(materialSelect, true);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

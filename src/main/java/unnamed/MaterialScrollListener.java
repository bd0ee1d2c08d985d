/*
 * Stores the first visible row of the list in the activity whenever scrolling comes to rest, under
 * the tab that currentTab names.
 */
package unnamed;

import android.widget.AbsListView;

import com.prirelor.beike.activity.material.MaterialAndToolActivity;
import com.prirelor.beike.activity.material.VPMaterialActivity;

/** Remembers where each tab of VPMaterialActivity was scrolled to, to return there on a tab switch. */
public class MaterialScrollListener implements AbsListView.OnScrollListener {

	private final VPMaterialActivity activity;

	public MaterialScrollListener(VPMaterialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only the idle state is recorded, so positions passed during a fling are not stored.
		if (scrollState != SCROLL_STATE_IDLE) {
			return;
		}
		int position = view.getFirstVisiblePosition();
		if (MaterialAndToolActivity.currentTab == 1) {
			VPMaterialActivity.setAllPosition(activity, position);
		} else if (MaterialAndToolActivity.currentTab == 2) {
			VPMaterialActivity.setOwnPosition(activity, position);
		} else {
			VPMaterialActivity.setBuyPosition(activity, position);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

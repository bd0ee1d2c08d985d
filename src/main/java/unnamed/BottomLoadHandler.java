/*
 * Answers the pull-down view's question whether the letter list has reached its bottom. It
 * compares the list's last child view with the list height, and the last visible position with the
 * adapter's count.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.prirelor.beike.activity.more.PreLettersActivity;
import com.prirelor.beike.component.mmpulldownview.OnListViewBottomListener;

/** Tells the pull-down view whether the letter list of PreLettersActivity is at its bottom. */
public class BottomLoadHandler implements OnListViewBottomListener {

	private final PreLettersActivity activity;

	public BottomLoadHandler(PreLettersActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean getIsListViewToBottom() {
		ListView listView = PreLettersActivity.getListView(activity);
		// On an empty list the index is -1, and getChildAt then returns null, which counts as
		// being at the bottom.
		View last = listView.getChildAt(listView.getChildCount() - 1);
		return listView.getAdapter() == null || last == null
				|| (last.getBottom() <= listView.getHeight()
						&& listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1);
	}
}

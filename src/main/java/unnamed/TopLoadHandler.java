package unnamed;

import android.view.View;
import android.widget.ListView;

import com.prirelor.beike.activity.more.PreLettersActivity;
import com.prirelor.beike.component.mmpulldownview.OnListViewTopListener;

/** Tells the pull-down view whether the letter list of PreLettersActivity is at its top. */
public class TopLoadHandler implements OnListViewTopListener {

	private final PreLettersActivity activity;

	public TopLoadHandler(PreLettersActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean getIsListViewToTop() {
		ListView listView = PreLettersActivity.getListView(activity);
		View first = listView.getChildAt(0);
		// At the top means the first item is showing and is not partly scrolled off. An empty
		// list, with no child, counts as at the top.
		return listView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
	}
}

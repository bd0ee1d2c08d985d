/*
 * Handles the keyboard's search action on the device search box. An empty or blank entry only
 * shows a toast; otherwise the keyboard hides and the search resets to page 0, not loading and not
 * finished, and a fresh load (not an appended one) starts.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.DeviceSelectActivity;
import com.prirelor.beike.util.ViewUtil;

/** The search key of the keyboard searches devices for the text typed (from the first page). */
public class DeviceSearchActionListener implements TextView.OnEditorActionListener {

	private final DeviceSelectActivity activity;

	public DeviceSearchActionListener(DeviceSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (!SearchActionListener.isSearch(actionId, event)) {
			return false;
		}
		// Trimming makes input of only spaces count as empty.
		String keyword = v.getText().toString().trim();
		if (keyword.length() == 0) {
			ViewUtil.showToast(ApplicationUtil.myContext, SearchActionListener.EMPTY_KEYWORD);
			// Returning true consumes the action even when no search runs, so the editor takes no
			// default action for it.
			return true;
		}
		SearchActionListener.hideKeyboard(v);
		DeviceSelectActivity.setKeyword(activity, keyword);
		DeviceSelectActivity.setPage(activity, 0);
		DeviceSelectActivity.setLoadingMore(activity, false);
		activity.finished = false;
		DeviceSelectActivity.getEmptyLayout(activity).setVisibility(View.GONE);
		DeviceSelectActivity.reloadDevices(activity, false);
		return true;
	}
}

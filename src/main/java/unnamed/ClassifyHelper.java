/*
 * Stores the received classifies in TabClassifyActivity, lays out the grid and applies the head
 * style. When not loading more, it builds page tabs from the current classify's sort modes.
 * FAILLED shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.TabClassifyActivity;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Child classifies of TabClassifyActivity arrived: they fill the grid of the header, and the
 * classify's sort modes become the tabs.
 */
public class ClassifyHelper extends Handler {

	private final TabClassifyActivity activity;

	public ClassifyHelper(TabClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ClassifyCallback.SUCCESSED) {
			TabClassifyActivity.setClassifyList(activity, (List<?>) msg.obj);
			TabClassifyActivity.layoutGrid(activity);
			activity.setHeadStyle();
			// No tabs are built during a load-more, or when the classify has no sort modes.
			if (!TabClassifyActivity.isLoadMore(activity) && TabClassifyActivity.getClassify(activity).sortModes != null) {
				TabClassifyActivity.showTabs(activity,
						TabClassifyActivity.buildPageTabs(activity, TabClassifyActivity.getClassify(activity).sortModes));
			}
		} else if (msg.what == ClassifyCallback.FAILLED) {
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
		}
	}
}

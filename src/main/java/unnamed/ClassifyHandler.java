/*
 * On SUCCESSED, stores the classifies in ClassifyActivity and refreshes the header and the grid.
 * Only on the first success does it measure the header, compute the minimum scroll offset, build
 * the tab entities, adapter and strip, and set the built flag; later loads only refresh. FAILLED
 * shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.ClassifyActivity;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Child classifies of ClassifyActivity arrived: the header and the classify grid are filled and,
 * the first time, the sort tabs and their pager are built.
 */
public class ClassifyHandler extends Handler {

	private final ClassifyActivity activity;

	public ClassifyHandler(ClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ClassifyCallback.SUCCESSED) {
			ClassifyActivity.setClassifies(activity, (List<?>) msg.obj);
			ClassifyActivity.refreshHeader(activity);
			ClassifyActivity.invokeBuildGrid(activity);
			if (!ClassifyActivity.isTabsBuilt(activity)) {
				int headerHeight = ClassifyActivity.getHeaderLayout(activity).getHeight();
				ClassifyActivity.setHeaderHeight(activity, headerHeight);
				// The minimum offset is the tab strip height minus the header height, negative
				// when the header is taller. For example, a strip of 120 and a header of 600 give
				// -480.
				ClassifyActivity.setMinOffset(activity, ClassifyActivity.getTabStrip(activity).getHeight() - headerHeight);
				ClassifyActivity.invokeBuildTabEntities(activity);
				ClassifyActivity.invokeInitTabAdapter(activity);
				ClassifyActivity.invokeInitTabStrip(activity);
				ClassifyActivity.setTabsBuilt(activity, true);
			}
		} else if (msg.what == ClassifyCallback.FAILLED) {
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.loadErrorMessage);
		}
	}
}

package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.recipe.ClassifyFilterActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Category;

import java.util.List;

/**
 * Shows the loaded categories of ClassifyFilterActivity in its grid (what 1) or the request
 * error (what 0); the progress bar goes away either way.
 */
public class CategoryListHandler extends Handler {

	private final ClassifyFilterActivity activity;

	public CategoryListHandler(ClassifyFilterActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// Hidden before the branch, so the bar goes away on both success and failure.
		activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
		if (msg.what == 1) {
			GridView grid = (GridView) activity.findViewById(R.id.gv_category);
			// A new adapter each time, so the grid shows exactly the list just received.
			grid.setAdapter(new CategoryAdapter(activity, (List<Category>) msg.obj));
		} else {
			// Every what other than 1 is reported as a request error.
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.requestErrorMessage);
		}
	}
}

package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.MaterialSelectActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * Handler of MaterialSelectActivity: shows a page of the materials found (the empty view for a
 * first page without any; the offset moves on by the page), reports a failure, and applies the
 * owned / to-buy changes of the rows.
 */
public class MaterialActionListener extends Handler {

	private final MaterialSelectActivity activity;

	public MaterialActionListener(MaterialSelectActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// arg1 is 1 when the page was asked for as an appended one, as MaterialRequestCallback
		// sets it.
		boolean loadMore = msg.arg1 == 1;
		switch (msg.what) {
		case MaterialRequestCallback.SUCCESSED: {
			List<Material> materials = (List<Material>) msg.obj;
			int count = materials == null ? 0 : materials.size();
			// Only a first page decides the empty view, so an empty appended page leaves the
			// loaded rows on show.
			if (!loadMore) {
				MaterialSelectActivity.getEmptyLayout(activity).setVisibility(count == 0 ? View.VISIBLE : View.GONE);
			}
			// The offset counts rows loaded so far. A reload starts again at 0, so 20 rows give
			// 20, and 15 more appended give 35.
			MaterialSelectActivity.setPageOffset(activity,
					(loadMore ? MaterialSelectActivity.getPageOffset(activity) : 0) + count);
			MaterialSelectActivity.showMaterials(activity, materials, loadMore);
			MaterialSelectActivity.setFirstPage(activity, false);
			MaterialSelectActivity.setLoadingMore(activity, false);
			break;
		}
		case MaterialRequestCallback.FAILLED:
			MaterialSelectActivity.setLoadingMore(activity, false);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			break;
		default:
			// Every other code is taken as an owned / to-buy result of the adapter's rows.
			MaterialListAdapter adapter = MaterialSelectActivity.getMaterialAdapter(activity);
			if (adapter != null) {
				adapter.onStateResult(msg);
			}
			break;
		}
	}
}

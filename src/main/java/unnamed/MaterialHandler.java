/*
 * Drives paging of the material screen. LOAD_MORE, which MaterialAdapter posts when its last row
 * is drawn, moves to the next page and starts a request, and the request's result then clears the
 * loading flag. Row state results go to the adapter, and each one it applies refreshes the cart
 * badge.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.MaterialActivity;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * Handler of MaterialActivity: shows a page of materials, asks for the next page when the list
 * reaches its end (LOAD_MORE, from MaterialAdapter), and applies owned / to-buy changes.
 */
public class MaterialHandler extends Handler {

	public static final int LOAD_MORE = 10446;

	private final MaterialActivity activity;

	public MaterialHandler(MaterialActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		switch (msg.what) {
		case LOAD_MORE:
			// The loading flag keeps the repeated LOAD_MORE posts, one per redraw of the last row,
			// from starting more than one request.
			if (!activity.finished && !MaterialActivity.isLoadingMore(activity)) {
				MaterialActivity.setLoadingMore(activity, true);
				MaterialActivity.setPage(activity, MaterialActivity.getPage(activity) + 1);
				MaterialActivity.reloadMaterials(activity, true);
			}
			break;
		case MaterialRequestCallback.SUCCESSED:
			MaterialActivity.setRefresh(activity, loadMore);
			MaterialActivity.applyMaterials(activity, (List<Material>) msg.obj, loadMore);
			MaterialActivity.getListView(activity).onRefreshComplete();
			MaterialActivity.setLoadingMore(activity, false);
			MaterialActivity.refreshCartBadge(activity);
			break;
		case MaterialRequestCallback.FAILLED:
			if (loadMore) {
				// A failed further page takes back its page step, floored at 0, so the next
				// LOAD_MORE asks for that page again: if page 3 fails, the page goes back to 2 and
				// the retry asks for 3.
				MaterialActivity.setPage(activity, Math.max(0, MaterialActivity.getPage(activity) - 1));
			}
			MaterialActivity.getListView(activity).onRefreshComplete();
			MaterialActivity.setLoadingMore(activity, false);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.MSG_REQUEST_FAILED);
			break;
		default:
			MaterialAdapter adapter = MaterialActivity.getAdapter(activity);
			if (adapter != null && adapter.onStateResult(msg)) {
				MaterialActivity.refreshCartBadge(activity);
			}
			break;
		}
	}
}

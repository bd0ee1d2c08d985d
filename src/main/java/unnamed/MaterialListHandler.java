/*
 * Turns the messages posted for VPMaterialActivity into screen changes, reading and writing the
 * activity's state through its static accessors. An arg1 of 1 marks a next-page result, which
 * decides whether the list of all materials is replaced or extended; a failed next page steps the
 * page index back. The currentTab value from MaterialAndToolActivity picks the path: only tab 1
 * hands rows to updateMaterials or shows the error view, while other tabs just keep the stored
 * list current and end the pull. Any other message code goes to the adapter's onStateResult.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.MaterialAndToolActivity;
import com.prirelor.beike.activity.material.VPMaterialActivity;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * Handler of VPMaterialActivity: SHOW_TAB (888888, posted after a tab is filled) loads the "all"
 * tab the first time or hides the loading view; then the pages of all materials (a reload
 * replaces what was loaded, a next page is appended), and the owned / to-buy changes of the rows.
 */
public class MaterialListHandler extends Handler {

	public static final int SHOW_TAB = 888888;

	private final VPMaterialActivity activity;

	public MaterialListHandler(VPMaterialActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// Fetched before the switch because SHOW_TAB and both request results may hide it.
		RelativeLayout loadingView = VPMaterialActivity.getLoadingView(activity);
		boolean nextPage = msg.arg1 == 1;
		switch (msg.what) {
		case SHOW_TAB:
			// A fetch starts only when tab 1 is current and nothing is stored yet; in every other
			// case the loading view is hidden if it is shown.
			if (MaterialAndToolActivity.currentTab == 1 && VPMaterialActivity.getAllMaterials(activity).isEmpty()) {
				VPMaterialActivity.setHasLoaded(activity, false);
				VPMaterialActivity.fetchMaterials(activity, false);
			} else if (loadingView.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(loadingView);
			}
			break;
		case MaterialRequestCallback.SUCCESSED: {
			hideLoading(loadingView);
			VPMaterialActivity.setLoaded(activity, true);
			List<Material> materials = (List<Material>) msg.obj;
			// A null list is treated as an empty page, so the clear and addAll below still run.
			if (materials == null) {
				materials = new java.util.ArrayList<Material>();
			}
			List<Material> all = VPMaterialActivity.getAllMaterials(activity);
			// Off tab 1 no rows are redrawn here: only the stored list changes, and the pull is
			// ended.
			if (MaterialAndToolActivity.currentTab != 1) {
				if (!nextPage) {
					all.clear();
				}
				all.addAll(materials);
				activity.finishRefresh();
			} else if (nextPage) {
				activity.updateMaterials(materials, true);
			} else {
				all.clear();
				all.addAll(materials);
				activity.updateMaterials(materials, false);
			}
			break;
		}
		case MaterialRequestCallback.FAILLED:
			hideLoading(loadingView);
			// Undoes the increment that MaterialRefreshListener makes before asking for a next
			// page, so the same page is requested again; max keeps the index from going below 0
			// (index 0 stays 0).
			if (nextPage) {
				VPMaterialActivity.setPageIndex(activity, Math.max(0, VPMaterialActivity.getPageIndex(activity) - 1));
			}
			if (MaterialAndToolActivity.currentTab == 1) {
				activity.showError(AppConstants.requestFailedMessage);
				MaterialListAdapter adapter = VPMaterialActivity.getAdapter(activity);
				// There may be no adapter yet, so the rows are built with showMaterials instead of
				// setData.
				if (adapter == null) {
					activity.showMaterials(VPMaterialActivity.getDisplayMaterials(activity));
				} else {
					adapter.setData(VPMaterialActivity.getDisplayMaterials(activity));
				}
			}
			activity.finishRefresh();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
			break;
		// Codes other than these three are row results passed to the adapter; they are dropped
		// while no adapter exists.
		default:
			MaterialListAdapter adapter = VPMaterialActivity.getAdapter(activity);
			if (adapter != null) {
				adapter.onStateResult(msg);
			}
			break;
		}
	}

	/**
	 * Plays the up-hide animation only when the view is shown, so an already hidden view is not
	 * animated again.
	 */
	private static void hideLoading(RelativeLayout loadingView) {
		if (loadingView.getVisibility() == View.VISIBLE) {
			AnimationUnit.upHideLoading(loadingView);
		}
	}
}

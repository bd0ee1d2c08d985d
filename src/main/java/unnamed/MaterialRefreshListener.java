/*
 * Routes pull gestures to the activity given to the constructor, which decides which of the two
 * fields is set. onRefresh works on the MaterialActivity field, and the pull-down and pull-up
 * methods work on the VPMaterialActivity field.
 */
package unnamed;

import android.widget.ListView;

import com.prirelor.beike.activity.material.MaterialActivity;
import com.prirelor.beike.activity.material.MaterialAndToolActivity;
import com.prirelor.beike.activity.material.VPMaterialActivity;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;

/**
 * Pulling a material list: MaterialActivity loads everything shown so far again; on
 * VPMaterialActivity pull down reloads the "all" tab (the other tabs are local lists) and pull up
 * loads its next page.
 */
public class MaterialRefreshListener implements PullToRefreshListView.OnRefreshListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private MaterialActivity materialActivity;
	private VPMaterialActivity vpActivity;

	public MaterialRefreshListener(MaterialActivity activity) {
		this.materialActivity = activity;
	}

	public MaterialRefreshListener(VPMaterialActivity activity) {
		this.vpActivity = activity;
	}

	@Override
	public void onRefresh() {
		// Clears the finished and loading-more flags before the reload, so paging can continue
		// afterwards.
		materialActivity.finished = false;
		MaterialActivity.setLoadingMore(materialActivity, false);
		MaterialActivity.reloadMaterials(materialActivity, false);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Tabs other than 1 are not fetched: reselecting the tab redraws it, and finishRefresh
		// stops the spinner at once.
		if (MaterialAndToolActivity.currentTab != 1) {
			vpActivity.selectTab();
			vpActivity.finishRefresh();
			return;
		}
		VPMaterialActivity.setHasLoaded(vpActivity, false);
		VPMaterialActivity.fetchMaterials(vpActivity, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (MaterialAndToolActivity.currentTab != 1) {
			vpActivity.finishRefresh();
			return;
		}
		// The page index goes up before the fetch; if the fetch fails, MaterialListHandler steps
		// it back.
		VPMaterialActivity.setPageIndex(vpActivity, VPMaterialActivity.getPageIndex(vpActivity) + 1);
		VPMaterialActivity.setHasLoaded(vpActivity, true);
		VPMaterialActivity.fetchMaterials(vpActivity, true);
	}
}

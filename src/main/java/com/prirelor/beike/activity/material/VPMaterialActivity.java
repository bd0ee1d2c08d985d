/*
 * Shows a pull-to-refresh list of materials under the tab held in
 * MaterialAndToolActivity.currentTab. Tab 1 pages all materials from the server, tab 2 shows
 * AppConstants.ownedMaterials, and other tabs show AppConstants.materialsToBuy. Loading starts
 * from restoreTab in onCreate, or from requestMaterials when onResume sees another user.
 * MaterialRequestCallback receives the answer along with the handler and feeds results back
 * through updateMaterials and showError. allMaterials caches tab 1 pages while displayMaterials
 * holds what the adapter shows, and the static accessors open this state to code holding an
 * instance.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Material;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.MaterialItemClickListener;
import unnamed.MaterialListAdapter;
import unnamed.MaterialListHandler;
import unnamed.MaterialRefreshListener;
import unnamed.MaterialScrollListener;
import unnamed.MaterialRequestCallback;

public class VPMaterialActivity extends Activity implements View.OnClickListener{

	private RelativeLayout addButton;
	private PullToRefreshListView listView;
	private RelativeLayout loadingView;
	private MaterialListAdapter adapter;

	/**
	 * Zero-based index of the last page requested for tab 1. It is the page fetched when
	 * appending, and it sizes the request on a full reload.
	 */
	private int pageIndex = 0;
	/**
	 * True only while a next page is being appended. Tab switches, restores and user changes reset
	 * it to false.
	 */
	private boolean hasLoaded = false;
	/**
	 * Scroll positions remembered for each tab and reapplied when that tab is shown again.
	 */
	private int allPosition;
	private int ownPosition;
	private int buyPosition;
	private MaterialListHandler handler = new MaterialListHandler(this);
	/**
	 * Passed unchanged as the third argument of every getMaterialsByAll request. It does not
	 * change with paging.
	 */
	private int initialPage = 1;
	/**
	 * User id captured in onCreate. onResume reloads from page 0 when the current id differs from
	 * it.
	 */
	private String lastUserId;
	/**
	 * All materials fetched for tab 1, extended by updateMaterials for each appended page.
	 */
	private List<Material> allMaterials = new ArrayList<Material>();
	/**
	 * The list the adapter shows. It is cleared and refilled on tab changes, errors and reloads.
	 */
	private List<Material> displayMaterials = new ArrayList<Material>();

	private boolean loaded = false;
	private Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		 // When state is being restored, the activity finishes and starts LaunchActivity instead
		 // of building its views.
		 if(savedInstanceState == null){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.material_main);
		// Reads the id without a null check, so user info must already be set when the activity is
		// created.
		lastUserId = GlobalVarUtil.USERINFO.id;
		activity = this;
		listView = (PullToRefreshListView) this.findViewById(R.id.myMaterialList);
		loadingView = (RelativeLayout) this.findViewById(R.id.netErrorLayout);
		addButton = (RelativeLayout) findViewById(R.id.innerTopRightItem);
		
		// restoreTab runs before the listeners are attached. allMaterials is empty at this point,
		// so tab 1 shows the loading view and leaves the request to the handler.
		restoreTab();
		addButton.setOnClickListener(this);
		listView.setOnRefreshListener(new MaterialRefreshListener(this));

		listView.setOnItemClickListener(new MaterialItemClickListener(this));
		listView.setOnScrollListener(new MaterialScrollListener(this));
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(VPMaterialActivity.this, LaunchActivity.class));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Records the page start with the Umeng analytics agent on every resume.
		MobclickAgent.onPageStart("VPMaterialActivity");
		// Only a change of user id triggers a reload. Paging is reset first so the request covers
		// page 0 alone.
		if (!lastUserId.equals(GlobalVarUtil.USERINFO.id)) {
			lastUserId = GlobalVarUtil.USERINFO.id;
			pageIndex = 0;
			hasLoaded = false;
			requestMaterials(hasLoaded);
		}
	}

	/**
	 * hasLoaded true loads the next page, false reloads every page loaded so far
	 */
	private void requestMaterials(boolean hasLoaded) {
		// The callback carries the mode flag, so the reply either extends the cache or replaces
		// the shown list.
		MaterialRequestCallback callback = new MaterialRequestCallback(activity, handler, hasLoaded);
		try {
			if (GlobalVarUtil.USERINFO != null) {
				if (hasLoaded) {
					ApplicationUtil.serverProxy.begin_getMaterialsByAll(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, initialPage, pageIndex, AppConstants.pageSize,
							TermUtil.getCtx(activity), callback);
				} else {
					// Full reload: offset 0 and a count of page size times (pageIndex + 1). For
					// example, pageIndex 1 with a page size of 10 fetches 20 items, covering both
					// pages loaded so far.
					ApplicationUtil.serverProxy.begin_getMaterialsByAll(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, initialPage, 0, AppConstants.pageSize
									* (pageIndex + 1), TermUtil.getCtx(activity), callback);
				}
			} else {
				if (hasLoaded) {
					ApplicationUtil.serverProxy.begin_getMaterialsByAll(GlobalVarUtil.USERINFO.sessionId, "",
							initialPage, pageIndex, AppConstants.pageSize, TermUtil.getCtx(activity),
							callback);
				} else {
					ApplicationUtil.serverProxy.begin_getMaterialsByAll(GlobalVarUtil.USERINFO.sessionId, "",
							initialPage, 0, AppConstants.pageSize * (pageIndex + 1), TermUtil
									.getCtx(activity), callback);
				}
			}
		} catch (Exception e) {
			// Hides the loading view before logging and showing the failure toast, so it is not
			// left visible when the request cannot be sent.
			AnimationUnit.upHideLoading(loadingView);
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
		}
	}

	/**
	 * Static accessors give code holding an instance direct read and write access to the private
	 * fields, without any validation.
	 */
	public static void setPageIndex(VPMaterialActivity a, int b) {
		a.pageIndex = b;
	}

	public static void setHasLoaded(VPMaterialActivity a, boolean b) {
		a.hasLoaded = b;
	}

	public static void fetchMaterials(VPMaterialActivity a, boolean b) {
		a.requestMaterials(b);
	}

	public static void setLoaded(VPMaterialActivity a, boolean b) {
		a.loaded = b;
	}

	public static List getAllMaterials(VPMaterialActivity a) {
		return a.allMaterials;
	}

	public static PullToRefreshListView getListView(VPMaterialActivity a) {
		return a.listView;
	}

	public static int getPageIndex(VPMaterialActivity a) {
		return a.pageIndex;
	}

	public static Activity getActivity(VPMaterialActivity a) {
		return a.activity;
	}

	public static boolean isHasLoaded(VPMaterialActivity a) {
		return a.hasLoaded;
	}

	public static List getDisplayMaterials(VPMaterialActivity a) {
		return a.displayMaterials;
	}

	public static MaterialListAdapter getAdapter(VPMaterialActivity a) {
		return a.adapter;
	}

	public static RelativeLayout getLoadingView(VPMaterialActivity a) {
		return a.loadingView;
	}

	public static void setAllPosition(VPMaterialActivity a, int b) {
		a.allPosition = b;
	}

	public static void setOwnPosition(VPMaterialActivity a, int b) {
		a.ownPosition = b;
	}

	public static void setBuyPosition(VPMaterialActivity a, int b) {
		a.buyPosition = b;
	}

	public static int getAllPosition(VPMaterialActivity a) {
		return a.allPosition;
	}

	public static int getOwnPosition(VPMaterialActivity a) {
		return a.ownPosition;
	}

	public static int getBuyPosition(VPMaterialActivity a) {
		return a.buyPosition;
	}

	public static boolean isLoaded(VPMaterialActivity a) {
		return a.loaded;
	}

	public void finishRefresh() {
		listView.onRefreshComplete();
	}

	public void showError(String msg) {
		// The error replaces the list only on a first load or reload. It becomes a single item
		// with id "exception" and the message as its name; an append keeps what is already shown.
		if (!hasLoaded) {
			displayMaterials.clear();
			Material material = new Material();
			material.id = "exception";
			material.name = msg;
			displayMaterials.add(material);
		}
	}

	public void showMaterials(List<Material> list) {
		// A new adapter is built on every call, and only pull-down refresh is enabled. This suits
		// the owned and to-buy lists, which are not paged.
		adapter = new MaterialListAdapter(list, handler, activity);
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	public void updateMaterials(List<Material> list, boolean isNextPage) {
		// An appended page is added to allMaterials and the whole cache is handed to the existing
		// adapter. A reload fills displayMaterials with the answer alone and builds a new adapter,
		// without touching allMaterials.
		displayMaterials.clear();
		if (isNextPage) {
			allMaterials.addAll(list);
			displayMaterials.addAll(allMaterials);
			adapter.setData(displayMaterials);
		} else {
			displayMaterials.addAll(list);
			adapter = new MaterialListAdapter(displayMaterials, handler, activity);
			listView.setAdapter(adapter);
		}
		// Fewer items than a page means there are no further pages. With a page size of 10, 4
		// items allow only pull-down, while a full 10 also allow pulling up for more.
		if (list.size() >= 0 && list.size() < AppConstants.pageSize) {
			finishRefresh();
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			listView.setMode(PullToRefreshBase.Mode.BOTH);
			finishRefresh();
		}
	}

	public void selectTab() {
		// Scrolls to the top first. Tab 1 then clears its cache and reloads page 0, while tabs 2
		// and others copy the shared owned or to-buy lists and restore their saved positions.
		listView.getRefreshableView().smoothScrollToPosition(0);
		hasLoaded = false;
		displayMaterials.clear();

		if (MaterialAndToolActivity.currentTab == 1) {
			pageIndex = 0;
			allMaterials.clear();
			requestMaterials(hasLoaded);
		} else {
			if (MaterialAndToolActivity.currentTab == 2) {
				// With no owned materials, one item with id "empty" is shown whose name prompts
				// the user to mark owned materials in the full list.
				if (AppConstants.ownedMaterials.size() == 0) {
					Material material = new Material();
					material.id = "empty";
					material.name = "请在全部原料中标记我有的原料";
					displayMaterials.add(material);
					showMaterials(displayMaterials);
				} else {
					displayMaterials.clear();
					displayMaterials.addAll(AppConstants.ownedMaterials);
					showMaterials(displayMaterials);
				}
				// Message 888888 reaches the handler after 500 ms. The saved position is applied
				// immediately.
				handler.sendEmptyMessageDelayed(888888, 500);
				listView.getRefreshableView().setSelection(ownPosition);
			} else {
				if (AppConstants.materialsToBuy.size() == 0) {
					Material material = new Material();
					material.id = "empty";
					material.name = "请在全部原料中标记要买的原料";
					displayMaterials.add(material);
					showMaterials(displayMaterials);
				} else {
					displayMaterials.clear();
					displayMaterials.addAll(AppConstants.materialsToBuy);
					showMaterials(displayMaterials);
				}
				listView.getRefreshableView().setSelection(buyPosition);
				handler.sendEmptyMessageDelayed(888888, 500);
				System.out.println("selectClick position3=" + buyPosition);
			}
		}
	}

	public void restoreTab() {
		// Shows a tab again without forcing a server request. Tab 1 reuses cached materials when
		// there are any; the other tabs rebuild from the shared lists as selectTab does.
		displayMaterials.clear();
		hasLoaded = false;

		if (MaterialAndToolActivity.currentTab == 1) {
			if (allMaterials.size() == 0) {
				// With an empty cache, the loading view is shown and message 888888 is posted to
				// the handler after 800 ms.
				AnimationUnit.downShowLoading(loadingView);
				System.out.println("aaa start ");
				handler.sendEmptyMessageDelayed(888888, 800);
			} else {
				displayMaterials.addAll(allMaterials);
				// Reuses the existing adapter, which must have been created by an earlier load,
				// and enables both pull directions before restoring the saved position.
				adapter.setData(displayMaterials);
				listView.setMode(PullToRefreshBase.Mode.BOTH);
				listView.getRefreshableView().setSelection(allPosition);
				System.out.println("myAllList.size()=" + allMaterials.size() + "selectClick position1="
						+ allPosition);
			}
		} else {
			if (MaterialAndToolActivity.currentTab == 2) {
				if (AppConstants.ownedMaterials.size() == 0) {
					Material material = new Material();
					material.id = "empty";
					material.name = "请在全部原料中标记我有的原料";
					displayMaterials.add(material);
					showMaterials(displayMaterials);
				} else {
					displayMaterials.clear();
					displayMaterials.addAll(AppConstants.ownedMaterials);
					showMaterials(displayMaterials);
				}
				handler.sendEmptyMessageDelayed(888888, 500);
				listView.getRefreshableView().setSelection(ownPosition);
				System.out.println("selectClick position2=" + ownPosition);
			} else {
				if (AppConstants.materialsToBuy.size() == 0) {
					Material material = new Material();
					material.id = "empty";
					material.name = "请在全部原料中标记要买的原料";
					displayMaterials.add(material);
					showMaterials(displayMaterials);
				} else {
					displayMaterials.clear();
					displayMaterials.addAll(AppConstants.materialsToBuy);
					showMaterials(displayMaterials);
				}
				handler.sendEmptyMessageDelayed(888888, 500);
				listView.getRefreshableView().setSelection(buyPosition);
				System.out.println("selectClick position3=" + buyPosition);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The top-right item opens MaterialSelectActivity with the push_up_out exit animation.
		// Other view ids do nothing.
		switch (v.getId()) {
			case R.id.innerTopRightItem:
				Intent intent = new Intent(activity, MaterialSelectActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.no_animation, R.anim.push_up_out);
				break;
			default:
				break;
		}
	}
}

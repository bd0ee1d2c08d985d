/*
 * Shows a pull-to-refresh list of devices under the tab held in
 * MaterialAndToolActivity.currentTab. Tab 1 pages devices from the server, tab 2 lists
 * AppConstants.ownedDevices, and any other tab lists AppConstants.devicesToBuy. Loading starts
 * from restoreTab in onCreate, or from requestDevices when onResume sees another user.
 * DeviceRequestCallback receives the server answer along with the handler, and results come back
 * through public methods such as updateDevices and showError. allDevices caches every page fetched
 * for tab 1, while displayDevices is the list the adapter currently shows.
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
import com.prirelor.beikeInterface.Device;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.DeviceItemClickListener;
import unnamed.DeviceListAdapter;
import unnamed.DeviceListHandler;
import unnamed.DeviceRefreshListener;
import unnamed.DeviceScrollListener;
import unnamed.DeviceRequestCallback;

public class VPDeviceActivity extends Activity implements View.OnClickListener {

	private RelativeLayout addButton;
	private PullToRefreshListView listView;
	private RelativeLayout loadingView;
	private DeviceListAdapter adapter;
	private Activity activity;

	/**
	 * Zero-based index of the last page asked for on tab 1. requestDevices uses it as the page to
	 * fetch when appending, or to size the request on a full reload.
	 */
	private int pageIndex = 0;
	/**
	 * True while appending a next page and false on a first load, a refresh or a tab switch.
	 * showError replaces the list only while this is false.
	 */
	private boolean hasLoaded = false;
	/**
	 * Scroll positions kept for each tab, so that restoreTab and selectTab can return the list to
	 * where it was.
	 */
	private int allPosition;
	private int ownPosition;
	private int buyPosition;
	private DeviceListHandler handler = new DeviceListHandler(this);
	private int initialPage = 1;
	/**
	 * User id seen at the last load, or null when no user info was set. onResume compares it with
	 * the current id to detect a change of user.
	 */
	private String lastUserId;
	
	public  boolean isBusy = false;
	/**
	 * Every device fetched so far for tab 1, grown page by page in updateDevices.
	 */
	private List<Device> allDevices = new ArrayList<Device>();
	/**
	 * Items the adapter is showing. Tab switches, errors and placeholders rewrite this list in
	 * place.
	 */
	private List<Device> displayDevices = new ArrayList<Device>();

	private boolean loaded = false;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 // A non-null bundle means the activity is being recreated from saved state. In that case
		 // it finishes and starts LaunchActivity instead of rebuilding the list.
		 if(savedInstanceState == null){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vp_details);
		activity = this;
		lastUserId = GlobalVarUtil.USERINFO == null ? null : GlobalVarUtil.USERINFO.id;
		addButton = (RelativeLayout) this.findViewById(R.id.innerTopRightItem);
		listView = (PullToRefreshListView) this.findViewById(R.id.contentlistView);
		loadingView = (RelativeLayout) this.findViewById(R.id.netErrorLayout);
		addButton.setOnClickListener(this);
		listView.setOnRefreshListener(new DeviceRefreshListener(this));

		// allDevices is still empty here, so on tab 1 restoreTab takes the loading path and never
		// touches the adapter, which is not yet created.
		restoreTab();
		listView.setOnItemClickListener(new DeviceItemClickListener(this));

		listView.setOnScrollListener(new DeviceScrollListener(this));
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(VPDeviceActivity.this, LaunchActivity.class));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		String currentId = GlobalVarUtil.USERINFO == null ? null : GlobalVarUtil.USERINFO.id;
		// Null-safe comparison: a reload happens when the id changed, including a change to or
		// from no user. An unchanged id keeps the current list and page.
		if (currentId == null ? lastUserId != null : !currentId.equals(lastUserId)) {
			lastUserId = currentId;
			// Paging goes back to the first page, so the new user's list is loaded from the start.
			pageIndex = 0;
			hasLoaded = false;
			requestDevices(hasLoaded);
		}
	}

	/**
	 * hasLoaded true loads the next page, false reloads every page loaded so far
	 */
	private void requestDevices(boolean hasLoaded) {
		// The callback keeps the mode flag, so the answer is later handled either as an appended
		// page or as a replacement.
		DeviceRequestCallback callback = new DeviceRequestCallback(activity, handler, hasLoaded);
		try {
			if (GlobalVarUtil.USERINFO != null) {
				if (hasLoaded) {
					ApplicationUtil.serverProxy.begin_getDevices(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, pageIndex, AppConstants.pageSize, TermUtil
									.getCtx(activity), callback);
				} else {
					// A full reload asks from offset 0 for every page up to pageIndex in one call.
					// For example, with pageIndex 2 and a page size of 10 it requests 30 items.
					ApplicationUtil.serverProxy.begin_getDevices(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, 0, AppConstants.pageSize
									* (pageIndex + 1), TermUtil.getCtx(activity), callback);
				}
			} else {
				// With no current user, an empty session id and user id are sent.
				if (hasLoaded) {
					ApplicationUtil.serverProxy.begin_getDevices("", "", pageIndex, AppConstants.pageSize,
							TermUtil.getCtx(activity), callback);
				} else {
					ApplicationUtil.serverProxy.begin_getDevices("", "", 0, AppConstants.pageSize
							* (pageIndex + 1), TermUtil.getCtx(activity), callback);
				}
			}
		} catch (Exception e) {
			// A request that fails to send is only logged and reported by toast. pageIndex and the
			// lists are left as they were.
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedMessage);
		}
	}

	/**
	 * These static accessors let code holding an instance read and set the private fields. None of
	 * them adds any checks.
	 */
	public static void setPageIndex(VPDeviceActivity a, int b) {
		a.pageIndex = b;
	}

	public static void setHasLoaded(VPDeviceActivity a, boolean b) {
		a.hasLoaded = b;
	}

	public static void fetchDevices(VPDeviceActivity a, boolean b) {
		a.requestDevices(b);
	}

	public static void setLoaded(VPDeviceActivity a, boolean b) {
		a.loaded = b;
	}

	public static Activity getActivity(VPDeviceActivity a) {
		return a.activity;
	}

	public static List getAllDevices(VPDeviceActivity a) {
		return a.allDevices;
	}

	public static PullToRefreshListView getListView(VPDeviceActivity a) {
		return a.listView;
	}

	public static int getPageIndex(VPDeviceActivity a) {
		return a.pageIndex;
	}

	public static boolean isHasLoaded(VPDeviceActivity a) {
		return a.hasLoaded;
	}

	public static DeviceListAdapter getAdapter(VPDeviceActivity a) {
		return a.adapter;
	}

	public static List getDisplayDevices(VPDeviceActivity a) {
		return a.displayDevices;
	}

	public static RelativeLayout getLoadingView(VPDeviceActivity a) {
		return a.loadingView;
	}

	public static void setAllPosition(VPDeviceActivity a, int b) {
		a.allPosition = b;
	}

	public static void setOwnPosition(VPDeviceActivity a, int b) {
		a.ownPosition = b;
	}

	public static void setBuyPosition(VPDeviceActivity a, int b) {
		a.buyPosition = b;
	}

	public static int getAllPosition(VPDeviceActivity a) {
		return a.allPosition;
	}

	public static int getOwnPosition(VPDeviceActivity a) {
		return a.ownPosition;
	}

	public static int getBuyPosition(VPDeviceActivity a) {
		return a.buyPosition;
	}

	public static boolean isLoaded(VPDeviceActivity a) {
		return a.loaded;
	}

	public void finishRefresh() {
		listView.onRefreshComplete();
	}

	public void showError(String msg) {
		// On a first load or reload, the shown list becomes one item whose id is "exception" and
		// whose name carries the message. While a page is being appended the list is kept. Only
		// displayDevices changes here.
		if (!hasLoaded) {
			displayDevices.clear();
			Device device = new Device();
			device.id = "exception";
			device.name = msg;
			displayDevices.add(device);
		}
	}

	public void showDevices(List<Device> list) {
		// Builds a fresh adapter over the given list and allows only pull-down refresh. This
		// method is used for the owned and to-buy lists, which never request further pages.
		adapter = new DeviceListAdapter(list, handler, activity);
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	public void updateDevices(List<Device> list, boolean isNextPage) {
		// For a next page, the items are appended to allDevices and the existing adapter is given
		// the whole cache. Otherwise the list replaces displayDevices and a new adapter is built,
		// and allDevices is left unchanged.
		displayDevices.clear();
		if (isNextPage) {
			allDevices.addAll(list);
			displayDevices.addAll(allDevices);
			adapter.setData(displayDevices);
		} else {
			displayDevices.addAll(list);
			adapter = new DeviceListAdapter(displayDevices, handler, activity);
			listView.setAdapter(adapter);
		}
		// A short answer ends paging. With a page size of 10, an answer of 7 items leaves only
		// pull-down refresh, while 10 items also enable pulling up for the next page.
		if (list.size() >= 0 && list.size() < AppConstants.pageSize) {
			finishRefresh();
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			listView.setMode(PullToRefreshBase.Mode.BOTH);
			finishRefresh();
		}
	}

	/**
	 * Handles an explicit tab choice. It scrolls to the top; tab 1 then drops its cache and
	 * reloads page 0 from the server, while the other tabs rebuild from the shared owned or to-buy
	 * lists.
	 */
	public void selectTab() {
		listView.getRefreshableView().smoothScrollToPosition(0);
		hasLoaded = false;
		displayDevices.clear();

		if (MaterialAndToolActivity.currentTab == 1) {
			pageIndex = 0;
			allDevices.clear();
			requestDevices(hasLoaded);
		} else {
			if (MaterialAndToolActivity.currentTab == 2) {
				// An empty owned list shows one item with id "empty" whose name asks the user to
				// mark owned devices in the full list.
				if (AppConstants.ownedDevices.size() == 0) {
					Device device = new Device();
					device.id = "empty";
					device.name = "请在全部用具中标记我有的用具";
					displayDevices.add(device);
					showDevices(displayDevices);
				} else {
					displayDevices.clear();
					displayDevices.addAll(AppConstants.ownedDevices);
					showDevices(displayDevices);
				}
				// Posts message 888888 to the handler after 500 ms, then jumps to the position
				// saved for this tab.
				handler.sendEmptyMessageDelayed(888888, 500);
				listView.getRefreshableView().setSelection(ownPosition);
			} else {
				if (AppConstants.devicesToBuy.size() == 0) {
					Device device = new Device();
					device.id = "empty";
					device.name = "请在全部用具中标记要买的用具";
					displayDevices.add(device);
					showDevices(displayDevices);
				} else {
					displayDevices.clear();
					displayDevices.addAll(AppConstants.devicesToBuy);
					showDevices(displayDevices);
				}
				listView.getRefreshableView().setSelection(buyPosition);
				handler.sendEmptyMessageDelayed(888888, 500);
				System.out.println("selectClick position3=" + buyPosition);
			}
		}
	}

	/**
	 * Shows a tab again without forcing a reload. Tab 1 reuses the cached devices when there are
	 * any; the other tabs are rebuilt the same way selectTab does it.
	 */
	public void restoreTab() {
		displayDevices.clear();
		hasLoaded = false;

		if (MaterialAndToolActivity.currentTab == 1) {
			if (allDevices.size() == 0) {
				// Nothing is cached yet, so it shows the loading view and posts message 888888 to
				// the handler after 800 ms instead of requesting directly.
				AnimationUnit.downShowLoading(loadingView);
				System.out.println("aaa start ");
				handler.sendEmptyMessageDelayed(888888, 800);
			} else {
				displayDevices.addAll(allDevices);
				// Relies on an adapter created by an earlier load. The cached list is shown with
				// both pull directions and the saved scroll position.
				adapter.setData(displayDevices);
				listView.setMode(PullToRefreshBase.Mode.BOTH);
				listView.getRefreshableView().setSelection(allPosition);
				System.out.println("myAllList.size()=" + allDevices.size() + "selectClick position1="
						+ allPosition);
			}
		} else {
			if (MaterialAndToolActivity.currentTab == 2) {
				if (AppConstants.ownedDevices.size() == 0) {
					Device device = new Device();
					device.id = "empty";
					device.name = "请在全部用具中标记我有的用具";
					displayDevices.add(device);
					showDevices(displayDevices);
				} else {
					displayDevices.clear();
					displayDevices.addAll(AppConstants.ownedDevices);
					showDevices(displayDevices);
				}
				handler.sendEmptyMessageDelayed(888888, 500);
				listView.getRefreshableView().setSelection(ownPosition);
				System.out.println("selectClick position2=" + ownPosition);
			} else {
				if (AppConstants.devicesToBuy.size() == 0) {
					Device device = new Device();
					device.id = "empty";
					device.name = "请在全部用具中标记要买的用具";
					displayDevices.add(device);
					showDevices(displayDevices);
				} else {
					displayDevices.clear();
					displayDevices.addAll(AppConstants.devicesToBuy);
					showDevices(displayDevices);
				}
				handler.sendEmptyMessageDelayed(888888, 500);
				listView.getRefreshableView().setSelection(buyPosition);
				System.out.println("selectClick position3=" + buyPosition);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The top-right item opens DeviceSelectActivity with the push_up_out exit animation. Any
		// other id is ignored.
		switch (v.getId()) {
			case R.id.innerTopRightItem:
				Intent intent = new Intent(activity, DeviceSelectActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.no_animation, R.anim.push_up_out);
				break;
			default:
				break;
		}
	}
}

/*
 * Searchable, paged list of devices for the signed-in user. bindEvent attaches helper classes to
 * the search box, the list scroll and the keyboard search action, each given this activity. The
 * static accessors expose the paging state (page, keyword, refresh, loadingMore, adapter, devices)
 * to code outside the class. loadDevices sends an asynchronous keyword query whose result goes to
 * DeviceRequestCallback with the DeviceSelectHandler. onDevicesLoaded then either appends the new
 * items or replaces the list and its adapter. A restored instance is dropped in favour of
 * LaunchActivity.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.PagerLoadingListView;
import com.prirelor.beikeInterface.Device;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppConstants;
import unnamed.DeviceListAdapter;
import unnamed.DeviceKeywordWatcher;
import unnamed.DeviceRequestCallback;
import unnamed.DeviceScrollListener;
import unnamed.DeviceSearchActionListener;
import unnamed.DeviceSelectHandler;

public class DeviceSelectActivity extends BaseActivity implements
		View.OnClickListener {

	// 页面组件
	private RelativeLayout backLayout;
	private EditText searchInput;
	private RelativeLayout clearButtonLayout;

	private PagerLoadingListView listView;
	private LinearLayout footerLayout;

	private RelativeLayout emptyLayout;

	// 页面数据
	private List<Device> devices; // 当前页面数据
	private String userId;

	/**
	 * This handler is passed to every request callback and to each new adapter.
	 */
	private DeviceSelectHandler callback = new DeviceSelectHandler(this);
	/**
	 * Page index sent with refresh requests; inside this class only the static setter changes it.
	 */
	private int page = 0; // 页数，负责分页方案
	/**
	 * When true, onDevicesLoaded appends results to the current list; when false, it replaces the
	 * list.
	 */
	private boolean loadingMore = false; // 默认刷新
	/**
	 * Set once an empty or short page arrives; it is public, so other classes can read it
	 * directly.
	 */
	public boolean finished = false;
	private boolean refresh = true;
	private DeviceListAdapter adapter = null;

	private String keyword;

	public static LinearLayout getFooterLayout(DeviceSelectActivity obj) {
		return obj.footerLayout;
	}

	public static void setPage(DeviceSelectActivity obj, int page) {
		obj.page = page;
	}

	public static void setAdapter(DeviceSelectActivity obj,
			DeviceListAdapter deviceAdapter) {
		obj.adapter = deviceAdapter;
	}

	public static void setKeyword(DeviceSelectActivity obj, String keyword) {
		obj.keyword = keyword;
	}

	public static void setDevices(DeviceSelectActivity obj,
			List devices) {
		obj.devices = devices;
	}

	public static void setRefresh(DeviceSelectActivity obj, boolean refresh) {
		obj.refresh = refresh;
	}

	public static RelativeLayout getEmptyLayout(DeviceSelectActivity obj) {
		return obj.emptyLayout;
	}

	public static void setLoadingMore(DeviceSelectActivity obj,
			boolean loadingMore) {
		obj.loadingMore = loadingMore;
	}

	// 按关键字载入设备
	private void loadDevices(boolean refresh) {
		DeviceRequestCallback drCallback = new DeviceRequestCallback(myActivity,
				callback, refresh);
		try {
			if (refresh) {
				ApplicationUtil.serverProxy
						.begin_getDevicesByKeyword(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id,
								keyword, page,
								AppConstants.PAGE_SIZE, TermUtil.getCtx(myActivity),
								drCallback);
			} else {
				ApplicationUtil.serverProxy
						.begin_getDevicesByKeyword(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id,
								keyword, 0,
								AppConstants.PAGE_SIZE, TermUtil.getCtx(myActivity),
								drCallback);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext,
					AppConstants.MSG_REQUEST_FAILED);
		}
	}

	/**
	 * The flag is passed unchanged as the refresh argument, so true fetches the stored page and
	 * false fetches page 0.
	 */
	public static void reloadDevices(DeviceSelectActivity obj, boolean loadingMore) {
		obj.loadDevices(loadingMore);
	}

	public static boolean isLoadingMore(DeviceSelectActivity obj) {
		return obj.loadingMore;
	}

	public static String getKeyword(DeviceSelectActivity obj) {
		return obj.keyword;
	}

	public static DeviceListAdapter getAdapter(DeviceSelectActivity obj) {
		return obj.adapter;
	}

	public static List getDevices(DeviceSelectActivity obj) {
		return obj.devices;
	}

	public static DeviceSelectHandler getCallback(DeviceSelectActivity obj) {
		return obj.callback;
	}

	public static Activity getActivity(DeviceSelectActivity obj) {
		return obj.myActivity;
	}

	public static PagerLoadingListView getListView(DeviceSelectActivity obj) {
		return obj.listView;
	}

	public static RelativeLayout getClearButtonLayout(
			DeviceSelectActivity obj) {
		return obj.clearButtonLayout;
	}

	public static EditText getSearchInput(DeviceSelectActivity obj) {
		return obj.searchInput;
	}

	public static boolean isRefresh(DeviceSelectActivity obj) {
		return obj.refresh;
	}

	public static int getPage(DeviceSelectActivity obj) {
		return obj.page;
	}

	/**
	 * Whether to append or replace is decided by the loadingMore field.
	 */
	public void onDevicesLoaded(List<Device> devices, boolean refresh) {
		// A null or empty result ends paging: the footer is removed and the list is marked final.
		// The data already shown stays as it is.
		if (devices == null || devices.size() == 0) {
			finished = true;
			listView.removeFooterView();
			listView.isFinal();
		} else {
			// 当前页数据不为0
			if (devices.size() >= 0
					&& devices.size() < AppConstants.PAGE_SIZE) {
				finished = true;
				listView.removeFooterView();
				listView.isFinal();
			}

			if (loadingMore) {
				// 加载更多
				this.devices.addAll(devices);
				adapter.setData(this.devices);
			} else {
				// 刷新
				this.devices = devices;
				adapter = new DeviceListAdapter(this.devices,
						callback, myActivity);
				listView.setAdapter(adapter);
			}
		}
	}

	@Override
	public void initValue() {
		// userId is remembered so that onResume can pick up a change of signed-in user.
		userId = GlobalVarUtil.USERINFO.id;
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		searchInput = (EditText) findViewById(R.id.search_material_input);
		clearButtonLayout = (RelativeLayout) findViewById(R.id.clear_button_layout);
		listView = (PagerLoadingListView) findViewById(R.id.bought_items_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		clearButtonLayout.setOnClickListener(this);
		searchInput.addTextChangedListener(new DeviceKeywordWatcher(this));
		listView.setOnScrollListener(new DeviceScrollListener(this));
		searchInput.setOnEditorActionListener(new DeviceSearchActionListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			// The keyboard is hidden before finishing so it does not stay open over the previous
			// screen. hideSoftInputFromWindow needs a window token, which the clicked view
			// supplies.
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
						0);
			}
			myActivity.finish();
			overridePendingTransition(R.anim.activity_in_no,
					R.anim.activity_out_no);
			break;
		case R.id.clear_button_layout:
			// Clearing the text also fires the text watcher added in bindEvent, just as typing
			// would.
			searchInput.setText("");
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before init so its views can be found. A restored instance is not
		// rebuilt: it finishes and restarts at LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_device_select);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MaterialSelectActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MaterialSelectActivity");
		MobclickAgent.onResume(this);

		// Keeps userId in step with the user currently signed in.
		if (!userId.equals(GlobalVarUtil.USERINFO.id)) {
			userId = GlobalVarUtil.USERINFO.id;
		}

		// On each return to this screen the current list is pushed to the adapter again, so the
		// rows are redrawn from the current data.
		if (adapter != null) {
			adapter.setData(devices);
		}
	}

}

/*
 * Edits the list of kitchen devices handed in as the "devices" extra. Rows can be added, reordered
 * by drag, or deleted through a DragSortListView. On save, only devices with a non-blank name are
 * returned as the result. myList is the single list that the adapter, the drop and remove
 * listeners, and verifyDevice all share; after every change it is passed back to the adapter
 * through update. initValue must run before bindEvent, because bindEvent uses the views and the
 * list that initValue sets up.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.EditDevicesAdapter;
import com.prirelor.beike.component.dslv.DragSortController;
import com.prirelor.beike.component.dslv.DragSortListView;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Device;
import com.prirelor.beikeInterface3.FileInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditDevicesActivity extends BaseActivity implements View.OnClickListener {
	private TextView tvTitle;
	private TextView tvAdd;
	private TextView tvAdjust;
	private RelativeLayout rlTop;
	private RelativeLayout rlBack;
	private RelativeLayout rlAdjust;
	private RelativeLayout rlAdjustFinish;
	private RelativeLayout rlAddGroup;
	private RelativeLayout rlSave;
	private RelativeLayout rlAddDevice;
	private DragSortListView myListView;
	private LayoutInflater myInflater;
	private EditDevicesAdapter myAdapter;
	private View footView;
	private List<Device> myList = new ArrayList<Device>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// On recreation after the process was killed, the screen closes and the app relaunches
		// from LaunchActivity rather than rebuilding partial state.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_edit_materials);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		tvTitle = (TextView) findViewById(R.id.tv_title);
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlSave = (RelativeLayout) findViewById(R.id.rl_save);
		myListView = (DragSortListView) findViewById(R.id.lv_materials);
		myInflater = LayoutInflater.from(myActivity);
		footView = myInflater.inflate(R.layout.layout_fn_edit_devices_footer, null);
		rlAdjust = (RelativeLayout) findViewById(R.id.rl_adjust_materials);
		rlAddGroup = (RelativeLayout) findViewById(R.id.rl_add_group);
		rlAdjustFinish = (RelativeLayout) findViewById(R.id.rl_adjust_finish);
		rlAddDevice = (RelativeLayout) findViewById(R.id.rl_add_material);
		tvAdd = (TextView) findViewById(R.id.tv_add);
		tvAdjust = (TextView) findViewById(R.id.tv_adjust);
		// These texts are set in code and replace the layout's own, and the group button is hidden
		// because this screen has no groups.
		tvTitle.setText("编辑用具");
		tvAdd.setText("添加用具");
		tvAdjust.setText("调整用具");
		rlAddGroup.setVisibility(View.GONE);
		// A non-empty incoming list is used directly, not copied. A missing or empty one is
		// replaced by two blank devices, so the user always starts with rows to fill in.
		List<Device> groups = (List<Device>) getIntent().getSerializableExtra("devices");
		if (groups != null && groups.size() > 0) {
			myList = groups;
		} else {
			for (int i = 0; i < 2; i++) {
				Device device = new Device();
				device.id = "";
				device.name = "";
				device.thumbnail = new FileInfo();
				device.images = new ArrayList<FileInfo>();
				myList.add(device);
			}
		}
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlSave.setOnClickListener(this);
		rlAdjust.setOnClickListener(this);
		rlAdjustFinish.setOnClickListener(this);
		rlAddDevice.setOnClickListener(this);

		// The controller acts both as the float-view manager and as the touch listener, so drags
		// start from the rl_move handle and taps on rl_delete remove the row.
		DragSortController mController = buildController(myListView);
		myListView.setFloatViewManager(mController);
		myListView.setOnTouchListener(mController);
		myListView.setDragEnabled(true);

		myListView.setDropListener(onDrop);
		myListView.setRemoveListener(onRemove);

		myAdapter = new EditDevicesAdapter(myActivity, myList, false);

		// The footer is added before setAdapter because older ListView versions reject footers
		// added afterwards; passing false makes it unselectable.
		myListView.addFooterView(footView, null, false);

		myListView.setAdapter(myAdapter);

		myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any change in scroll state hides the soft keyboard, so a name field being edited
				// does not stay open while rows move.
				InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {

		@Override
		public void drop(int from, int to) {
			// The item is moved within myList itself. For example, drop(0, 2) on [A, B, C] removes
			// A to give [B, C] and then inserts it at 2 to give [B, C, A].
			if (from != to) {
				Device item = (Device) myAdapter.getItem(from);
				myList.remove(item);
				myList.add(to, item);
				myAdapter.update(myList);
			}
		}
	};

	private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {

		@Override
		public void remove(int which) {
			// which is a position in myList, since the adapter is built over that same list.
			myList.remove(which);
			myAdapter.update(myList);
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 滚动顶部
		case R.id.rl_comment_top:
			ViewUtil.setSelectionToTop(myListView, myList);
			break;
		// 返回
		case R.id.rl_back:
			InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.rl_save:
			InputMethodManager imm1 = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (imm1 != null) {
				imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			verifyDevice();
			break;
		case R.id.rl_add_material:
			// A new blank device matches the placeholders made in initValue, so the adapter has
			// non-null thumbnail and images to show.
			Device device = new Device();
			device.id = "";
			device.name = "";
			device.thumbnail = new FileInfo();
			device.images = new ArrayList<FileInfo>();
			myList.add(device);
			myAdapter.update(myList);
			break;
		case R.id.rl_adjust_materials:
			rlAdjust.setVisibility(View.GONE);
			rlAdjustFinish.setVisibility(View.VISIBLE);
			// Adjust mode swaps the two toolbar buttons and tells the adapter to show the drag and
			// delete handles.
			myAdapter.updateIsAdjust(true);
			break;
		case R.id.rl_adjust_finish:
			rlAdjust.setVisibility(View.VISIBLE);
			rlAdjustFinish.setVisibility(View.GONE);
			myAdapter.updateIsAdjust(false);
			break;
		}
	}

	public DragSortController buildController(DragSortListView dslv) {
		DragSortController controller = new DragSortController(dslv);
		controller.setDragHandleId(R.id.rl_move);
		controller.setClickRemoveId(R.id.rl_delete);
		controller.setRemoveEnabled(true);
		controller.setSortEnabled(true);
		controller.setDragInitMode(0);
		controller.setRemoveMode(0);
		return controller;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first key-down of Back is handled here: the screen closes with the slide-down
		// exit and no result is set. Every other key event goes to the normal dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
		} else {
			return super.dispatchKeyEvent(event);
		}
		return false;
	}

	private void verifyDevice() {
		List<Device> devices = new ArrayList<Device>();
		for (int i = 0; i < myList.size(); i++) {
			// Rows whose name is null, or empty after trimming, are skipped. For example, names
			// "pan", "  " and null give a one-element result, and an all-blank list returns an
			// empty list rather than none.
			if (myList.get(i).name == null || StringUtil.isEmpty(myList.get(i).name.trim())) {
				continue;
			}
			devices.add(myList.get(i));
		}

		Intent intent = new Intent();
		intent.putExtra("devices", (Serializable) devices);
		setResult(-1, intent);
		finish();
		overridePendingTransition(0, R.anim.out_to_bottom);
	}
}

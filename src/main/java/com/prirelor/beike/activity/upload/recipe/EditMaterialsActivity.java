/*
 * Edits a recipe's ingredient list as one flat, drag-sortable list, then returns the edited list
 * to the caller. initValue flattens the incoming MaterialGroup list into rows of UploadMaterial in
 * myList: type 0 is a group header and type 1 is an ingredient. bindEvent must run after
 * initValue, because it wires listeners onto the views found there and hands myList to the
 * adapter. Add, drop, remove and adjust actions all change that same myList and then refresh the
 * adapter. Saving validates the rows, rebuilds the groups from the flat order and returns them
 * with the serving quantity and unit.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.EditMaterialsAdapter;
import com.prirelor.beike.bean.UploadMaterial;
import com.prirelor.beike.component.dslv.DragSortController;
import com.prirelor.beike.component.dslv.DragSortListView;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 编辑配方的展示页面
 */
public class EditMaterialsActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout rlTop, rlBack, rlSave;
	private DragSortListView myListView;
	private LayoutInflater myInflater;
	private View headView, footView;
	private EditMaterialsAdapter myAdapter;
	/**
	 * Shared backing list for the adapter; the order of rows decides which ingredients belong to
	 * which group when saving.
	 */
	private List<UploadMaterial> myList = new ArrayList<UploadMaterial>();
	private RelativeLayout rlAdjust, rlAdjustFinish, rlAddGroup, rlAddMaterial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null state means the activity is being recreated; it finishes and restarts from
		// LaunchActivity rather than restoring the edit.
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
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlSave = (RelativeLayout) findViewById(R.id.rl_save);

		myListView = (DragSortListView) findViewById(R.id.lv_materials);
		myInflater = LayoutInflater.from(myActivity);

		headView = myInflater.inflate(
				R.layout.layout_fn_edit_material_headview, null);
		footView = myInflater.inflate(
				R.layout.layout_fn_edit_materials_footer, null);

		edtQuantity = (EditText) headView.findViewById(R.id.edt_quantity);
		edtUnit = (EditText) headView.findViewById(R.id.edt_unit);

		rlAdjust = (RelativeLayout) findViewById(R.id.rl_adjust_materials);
		rlAdjustFinish = (RelativeLayout) findViewById(R.id.rl_adjust_finish);
		rlAddGroup = (RelativeLayout) findViewById(R.id.rl_add_group);
		rlAddMaterial = (RelativeLayout) findViewById(R.id.rl_add_material);

		List<MaterialGroup> groups = (List<MaterialGroup>) getIntent()
				.getSerializableExtra("materials");
		int myQuantity = getIntent().getIntExtra("quantity", 1);
		String myUnit = getIntent().getStringExtra("unit");

		edtQuantity.setText("" + myQuantity);

		edtUnit.setText(myUnit);

		// Each group becomes a header row followed by its ingredient rows; quantity and unit are
		// joined into one text, e.g. quantity "200" and unit "g" give "200g", which the save step
		// splits again.
		if ((groups != null) && (groups.size() > 0)) {
			for (int i = 0; i < groups.size(); i++) {
				UploadMaterial uploadMaterial = new UploadMaterial();
				uploadMaterial.setId(groups.get(i).groupid);
				uploadMaterial.setName(groups.get(i).groupname);
				uploadMaterial.setType(0);
				uploadMaterial.setQuantity("");
				myList.add(uploadMaterial);
				for (int m = 0; m < groups.get(i).materials.size(); m++) {
					UploadMaterial uploadMaterial1 = new UploadMaterial();
					uploadMaterial1.setId(groups.get(i).materials.get(m).id);
					uploadMaterial1.setName(groups.get(i).materials.get(m).name);
					uploadMaterial1.setType(1);
					uploadMaterial1
							.setQuantity(groups.get(i).materials.get(m).quantity
									+ groups.get(i).materials.get(m).unit);
					uploadMaterial1.setRemark(groups.get(i).materials.get(m).remark);
					myList.add(uploadMaterial1);
				}
			}
		} else {
			// With no incoming groups, the list starts with one blank header and two blank
			// ingredient rows.
			for (int i = 0; i < 3; i++) {
				UploadMaterial uploadMaterial = new UploadMaterial();
				uploadMaterial.setId("");
				uploadMaterial.setName("");
				uploadMaterial.setRemark("");
				if (i == 0) {
					uploadMaterial.setType(0);
				} else {
					uploadMaterial.setType(1);
				}
				uploadMaterial.setQuantity("");
				myList.add(uploadMaterial);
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
		rlAddGroup.setOnClickListener(this);
		rlAddMaterial.setOnClickListener(this);

		DragSortController mController = buildController(myListView);
		myListView.setFloatViewManager(mController);
		myListView.setOnTouchListener(mController);
		myListView.setDragEnabled(true);
		myListView.setDropListener(onDrop);
		myListView.setRemoveListener(onRemove);
		myAdapter = new EditMaterialsAdapter(myActivity, myList, false);
		// Header and footer are added before setAdapter and passed false, so they cannot be
		// selected.
		myListView.addHeaderView(headView, null, false);
		myListView.addFooterView(footView, null, false);
		myListView.setAdapter(myAdapter);

		myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any change in scroll state hides the soft keyboard so it does not cover rows
				// while dragging or scrolling.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			ViewUtil.setSelectionToTop(myListView, myList);
			break;

		case R.id.rl_back:
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			myActivity.finish();
			this.overridePendingTransition(0, R.anim.out_to_bottom);
			break;

		case R.id.rl_save:
			verifyMaterial();
			// verifyMaterial sets isMaterialValid and shows its own toast on failure, so an
			// invalid list simply leaves the screen open.
			if (isMaterialValid) {
				List<MaterialGroup> groups = new ArrayList<MaterialGroup>();

				// Each pass of the outer loop builds one group starting at index start. For
				// example, [header A, item x, header B, item y] gives group A with x and group B
				// with y.
				int start = 0;
				if (myList.size() > 0) {
					while (start < myList.size()) {
						MaterialGroup group = new MaterialGroup();
						group.materials = new ArrayList<Material>();
						// Ingredient rows that come before any header are put into a group with
						// the default name.
						if (myList.get(start).getType() == 0) {
							if (!StringUtil
									.isEmpty(myList.get(start).getName())) {
								group.groupname = myList.get(start).getName();
							} else {
								group.groupname = "原料分组";
							}
							group.groupid = myList.get(start).getId();
							start++;
						} else {
							group.groupname = "原料分组";
						}
						// Collects following ingredient rows until the next header, whose index
						// becomes the next start. Rows with a blank name are skipped but still
						// move start forward.
						for (int i = start; i < myList.size(); i++) {
							if (myList.get(i).getType() == 1) {
								start = i;
								if (!StringUtil.isEmpty(myList.get(i)
										.getName())) {
									Material material = new Material();
									material.aliasList = new ArrayList<>();
									material.images = new ArrayList<FileInfo>();
									material.thumbnail = new FileInfo();
									material.name = myList.get(i).getName();
									material.id = myList.get(i).getId();
									if (StringUtil.isEmpty(myList.get(i)
											.getRemark())) {
										material.remark = "";
									} else {
										material.remark = myList.get(i)
												.getRemark();
									}
									if (!StringUtil.isEmpty(myList.get(i)
											.getQuantity())) {
										String quantity = myList.get(i)
												.getQuantity();
										int length = quantity.length();
										boolean haveUnit = false;

										// split the trailing non-digit part off as the unit
										for (int m = quantity.length(); m > 0; m--) {
											length = m;
											String last = quantity.substring(
													m - 1, m);
											if (Character.isDigit(last
													.toCharArray()[0])) {
												haveUnit = true;
												break;
											}
										}
										if (!haveUnit) {
											material.quantity = myList.get(i)
													.getQuantity();
											material.unit = "";
										} else {
											material.quantity = quantity
													.substring(0, length);
											material.unit = quantity.substring(
													length, quantity.length());
										}
									} else {
										material.quantity = "";
										material.unit = "";
									}
									group.materials.add(material);
								}
							} else {
								if (myList.get(i).getType() == 0) {
									start = i;
									break;
								}
							}

						}
						// With no following header row, every row has been read.
						if (start < myList.size()
								&& myList.get(start).getType() != 0) {
							start = myList.size();
						}
						// Groups with no named ingredient are dropped from the result.
						if (group.materials != null) {
							if (group.materials.size() > 0) {
								groups.add(group);
							}
						}
					}

				}
				InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm1 != null) {
					imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				Intent intent = new Intent();
				intent.putExtra("materials", (Serializable) groups);
				// The serving quantity is returned as the EditText's String, while onCreate reads
				// it as an int extra. The unit may already have been filled with the default by
				// verifyMaterial.
				intent.putExtra("quantity", edtQuantity.getText().toString());
				intent.putExtra("unit", edtUnit.getText().toString());
				EditMaterialsActivity.this.setResult(Activity.RESULT_OK,
						intent);
				finish();
				this.overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
		case R.id.rl_add_material:
			// Adds one blank ingredient row at the end, so it joins the last group when saving.
			UploadMaterial uploadMaterial1 = new UploadMaterial();
			uploadMaterial1.setId("");
			uploadMaterial1.setName("");
			uploadMaterial1.setType(1);
			uploadMaterial1.setQuantity("");
			myList.add(uploadMaterial1);
			myAdapter.update(myList);
			break;
		case R.id.rl_add_group:
			// Appends a blank header and two blank ingredient rows, the same shape as the empty
			// starting list.
			for (int i = 0; i < 3; i++) {
				UploadMaterial uploadMaterial = new UploadMaterial();
				uploadMaterial.setId("");
				uploadMaterial.setName("");
				if (i == 0) {
					uploadMaterial.setType(0);
				} else {
					uploadMaterial.setType(1);
				}
				uploadMaterial.setQuantity("");
				myList.add(uploadMaterial);
			}
			myAdapter.update(myList);
			break;
		// Adjust mode is switched on the adapter, and the two buttons swap visibility so only the
		// matching toggle is shown.
		case R.id.rl_adjust_materials:
			myAdapter.updateIsAdjust(true);
			rlAdjust.setVisibility(View.GONE);
			rlAdjustFinish.setVisibility(View.VISIBLE);
			break;
		case R.id.rl_adjust_finish:
			myAdapter.updateIsAdjust(false);
			rlAdjust.setVisibility(View.VISIBLE);
			rlAdjustFinish.setVisibility(View.GONE);
			break;
		}
	}

	private EditText edtQuantity, edtUnit;

	/**
	 * The dragged row is taken from the adapter at from, removed from myList by object, and
	 * reinserted at to. Moving a header this way also changes which group the rows after it fall
	 * into.
	 */
	private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
		@Override
		public void drop(int from, int to) {
			if (from != to) {
				UploadMaterial item = (UploadMaterial) myAdapter.getItem(from);
				myList.remove(item);
				myList.add(to, item);
				myAdapter.update(myList);
			}
		}
	};

	/**
	 * Removal is by index into myList; the click-remove view is set up in buildController.
	 */
	private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
		@Override
		public void remove(int which) {
			myList.remove(which);
			myAdapter.update(myList);
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Page start and end are paired under the same name in onResume and onPause for analytics.
		MobclickAgent.onPageStart("EditMaterialsActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditMaterialsActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * Dragging starts from the rl_move view in each row, and tapping rl_delete removes that row.
	 * Both sort and remove are enabled, with init and remove modes passed as 0.
	 */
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
		boolean dispatch_key_event = false;
		// Only the first down event of Back is handled. It finishes with the slide-out animation
		// without calling setResult, so the caller receives no edited materials.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			this.overridePendingTransition(0, R.anim.out_to_bottom);
		} else {
			// Every other key goes through normal dispatch.
			dispatch_key_event = super.dispatchKeyEvent(event);
		}
		return dispatch_key_event;
	}

	/**
	 * Output of verifyMaterial, read by the save branch right after the call; it is reset to true
	 * at the start of each check.
	 */
	private boolean isMaterialValid = true;

	private void verifyMaterial() {
		isMaterialValid = true;
		// Collects every header name, and the quantity of each ingredient row that has a name;
		// unnamed ingredient rows are not checked because saving drops them.
		List<String> group = new ArrayList<String>();
		for (int i = 0; i < myList.size(); i++) {
			if (myList.get(i).getType() == 0) {
				group.add(myList.get(i).getName());
			}
		}

		List<String> quantity = new ArrayList<String>();
		for (int i = 0; i < myList.size(); i++) {
			if (myList.get(i).getType() == 1)
				if (!StringUtil.isEmpty(myList.get(i).getName())) {
					quantity.add(myList.get(i).getQuantity());
				}
		}

		// The serving quantity is required. An empty unit is replaced by the default "份" in the
		// field itself, so the result reads it.
		if (!StringUtil.isEmpty(edtQuantity.getText().toString())) {
			if (StringUtil.isEmpty(edtUnit.getText().toString())) {
				edtUnit.setText("份");
			}

			// With fewer than two headers, group names are not checked and only ingredient
			// quantities must be non-empty.
			if (group.size() < 2) {
				for (int i = 0; i < quantity.size(); i++) {
					if (StringUtil.isEmpty(quantity.get(i))) {
						isMaterialValid = false;
						ViewUtil.showShortToast(myActivity, "原料用量不能为空");
						return;
					}
				}
			} else {
				for (int i = 0; i < group.size(); i++) {
					if (StringUtil.isEmpty(group.get(i))) {
						isMaterialValid = false;
						ViewUtil.showShortToast(myActivity, "原料组名不能为空");
						return;
					}
				}

				// Duplicate group names are found by set size: ["A", "A"] gives a set of one
				// against a list of two, so the check fails.
				Set<String> groupSet = new HashSet<String>();
				groupSet.addAll(group);
				if (groupSet.size() < group.size()) {
					isMaterialValid = false;
					ViewUtil.showShortToast(myActivity, "原料组名不能相同");
					return;
				}
				for (int i = 0; i < quantity.size(); i++) {
					if (StringUtil.isEmpty(quantity.get(i))) {
						isMaterialValid = false;
						ViewUtil.showShortToast(myActivity, "原料用量不能为空");
						return;
					}
				}

			}
		} else {
			ViewUtil.showShortToast(myActivity, "配方份量不允许为空");
			isMaterialValid = false;
			return;
		}
	}
}

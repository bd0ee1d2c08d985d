/*
 * Shows the recipes for one tag, passed in the launching Intent with an optional list of sort
 * modes, as a pull-to-refresh expandable list. Loading starts by posting message 888888 to
 * UIHandler, which fetches page 0 asynchronously; results and errors come back as handler messages
 * that bindData turns into a replaced or appended list plus an empty-state footer. Pull-down
 * resets paging, pull-up asks for the next page using the last recipe's id, and picking a sort in
 * the popup reloads from the start. exClick expands one row at a time and records that row's views
 * so UIHandler can redraw its ingredient panel and missing count after a material is toggled.
 */
package com.prirelor.beike.activity.recipelist;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.RecipeAdapter;
import com.prirelor.beike.adapter.TagHomePageRecipeSortAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.bubbleLayout.BubbleLayout;
import com.prirelor.beike.component.bubbleLayout.BubblePopupHelper;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesByTag;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.SortMode;
import com.prirelor.beikeInterface3.Tag;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the back, scroll-to-top and sort views registered in bindEvent.
 */
public class MaterialRecipesActivity extends BaseActivity implements
		View.OnClickListener {
	/** 标签对象 */
	private Tag tag;
	/** 下拉刷新控件 */
	private PullToRefreshExtendListView myListView;
	/**
	 * rlexpandable_toggle_button, like tvOfferedCount below, is not taken from this activity's
	 * layout; exClick rebinds both to the row being expanded.
	 */
	private RelativeLayout rlBack, rlTop, rlChooseSort, rlexpandable_toggle_button,
			rlLoading;
	private LinearLayout llPopShow, llSortList;
	private PopupWindow popupWindowSort;
	private ListView lvSort;
	private ImageView ivChooseSort;
	private TextView tvTagName, tvOfferedCount;

	/**
	 * Footer views are inflated once in initValue and attached below the list only when a load
	 * returns no recipes.
	 */
	private LayoutInflater inflater_foot;
	private LinearLayout footView;
	private ProgressBar footProgressBar;
	private TextView footTextview;

	/** 是否选择了排序方式 */
	private boolean isChooseSort = false;
	/** 页码，从0开始 */
	private int pagerIndex = 0;
	/** 是否分页加载 */
	private boolean isPagerSearch = false;

	/** 自定义数据适应器 */
	private RecipeAdapter myAdapter;
	/** 配方数据列表 */
	private List<Recipe> myList = new ArrayList<Recipe>();
	/** 当前排序方式 */
	private SortMode currentSortMode;
	private List<SortMode> recipeSortModes;
	/** 排序下拉列表适应器 */
	private TagHomePageRecipeSortAdapter sortAdapter;
	/**
	 * Index into myList of the expanded row, or -1 when none is open; message 10009 redraws an
	 * ingredient panel only while this is non-negative.
	 */
	public int expandPosition = -1;
	private UIHandler myHandler = new UIHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the activity is recreated from saved state it is not rebuilt; it finishes and opens
		// LaunchActivity instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_material_recipes);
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
		tag = (Tag) this.getIntent().getSerializableExtra("tag");
		recipeSortModes = (List<SortMode>) this.getIntent()
				.getSerializableExtra("sortModeList");
		rlTop = (RelativeLayout) this.findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		tvTagName = (TextView) this.findViewById(R.id.tv_tag_name);
		rlLoading = (RelativeLayout) this.findViewById(R.id.rl_loading);
		myListView = (PullToRefreshExtendListView) this
				.findViewById(R.id.lv_recipe);
		rlChooseSort = (RelativeLayout) this.findViewById(R.id.rl_choose_sort);
		llPopShow = (LinearLayout) this.findViewById(R.id.ll_pop_show);
		ivChooseSort = (ImageView) this.findViewById(R.id.iv_choose_sort);
		initSortList();

		tvTagName.setText(tag.name + "的配方 ");
		// With no sort modes in the Intent, a single default mode with an empty value is used, so
		// currentSortMode is never null and get(0) cannot fail.
		if (recipeSortModes == null || recipeSortModes.size() == 0) {
			SortMode mode = new SortMode();
			mode.name = "默认排序";
			mode.value = "";
			recipeSortModes = new ArrayList<SortMode>();
			recipeSortModes.add(mode);
		}
		// The chosen mode's value is sent with every request, and the sort popup uses it to mark
		// the current selection.
		currentSortMode = recipeSortModes.get(0);
		
		this.inflater_foot = LayoutInflater.from(myActivity);
		this.footView = (LinearLayout) this.inflater_foot.inflate(
				R.layout.layout_list_foot, null);
		this.footTextview = (TextView) this.footView
				.findViewById(R.id.foot_tipsTextView);
		this.footProgressBar = (ProgressBar) this.footView
				.findViewById(R.id.foot_progressBar);

		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		myAdapter = new RecipeAdapter(myActivity, this, myList, myHandler);
		myListView.setAdapter(myAdapter, R.id.expandable_toggle_button,
				R.id.expandable);
		AnimationUnit.downShowLoading(rlLoading);
		// The first fetch is not made here; after 500 ms message 888888 shows the one-time tip and
		// calls getRecipesByTag(false).
		myHandler.sendEmptyMessageDelayed(888888, 500);
		
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlChooseSort.setOnClickListener(this);
		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
						// Pull-down drops pull-up until a non-empty result arrives, removes the
						// empty footer and restarts from page 0.
						myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						myListView.getRefreshableView().removeFooterView(
								footView);
						isChooseSort = false;
						pagerIndex = 0;
						isPagerSearch = false;
						getRecipesByTag(isPagerSearch);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
						// Pull-up advances the page before the request; on failure the error paths
						// step pagerIndex back so a retry asks for the same page.
						pagerIndex += 1;
						isPagerSearch = true;
						getRecipesByTag(isPagerSearch);
					}

				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_top:
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_choose_sort:
			sortAdapter = new TagHomePageRecipeSortAdapter(myActivity,
					recipeSortModes, currentSortMode.value);
			lvSort.setAdapter(sortAdapter);
			showPopupWindow();
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MaterialRecipesActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MaterialRecipesActivity");
		MobclickAgent.onPause(this);
	}

	private void getRecipesByTag(boolean isPagerSearchs) {
		IceGetRecipesByTag back = new IceGetRecipesByTag(myActivity,
				myHandler, isPagerSearchs);
		try {
			// Paged requests send pagerIndex and the id of the last loaded recipe as the
			// continuation point; with an empty list the id stays "".
			if (isPagerSearchs) {
				String id = "";
				if (myList != null && myList.size() > 0) {
					id = myList.get(myList.size() - 1).id;
				}
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getRecipesByTag(GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), tag.id,
								tag.type, pagerIndex,
								GlobalVarUtil.RECIPE_PAGER_COUNT,
								currentSortMode.value, id, TermUtil
										.getCtx(myActivity), back);
			} else {
				// A fresh load always asks for page 0 with no continuation id.
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getRecipesByTag(GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), tag.id,
								tag.type, 0, GlobalVarUtil.RECIPE_PAGER_COUNT,
								currentSortMode.value, "", TermUtil
										.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// A request that throws before being sent is handled like an error reply: hide the
			// loading view, end the refresh and show a generic toast.
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			stopRefresh();
			// Example: after pages 0 and 1 loaded, pull-up sets pagerIndex to 2; if the request
			// fails it returns to 1, so the next pull-up asks for 2 again.
			if (isPagerSearch && pagerIndex > 0) {
				pagerIndex--;
			}
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}
	}

	private void stopRefresh() {
		myListView.onRefreshComplete();
	}

	private void bindData(List<Recipe> currentList, boolean isPageSearch) {
		// The footer is removed first so a later addFooterView never attaches it twice.
		this.myListView.getRefreshableView().removeFooterView(footView);
		// 绑定列表数据
		if (currentList != null) {
			if (isPageSearch) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// A fresh load replaces the list object and builds a new adapter, which also
				// discards the previous expansion state held by the old adapter.
				myList = currentList;
				myAdapter = new RecipeAdapter(myActivity, this, myList,
						myHandler);
				myListView.setAdapter(myAdapter,
						R.id.expandable_toggle_button, R.id.expandable);
				myListView.onRefreshComplete();
			}
			// An empty page shows "no more" after paging or "no content" on a fresh load, and
			// switches back to pull-down only so pull-up cannot fire again.
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// Pull-up is enabled only after a load that returned at least one recipe.
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}

	private void initSortList() {
		this.inflater_foot = (LayoutInflater) myActivity
				.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
		View contentView = getLayoutInflater().inflate(
				R.layout.popwindow_intelligence_recipe_sort, null);
		llSortList = (LinearLayout) contentView.findViewById(R.id.ll_sort_list);
		lvSort = (ListView) contentView.findViewById(R.id.lv_sort);
		popupWindowSort = new PopupWindow(contentView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		popupWindowSort.setFocusable(true);
		popupWindowSort.setTouchable(true);
		popupWindowSort.setOutsideTouchable(true);
		// Setting a background drawable is what lets this PopupWindow react to outside touches and
		// the back key on older platform versions.
		popupWindowSort.setBackgroundDrawable(new BitmapDrawable());

		// 排序列表高度为屏幕高度的一半
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int screenHeight = dm.heightPixels;
		ViewGroup.LayoutParams linearParams = llSortList.getLayoutParams();
		// The sort list takes half the screen height; on a 1920-pixel screen it is 960 pixels.
		linearParams.height = (int) ((double) screenHeight / 2);
		llSortList.setLayoutParams(linearParams);

		popupWindowSort.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A touch outside the popup closes it and is consumed.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindowSort.dismiss();
					return true;
				}
				return false;
			}
		});

		popupWindowSort.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// llPopShow is shown while the popup is open and hidden here on every dismissal,
				// however it happens.
				llPopShow.setVisibility(View.GONE);
			}
		});

		lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Picking a sort mode reloads as a fresh search through the same delayed 888888
				// path as the first load.
				isChooseSort = true;
				isPagerSearch = false;
				currentSortMode = recipeSortModes.get(position);
				popupWindowSort.dismiss();	
				AnimationUnit.downShowLoading(rlLoading);
				myHandler.sendEmptyMessageDelayed(888888, 500);
			}
		});

		// Tapping the list container outside the rows closes the popup.
		llSortList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindowSort.dismiss();
			}
		});
	}

	private void showPopupWindow() {
		// Tapping the sort button toggles the popup, anchored below the iv_spline view.
		if (popupWindowSort.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			popupWindowSort.dismiss();
		} else {
			llPopShow.setVisibility(View.VISIBLE);
			popupWindowSort.showAsDropDown(myActivity.findViewById(R.id.iv_spline),
					0, 0);
		}
	}

	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// Messages are handled after the base dispatch, so a Runnable callback or
			// handleMessage would run first.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				// 首次进入时弹出排序提示气泡，然后加载第一页
				if (StringUtil.isEmpty(StringUtil
						.getTagHomePageTip(myActivity))) {
					StringUtil.saveTagHomePageTip(myActivity);
					BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater
							.from(myActivity).inflate(
									R.layout.layout_sample_popup_in_tag_home_page, null);
					PopupWindow popupWindow = BubblePopupHelper.create(myActivity, bubbleLayout);
					popupWindow.showAsDropDown(ivChooseSort, 0, 0);
				}
				getRecipesByTag(false);
				break;
			case 10000:
				// msg.obj carries the recipe list; isPagerSearch decides between appending and
				// replacing.
				bindData((List<Recipe>) msg.obj, isPagerSearch);
				break;
			case 10176:
				// A reply that hides the loading view also clears the expanded row before binding
				// the list.
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				expandPosition = -1;
				pagerIndex = 0;
				List<Recipe> list = (List<Recipe>) msg.obj;
				bindData(list, isPagerSearch);
				break;

			case 10177:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// For error replies msg.obj is the text shown in the toast.
				stopRefresh();
				if (isPagerSearch && pagerIndex > 0) {
					pagerIndex--;
				}
				ViewUtil.showShortToast(myActivity,
						(String) msg.obj);
				break;
				
			case 10009:
				Material me_m = (Material) msg.obj;
				// Toggles ownership of a material in local storage: an owned one is deleted,
				// otherwise saved, then the cached list of the user's materials is reloaded.
				if(me_m.ishave){
					BusinessDao.deleteMyMaterialInfo(me_m.id);
				}else{
					BusinessDao.saveMyMaterialInfo(me_m);
				}
				
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				// Only the expanded row is redrawn, through selectItemView, tvOfferedCount and
				// rlexpandable_toggle_button captured in exClick.
				if(expandPosition>=0){
					myList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
					LinearLayout llExpand = (LinearLayout) selectItemView
							.findViewById(R.id.expandable);
					MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups, myActivity, myList.get(expandPosition).auditStatus, myHandler);
					// For audit status "1" the missing count is the number of materials whose
					// ishave is false; two groups of 3 and 2 materials with one owned give 4.
					if (myList.get(expandPosition).auditStatus.equals("1")) {
						int lesscount = 0;
						for (int i = 0; i < myList.get(expandPosition).materialGroups
								.size(); i++) {
							for (int j = 0; j < myList.get(expandPosition).materialGroups
									.get(i).materials.size(); j++) {
								if (!myList.get(expandPosition).materialGroups
										.get(i).materials.get(j).ishave) {
									lesscount++;
								}
							}
						}
						myList.get(expandPosition).lesscount = lesscount;
						myAdapter.updateLesscount(myList);
	
						// Zero missing shows the red background with "原料齐备"; otherwise grey with
						// "缺 N 种原料".
						if (myList.get(expandPosition).lesscount == 0) {
							rlexpandable_toggle_button.setBackgroundDrawable(myActivity
									.getResources().getDrawable(
											R.drawable.state_bg_btn_recipe_red));
							tvOfferedCount.setText("原料齐备");
						} else if (myList.get(expandPosition).lesscount > 0) {
							rlexpandable_toggle_button.setBackgroundDrawable(myActivity
									.getResources().getDrawable(
											R.drawable.state_bg_btn_recipe_grey));
							tvOfferedCount.setText("缺 "
									+ myList.get(expandPosition).lesscount + " 种原料");
						}
					} else {
						// Rows with any other audit status show only the grey "原料清单" label, with
						// no count.
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity
								.getResources().getDrawable(
										R.drawable.state_bg_btn_recipe_grey));
						tvOfferedCount.setText("原料清单");
					}
				}
				break;
				
			case 10010:
				// msg.obj is the material's view and the data bundle carries the material and a
				// reason string; the toast shows the reason and the icon is redrawn from the
				// material's ishave flag.
				View v = (View) msg.obj;
				Bundle b = msg.getData();
				Material m_x = (Material) b.getSerializable("MATERIAL");
				String exReason = b.getString("EXREASON");
				ViewUtil.showShortToast(myActivity, exReason);
				if (m_x.ishave) {
					v.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material_have));
				} else {
					v.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material));
				}
				break;
			}
		}

	}

	public void exClick(View itemView, View exLayout, int position) {
		// A different position opens that row; tapping the open row again closes it. A negative
		// position other than the open one is ignored.
		if (this.expandPosition != position) {
			if (position >= 0) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
				this.expandPosition = position;
				selectPosition = position;
				selectItemView = itemView;
				tvOfferedCount = (TextView) itemView
						.findViewById(R.id.tv_offered_count);
				rlexpandable_toggle_button = (RelativeLayout) itemView
						.findViewById(R.id.expandable_toggle_button);
				// The arrow turns 180 degrees about its center in 200 ms and setFillAfter keeps it
				// turned once the animation ends.
				RotateAnimation animation = new RotateAnimation(0, 180,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				ImageView ivArrow = (ImageView) itemView
						.findViewById(R.id.iv_material_arrow);
				animation.setDuration(200);
				animation.setFillAfter(true);
				ivArrow.startAnimation(animation);
				// Ownership flags are refreshed and the panel filled before the adapter's click
				// animates it open, so it opens with current contents.
				myList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
				LinearLayout llExpand = (LinearLayout) selectItemView
						.findViewById(R.id.expandable);
				MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups, myActivity, myList.get(expandPosition).auditStatus, myHandler);
				((ActionSlideExpandableListView) this.myListView
						.getRefreshableView()).getSlideExpandableListAdapter()
						.click(selectItemView, selectPosition,
								this.myListView.getRefreshableView()
										.getDividerHeight());
				// Same count and label rules as message 10009, so both paths show a row the same
				// way.
				if (myList.get(expandPosition).auditStatus.equals("1")) {
					int lesscount = 0;
					for (int i = 0; i < myList.get(expandPosition).materialGroups
							.size(); i++) {
						for (int j = 0; j < myList.get(expandPosition).materialGroups
								.get(i).materials.size(); j++) {
							if (!myList.get(expandPosition).materialGroups
									.get(i).materials.get(j).ishave) {
								lesscount++;
							}
						}
					}
					myList.get(expandPosition).lesscount = lesscount;
					myAdapter.updateLesscount(myList);

					if (myList.get(expandPosition).lesscount == 0) {
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity
								.getResources().getDrawable(
										R.drawable.state_bg_btn_recipe_red));
						tvOfferedCount.setText("原料齐备");
					} else if (myList.get(expandPosition).lesscount > 0) {
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity
								.getResources().getDrawable(
										R.drawable.state_bg_btn_recipe_grey));
						tvOfferedCount.setText("缺 "
								+ myList.get(expandPosition).lesscount + " 种原料");
					}
				} else {
					rlexpandable_toggle_button.setBackgroundDrawable(myActivity
							.getResources().getDrawable(
									R.drawable.state_bg_btn_recipe_grey));
					tvOfferedCount.setText("原料清单");
				}
				
			}
		} else {
			// Collapsing passes the stored selectItemView and selectPosition to the adapter's
			// click, and the arrow turns back from 180 to 0.
			this.expandPosition = -1;
			((ActionSlideExpandableListView) this.myListView
					.getRefreshableView()).getSlideExpandableListAdapter()
					.click(selectItemView, selectPosition,
							this.myListView.getRefreshableView()
									.getDividerHeight());
			RotateAnimation animation = new RotateAnimation(180, 0,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			ImageView ivArrow = (ImageView) itemView
					.findViewById(R.id.iv_material_arrow);
			animation.setDuration(200);
			animation.setFillAfter(true);
			ivArrow.startAnimation(animation);
		}
	}

	/**
	 * View and position of the last expanded row, set in exClick and reused to collapse it and to
	 * redraw its panel from UIHandler.
	 */
	private View selectItemView;
	private int selectPosition;

}

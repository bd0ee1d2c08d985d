/*
 * Shows a tabbed pager of recipe-list fragments and a right-side drawer that lists materials with
 * pull-to-refresh paging. onCreate builds the views, then starts two asynchronous remote requests:
 * one for sort modes and one for materials. The callbacks for both are given the UIHandler, whose
 * message codes pick the next step. Sort modes become tabs, and the pager is bound a little later.
 * Material pages are replaced or appended according to isPagerSearch and pagerIndex. Toggling a
 * material's ownership marks isChangeMaterial, and closing the drawer then refreshes the fragment
 * at thisPosition.
 */
package com.prirelor.beike.activity.recipelist;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.MaterialAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.RecipeGroupAdapter;
import com.prirelor.beike.component.pagetab.refreash.MaterialPullToRefreshListView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetMaterials;
import com.prirelor.beike.ice_asyn_callback.IceGetSortModes;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 食材组
 */
public class RecipesCompleteGroup extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
	/**
	 * Created with the activity, and passed to every callback and to the material adapter. Results
	 * are handled through it rather than in the callbacks.
	 */
	private UIHandler myHandler = new UIHandler();
	private Activity myActivity;
	private RelativeLayout rlTop;
	private RelativeLayout rlBack;
	private RelativeLayout rlOpenRight;
	private PagerSlidingTabStrip psTags;
	private ViewPager vpContent;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private ImageView vDivision2;
	private TextView tvMyMaterialCount;
	private MaterialAdapter myAdapter;
	private MaterialPullToRefreshListView myListView;

	private LinearLayout footView;
	private LayoutInflater inflater_foot;
	private TextView footTextview;
	private ProgressBar footProgressBar;

	private DrawerLayout dlLayout;
	private LinearLayout llRight;

	private RecipeGroupAdapter recipeGroupAdapter;
	private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	/**
	 * Zero-based page for the next paged material request. A pull-up raises it before the request,
	 * and any failure lowers it again so the next pull-up asks for the same page. For example, 2
	 * becomes 3 on pull-up and falls back to 2 after a timeout.
	 */
	private int pagerIndex = 0;
	/**
	 * Whether the latest material request appends (true) or replaces (false). The handler reads
	 * the field, not the argument, when the result arrives, so it must match the last request
	 * sent.
	 */
	private boolean isPagerSearch = false;

	private List<Material> myList = new ArrayList<Material>();
	/**
	 * Set when a material's ownership is toggled and cleared each time the drawer opens, so only
	 * changes made while it was open trigger a refresh on close.
	 */
	private boolean isChangeMaterial = false;
	/**
	 * Index of the selected pager page; it stays 0 until onPageSelected first runs.
	 */
	private int thisPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// On a restore, the screen is not rebuilt: the activity finishes and starts
		// LaunchActivity. Passing null to super.onCreate stops the framework from restoring saved
		// fragments.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.layout_activity_recipe_complete_group);
			// The status-bar tint is applied only when isMIUI is true. The translucent flag also
			// needs API 19 or higher.
			if (isMIUI()) {
				if (Build.VERSION.SDK_INT >= 19) {
					setTranslucentStatus(true);
				}
				SystemBarTintManager tintManager = new SystemBarTintManager(this);
				tintManager.setStatusBarTintEnabled(true);
				tintManager.setStatusBarTintResource(R.color.white);// 通知栏所需颜色
				SystemBarTintManager.setStatusBarTextColor(this, 1);
			}
			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Finds the views and inflates the footer with no parent; the footer is attached only when a
	 * page comes back empty or null. It then fires both requests while the loading overlay is
	 * showing.
	 */
	private void initValue() {
		myActivity = this;

		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);

		vDivision2 = (ImageView) this.findViewById(R.id.division_2);

		rlTop = (RelativeLayout) this.findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		rlOpenRight = (RelativeLayout) this.findViewById(R.id.rl_open_right);

		psTags = (PagerSlidingTabStrip) this.findViewById(R.id.show_tabs);
		vpContent = (ViewPager) this.findViewById(R.id.vp_content);

		rlLoading = (RelativeLayout) this.findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) this.findViewById(R.id.rl_loading_failed);
		tvMyMaterialCount = (TextView) this.findViewById(R.id.tv_my_material_count);
		llRight = (LinearLayout) this.findViewById(R.id.ll_right);
		myListView = (MaterialPullToRefreshListView) this.findViewById(R.id.lv_material);
		dlLayout = (DrawerLayout) findViewById(R.id.dl_layout);

		// Only pull-down is allowed at first; bindData turns on pull-up once a page returns items.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		// The drawer opener stays hidden until sort modes arrive in message 10167.
		rlOpenRight.setVisibility(View.GONE);
		rlLoading.setVisibility(View.VISIBLE);

		getSortModes();
		getAllMaterials(isPagerSearch);
	}

	private void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlOpenRight.setOnClickListener(this);

		// Pull-down restarts from page 0, disables pull-up and removes the footer. Pull-up raises
		// pagerIndex and asks for the following page.
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getAllMaterials(isPagerSearch);

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				pagerIndex++;
				isPagerSearch = true;
				getAllMaterials(isPagerSearch);
			}
		});

		dlLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerStateChanged(int arg0) {
			}

			@Override
			public void onDrawerSlide(View arg0, float arg1) {
			}

			@Override
			public void onDrawerOpened(View arg0) {
				// Counted from GlobalVarUtil.myMaterials, which case 10009 reloads after each
				// toggle.
				isChangeMaterial = false;
				tvMyMaterialCount.setText("现有原料" + GlobalVarUtil.myMaterials.size() + "种");
			}

			@Override
			public void onDrawerClosed(View arg0) {
				// Closes the material list in every fragment, then refreshes only the fragment at
				// thisPosition, and only if a toggle happened.
				if (isChangeMaterial && recipeGroupAdapter != null) {
					UserRecipeListFragment[] fragments = recipeGroupAdapter.getFragments();
					if (fragments.length > 0) {
						for (int i = 0; i < fragments.length; i++) {
							fragments[i].closeMaterialList();
						}
					}
					UserRecipeListFragment fagment = recipeGroupAdapter
							.getItem(thisPosition);
					// 修改原料列表后，刷新食谱列表
					fagment.onRefresh();
				}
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
		// Retry always reloads the sort modes, but reloads materials from page 0 only when no
		// material list has been kept yet.
		case R.id.rl_loading_failed:
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			getSortModes();
			if (myList.size() == 0) {
				pagerIndex = 0;
				isPagerSearch = false;
				getAllMaterials(isPagerSearch);
			}
			break;
		case R.id.rl_top:
			if (recipeGroupAdapter != null) {
				// Takes the fragment at index thisPosition from the support FragmentManager's
				// fragment list and scrolls its list to the top.
				UserRecipeListFragment fragment = (UserRecipeListFragment) recipeGroupAdapter.getItem(0).getFragmentManager().getFragments().get(thisPosition);
				ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView().getRefreshableView(),
						fragment.getList());
			}
			break;
		case R.id.rl_open_right:
			dlLayout.openDrawer(llRight);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecipesCompleteGroup");
		MobclickAgent.onResume(this);
		// Recomputed on each resume from the shared GlobalVarUtil.myMaterials list.
		tvMyMaterialCount.setText("现有原料" + GlobalVarUtil.myMaterials.size() + "种");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RecipesCompleteGroup");
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = true;
		// Only the first key-down of a back press is handled here. It closes the drawer if it is
		// open, otherwise it finishes with a slide-out. The event is then not passed to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!dlLayout.isDrawerOpen(llRight)) {
				this.finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			} else {
				dlLayout.closeDrawer(llRight);
			}
			flag = false;
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}

	// 获取全部食材
	private void getAllMaterials(boolean isPagerSearch) {
		IceGetMaterials back = new IceGetMaterials(myActivity, myHandler,
				isPagerSearch);
		try {
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getMaterials(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
                        MyMaterialsBusiness.getMaterialsId(), "2", pagerIndex, GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getMaterials(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
                        MyMaterialsBusiness.getMaterialsId(), "2", 0, GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			if (isPagerSearch) {
				pagerIndex--;
			}
		}
	}

	// 获取食材的使用排序
	private void getSortModes() {
		IceGetSortModes back = new IceGetSortModes(this, myHandler);
		try {
			// If sending fails, the failure panel replaces the loading overlay after a one-second
			// delay instead of at once.
			ApplicationUtil.ICE_APPINTFPRX.begin_getSortModes("1", TermUtil.getCtx(this), back);

		} catch (Exception e) {
			rlLoading.postDelayed(new Runnable() {

				@Override
				public void run() {
					ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);

				}
			}, 1000);
		}
	}

	/**
	 * A paged result is appended to myList and the adapter is updated. Otherwise currentList
	 * becomes myList and a new adapter is set. An empty list and a null list end the same way:
	 * pull-up is disabled and the footer shows its message. For example, page 0 with 20 items
	 * followed by an empty page 1 keeps the 20 items and shows "没有更多了".
	 */
	private void bindData(List<Material> currentList, boolean isPageSearch) {
		if (currentList != null) {
			if (isPageSearch) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// The list object returned by the callback is kept by reference and grown by later
				// pages.
				myList = currentList;
				myAdapter = new MaterialAdapter(myActivity,
						myList, myHandler);
				myListView.setAdapter(myAdapter);
			}

			if (currentList.size() == 0) {

				stopRefresh();
				myListView
						.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {

					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// BOTH turns on pull-up paging for the next page.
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

	/** 停止刷新 **/
	private void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * Adds one tab per sort mode, with its position as tabIndex. It appends to pageTabList and
	 * does not clear it first.
	 */
	private void setPageTabList(List<SortMode> modes) {
		for (int i = 0; i < modes.size(); i++) {
			PageTabEntity entity = new PageTabEntity();
			entity.tabIndex = i;
			entity.tabName = modes.get(i).name;
			entity.tabValue = modes.get(i).value;
			entity.className = UserRecipeListFragment.class.toString();
			this.pageTabList.add(entity);
		}
	}

	/**
	 * The tab strip and divider are shown only when there are two or more tabs.
	 */
	public void setTabsStyle() {
		if (this.pageTabList == null || this.pageTabList.size() == 0) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			return;
		}
		if (this.pageTabList.size() == 1) {
			psTags.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
		} else {
			psTags.setVisibility(View.VISIBLE);
			vDivision2.setVisibility(View.VISIBLE);
		}
	}

	private void bindPager() {
		// The cache count from the adapter sets the off-screen limit, which keeps that many
		// neighbouring fragments alive.
		recipeGroupAdapter = new RecipeGroupAdapter(getSupportFragmentManager(), pageTabList, "1", "", "");
		// 设置缓存
		vpContent.setOffscreenPageLimit(recipeGroupAdapter.getCacheCount());
		vpContent.setAdapter(recipeGroupAdapter);
		vpContent.setOnPageChangeListener(this);
	}

	private void setupTabs() {
		psTags.setShouldExpand(true);
		psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
		psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
		psTags.setCheckedTextColorResource(R.color.black);
		// Runs after bindPager inside bindTabData, so the pager already has its adapter when the
		// strip attaches to it.
		psTags.setViewPager(vpContent);
	}

	public void bindTabData() {
		bindPager();
		setupTabs();
	}

	@SuppressLint("HandlerLeak")
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first and then the switch, so every code below runs on the
			// handler's thread.
			super.dispatchMessage(msg);

			switch (msg.what) {
			// Sent 300 ms after sort modes arrive, by which time pageTabList has been filled.
			case 888888:
				bindTabData();
				break;

			// 获取全部原料
			case 10000:
				List<Material> rList = (List<Material>) msg.obj;
				bindData(rList, isPagerSearch);
				break;
			// Each failure code stops the refresh and shows its toast. If the failed request was
			// paged, pagerIndex is lowered and the mode goes back to replace.
			case 10001:
				stopRefresh();
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10055:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10056:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10002:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				stopRefresh();
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			// Fades out the loading overlay after 500 ms, builds the tabs and sets their
			// visibility, schedules pager binding and then shows the drawer opener.
			case 10167:
				List<SortMode> sortModes = (List<SortMode>) msg.obj;

				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						AlphaAnimation alpha = new AlphaAnimation(1, 0);
						alpha.setDuration(1000);
						alpha.start();
						rlLoading.setAnimation(alpha);
						rlLoading.setVisibility(View.GONE);
					}
				}, 500);

				setPageTabList(sortModes);
				setTabsStyle();
				myHandler.sendEmptyMessageDelayed(888888, 300);
				rlOpenRight.setVisibility(View.VISIBLE);
				break;
			case 10168:
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;

			case 10026:
				List<Material> list = (List<Material>) msg.obj;
				bindData(list, isPagerSearch);
				break;

			// Reverses ownership: an owned material is deleted from local storage and an unowned
			// one is saved. The shared list is then reloaded for the current user so the count and
			// adapter match it.
			case 10009:
				isChangeMaterial = true;
				Material m = (Material) msg.obj;
				if (m.ishave) {
					// 修改成没有
					BusinessDao.deleteMyMaterialInfo(m.id);
				} else {
					// 修改成有
					BusinessDao.saveMyMaterialInfo(m);
				}
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				tvMyMaterialCount.setText("现有原料" + GlobalVarUtil.myMaterials.size() + "种");
				myAdapter.update(myList);
				break;
			// Reports why a toggle failed and resets the view's icon from the material's unchanged
			// ishave value.
			case 10010:

				Bundle bundle = msg.getData();
				View view = (View) msg.obj;
				Material material = (Material) bundle.getSerializable("MATERIAL");
				String exReason = bundle.getString("EXREASON");
				ViewUtil.showShortToast(myActivity, exReason);
				if (material.ishave) {
					view.setBackgroundResource(R.drawable.ic_material_have);
				} else {
					view.setBackgroundResource(R.drawable.ic_material);
				}
				break;

			default:
				break;
			}
		}
	}

	@TargetApi(19)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	/**
	 * 当前是否miui6.0以上
	 */
	@SuppressWarnings("unchecked")
	private boolean isMIUI() {
		boolean sIsMiuiV6 = false;
		try {
			@SuppressWarnings("rawtypes")
			final Class sysClass = Class.forName("android.os.SystemProperties");
			final Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
			final String miuiValue = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
			sIsMiuiV6 = StringUtil.isMiui6(miuiValue);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}

	/**
	 * The pager callbacks are forwarded to the strip so its indicator follows the swipe.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		psTags.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	/**
	 * Records the selected page for the drawer-close and scroll-to-top paths, then refreshes that
	 * page's fragment each time it is selected.
	 */
	@Override
	public void onPageSelected(int position) {
		thisPosition = position;
		psTags.onPageSelected(position);
		UserRecipeListFragment fagment = recipeGroupAdapter.getItem(thisPosition);
		fagment.onRefresh();
	}

}

/*
 * Shows the recipes of one category, passed in through the launching Intent, as a pull-to-refresh
 * expandable list that loads page by page from the server. Opening a recipe row re-derives each
 * material's "have" and "need to buy" flags and builds a panel of material rows. Each row has
 * toggles that send state changes to the server. Server replies and list events come back through
 * separate listener and callback classes. Those classes reach this activity's private state
 * through the static accessors at the end of the class. The shared state includes the recipe list,
 * the expanded position and the paging fields, which they read and update between requests.
 */
package com.prirelor.beike.activity.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.app.Activity;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.login.GuideActivity;
import com.prirelor.beike.activity.material.ShoppingCarActivity;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.PullToRefreshExpandListView;
import com.prirelor.beikeInterface.Classify;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ClassifyCallback;
import unnamed.HaveRowListener;
import unnamed.HaveRowSingleListener;
import unnamed.HaveToggleListener;
import unnamed.HaveToggleSingleListener;
import unnamed.ItemActionListener;
import unnamed.MaterialDetailListener;
import unnamed.MaterialEquipStateCallback;
import unnamed.ExpandRunnable;
import unnamed.RecipeAdapter;
import unnamed.RecipeDataCallback;
import unnamed.RecipeItemActionListener;
import unnamed.RecipeListCallback;
import unnamed.RefreshListener;
import unnamed.ScrollListener;
import unnamed.ShoppingCarStateCallback;
import unnamed.ShoppingRowListener;
import unnamed.ShoppingRowSingleListener;
import unnamed.ShoppingToggleListener;
import unnamed.ShoppingToggleSingleListener;

public class ClassifyRecipeListActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Category being browsed, read from the "Category" Intent extra; its id scopes both the
	 * classify-list and recipe-list requests, and its name becomes the title.
	 */
	private Classify classify; // 分类
	/**
	 * Filled in place by setClassifies, so this same list object stays the one passed to every
	 * RecipeAdapter built here.
	 */
	private List<Classify> classifies = new ArrayList<Classify>(); // 分类列表
	private PullToRefreshExpandListView recipeListView;
	/**
	 * Index of the expanded row in the list view, or -1 when none is open. Row 0 is never a
	 * recipe, so the recipe is recipes.get(selectedPosition - 1).
	 */
	public int selectedPosition = -1;
	/**
	 * Page number sent when loading more; this class only resets it to 0, and outside classes
	 * advance it through setPageIndex.
	 */
	private int pageIndex = 0;
	private boolean loadingMore = false;
	public boolean noMoreData = false;
	/**
	 * Replaced by a new list object on each first-page load and appended to on later pages, so
	 * callers of getRecipes should not hold on to an old reference.
	 */
	private List<Recipe> recipes = new ArrayList<Recipe>();
	private RelativeLayout backLayout;
	private TextView titleView, cartCountView;
	private RelativeLayout emptyLayout, cartBadgeLayout;
	private ImageView cartImage;
	/**
	 * Row view and position of the currently expanded group; showMaterialGroups rebuilds its
	 * materials inside this view's expand_layout.
	 */
	private int expandedPosition;
	private View expandedView;
	/**
	 * Role code seen when the screen was set up; onResume compares against it to detect a role
	 * switch and reload.
	 */
	private int cachedRoleCode, lastExpandHeight = -1, currentExpandHeight = -1;
	private TextView lessCountView;
	private RelativeLayout completeLayout;
	private LinearLayout lackLayout;
	public ItemActionListener itemActionListener;
	private RecipeAdapter recipeAdapter;
	/**
	 * One instance is shared by the adapter and all server callbacks, so they all report back to
	 * this activity.
	 */
	private RecipeDataCallback dataCallback = new RecipeDataCallback(this);
	private boolean isReloading = true;
	private boolean needRefreshHeader = true;
	private FrameLayout shoppingCarLayout;

	@Override
	public void initValue() {
		// Cast without a check; a missing extra leaves classify null, and setting the title below
		// then fails.
		classify = (Classify) getIntent().getSerializableExtra("Category");
		cachedRoleCode = GlobalVarUtil.USERINFO.roleCode;
		selectedPosition = -1;
		titleView = (TextView) findViewById(R.id.title_view);
		recipeListView = (PullToRefreshExpandListView) findViewById(R.id.recipe_list_expandable);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		cartImage = (ImageView) findViewById(R.id.cart_image);
		shoppingCarLayout = (FrameLayout) findViewById(R.id.shopping_car_layout);
		cartBadgeLayout = (RelativeLayout) findViewById(R.id.cart_badge_layout);
		cartCountView = (TextView) findViewById(R.id.cart_count_view);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		// The list is shown and the empty layout hidden up front; other classes can reach
		// emptyLayout through getEmptyLayout.
		titleView.setText(classify.name);
		emptyLayout.setVisibility(View.GONE); // 隐藏
		recipeListView.setVisibility(View.VISIBLE);
		// Only the category list is requested here; recipes are requested later, through
		// requestRecipes or reload.
		loadClassifyList();
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		cartImage.setOnClickListener(this);
		shoppingCarLayout.setOnClickListener(this);
		itemActionListener = new RecipeItemActionListener(this);

		// Built around the current recipes and classifies lists. onRecipesLoaded replaces this
		// adapter on each first-page load.
		recipeAdapter = new RecipeAdapter(recipes, dataCallback, classifies, myActivity, recipeListView);
		recipeListView.setAdapter(recipeAdapter, R.id.group_layout, R.id.expand_layout);
		recipeListView.showHeaderView();

		// Pull-to-refresh and scroll-to-bottom events go to helper classes, which call back into
		// reload and requestRecipes.
		recipeListView.setonRefreshListener(new RefreshListener(this));

		recipeListView.setOnScrollListener(new ScrollListener(this));
	}

	/**
	 * Reads the global cart list each time. For example, 0 items hides the badge, 42 items shows
	 * "42", and 150 items shows "99+".
	 */
	public void updateCartBadge() { // 更新购物车角标
		if (AppConstants.shoppingCarMaterials.size() == 0) {
			cartBadgeLayout.setVisibility(View.GONE);
		} else {
			cartBadgeLayout.setVisibility(View.VISIBLE);
			if (AppConstants.shoppingCarMaterials.size() < 100) {
				cartCountView.setText(AppConstants.shoppingCarMaterials.size() + "");
			} else {
				cartCountView.setText("99+");
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both the cart icon and its surrounding layout open the cart. Without a logged-in user,
		// the login guide opens instead.
		Intent intent;
		switch (v.getId()) {
			case R.id.back_layout:
				myActivity.finish();
				// Paired with finish so the closing animation plays in place of the default one.
				overridePendingTransition(R.anim.finish_enter_anim, R.anim.finish_exit_anim);
				break;
			case R.id.cart_image:
			case R.id.shopping_car_layout:
				if (GlobalVarUtil.USERINFO != null) { // 已登录
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("页面", "配方分类");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_shopping_list", map);
					intent = new Intent(myActivity, ShoppingCarActivity.class);
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else { // 未登录
					intent = new Intent(myActivity, GuideActivity.class);
					myActivity.startActivity(intent);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Sends the opposite of the material's current need-buy flag. A material marked for buying
	 * sends state 2, and one not marked sends state 1. ShoppingCarStateCallback handles the reply
	 * with the tapped view.
	 */
	private void changeMaterialShoppingState(Material material, final View view) { // 修改材料购物标志
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("页面", "配方分类");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_shopping", map); // 友盟统计
		ShoppingCarStateCallback shoppingCarCallback = new ShoppingCarStateCallback(myActivity, dataCallback, view, material);
		try {
			int state; // 开关
			if (material.isneedbuy) {
				state = 2;
			} else {
				state = 1;
			}
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(GlobalVarUtil.USERINFO.sessionId, material.id,
					GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), shoppingCarCallback);
		} catch (Exception e) {
			if (!material.isneedbuy) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shopping_car_icon));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.no_shopping_car_icon));
			}
			System.out.println("异常 = " + e);
		}
	}

	/**
	 * Same pattern as the shopping toggle, with different codes: a material already owned sends
	 * state 3, and one not owned sends state 1. MaterialEquipStateCallback handles the reply.
	 */
	private void changeMaterialEquipState(Material material, final View view) { // 修改材料有材料标志
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("页面", "分类");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_equip", map); // 友盟统计
		MaterialEquipStateCallback materialEquipCallback = new MaterialEquipStateCallback(myActivity, dataCallback, view, material);
		try {
			int state; // 开关
			if (material.ishave) {
				state = 3;
			} else {
				state = 1;
			}
			ApplicationUtil.serverProxy.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, material.id,
					GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), materialEquipCallback);
		} catch (Exception e) {
			// On a send failure, the icon goes back to match the unchanged ishave flag.
			if (material.ishave) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.is_have_icon));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.is_no_have_icon));
			}
			System.out.println("异常 = " + e);
		}
	}

	/**
	 * Handles a tap on a recipe row. Tapping the open row collapses it. Tapping another row marks
	 * any previous row's arrow as closed and, if position is above 0, expands the new one. A tap
	 * at position 0 on a different row only resets the old arrow and leaves selectedPosition as it
	 * was.
	 */
	public void toggleMaterialGroup(final View clickView, View imageView, int position) { // 切换材料组展开收缩
		if (selectedPosition != position) {
			if (selectedPosition != -1) { // 之前已打开
				ImageView arrowView = (ImageView) expandedView.findViewById(R.id.arrow_view);
				arrowView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.material_open_icon));
			}
			// Position 0 is skipped because recipes are indexed by position - 1.
			if (position > 0) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
				selectedPosition = position;
				expandedPosition = position;
				expandedView = clickView;
				// The arrow turns 90 degrees about its centre over 200 ms. fillAfter keeps it
				// turned once the animation ends.
				RotateAnimation rotateAnimation = new RotateAnimation(0, 90,
						RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
				ImageView arrowView = (ImageView) clickView.findViewById(R.id.arrow_view);
				lessCountView = (TextView) clickView.findViewById(R.id.less_count_view);
				completeLayout = (RelativeLayout) clickView.findViewById(R.id.complete_layout);
				lackLayout = (LinearLayout) clickView.findViewById(R.id.lack_layout);
				rotateAnimation.setDuration(200);
				rotateAnimation.setFillAfter(true);
				arrowView.startAnimation(rotateAnimation); // 箭头动画
				// Flags are refreshed before showMaterialGroups so the built rows show current
				// have and need-buy icons.
				recipes.get(selectedPosition - 1).materialGroups = MyMaterialsBusiness.setIsHaveInOldGroups(recipes
						.get(selectedPosition - 1).materialGroups); // 设置材料是否有
				recipes.get(selectedPosition - 1).materialGroups = MyMaterialsBusiness.setIsNeedBuy(recipes
						.get(selectedPosition - 1).materialGroups); // 设置材料是否需要购买
				showMaterialGroups(); // 展开材料组
				// The row's child views are filled before toggleItem runs, so the slide-open
				// covers the rebuilt contents. The measured height is read after the toggle.
				recipeListView.getSlideExpandableListAdapter().toggleItem(expandedView, expandedPosition,
						recipeListView.getDividerHeight());
				int linePos = recipeListView.getDividerHeight();
				System.out.println("平滑移动位置=" + (selectedPosition + 1));
				currentExpandHeight = clickView.findViewById(R.id.expand_layout).getMeasuredHeight();
				System.out.println("test 当前扩展高度=" + currentExpandHeight + "," + "上次扩展高度=" + lastExpandHeight);
				// ExpandRunnable runs 400 ms later, after the 200 ms arrow animation and the
				// expand toggle have had time to start.
				recipeListView.postDelayed(new ExpandRunnable(this, position), 400);
				recipes.get(selectedPosition - 1).materialGroups = MyMaterialsBusiness.setIsHaveInOldGroups(recipes
						.get(selectedPosition - 1).materialGroups); // 设置材料是否有
				// Counts every material across all groups whose ishave is false. For example,
				// groups holding 3 and 2 materials with one missing in each give lessCount 2. That
				// shows the lack layout with "2"; a count of 0 shows the complete layout.
				int lessCount = 0; // 缺少材料种类数量
				for (int i = 0; i < recipes.get(selectedPosition - 1).materialGroups.size(); i++) {
					for (int j = 0; j < recipes.get(selectedPosition - 1).materialGroups.get(i).materials.size(); j++) {
						if (!recipes.get(selectedPosition - 1).materialGroups.get(i).materials.get(j).ishave) {
							lessCount++;
						}
					}
				}
				recipes.get(selectedPosition - 1).lesscount = lessCount;
				// The adapter is refreshed so the row can use the new lesscount value.
				recipeAdapter.refreshRecipes(recipes);
				if (recipes.get(selectedPosition - 1).lesscount == 0) {
					lackLayout.setVisibility(View.GONE);
					completeLayout.setVisibility(View.VISIBLE);
				} else if (recipes.get(selectedPosition - 1).lesscount > 0) {
					lackLayout.setVisibility(View.VISIBLE);
					completeLayout.setVisibility(View.GONE);
					lessCountView.setText(String.valueOf(recipes.get(selectedPosition - 1).lesscount));
				}
			}
		} else {
			// Collapse path: clears the selection, toggles the same row closed and turns the arrow
			// back from 90 to 0 degrees.
			selectedPosition = -1;
			recipeListView.getSlideExpandableListAdapter().toggleItem(clickView, position,
					recipeListView.getDividerHeight());
			RotateAnimation rotateAnimation = new RotateAnimation(90, 0,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			ImageView arrowView = (ImageView) clickView.findViewById(R.id.arrow_view);
			rotateAnimation.setDuration(200);
			rotateAnimation.setFillAfter(true);
			arrowView.startAnimation(rotateAnimation);
		}
	}

	/**
	 * Needs a valid selectedPosition above 0 and an expandedView. Clears old rows first so
	 * repeated calls, such as from onResume or refreshMaterialGroups, do not stack duplicates. A
	 * recipe with no groups leaves the panel empty.
	 */
	private void showMaterialGroups() { // 展示材料组
		LinearLayout expandLayout = (LinearLayout) expandedView.findViewById(R.id.expand_layout);
		if (expandLayout.getChildCount() != 0) {
			expandLayout.removeAllViews();
		}
		// With a single group, the group header is hidden and its materials are listed directly.
		// The listeners then carry only the material index j, since the group is always 0.
		if (recipes.get(selectedPosition - 1).materialGroups.size() == 1) { // 只有一个材料组
			LinearLayout groupLayout = (LinearLayout) ((LayoutInflater) myActivity
					.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.material_groups, null);
			LinearLayout groupNameLayout = (LinearLayout) groupLayout.findViewById(R.id.group_name_layout);
			groupNameLayout.setVisibility(View.GONE);
			LinearLayout materialsContainer = (LinearLayout) groupLayout.findViewById(R.id.material_container);
			materialsContainer.setVisibility(View.VISIBLE);
			groupNameLayout.setOnClickListener(this);
			for (int j = 0; j < recipes.get(selectedPosition - 1).materialGroups.get(0).materials.size(); j++) {
				View materialView = ((LayoutInflater) myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.material_detail_item, null);
				ImageView isHaveIcon = (ImageView) materialView.findViewById(R.id.is_have_icon);
				TextView materialNameView = (TextView) materialView.findViewById(R.id.material_name_view);
				TextView quantityView = (TextView) materialView.findViewById(R.id.quantity_view);
				ImageView isNeedBuyIcon = (ImageView) materialView.findViewById(R.id.is_need_buy_icon);
				RelativeLayout haveLayout = (RelativeLayout) materialView.findViewById(R.id.is_have_layout);
				RelativeLayout needByLayout = (RelativeLayout) materialView.findViewById(R.id.need_buy_layout);
				TextView remarkView = (TextView) materialView.findViewById(R.id.remark_view);
				RelativeLayout materialLayout = (RelativeLayout) materialView.findViewById(R.id.material_layout);
				LinearLayout materialNameLayout = (LinearLayout) materialView
						.findViewById(R.id.material_name_layout);
				materialNameView.setText(recipes.get(selectedPosition - 1).materialGroups.get(0).materials
						.get(j).name);
				// Quantity and unit are joined with no separator, so a quantity of 2 and a unit of
				// "kg" show as "2kg".
				quantityView.setText(recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j).quantity
						+ recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j).unit);
				// A row shows the remark line only when the remark is non-empty.
				if (StringUtil.isEmpty(recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j).remark)) {
					remarkView.setVisibility(View.GONE);
				} else {
					remarkView.setVisibility(View.VISIBLE);
					remarkView
							.setText(recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j).remark);
				}
				System.out
						.println("isHave = " + recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j).ishave);
				if (recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j).ishave) {
					isHaveIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.is_have_icon));
				} else {
					isHaveIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.is_no_have_icon));
				}
				// The icon mapping is the reverse of the flag. A material not yet marked for
				// buying gets shopping_car_icon, and a marked one gets no_shopping_car_icon.
				if (!recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j).isneedbuy) {
					isNeedBuyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shopping_car_icon));
				} else {
					isNeedBuyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.no_shopping_car_icon));
				}
				/** 切换购物车标志 **/
				isNeedBuyIcon.setOnClickListener(new ShoppingToggleSingleListener(this, j));
				needByLayout.setOnClickListener(new ShoppingRowSingleListener(this, j, isNeedBuyIcon));
				/** 切换有材料标志 **/
				isHaveIcon.setOnClickListener(new HaveToggleSingleListener(this, j));
				haveLayout.setOnClickListener(new HaveRowSingleListener(this, j, isHaveIcon));
				materialView.setOnClickListener(new MaterialDetailListener(this,
						recipes.get(selectedPosition - 1).materialGroups.get(0).materials.get(j)));
				materialsContainer.addView(materialView);
			}
			expandLayout.addView(groupLayout);
		} else if (recipes.get(selectedPosition - 1).materialGroups.size() > 1) { // 有多个材料组
			for (int i = 0; i < recipes.get(selectedPosition - 1).materialGroups.size(); i++) {
				LinearLayout groupLayout = (LinearLayout) ((LayoutInflater) myActivity
						.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.material_groups, null);
				LinearLayout groupNameLayout = (LinearLayout) groupLayout.findViewById(R.id.group_name_layout);
				groupNameLayout.setVisibility(View.VISIBLE);
				groupNameLayout.setOnClickListener(this);
				TextView groupNameView = (TextView) groupLayout.findViewById(R.id.group_name_view);
				groupNameView.setText(recipes.get(selectedPosition - 1).materialGroups.get(i).groupname);
				LinearLayout materialsContainer = (LinearLayout) groupLayout.findViewById(R.id.material_container);
				for (int j = 0; j < recipes.get(selectedPosition - 1).materialGroups.get(i).materials.size(); j++) {
					View materialView = ((LayoutInflater) myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE)).inflate(
							R.layout.material_detail_item, null);
					ImageView isHaveIcon = (ImageView) materialView.findViewById(R.id.is_have_icon);
					TextView materialNameView = (TextView) materialView.findViewById(R.id.material_name_view);
					TextView quantityView = (TextView) materialView.findViewById(R.id.quantity_view);
					ImageView isNeedBuyIcon = (ImageView) materialView.findViewById(R.id.is_need_buy_icon);
					RelativeLayout haveLayout = (RelativeLayout) materialView.findViewById(R.id.is_have_layout);
					RelativeLayout needByLayout = (RelativeLayout) materialView.findViewById(R.id.need_buy_layout);
					TextView remarkView = (TextView) materialView.findViewById(R.id.remark_view);
					RelativeLayout materialLayout = (RelativeLayout) materialView
							.findViewById(R.id.material_layout);
					LinearLayout materialNameLayout = (LinearLayout) materialView
							.findViewById(R.id.material_name_layout);
					materialNameView.setText(recipes.get(selectedPosition - 1).materialGroups.get(i).materials
							.get(j).name);
					quantityView.setText(recipes.get(selectedPosition - 1).materialGroups.get(i).materials
							.get(j).quantity
							+ recipes.get(selectedPosition - 1).materialGroups.get(i).materials.get(j).unit);
					if (StringUtil.isEmpty(recipes.get(selectedPosition - 1).materialGroups.get(i).materials
							.get(j).remark)) {
						remarkView.setVisibility(View.GONE);
					} else {
						remarkView.setVisibility(View.VISIBLE);
						remarkView.setText(recipes.get(selectedPosition - 1).materialGroups.get(i).materials
								.get(j).remark);
					}
					System.out
							.println("isHave = " + recipes.get(selectedPosition - 1).materialGroups.get(i).materials.get(j).ishave);
					if (recipes.get(selectedPosition - 1).materialGroups.get(i).materials.get(j).ishave) {
						isHaveIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.is_have_icon));
					} else {
						isHaveIcon.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.is_no_have_icon));
					}
					if (!recipes.get(selectedPosition - 1).materialGroups.get(i).materials.get(j).isneedbuy) {
						isNeedBuyIcon.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.shopping_car_icon));
					} else {
						isNeedBuyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
								R.drawable.no_shopping_car_icon));
					}
					/** 切换购物车标志 **/
					isNeedBuyIcon.setOnClickListener(new ShoppingToggleListener(this, i, j, isNeedBuyIcon));
					needByLayout.setOnClickListener(new ShoppingRowListener(this, i, j, isNeedBuyIcon));
					/** 切换有材料标志 **/
					isHaveIcon.setOnClickListener(new HaveToggleListener(this, i, j));
					haveLayout.setOnClickListener(new HaveRowListener(this, i, j, isHaveIcon));
					materialView.setOnClickListener(new MaterialDetailListener(this,
							recipes.get(selectedPosition - 1).materialGroups.get(i).materials.get(j)));
					materialsContainer.addView(materialView);
				}
				expandLayout.addView(groupLayout);
			}
		}
	}

	/**
	 * Asks the server for the category list of the current category. ClassifyCallback delivers the
	 * result through dataCallback. Any exception while sending, including a null user, ends in a
	 * toast.
	 */
	private void loadClassifyList() { // 加载分类列表
		ClassifyCallback categoryCallback = new ClassifyCallback(dataCallback);
		try {
			System.out.println("123");
			ApplicationUtil.serverProxy.begin_getClassifyList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					classify.id, TermUtil.getCtx(myActivity), categoryCallback);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}

	/**
	 * Logged-in users send their session and id, while guests send empty strings. Both send the
	 * owned-material ids from MyMaterialsBusiness. A first-page load always asks for page 0,
	 * whatever pageIndex holds.
	 */
	private void loadRecipes(boolean isLoadingMore) { // 加载配方列表
		RecipeListCallback recipesCallback = new RecipeListCallback(myActivity, dataCallback, isLoadingMore);
		try {
			if (isLoadingMore) { // 加载更多
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy.begin_getRecipesByClassify(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(),
							classify.id, "", pageIndex, AppConstants.pageSize,
							TermUtil.getCtx(myActivity), recipesCallback);
				} else {
					ApplicationUtil.serverProxy.begin_getRecipesByClassify("", "",
							MyMaterialsBusiness.getMaterialsId(), classify.id, "",
							pageIndex, AppConstants.pageSize, TermUtil.getCtx(myActivity), recipesCallback);
				}
			} else { // 第一页
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy.begin_getRecipesByClassify(GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(),
							classify.id, "", 0, AppConstants.pageSize, TermUtil.getCtx(myActivity),
							recipesCallback);
				} else {
					ApplicationUtil.serverProxy.begin_getRecipesByClassify("", "",
							MyMaterialsBusiness.getMaterialsId(), classify.id, "",
							0, AppConstants.pageSize, TermUtil.getCtx(myActivity), recipesCallback);
				}
			}
		} catch (Exception e) {
			// Failure to send sets isReloading and shows the shared error toast;
			// RecipeListCallback is not called in that case.
			System.out.println("异常" + e);
			isReloading = true;
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}

	/**
	 * Called with a page of results. An empty or null page marks the end and removes the loading
	 * footer. The first page replaces the list and the adapter; later pages are appended to the
	 * existing list.
	 */
	public void onRecipesLoaded(List<Recipe> recipes, boolean isLoadingMore) { // 配方加载完毕
		if (recipes == null || recipes.size() == 0) {
			noMoreData = true;
			recipeListView.removeFooterView();
			recipeListView.isFinal(); // 已到结尾
		} else {
			if (isLoadingMore) {
				this.recipes.addAll(recipes);
				recipeAdapter.updateRecipes(this.recipes);
			} else {
				// A new adapter is needed because the old one was built around the previous list
				// object. The item action listener is attached again along with it.
				this.recipes = recipes;
				// 构造新的adapter
				recipeAdapter = new RecipeAdapter(this.recipes, dataCallback, classifies, myActivity,
						recipeListView);
				recipeListView.setItemActionListener(itemActionListener, R.id.recipe_material_layout);
				recipeListView.setAdapter(recipeAdapter, R.id.group_layout, R.id.expand_layout);
				recipeListView.onRefreshComplete(); // 隐藏头部
			}
			// A page shorter than pageSize is treated as the last one. For example, with a
			// pageSize of 20, a page of 7 sets noMoreData, while a full page of 20 leaves more
			// loading possible.
			if (recipes.size() >= 0 && recipes.size() < AppConstants.pageSize) { // 判断是否已加载完毕
				noMoreData = true;
				recipeListView.removeFooterView();
				recipeListView.isFinal(); // 已到结尾
			} else {
				recipeListView.onLoadingPageComplete(); // 提示可加载更多
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the system recreates this screen from saved state, it does not rebuild. It finishes
		// and opens LaunchActivity instead, so the app starts fresh.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_recipe_list);
			init();
		} else {
			super.onCreate(null);
			finish();
			ClassifyRecipeListActivity.this.startActivity(new Intent(ClassifyRecipeListActivity.this,
					LaunchActivity.class));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page end and pause are reported to the analytics SDK to match the start and resume calls
		// in onResume.
		MobclickAgent.onPageEnd("ClassifyRecipeListActivity");
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ClassifyRecipeListActivity");
		MobclickAgent.onResume(this);
		/** 切换角色 **/
		if (cachedRoleCode != GlobalVarUtil.USERINFO.roleCode) {
			cachedRoleCode = GlobalVarUtil.USERINFO.roleCode;
			resetPaging();
		}
		updateCartBadge();
		// When a row is open on return, its flags are re-derived and its material rows rebuilt.
		// Changes made on other screens, such as the cart, then show without collapsing the row.
		if (selectedPosition != -1) {
			if (recipes.size() > 0) {
				recipes.get(selectedPosition - 1).materialGroups = MyMaterialsBusiness.setIsHaveInOldGroups(recipes
						.get(selectedPosition - 1).materialGroups); // 设置材料是否有
				recipes.get(selectedPosition - 1).materialGroups = MyMaterialsBusiness.setIsNeedBuy(recipes
						.get(selectedPosition - 1).materialGroups); // 设置材料是否需要购买
				showMaterialGroups(); // 展开材料组
			}
		}
	}

	/**
	 * Clears paging and the open-row selection, shows the refresh header and requests page 0.
	 * loadingMore is false at this point, so loadRecipes takes the first-page branch.
	 */
	private void resetPaging() {
		pageIndex = 0;
		loadingMore = false;
		noMoreData = false;
		needRefreshHeader = true;
		selectedPosition = -1;
		recipeListView.showHeaderView();
		loadRecipes(loadingMore);
	}

	/**
	 * Static entry points for the listener, handler and callback classes.
	 */
	public static List getRecipes(ClassifyRecipeListActivity activity) {
		return activity.recipes;
	}

	/**
	 * Copies into the existing list rather than swapping the reference, so any adapter already
	 * holding it sees the new categories.
	 */
	public static void setClassifies(ClassifyRecipeListActivity activity, List classifies) {
		activity.classifies.clear();
		activity.classifies.addAll(classifies);
	}

	public static Activity getHostActivity(ClassifyRecipeListActivity activity) {
		return activity.myActivity;
	}

	public static PullToRefreshExpandListView getRecipeListView(ClassifyRecipeListActivity activity) {
		return activity.recipeListView;
	}

	public static RelativeLayout getEmptyLayout(ClassifyRecipeListActivity activity) {
		return activity.emptyLayout;
	}

	/**
	 * The toggle wrappers forward to the private server calls, which pick the new state from the
	 * material's current flag.
	 */
	public static void toggleShoppingCar(ClassifyRecipeListActivity activity, Material material, View view) {
		activity.changeMaterialShoppingState(material, view);
	}

	public static void toggleMaterialHave(ClassifyRecipeListActivity activity, Material material, View view) {
		activity.changeMaterialEquipState(material, view);
	}

	public static void refreshMaterialGroups(ClassifyRecipeListActivity activity) {
		activity.showMaterialGroups();
	}

	/**
	 * isLoadingMore picks between the pageIndex request and the page-0 request.
	 */
	public static void requestRecipes(ClassifyRecipeListActivity activity, boolean isLoadingMore) {
		activity.loadRecipes(isLoadingMore);
	}

	public static void reload(ClassifyRecipeListActivity activity) {
		activity.resetPaging();
	}

	public static int getPageIndex(ClassifyRecipeListActivity activity) {
		return activity.pageIndex;
	}

	/**
	 * Written by outside helper classes; loadRecipes reads it for each load-more request, and
	 * resetPaging sets it back to 0.
	 */
	public static void setPageIndex(ClassifyRecipeListActivity activity, int pageIndex) {
		activity.pageIndex = pageIndex;
	}

	public static boolean isLoadingMore(ClassifyRecipeListActivity activity) {
		return activity.loadingMore;
	}

	/**
	 * The outside classes set this flag; resetPaging clears it, and this class does not otherwise
	 * read it.
	 */
	public static void setLoadingMore(ClassifyRecipeListActivity activity, boolean loadingMore) {
		activity.loadingMore = loadingMore;
	}
}

/*
 * Shows a pull-to-refresh list of the current user's recipes of one type, whose rows expand to
 * show their materials, and lets the user toggle each material's "have" and shopping-cart state.
 * initValue reads the title and type extras, installs an empty adapter and sends the first page
 * request. showRecipes takes a fetched page and either replaces the list or appends to it. Tapping
 * a row goes through toggleExpand, which refreshes the material flags, rebuilds the row's material
 * views with buildMaterialList and recounts the missing materials. The static methods at the end
 * give the listener and callback classes access to private state and actions.
 */
package com.prirelor.beike.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.app.Activity;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.login.GuideActivity;
import com.prirelor.beike.activity.material.ShoppingCarActivity;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.PullToRefreshExpandListView;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.RecipeItemActionListener;
import unnamed.MaterialHaveClickListener;
import unnamed.MaterialHaveRowListener;
import unnamed.ExpandRunnable;
import unnamed.RecipeRefreshListener;
import unnamed.RecipeScrollListener;
import unnamed.FlatShoppingClickListener;
import unnamed.FlatShoppingRowListener;
import unnamed.FlatHaveClickListener;
import unnamed.FlatHaveRowListener;
import unnamed.GroupShoppingClickListener;
import unnamed.GroupShoppingRowListener;
import unnamed.RecipeActivityCallback;
import unnamed.MaterialDetailListener;
import unnamed.RecipeListAdapter;
import unnamed.RecipesByUserCallback;
import unnamed.ShoppingCarStateCallback;
import unnamed.MaterialEquipStateCallback;
import unnamed.AppConstants;
import com.prirelor.beike.util.StringUtil;
import unnamed.ItemActionListener;

public class RecipeInRecentlyActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout backLayout;
	private TextView titleView;
	private RelativeLayout loadingLayout;
	private TextView tipText;
	private PullToRefreshExpandListView recipeList;
	private RecipeListAdapter adapter;
	ItemActionListener itemActionListener;
	/**
	 * Backing list for the adapter; a refresh in showRecipes swaps this reference for the fetched
	 * list, while loading more appends to it.
	 */
	private List<Recipe> recipes = new ArrayList<Recipe>();
	/**
	 * One callback object, shared by the adapter and by every asynchronous request callback built
	 * in this class.
	 */
	private RecipeActivityCallback callback = new RecipeActivityCallback(this);
	private boolean canLoadMore=true;
	/**
	 * Copy of the expanded position that is passed to the list adapter's expand call; unlike
	 * expandedPosition, it is not cleared on collapse.
	 */
	private int expandedIndex;
	private String title;
	private String type;
	/**
	 * Page index sent when loading more. A refresh always requests page 0 whatever this holds, and
	 * only the static setPage changes it.
	 */
	private int page = 0;
	//是否在加载更多数据
	private boolean loadingMore = false;
	/**
	 * Set once a page shorter than PAGE_SIZE arrives; nothing in this class resets it.
	 */
	public boolean noMoreData = false;
	private String sourceType;
	
	private int lastExpandHeight=-1;
	private int expandHeight=-1;
	private TextView lessCountText;
	private RelativeLayout completeLayout;
	private LinearLayout lessLayout;
	private String label;
	private boolean expandAnimated=true;
	/**
	 * Position of the expanded row, or -1 when none is expanded. Because it is static it outlives
	 * any one instance of this activity, which is why initValue resets it.
	 */
	public static int expandedPosition=-1;
	/**
	 * Row view of the expanded recipe; buildMaterialList fills its material_container, so
	 * toggleExpand must set it before that method runs.
	 */
	private View expandedItemView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating this screen. Rather than restoring it,
		// the activity finishes and restarts from LaunchActivity, and super.onCreate gets null so
		// that no saved state is applied.
		if(savedInstanceState==null){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipes_activity);
		// initValue must run before bindEvent, because it looks up recipeList, which bindEvent
		// then attaches listeners to.
		initValue();
		bindEvent();
		}else{
			super.onCreate(null);
			finish();
			startActivity(new Intent(this,LaunchActivity.class));
		}
	}
	private void requestRecipes() {
		// The callback is built with the current loadingMore value, so a later change to the field
		// does not affect how this request is answered.
		RecipesByUserCallback recipeCallback = new RecipesByUserCallback(myActivity,
				callback, loadingMore);
		// 加载更多
		if (loadingMore) {
			// Loading more requests the stored page; the current user's id fills both id
			// arguments.
			ApplicationUtil.serverProxy.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, type, page,
					AppConstants.PAGE_SIZE, TermUtil.getCtx(myActivity), recipeCallback);

		} else {
			// A refresh always starts from page 0.
			ApplicationUtil.serverProxy.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, type, 0,
					AppConstants.PAGE_SIZE, TermUtil.getCtx(myActivity), recipeCallback);

		}
	}
	//切换原料"已有"状态
	private void changeHaveState(Material material, View view) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("页面", "我最近浏览");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_equip", map);
		MaterialEquipStateCallback stateCallback = new MaterialEquipStateCallback(myActivity,
				callback, view, material);
		try {
			// Chosen from the flag as it stands before the server answers: 3 when ishave is true,
			// 1 when it is false.
			int state = material.ishave ? 3 : 1;
			ApplicationUtil.serverProxy.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId,
					material.id, GlobalVarUtil.USERINFO.id, state,
					TermUtil.getCtx(myActivity), stateCallback);
		} catch (Exception e) {
			// 请求失败时按当前状态显示图标
			if (material.ishave) {
				view.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(R.drawable.have_small_selected));
			} else {
				view.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(R.drawable.have_small));
			}
			System.out.println("异常 = " + e);
		}
	}
	//切换原料购物车状态
	private void changeShoppingState(Material material, View view) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("页面", "我最近浏览");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_shopping", map);
		ShoppingCarStateCallback stateCallback = new ShoppingCarStateCallback(myActivity,
				callback, view, material);
		try {
			// 2 when isneedbuy is already true, 1 otherwise; the analytics event above is sent
			// before the request whether or not the request succeeds.
			int state = material.isneedbuy ? 2 : 1;
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(GlobalVarUtil.USERINFO.sessionId,
					material.id, GlobalVarUtil.USERINFO.id, state,
					TermUtil.getCtx(myActivity), stateCallback);
		} catch (Exception e) {
			// 请求失败时按当前状态显示图标
			if (!material.isneedbuy) {
				view.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(R.drawable.to_buy_small));
			} else {
				view.setBackgroundDrawable(myActivity.getResources()
						.getDrawable(R.drawable.to_buy_small_selected));
			}
			System.out.println("异常 = " + e);
		}
	}
	/**
	 * Rebuilds the material views of the row at expandedPosition. A recipe with exactly one group
	 * gets a single category with its header hidden, plus flat listeners that carry only the
	 * material index. Any other group count gets one headed category per group, with listeners
	 * that also carry the group index. With no groups the container is left empty.
	 */
	private void buildMaterialList() {
		LinearLayout materialContainer = (LinearLayout) expandedItemView.findViewById(R.id.material_container);

		// Clearing first keeps repeated calls from stacking duplicate material rows.
		if (materialContainer.getChildCount() != 0) {
			materialContainer.removeAllViews();
		}
		//只有一个分组则不显示分组标题栏
		if (recipes.get(expandedPosition).materialGroups.size() == 1) {
			// 编译收藏列表需要显示的视图
			LayoutInflater inflater = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout category = (LinearLayout) inflater.inflate(
					R.layout.material_category_item, null);
			LinearLayout topbar = (LinearLayout) category
					.findViewById(R.id.category_top_bar);
			topbar.setVisibility(View.GONE);
			LinearLayout item_container = (LinearLayout) category
					.findViewById(R.id.item_container);
			item_container.setVisibility(View.VISIBLE);

			// 点击查看更多监听器
			topbar.setOnClickListener(this);

			// 编译收藏列表需要显示的视图
			for (int materialIndex = 0; materialIndex < recipes.get(expandedPosition).materialGroups
					.get(0).materials.size(); materialIndex++) {
				LayoutInflater im = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View itemView = im.inflate(R.layout.material_item, null);
				ImageView isHaveImg = (ImageView) itemView
						.findViewById(R.id.item_ishave);
				TextView nameText = (TextView) itemView
						.findViewById(R.id.item_name);
				TextView textSmall = (TextView) itemView
						.findViewById(R.id.item_quantity);
				ImageView buyImg = (ImageView) itemView
						.findViewById(R.id.item_isbuy);
				RelativeLayout containerHave = (RelativeLayout) itemView
						.findViewById(R.id.item_ishave_container);
				RelativeLayout containerBuy = (RelativeLayout) itemView
						.findViewById(R.id.item_isbuy_container);

				TextView remarkText = (TextView) itemView
						.findViewById(R.id.remark_txt);

				RelativeLayout material_reference_layout = (RelativeLayout) itemView
						.findViewById(R.id.material_reference_layout);
				LinearLayout spare_product_layout = (LinearLayout) itemView
						.findViewById(R.id.spare_product_layout);

				nameText.setText(recipes.get(expandedPosition).materialGroups
						.get(0).materials.get(materialIndex).name);
				// Quantity and unit are joined with no separator, e.g. quantity 200 and unit g
				// show as 200g.
				textSmall.setText(recipes.get(expandedPosition).materialGroups
						.get(0).materials.get(materialIndex).quantity
						+ recipes.get(expandedPosition).materialGroups.get(0).materials
								.get(materialIndex).unit);
				// 显示原料信息
				if (StringUtil
						.isEmpty(recipes.get(expandedPosition).materialGroups.get(0).materials
								.get(materialIndex).remark)) {
					remarkText.setVisibility(View.GONE);
				} else {
					remarkText.setVisibility(View.VISIBLE);
					remarkText
							.setText(recipes
									.get(expandedPosition).materialGroups.get(0).materials
									.get(materialIndex).remark);
				}
				System.out
						.println("isHave = "
								+ recipes
										.get(expandedPosition).materialGroups.get(0).materials
										.get(materialIndex).ishave);
				// The icon reflects ishave as toggleExpand last refreshed it.
				if (recipes
						.get(expandedPosition).materialGroups.get(0).materials
						.get(materialIndex).ishave) {
					isHaveImg.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.have_small_selected));
				} else {
					isHaveImg.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.have_small));
				}

				if (!recipes.get(expandedPosition).materialGroups.get(0).materials
								.get(materialIndex).isneedbuy) {
					buyImg.setBackgroundDrawable(myActivity.getResources().getDrawable(
							R.drawable.to_buy_small));
				} else {
					buyImg.setBackgroundDrawable(myActivity.getResources().getDrawable(
							R.drawable.to_buy_small_selected));
				}
				// Only the material index is passed here, since the single group is always group
				// 0.
				buyImg.setOnClickListener(new FlatShoppingClickListener(this,
						materialIndex));
				containerBuy.setOnClickListener(new FlatShoppingRowListener(this,
						materialIndex, buyImg));
				isHaveImg.setOnClickListener(new FlatHaveClickListener(this,
						materialIndex));
				containerHave.setOnClickListener(new FlatHaveRowListener(this,
						materialIndex, isHaveImg));
				itemView.setOnClickListener(new MaterialDetailListener(
						this, recipes.get(expandedPosition).materialGroups
								.get(0).materials.get(materialIndex)));
				item_container.addView(itemView);
			}

			materialContainer.addView(category);

		} else {
			// The multi-group case, which is also taken when materialGroups is empty; the loop
			// then runs zero times.
			for (int i = 0; i < recipes.get(expandedPosition).materialGroups
					.size(); i++) {
				LayoutInflater inflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout category = (LinearLayout) inflater.inflate(
						R.layout.material_category_item, null);
				LinearLayout topbar = (LinearLayout) category
						.findViewById(R.id.category_top_bar);
				// The header is visible and labelled with the group name so that the groups can be
				// told apart.
				topbar.setVisibility(View.VISIBLE);

				// 点击查看更多监听器
				topbar.setOnClickListener(this);

				TextView categoryText = (TextView) category
						.findViewById(R.id.category_text);
				categoryText.setText(recipes.get(expandedPosition).materialGroups
						.get(i).groupname);
				LinearLayout item_container = (LinearLayout) category
						.findViewById(R.id.item_container);

				// 编译收藏列表需要显示的视图
				for (int materialIndex = 0; materialIndex < recipes
						.get(expandedPosition).materialGroups.get(i).materials.size(); materialIndex++) {
					LayoutInflater im = (LayoutInflater) myActivity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View itemView = im.inflate(R.layout.material_item, null);
					ImageView isHaveImg = (ImageView) itemView
							.findViewById(R.id.item_ishave);
					TextView nameText = (TextView) itemView
							.findViewById(R.id.item_name);
					TextView textSmall = (TextView) itemView
							.findViewById(R.id.item_quantity);
					ImageView buyImg = (ImageView) itemView
							.findViewById(R.id.item_isbuy);
					RelativeLayout containerHave = (RelativeLayout) itemView
							.findViewById(R.id.item_ishave_container);
					RelativeLayout containerBuy = (RelativeLayout) itemView
							.findViewById(R.id.item_isbuy_container);
					TextView remarkText = (TextView) itemView
							.findViewById(R.id.remark_txt);

					RelativeLayout material_reference_layout = (RelativeLayout) itemView
							.findViewById(R.id.material_reference_layout);
					LinearLayout spare_product_layout = (LinearLayout) itemView
							.findViewById(R.id.spare_product_layout);

					nameText.setText(recipes.get(expandedPosition).materialGroups
							.get(i).materials.get(materialIndex).name);
					textSmall.setText(recipes.get(expandedPosition).materialGroups
							.get(i).materials.get(materialIndex).quantity
							+ recipes.get(expandedPosition).materialGroups.get(i).materials
									.get(materialIndex).unit);
					// 显示原料信息
					if (StringUtil
							.isEmpty(recipes.get(expandedPosition).materialGroups.get(i).materials
									.get(materialIndex).remark)) {
						remarkText.setVisibility(View.GONE);
					} else {
						remarkText.setVisibility(View.VISIBLE);
						remarkText.setText(recipes.get(expandedPosition).materialGroups
								.get(i).materials.get(materialIndex).remark);
					}
					System.out.println("isHave = "
							+ recipes.get(expandedPosition).materialGroups.get(i).materials
									.get(materialIndex).ishave);
					if (recipes.get(expandedPosition).materialGroups.get(i).materials
							.get(materialIndex).ishave) {
						isHaveImg.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.have_small_selected));
					} else {
						isHaveImg.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.have_small));
					}

					if (!recipes.get(expandedPosition).materialGroups.get(i).materials
							.get(materialIndex).isneedbuy) {
						buyImg.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.to_buy_small));
					} else {
						buyImg.setBackgroundDrawable(myActivity
								.getResources()
								.getDrawable(R.drawable.to_buy_small_selected));
					}
					//分组列表购物车事件
					buyImg.setOnClickListener(new GroupShoppingClickListener(this, i,
							materialIndex,buyImg));
					// The whole cart cell and the icon get separate listeners, both given the
					// group and material indexes; the cell's listener also gets the icon view.
					containerBuy.setOnClickListener(new GroupShoppingRowListener(this, i,
							materialIndex, buyImg));
					//分组列表所要事件
					isHaveImg.setOnClickListener(new MaterialHaveClickListener(this, i,
							materialIndex));
					containerHave.setOnClickListener(new MaterialHaveRowListener(this, i,
							materialIndex,isHaveImg));
					//分组列表显示详情
					itemView.setOnClickListener(new MaterialDetailListener(
							this, recipes.get(expandedPosition).materialGroups
									.get(i).materials.get(materialIndex)));
					item_container.addView(itemView);
				}

				materialContainer.addView(category);
			}
		}

	}
	/**
	 * Expands the tapped row, or collapses it when it is already the expanded one. Expanding
	 * records the position and view, turns the arrow from 0 to 90 degrees, refreshes the flags,
	 * rebuilds the materials and recounts the missing ones into lesscount. For example, one group
	 * with 3 materials of which 2 are had and one group with 2 materials and none had give
	 * lessCount 1 + 2 = 3, so the less layout shows 3; a count of 0 shows the complete layout
	 * instead.
	 */
	public void toggleExpand(View view,View target, final int position) {
		if (expandedPosition != position) {
			// The previous row's arrow is reset by swapping its drawable, not by animating it
			// back. expandedItemView still points at that row here because it is replaced only
			// below.
			if (expandedPosition != -1) {
				ImageView img = (ImageView) expandedItemView.findViewById(R.id.more_icon);
				img.setBackgroundDrawable(myActivity
						.getResources().getDrawable(R.drawable.arrow_clootse));
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
			expandedPosition = position;
			expandedIndex = position;
			expandedItemView = view;
			//三角符号动画
			RotateAnimation ranim = new RotateAnimation(0, 90,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			ImageView img = (ImageView) view.findViewById(R.id.more_icon);
			lessCountText = (TextView)view.findViewById(R.id.less_count);
			completeLayout =(RelativeLayout) view.findViewById(R.id.complete_txt);
			lessLayout = (LinearLayout)view.findViewById(R.id.less_txt);
			ranim.setDuration(200);
			ranim.setFillAfter(true);
			img.startAnimation(ranim);
			// The have and need-buy flags are refreshed before buildMaterialList so that the new
			// views draw current icons.
			recipes.get(expandedPosition).materialGroups = MyMaterialsBusiness.setIsHaveInOldGroups(recipes.get(expandedPosition).materialGroups);
			recipes.get(expandedPosition).materialGroups = MyMaterialsBusiness.setIsNeedBuy(recipes.get(expandedPosition).materialGroups);	
			buildMaterialList();
			//执行动画效果
			recipeList.getSlideExpandableListAdapter().a(expandedItemView,expandedIndex,recipeList.getDividerHeight());
			System.out.println("平滑移动位置="+(expandedPosition+1));
			// Measured only after buildMaterialList has filled the container.
			expandHeight = view.findViewById(R.id.material_container).getMeasuredHeight();
			System.out.println("test "+"当前扩展高度="+expandHeight+",上次扩展高度="+lastExpandHeight);
			//重新设置isHave状态
			recipes
			.get(expandedPosition).materialGroups = MyMaterialsBusiness
					.setIsHaveInOldGroups(recipes
							.get(expandedPosition).materialGroups);

			// 计算缺少材料数
			int lessCount = 0;
			for (int groupIndex = 0; groupIndex < recipes.get(expandedPosition).materialGroups
					.size(); groupIndex++) {
				for (int materialIndex = 0; materialIndex < recipes
						.get(expandedPosition).materialGroups.get(groupIndex).materials
						.size(); materialIndex++) {
					if (!recipes
							.get(expandedPosition).materialGroups.get(
									groupIndex).materials.get(materialIndex).ishave) {
						lessCount++;
					}
				}
			}
			recipes
					.get(expandedPosition).lesscount = lessCount;
			// The adapter gets the new lesscount so that rows drawn later show the same count.
			adapter.updateRecipes(recipes);
			//判断是否缺少材料显示
			if (recipes
					.get(expandedPosition).lesscount == 0){
				lessLayout.setVisibility(View.GONE);
				completeLayout.setVisibility(View.VISIBLE);
			}else if (recipes
					.get(expandedPosition).lesscount > 0){
				lessLayout.setVisibility(View.VISIBLE);
				completeLayout.setVisibility(View.GONE);
				lessCountText.setText(String.valueOf(recipes
						.get(expandedPosition).lesscount));
			}		
			// 平滑上移
			recipeList.postDelayed(new ExpandRunnable(this, position), 400);

		} else {
			// With the position cleared, expandedItemView keeps the old view, but the check above
			// skips it while the position is -1, so it is not touched again until another row
			// expands.
			expandedPosition = -1;
			recipeList.getSlideExpandableListAdapter().a(view,position,recipeList.getDividerHeight());
			//三角符号动画
			RotateAnimation ranim = new RotateAnimation(90, 0,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			ImageView img = (ImageView) view.findViewById(R.id.more_icon);
			ranim.setDuration(200);
			ranim.setFillAfter(true);
			img.startAnimation(ranim);
		}
	}
	/**
	 * Handles one fetched page. A refresh builds a fresh adapter over the new list and reattaches
	 * the item action listener; loading more appends and resets the existing adapter's data. A
	 * page shorter than PAGE_SIZE marks the end: with a page size of 10, a page of 7 sets
	 * noMoreData and drops the footer, while a page of 10 keeps the footer for another load.
	 */
	public void showRecipes(List<Recipe> tempRecipes, boolean loadingMore) {
		// A null or empty result means nothing more to load: the footer is dropped and the list is
		// marked final; on a refresh the current recipes are cleared and the header is closed.
		if (tempRecipes == null || tempRecipes.size() == 0) {
			//没有数据了
			if (!loadingMore) {
				this.recipes.clear();
				this.adapter.setRecipes(recipes);
				recipeList.onRefreshComplete();
			}
			recipeList.removeFooterView();
			recipeList.isFinal();
			return;
		} 
		else {
			if (loadingMore) {
				this.recipes.addAll(tempRecipes);
				this.adapter.setRecipes(recipes);
			} else {
				// From here on the activity's list is the fetched list object itself, so later
				// appends grow that object.
				this.recipes = tempRecipes;
				this.adapter = new RecipeListAdapter(myActivity, this.recipes,
						recipeList, callback,label);
				// itemActionListener comes from bindEvent, which onCreate runs before any request
				// can answer.
				recipeList.setItemActionListener(itemActionListener,
						R.id.top_layout);
				recipeList.setAdapter(this.adapter,R.id.material_category,R.id.material_container);
				recipeList.onRefreshComplete();
			}

		}
		
		//通知数据加载成功
		//数据已全部加载
		if (tempRecipes.size() >= 0
				&& tempRecipes.size() < AppConstants.PAGE_SIZE) {
			noMoreData = true;
			recipeList.removeFooterView();
			recipeList.isFinal();
		}
		//还有数据
		else {
			recipeList.onLoadingPageComplete();
		}

	}

	/**
	 * Runs once from onCreate: it finds the views, reads the intent extras and, with an empty
	 * adapter in place, starts the first request from page 0.
	 */
	@Override
	public void initValue() {
		// Reset because the static field may still hold a position from an earlier instance.
		expandedPosition=-1;
		recipeList = (PullToRefreshExpandListView) findViewById(R.id.recipe_list_view);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		titleView = (TextView) findViewById(R.id.topbar_text);
		loadingLayout = (RelativeLayout) findViewById(R.id.recipes_loading_indicator_layout);
		tipText =(TextView) findViewById(R.id.no_finished_txt);
		loadingLayout.setVisibility(View.GONE);
		recipeList.setVisibility(View.VISIBLE);
		
		Intent titleIntent = this.getIntent();
		title = titleIntent.getStringExtra(AppConstants.EXTRA_TITLE);
		type = titleIntent.getStringExtra(AppConstants.EXTRA_TYPE);
		// The type extra has to be present, since equals is called on it directly; type 4 gets its
		// own tip text.
		if (type.equals("4")) {
			tipText.setText("到配方详情里晒下作品\r\n就会在这里出现喽!");
		}
		titleView.setText(title);
		adapter = new RecipeListAdapter(myActivity, recipes, recipeList,
				callback,label);
		recipeList.setAdapter(adapter,R.id.material_category,R.id.material_container);		
		// The refresh header shows while the first request is pending; showRecipes closes it with
		// onRefreshComplete on the refresh path.
		recipeList.showHeaderView();
		requestRecipes();
		
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		// Created here rather than in initValue; showRecipes passes it to the list on every
		// refresh.
		itemActionListener = new RecipeItemActionListener(this);

		recipeList.setonRefreshListener(new RecipeRefreshListener(this));
		recipeList.setOnScrollListener(new RecipeScrollListener(this));
	}

	/**
	 * Handles the back button and the two shopping entries; any other view id falls to default and
	 * does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			myActivity.finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			break;
		case R.id.topbar_left_text:
		case R.id.shopping_layout:
			// With no logged-in user, the guide screen opens instead of the cart.
			if (GlobalVarUtil.USERINFO == null) {
				Intent authoIntent = new Intent(myActivity, GuideActivity.class);
				myActivity.startActivity(authoIntent);
			} else {
				// 友盟统计
				HashMap<String, String> map = new HashMap<String, String>();
				// The analytics page label depends on sourceType; any value outside these four
				// sends the event with an empty map.
				if (sourceType.equals("select_word")) {
					map.put("页面", "配方搜索");
				} else if (sourceType.equals("device_id")) {
					map.put("页面", "用到用具的配方列表");
				} else if (sourceType.equals("material_id")) {
					map.put("页面", "用到原料的配方列表");
				} else if (sourceType.equals("favorit")) {
					map.put("页面", "我的喜欢");
				}
				MobclickAgent.onEvent(ApplicationUtil.myContext,
						"open_shopping_list", map);
				Intent shoppingIntent = new Intent(myActivity, ShoppingCarActivity.class);
				myActivity.startActivity(shoppingIntent);
				myActivity.overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
			break;
		default:
			break;
		}

	}
	//友盟统计
	@Override
	protected void onPause() {
		super.onPause();    
		MobclickAgent.onPageEnd("RecipeListActivity"); // 保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息
		MobclickAgent.onPause(this);

		}
	@Override
	protected void onResume() {
		// Page tracking uses the same page name as onPause, so the start and end events pair up.
		super.onResume();
		MobclickAgent.onPageStart("RecipeListActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}
	

	/**
	 * Static entry points for the listener, handler and callback classes.
	 */
	public static List getRecipes(RecipeInRecentlyActivity activity) {
		return activity.recipes;
	}

	/**
	 * Returns myActivity, the reference this class uses for resource lookups, system services and
	 * starting activities.
	 */
	public static Activity getHostActivity(RecipeInRecentlyActivity activity) {
		return activity.myActivity;
	}

	public static PullToRefreshExpandListView getRecipeList(RecipeInRecentlyActivity activity) {
		return activity.recipeList;
	}

	public static RelativeLayout getLoadingLayout(RecipeInRecentlyActivity activity) {
		return activity.loadingLayout;
	}

	/**
	 * Lets the listener classes send a cart change for a given material and its icon view.
	 */
	public static void toggleShoppingCar(RecipeInRecentlyActivity activity, Material material, View view) {
		activity.changeShoppingState(material, view);
	}

	/**
	 * Lets the listener classes send a have-state change for a given material and its icon view.
	 */
	public static void toggleMaterialHave(RecipeInRecentlyActivity activity, Material material, View view) {
		activity.changeHaveState(material, view);
	}

	/**
	 * Requires an earlier expand, because buildMaterialList reads expandedPosition and
	 * expandedItemView.
	 */
	public static void refreshMaterialList(RecipeInRecentlyActivity activity) {
		activity.buildMaterialList();
	}

	/**
	 * The flag is set first because requestRecipes reads it to choose between the stored page and
	 * 0, and passes it to the callback. The flag stays set afterwards, so isLoadingMore reports
	 * the kind of the last request.
	 */
	public static void requestRecipes(RecipeInRecentlyActivity activity, boolean loadingMore) {
		activity.loadingMore = loadingMore;
		activity.requestRecipes();
	}

	public static int getPage(RecipeInRecentlyActivity activity) {
		return activity.page;
	}

	/**
	 * Takes effect only on the next load-more request; refreshes ignore it.
	 */
	public static void setPage(RecipeInRecentlyActivity activity, int page) {
		activity.page = page;
	}

	public static boolean isLoadingMore(RecipeInRecentlyActivity activity) {
		return activity.loadingMore;
	}

	/**
	 * Within this class, canLoadMore is read and written only through this accessor and
	 * setCanLoadMore.
	 */
	public static boolean canLoadMore(RecipeInRecentlyActivity activity) {
		return activity.canLoadMore;
	}

	public static void setCanLoadMore(RecipeInRecentlyActivity activity, boolean canLoadMore) {
		activity.canLoadMore = canLoadMore;
	}
}

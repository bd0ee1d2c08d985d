/*
 * Shows a paged, pull-to-refresh list of recipes, picked by the "type" intent extra: recipes that
 * use a given material or device, the user's favorites, or a keyword search. initValue reads the
 * views and the type. initData resets paging and starts one of three asynchronous server loaders,
 * and onRecipesLoaded merges each returned page into the shared recipes list. Expanding a recipe
 * row through onExpandToggle refreshes that recipe's material groups and builds their rows in
 * fillMaterialGroups. Listeners on those rows change owned and shopping-list state through
 * changeMaterialHaveState and changeShoppingCarState. The static accessors let separate listener
 * and callback classes read and write this activity's private paging, loading and expansion state.
 */
package com.prirelor.beike.activity.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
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
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.GroupHaveRowListener;
import unnamed.GroupHaveToggleListener;
import unnamed.GroupShoppingRowListener;
import unnamed.GroupShoppingToggleListener;
import unnamed.RefreshListener;
import unnamed.ScrollListener;
import unnamed.ShoppingToggleListener;
import unnamed.ShoppingRowListener;
import unnamed.HaveToggleListener;
import unnamed.HaveRowListener;
import unnamed.ExpandRunnable;
import unnamed.ItemActionListenerImpl;
import unnamed.LoadingHelper;
import unnamed.MaterialDetailListener;
import unnamed.RecipeListAdapter;
import unnamed.RecipesByRefCallback;
import unnamed.RecipesByUserCallback;
import unnamed.RecipesByKeywordCallback;
import unnamed.MaterialEquipStateCallback;
import unnamed.ShoppingCarStateCallback;
import unnamed.AppConstants;
import com.prirelor.beike.util.StringUtil;
import unnamed.ItemActionListener;

/**
 * One onClick serves the back layout, the scroll-to-top button, the shopping-list button and its
 * container, and the group title rows built in fillMaterialGroups.
 */
public class RecipeListActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView titleText;
	private PullToRefreshExpandListView recipeListView;
	private RelativeLayout backLayout;
	private RelativeLayout emptyLayout;
	private Button scrollTopButton;
	private ImageView shoppingListButton;
	private FrameLayout shoppingListContainer;
	private RelativeLayout shoppingCountLayout;
	private TextView shoppingCountText;

	/**
	 * Backs the adapter and is indexed by expandedPosition; a fresh load replaces the reference,
	 * while load-more appends to it in place.
	 */
	private List<Recipe> recipes = new ArrayList<Recipe>();
	/**
	 * Rebuilt on every fresh load in onRecipesLoaded, so code holding an older reference may hold
	 * an adapter no longer attached to the list.
	 */
	private RecipeListAdapter recipeAdapter;

	private LoadingHelper loadingHelper;

	// 业务参数
	private boolean needReload = true;
	/**
	 * Value of the "type" intent extra; it selects the query in initData and the analytics page
	 * label, and it must be non-null because equals is called on it.
	 */
	private String listType;
	/**
	 * Offset sent only by load-more requests, since fresh loads always send 0; it is advanced from
	 * outside through setPageOffset.
	 */
	private int pageOffset;
	/**
	 * In-flight flag kept for the listener classes; initData passes it as the isLoadMore argument
	 * right after clearing it, so the first request is always a fresh one.
	 */
	private boolean isLoading;
	/**
	 * Set once a page shorter than AppConstants.pageSize arrives.
	 */
	public boolean noMoreData;
	/**
	 * Starts at -1 and is only printed here.
	 */
	private int lastExpandHeight;
	/**
	 * Index of the expanded recipe, or -1 when none is expanded; being static, it is shared by
	 * every instance and is reset in initValue and initData.
	 */
	public static int expandedPosition = -1;
	/**
	 * Toggle view of the most recently expanded row; fillMaterialGroups looks up material_group
	 * inside it, so it must be set before that method runs, and collapsing does not clear it.
	 */
	private View expandedView;
	/**
	 * Copy of the expanded position that collapsing leaves unchanged; the listener classes read it
	 * through getExpandedIndex.
	 */
	private int expandedIndex;
	/**
	 * Measured height of the material_group view right after it has been filled.
	 */
	private int expandHeight;

	/**
	 * True for the material and device listings, which query by reference; false for favorites and
	 * keyword search.
	 */
	private boolean isRefSearch;
	private String keyword;
	private String userId;
	private String pageTitle;
	private String refId;
	/**
	 * Reference kind sent with refId: "1" for the material listing and "2" for the device listing.
	 */
	private String refType;
	private int roleCode;
	private boolean loadMoreEnabled;

	/**
	 * Views found inside the expanded row in onExpandToggle; they show either the missing-material
	 * count or the all-present layout.
	 */
	private TextView lessCountText;
	private RelativeLayout allHaveLayout;
	private LinearLayout lackLayout;

	// 监听器对象
	ItemActionListener itemActionListener;

	/**
	 * The LoadingHelper is built before any view exists; the other defaults match the resets in
	 * initData.
	 */
	public RecipeListActivity() {
		loadingHelper = new LoadingHelper(this);
		needReload = true;
		pageOffset = 0;
		isLoading = false;
		noMoreData = false;
		lastExpandHeight = -1;
		expandHeight = -1;
		isRefSearch = false;
		loadMoreEnabled = true;
	}

	// Accessors used by the listener and callback classes
	public static PullToRefreshExpandListView getRecipeListView(RecipeListActivity activity) {
		return activity.recipeListView;
	}

	public static void setPageOffset(RecipeListActivity activity, int pageOffset) {
		activity.pageOffset = pageOffset;
	}

	/**
	 * Lets row listeners start a shopping-list change with the analytics and error handling of
	 * changeShoppingCarState.
	 */
	public static void toggleShoppingCar(RecipeListActivity activity, Material material, View view) {
		activity.changeShoppingCarState(material, view);
	}

	public static void setNeedReload(RecipeListActivity activity, boolean needReload) {
		activity.needReload = needReload;
	}

	/**
	 * Lets the refresh and scroll listeners request another reference page; refValue and refType
	 * are normally refId and refType.
	 */
	public static void requestRecipesByRef(RecipeListActivity activity, boolean isLoadMore, String refValue,
			String refType) {
		activity.loadRecipesByRef(isLoadMore, refValue, refType);
	}

	public static void toggleMaterialHave(RecipeListActivity activity, Material material, View view) {
		activity.changeMaterialHaveState(material, view);
	}

	public static void setLoadMoreEnabled(RecipeListActivity activity, boolean loadMoreEnabled) {
		activity.loadMoreEnabled = loadMoreEnabled;
	}

	public static boolean getLoading(RecipeListActivity activity) {
		return activity.isLoading;
	}

	public static int getPageOffset(RecipeListActivity activity) {
		return activity.pageOffset;
	}

	public static void setLoading(RecipeListActivity activity, boolean isLoading) {
		activity.isLoading = isLoading;
	}

	public static String getListType(RecipeListActivity activity) {
		return activity.listType;
	}

	public static void requestRecipesByUser(RecipeListActivity activity, boolean isLoadMore) {
		activity.loadRecipesByUser(isLoadMore);
	}

	public static RelativeLayout getEmptyLayout(RecipeListActivity activity) {
		return activity.emptyLayout;
	}

	public static void requestRecipesByKeyword(RecipeListActivity activity, boolean isLoadMore) {
		activity.loadRecipesByKeyword(isLoadMore);
	}

	/**
	 * Rebuilds the material rows of the expanded recipe; it needs expandedView and
	 * expandedPosition to point at a valid row.
	 */
	public static void refreshMaterialGroups(RecipeListActivity activity) {
		activity.fillMaterialGroups();
	}

	public static View getExpandedView(RecipeListActivity activity) {
		return activity.expandedView;
	}

	public static int getExpandedIndex(RecipeListActivity activity) {
		return activity.expandedIndex;
	}

	public static Activity getHostActivity(RecipeListActivity activity) {
		return activity.myActivity;
	}

	/**
	 * Returns the live list itself, not a copy, so callers that change it change what the adapter
	 * shows.
	 */
	public static List getRecipes(RecipeListActivity activity) {
		return activity.recipes;
	}

	public static RecipeListAdapter getRecipeAdapter(RecipeListActivity activity) {
		return activity.recipeAdapter;
	}

	public static LinearLayout getLackLayout(RecipeListActivity activity) {
		return activity.lackLayout;
	}

	public static RelativeLayout getAllHaveLayout(RecipeListActivity activity) {
		return activity.allHaveLayout;
	}

	public static TextView getLessCountText(RecipeListActivity activity) {
		return activity.lessCountText;
	}

	public static RelativeLayout getShoppingCountLayout(RecipeListActivity activity) {
		return activity.shoppingCountLayout;
	}

	public static boolean getRefSearch(RecipeListActivity activity) {
		return activity.isRefSearch;
	}

	public static String getKeyword(RecipeListActivity activity) {
		return activity.keyword;
	}

	public static String getRefId(RecipeListActivity activity) {
		return activity.refId;
	}

	public static String getRefType(RecipeListActivity activity) {
		return activity.refType;
	}

	public static boolean getNeedReload(RecipeListActivity activity) {
		return activity.needReload;
	}

	public static boolean getLoadMoreEnabled(RecipeListActivity activity) {
		return activity.loadMoreEnabled;
	}

	/**
	 * Saved-state recreation is not supported: the screen finishes and restarts LaunchActivity,
	 * and passing null to the superclass keeps the saved bundle from being restored.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.recipe_list_layout);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	public void initValue() {
		// This reads the current user, if one is signed in. The user id is kept so onResume can
		// tell whether the user changed while the screen was in the background.
		if (GlobalVarUtil.USERINFO != null) {
			userId = GlobalVarUtil.USERINFO.id;
			roleCode = GlobalVarUtil.USERINFO.roleCode;
		}
		// Cleared here because the static field may still hold a row index left by an earlier
		// instance.
		expandedPosition = -1;
		titleText = (TextView) findViewById(R.id.title_text);
		recipeListView = (PullToRefreshExpandListView) findViewById(R.id.recipe_list);
		backLayout = (RelativeLayout) findViewById(R.id.title_back);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		scrollTopButton = (Button) findViewById(R.id.go_top_button);
		shoppingListButton = (ImageView) findViewById(R.id.shopping_list_button);
		shoppingListContainer = (FrameLayout) findViewById(R.id.shopping_list_button_container);
		shoppingCountLayout = (RelativeLayout) findViewById(R.id.shopping_count_layout);
		shoppingCountText = (TextView) findViewById(R.id.shopping_count_text);
		// The scroll-to-top button and the empty layout start hidden, and the list starts visible.
		scrollTopButton.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		recipeListView.setVisibility(View.VISIBLE);
		listType = getIntent().getStringExtra("type");
		initData();
	}

	/**
	 * Resets paging and expansion, then dispatches on listType; any type outside the four handled
	 * here sets the title to nothing and loads nothing.
	 */
	private void initData() {
		pageOffset = 0;
		isLoading = false;
		noMoreData = false;
		loadMoreEnabled = true;
		expandedPosition = -1;
		recipeListView.showHeaderView();

		// For material and device listings pageTitle stays unset, so the adapter receives null for
		// it.
		if (listType.equals("material_id")) {
			refType = "1";
			isRefSearch = true;
			refId = getIntent().getStringExtra("ref_id");
			String materialName = getIntent().getStringExtra("material_name");
			titleText.setText("用到 " + materialName);
			// isLoading was cleared a few lines above, so this passes false and requests the first
			// page at offset 0.
			loadRecipesByRef(isLoading, refId, refType);
		} else if (listType.equals("favorit")) {
			isRefSearch = false;
			pageTitle = "我喜欢的配方";
			titleText.setText("我喜欢的配方");
			// Favorites hide the shopping-list button but keep it in the layout.
			shoppingListContainer.setVisibility(View.INVISIBLE);
			loadRecipesByUser(isLoading);
		} else if (listType.equals("device_id")) {
			refType = "2";
			isRefSearch = true;
			refId = getIntent().getStringExtra("ref_id");
			String deviceName = getIntent().getStringExtra("device_name");
			titleText.setText("用到 " + deviceName);
			loadRecipesByRef(isLoading, refId, refType);
		} else if (listType.equals("select_word")) {
			isRefSearch = false;
			pageTitle = "配方搜索";
			keyword = getIntent().getStringExtra("word");
			titleText.setText(keyword);
			loadRecipesByKeyword(isLoading);
		}
	}

	/**
	 * The adapter starts on the empty recipes list with whatever pageTitle initData has set;
	 * onRecipesLoaded later replaces both adapter and list.
	 */
	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		scrollTopButton.setOnClickListener(this);
		shoppingListButton.setOnClickListener(this);
		shoppingListContainer.setOnClickListener(this);
		itemActionListener = new ItemActionListenerImpl(this);
		recipeAdapter = new RecipeListAdapter(myActivity, recipes, recipeListView,
				loadingHelper, pageTitle);
		recipeListView.setAdapter(recipeAdapter, R.id.expand_toggle_layout,
				R.id.material_group);

		// Both listeners get this activity and drive paging through the static accessors.
		recipeListView.setonRefreshListener(new RefreshListener(this));
		recipeListView.setOnScrollListener(new ScrollListener(this));
	}

	/**
	 * Badge for the shared cart: 0 items hides it, 42 shows "42", and 100 or more shows "99+".
	 */
	public void refreshShoppingCount() {
		if (AppConstants.shoppingCarItems.size() == 0) {
			shoppingCountLayout.setVisibility(View.GONE);
		} else {
			shoppingCountLayout.setVisibility(View.VISIBLE);
			if (AppConstants.shoppingCarItems.size() < 100) {
				shoppingCountText.setText(AppConstants.shoppingCarItems.size() + "");
			} else {
				shoppingCountText.setText("99+");
			}
		}
	}

	/**
	 * Logs an analytics event, with a page label only for select_word, you_can_do and favorit,
	 * then asks the server to change the material's owned state. State 3 is sent when the material
	 * is currently owned and 1 otherwise. Result handling belongs to MaterialEquipStateCallback,
	 * which receives the view and material.
	 */
	private void changeMaterialHaveState(Material material, View view) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (listType.equals("select_word")) {
			map.put("页面", "配方搜索");
		} else if (listType.equals("you_can_do")) {
			map.put("页面", "现在可以做");
		} else if (listType.equals("favorit")) {
			map.put("页面", "我的喜欢");
		}
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_equip", map);
		MaterialEquipStateCallback callback = new MaterialEquipStateCallback(myActivity, loadingHelper, view,
				material);
		// A null USERINFO throws inside this try and lands in the catch, like any synchronous
		// failure of the call.
		try {
			int state = material.ishave ? 3 : 1;
			ApplicationUtil.serverProxy.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, material.id,
					GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			// On failure the icon is set back to the material's unchanged ishave value.
			if (material.ishave) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(
						R.drawable.material_have));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(
						R.drawable.material_have_not));
			}
			System.out.println("异常 = " + e);
		}
	}

	/**
	 * Same flow as changeMaterialHaveState for the shopping list: it sends 2 when the material is
	 * already marked as needed to buy and 1 otherwise, and ShoppingCarStateCallback handles the
	 * reply.
	 */
	private void changeShoppingCarState(Material material, View view) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (listType.equals("select_word")) {
			map.put("页面", "配方搜索");
		} else if (listType.equals("you_can_do")) {
			map.put("页面", "现在可以做");
		} else if (listType.equals("favorit")) {
			map.put("页面", "我的喜欢");
		}
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_shopping", map);
		ShoppingCarStateCallback callback = new ShoppingCarStateCallback(myActivity, loadingHelper, view, material);
		try {
			int state = material.isneedbuy ? 2 : 1;
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(GlobalVarUtil.USERINFO.sessionId, material.id,
					GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			// On failure the icon matches the unchanged isneedbuy value: add when not needed,
			// remove when needed.
			if (!material.isneedbuy) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(
						R.drawable.shopping_list_add));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(
						R.drawable.shopping_list_remove));
			}
			System.out.println("异常 = " + e);
		}
	}

	/**
	 * Loads the favorites page. Load-more sends pageOffset and a fresh load sends 0. A signed-out
	 * user sends empty strings for the session and both user ids. The signed-in user's id goes in
	 * both id slots, next to the fixed "2" argument.
	 */
	private void loadRecipesByUser(boolean isLoadMore) {
		RecipesByUserCallback callback = new RecipesByUserCallback(myActivity, loadingHelper,
				isLoadMore);
		try {
			if (isLoadMore) {
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy
							.begin_getRecipesByUser(
									GlobalVarUtil.USERINFO.sessionId,
									GlobalVarUtil.USERINFO.id,
									GlobalVarUtil.USERINFO.id,
									"2",
									pageOffset, AppConstants.pageSize,
									TermUtil.getCtx(myActivity), callback);
				} else {
					ApplicationUtil.serverProxy
							.begin_getRecipesByUser(
									"",
									"",
									"",
									"2",
									pageOffset, AppConstants.pageSize,
									TermUtil.getCtx(myActivity), callback);
				}
			} else {
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy
							.begin_getRecipesByUser(
									GlobalVarUtil.USERINFO.sessionId,
									GlobalVarUtil.USERINFO.id,
									GlobalVarUtil.USERINFO.id,
									"2",
									0, AppConstants.pageSize, TermUtil.getCtx(myActivity),
									callback);
				} else {
					ApplicationUtil.serverProxy
							.begin_getRecipesByUser(
									"",
									"",
									"",
									"2",
									0, AppConstants.pageSize, TermUtil.getCtx(myActivity),
									callback);
				}
			}
		} catch (Exception e) {
			System.out.println("异常" + e);
			needReload = true;
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestErrorTip);
		}
	}

	/**
	 * Same paging and signed-in split as loadRecipesByUser, but it queries by reference value and
	 * kind and also sends MyMaterialsBusiness.getMaterialsId().
	 */
	private void loadRecipesByRef(boolean isLoadMore, String refValue,
			String refType) {
		RecipesByRefCallback callback = new RecipesByRefCallback(myActivity, loadingHelper,
				isLoadMore);
		try {
			if (isLoadMore) {
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy.begin_getRecipesByRef(
							GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
							MyMaterialsBusiness.getMaterialsId(),
							refValue, refType, pageOffset,
							AppConstants.pageSize, TermUtil.getCtx(myActivity),
							callback);
				} else {
					ApplicationUtil.serverProxy.begin_getRecipesByRef("", "", MyMaterialsBusiness.getMaterialsId(),
							refValue, refType, pageOffset,
							AppConstants.pageSize, TermUtil.getCtx(myActivity),
							callback);
				}
			} else {
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy.begin_getRecipesByRef(
							GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
							MyMaterialsBusiness.getMaterialsId(),
							refValue, refType, 0, AppConstants.pageSize,
							TermUtil.getCtx(myActivity), callback);
				} else {
					ApplicationUtil.serverProxy.begin_getRecipesByRef("", "", MyMaterialsBusiness.getMaterialsId(),
							refValue, refType, 0, AppConstants.pageSize,
							TermUtil.getCtx(myActivity), callback);
				}
			}
		} catch (Exception e) {
			System.out.println("异常" + e);
			needReload = true;
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestErrorTip);
		}
	}

	/**
	 * Same pattern for keyword search, using the keyword field and
	 * MyMaterialsBusiness.getMaterialsId().
	 */
	private void loadRecipesByKeyword(boolean isLoadMore) {
		RecipesByKeywordCallback callback = new RecipesByKeywordCallback(myActivity, loadingHelper,
				isLoadMore);
		try {
			if (isLoadMore) {
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy.begin_getRecipesByKeyword(
							GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
							MyMaterialsBusiness.getMaterialsId(), keyword, pageOffset,
							AppConstants.pageSize, TermUtil.getCtx(myActivity),
							callback);
				} else {
					ApplicationUtil.serverProxy.begin_getRecipesByKeyword("", "",
							MyMaterialsBusiness.getMaterialsId(), keyword, pageOffset,
							AppConstants.pageSize, TermUtil.getCtx(myActivity),
							callback);
				}
			} else {
				if (GlobalVarUtil.USERINFO != null) {
					ApplicationUtil.serverProxy.begin_getRecipesByKeyword(
							GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
							MyMaterialsBusiness.getMaterialsId(), keyword, 0,
							AppConstants.pageSize, TermUtil.getCtx(myActivity),
							callback);
				} else {
					ApplicationUtil.serverProxy.begin_getRecipesByKeyword("", "",
							MyMaterialsBusiness.getMaterialsId(), keyword, 0,
							AppConstants.pageSize, TermUtil.getCtx(myActivity),
							callback);
				}
			}
		} catch (Exception e) {
			System.out.println("异常" + e);
			needReload = true;
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestErrorTip);
		}
	}

	/**
	 * Title rows of material groups also route here but match no case, so clicking them does
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			myActivity.finish();
			overridePendingTransition(R.anim.not_change, R.anim.push_right_out);
			break;
		case R.id.shopping_list_button_container:
		case R.id.shopping_list_button:
			// Signed-in users get an analytics event and the shopping cart screen; signed-out
			// users are sent to GuideActivity instead.
			if (GlobalVarUtil.USERINFO != null) {
				HashMap<String, String> map = new HashMap<String, String>();
				if (listType.equals("select_word")) {
					map.put("页面", "配方搜索");
				} else if (listType.equals("device_id")) {
					map.put("页面", "用到用具的配方列表");
				} else if (listType.equals("material_id")) {
					map.put("页面", "用到原料的配方列表");
				} else if (listType.equals("favorit")) {
					map.put("页面", "我喜欢的配方");
				}
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_shopping_list",
						map);
				Intent intent1 = new Intent(myActivity,
						ShoppingCarActivity.class);
				myActivity.startActivity(intent1);
				myActivity.overridePendingTransition(R.anim.push_up_in,
						R.anim.push_up_out);
			} else {
				Intent intent1 = new Intent(myActivity, GuideActivity.class);
				myActivity.startActivity(intent1);
			}
			break;
		case R.id.go_top_button:
			recipeListView.setSelection(0);
			break;
		default:
			break;
		}
	}

	/**
	 * Expands a recipe row or, when the same row is tapped again, collapses it. Expanding a
	 * different row first resets the previous row's arrow, then rotates this arrow to 90 degrees.
	 * It then refreshes the recipe's material groups, builds their rows, recounts missing
	 * materials and posts ExpandRunnable. Collapsing sets expandedPosition to -1 and rotates the
	 * arrow back to 0.
	 */
	public void onExpandToggle(View arrowView, View containerView,
			int expandGroupPosition) {
		if (expandedPosition != expandGroupPosition) {
			// expandedView still points at the previous row here, which is why this runs before
			// the field is overwritten below.
			if (expandedPosition != -1) {
				ImageView img = (ImageView) expandedView
						.findViewById(R.id.arrow_view);
				img.setBackgroundDrawable(myActivity.getResources().getDrawable(
						R.drawable.arrow));
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
			expandedPosition = expandGroupPosition;
			expandedIndex = expandGroupPosition;
			expandedView = arrowView;
			RotateAnimation ra = new RotateAnimation(0, 90,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			ImageView img = (ImageView) arrowView.findViewById(R.id.arrow_view);
			lessCountText = (TextView) arrowView
					.findViewById(R.id.less_count_text);
			allHaveLayout = (RelativeLayout) arrowView
					.findViewById(R.id.all_have_layout);
			lackLayout = (LinearLayout) arrowView
					.findViewById(R.id.lack_layout);
			ra.setDuration(200);
			ra.setFillAfter(true);
			img.startAnimation(ra);

			// Owned flags are applied before shopping flags, and both before fillMaterialGroups,
			// so the icons built there show current state.
			recipes.get(expandedPosition).materialGroups = MyMaterialsBusiness
					.setIsHaveInOldGroups(recipes.get(expandedPosition).materialGroups);
			recipes.get(expandedPosition).materialGroups = MyMaterialsBusiness
					.setIsNeedBuy(recipes.get(expandedPosition).materialGroups);
			fillMaterialGroups();
			// Needs expandedView and expandedIndex already set to this row, with its material rows
			// already built.
			recipeListView.getSlideExpandableListAdapter().a(expandedView,
					expandedIndex, recipeListView.getDividerHeight());
			System.out.println("平滑移动位置=" + (expandedPosition + 1));

			expandHeight = arrowView.findViewById(R.id.material_group)
					.getMeasuredHeight();
			System.out.println("test 当前扩展高度=" + expandHeight + ",上次扩展高度="
					+ lastExpandHeight);
			// The count below reads the ishave flags set by this call.
			recipes.get(expandedPosition).materialGroups = MyMaterialsBusiness
					.setIsHaveInOldGroups(recipes.get(expandedPosition).materialGroups);
			// Counts materials with ishave false across all groups: groups of 3 and 2 materials
			// with 2 not owned give lesscount 2, which shows the lack layout with "2"; a count of
			// 0 shows the all-present layout.
			int notHaveCount = 0;
			for (int gi = 0; gi < recipes.get(expandedPosition).materialGroups
					.size(); gi++) {
				for (int mj = 0; mj < recipes.get(expandedPosition).materialGroups
						.get(gi).materials.size(); mj++) {
					if (recipes.get(expandedPosition).materialGroups.get(gi).materials
							.get(mj).ishave == false) {
						notHaveCount++;
					}
				}
			}
			recipes.get(expandedPosition).lesscount = notHaveCount;
			recipeAdapter.updateRecipes(recipes);
			if (recipes.get(expandedPosition).lesscount == 0) {
				lackLayout.setVisibility(View.GONE);
				allHaveLayout.setVisibility(View.VISIBLE);
			} else if (recipes.get(expandedPosition).lesscount > 0) {
				lackLayout.setVisibility(View.VISIBLE);
				allHaveLayout.setVisibility(View.GONE);
				lessCountText.setText(String
						.valueOf(recipes.get(expandedPosition).lesscount));
			}
			// ExpandRunnable gets the group position and runs on the list's handler 400 ms later.
			recipeListView.postDelayed(new ExpandRunnable(this, expandGroupPosition),
					400);
		} else {
			expandedPosition = -1;
			recipeListView.getSlideExpandableListAdapter().a(arrowView,
					expandGroupPosition, recipeListView.getDividerHeight());
			RotateAnimation ra = new RotateAnimation(90, 0,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			ImageView img = (ImageView) arrowView.findViewById(R.id.arrow_view);
			ra.setDuration(200);
			ra.setFillAfter(true);
			img.startAnimation(ra);
		}
	}

	/**
	 * Applies one page of results. An empty or null page only ends paging: the list stays
	 * unchanged and onRefreshComplete is not called. Load-more appends into the existing list. A
	 * fresh load adopts recipes2 itself as the list, builds a new adapter and attaches the item
	 * action listener again.
	 */
	public void onRecipesLoaded(List<Recipe> recipes2, boolean isLoadMore) {
		if (recipes2 == null || recipes2.size() == 0) {
			recipeListView.removeFooterView();
			recipeListView.isFinal();
		} else {
			if (isLoadMore) {
				recipes.addAll(recipes2);
				recipeAdapter.setRecipes(recipes);
			} else {
				recipes = recipes2;
				recipeAdapter = new RecipeListAdapter(myActivity, recipes,
						recipeListView, loadingHelper, pageTitle);
				recipeListView.setItemActionListener(itemActionListener,
						R.id.item_action_layout);
				recipeListView.setAdapter(recipeAdapter, R.id.expand_toggle_layout,
						R.id.material_group);
				recipeListView.onRefreshComplete();
			}
			// A size is never negative, so only the upper bound decides; with a pageSize of 10, a
			// page of 7 ends paging and a page of 10 keeps load-more on.
			if (recipes2.size() >= 0
					&& recipes2.size() < AppConstants.pageSize) {
				noMoreData = true;
				recipeListView.removeFooterView();
				recipeListView.isFinal();
			} else {
				recipeListView.onLoadingPageComplete();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecipeListActivity");
		MobclickAgent.onResume(this);
		// TextUtils.equals treats two nulls as equal, so signing in, signing out or switching user
		// reloads the first page; an unchanged user keeps the current list.
		String currentId = GlobalVarUtil.USERINFO != null ? GlobalVarUtil.USERINFO.id : null;
		if (!TextUtils.equals(userId, currentId)) {
			userId = currentId;
			isLoading = false;
			pageOffset = 0;
			initData();
		}
		// Runs on every resume so cart changes made on other screens appear in the badge.
		refreshShoppingCount();
	}

	@Override
	protected void onPause() {
		// Closes the analytics page and session opened in onResume.
		super.onPause();
		MobclickAgent.onPageEnd("RecipeListActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * Fills the expanded row's material_group container from recipes[expandedPosition]; both
	 * expandedView and expandedPosition must be valid. A single group becomes one block with its
	 * title hidden, and its listeners get only the material index. Several groups each get a
	 * titled block, and their listeners get group and material indexes. An empty group list builds
	 * nothing.
	 */
	private void fillMaterialGroups() {
		LinearLayout linearLayout = null;
		LinearLayout groupContainerLayout = (LinearLayout) expandedView
				.findViewById(R.id.material_group);

		// Existing rows are removed so calling this again after a state change does not duplicate
		// them.
		if (groupContainerLayout.getChildCount() != 0) {
			groupContainerLayout.removeAllViews();
		}

		if (recipes.get(expandedPosition).materialGroups.size() == 1) {
			linearLayout = (LinearLayout) ((LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.material_group_simple_layout, null);
			LinearLayout titleLayout = (LinearLayout) linearLayout
					.findViewById(R.id.title_layout);
			titleLayout.setVisibility(View.GONE);
			LinearLayout materialsLayout = (LinearLayout) linearLayout
					.findViewById(R.id.materials_layout);
			// Only the single-group branch sets materials_layout visible; the multi-group branch
			// keeps the layout's own visibility.
			materialsLayout.setVisibility(View.VISIBLE);
			titleLayout.setOnClickListener(this);
			for (int j = 0; j < recipes.get(expandedPosition).materialGroups
					.get(0).materials.size(); j++) {

				View linearLayoutItem = ((LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.material_group_item, null);
				LinearLayout detailLayout = (LinearLayout) linearLayoutItem
						.findViewById(R.id.detail_layout);
				ImageView leftIcon = (ImageView) linearLayoutItem
						.findViewById(R.id.left_icon);
				TextView nameLabel = (TextView) linearLayoutItem
						.findViewById(R.id.name_label);
				TextView countLabel = (TextView) linearLayoutItem
						.findViewById(R.id.count_label);
				ImageView rightIcon = (ImageView) linearLayoutItem
						.findViewById(R.id.right_icon);
				RelativeLayout haveImage = (RelativeLayout) linearLayoutItem
						.findViewById(R.id.have_image);
				RelativeLayout shoppingCarImage = (RelativeLayout) linearLayoutItem
						.findViewById(R.id.right_layout);
				TextView remarkText = (TextView) linearLayoutItem
						.findViewById(R.id.remark_text);
				RelativeLayout leftLayout = (RelativeLayout) linearLayoutItem
						.findViewById(R.id.left_layout);
				LinearLayout haveLayout = (LinearLayout) linearLayoutItem
						.findViewById(R.id.have_layout);

				nameLabel.setText(recipes.get(expandedPosition).materialGroups
						.get(0).materials.get(j).name);
				// Quantity and unit are joined with no space, so 200 and "g" show as "200g".
				countLabel.setText(recipes.get(expandedPosition).materialGroups
						.get(0).materials.get(j).quantity
						+ recipes.get(expandedPosition).materialGroups.get(0).materials
								.get(j).unit);
				// The remark line is hidden when StringUtil.isEmpty reports the remark empty.
				if (StringUtil
						.isEmpty(recipes.get(expandedPosition).materialGroups
								.get(0).materials.get(j).remark)) {
					remarkText.setVisibility(View.GONE);
				} else {
					remarkText.setVisibility(View.VISIBLE);
					remarkText.setText(recipes.get(expandedPosition).materialGroups
							.get(0).materials.get(j).remark);
				}

				System.out
						.println("isHave = "
								+ recipes.get(expandedPosition).materialGroups
										.get(0).materials.get(j).ishave);
				// Left icon shows owned state and right icon shows shopping-list state, using the
				// flags set in onExpandToggle.
				if (recipes.get(expandedPosition).materialGroups.get(0).materials
						.get(j).ishave) {
					leftIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
							R.drawable.material_have));
				} else {
					leftIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
							R.drawable.material_have_not));
				}

				if (!recipes.get(expandedPosition).materialGroups.get(0).materials
						.get(j).isneedbuy) {
					rightIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
							R.drawable.shopping_list_add));
				} else {
					rightIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(
							R.drawable.shopping_list_remove));
				}

				// Icon listeners and whole-row listeners are separate classes; the row variants
				// get the icon so they can update it.
				rightIcon
						.setOnClickListener(new ShoppingToggleListener(this, j));
				shoppingCarImage.setOnClickListener(new ShoppingRowListener(this, j,
						rightIcon));
				leftIcon.setOnClickListener(new HaveToggleListener(this, j));
				haveImage.setOnClickListener(new HaveRowListener(this, j, leftIcon));
				// The detail listener gets the Material object itself rather than its index.
				detailLayout.setOnClickListener(new MaterialDetailListener(this,
						recipes.get(expandedPosition).materialGroups.get(0).materials
								.get(j)));
				materialsLayout.addView(linearLayoutItem);
			}

			groupContainerLayout.addView(linearLayout);
		} else {
			// Each group becomes one inflated block with its group name as title, followed by its
			// material rows.
			for (int i = 0; i < recipes.get(expandedPosition).materialGroups
					.size(); i++) {
				linearLayout = (LinearLayout) ((LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.material_group_simple_layout, null);
				LinearLayout titleLayout = (LinearLayout) linearLayout
						.findViewById(R.id.title_layout);
				titleLayout.setVisibility(View.VISIBLE);
				titleLayout.setOnClickListener(this);
				TextView titleLabel = (TextView) linearLayout
						.findViewById(R.id.title_label);
				titleLabel.setText(recipes.get(expandedPosition).materialGroups
						.get(i).groupname);
				LinearLayout materialsLayout = (LinearLayout) linearLayout
						.findViewById(R.id.materials_layout);

				for (int j = 0; j < recipes.get(expandedPosition).materialGroups
						.get(i).materials.size(); j++) {
					View linearLayoutItem = ((LayoutInflater) myActivity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
							.inflate(R.layout.material_group_item, null);
					LinearLayout detailLayout = (LinearLayout) linearLayoutItem
							.findViewById(R.id.detail_layout);
					ImageView leftIcon = (ImageView) linearLayoutItem
							.findViewById(R.id.left_icon);
					TextView nameLabel = (TextView) linearLayoutItem
							.findViewById(R.id.name_label);
					TextView countLabel = (TextView) linearLayoutItem
							.findViewById(R.id.count_label);
					ImageView rightIcon = (ImageView) linearLayoutItem
							.findViewById(R.id.right_icon);
					RelativeLayout haveImage = (RelativeLayout) linearLayoutItem
							.findViewById(R.id.have_image);
					RelativeLayout shoppingCarImage = (RelativeLayout) linearLayoutItem
							.findViewById(R.id.right_layout);
					TextView remarkText = (TextView) linearLayoutItem
							.findViewById(R.id.remark_text);
					RelativeLayout leftLayout = (RelativeLayout) linearLayoutItem
							.findViewById(R.id.left_layout);
					LinearLayout haveLayout = (LinearLayout) linearLayoutItem
							.findViewById(R.id.have_layout);

					nameLabel
							.setText(recipes.get(expandedPosition).materialGroups
									.get(i).materials.get(j).name);
					countLabel
							.setText(recipes.get(expandedPosition).materialGroups
									.get(i).materials.get(j).quantity
									+ recipes.get(expandedPosition).materialGroups
											.get(i).materials.get(j).unit);
					if (StringUtil
							.isEmpty(recipes.get(expandedPosition).materialGroups
									.get(i).materials.get(j).remark)) {
						remarkText.setVisibility(View.GONE);
					} else {
						remarkText.setVisibility(View.VISIBLE);
						remarkText.setText(recipes
								.get(expandedPosition).materialGroups.get(i).materials
								.get(j).remark);
					}

					System.out
							.println("isHave = "
									+ recipes
											.get(expandedPosition).materialGroups
											.get(i).materials.get(j).ishave);
					if (recipes.get(expandedPosition).materialGroups.get(i).materials
							.get(j).ishave) {
						leftIcon.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.material_have));
					} else {
						leftIcon.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.material_have_not));
					}

					if (!recipes.get(expandedPosition).materialGroups.get(i).materials
							.get(j).isneedbuy) {
						rightIcon.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.shopping_list_add));
					} else {
						rightIcon.setBackgroundDrawable(myActivity.getResources()
								.getDrawable(R.drawable.shopping_list_remove));
					}

					// Listeners here carry both the group index i and the material index j so they
					// can find the material within the expanded recipe.
					rightIcon.setOnClickListener(new GroupShoppingToggleListener(this,
							i, j, rightIcon));
					shoppingCarImage.setOnClickListener(new GroupShoppingRowListener(this,
							i, j, rightIcon));
					leftIcon.setOnClickListener(new GroupHaveToggleListener(this, i, j));
					haveImage.setOnClickListener(new GroupHaveRowListener(this,
							i, j, leftIcon));
					detailLayout.setOnClickListener(new MaterialDetailListener(this,
							recipes.get(expandedPosition).materialGroups.get(i).materials
									.get(j)));
					materialsLayout.addView(linearLayoutItem);
				}

				groupContainerLayout.addView(linearLayout);
			}
		}
	}
}

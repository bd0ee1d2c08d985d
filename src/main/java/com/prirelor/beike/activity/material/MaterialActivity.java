/*
 * Material list screen. A pinned-section list shows materials of one category, fetched from the
 * server by an asynchronous getMaterials call. Each result goes to MaterialRequestCallback with
 * the MaterialHandler, and onMaterialsLoaded merges it into the list. It keeps a single loading
 * footer at the end, whose text shows whether more pages may follow. The cart and shopping-list
 * buttons open their screens for a signed-in user and GuideActivity otherwise, and a badge shows
 * the cart size. A request that throws schedules a reload after 500 ms, and a restored instance is
 * replaced by LaunchActivity.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.prirelor.beike.activity.recipe.RecipeListActivity;
import com.prirelor.beike.component.PinnedSectionListView;
import com.prirelor.beikeInterface.Material;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConstants;
import unnamed.MaterialAdapter;
import unnamed.MaterialHandler;
import unnamed.MaterialImageLoadingListener;
import unnamed.MaterialRefreshListener;
import unnamed.MaterialRequestCallback;
import unnamed.ReloadRunnable;

public class MaterialActivity extends BaseActivity implements View.OnClickListener {

	// 页面组件
	private PinnedSectionListView listView;
	private LinearLayout footerLayout;
	private TextView loadingText;
	private ProgressBar footerProgress;

	private RelativeLayout shoppingListLayout;

	private RelativeLayout contentLayout;

	private FrameLayout cartLayout;
	private ImageView cartIcon;
	private RelativeLayout badgeLayout;
	private TextView badgeCount;

	private LayoutInflater inflater;

	/**
	 * Gates the analytics page calls and the reload done in onResume.
	 */
	private boolean pageVisible = false;

	// 页面数据
	private List<Material> materials = new ArrayList<Material>();
	private MaterialHandler callback = new MaterialHandler(this);
	/**
	 * Category 3 is the starting category and the one guests fall back to in onResume.
	 */
	private int categoryId = 3; // 默认品类id
	/**
	 * On refresh requests this is the page index. On full reloads it sets how many pages to fetch
	 * in one call.
	 */
	private int page = 0; // 页数，负责分页方案
	private boolean loadingMore = false; // 默认刷新
	public boolean finished = false;
	private boolean refresh = true;
	private boolean reloadPending = false;
	private MaterialAdapter adapter;

	/**
	 * Shared singleton instance from Universal Image Loader.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener imageLoadingListener = new MaterialImageLoadingListener(
			null);
	DisplayImageOptions imageOptions;

	private boolean loaded = false;

	public static RelativeLayout getContentLayout(MaterialActivity obj) {
		return obj.contentLayout;
	}

	public static void setPage(MaterialActivity obj, int page) {
		obj.page = page;
	}

	public static void setAdapter(MaterialActivity obj,
			MaterialAdapter adapter2) {
		obj.adapter = adapter2;
	}

	public static void setMaterials(MaterialActivity obj,
			List<Material> materials) {
		obj.materials = materials;
	}

	public static void applyMaterials(MaterialActivity obj,
			List<Material> materials, boolean refresh) {
		obj.onMaterialsLoaded(materials, refresh);
	}

	public static void setRefresh(MaterialActivity obj, boolean refresh) {
		obj.refresh = refresh;
	}

	private Activity activity;

	/**
	 * Empty result: paging ends. When refresh is false, the list is also emptied and the adapter
	 * updated, so a reload that returns nothing clears the old rows. The footer is removed and
	 * then re-added, which leaves exactly one copy at the end whatever state it was in.
	 */
	private void onMaterialsLoaded(List<Material> materials, boolean refresh) {
		if (materials == null || materials.size() == 0) {
			finished = true;
			if (!refresh) {
				this.materials = new ArrayList<Material>();
				if (adapter != null) {
					adapter.setData(AppConstants.MATERIAL_TYPE,
							this.materials);
				}
			}
			loadingText.setText("");
			listView.removeFooterView(footerLayout);
			listView.addFooterView(footerLayout);
		} else {
			// A short page also ends paging, with blank footer text. A full page shows "正在加载",
			// since another page may exist. With a page size of 20, a 20-item page keeps paging
			// open and a 19-item page ends it.
			if (materials.size() >= 0
					&& materials.size() < AppConstants.PAGE_SIZE) {
				finished = true;
				loadingText.setText("");
				listView.removeFooterView(footerLayout);
				listView.addFooterView(footerLayout);
			} else {
				loadingText.setText("正在加载");
				listView.removeFooterView(footerLayout);
				listView.addFooterView(footerLayout);
			}

			// refresh true appends to the existing list, and needs an adapter built by an earlier
			// non-refresh load. refresh false replaces the list. It creates the adapter on first
			// use and otherwise pushes the new list into the existing one.
			if (refresh) {
				this.materials.addAll(materials);
				adapter.setData(AppConstants.MATERIAL_TYPE,
						this.materials);
			} else {
				this.materials = materials;
				if (adapter == null) {
					loadingText.setText("正在加载");
					adapter = new MaterialAdapter(
							AppConstants.MATERIAL_TYPE, this.materials,
							callback, activity);
					listView.setAdapter(adapter);
				} else {
					adapter.setData(AppConstants.MATERIAL_TYPE,
							this.materials);
				}
			}
		}
	}

	public static TextView getLoadingText(MaterialActivity obj) {
		return obj.loadingText;
	}

	public static void setLoadingMore(MaterialActivity obj, boolean loadMore) {
		obj.loadingMore = loadMore;
	}

	// 品类切换时更新页面
	public void setCategory(int cat) {
		categoryId = cat;
		finished = false; // 分类更新，listview重置
		loadingMore = false; // 分类更新，重新开始刷新
		page = 0; // 分类更新，页数重置
		loadMaterials(loadingMore); // 重新载入原料内容
	}

	// 原料载入请求
	private void loadMaterials(boolean refresh) {
		MaterialRequestCallback materialCallback = new MaterialRequestCallback(
				activity, callback, refresh);
		try {
			if (GlobalVarUtil.USERINFO != null) {
				if (refresh) {
					ApplicationUtil.serverProxy.begin_getMaterials(
							GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, categoryId, page,
							AppConstants.PAGE_SIZE,
							TermUtil.getCtx(activity),
							materialCallback);
				} else {
					ApplicationUtil.serverProxy.begin_getMaterials(
							GlobalVarUtil.USERINFO.sessionId,
							GlobalVarUtil.USERINFO.id, categoryId, 0,
							AppConstants.PAGE_SIZE * (page + 1),
							TermUtil.getCtx(activity),
							materialCallback);
				}
			} else {
				if (refresh) {
					ApplicationUtil.serverProxy.begin_getMaterials("", "",
							categoryId, page, AppConstants.PAGE_SIZE,
							TermUtil.getCtx(activity), materialCallback);
				} else {
					ApplicationUtil.serverProxy.begin_getMaterials("", "",
							categoryId, 0, AppConstants.PAGE_SIZE * (page + 1),
							TermUtil.getCtx(activity), materialCallback);
				}
			}
		} catch (Exception e) {
			// A synchronous failure posts a ReloadRunnable on contentLayout to run 500 ms later
			// and shows a toast. contentLayout must already be found, which initValue does before
			// its first load.
			contentLayout.postDelayed(new ReloadRunnable(this), 500);
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext,
					AppConstants.MSG_REQUEST_FAILED);
		}
	}

	public static PinnedSectionListView getListView(MaterialActivity obj) {
		return obj.listView;
	}

	/**
	 * The flag is passed unchanged as loadMaterials' refresh argument.
	 */
	public static void reloadMaterials(MaterialActivity obj, boolean refresh) {
		obj.loadMaterials(refresh);
	}

	public static LinearLayout getFooterLayout(MaterialActivity obj) {
		return obj.footerLayout;
	}

	public static MaterialAdapter getAdapter(MaterialActivity obj) {
		return obj.adapter;
	}

	public static List getMaterials(MaterialActivity obj) {
		return obj.materials;
	}

	public static MaterialHandler getCallback(MaterialActivity obj) {
		return obj.callback;
	}

	public static Activity getActivity(MaterialActivity obj) {
		return obj.activity;
	}

	public static int getPage(MaterialActivity obj) {
		return obj.page;
	}

	public static int getCategoryId(MaterialActivity obj) {
		return obj.categoryId;
	}

	public static RelativeLayout getBadgeLayout(MaterialActivity obj) {
		return obj.badgeLayout;
	}

	public static boolean isRefresh(MaterialActivity obj) {
		return obj.refresh;
	}

	public static boolean isLoadingMore(MaterialActivity obj) {
		return obj.loadingMore;
	}

	@Override
	public void initValue() {
		activity = this;
		cartIcon = (ImageView) findViewById(R.id.cart_icon);
		listView = (PinnedSectionListView) findViewById(R.id.material_list);
		inflater = LayoutInflater.from(activity);
		footerLayout = (LinearLayout) inflater.inflate(
				R.layout.list_item_footer_loading, null);
		loadingText = (TextView) footerLayout.findViewById(R.id.loading_text);
		footerProgress = (ProgressBar) footerLayout
				.findViewById(R.id.footer_progress);

		shoppingListLayout = (RelativeLayout) findViewById(R.id.shopping_list_layout);

		contentLayout = (RelativeLayout) findViewById(R.id.material_content_layout);
		cartLayout = (FrameLayout) findViewById(R.id.cart_layout);
		badgeLayout = (RelativeLayout) findViewById(R.id.badge_layout);
		badgeCount = (TextView) findViewById(R.id.badge_count);

		// The footer spinner stays hidden; only the footer text shows the loading state.
		footerProgress.setVisibility(View.GONE);
		listView.setShadowVisible(false); // Pinned Section 去阴影

		// One placeholder image is used while loading, for an empty URI and on failure. Images are
		// cached on disk and in memory. RGB_565 takes 2 bytes per pixel instead of the 4 of
		// ARGB_8888, and each image fades in over 300 ms.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.im_logo_empty)
				.showImageForEmptyUri(R.drawable.im_logo_empty)
				.showImageOnFail(R.drawable.im_logo_empty).cacheOnDisc()
				.cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		// The first load runs last, after every view it or its error path touches is assigned.
		// Because loadingMore is false, this is a full reload starting at page 0.
		loadMaterials(loadingMore); // 首次载入原料
	}

	private void reloadPage() {
		loadMaterials(loadingMore);
	}

	@Override
	public void bindEvent() {
		contentLayout.setVisibility(View.VISIBLE);
		cartIcon.setOnClickListener(this);
		shoppingListLayout.setOnClickListener(this);
		cartLayout.setOnClickListener(this);
		// 设置下拉列表刷新监听事件
		listView.setonRefreshListener(new MaterialRefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cart_icon:
		case R.id.cart_layout:
			// A signed-in user gets the open_shopping_list analytics event and is sent to
			// ShoppingCarActivity; anyone else is sent to GuideActivity to sign in.
			if (GlobalVarUtil.USERINFO != null) {
				// 友盟统计 页面，购物清单按钮
				HashMap<String, String> params7 = new HashMap<String, String>();
				params7.put("页面", "原料页 ");
				MobclickAgent.onEvent(ApplicationUtil.myContext,
						"open_shopping_list", params7);

				Intent intent = new Intent(activity, ShoppingCarActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.activity_in,
						R.anim.activity_out);
			} else {
				Intent intent = new Intent(activity, GuideActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.activity_in,
						R.anim.activity_out);
			}
			break;
		case R.id.say_something_layout:
		case R.id.say_something_icon:
			Intent intent0 = new Intent(activity, RecipeListActivity.class);
			intent0.putExtra("type", "you_can_do");
			activity.startActivity(intent0);
			activity.overridePendingTransition(R.anim.activity_in,
					R.anim.activity_out);
			break;
		case R.id.shopping_list_layout:
			// Same sign-in guard as the cart, leading to MaterialSelectActivity.
			if (GlobalVarUtil.USERINFO != null) {
				Intent i = new Intent(activity, MaterialSelectActivity.class);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.activity_in,
						R.anim.activity_out);
			} else {
				Intent intent = new Intent(activity, GuideActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.activity_in,
						R.anim.activity_out);
			}
			break;
		}
	}

	private void updateCartBadge() {
		// An empty cart hides the badge. From 1 to 99 items it shows the exact count, and from 100
		// up it shows "99+"; for example, 150 items show "99+".
		if (AppConstants.shoppingCart.size() == 0) {
			badgeLayout.setVisibility(View.GONE);
		} else {
			badgeLayout.setVisibility(View.VISIBLE);
			if (AppConstants.shoppingCart.size() < 100) {
				badgeCount.setText(AppConstants.shoppingCart.size() + "");
			} else {
				badgeCount.setText("99+");
			}
		}
	}

	public static void triggerReload(MaterialActivity obj) {
		obj.reloadPage();
	}

	public static void refreshCartBadge(MaterialActivity obj) {
		obj.updateCartBadge();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.fragment_materials);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the analytics page begun in onResume under the same name.
		if (pageVisible)
			MobclickAgent.onPageEnd("MaterialFragemt");
	}

	@Override
	public void onResume() {
		super.onResume();
		// When pageVisible is set, the badge is refreshed, paging is reset and a full reload
		// follows. Signed-in users keep their category and get pages 0 through page back in one
		// call. Guests are first reset to category 3. Since loadingMore is false, the result
		// replaces the list.
		if (pageVisible) {
			if (reloadPending) {
				reloadPending = false;

			}

			MobclickAgent.onPageStart("MaterialFragemt");

			updateCartBadge();
			finished = false;
			loadingMore = false;

			if (GlobalVarUtil.USERINFO != null) {
				reloadPage();
			} else {
				categoryId = 3;
				loadMaterials(loadingMore);
			}
		}
	}

}

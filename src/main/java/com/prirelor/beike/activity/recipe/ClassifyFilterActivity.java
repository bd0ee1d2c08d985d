/*
 * Shows a recipe category screen that asks the server for the category list as soon as its views
 * are found, and offers three ways out: back, the user's favorite recipes, or a recipe picker. The
 * request is sent through ApplicationUtil.serverProxy with a CategoryListCallback that wraps this
 * activity's CategoryListHandler, so the reply arrives outside this class. The favorites route
 * depends on GlobalVarUtil.USERINFO: a signed-in user gets the favorites list, anyone else gets
 * the guide screen. Page timing is reported to Umeng in onResume and onPause.
 */
package com.prirelor.beike.activity.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.login.GuideActivity;
import com.prirelor.beikeInterface.Category;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CategoryAdapter;
import unnamed.CategoryListCallback;
import unnamed.CategoryListHandler;
import unnamed.AppConfig;

public class ClassifyFilterActivity extends BaseActivity implements View.OnClickListener {
	
	private RelativeLayout backButton;
	private GridView categoryGrid;
	private List<Category> categories = new ArrayList<Category>();
	private CategoryAdapter categoryAdapter;
	/**
	 * Built once with this activity and handed to every CategoryListCallback, so the server reply
	 * can reach this screen.
	 */
	private CategoryListHandler categoryHandler = new CategoryListHandler(this);
	private ProgressBar progressBar;
	private RelativeLayout favoriteButton;
	private LinearLayout selectRecipeLayout;

	@Override
	protected void onCreate(Bundle paramBundle) {
		// A non-null bundle means the system is recreating the activity. In that case it is not
		// rebuilt from saved state; the activity closes and the app restarts at LaunchActivity.
		if (paramBundle == null) {
			super.onCreate(paramBundle);
			setContentView(R.layout.activity_classify);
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
		backButton = (RelativeLayout) findViewById(R.id.btn_back);
		favoriteButton = (RelativeLayout) findViewById(R.id.btn_favorite);
		categoryGrid = (GridView) findViewById(R.id.gv_category);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		selectRecipeLayout = (LinearLayout) findViewById(R.id.layout_select_recipe);
		// The spinner is shown before the request goes out. The catch below hides it again when
		// the call throws.
		progressBar.setVisibility(View.VISIBLE);
		loadCategories();

	}

	private void loadCategories() {
		CategoryListCallback loadCategoryListCallback = new CategoryListCallback(categoryHandler);
		try {
			// An asynchronous begin_ call: its result comes back through the callback. Only an
			// exception thrown while sending is handled here.
			ApplicationUtil.serverProxy.begin_getCategoryList(loadCategoryListCallback);
		} catch (Exception e1) {
			progressBar.setVisibility(View.GONE);
			e1.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.requestErrorMessage);
		}

	}

	@Override
	public void bindEvent() {
		backButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		selectRecipeLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_favorite:

			// A null USERINFO is treated as not signed in, so the user is sent to GuideActivity
			// instead of the favorites list.
			if (GlobalVarUtil.USERINFO != null) {
				Intent intent2 = new Intent(myActivity, RecipeListActivity.class);
				intent2.putExtra("type", "favorit");
				myActivity.startActivity(intent2);
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("页面", "配方列表页");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_favorite_list", hashMap);
			} else {
				Intent intent = new Intent(myActivity, GuideActivity.class);
				myActivity.startActivity(intent);
			}
			// Runs on both branches, so this screen closes whether the favorites list or the guide
			// screen opened.
			finish();
			break;

		case R.id.layout_select_recipe:
			Intent intent = new Intent(this, RecipeSelectActivity.class);
			myActivity.startActivity(intent);
			myActivity.finish();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// This name must match the one passed to onPageStart in onResume, or Umeng cannot pair the
		// two page events.
		MobclickAgent.onPageEnd("ClassifyFilterActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ClassifyFilterActivity");
		MobclickAgent.onResume(this);
	}

}

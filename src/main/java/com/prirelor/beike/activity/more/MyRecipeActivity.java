/*
 * Shows the signed-in user's recipes. The upload entries held by RecipeStore are reversed and
 * shown at once, then a first page of the user's recipes is requested through
 * begin_getRecipesByUser, with the reply going to a RecipesByUserCallback that wraps
 * MyRecipeHandler. The static accessors at the end expose the private paging flags, lists and
 * views to classes outside this one. MyRecipeActivity$MessageReceiver edits the upload list in
 * place as upload broadcasts arrive. reloadData resets paging and repeats the first request; it
 * runs in initValue and again when UploadRecipeActivity returns RESULT_OK.
 */
package com.prirelor.beike.activity.more;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beikeInterface.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MyRecipeRefreshListener;
import unnamed.MyRecipeScrollListener;
import unnamed.MyRecipeHandler;
import unnamed.MyRecipeAdapter;
import unnamed.RecipeStore;
import unnamed.RecipesByUserCallback;
import unnamed.AppConstants;

public class MyRecipeActivity extends BaseActivity implements View.OnClickListener {
  private RelativeLayout backButton;
  private RelativeLayout addButton;
  private PullToRefreshListView listView;
  private RelativeLayout emptyView;
  private RelativeLayout loadingView;
  /**
   * The receiver calls setData on this adapter, so it is package-visible; reloadData replaces it
   * each time.
   */
  MyRecipeAdapter adapter;
  /**
   * Registered in initValue and unregistered in onDestroy, whatever path finishes this screen.
   */
  private MyRecipeActivity$MessageReceiver receiver;

  /**
   * Filled only when onRecipesLoaded gets a load-more page.
   */
  private List<Recipe> recipes = new ArrayList<Recipe>();
  /**
   * Replaced wholesale by reloadData or setUploadRecipes, and changed in place by the receiver and
   * mergeRecipes.
   */
  private List<MyUploadRecipe> uploadRecipes = new ArrayList<MyUploadRecipe>();
  /**
   * Page index sent on load-more requests; reloadData resets it to 0, and setPage advances it from
   * outside.
   */
  private int page = 0;

  /**
   * reloadData passes this flag as shouldLoadMore right after clearing it, so a reload always asks
   * for offset 0.
   */
  private boolean loading = false;
  public boolean noMoreData = false;
  private boolean refreshing = true;
  private boolean firstLoad = true;

  /**
   * Shared by every RecipesByUserCallback this activity creates, so all server replies reach the
   * same handler.
   */
  private MyRecipeHandler callback = new MyRecipeHandler(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // A restored instance is not rebuilt: super gets null so no saved state is reapplied, and the
    // screen closes and relaunches LaunchActivity.
    if (savedInstanceState == null) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.my_recipe_activity);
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
    // Pairs with the onPageStart call in onResume, so analytics times each visible stretch of this
    // screen.
    MobclickAgent.onPageEnd("MyRecipeActivity");
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("MyRecipeActivity");
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A restored screen finishes in onCreate before initValue builds the receiver.
    if (receiver != null) {
      unregisterReceiver(receiver);
    }
  }

  @Override
  public void initValue() {
    MobclickAgent.onEvent(ApplicationUtil.myContext, "open_my_recipe");
    backButton = (RelativeLayout) findViewById(R.id.back_btn);
    addButton = (RelativeLayout) findViewById(R.id.my_recipe_add_recipe_btn);
    emptyView = (RelativeLayout) findViewById(R.id.empty_view);
    loadingView = (RelativeLayout) findViewById(R.id.loading_view);
    listView = (PullToRefreshListView) findViewById(R.id.my_recipe_gv);

    // RecipeStore is initialised before reloadData reads the user's upload entries from it.
    RecipeStore.initialize();
    reloadData();
    IntentFilter progress_changeFilter = new IntentFilter("progress_change");
    IntentFilter upload_failedFilter = new IntentFilter("upload_failed");
    IntentFilter upload_successedFilter = new IntentFilter("upload_successed");
    // One receiver instance is registered for the three filters; the single unregisterReceiver in
    // onDestroy removes all of its filters together.
    receiver = new MyRecipeActivity$MessageReceiver(this);
    registerUploadReceiver(progress_changeFilter);
    registerUploadReceiver(upload_failedFilter);
    registerUploadReceiver(upload_successedFilter);
  }

  private void registerUploadReceiver(IntentFilter filter) {
    // From API 33 the RECEIVER_NOT_EXPORTED flag limits delivery to broadcasts from this app;
    // older versions use the two-argument call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(receiver, filter);
    }
  }

  @Override
  public void bindEvent() {
    backButton.setOnClickListener(this);
    addButton.setOnClickListener(this);

    // Shown here; this class never hides it, and getLoadingView exposes it to other classes.
    loadingView.setVisibility(View.VISIBLE);

    listView.setonRefreshListener(new MyRecipeRefreshListener(this));

    listView.setOnScrollListener(new MyRecipeScrollListener(this));
  }

  public void reloadData() {
    RecipeStore.refresh();
    // noMoreData is set and the footer removed until a reply says more pages exist.
    noMoreData = true;
    listView.removeFooterView();
    uploadRecipes = RecipeStore.getUploadRecipes(GlobalVarUtil.USERINFO.id);
    // The list from the store is reversed in place before the adapter gets it.
    Collections.reverse(uploadRecipes);
    adapter = new MyRecipeAdapter(myActivity, uploadRecipes);
    listView.setAdapter(adapter);
    emptyView.setVisibility(View.GONE);
    listView.setVisibility(View.VISIBLE);
    listView.setSelection(0);
    listView.showHeaderView();
    page = 0;
    loading = false;
    firstLoad = true;
    requestRecipes(loading);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Reacts only to the first DOWN of the back key, so a held key does not finish twice.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
      // Returning false without calling super stops further dispatch, so the default back handling
      // does not also run.
      myActivity.finish();
      overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
      return false;
    } else {
      return super.dispatchKeyEvent(event);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // 9999 is the request code onClick uses to open UploadRecipeActivity; other codes, and
        // results other than RESULT_OK, change nothing.
        case 9999:
          reloadData();
          break;

        default:
          break;
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back_btn:
        myActivity.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        break;
      case R.id.my_recipe_add_recipe_btn:
        HashMap<String, String> map = new HashMap<String, String>();
        // Attaches an attribute map to the "edit_recipe" analytics event before opening the
        // editor.
        map.put("操作", "创建配方");
        MobclickAgent.onEvent(ApplicationUtil.myContext, "edit_recipe", map);
        Intent intent = new Intent(myActivity, UploadRecipeActivity.class);
        myActivity.startActivityForResult(intent, 9999);
        myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        break;

      default:
        break;
    }
  }

  public void onRecipesLoaded(List<Recipe> recipes, boolean shouldAddMore) {
    // An empty or null reply marks the end of the data. A non-empty reply is appended on
    // load-more, or ends the pull-to-refresh otherwise.
    if (recipes == null || recipes.size() == 0) {
      noMoreData = true;
      listView.removeFooterView();
      listView.isFinal();
    } else {
      if (shouldAddMore) {
        this.recipes.addAll(recipes);
      } else {
        listView.onRefreshComplete();
      }
      // Since the list is non-empty here, the test comes down to size < pageSize. For example,
      // with a page size of 10, a 7-item reply marks the last page, while a 10-item reply calls
      // onLoadingPageComplete and keeps paging.
      if (recipes.size() >= 0 && recipes.size() < AppConstants.pageSize) {
        //最后一页
        listView.removeFooterView();
        noMoreData = true;
        listView.isFinal();
      } else {
        listView.onLoadingPageComplete();
      }
    }
  }

  /**
   * shouldLoadMore picks the stored page or offset 0; the current user's id is sent both as
   * requester and as target.
   */
  private void requestRecipes(boolean shouldLoadMore) {
    RecipesByUserCallback callback2 = new RecipesByUserCallback(myActivity, callback, shouldLoadMore);
    try {
      if (shouldLoadMore) {
        ApplicationUtil.serverProxy.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, "1", page, AppConstants.pageSize,
            TermUtil.getCtx(myActivity), callback2);
      } else {
        ApplicationUtil.serverProxy.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, "1", 0, AppConstants.pageSize,
            TermUtil.getCtx(myActivity), callback2);
      }
    } catch (Exception e) {
      listView.onRefreshComplete();
      listView.removeFooterView();
      ViewUtil.showToast(myContext, AppConstants.requestErrorMessage);
      refreshing = true;
    }
  }

  // Drops server recipes that are already in the local upload list and appends the rest as finished entries
  private void mergeRecipes(List<Recipe> localUploadRecipes) {
    // Collects positions of server recipes whose id equals the recipe id of any upload entry;
    // every upload entry must carry recipe info, since its id is read without a null check.
    List<Integer> index = new ArrayList<Integer>();
    for (int i = 0; i < localUploadRecipes.size(); i++) {
      for (int j = 0; j < uploadRecipes.size(); j++) {
        if (localUploadRecipes.get(i).id.equals(uploadRecipes.get(j).getRecipeInfo().id)) {
          index.add(i);
        }
      }
    }
    List<Recipe> tobeRem = new ArrayList<Recipe>();
    for (int i = 0; i < index.size(); i++) {
      tobeRem.add(localUploadRecipes.get(index.get(i)));
    }
    // Changes the caller's list. For example, server [A, B, C] with B already uploaded leaves [A,
    // C], which become two new entries at the end of uploadRecipes.
    localUploadRecipes.removeAll(tobeRem);
    List<MyUploadRecipe> myRecipes = new ArrayList<MyUploadRecipe>();
    for (int i = 0; i < localUploadRecipes.size(); i++) {
      MyUploadRecipe myUploadRecipe = new MyUploadRecipe();
      // The receiver matches entries by uploadId, so these entries change only if a broadcast
      // carries an empty uploadId.
      myUploadRecipe.setId("");
      myUploadRecipe.setState(0);
      // Converts the server recipe into the beikeInterface3 Recipe type that MyUploadRecipe holds.
      myUploadRecipe.setRecipeInfo(RecipeStore.convert(localUploadRecipes.get(i), com.prirelor.beikeInterface3.Recipe.class));
      myRecipes.add(myUploadRecipe);
    }
    uploadRecipes.addAll(myRecipes);
    adapter.setData(uploadRecipes);
  }

  public static RelativeLayout getLoadingView(MyRecipeActivity activity) {
    return activity.loadingView;
  }

  public static void setPage(MyRecipeActivity activity, int page) {
    activity.page = page;
  }

  public static void doMergeRecipes(MyRecipeActivity activity, List list) {
    activity.mergeRecipes(list);
  }

  public static void setFirstLoad(MyRecipeActivity activity, boolean firstLoad) {
    activity.firstLoad = firstLoad;
  }

  /**
   * Swaps the list without giving it to the adapter; it is shown only after a later setData.
   */
  public static void setUploadRecipes(MyRecipeActivity activity, List uploadRecipes) {
    activity.uploadRecipes = uploadRecipes;
  }

  public static void setRefreshing(MyRecipeActivity activity, boolean refreshing) {
    activity.refreshing = refreshing;
  }

  public static boolean isLoading(MyRecipeActivity activity) {
    return activity.loading;
  }

  public static PullToRefreshListView getListView(MyRecipeActivity activity) {
    return activity.listView;
  }

  public static void setLoading(MyRecipeActivity activity, boolean loading) {
    activity.loading = loading;
  }

  /**
   * Returns the live list, so the receiver's changes land directly in this activity's data.
   */
  public static List getUploadRecipes(MyRecipeActivity activity) {
    return activity.uploadRecipes;
  }

  public static void doRequestRecipes(MyRecipeActivity activity, boolean shouldLoadMore) {
    activity.requestRecipes(shouldLoadMore);
  }

  public static RelativeLayout getEmptyView(MyRecipeActivity activity) {
    return activity.emptyView;
  }

  public static boolean isRefreshing(MyRecipeActivity activity) {
    return activity.refreshing;
  }

  public static boolean isFirstLoad(MyRecipeActivity activity) {
    return activity.firstLoad;
  }

  public static int getPage(MyRecipeActivity activity) {
    return activity.page;
  }
}

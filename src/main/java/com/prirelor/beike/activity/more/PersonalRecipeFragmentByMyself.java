/*
 * A pager tab that lists recipes of the object returned by getObjId beneath a shared header. The
 * list starts with the upload entries held by RecipeStore, reversed, and a first page is then
 * requested through begin_getRecipesByUser, with replies going to PersonalRecipeHandler via
 * RecipesByUserCallback. Upload broadcasts are received on the host activity from onCreateView
 * until onDestroyView and edit uploadRecipes in place. Static accessors at the end expose paging
 * state, lists and footer views to classes outside this one. adjustScroll keeps the list in step
 * with the header offset it is given.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.fragment.ScrollTabHolder;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Recipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PersonalRecipeScrollListener;
import unnamed.PersonalRecipeRefreshListener;
import unnamed.PersonalRecipeHeaderScrollListener;
import unnamed.PersonalRecipeHandler;
import unnamed.MyRecipeAdapter;
import unnamed.RecipeStore;
import unnamed.RecipesByUserCallback;
import unnamed.AppConstants;

public class PersonalRecipeFragmentByMyself extends BaseTabFragment
{
  private PullToRefreshListView listView;
  private LinearLayout footerView;
  private View rootView;
  private TextView footerText;
  private MyRecipeAdapter adapter;
  /**
   * Set in onAttach, which runs before onCreateView, so initViews and reload can use it for
   * inflating, adapters, requests and toasts.
   */
  private Activity activity;
  private PersonalRecipeFragmentByMyself fragment;
  private ProgressBar footerProgress;
  private int page = 0;
  private boolean loading = false;
  public boolean noMoreData = false;
  private LayoutInflater inflater;
  private List<Recipe> recipes = new ArrayList<Recipe>();
  /**
   * Package-visible so the receiver can edit it; reload replaces it with a fresh list from the
   * store.
   */
  List<MyUploadRecipe> uploadRecipes = new ArrayList<MyUploadRecipe>();
  private PersonalRecipeFragmentByMyself$MessageReceiver receiver;
  private PersonalRecipeHandler callback = new PersonalRecipeHandler(this);

  public PersonalRecipeFragmentByMyself(int paramInt1, int paramInt2, String paramString1, String paramString2)
  {
    super(paramInt1, paramInt2, paramString1, paramString2);
  }

  private void addHeaderPlaceholder()
  {
    this.placeHolderView = new LinearLayout(getActivity());
    // -1 is MATCH_PARENT; the placeholder takes the full width and the head height at the top of
    // the list.
    this.placeHolderView.setLayoutParams(new AbsListView.LayoutParams(-1, getHeadHeight()));
    this.listView.getRefreshableView().addHeaderView(this.placeHolderView);
  }

  private void fetchRecipes(boolean shouldLoadMore)
  {
    // Unlike the activity, the target user is getObjId() while the session user's id is sent as
    // requester.
    RecipesByUserCallback callback2 = new RecipesByUserCallback(this.activity, this.callback, shouldLoadMore);
    try
    {
      if (shouldLoadMore)
        ApplicationUtil.serverProxy.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, getObjId(), "1", this.page, AppConstants.pageSize, TermUtil.getCtx(this.activity), callback2);
      else
        ApplicationUtil.serverProxy.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, getObjId(), "1", 0, AppConstants.pageSize, TermUtil.getCtx(this.activity), callback2);
    }
    catch (Exception localException)
    {
      // Errors thrown by the begin call only close the refresh and show a toast; the footer and
      // flags stay as they are.
      this.listView.onRefreshComplete();
      ViewUtil.showToast(this.activity, AppConstants.requestErrorMessage);
    }
  }

  private void initViews()
  {
    this.inflater = LayoutInflater.from(this.activity);
    this.footerView = ((LinearLayout)this.inflater.inflate(R.layout.loadingbtn_view, null));
    this.footerText = ((TextView)this.footerView.findViewById(R.id.load_text));
    this.footerProgress = ((ProgressBar)this.footerView.findViewById(R.id.loading_progress));
    this.listView = ((PullToRefreshListView)this.rootView.findViewById(R.id.lsitview));
    this.listView.setOnScrollListener(new PersonalRecipeScrollListener(this));
    this.listView.setOnRefreshListener(new PersonalRecipeRefreshListener(this));
    this.listView.setOnHeaderScrollListener(new PersonalRecipeHeaderScrollListener(this));
  }

  // Drops server recipes that are already stored locally and appends the rest as finished entries
  private void mergeRecipes(List<Recipe> localRecipes)
  {
    // Server recipes are compared against a fresh read of the store, not against uploadRecipes;
    // every stored entry must carry recipe info, since its id is read without a null check.
    List<MyUploadRecipe> userRecipes = RecipeStore.getUploadRecipes(GlobalVarUtil.USERINFO.id);
    List<Integer> index = new ArrayList<Integer>();
    for (int i = 0; i < localRecipes.size(); i++)
    {
      for (int j = 0; j < userRecipes.size(); j++)
      {
        if (localRecipes.get(i).id.equals(userRecipes.get(j).getRecipeInfo().id))
        {
          index.add(Integer.valueOf(i));
        }
      }
    }
    List<Recipe> tobeRem = new ArrayList<Recipe>();
    for (int i = 0; i < index.size(); i++)
      tobeRem.add(localRecipes.get(index.get(i).intValue()));
    // Changes the caller's list. For example, server [A, B, C] with B stored leaves [A, C], which
    // become two entries with empty id and state 0.
    localRecipes.removeAll(tobeRem);
    List<MyUploadRecipe> myRecipes = new ArrayList<MyUploadRecipe>();
    for (int i = 0; i < localRecipes.size(); i++)
    {
      MyUploadRecipe myUploadRecipe = new MyUploadRecipe();
      myUploadRecipe.setId("");
      myUploadRecipe.setState(0);
      myUploadRecipe.setRecipeInfo(RecipeStore.convert(localRecipes.get(i), com.prirelor.beikeInterface3.Recipe.class));
      myRecipes.add(myUploadRecipe);
    }
    this.uploadRecipes.addAll(myRecipes);
    this.adapter.setData(this.uploadRecipes);
  }

  private void onRecipesLoaded(List<Recipe> recipes, boolean shouldAddMore)
  {
    // An empty or null reply rebuilds the adapter over the current upload entries and ends the
    // refresh.
    if ((recipes == null) || (recipes.size() == 0))
    {
      this.adapter = new MyRecipeAdapter(this.activity, this.uploadRecipes);
      this.listView.setAdapter(this.adapter);
      this.listView.onRefreshComplete();
      finishRefresh();
    }
    else
    {
      if (shouldAddMore)
      {
        this.recipes.addAll(recipes);
      }
      else
      {
        MyUploadRecipe uploadRecipe = new MyUploadRecipe();
        uploadRecipe.setId("emptyByPersonal");
        this.adapter = new MyRecipeAdapter(this.activity, this.uploadRecipes);
        this.listView.setAdapter(this.adapter);
        this.listView.onRefreshComplete();
      }
      // size < 0 never holds, so this comes down to size >= pageSize. With a page size of 10, a
      // 10-item reply removes the footer and keeps paging, while a 7-item reply sets noMoreData
      // and switches to PULL_FROM_START so only the pull-down refresh remains.
      if ((recipes.size() < 0) || (recipes.size() >= AppConstants.pageSize))
      {
        finishRefresh();
        this.listView.getRefreshableView().removeFooterView(this.footerView);
      }
      else
      {
        this.noMoreData = true;
        finishRefresh();
        this.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      }
    }
  }

  @Override
  public void adjustScroll(int paramInt)
  {
    // An offset of 0 leaves the list alone once position 2 or later is first visible. Otherwise
    // position 2 is placed that many pixels from the top; for example, 120 puts it 120 px down.
    if ((paramInt == 0) && (this.listView.getRefreshableView().getFirstVisiblePosition() >= 2))
      return;
    this.listView.getRefreshableView().setSelectionFromTop(2, paramInt);
  }

  public void finishRefresh()
  {
    this.listView.onRefreshComplete();
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.activity = activity;
    System.out.println("activity = " + activity);
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.rootView = paramLayoutInflater.inflate(R.layout.liststyle_pagetab, paramViewGroup, false);
    this.fragment = this;
    // initViews must run first, since addHeaderPlaceholder and reload use listView; the store is
    // initialised before reload reads it.
    initViews();
    addHeaderPlaceholder();
    RecipeStore.initialize();
    reload();
    IntentFilter progress_changeFilter = new IntentFilter("progress_change");
    IntentFilter upload_failedFilter = new IntentFilter("upload_failed");
    IntentFilter upload_successedFilter = new IntentFilter("upload_successed");
    // The receiver is registered on the host activity and unregistered when this fragment's view
    // is destroyed.
    this.receiver = new PersonalRecipeFragmentByMyself$MessageReceiver(this);
    registerUploadReceiver(progress_changeFilter);
    registerUploadReceiver(upload_failedFilter);
    registerUploadReceiver(upload_successedFilter);
    return this.rootView;
  }

  @Override
  public void onDestroyView()
  {
    // Clearing the field after unregistering means a second onDestroyView skips this call;
    // unregistering a receiver that is not registered throws IllegalArgumentException.
    if (this.receiver != null)
    {
      getActivity().unregisterReceiver(this.receiver);
      this.receiver = null;
    }
    super.onDestroyView();
  }

  private void registerUploadReceiver(IntentFilter filter)
  {
    // From API 33 the RECEIVER_NOT_EXPORTED flag limits delivery to this app's broadcasts;
    // registration and removal both go through getActivity().
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      getActivity().registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    else
      getActivity().registerReceiver(this.receiver, filter);
  }

  public void reload()
  {
    this.listView.getRefreshableView().smoothScrollToPosition(0);
    this.page = 0;
    this.loading = false;
    // noMoreData is set until a full page arrives; loading is cleared just before being passed as
    // shouldLoadMore, so a reload always fetches offset 0.
    this.noMoreData = true;
    this.uploadRecipes = RecipeStore.getUploadRecipes(GlobalVarUtil.USERINFO.id);
    // The list from the store is reversed in place before the new adapter gets it.
    Collections.reverse(this.uploadRecipes);
    this.adapter = new MyRecipeAdapter(this.activity, this.uploadRecipes);
    this.listView.setAdapter(this.adapter);
    fetchRecipes(this.loading);
  }

  public static void setPage(PersonalRecipeFragmentByMyself myself, int page)
  {
    myself.page = page;
  }

  public static void doMergeRecipes(PersonalRecipeFragmentByMyself myself, List list)
  {
    myself.mergeRecipes(list);
  }

  public static void doOnRecipesLoaded(PersonalRecipeFragmentByMyself myself, List list, boolean shouldAddMore)
  {
    myself.onRecipesLoaded(list, shouldAddMore);
  }

  public static void setLoading(PersonalRecipeFragmentByMyself myself, boolean loading)
  {
    myself.loading = loading;
  }

  public static boolean isLoading(PersonalRecipeFragmentByMyself myself)
  {
    return myself.loading;
  }

  public static List getRecipes(PersonalRecipeFragmentByMyself myself)
  {
    return myself.recipes;
  }

  /**
   * Replaces the list that load-more replies are appended to in onRecipesLoaded.
   */
  public static void setRecipes(PersonalRecipeFragmentByMyself myself, List recipes)
  {
    myself.recipes = recipes;
  }

  public static void doFetchRecipes(PersonalRecipeFragmentByMyself myself, boolean shouldLoadMore)
  {
    myself.fetchRecipes(shouldLoadMore);
  }

  public static TextView getFooterText(PersonalRecipeFragmentByMyself myself)
  {
    return myself.footerText;
  }

  public static ProgressBar getFooterProgress(PersonalRecipeFragmentByMyself myself)
  {
    return myself.footerProgress;
  }

  public static PullToRefreshListView getListView(PersonalRecipeFragmentByMyself myself)
  {
    return myself.listView;
  }

  public static LinearLayout getFooterView(PersonalRecipeFragmentByMyself myself)
  {
    return myself.footerView;
  }

  public static MyRecipeAdapter getAdapter(PersonalRecipeFragmentByMyself myself)
  {
    return myself.adapter;
  }

  /**
   * Exposes the scrollTabHolder inherited from BaseTabFragment.
   */
  public static ScrollTabHolder getScrollTabHolder(PersonalRecipeFragmentByMyself myself)
  {
    return myself.scrollTabHolder;
  }

  public static int getPage(PersonalRecipeFragmentByMyself myself)
  {
    return myself.page;
  }
}

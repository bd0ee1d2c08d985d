/*
 * Shows a tag home page for the keyword passed in the intent: a pull-to-refresh list of recipes
 * alongside child tags, a sort-mode popup, and an expandable ingredient panel for each recipe.
 * Every remote call is asynchronous and gets an Ice callback built with myHandler; UIHandler's
 * cases then act on the result. Its 10275 case stores the TagHomepage32, picks the first sort mode
 * and binds the first page. Later loads go to getRecipesByTag when the tag has an id and to
 * getRecipesByKeyword otherwise. The handler reads the shared fields pagerIndex, isPagerSearch and
 * isChooseSort to decide how to bind the result.
 */
package com.prirelor.beike.activity.tag;

import android.content.Context;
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
import com.prirelor.beike.adapter.NewTagHomePageAdapter;
import com.prirelor.beike.adapter.TagHomePageRecipeSortAdapter;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.bubbleLayout.BubbleLayout;
import com.prirelor.beike.component.bubbleLayout.BubblePopupHelper;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceEnterTagHomePageByKeyword;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesByTag;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesByWord;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.SortMode;
import com.prirelor.beikeInterface3.Tag;
import com.prirelor.beikeInterface3.TagHomepage32;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签主页
 */
public class NewTagHomePageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed to every Ice callback and to both adapters, so all asynchronous results and
     * ingredient toggles end up in UIHandler.dispatchMessage on the UI thread.
     */
    private UIHandler myHandler = new UIHandler();

    private RelativeLayout rlTop;
    private RelativeLayout rlBack;
    private TextView tvTagName;
    private RelativeLayout rlLoading;
    private RelativeLayout rlLoadingFailed;
    private LinearLayout llBody;
    private PullToRefreshExtendListView myListView;
    private NewTagHomePageAdapter myAdapter;
    private LinearLayout footView;
    private TextView footTextview;
    private ProgressBar footProgressBar;
    private LayoutInflater inflater_foot;

    private TagHomepage32 myTagHomepage;
    /**
     * Recipes currently shown, and the same list the adapter was last given; exClick and the 10009
     * case index it with expandPosition.
     */
    private List<Recipe> myList = new ArrayList<Recipe>();
    /**
     * Zero-based page number for pull-up paging. It is incremented before a request and rolled
     * back on failure, so a failed page 2 leaves it at 1 and the next pull-up asks for page 2
     * again.
     */
    private int pagerIndex = 0;
    /**
     * Set by whichever trigger issued the last request; the handler reads this field, not the
     * callback's own flag, to choose between appending a page and replacing the list.
     */
    private boolean isPagerSearch = false;

    /**
     * Number of three-wide rows the child tags fill, computed in the 10275 case; -1 until the home
     * page has loaded.
     */
    private int tagItemCount = -1;// 标签行数
    /**
     * Index into myList of the recipe whose ingredient panel is open, or -1 when none is open;
     * public so the adapter side can read it.
     */
    public int expandPosition = -1;
    private LayoutInflater myInflater;
    private String keyWord;
    private String from;

    private RelativeLayout rlChooseSort;
    private LinearLayout llSort;
    private LinearLayout llSortContent;
    private LinearLayout llPopShow;
    private ImageView ivChooseSort;
    private TagHomePageRecipeSortAdapter sortAdapter;
    private SortMode currentSortMode;// 当前选择的排序
    private LinearLayout llSortList;
    private ListView lvSort;
    private PopupWindow popupWindowSort;
    private List<SortMode> recipeSortModes;

    /**
     * The row view and list position of the expanded item, kept so a second click can collapse the
     * same row through the slide-expandable adapter.
     */
    private View selectItemView;
    private int selectPosition;
    private TextView tvOfferedCount;
    private RelativeLayout rlexpandable_toggle_button;

    private List<Tag> childrenTags = new ArrayList<Tag>();
	/**
	 * True only after a sort mode is picked, so that bindData scrolls past the tag rows; a
	 * pull-down clears it so a normal refresh does not jump.
	 */
	private boolean isChooseSort = false; 


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null saved state means the activity is being recreated by the system. Instead of
        // restoring it, the page closes itself and restarts from LaunchActivity; super gets null
        // so no saved view state is replayed.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_activity_new_tag_home_page);
            init();
        } else {
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
    }

    /* (non-Javadoc)
     * @see com.prirelor.beike.activity.BaseActivity#initValue()
     */
    @Override
    public void initValue() {
        // A missing or empty keyword becomes "", which is both the title and the search term sent
        // to the server.
        keyWord = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD);
        if (StringUtil.isEmpty(keyWord)) {
            keyWord = "";
        }
        // Maps the opening source to the string the server expects: "1" for TAG, "2" for KEYWORD,
        // and "" for anything else, including a missing extra (default -1).
        int fromType = getIntent().getIntExtra("from", -1);
        if (fromType == EnumOpenTagHomePage.TAG.ordinal()) {
            from = "1";
        } else if (fromType == EnumOpenTagHomePage.KEYWORD.ordinal()) {
            from = "2";
        } else {
            from = "";
        }
        myInflater = LayoutInflater.from(myActivity);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvTagName = (TextView) findViewById(R.id.tv_tag_name);
        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
        llBody = (LinearLayout) findViewById(R.id.ll_body);
        myListView = (PullToRefreshExtendListView) findViewById(R.id.lv_recipe);
        rlChooseSort = (RelativeLayout) findViewById(R.id.rl_choose_sort);
        llSort = (LinearLayout) findViewById(R.id.ll_sort);
        llSortContent = (LinearLayout) findViewById(R.id.ll_sort_content);
        llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
        ivChooseSort = (ImageView) findViewById(R.id.iv_choose_sort);
        inflater_foot = LayoutInflater.from(myActivity);
        footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
        footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
        footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);

        tvTagName.setText(keyWord);
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // An empty adapter is attached so the list exists before data arrives; bindTagHomePage
        // later replaces it with one holding the real recipes and tags.
        myAdapter = new NewTagHomePageAdapter(this, myHandler, new ArrayList<Recipe>(), new ArrayList<Tag>());
        myListView.setAdapter(myAdapter, R.id.expandable_toggle_button, R.id.expandable);
        // The loading overlay stays up until the home page request succeeds (10275) or fails
        // (10276).
        rlLoading.setVisibility(View.VISIBLE);

        // The sort popup must exist before any click can reach showPopupWindow or the lvSort item
        // listener.
        initSortList();

        enterTagHomePageByKeyWord();
    }

    /* (non-Javadoc)
     * @see com.prirelor.beike.activity.BaseActivity#bindEvent()
     */
    @Override
    public void bindEvent() {
        rlTop.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        rlLoadingFailed.setOnClickListener(this);
        rlLoading.setOnClickListener(this);
        rlChooseSort.setOnClickListener(this);
        // Sorting stays disabled until the home page has loaded and supplied sort modes; the 10275
        // case turns it on.
        rlChooseSort.setClickable(false);
        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // A pull-down always restarts from page 0. The footer is removed and paging is
                // limited to pull-down until bindData sees a non-empty page and switches the mode
                // to BOTH.
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                myListView.getRefreshableView().removeFooterView(footView);
                isChooseSort = false;
                pagerIndex = 0;
                isPagerSearch = false;
                // A tag with an empty id is a plain keyword result, so recipes are fetched by
                // keyword; otherwise they are fetched by tag id and type.
                if (StringUtil.isEmpty(myTagHomepage.tagInfo.id)) {
                    getRecipesByKeyword(isPagerSearch);
                } else {
                    getRecipesByTag(isPagerSearch);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // Advances the page before asking for it; the failure paths decrement it again.
                pagerIndex++;
                isPagerSearch = true;
                if (StringUtil.isEmpty(myTagHomepage.tagInfo.id)) {
                    getRecipesByKeyword(isPagerSearch);
                } else {
                    getRecipesByTag(isPagerSearch);
                }
            }
        });
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // rl_loading is registered in bindEvent but has no case here, so taps on the overlay are
        // just absorbed.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                break;
            case R.id.rl_loading_failed:
                // Retry after a failed first load: show the spinner again and repeat the whole
                // home page request.
                rlLoading.setVisibility(View.VISIBLE);
                rlLoadingFailed.setVisibility(View.GONE);
                enterTagHomePageByKeyWord();
                break;

            case R.id.rl_top:
                ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
                break;
            case R.id.rl_choose_sort:
                // Without a loaded sort mode there is nothing to mark as selected, so the popup is
                // not opened.
                if (currentSortMode == null) {
                    break;
                }
                // A new adapter is built on each open so the row matching the current sort value
                // is marked.
                sortAdapter = new TagHomePageRecipeSortAdapter(myActivity, recipeSortModes, currentSortMode.value);
                lvSort.setAdapter(sortAdapter);
                showPopupWindow();
                break;
        }
    }

    /**
     * Requests the home page for the keyword: page 0, RECIPE_PAGER_COUNT items, plus the source
     * flag. The result, or an error, goes to the handler's 10275 and 10276 cases.
     */
    private void enterTagHomePageByKeyWord() {
        IceEnterTagHomePageByKeyword back = new IceEnterTagHomePageByKeyword(myActivity, myHandler);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_enterTagHomePageByKeyword(GlobalVarUtil.USERINFO.sessionId,
                    GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), keyWord, 0,
                    GlobalVarUtil.RECIPE_PAGER_COUNT, from, TermUtil.getCtx(myActivity), back);
        } catch (Exception e) {
            // An exception here is thrown while the call is being issued; the failed view is shown
            // so the user can tap it to retry.
            rlLoading.setVisibility(View.GONE);
            rlLoadingFailed.setVisibility(View.VISIBLE);
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }

    // 获取标签下的菜谱列表
    private void getRecipesByTag(boolean isPagerSearchs) {
        IceGetRecipesByTag back = new IceGetRecipesByTag(myActivity, myHandler, isPagerSearchs);
        try {
            // Paged requests also send the id of the last recipe already shown, alongside
            // pagerIndex; with an empty list that id is "". A first-page request sends page 0 and
            // an empty id.
            if (isPagerSearchs) {
                String id = "";
                if (myList != null && myList.size() > 0) {
                    id = myList.get(myList.size() - 1).id;
                }
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByTag(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), myTagHomepage.tagInfo.id,
                        myTagHomepage.tagInfo.type, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT,
                        currentSortMode.value, id, TermUtil.getCtx(myActivity), back);
            } else {
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByTag(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), myTagHomepage.tagInfo.id,
                        myTagHomepage.tagInfo.type, 0, GlobalVarUtil.RECIPE_PAGER_COUNT, currentSortMode.value, "",
                        TermUtil.getCtx(myActivity), back);
            }
        } catch (Exception e) {
            // The request never started, so the refresh spinner is stopped and the page number is
            // rolled back here rather than in the handler's failure case.
            stopRefresh();
            if (isPagerSearch && pagerIndex > 0) {
                pagerIndex--;
            }
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }

    }

    // 按关键词获取菜谱列表
    private void getRecipesByKeyword(boolean isPagerSearch) {
        // Same as getRecipesByTag but keyed by the keyword. Its paged request sends only
        // pagerIndex, with no last-recipe id.
        IceGetRecipesByWord back = new IceGetRecipesByWord(myActivity, myHandler, isPagerSearch);
        try {
            if (isPagerSearch) {
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByKeyword(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), keyWord, currentSortMode.value,
                        pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
            } else {
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByKeyword(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), keyWord, currentSortMode.value,
                        0, GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
            }
        } catch (Exception e) {
            stopRefresh();
            if (isPagerSearch && pagerIndex > 0) {
                pagerIndex--;
            }
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }

    // 绑定标签首页数据
    private void bindTagHomePage() {
        // Replaces the adapter outright, because the tag rows (childrenTags) are only known once
        // the home page arrives.
        if (myTagHomepage.recipes != null) {
            myList = myTagHomepage.recipes;
            myAdapter = new NewTagHomePageAdapter(this, myHandler, myList, childrenTags);
            myListView.setAdapter(myAdapter, R.id.expandable_toggle_button, R.id.expandable);
            // An empty first page gets the "暂无内容" footer and pull-down only, since there is
            // nothing to page past.
            if (myTagHomepage.recipes.size() == 0) {
                stopRefresh();
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                footTextview.setText("暂无内容");
                footProgressBar.setVisibility(View.GONE);
                myListView.getRefreshableView().addFooterView(footView);
            } else {
                // With recipes present, pull-up paging is enabled and any earlier empty-state
                // footer is removed.
                myListView.setMode(PullToRefreshBase.Mode.BOTH);
                stopRefresh();
                myListView.getRefreshableView().removeFooterView(footView);
            }

        } else {
            stopRefresh();
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            footTextview.setText("暂无内容");
            footProgressBar.setVisibility(View.GONE);
            myListView.getRefreshableView().addFooterView(footView);
        }

    }

    // 绑定数据
    private void bindData(List<Recipe> rList, boolean isPagerSearch) {
        // A null list is treated like an empty one below, except that the footer is added without
        // first removing it.
        if (rList != null) {
            if (isPagerSearch) {
                // Appends the page to the existing list in place and refreshes the adapter, so
                // earlier rows keep their positions.
                myList.addAll(rList);
                myAdapter.update(myList);
            } else {
                // A first-page or sorted result replaces the list reference; the adapter is
                // created only if none exists yet.
                myList = rList;
                if (myAdapter == null) {
                    myAdapter = new NewTagHomePageAdapter(this, myHandler, myList, childrenTags);
                    myListView.setAdapter(myAdapter, R.id.expandable_toggle_button, R.id.expandable);
                } else {
                    myAdapter.update(myList);
                }
                if (isChooseSort) {
                    // Jumps to list position tagItemCount+1 after a sort change; with 7 child tags
                    // that is 3 rows, so position 4.
                    myListView.getRefreshableView().setSelection(tagItemCount+1);
                }
            }
            // An empty page ends paging. The footer says "没有更多了" after a page load and "暂无内容"
            // after a first load, and pull-up is switched off.
            if (rList.size() == 0) {
                stopRefresh();
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (isPagerSearch) {
                    footTextview.setText("没有更多了");
                } else {
                    footTextview.setText("暂无内容");
                }
                footProgressBar.setVisibility(View.GONE);
                // Removing before adding keeps only one copy of the footer when several empty
                // pages arrive in a row.
                myListView.getRefreshableView().removeFooterView(footView);
                myListView.getRefreshableView().addFooterView(footView);
            } else {
                myListView.setMode(PullToRefreshBase.Mode.BOTH);
                stopRefresh();
                myListView.getRefreshableView().removeFooterView(footView);
            }

        } else {
            stopRefresh();
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (isPagerSearch) {
                footTextview.setText("没有更多了");
            } else {
                footTextview.setText("暂无内容");
            }
            footProgressBar.setVisibility(View.GONE);
            myListView.getRefreshableView().addFooterView(footView);
        }
    }

    // 停止刷新
    private void stopRefresh() {
        myListView.onRefreshComplete();// 停止刷新
    }

    // 展开或关闭材料
    public void exClick(View itemView, View clickedView, int position, int recipePosition) {
        // Clicking a recipe other than the expanded one opens its panel; clicking the expanded one
        // again goes to the collapse branch. A negative position is ignored.
        if (expandPosition != recipePosition) {
            if (position >= 0) {
                MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
                expandPosition = recipePosition;
                selectPosition = position;
                selectItemView = itemView;
                tvOfferedCount = (TextView) itemView.findViewById(R.id.tv_offered_count);
                rlexpandable_toggle_button = (RelativeLayout) itemView.findViewById(R.id.expandable_toggle_button);
                // Rotates the arrow about its centre from 0 to 180 degrees over 200 ms; fillAfter
                // keeps it flipped after the animation ends.
                RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
                animation.setDuration(200);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);

                // The groups are refreshed with setIsHave before the panel is drawn and before the
                // count below, which reads each material's ishave.
                myList.get(expandPosition).materialGroups = MyMaterialsBusiness
                        .setIsHave(myList.get(expandPosition).materialGroups);
                LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
                MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups, myActivity,
                        myList.get(expandPosition).auditStatus, myHandler);
                // The panel is filled first and then the library's click toggles the row open,
                // using the divider height for the row layout.
                myListView.getRefreshableView().getSlideExpandableListAdapter()
                        .click(selectItemView, selectPosition, myListView.getRefreshableView().getDividerHeight());

                // The missing count is shown only when auditStatus is "1". For example, two groups
                // of 3 and 2 materials with one not owned give lesscount 1 and a grey "缺 1 种原料"; a
                // count of 0 gives the red "原料齐备".
                if (myList.get(expandPosition).auditStatus.equals("1")) {
                    int lesscount = 0;
                    for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
                        for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
                            if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
                                lesscount++;
                            }
                        }
                    }
                    // The count is written into the recipe and passed to the adapter so the
                    // collapsed row shows it too.
                    myList.get(expandPosition).lesscount = lesscount;
                    myAdapter.updateLesscount(myList);
                    if (myList.get(expandPosition).lesscount == 0) {
                        rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(
                                R.drawable.state_bg_btn_recipe_red));
                        tvOfferedCount.setText("原料齐备");
                    } else if (myList.get(expandPosition).lesscount > 0) {
                        rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(
                                R.drawable.state_bg_btn_recipe_grey));
                        tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
                    }
                } else {
                    rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(
                            R.drawable.state_bg_btn_recipe_grey));
                    tvOfferedCount.setText("原料清单");
                }
            }
        } else {
            // Collapse uses the stored row and position from the expand, not the arguments, so
            // both calls to the library refer to the same row.
            expandPosition = -1;
            myListView.getRefreshableView().getSlideExpandableListAdapter()
                    .click(selectItemView, selectPosition, myListView.getRefreshableView().getDividerHeight());

            // Reverses the expand animation, turning the arrow from 180 back to 0 degrees.
            RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
            animation.setDuration(200);
            animation.setFillAfter(true);
            ivArrow.startAnimation(animation);
        }

    }

    private void initSortList() {
        myInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup content holds the sort list inside llSortList, whose height is fixed below.
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_intelligence_recipe_sort, null);
        llSortList = (LinearLayout) contentView.findViewById(R.id.ll_sort_list);
        lvSort = (ListView) contentView.findViewById(R.id.lv_sort);

        popupWindowSort = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and given a background drawable, the popup closes when the
        // user taps outside it; a PopupWindow with no background does not react to outside
        // touches.
        popupWindowSort.setFocusable(true);
        popupWindowSort.setTouchable(true);
        popupWindowSort.setOutsideTouchable(true);
        popupWindowSort.setBackgroundDrawable(new BitmapDrawable());

        DisplayMetrics dm = new DisplayMetrics();
        myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        ViewGroup.LayoutParams linearParams = llSortList.getLayoutParams();
        // The sort list area is set to half the screen height; for example, a 1920-pixel screen
        // gives 960.
        linearParams.height = (int) (screenHeight / 2.0);
        llSortList.setLayoutParams(linearParams);

        popupWindowSort.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch closes the popup and is consumed; any other touch passes
                // through to the popup content.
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
                // llPopShow is shown with the popup and hidden whenever it closes, however it was
                // closed.
                llPopShow.setVisibility(View.GONE);
            }
        });

        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	
            	// Marks the next bindData as a sort result so it scrolls to position
            	// tagItemCount+1, and makes the request a first-page load.
            	isChooseSort = true;
            	
                isPagerSearch = false;
                currentSortMode = recipeSortModes.get(position);
                // Before the home page has loaded, only the chosen mode is stored and nothing is
                // fetched.
                if (myTagHomepage != null && myTagHomepage.tagInfo != null) {
                    if (StringUtil.isEmpty(myTagHomepage.tagInfo.id)) {
                        getRecipesByKeyword(isPagerSearch);
                    } else {
                        getRecipesByTag(isPagerSearch);
                    }
                }
                popupWindowSort.dismiss();
            }

        });
        // Taps on the list container outside the rows close the popup.
        llSortList.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindowSort.dismiss();
            }
        });
    }

    private void showPopupWindow() {
        // Acts as a toggle: a second tap on the sort button closes the popup, and the first opens
        // it below the iv_spline view.
        if (popupWindowSort.isShowing()) {
            llPopShow.setVisibility(View.GONE);
            popupWindowSort.dismiss();
        } else {
            llPopShow.setVisibility(View.VISIBLE);
            popupWindowSort.showAsDropDown(myActivity.findViewById(R.id.iv_spline), 0, 0);
        }
    }

    /**
     * Runs on the thread that created the activity, so every case can touch views directly.
     * Message codes come from the callbacks and adapters that were given myHandler.
     */
    class UIHandler extends Handler {

        /* (non-Javadoc)
         * @see android.os.Handler#dispatchMessage(android.os.Message)
         */
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first, then the switch below handles the message.
            super.dispatchMessage(msg);
            switch (msg.what) {
                // 菜谱列表返回
                case 10000:
                    // Appends or replaces according to the field set by whichever trigger issued
                    // the request.
                    bindData((List<Recipe>) msg.obj, isPagerSearch);
                    break;
                // 进入标签首页成功
                case 10275:
                    // Sorting is enabled before currentSortMode is checked; if the server sends no
                    // sort modes, currentSortMode stays null and onClick returns early.
                    rlChooseSort.setClickable(true);
                    rlLoading.setVisibility(View.GONE);
                    myTagHomepage = (TagHomepage32) msg.obj;
                    recipeSortModes = myTagHomepage.recipeSortModes;
                    if (recipeSortModes != null && recipeSortModes.size() > 0) {
                        currentSortMode = recipeSortModes.get(0);
                    }
                    childrenTags = myTagHomepage.children;
                    // Ceiling of the child tag count divided by 3: 7 tags give 7/3+1 = 3 rows, 6
                    // give 2, and 0 give 0.
                    if (childrenTags.size() % 3 > 0) {
                        tagItemCount = (childrenTags.size() / 3 + 1);
                    } else {
                        tagItemCount = (childrenTags.size() / 3);
                    }
                    bindTagHomePage();
                    // The bubble hint is shown only once. The flag is saved only after the bubble
                    // shows, so if an exception is swallowed here the hint is tried again on a
                    // later visit. The 500 ms delay gives ivChooseSort time to be laid out before
                    // the bubble is anchored to it.
                    if (StringUtil.isEmpty(StringUtil.getTagHomePageTip(myActivity))) {
                        ivChooseSort.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(myActivity).inflate(
                                            R.layout.layout_sample_popup_in_tag_home_page, null);
                                    PopupWindow popupWindow = BubblePopupHelper.create(myActivity, bubbleLayout);
                                    popupWindow.showAsDropDown(ivChooseSort, 0, 0);
                                    StringUtil.saveTagHomePageTip(myActivity);
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        }, 500);
                    }
                    break;
                // 进入标签首页失败
                case 10276:
                    // The failed view stays visible so a tap on it retries through onClick. The
                    // toast appears only when a reason string came back.
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty((String) msg.obj)) {
                        ViewUtil.showShortToast(myActivity, (String) msg.obj);
                    }
                    break;
                // 获取菜谱列表成功
                case 10176:
                case 10211:
                    // Any open ingredient panel index is cleared because the rows are rebuilt from
                    // the new list.
                    expandPosition = -1;
                    // These codes carry a first page only (later pages arrive as 10000), so paging
                    // starts again.
                    pagerIndex = 0;
                    List<Recipe> list = (List<Recipe>) msg.obj;
                    bindData(list, isPagerSearch);
                    break;
                // 获取菜谱列表失败
                case 10177:
                case 10212:
                    // Rolls back the page that was just requested, so the next pull-up asks for it
                    // again; first-page failures leave pagerIndex at 0.
                    stopRefresh();
                    if (isPagerSearch && pagerIndex > 0) {
                        pagerIndex--;
                    }
                    ViewUtil.showShortToast(myActivity, (String) msg.obj);
                    break;
                // 添加或移除原料成功
                case 10009:
                    Material material = (Material) msg.obj;
                    // ishave describes the state before the toggle: an owned material is deleted
                    // from the local store and a missing one is saved. The global material cache
                    // is then reloaded from the store.
                    if (material.ishave) {
                        BusinessDao.deleteMyMaterialInfo((material.id));
                    } else {
                        BusinessDao.saveMyMaterialInfo(material);
                    }
                    GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
                    // The panel and count are redrawn only while a recipe is expanded, using the
                    // same count rule as exClick. Here an empty auditStatus leaves the button
                    // untouched.
                    if (expandPosition >= 0) {
                        myList.get(expandPosition).materialGroups = MyMaterialsBusiness
                                .setIsHave(myList.get(expandPosition).materialGroups);
                        LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
                        MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups,
                                myActivity, myList.get(expandPosition).auditStatus, myHandler);
                        if (!StringUtil.isEmpty(myList.get(expandPosition).auditStatus)) {
                            if (myList.get(expandPosition).auditStatus.equals("1")) {

                                int lesscount = 0;
                                for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
                                    for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials
                                            .size(); j++) {
                                        if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
                                            lesscount++;
                                        }
                                    }
                                }
                                myList.get(expandPosition).lesscount = lesscount;
                                myAdapter.updateLesscount(myList);
                                if (myList.get(expandPosition).lesscount == 0) {
                                    rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources()
                                            .getDrawable(R.drawable.state_bg_btn_recipe_red));
                                    tvOfferedCount.setText("原料齐备");
                                } else if (myList.get(expandPosition).lesscount > 0) {
                                    rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources()
                                            .getDrawable(R.drawable.state_bg_btn_recipe_grey));
                                    tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
                                }
                            } else {
                                rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(
                                        R.drawable.state_bg_btn_recipe_grey));
                                tvOfferedCount.setText("原料清单");
                            }
                        }
                    }

                    break;
                // 添加或移除原料失败
                case 10010:
                    // The failed toggle's view arrives in msg.obj and the material and error text
                    // arrive in the bundle. The icon is set from the material's ishave flag,
                    // undoing any change made when the user tapped.
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material material1 = (Material) bundle.getSerializable("MATERIAL");
                    String exReason = bundle.getString("EXREASON");
                    ViewUtil.showShortToast(myActivity, exReason);
                    if (material1.ishave) {
                        view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
                    } else {
                        view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
                    }
                    break;

                default:
                    break;
            }

        }

    }

}

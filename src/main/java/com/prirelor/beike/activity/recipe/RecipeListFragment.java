/*
 * Shows a pull-to-refresh, expandable list of recipes for one category id and sort value, and
 * loads them page by page through an asynchronous remote call whose callback reports back to the
 * inner UIHandler. A fresh load (first display or pull-down) replaces the rows through
 * bindData(..., false), while pull-up raises pagerIndex and appends through bindData(..., true).
 * Tapping a row's toggle calls exClick, which remembers the open row in expandPosition and
 * selectItemView, marks each material as held or not, and shows how many are missing; later
 * handler messages restyle material and cart buttons and redraw that open row. publishRecipe,
 * changeProgress and publishResult insert a locally uploaded recipe at the top of the same list
 * and track it by its id. myList, myAdapter and expandPosition are shared by all of these paths.
 */
package com.prirelor.beike.activity.recipe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseTabListFragment;
import com.prirelor.beike.adapter.RecipeExtendListAdapter;
import com.prirelor.beike.bean.MyActivityRecipe;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesByActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Step;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 菜谱列表
 */
public class RecipeListFragment extends BaseTabFragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView; init looks up the list inside it, so init must run after
     * inflation.
     */
    private View view;
    /**
     * Footer row reused for the "no more" and "no content yet" messages; it is added to and
     * removed from the list rather than rebuilt.
     */
    private LinearLayout footView;
    /**
     * Reference to this fragment handed to every adapter; set in onCreateView before init builds
     * the first adapter.
     */
    private RecipeListFragment rlf;
    private LayoutInflater inflater_foot;
    private ProgressBar footProgressBar;
    /**
     * Gates the analytics page start and end calls so that onResume and onPause either both record
     * or both skip.
     */
    private boolean isShow = false;
    /**
     * Zero-based page number sent with paged requests: reset to 0 on a fresh load, raised by one
     * on each pull-up, and stepped back when starting a request throws.
     */
    private int pagerIndex = 0;
    /**
     * True while the latest request is a pull-up page request; getRecipesByActivity reads it to
     * pick the request form.
     */
    private boolean isPagerSearch = false;
    /**
     * Receives results from the remote callback, the adapter and the material helpers, because it
     * is passed to each of them.
     */
    private UIHandler myHandler = new UIHandler();
    /**
     * Backing rows; a fresh load replaces this reference with the incoming list, while page loads
     * append to it in place.
     */
    private List<MyActivityRecipe> myList = new ArrayList<MyActivityRecipe>();
    private TextView footTextview;
    private PullToRefreshExtendListView myListView;
    private RecipeExtendListAdapter myAdapter;
    private RelativeLayout rlexpandable_toggle_button;
    /**
     * Index in myList of the row whose material list is open, or -1 when none; shifted when a row
     * is inserted at the top (publishRecipe) or removed above it (message 10199).
     */
    public int expandPosition = -1;
    private boolean isCloseMaterialList = false;
    private Activity myActivity;
    /**
     * Set once the server returns an empty or short result; while it is true, bindData no longer
     * turns pull-up paging back on.
     */
    protected boolean isLoadingFinish = false;
    private TextView tvOfferedCount;
    /**
     * Row index and row view last opened by exClick; used later to close that row and to redraw
     * its material list.
     */
    private int selectPosition;
    private View selectItemView;

    // TabFragment生成
    public static RecipeListFragment newInstance(int fragmentId, int height,
                                                 String objId, String sort) {
        // The arguments are stored under "id", "height", "cid" and "sort"; onCreate reads them
        // back under the same keys, so the names must match in both places.
        RecipeListFragment f = new RecipeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", fragmentId);
        bundle.putInt("height", height);
        bundle.putString("cid", objId);
        bundle.putString("sort", sort);

        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 获取菜谱分类ID
        Bundle args = getArguments();
        // The arguments go to the base fragment's setters before super.onCreate; with no arguments
        // bundle this step is skipped.
        if (args != null) {
            this.setFragmentId(args.getInt("id"));
            setHeadHeight(args.getInt("height"));
            setObjId(args.getString("cid"));
            setSort(args.getString("sort"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for init, which runs later from onCreateView and needs it to inflate the footer and
        // build the adapter.
        this.myActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_recipe_list, container, false);
        rlf = this;
        // init must come before listViewAddHeader and the first request, because both use
        // myListView, which init looks up.
        init();
        // ListView添加Header
        listViewAddHeader();
        // The first load always runs unpaged, because the paging state is reset here.
        pagerIndex = 0;
        isPagerSearch = false;
        isLoadingFinish = false;
        // The reply reaches myHandler through the callback built inside getRecipesByActivity, not
        // as a return value.
        this.getRecipesByActivity(isPagerSearch);
        return view;
    }

    /**
     * Builds the footer, the list and its adapter, then attaches the scroll, refresh and
     * header-scroll listeners.
     */
    private void init() {
        // No row is open after a rebuild, so any earlier expansion index is dropped.
        expandPosition = -1;
        inflater_foot = LayoutInflater.from(myActivity);
        footView = (LinearLayout) inflater_foot.inflate(
                R.layout.layout_list_foot, null);
        footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
        footProgressBar = (ProgressBar) footView
                .findViewById(R.id.foot_progressBar);

        myListView = (PullToRefreshExtendListView) view.findViewById(R.id.lv_tab);
        // Only pull-down is enabled at first; bindData switches to BOTH when rows arrive, which is
        // what enables pull-up paging.
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        myListView.setVisibility(View.VISIBLE);
        myAdapter = new RecipeExtendListAdapter(myActivity, myList, myListView,
                myHandler, "df", rlf, getObjId());
        myListView.setAdapter(myAdapter, R.id.expandable_toggle_button,
                R.id.expandable);
        myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Scroll events are forwarded with this fragment's id so the shared tab holder
                // knows which tab moved; nothing is forwarded when no holder is set.
                if (scrollTabHolder != null) {
                    scrollTabHolder.onScroll(view, firstVisibleItem,
                            visibleItemCount, totalItemCount, getFragmentId());
                }
            }
        });

        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // 下拉刷新时重置参数
                expandPosition = -1;
                pagerIndex = 0;
                isPagerSearch = false;
                isLoadingFinish = false;
                // The footer is removed once the request has started, so a stale "no more" message
                // does not stay under the refreshed rows.
                getRecipesByActivity(isPagerSearch);
                (myListView.getRefreshableView()).removeFooterView(footView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // Pull-up asks for the next page; after a first load pagerIndex goes from 0 to 1,
                // and the request also sends the id of the last loaded recipe as its scroll id.
                pagerIndex += 1;
                isPagerSearch = true;
                getRecipesByActivity(isPagerSearch);
            }
        });
        myListView.setOnHeaderScrollListener(new PullToRefreshExtendListView.OnHeaderScrollListener() {
            @Override
            public void onHeaderScroll(boolean isShowHeader,boolean isScrollUp, int distance) {
                // Only upward header scrolls reach the tab holder; downward ones are ignored here.
                if (scrollTabHolder != null && isScrollUp) {
                    scrollTabHolder.onHeaderScroll(isShowHeader, distance,
                            getFragmentId());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start is recorded only when isShow is true, matching the same check in onPause.
        if (isShow) {
            MobclickAgent.onPageStart("RecipeFragment"); // 统计页面
            System.out.println("RecipeFragment is onResume");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShow) {
            System.out.println("RecipeFragment is onPause");
            MobclickAgent.onPageEnd("RecipeFragment");
        }
    }

    /**
     * Starts one asynchronous page request; the result arrives later through the callback, which
     * holds myHandler and the isPageSearch flag.
     */
    private void getRecipesByActivity(boolean isPageSearch) {
        IceGetRecipesByActivity back;
        back = new IceGetRecipesByActivity((Activity) getActivity(), myHandler, isPageSearch);
        try {
            // The branch reads the isPagerSearch field; each caller in this class sets that field
            // to the value it passes in, so the two agree.
            if (isPagerSearch) {
                // The scroll id is the recipe id of the last row in myList, or "" when the list is
                // empty; with rows A, B and C loaded, a pull-up sends C's id along with pagerIndex
                // 1.
                String scrollId = "";
                if (myList != null && myList.size() > 0) {
                    scrollId = myList.get(myList.size() - 1).getRecipe().id;
                }
                // The request context from TermUtil gets the current sort value added under
                // "sortVal" before it is sent.
                Map<String, String> ctx = TermUtil.getCtx(myActivity);
                ctx.put("sortVal", getSort());
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByActivity(
                        GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
                        MyMaterialsBusiness.getMaterialsId(), getObjId(), pagerIndex,
                        GlobalVarUtil.RECIPE_PAGER_COUNT, scrollId, ctx, back);
            } else {
                Map<String, String> ctx = TermUtil.getCtx(myActivity);
                ctx.put("sortVal", getSort());
                // A fresh load always asks for page 0 with an empty scroll id, whatever pagerIndex
                // currently holds.
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByActivity(
                        GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
                        MyMaterialsBusiness.getMaterialsId(), getObjId(), 0,
                        GlobalVarUtil.RECIPE_PAGER_COUNT, "", ctx, back);
            }
        } catch (Exception e) {
            // Reached when building or starting the request throws: the spinner stops, a pull-up's
            // page increment is undone without going below 0, and a generic error toast appears;
            // if pull-up had raised pagerIndex to 2, it drops back to 1, so the next pull-up asks
            // for page 2 again.
            stopRefresh();
            if (pagerIndex > 0) {
                pagerIndex--;
            }
            ViewUtil.showShortToast(myActivity,
                    GlobalVarUtil.exception_unknown);
        }
    }

    /**
     * Merges or replaces rows, then sets the pull mode and footer from the size of the incoming
     * list; a null list only turns off pull-up and stops the refresh.
     */
    public void bindData(List<MyActivityRecipe> currentList, boolean isPageSearch) {
        if (currentList != null) {
            if (isPageSearch) {
                // 分页添加数据
                this.myList.addAll(currentList);
                myAdapter.update(myList);
            } else {
                // 设置新数据
                myList = currentList;
                // A fresh load replaces myList with the incoming list object, so a new adapter is
                // built over it and set on the list view.
                myAdapter = new RecipeExtendListAdapter(myActivity, myList,
                        myListView, myHandler, "df", rlf, getObjId());
                myListView.setAdapter(myAdapter, R.id.expandable_toggle_button,
                        R.id.expandable);
                myListView.onRefreshComplete();

            }
            // An empty result turns off pull-up and shows the footer without its spinner, reading
            // "no more" after a page request or "no content yet" after a fresh load.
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
                // Pull-up comes back only while the server has not yet signalled the end; the
                // footer is then removed because rows arrived.
                if (!isLoadingFinish) {
                    myListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
                stopRefresh();
                myListView.getRefreshableView().removeFooterView(footView);
            }
        } else {
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            stopRefresh();
        }
    }


    /**
     * Toggles the material list for the tapped row: tapping the open row closes it, and tapping
     * any other non-negative position opens that one. Any other negative position does nothing.
     */
    public void exClick(View itemView, View clickedView, final int position) {
        // 如果是相同明细展开则关闭
        if (expandPosition == position) {
            // Closing goes through the stored selectItemView and selectPosition, because they
            // identify the row that was actually opened.
            expandPosition = -1;
            (myListView.getRefreshableView()).getSlideExpandableListAdapter().click(selectItemView, selectPosition,
                    myListView.getRefreshableView().getDividerHeight());

            // Turns the arrow from 180 back to 0 degrees about its centre over 200 ms;
            // setFillAfter keeps the final angle once the animation ends.
            RotateAnimation animation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
            animation.setDuration(200);
            animation.setFillAfter(true);
            ivArrow.startAnimation(animation);
            return;
        }
        // Opening first records the row in expandPosition, selectPosition and selectItemView,
        // which handler message 10009 reads later.
        if (position >= 0) {
            MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
            // 当前点击位置和获取选择的关键食材菜谱位置
            expandPosition = position;
            selectPosition = position;
            selectItemView = itemView;

            // The count label and toggle button are kept in fields so that message 10009 can
            // restyle them later without the row view.
            tvOfferedCount = (TextView) itemView.findViewById(R.id.tv_offered_count);
            rlexpandable_toggle_button = (RelativeLayout) itemView.findViewById(R.id.expandable_toggle_button);
            // Turns the arrow from 0 to 180 degrees about its centre, the reverse of the closing
            // animation.
            RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
            animation.setDuration(200);
            animation.setFillAfter(true);
            ivArrow.startAnimation(animation);

            // 设置点击展开列表是食材状态
            myList.get(expandPosition).getRecipe().materialGroups = MyMaterialsBusiness
                    .setIsHave(myList.get(expandPosition).getRecipe().materialGroups);
            // The expandable area is filled from the refreshed groups; myHandler is passed so taps
            // on materials come back as handler messages.
            LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
            MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).getRecipe().materialGroups,
                    myActivity, myList.get(expandPosition).getRecipe().auditStatus, myHandler);

            // The expand animation runs through the slide-expandable adapter and uses the list's
            // divider height.
            myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView, selectPosition,
                    myListView.getRefreshableView().getDividerHeight());
            myListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 400);

            // Missing materials are counted only when auditStatus is "1". For groups of 2
            // materials (one held) and 3 materials (none held), lesscount is 1 + 3 = 4, giving a
            // grey button and "missing 4 ingredients"; a count of 0 gives a red button and "all
            // ingredients present". Any other status gives a grey "ingredient list" button.
            if (myList.get(expandPosition).getRecipe().auditStatus.equals("1")) {
                int lesscount = 0;
                for (int i = 0; i < myList.get(expandPosition).getRecipe().materialGroups.size(); i++) {
                    for (int j = 0; j < myList.get(expandPosition).getRecipe().materialGroups
                            .get(i).materials.size(); j++) {
                        if (!myList.get(expandPosition).getRecipe().materialGroups.get(i).materials
                                .get(j).ishave) {
                            lesscount++;
                        }
                    }
                }
                myList.get(expandPosition).getRecipe().lesscount = lesscount;
                // The adapter gets the new count so it survives when the row is redrawn.
                myAdapter.updateLesscount(myList);
                if (myList.get(expandPosition).getRecipe().lesscount == 0) {
                    rlexpandable_toggle_button.setBackgroundDrawable(myActivity
                            .getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
                    tvOfferedCount.setText("原料齐备");
                } else if (myList.get(expandPosition).getRecipe().lesscount > 0) {
                    rlexpandable_toggle_button.setBackgroundDrawable(myActivity
                            .getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
                    tvOfferedCount.setText("缺 " + myList.get(expandPosition).getRecipe().lesscount + " 种原料");
                }
            } else {
                rlexpandable_toggle_button.setBackgroundDrawable(myActivity
                        .getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
                tvOfferedCount.setText("原料清单");
            }
        }
    }

    /**
     * Adds a placeholder header as tall as getHeadHeight so the first rows start below the tab
     * header's space.
     */
    private void listViewAddHeader() {
        placeHolderView = new LinearLayout(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, getHeadHeight());
        placeHolderView.setLayoutParams(params);
        myListView.getRefreshableView().addHeaderView(placeHolderView);
    }

    /**
     * Lines this list up with the shared header offset. It leaves the list alone when scrollHeight
     * is 0, or not above tagHeight, and the first visible position is already 2 or more. Otherwise
     * it puts item 2 scrollHeight pixels from the top: scrollHeight 0 with first visible 5 changes
     * nothing, while scrollHeight 300 with tagHeight 120 calls setSelectionFromTop(2, 300).
     */
    @Override
    public void adjustScroll(int scrollHeight, int tagHeight) {
        if (scrollHeight == 0 && myListView.getRefreshableView().getFirstVisiblePosition() >= 2) {
            return;
        }
        if (scrollHeight <= tagHeight && myListView.getRefreshableView().getFirstVisiblePosition() >= 2) {
            return;
        }
        myListView.getRefreshableView().setSelectionFromTop(2, scrollHeight);

    }


    // 停止刷新
    protected void stopRefresh() {
        myListView.onRefreshComplete();
    }

    /**
     * Routes the replies and events from the remote callback, adapter and material helpers.
     * super.dispatchMessage runs first, and each case then casts msg.obj, or the "MATERIAL" entry
     * of msg.getData(), to the type that case expects.
     */
    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // A page reply: an empty page marks loading finished and shows the "no more"
                // footer; otherwise each Recipe is wrapped with id "" and state 0 and appended.
                case 10000:
                    List<Recipe> rList = (List<Recipe>) msg.obj;
                    if (rList.size() == 0) {
                        isLoadingFinish = true;
                        stopRefresh();
                        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        footTextview.setText("没有更多了");
                        footProgressBar.setVisibility(View.GONE);
                        myListView.getRefreshableView().addFooterView(footView);
                    } else {
                        List<MyActivityRecipe> myRecipes = new ArrayList<MyActivityRecipe>();
                        for (int i = 0; i < rList.size(); i++) {
                            MyActivityRecipe myRecipe = new MyActivityRecipe();
                            myRecipe.setId("");
                            myRecipe.setState(0);
                            myRecipe.setRecipe(rList.get(i));
                            myRecipes.add(myRecipe);
                        }
                        bindData(myRecipes, true);
                    }
                    break;
                // A material was toggled: a held material is deleted from local storage and an
                // unheld one is saved, then the user's material list is reloaded from storage.
                case 10009:
                    Material addSearchMaterial = (Material) msg.obj;
                    // 本地保存添加或删除
                    if (addSearchMaterial.ishave) {
                        BusinessDao.deleteMyMaterialInfo(addSearchMaterial.id);
                    } else {
                        BusinessDao.saveMyMaterialInfo(addSearchMaterial);
                    }
                    GlobalVarUtil.myMaterials = BusinessDao
                            .getMyMaterials(GlobalVarUtil.USERINFO.id);
                    // 直接设置状态
                    if (expandPosition >= 0) {
                        // Only an open row is redrawn, using selectItemView plus the label and
                        // button fields cached by exClick; the count and styling follow the same
                        // rules as exClick.
                        myList.get(expandPosition).getRecipe().materialGroups = MyMaterialsBusiness
                                .setIsHave(myList.get(expandPosition).getRecipe().materialGroups);
                        LinearLayout llExpand = (LinearLayout) selectItemView
                                .findViewById(R.id.expandable);
                        MyMaterialsBusiness.setMaterialGroup(
                                llExpand,
                                myList.get(expandPosition).getRecipe().materialGroups,
                                myActivity,
                                myList.get(expandPosition).getRecipe().auditStatus,
                                myHandler);
                        // Same counting rule as exClick: only status "1" rows count unheld
                        // materials across all groups.
                        if (myList.get(expandPosition).getRecipe().auditStatus
                                .equals("1")) {
                            int lesscount = 0;
                            for (int i = 0; i < myList.get(expandPosition).getRecipe().materialGroups
                                    .size(); i++) {
                                for (int j = 0; j < myList.get(expandPosition)
                                        .getRecipe().materialGroups.get(i).materials
                                        .size(); j++) {
                                    if (!myList.get(expandPosition).getRecipe().materialGroups
                                            .get(i).materials.get(j).ishave) {
                                        lesscount++;
                                    }
                                }
                            }
                            myList.get(expandPosition).getRecipe().lesscount = lesscount;
                            myAdapter.updateLesscount(myList);
                            if (myList.get(expandPosition).getRecipe().lesscount == 0) {
                                rlexpandable_toggle_button
                                        .setBackgroundDrawable(myActivity
                                                .getResources()
                                                .getDrawable(R.drawable.state_bg_btn_recipe_red));
                                tvOfferedCount.setText("原料齐备");
                            } else if (myList.get(expandPosition).getRecipe().lesscount > 0) {
                                rlexpandable_toggle_button
                                        .setBackgroundDrawable(myActivity
                                                .getResources()
                                                .getDrawable(R.drawable.state_bg_btn_recipe_grey));
                                tvOfferedCount.setText("缺 "
                                        + myList.get(expandPosition).getRecipe().lesscount
                                        + " 种原料");
                            }
                        } else {
                            rlexpandable_toggle_button
                                    .setBackgroundDrawable(myActivity
                                            .getResources()
                                            .getDrawable(R.drawable.state_bg_btn_recipe_grey));
                            tvOfferedCount.setText("原料清单");
                        }
                    }
                    break;
                // Sets one material icon to the held or not-held image according to the material's
                // ishave flag.
                case 10010:
                    View materialView = (View) msg.obj;
                    Bundle materialBundle = msg.getData();
                    Material material = (Material) materialBundle
                            .getSerializable("MATERIAL");
                    if (material.ishave) {
                        materialView.setBackgroundDrawable(myActivity
                                .getResources().getDrawable(
                                        R.drawable.ic_material_have));
                    } else {
                        materialView.setBackgroundDrawable(myActivity
                                .getResources().getDrawable(
                                        R.drawable.ic_material));
                    }
                    break;
                // Same icon update as the previous case, for the view and material carried by this
                // message.
                case 10011:
                    View addView = (View) msg.obj;
                    Bundle addBundle = msg.getData();
                    Material sponsorMaterial = (Material) addBundle
                            .getSerializable("MATERIAL");
                    if (sponsorMaterial.ishave) {
                        addView.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material_have));
                    } else {
                        addView.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material));
                    }
                    break;
                // Resets the icon from the material's ishave flag, then shows the no-network
                // toast.
                case 10012:
                    View failedView = (View) msg.obj;
                    Bundle failedBundle = msg.getData();
                    Material failedMaterial = (Material) failedBundle
                            .getSerializable("MATERIAL");
                    if (failedMaterial.ishave) {
                        failedView.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material_have));
                    } else {
                        failedView.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material));
                    }
                    ViewUtil.showToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                    break;
                // Cart button shows the add image when isneedbuy is false and the reduce image
                // when it is true.
                case 10033:
                    View successCartView = (View) msg.obj;
                    Bundle successCartBundle = msg.getData();
                    Material successNeedCart = (Material) successCartBundle
                            .getSerializable("MATERIAL");
                    if (!successNeedCart.isneedbuy) {
                        successCartView.setBackgroundDrawable(myActivity
                                .getResources().getDrawable(
                                        R.drawable.state_btn_shopping_add));
                    } else {
                        successCartView.setBackgroundDrawable(myActivity
                                .getResources().getDrawable(
                                        R.drawable.state_btn_shopping_reduce));
                    }
                    break;
                // Same cart button update as the previous case, followed by the no-network toast.
                case 10034:
                    View cartView = (View) msg.obj;
                    Bundle cartBundle = msg.getData();
                    Material needCart = (Material) cartBundle.getSerializable("MATERIAL");
                    if (!needCart.isneedbuy) {
                        cartView.setBackgroundDrawable(myActivity
                                .getResources().getDrawable(R.drawable.state_btn_shopping_add));
                    } else {
                        cartView.setBackgroundDrawable(myActivity
                                .getResources().getDrawable(R.drawable.state_btn_shopping_reduce));
                    }
                    ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
                    break;
                // A fresh-load reply. Placeholder recipes with id "empty" pad short results: 0
                // results gets 3 placeholders and 1 result gets 2, both giving 3 rows, and both
                // turn off pull-up and set isLoadingFinish. Results of 2 or more are left as they
                // are. The same placeholder object is added each time.
                case 10180:
                    List<Recipe> activityList = (List<Recipe>) msg.obj;
                    Recipe empty = new Recipe();
                    empty.id = "empty";
                    // 数据过少时补充占位记录
                    if (activityList.size() == 0) {
                        activityList.add(empty);
                        activityList.add(empty);
                        activityList.add(empty);
                        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        isLoadingFinish = true;
                    } else if (activityList.size() < 2) {
                        activityList.add(empty);
                        activityList.add(empty);
                        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        isLoadingFinish = true;
                    }
                    List<MyActivityRecipe> myRecipes = new ArrayList<MyActivityRecipe>();
                    for (int i = 0; i < activityList.size(); i++) {
                        MyActivityRecipe myRecipe = new MyActivityRecipe();
                        myRecipe.setId("");
                        myRecipe.setState(0);
                        myRecipe.setRecipe(activityList.get(i));
                        myRecipes.add(myRecipe);
                    }
                    // Because isLoadingFinish is already set for padded results, bindData keeps
                    // pull-up off even though the list is not empty.
                    bindData(myRecipes, false);
                    // 隐藏加载页面
                    BaseTabListFragment baseTabListFragment = (BaseTabListFragment) getActivity();
                    if (baseTabListFragment != null) {
                        baseTabListFragment.hideLoading();
                    }
                    break;
                // A failed request: the refresh stops and msg.obj is shown as the toast text.
                case 10181:
                    stopRefresh();
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            (String) msg.obj);
                    break;
                // 隐藏已展开的食材清单
                case 10199:
                    // msg.obj is the position of a removed row. If the open row was below it, that
                    // row's list is hidden and expandPosition moves up by one: open at 5 with 2
                    // removed becomes 4, and it is reopened at 4. If the open row itself was
                    // removed, nothing stays open.
                    Integer aPosition = (Integer) msg.obj;
                    if (expandPosition > aPosition) {
                        // 隐藏列表
                        if (selectItemView != null) {
                            LinearLayout llExpand = (LinearLayout) selectItemView
                                    .findViewById(R.id.expandable);
                            if (llExpand != null) {
                                llExpand.setVisibility(View.GONE);
                            }
                        }
                        expandPosition = expandPosition - 1;
                        if (expandPosition > -1 && selectItemView != null) {
                            (myListView.getRefreshableView()).getSlideExpandableListAdapter().click(
                                    selectItemView, expandPosition,
                                    myListView.getRefreshableView().getDividerHeight());
                        }
                    } else if (expandPosition == aPosition) {
                        // 隐藏列表
                        if (selectItemView != null) {
                            LinearLayout llExpand = (LinearLayout) selectItemView
                                    .findViewById(R.id.expandable);
                            if (llExpand != null) {
                                llExpand.setVisibility(View.GONE);
                            }
                        }
                        expandPosition = -1;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Removes placeholder rows, then puts the recipe being uploaded at index 0 with the given id,
     * state -1 and progress 0.
     */
    public void publishRecipe(String id, Recipe recipe, List<Step> stepInfo, int tabHeight) {
        Iterator<MyActivityRecipe> iter = myList.iterator();
        while (iter.hasNext()) {
            MyActivityRecipe item = iter.next();
            // Placeholders are found by the id "empty"; the isEmpty check comes before equals on
            // the id.
            if (!StringUtil.isEmpty(item.getRecipe().id)
                    && item.getRecipe().id.equals("empty")) {
                iter.remove();
            }
        }

        // The footer text is set now so that, if the footer is re-added below, it reads "no more".
        footTextview.setText("没有更多了");

        MyActivityRecipe myRecipe = new MyActivityRecipe();
        myRecipe.setId(id);
        myRecipe.setRecipe(recipe);
        myRecipe.setStepInfo(stepInfo);
        myRecipe.setState(-1);
        myRecipe.setUploadProgress(0);
        if (myList != null && myAdapter != null) {
            // 保持原来的位置
            if (expandPosition > -1) {
                // The new row goes above the open one, so its index moves down by one; its
                // expanded layout is hidden here and reopened at the new index at the end of this
                // method.
                expandPosition = expandPosition + 1;
                if (selectItemView != null) {
                    LinearLayout llExpand = (LinearLayout) selectItemView
                            .findViewById(R.id.expandable);
                    if (llExpand != null) {
                        llExpand.setVisibility(View.GONE);
                    }
                }
            }
            myList.add(0, myRecipe);
            myAdapter.update(myList);

            // A zero tab height selects item 2 after the list is laid out; otherwise item 2 is
            // placed tabHeight pixels from the top straight away.
            if (tabHeight == 0) {
                myListView.post(new Runnable() {
                    @Override
                    public void run() {
                        (myListView.getRefreshableView()).setSelection(2);
                    }
                });
            } else {
                myListView.getRefreshableView().setSelectionFromTop(2, tabHeight);
            }

            // After loading has finished, the footer is removed and added again so it stays below
            // the updated rows.
            if (isLoadingFinish) {
                (myListView.getRefreshableView()).removeFooterView(footView);
                (myListView.getRefreshableView()).addFooterView(footView);
            }
            if (expandPosition > -1 && selectItemView != null) {
                myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView,
                        expandPosition, myListView.getRefreshableView().getDividerHeight());
            }
        }
    }

    /**
     * Sets the progress on each row whose id equals the given one; rows loaded from the server
     * carry id "", so an upload's non-empty id matches only its own row.
     */
    public void changeProgress(int progress, String id) {
        if (myAdapter != null && myList != null) {
            for (int i = 0; i < myList.size(); i++) {
                if (myList.get(i).getId().equals(id)) {
                    myList.get(i).setUploadProgress(progress);
                }
            }
            myAdapter.update(myList);
        }
    }

    /**
     * Ends an upload. Success turns the row into a normal row with state 0 and the returned recipe
     * and steps; failure sets state -2 and resets progress to 0. The id is cleared in both cases,
     * so later changeProgress calls no longer match it.
     */
    public void publishResult(String id, Recipe recipe,
                              List<Step> stepInfo, boolean isSuccessed) {
        if (myAdapter != null && myList != null) {
            if (isSuccessed) {
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).getId().equals(id)) {
                        myList.get(i).setId("");
                        myList.get(i).setState(0);
                        myList.get(i).setRecipe(recipe);
                        myList.get(i).setStepInfo(stepInfo);
                    }
                }
            } else {
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).getId().equals(id)) {
                        myList.get(i).setId("");
                        myList.get(i).setState(-2);
                        myList.get(i).setRecipe(recipe);
                        myList.get(i).setStepInfo(stepInfo);
                        myList.get(i).setUploadProgress(0);
                    }
                }
            }
            myAdapter.update(myList);
        }
    }

    /**
     * Returns the live list view, not a copy.
     */
    public PullToRefreshExtendListView getPullToRefreshListView() {
        return myListView;
    }

    /**
     * Returns the live list; a fresh load replaces it, so a reference held from an earlier call
     * may no longer be the list shown.
     */
    public List<MyActivityRecipe> getRecipeList() {
        return myList;
    }
}

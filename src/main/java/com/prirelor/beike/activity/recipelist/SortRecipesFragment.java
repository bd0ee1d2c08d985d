/*
 * Shows the recipes of one category, whose key comes in through the fragment arguments, as a
 * pull-to-refresh list. Each row can expand to show its material groups, and the user can mark
 * materials as owned. About 500 ms after the view is built, a delayed handler message sends the
 * first page request to the remote service. The request callback and the material views report
 * back through the shared UIHandler, which appends or replaces the recipe list and redraws the
 * expanded row. The handler and exClick share the fields that track the expanded row, so exClick
 * must have run before a material update can redraw that row.
 */
package com.prirelor.beike.activity.recipelist;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.SortRecipesAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesBySort;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看某分类配方表的配方
 */
public class SortRecipesFragment extends Fragment {

    /**
     * Set in onAttach and used as the context for inflating, resources, toasts and the service
     * terminal context.
     */
    private Activity myActivity;
    private View view;
    private PullToRefreshExtendListView myListView;
    /**
     * Page number sent when paging. Pull-up increments it, pull-down resets it to 0, and a failed
     * request decrements it so the next pull-up asks for the same page again: if page 2 fails, it
     * drops back to 1 and the retry requests 2.
     */
    private int pagerIndex = 0;
    /**
     * Read by the handler when a result arrives to decide between appending and replacing, so it
     * must describe the request that is in flight. The first load leaves it at its default of
     * false.
     */
    private boolean isPagerSearch = false;
    /**
     * One handler is shared by the adapter, the service callback and the material group views.
     */
    private UIHandler myHandler = new UIHandler();
    private SortRecipesAdapter myAdapter;
    private RelativeLayout rlNoContent;
    private TextView tvHint;
    private TextView tvHintElse;

    /**
     * Backing list for the adapter; expandPosition indexes into it. It is replaced on refresh and
     * appended to on paging.
     */
    private List<Recipe> myList = new ArrayList<Recipe>();

    /**
     * Footer shown only when a response is empty or null, carrying the end-of-data text.
     */
    private LinearLayout footView;
    private LayoutInflater inflater_foot;
    private TextView footTextview;
    private ProgressBar footProgressBar;

    /**
     * Index in myList of the row whose materials are open, or -1 when none is open. A pull-down
     * refresh resets it because the list gets replaced.
     */
    public int expandPosition = -1;
    /**
     * The last opened row's position and view, kept so that collapsing and the material-update
     * redraw can reach that row later.
     */
    private int selectPosition;
    private View selectItemView;

    /**
     * Both this label and the toggle background below belong to the currently expanded row's view;
     * exClick assigns them.
     */
    private TextView tvOfferedCount;//原料齐备、缺少原料数量或原料清单
    private RelativeLayout rlexpandable_toggle_button;
    private RelativeLayout rlLoading;

    /**
     * Category key passed to the service; it stays null if the fragment was created without
     * arguments.
     */
    private String sort;

    /**
     * Puts the category into the arguments bundle, which onCreate reads back.
     */
    public static SortRecipesFragment newInstance(String mSort) {
        SortRecipesFragment fragment = new SortRecipesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sort", mSort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; if there are none, sort stays null.
        Bundle bundle = getArguments();//newInstance传入的参数
        if (bundle != null) {
            sort = bundle.getString("sort");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.myActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init looks up child views inside this view, so it must run after the inflate.
        view = inflater.inflate(R.layout.layout_fragment_sort_recipes, container, false);
        //初始化
        init();
        return view;
    }

    /**
     * 初始化
     */
    private void init() {

        // The footer is inflated with no parent and is added to the list only when a response is
        // empty or null.
        inflater_foot = LayoutInflater.from(myActivity);
        footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
        footTextview = (TextView) footView
                .findViewById(R.id.foot_tipsTextView);
        footProgressBar = (ProgressBar) footView
                .findViewById(R.id.foot_progressBar);

        myListView = (PullToRefreshExtendListView) view.findViewById(R.id.lv_recipe);
        rlNoContent = (RelativeLayout) view.findViewById(R.id.rl_no_content);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvHintElse = (TextView) view.findViewById(R.id.tv_hint_else);
        rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);

        // Only pull-down is allowed until a non-empty page arrives; bindData then switches to BOTH
        // so pull-up can page.
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The adapter receives this fragment and the handler along with the list, and the list
        // view is told which child ids toggle and hold the expandable area.
        myAdapter = new SortRecipesAdapter(myActivity, myList, this, myHandler);
        myListView.setAdapter(myAdapter
                , R.id.expandable_toggle_button
                , R.id.expandable);
        myListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                        // A refresh starts over: it collapses the tracked row, returns to page 0,
                        // marks the request as non-paging, and drops the footer before requesting.
                        expandPosition = -1;
                        pagerIndex = 0;
                        isPagerSearch = false;
                        myListView.getRefreshableView().removeFooterView(footView);//下拉刷新的时候先去掉footView
                        getRecipesBySort(isPagerSearch);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                        // Advances the page before requesting; the error paths undo this
                        // increment.
                        pagerIndex++;
                        isPagerSearch = true;
                        getRecipesBySort(isPagerSearch);
                    }
                });

        // Shows the loading panel, then defers the first request by 500 ms through message 888888,
        // which calls getRecipesBySort(false).
        AnimationUnit.downShowLoading(rlLoading);
        myHandler.sendEmptyMessageDelayed(888888, 500);
    }

    /**
     * 调用接口按分类获取配方
     */
    private void getRecipesBySort(boolean isPagerSearch) {
        // The callback is given the handler and the paging flag for reporting the result.
        IceGetRecipesBySort back = new IceGetRecipesBySort(myActivity, myHandler, isPagerSearch);
        try {
            if (isPagerSearch) {
                // When paging, the id of the last loaded recipe is sent with the page index; it
                // stays empty if nothing is loaded yet. A refresh always sends page 0 with an
                // empty id.
                String lastRecipeId = "";
                if (myList != null && myList.size() > 0) {
                    lastRecipeId = myList.get(myList.size() - 1).id;
                }
                // This asynchronous begin_ call returns at once, so the catch below handles only
                // failures that happen while issuing the request.
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesBySort
                        (GlobalVarUtil.USERINFO.sessionId,
                                GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), sort,
                                pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, lastRecipeId,
                                TermUtil.getCtx(myActivity), back);
            } else {
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesBySort
                        (GlobalVarUtil.USERINFO.sessionId,
                                GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), sort,
                                0, GlobalVarUtil.RECIPE_PAGER_COUNT, "", TermUtil.getCtx(myActivity), back);
            }
        } catch (Exception e) {
            // On a failed send, stop the spinner, hide the loading panel if it is showing, roll
            // back the page and show the generic error toast.
            stopRefresh();
            if (rlLoading.getVisibility() == View.VISIBLE) {
                AnimationUnit.upHideLoading(rlLoading);
                rlLoading.setVisibility(View.GONE);
            }
            if (pagerIndex > 0) {
                pagerIndex--;
            }
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }

    /**
     * 将数据显示到界面
     */
    private void bindData(List<Recipe> currentList, boolean isPageSearch) {
        // The footer is removed first, so the addFooterView calls below never stack a second copy.
        myListView.getRefreshableView().removeFooterView(footView);//防止重复添加同一个foot
        if (currentList != null) {
            // Paging appends to the existing list and updates the adapter in place.
            if (isPageSearch) {
                myList.addAll(currentList);
                myAdapter.update(myList);
            } else {
                // A refresh swaps in the new list and builds a fresh adapter, which also drops any
                // expanded row state held by the old adapter.
                myList = currentList;
                myAdapter = new SortRecipesAdapter(myActivity, myList, this, myHandler);
                myListView.setAdapter(myAdapter
                        , R.id.expandable_toggle_button
                        , R.id.expandable);
                myListView.onRefreshComplete();
            }

            // An empty page turns pull-up off and shows "no more" when paging or "no content" on
            // refresh, with the footer spinner hidden. A non-empty page enables both pull
            // directions.
            if (currentList.size() == 0) {
                stopRefresh();
                myListView.setMode(Mode.PULL_FROM_START);
                if (isPageSearch) {
                    footTextview.setText("没有更多了");
                } else {
                    footTextview.setText("暂无内容");
                }
                footProgressBar.setVisibility(View.GONE);
                myListView.getRefreshableView().addFooterView(footView);
            } else {
                myListView.setMode(Mode.BOTH);
                stopRefresh();
                myListView.getRefreshableView().removeFooterView(footView);
            }
        } else {
            // A null list is treated like an empty one: pull-up is turned off and the same footer
            // text rules apply.
            stopRefresh();
            myListView.setMode(Mode.PULL_FROM_START);
            if (isPageSearch) {
                footTextview.setText("没有更多了");
            } else {
                footTextview.setText("暂无内容");
            }
            footProgressBar.setVisibility(View.GONE);
            myListView.getRefreshableView().addFooterView(footView);
        }
    }


    /**
     * The message codes are handled in dispatchMessage after the superclass has dispatched, rather
     * than in handleMessage.
     */
    class UIHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // A recipe list to bind; case 10253 does the same after also hiding the loading
                // panel.
                case 10000:
                    bindData((List<Recipe>) msg.obj, isPagerSearch);
                    break;

                // A material was toggled. If it was owned, it is deleted from the local store,
                // otherwise it is saved; the global owned-materials list is then reloaded for the
                // current user.
                case 10009:
                    Material material = (Material) msg.obj;
                    if (material.ishave) {//去除食材
                        BusinessDao.deleteMyMaterialInfo(material.id);
                    } else {//添加食材
                        BusinessDao.saveMyMaterialInfo(material);
                    }
                    //把我的食材信息重新获取
                    GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
                    // Only an expanded row is redrawn. Its materials are re-marked against the
                    // reloaded list and rebuilt inside selectItemView, so exClick must have set
                    // that view.
                    if (expandPosition >= 0) {
                        myList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(
                                myList.get(expandPosition).materialGroups);//检查食材是否已提供，重新设置食材
                        LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
                        MyMaterialsBusiness.setMaterialGroup(llExpand,
                                myList.get(expandPosition).materialGroups,
                                myActivity, myList.get(expandPosition).auditStatus, myHandler);
                        // For status "1", count missing materials across all groups. For example,
                        // groups of 3 and 2 materials with one missing in each give lesscount 2
                        // and the label "缺 2 种原料" on grey; a count of 0 uses the shopping color
                        // and "原料齐备". Other statuses skip counting and show "原料清单" on grey.
                        if (myList.get(expandPosition).auditStatus.equals("1")) {
                            int lesscount = 0;//缺少食材数量
                            for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
                                for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
                                    if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
                                        lesscount++;
                                    }
                                }
                            }
                            myList.get(expandPosition).lesscount = lesscount;
                            // Hands the new counts to the adapter so the row shows them when it is
                            // rebound.
                            myAdapter.updateLesscount(myList);
                            if (myList.get(expandPosition).lesscount == 0) {
                                rlexpandable_toggle_button.setBackgroundColor(myActivity.getResources().getColor(R.color.bg_tv_shopping_num));
                                tvOfferedCount.setText("原料齐备");
                            } else if (myList.get(expandPosition).lesscount > 0) {
                                rlexpandable_toggle_button.setBackgroundColor(myActivity.getResources().getColor(R.color.grey9));
                                tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
                            }
                        } else {
                            rlexpandable_toggle_button.setBackgroundColor(myActivity.getResources().getColor(R.color.grey9));
                            tvOfferedCount.setText("原料清单");
                        }
                    }
                    break;

                // A material toggle failed. The message object is the material's icon view, and
                // the data bundle holds the material and a reason. The reason is toasted and the
                // icon is reset to match the material's ishave flag.
                case 10010:
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material material1 = (Material) bundle.getSerializable("MATERIAL");
                    String exReason = bundle.getString("EXREASON");
                    ViewUtil.showShortToast(myActivity, exReason);
                    if (material1.ishave) {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material_have));
                    } else {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material));
                    }
                    break;

                // Request error: stop refreshing, hide the loading panel, roll back the page index
                // and toast the message text.
                case 10254:
                    stopRefresh();
                    if (rlLoading.getVisibility() == View.VISIBLE) {
                        AnimationUnit.upHideLoading(rlLoading);
                        rlLoading.setVisibility(View.GONE);
                    }
                    if (pagerIndex > 0) {
                        pagerIndex--;
                    }
                    ViewUtil.showShortToast(myActivity, (String) msg.obj);
                    break;

                case 10253:
                    if (rlLoading.getVisibility() == View.VISIBLE) {
                        AnimationUnit.upHideLoading(rlLoading);
                        rlLoading.setVisibility(View.GONE);
                    }
                    List<Recipe> list = (List<Recipe>) msg.obj;
                    bindData(list, isPagerSearch);
                    break;

                // The delayed first load scheduled by init.
                case 888888:
                    getRecipesBySort(false);
                    break;

            }
        }
    }

    /**
     * 停止刷新
     */
    protected void stopRefresh() {
        // 结束刷新事件
        myListView.onRefreshComplete();
    }

    /**
     * 点击打开、收缩配方食材
     */
    public void exClick(View itemView, View v, final int position) {
        // A click on a row other than the tracked one opens it, provided the position is not
        // negative. A click on the tracked row collapses it, and a negative position on another
        // row does nothing.
        if (expandPosition != position) {
            if (position >= 0) {
                MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
                // Records the row so that a later collapse and the material-update handler can
                // reach it.
                expandPosition = position;
                selectPosition = position;
                selectItemView = itemView;
                tvOfferedCount = (TextView) itemView.findViewById(R.id.tv_offered_count);
                rlexpandable_toggle_button = (RelativeLayout) itemView.findViewById(R.id.expandable_toggle_button);
                //箭头向下
                RotateAnimation animation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
                animation.setDuration(200);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);


                // Re-marks which materials the user owns before the groups are drawn into the
                // row's expandable area.
                myList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(
                        myList.get(expandPosition).materialGroups);//检查食材是否已提供，重新设置食材

                LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
                MyMaterialsBusiness.setMaterialGroup(llExpand,
                        myList.get(expandPosition).materialGroups,
                        myActivity, myList.get(expandPosition).auditStatus, myHandler);

                // The list's slide-expandable adapter performs the expand for the stored view and
                // position, using the divider height.
                myListView.getRefreshableView().getSlideExpandableListAdapter().click(
                        selectItemView,
                        selectPosition,
                        myListView.getRefreshableView().getDividerHeight());

                // Same counting rule as the handler's material-update case: status "1" counts
                // missing materials across all groups to pick the label and color, and other
                // statuses show the plain material-list label.
                if (myList.get(expandPosition).auditStatus.equals("1")) {
                    int lesscount = 0;//缺少食材数量
                    for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
                        for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
                            if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
                                lesscount++;
                            }
                        }
                    }
                    myList.get(expandPosition).lesscount = lesscount;
                    myAdapter.updateLesscount(myList);
                    if (myList.get(expandPosition).lesscount == 0) {
                        rlexpandable_toggle_button.setBackgroundColor(myActivity.getResources().getColor(R.color.bg_tv_shopping_num));
                        tvOfferedCount.setText("原料齐备");
                    } else if (myList.get(expandPosition).lesscount > 0) {
                        rlexpandable_toggle_button.setBackgroundColor(myActivity.getResources().getColor(R.color.grey9));
                        tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
                    }
                } else {
                    rlexpandable_toggle_button.setBackgroundColor(myActivity.getResources().getColor(R.color.grey9));
                    tvOfferedCount.setText("原料清单");
                }
            }
        } else {
            // Collapsing clears the tracked index but keeps selectItemView and selectPosition,
            // which the click call below uses.
            expandPosition = -1;
            myListView.getRefreshableView().getSlideExpandableListAdapter().click(
                    selectItemView,
                    selectPosition,
                    myListView.getRefreshableView().getDividerHeight());
            //箭头向上
            RotateAnimation animation = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
            animation.setDuration(200);
            animation.setFillAfter(true);
            ivArrow.startAnimation(animation);
        }
    }
}

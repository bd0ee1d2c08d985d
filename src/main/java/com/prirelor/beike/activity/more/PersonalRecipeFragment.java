/*
 * Shows the current user's recipes in a paged, pull-to-refresh list whose rows expand to show
 * their ingredient groups. onCreateView builds the list and sends an asynchronous request for page
 * 0. The request callback, the adapter and the ingredient views all report back through one
 * UIHandler. That handler binds a first page (10085) or appends a next page (10000), rolls the
 * page counter back on errors, and redraws ingredient markers. pagerIndex and isPagerSearch are
 * shared by the request, the pull-up listener and the error cases. expandPosition and the stored
 * row views tie exClick to later ingredient updates.
 */
package com.prirelor.beike.activity.more;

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
import com.prirelor.beike.activity.BaseTabListFragmentPersonalNew;
import com.prirelor.beike.adapter.RecipeAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipeListByUser;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 个人中心-»菜谱
 */
@SuppressWarnings("deprecation")
public class PersonalRecipeFragment extends BaseTabFragment implements View.OnClickListener {
    // 是否显示
    private boolean isShow = false;
    /**
     * Created in the constructor with Handler's no-argument form, so it delivers messages on the
     * Looper of the thread that constructs the fragment. It is passed to the adapter, the request
     * callback and the ingredient views, so their results all come back through one switch.
     */
    private UIHandler myHandler;
    // 1.页面
    // 自定义列表适配器
    private RecipeAdapter myAdapter;
    /**
     * Wraps an ActionSlideExpandableListView; the inner list, reached through getRefreshableView,
     * is where the header, the footer and the expand clicks are applied.
     */
    private PullToRefreshExtendListView myListView;
    private View view;
    // 2.参数Array
    private List<Recipe> myList = new ArrayList<Recipe>();
    // 5.通用参数
    public int expandPosition = -1;
    private boolean isCloseMaterialList = false;
    /**
     * Zero-based page number sent with next-page requests. Pull-up raises it before asking, the
     * error messages lower it again, and the analytics event reports it plus one.
     */
    private int pagerIndex = 0;
    private Activity myActivity;
    private LinearLayout footView;
    /**
     * The expanded row's view, kept with selectPosition below so a later collapse clicks the same
     * row. Message 10009 also uses it to redraw that row's ingredient area together with
     * tvOfferedCount and rlexpandable_toggle_button.
     */
    private View selectItemView;
    private TextView tvOfferedCount;
    private RelativeLayout rlexpandable_toggle_button;
    private ProgressBar footProgressBar;
    private TextView footTextview;
    private int selectPosition;
    private PersonalRecipeFragment prf;
    /**
     * True while the last request asked for a following page rather than the first.
     * getRecipeListByUser reads it to choose the page number, and the error cases only roll
     * pagerIndex back when it is set.
     */
    private boolean isPagerSearch = false;
    private LayoutInflater inflater_foot;

    // 2.新建实例
    public static PersonalRecipeFragment newInstance(int id, int height, String cId,
            String sort) {
        // The four argument keys written here are the ones onCreate reads back, so renaming a key
        // on one side alone would leave that setting unset.
        PersonalRecipeFragment myFragment = new PersonalRecipeFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("height", height);
        args.putString("cid", cId);
        args.putString("sort", sort);
        myFragment.setArguments(args);
        return myFragment;
    }

    // 3.初始化变量
    public PersonalRecipeFragment() {
        myHandler = new UIHandler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are applied before super.onCreate runs; if the fragment was made with the bare
        // constructor and has no arguments, none of the four setters is called.
        Bundle args = getArguments();
        if (args != null) {
            setFragmentId(args.getInt("id"));
            setHeadHeight(args.getInt("height"));
            setObjId(args.getString("cid"));
            setSort(args.getString("sort"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Used for the footer inflater, the adapter, resource lookups and the request context.
        // Android calls onAttach before onCreateView, so it is set by the time init runs.
        myActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_personal_recipe, container, false);
        prf = this;
        // 初始化参数
        init();
        // 添加头布局并加载菜谱列表
        listViewAddHeader();
        // init must run before listViewAddHeader because it assigns myListView. The page counter
        // and paging flag are then reset, so the first request asks for page 0 and its result is
        // bound as a fresh list.
        pagerIndex = 0;
        isPagerSearch = false;
        getRecipeListByUser(isPagerSearch);
        return view;
    }

    // 3.初始化页面组件
    private void init() {
        // The footer is built once and reused: bindData removes it and adds this same view back,
        // with the progress bar hidden, to show the "no more" or "nothing" text.
        inflater_foot = LayoutInflater.from(myActivity);
        footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot , null);
        footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
        footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
        expandPosition = -1;
        myListView = (PullToRefreshExtendListView) view.findViewById(R.id.lv_personal_extend);
        myListView.setVisibility(View.VISIBLE);
        // Pulling starts disabled; bindData switches to PULL_FROM_END only after a non-empty page
        // arrives, so pull-up paging is possible only while the last page had results.
        myListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // 创建自定义列表适配器
        myAdapter = new RecipeAdapter(myActivity, myList, this, myHandler);
        // 为列表绑定适配器
        myListView.setAdapter(myAdapter, R.id.expandable_toggle_button, R.id.expandable);

        myListView.setOnScrollListener( new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Forwards every scroll to scrollTabHolder when one is set, tagged with this
                // fragment's id.
                if (scrollTabHolder != null)
                    scrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount,
                                             getFragmentId());
            }
        } );

        // 列表刷新事件
        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {
            /**
             * 下拉刷新
             */
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // The shown rows are emptied at once, then onRefresh asks for page 0 again. The
                // footer is removed so a leftover end-of-list message does not stay under the
                // empty list.
                if ( myList.size( ) > 0 ) {
                    myList.clear( );
                    myAdapter.notifyDataSetChanged( );
                }
                onRefresh( );
                myListView.setMode( PullToRefreshBase.Mode.DISABLED );
                ( (ActionSlideExpandableListView) myListView.getRefreshableView( ) ).removeFooterView( footView );
            }

            /**
             * 上拉加载
             */
            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // The page number is raised before the request, and a failed request lowers it
                // again through messages 10001, 10002, 10055 or 10056. For example, pagerIndex 2
                // becomes 3, a timeout brings it back to 2, and the next pull-up asks for page 3
                // again.
                pagerIndex++;
                isPagerSearch = true;
                getRecipeListByUser(isPagerSearch);
            }
        });

        myListView.setOnHeaderScrollListener(new PullToRefreshExtendListView.OnHeaderScrollListener() {
            @Override
            public void onHeaderScroll(boolean isRefreshing, boolean scrollToTop, int value) {
                // Header scrolls are forwarded only when the list reports scrolling toward the
                // top, together with whether a refresh is running.
                if (scrollTabHolder != null && scrollToTop)
                    scrollTabHolder.onHeaderScroll(isRefreshing, value, getFragmentId());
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
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShow) {
            System.out.println("RecipeFragment is onPause");
            MobclickAgent.onPageEnd("RecipeFragment");
        }
    }

    public void onRefresh() {
        // Resets paging state and the open row, then requests page 0; the mode stays disabled
        // until bindData sees a non-empty result.
        pagerIndex = 0;
        isPagerSearch = false;
        expandPosition = -1;
        getRecipeListByUser( isPagerSearch );
        myListView.setMode( PullToRefreshBase.Mode.DISABLED );
    }

    /**
     * 获取菜谱列表
     */
    private void getRecipeListByUser(boolean isPageSearch) {
         // The call is asynchronous: begin_getRecipesByUser returns at once, and the callback,
         // built with myHandler and the paging flag, later reports the outcome to UIHandler.
         IceGetRecipeListByUser back = new IceGetRecipeListByUser(myActivity,
         myHandler, isPageSearch);
         try {
         // The page number is chosen by the field isPagerSearch, and every caller sets that field
         // to the value it passes in. Next pages send pagerIndex and first pages always send 0.
         // Both ask for GlobalVarUtil.RECIPE_PAGER_COUNT items with the current user's session id
         // and user id.
         if (isPagerSearch) {

         ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByUser(
         GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
         getObjId(), MyMaterialsBusiness.getMaterialsId(),
         "1", "", pagerIndex,GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
         } else {
         ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByUser(
         GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
         getObjId(), MyMaterialsBusiness.getMaterialsId(),
         "1", "", 0,GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
         }
         } catch (Exception e) {
         // Only exceptions thrown while starting the call land here; they print the exception and
         // show the generic unknown-error toast.
         System.out.println("异常" + e);
         ViewUtil.showShortToast(ApplicationUtil.myContext,
         GlobalVarUtil.exception_unknown);
         }

    }

    /**
     * The footer is removed first so the adds below never attach it twice. A next page is appended
     * to myList and pushed to the adapter, while a first page replaces myList and gets a new
     * adapter. An empty or null result then disables pulling and shows the footer: "没有更多了" after
     * paging, or "没有相关内容" on a first page. A non-empty result enables pull-up from the end.
     */
    public void bindData(List<Recipe> currentList, boolean isPageSearch) {
    	((ActionSlideExpandableListView)myListView.getRefreshableView()).removeFooterView(footView);
        if (currentList != null) {
            if (isPageSearch) {
                myList.addAll( currentList );
                myAdapter.update( myList );
            } else {
                // From here myList is the same list object the message carried, so later appended
                // pages grow that object.
                myList = currentList;
                // 创建自定义列表适配器
                myAdapter = new RecipeAdapter(myActivity, myList, this,
                        myHandler);
                // 为列表绑定适配器
                myListView.setAdapter(myAdapter,
                        R.id.expandable_toggle_button,
                        R.id.expandable);
                myListView.onRefreshComplete();
            }
            
            // An empty page ends paging: the footer is shown and the mode is set to DISABLED, so
            // no further pull-up request can start until a refresh brings a non-empty first page.
            if (currentList.size() == 0) {
                stopRefresh();
                myListView.setMode(PullToRefreshBase.Mode.DISABLED);
                if (isPageSearch) {
                	footTextview.setText("没有更多了");
                } else {
					footTextview.setText("没有相关内容");
				}
                footProgressBar.setVisibility(View.GONE);
                ((ActionSlideExpandableListView)myListView.getRefreshableView()).addFooterView(footView);
            } else {
                stopRefresh();
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                ((ActionSlideExpandableListView) myListView
                		.getRefreshableView()).removeFooterView(footView);
            }
        } else {
        	// A null list is shown like an empty one, except that myList and the adapter are left
        	// untouched.
        	stopRefresh();
        	myListView.setMode(PullToRefreshBase.Mode.DISABLED);
            if (isPageSearch) {
	        	footTextview.setText("没有更多了");
            } else {
				footTextview.setText("没有相关内容");
            }
        	footProgressBar.setVisibility(View.GONE);
        	((ActionSlideExpandableListView)myListView.getRefreshableView()).addFooterView(footView);
        	
		}
    }

    /**
     * 展开收起原料列表
     */
    public void exClick(View itemView, View clickedView, int position) {
        // A position other than the open one expands that row, and the open position collapses it.
        // A negative position that differs from expandPosition does nothing.
        if (expandPosition != position) {
            if (position >= 0) {
                MobclickAgent.onEvent(ApplicationUtil.myContext,
                        "open_material");
                // Row state is stored before the views are updated, because message 10009 and a
                // later collapse reuse these same references.
                expandPosition = position;
                selectPosition = position;
                selectItemView = itemView;
                tvOfferedCount = (TextView) itemView
                        .findViewById(R.id.tv_offered_count);
                rlexpandable_toggle_button = (RelativeLayout) itemView
                        .findViewById(R.id.expandable_toggle_button);
                // The arrow turns 180 degrees around its own centre in 200 ms, and setFillAfter
                // keeps it in that position after the animation ends; the collapse branch turns it
                // back from 180 to 0.
                RotateAnimation animation = new RotateAnimation(0, 180,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                ImageView ivArrow = (ImageView) itemView
                        .findViewById(R.id.iv_material_arrow);
                animation.setDuration(200);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
                // 判断原料列表里的原料
                myList.get(expandPosition).materialGroups = MyMaterialsBusiness
                        .setIsHave(
                                myList.get(expandPosition).materialGroups);
                // The ownership flags are recomputed with setIsHave before the groups are drawn
                // into the row's expandable layout. The slide adapter's click then opens the row,
                // passing the list's divider height.
                LinearLayout llExpand = (LinearLayout) selectItemView
                        .findViewById(R.id.expandable);
                MyMaterialsBusiness.setMaterialGroup(llExpand,
                        myList.get(expandPosition).materialGroups, myActivity,
                        myList.get(expandPosition).auditStatus, myHandler);
                ((ActionSlideExpandableListView) myListView
                        .getRefreshableView()).getSlideExpandableListAdapter()
                        .click(selectItemView, selectPosition,
                                myListView.getRefreshableView()
                                        .getDividerHeight());
                myListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 400);
                // Only recipes whose auditStatus is "1" get a count, taken over every material in
                // every group whose ishave is false. Example: a group of 3 with 1 missing and a
                // group of 2 with both missing give lesscount 3, a grey button and "缺 3 种原料". A
                // lesscount of 0 gives the red button and "原料齐备".
                if (myList.get(expandPosition).auditStatus.equals("1")) {
                    int lesscount = 0;
                    for (int i = 0; i < myList.get(expandPosition).materialGroups
                            .size(); i++) {
                        for (int j = 0; j < myList.get(expandPosition).materialGroups
                                .get(i).materials.size(); j++) {
                            if (myList.get(expandPosition).materialGroups
                                    .get(i).materials.get(j).ishave == false) {
                                lesscount++;
                            }
                        }
                    }
                    myList.get(expandPosition).lesscount = lesscount;
                    myAdapter.updateLesscount(myList);
                    if (myList.get(expandPosition).lesscount == 0) {
                        rlexpandable_toggle_button
                                .setBackgroundDrawable(myActivity
                                        .getResources()
                                        .getDrawable(
                                                R.drawable.state_bg_btn_recipe_red));
                        tvOfferedCount.setText("原料齐备");
                    } else if (myList.get(expandPosition).lesscount > 0) {
                        rlexpandable_toggle_button
                                .setBackgroundDrawable(myActivity
                                        .getResources()
                                        .getDrawable(
                                                R.drawable.state_bg_btn_recipe_grey));
                        tvOfferedCount.setText("缺 "
                                + myList.get(expandPosition).lesscount + " 种原料");
                    }
                } else {
                    // Any other audit status gets the grey button and the plain "原料清单" label with
                    // no count.
                    rlexpandable_toggle_button.setBackgroundDrawable(myActivity
                            .getResources().getDrawable(
                                    R.drawable.state_bg_btn_recipe_grey));
                    tvOfferedCount.setText("原料清单");
                }

            }
        } else {
            // Collapsing clicks the slide adapter again with the stored row view and position
            // rather than the arguments; the arrow animation still runs on the itemView passed in.
            expandPosition = -1;
            ((ActionSlideExpandableListView) myListView.getRefreshableView())
                    .getSlideExpandableListAdapter().click(selectItemView,
                            selectPosition,
                            myListView.getRefreshableView().getDividerHeight());
            RotateAnimation animation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ImageView ivArrow = (ImageView) itemView
                    .findViewById(R.id.iv_material_arrow);
            animation.setDuration(200);
            animation.setFillAfter(true);
            ivArrow.startAnimation(animation);

        }
    }

    /**
     * Handler刷新列表
     */
    @SuppressWarnings("deprecation")
    class UIHandler extends Handler {
        /**
         * Because dispatchMessage is overridden, super.dispatchMessage runs first (a message
         * callback or handleMessage) and this switch then runs for every message. Codes not listed
         * here are ignored.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10000: {
                    System.out.println("分页加载成功");
                    // A next page loaded successfully (10085 is a first page). It is appended
                    // whatever a later refresh has set the paging flag to.
                    List<Recipe> currentList = (List<Recipe>) msg.obj;
                    bindData((List<Recipe>) msg.obj, true);
					HashMap<String, String> map2 = new HashMap<String, String>();
					// The page sent to analytics is pagerIndex plus one, so pagerIndex 2 is
					// reported as "3".
					map2.put("页码", String.valueOf(pagerIndex + 1));
					map2.put("页面", "默认");
                    MobclickAgent.onEvent(ApplicationUtil.myContext,
                            "load_recipe_list_count", map2);
                }
                break;

                case 10001: {
                    // The failure cases 10001, 10002, 10055 and 10056 each end the refresh
                    // indicator. They undo the increment of a failed next-page request without
                    // going below 0, then toast exception_unknown, exception_nonet,
                    // exception_timeout or exception_service respectively.
                    stopRefresh();
                    if (isPagerSearch && pagerIndex > 0) pagerIndex--;
                    System.out.println("异常" + msg.obj);
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_unknown);
                }
                break;

                case 10002: {
                    stopRefresh();
                    if (isPagerSearch && pagerIndex > 0) pagerIndex--;
                    System.out.println("异常" + msg.obj);
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                }
                break;
                case 10009: {
                    // The Material's ishave flag picks the store action: true deletes it by id and
                    // false saves it. GlobalVarUtil.myMaterials is then reloaded for the current
                    // user before anything is redrawn.
                    Material myMaterial = (Material) msg.obj;
                    if (myMaterial.ishave) {
                        BusinessDao.deleteMyMaterialInfo(myMaterial.id);
                    } else {
                        BusinessDao.saveMyMaterialInfo(myMaterial);
                    }
                    GlobalVarUtil.myMaterials = BusinessDao
                            .getMyMaterials(GlobalVarUtil.USERINFO.id);
                    // 判断原料列表里的原料
                    if (expandPosition >= 0) {
                        // Only the open row is redrawn. expandPosition is set only in exClick, so
                        // when it is 0 or more the row view, counter text and button were captured
                        // there. The recount and the labels follow the same rules as exClick.
                        myList.get(expandPosition).materialGroups = MyMaterialsBusiness
                                .setIsHave(myList
                                        .get(expandPosition).materialGroups);
                        LinearLayout llExpand = (LinearLayout) selectItemView
                                .findViewById(R.id.expandable);
                        MyMaterialsBusiness.setMaterialGroup(llExpand, myList
                                        .get(expandPosition).materialGroups, myActivity,
                                myList.get(expandPosition).auditStatus,
                                myHandler);
                        if (myList.get(expandPosition).auditStatus.equals("1")) {
                            int lesscount = 0;
                            for (int i = 0; i < myList
                                    .get(expandPosition).materialGroups.size(); i++) {
                                for (int j = 0; j < myList
                                        .get(expandPosition).materialGroups.get(i).materials
                                        .size(); j++) {
                                    if (myList
                                            .get(expandPosition).materialGroups
                                            .get(i).materials.get(j).ishave == false) {
                                        lesscount++;
                                    }
                                }
                            }
                            myList.get(expandPosition).lesscount = lesscount;
                            myAdapter.updateLesscount(myList);
                            if (myList.get(expandPosition).lesscount == 0) {
                                rlexpandable_toggle_button
                                        .setBackgroundDrawable(myActivity
                                                .getResources()
                                                .getDrawable(
                                                        R.drawable.state_bg_btn_recipe_red));
                                tvOfferedCount.setText("原料齐备");
                            } else if (myList
                                    .get(expandPosition).lesscount > 0) {
                                rlexpandable_toggle_button
                                        .setBackgroundDrawable(myActivity
                                                .getResources()
                                                .getDrawable(
                                                        R.drawable.state_bg_btn_recipe_grey));
                                tvOfferedCount
                                        .setText("缺 "
                                                + myList.get(expandPosition).lesscount
                                                + " 种原料");
                            }
                        } else {
                            rlexpandable_toggle_button
                                    .setBackgroundDrawable(myActivity
                                            .getResources()
                                            .getDrawable(
                                                    R.drawable.state_bg_btn_recipe_grey));
                            tvOfferedCount
                                    .setText("原料清单");
                        }
                    }

                }
                break;

                case 10010: {
                    // Cases 10010, 10011 and 10012 take the ingredient view from msg.obj and the
                    // Material from the data bundle under "MATERIAL", and pick the owned or plain
                    // icon from ishave; 10012 also shows a no-network toast.
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material myMaterial = (Material) bundle
                            .getSerializable("MATERIAL");
                    if (myMaterial.ishave) {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material_have));
                    } else {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material));
                    }

                }
                break;
                case 10011: {
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material myMaterial = (Material) bundle
                            .getSerializable("MATERIAL");
                    if (myMaterial.ishave) {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material_have));
                    } else {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material));
                    }

                }
                break;

                case 10012: {
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material myMaterial = (Material) bundle
                            .getSerializable("MATERIAL");
                    if (myMaterial.ishave) {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material_have));
                    } else {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.ic_material));
                    }
                    ViewUtil.showToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                }
                break;

                case 10033: {
                    // Cases 10033 and 10034 set the shopping button to its reduce or add state
                    // from isneedbuy; 10034 also shows a no-network toast.
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material myMaterial = (Material) bundle
                            .getSerializable("MATERIAL");
                    if (myMaterial.isneedbuy) {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(
                                        R.drawable.state_btn_shopping_reduce));
                    } else {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.state_btn_shopping_add));
                    }
                }
                break;

                case 10034: {
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material myMaterial = (Material) bundle
                            .getSerializable("MATERIAL");
                    if (myMaterial.isneedbuy) {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(
                                        R.drawable.state_btn_shopping_reduce));
                    } else {
                        view.setBackgroundDrawable(myActivity.getResources()
                                .getDrawable(R.drawable.state_btn_shopping_add));
                    }
                    ViewUtil.showToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                }
                break;
                case 10055:

                {
                    stopRefresh();
                    if (isPagerSearch && pagerIndex > 0) pagerIndex--;
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_timeout);

                }
                break;

                case 10056: {
                    stopRefresh();
                    if (isPagerSearch && pagerIndex > 0) pagerIndex--;
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_service);

                }
                break;

                case 10085: {
                    // The old list is emptied before binding, and bindData then swaps myList for
                    // the received list with a new adapter. The tab fragment returned by the
                    // static getFragment, when not null, then has its loading view hidden.
                    if (myList.size() != 0) {
                        myList.clear();
                    }
                    List<Recipe> currentList = (List<Recipe>) msg.obj;
                    myListView.setVisibility(View.VISIBLE);
                    bindData(currentList, false);
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("页码", String.valueOf(pagerIndex + 1));
                    map.put("页面", "默认");
                    MobclickAgent.onEvent(ApplicationUtil.myContext,
                            "load_recipe_list_count", map);
                    BaseTabListFragmentPersonalNew tempfragment =
                            (BaseTabListFragmentPersonalNew)
                                    BaseTabListFragmentPersonalNew.getFragment();

                    if (tempfragment != null) {
						tempfragment.hideLoading();
						System.out.println("------->hideLoading");
					}
                }
                break;
            }
        }
    }

    /**
     * 添加头布局
     */
    private void listViewAddHeader() {
        // A blank LinearLayout as tall as getHeadHeight is added as a list header, reserving that
        // many pixels at the top of the list.
        placeHolderView = new LinearLayout(getActivity());

        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, getHeadHeight());
        placeHolderView.setLayoutParams(params);
        ((ActionSlideExpandableListView) myListView
                .getRefreshableView()).addHeaderView(placeHolderView);

    }

    /**
     * 调整列表滚动位置
     */
    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
        // If the list already shows position 2 or beyond at its top and scrollHeight is 0 or at
        // most headerHeight, the position is left alone; otherwise item 2 is placed scrollHeight
        // pixels from the top. Example: with scrollHeight 120 and headerHeight 300, first visible
        // position 5 moves nothing, while first visible position 1 makes the list jump so item 2
        // sits 120 px down.
        if (scrollHeight == 0
                && ((ActionSlideExpandableListView) myListView
                .getRefreshableView())
                .getFirstVisiblePosition() >= 2) {
            return;
        }
        if (scrollHeight <= headerHeight
                && ((ActionSlideExpandableListView) myListView
                .getRefreshableView())
                .getFirstVisiblePosition() >= 2) {
            return;
        }

        ((ActionSlideExpandableListView) myListView
                .getRefreshableView())
                .setSelectionFromTop(2, scrollHeight);

    }

    protected void stopRefresh() {
        // Ends the pull-to-refresh indicator; each bound list result and each list-request error
        // message calls it.
        myListView.onRefreshComplete();
    }

    public PullToRefreshExtendListView getPullToRefreshListView() {
        return myListView;
    }

    public List<Recipe> getRecipeList() {
        // Returns the field itself rather than a copy, so callers see the same list that paging
        // appends to.
        return myList;
    }
}

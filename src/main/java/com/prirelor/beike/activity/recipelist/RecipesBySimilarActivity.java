/*
 * Shows recipes similar to one recipe, whose id comes from the launching intent, in a
 * pull-to-refresh list whose rows can be expanded. Loading happens in two stages. First the sort
 * modes are fetched, and only when they arrive is the recipe request sent with the first mode's
 * value, so currentSortMode is set before any recipe request. The asynchronous callbacks are given
 * myHandler, and UIHandler acts on their replies by message code: it binds a page of recipes,
 * reports a failure or updates which ingredients the user owns. Pull-down reloads page 0 and
 * replaces the list, pull-up asks for the next page and appends it, and choosing a sort mode in
 * the popup starts a fresh load after a short delay.
 */
package com.prirelor.beike.activity.recipelist;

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
import com.prirelor.beike.adapter.RecipesBySimilarAdapter;
import com.prirelor.beike.adapter.TagHomePageRecipeSortAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesBySimilar;
import com.prirelor.beike.ice_asyn_callback.IceGetSortModes;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.SortMode;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文详情相关菜谱
 */
public class RecipesBySimilarActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout rlBack;
    private TextView tvTagName;
    private RelativeLayout rlTop;
    private RelativeLayout rlLoading;
    private RelativeLayout rlLoadingFailed;
    private RelativeLayout rlHeadLoading;
    private PullToRefreshExtendListView myListView;
    private RecipesBySimilarAdapter myAdapter;
    private LinearLayout llBody;
    private LinearLayout llPopShow;
    private ImageView ivChooseSort;
    private RelativeLayout rlChooseSort;
    /**
     * Filled from the sort-mode reply. It is never empty after that, because a null or empty reply
     * is replaced by a single default entry.
     */
    private List<SortMode> recipeSortModes;
    /**
     * Its value is sent with every recipe request. It is first assigned when the sort modes
     * arrive, which is why the recipe request waits for them.
     */
    private SortMode currentSortMode;
    private PopupWindow popupWindowSort;
    private LinearLayout llSortList;
    private ListView lvSort;
    private TagHomePageRecipeSortAdapter sortAdapter;
    private boolean isChooseSort=false;
    /**
     * Page number for pull-up requests. It is incremented before a paging request and decremented
     * again on failure, so the same page is asked for next time.
     */
    private int pagerIndex=0;
    /**
     * UIHandler reads this field when results arrive to decide between appending and replacing. It
     * must therefore be set before each request is sent, and a later request overwrites it for any
     * reply still pending.
     */
    private boolean isPagerSearch=false;
    private String recipeId;
    /**
     * Backing list handed to the adapter. Pages are appended to it in place, while a fresh load
     * swaps in the returned list together with a new adapter.
     */
    private List<Recipe> myList = new ArrayList<Recipe>();
    private LayoutInflater inflater_foot;
    /**
     * Footer holding the "no more" or "no content" text. It is added only when a result is empty
     * or null.
     */
    private LinearLayout footView;
    private ProgressBar footProgressBar;
    private TextView footTextview;
    public int expandPosition = -1; //当前展开的列表项位置，-1 表示未展开
    private UIHandler myHandler = new UIHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating this activity. Instead of restoring
        // state, the screen closes and the app restarts from LaunchActivity.
        if (savedInstanceState == null)// 正常情况保存为null
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_activity_recipes_by_similar);
            init();
        } else// restart
        {
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            this.startActivity(intent);
        }
    }

    @Override
    public void initValue() {
        recipeId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_RECIPE_ID);
        // Without a recipe id there is nothing to query, so the activity just closes.
        if (StringUtil.isEmpty(recipeId)){
            finish();
        }else {
            rlTop = (RelativeLayout) findViewById(R.id.rl_top);
            rlBack = (RelativeLayout) findViewById(R.id.rl_back);
            tvTagName = (TextView) findViewById(R.id.tv_tag_name);
            rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
            rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
            llBody = (LinearLayout) findViewById(R.id.ll_body);
            myListView = (PullToRefreshExtendListView) findViewById(R.id.lv_recipe);
            rlChooseSort = (RelativeLayout) findViewById(R.id.rl_choose_sort);
            llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
            ivChooseSort = (ImageView) findViewById(R.id.iv_choose_sort);
            rlHeadLoading = (RelativeLayout) findViewById(R.id.rl_head_loading);
            inflater_foot = LayoutInflater.from(myActivity);
            // The footer is inflated once and reused. bindData adds and removes this same
            // instance.
            footView = (LinearLayout)inflater_foot.inflate(R.layout.layout_list_foot, null);
            footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
            footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);

            // Pull-up stays off until a non-empty page has been bound, at which point bindData
            // switches the mode to BOTH.
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            myAdapter = new RecipesBySimilarAdapter(this,myList,myHandler);
            myListView.setAdapter(myAdapter, R.id.expandable_toggle_button, R.id.expandable);

            initSortList();

            rlLoading.setVisibility(View.VISIBLE);
            // The sort button stays hidden until the sort modes are known. This also ensures
            // currentSortMode is set whenever the button can be clicked.
            rlChooseSort.setVisibility(View.GONE);

            // Starts the first stage of loading. The recipe request itself is issued from the
            // 10167 case in UIHandler.
            getSortMode();

        }

    }

    @Override
    public void bindEvent() {
        // Uses the views assigned in initValue, so it must run after them.
        rlTop.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        rlLoadingFailed.setOnClickListener(this);
        rlLoading.setOnClickListener(this);
        rlChooseSort.setOnClickListener(this);

        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // Pull-down always restarts from page 0 and replaces the current list.
                isChooseSort = false;
                pagerIndex = 0;
                isPagerSearch = false;
                getRecipesBySimilar(isPagerSearch);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
                // Pull-up advances the page before sending. If the request fails, the index is
                // rolled back.
                pagerIndex++;
                isPagerSearch = true;
                getRecipesBySimilar(isPagerSearch);

            }
        });
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.rl_back:
               finish();
               overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
               break;
           case R.id.rl_loading_failed:
               // A retry starts again from the sort-mode request, because the recipe request needs
               // currentSortMode.
               rlLoading.setVisibility(View.VISIBLE);
               rlLoadingFailed.setVisibility(View.GONE);
               getSortMode();
               break;
           case R.id.rl_top:
               // Scrolls the list back to its first row.
               ViewUtil.setSelectionToTop(myListView.getRefreshableView(),myList);
               break;
           case R.id.rl_choose_sort:
               // A new adapter is built each time the popup opens, so it receives the sort modes
               // and the current mode's value as they are at that moment.
               sortAdapter = new TagHomePageRecipeSortAdapter(myActivity,recipeSortModes,currentSortMode.value);
               lvSort.setAdapter(sortAdapter);
               showPopupWindow();
               break;
       }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RecipesBySimilarActivity");  //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RecipesBySimilarActivity");  // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }

    /**
     * 获取排序方式
     */
    private void getSortMode() {
        // The reply goes through IceGetSortModes to myHandler as code 10167 or 10168. Only a
        // failure to send the call is caught here, and it shows the failed-loading view.
        IceGetSortModes back = new IceGetSortModes(myActivity,myHandler);
        try
        {
            ApplicationUtil.ICE_APPINTFPRX.begin_getSortModes("7",TermUtil.getCtx(myActivity), back);
        }
        catch (Exception ex)
        {
            rlLoading.setVisibility(View.GONE);
            rlLoadingFailed.setVisibility(View.VISIBLE);
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }

    }


    /**
     * @param isPagerSearchs 是否是翻页
     */
    private void getRecipesBySimilar(boolean isPagerSearchs) {
        IceGetRecipesBySimilar back = new IceGetRecipesBySimilar(myActivity,myHandler,isPagerSearchs);
        try
        {
            // A paging request sends pagerIndex, while a fresh load always sends page 0 whatever
            // pagerIndex holds. Both send the page size and the current sort mode's value.
            if (isPagerSearchs){
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesBySimilar(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,this.recipeId, MyMaterialsBusiness.getMaterialsId(), pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT,currentSortMode.value,TermUtil.getCtx(myActivity), back);
            }else {
                ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesBySimilar(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,this.recipeId,  MyMaterialsBusiness.getMaterialsId(), 0, GlobalVarUtil.RECIPE_PAGER_COUNT,currentSortMode.value,TermUtil.getCtx(myActivity), back);
            }
        }
        catch (Exception ex)
        {
            // A failure to send undoes the same UI state as a failed reply: the loading views are
            // hidden, the refresh stops and the page index is rolled back.
            rlLoading.setVisibility(View.GONE);
            if (rlHeadLoading.getVisibility() == View.VISIBLE) {
                AnimationUnit.upHideLoading(rlHeadLoading);
                rlHeadLoading.setVisibility(View.GONE);
            }
            stopRefresh();
            // Example: pagerIndex is 2 and pull-up makes it 3; if sending fails it returns to 2,
            // so the next pull-up asks for page 3 again. A fresh load never lowers the index.
            if ((isPagerSearchs && pagerIndex > 0) ) {
                pagerIndex--;
            }
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }

    /**
     * pullTorefresh 停止刷新
     */
    private void stopRefresh(){
        myListView.onRefreshComplete();
    }

    /**
     * 初始化排序方式选项列表
     */
    private void initSortList() {
        inflater_foot=(LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_intelligence_recipe_sort, null);
        llSortList = (LinearLayout) contentView.findViewById(R.id.ll_sort_list);
        lvSort = (ListView) contentView.findViewById(R.id.lv_sort);

        // The popup spans the full width, and its height follows its content.
        popupWindowSort = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable let the popup take touches and close on taps outside it.
        // PopupWindow needs a background drawable for outside-touch dismissal on older Android
        // versions.
        popupWindowSort.setFocusable(true);
        popupWindowSort.setTouchable(true);
        popupWindowSort.setOutsideTouchable(true);
        popupWindowSort.setBackgroundDrawable(new BitmapDrawable());
        DisplayMetrics dm = new DisplayMetrics();   //获取屏幕分辨率
        myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        ViewGroup.LayoutParams linearParams =  llSortList.getLayoutParams(); 	//取控件当前的布局参数
        // Example: on a screen 1920 pixels high, the sort list area is set to 960 pixels.
        linearParams.height = (int) (screenHeight / 2.0); 	// 控件的高强制设成屏幕一半

        llSortList.setLayoutParams(linearParams);

        popupWindowSort.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touch = false;
                int action = event.getAction();
                // Taps outside close the popup and are consumed. Every other touch passes through
                // to the popup.
                if (action == MotionEvent.ACTION_OUTSIDE) {
                    popupWindowSort.dismiss();
                    touch = true;
                }
                return touch;
            }
        });

        popupWindowSort.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, however it was caused, hides the overlay that showPopupWindow
                // made visible.
                llPopShow.setVisibility(View.GONE);
            }
        });

        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a mode starts a fresh, non-paging load. The load is posted as message
                // 888888 after 500 ms so the header loading animation can appear first.
                isChooseSort = true;
                isPagerSearch = false;
                currentSortMode = recipeSortModes.get(position);
                popupWindowSort.dismiss();
                AnimationUnit.downShowLoading(rlHeadLoading);
                myHandler.sendEmptyMessageDelayed(888888, 500);
            }
        });

        llSortList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the list container around the rows also closes the popup.
                popupWindowSort.dismiss();
            }
        });
    }

    private void showPopupWindow() {
        // Acts as a toggle: a second press of the sort button closes an open popup instead of
        // opening it again.
        if (popupWindowSort.isShowing()) {
            llPopShow.setVisibility(View.GONE);
            popupWindowSort.dismiss();

        } else {
            llPopShow.setVisibility(View.VISIBLE);
            // The popup drops down directly below the iv_spline view, with no offset.
            popupWindowSort.showAsDropDown(myActivity.findViewById(R.id.iv_spline), 0, 0);
        }
    }

    /**
     * @param currentList 绑定数据源
     * @param isPageSearch 是否是翻页
     */
    private void bindData(List<Recipe> currentList, boolean isPageSearch) {
        // Removing the footer first ensures it is never added twice, whatever the previous result
        // was.
        myListView.getRefreshableView().removeFooterView(footView);  //刷新ListView前去除脚
        if (currentList != null) {
            //判断是下拉还是翻页 翻页加入列表下面需要保留上面数据
            if (isPageSearch) {
                // Paging keeps the earlier rows and adds the new page below them.
                myList.addAll(currentList);
                myAdapter.update(myList);
            } else {
                // A fresh load replaces the list reference, so a new adapter is built for the new
                // list instead of updating the old one.
                myList = currentList;
                myAdapter = new RecipesBySimilarAdapter(this,myList,myHandler);
                myListView.setAdapter(myAdapter, R.id.expandable_toggle_button, R.id.expandable);
                myListView.onRefreshComplete();
            }

            // An empty page or an empty first load turns off pull-up by going back to
            // PULL_FROM_START and shows the footer: "no more" after paging, "no content" after a
            // fresh load.
            if (currentList.size() == 0) {
                stopRefresh();
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (isPageSearch) {
                    footTextview.setText("没有更多了");
                } else {
                    footTextview.setText("暂无内容");
                }
                footProgressBar.setVisibility(View.GONE);
                myListView.getRefreshableView().addFooterView(footView); //pullToReresh 底部设置一个footview需要把新建好的footview加入listview底部
            } else {
                // A non-empty result turns on both directions, so the user can page further.
                myListView.setMode(PullToRefreshBase.Mode.BOTH);
                stopRefresh();
                myListView.getRefreshableView().removeFooterView(footView);  //刷新ListView前去除脚
            }

        } else {
            // A null result is handled the same way as an empty one.
            stopRefresh();
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (isPageSearch) {
                footTextview.setText("没有更多了");
            } else {
                footTextview.setText("暂无内容");
            }
            footProgressBar.setVisibility(View.GONE);
            myListView.getRefreshableView().addFooterView(footView); //pullToReresh 底部设置一个footview需要把新建好的footview加入listview底部
        }
    }

    /**
     * Handles the replies and UI events posted by the callbacks, the adapter and this activity,
     * keyed by msg.what.
     */
    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10000:    //请求成功
                    // Binds the result using the current isPagerSearch flag, without touching the
                    // loading views.
                    bindData((List<Recipe>) msg.obj, isPagerSearch);
                    break;
                case 10009:
                    // Toggles the material in local storage: an owned one is deleted and an
                    // unowned one is saved. The global owned list is then reloaded from storage so
                    // that setIsHave sees the change.
                    Material material = (Material)msg.obj;

                   if (material.ishave){
                       BusinessDao.deleteMyMaterialInfo(material.id);
                   }else {
                       BusinessDao.saveMyMaterialInfo(material);
                   }
                   GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);

                    // Only the expanded row shows ingredients, so only that row is redrawn, using
                    // the views cached by exClick.
                    if (expandPosition>=0){             //判断若之前已展开 则表单重绘
                        myList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
                        LinearLayout llExpand = (LinearLayout)selectItemView.findViewById(R.id.expandable);
                        MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups,myActivity, myList.get(expandPosition).auditStatus,myHandler);
                        // Missing ingredients are counted only when auditStatus is "1". Any other
                        // row shows the plain ingredient-list label with the grey button.
                        if (myList.get(expandPosition).auditStatus.equals("1")){
                            int lesscount =0;  //缺原料个数
                            // Counts the materials whose ishave is false across all groups.
                            // Example: groups [have, missing] and [missing] give 2, shown as "缺 2
                            // 种原料" with the grey button, while 0 gives "原料齐备" with the red one.
                            for (int i=0;i<myList.get(expandPosition).materialGroups.size();i++){
                                for (int j=0;j<myList.get(expandPosition).materialGroups.get(i).materials.size();j++){
                                    if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave){
                                        lesscount ++;
                                    }
                                }
                            }
                            myList.get(expandPosition).lesscount =lesscount;
                            myAdapter.updateLesscount(myList);
                            if (myList.get(expandPosition).lesscount == 0){
                                rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
                                tvOfferedCount.setText("原料齐备");
                            }else  if (myList.get(expandPosition).lesscount > 0){
                                rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
                                tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
                            }
                        }else{
                            rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
                            tvOfferedCount.setText("原料清单");
                        }

                    }
                    break;
                case 10167:   //  获取菜谱排序方式     成功
                    // A null or empty reply is replaced by one default entry with an empty value,
                    // so a recipe request can still be made.
                    recipeSortModes = (List<SortMode>)msg.obj;
                    if (recipeSortModes==null ||recipeSortModes.size()==0){
                        SortMode modes = new SortMode();
                        modes.name = "默认排序";
                        modes.value = "";
                        recipeSortModes = new ArrayList<SortMode>();
                        recipeSortModes.add(modes);
                    }
                    currentSortMode = recipeSortModes.get(0);    //默认拿第一个
                    // The chooser appears only when there is more than one mode to pick from.
                    if (recipeSortModes.size()>1){
                        rlChooseSort.setVisibility(View.VISIBLE);
                    }else {
                        rlChooseSort.setVisibility(View.GONE);
                    }
                    // Second stage of loading: the first page of recipes, using the mode just
                    // chosen.
                    getRecipesBySimilar(false);

                    break;
                case 10168:        //   获取菜谱排序方式     异常
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    // The error text may be empty, so a toast is shown only when there is
                    // something to say.
                    if (!StringUtil.isEmpty((String)msg.obj)){
                        ViewUtil.showShortToast(myActivity,(String)msg.obj);
                    }
                    break;
                case 10281:        //请求列表         成功
                    rlLoading.setVisibility(View.GONE);
                    if (rlHeadLoading.getVisibility()==View.VISIBLE){
                        AnimationUnit.upHideLoading(rlHeadLoading);
                        rlHeadLoading.setVisibility(View.GONE);
                    }
                    // New results make any expanded row stale, so the cached expansion is cleared.
                    expandPosition = -1;
                    pagerIndex = 0;
                    bindData((List<Recipe>) msg.obj, isPagerSearch);
                    break;
                case 10282:        //请求列表         失败
                    rlLoading.setVisibility(View.GONE);
                    if (rlHeadLoading.getVisibility()==View.VISIBLE){         //非下拉类型的刷新会有头部刷新动画
                        AnimationUnit.upHideLoading(rlHeadLoading);
                        rlHeadLoading.setVisibility(View.GONE);
                    }
                    stopRefresh();

                    // Same rollback as a failure to send: a failed pull-up leaves the next pull-up
                    // on the same page.
                    if ((isPagerSearch && pagerIndex > 0) ) {
                        pagerIndex--;
                    }

                    if (!StringUtil.isEmpty((String)msg.obj)){
                        ViewUtil.showShortToast(myActivity,(String)msg.obj);
                    }
                    break;
                case 10010:  //原料状态更新返回提示
                    // msg.obj is the ingredient icon view, and the data bundle carries the
                    // material and a reason text. The icon is chosen from the material's ishave
                    // flag.
                    View view = (View) msg.obj;
                    Bundle bundle = msg.getData();
                    Material mMaterial = (Material) bundle.getSerializable("MATERIAL");
                    String exReason = bundle.getString("EXREASON");
                    ViewUtil.showShortToast(myActivity,exReason);
                    if (mMaterial.ishave){     //按原料状态设置图片
                        view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
                    }else{
                        view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
                    }
                    break;
                case 888888:  //延时500ms 让开头loading动画平滑出来
                    // Delayed fresh load posted by the sort list's item click.
                    getRecipesBySimilar(false);
                    break;
            }
        }
    }

    /**
     * Position and views of the expanded row. exClick caches them so that message 10009 can redraw
     * the row and a second click can collapse it.
     */
    private int selectPosition;
    private View selectItemView;
    private TextView tvOfferedCount;
    private RelativeLayout rlexpandable_toggle_button;

    //扩展ListView 的item展开时回调
    public void exClick(View itemView, View clickedView, int position)
    {

        // Called when a row's toggle is clicked. Clicking a different row expands it: the arrow
        // turns to 180 degrees and stays there, the ownership flags are refreshed, the ingredient
        // panel is rebuilt and the slide adapter toggles the row. Clicking the expanded row again
        // collapses it.
        if (expandPosition!=position) {
            // A negative position is ignored and nothing changes.
            if (position>=0){
                MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");  //统计友盟事件
                expandPosition = position;
                selectPosition = position;
                selectItemView = itemView;
                tvOfferedCount = (TextView)itemView.findViewById(R.id.tv_offered_count);
                rlexpandable_toggle_button = (RelativeLayout)itemView.findViewById(R.id.expandable_toggle_button);
                RotateAnimation animation =new RotateAnimation(0f, 180f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);//顺时针旋转180度
                ImageView ivArrow = (ImageView)itemView.findViewById(R.id.iv_material_arrow);
                animation.setDuration(200);//设置动画持续时间
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);    //动画效果

                // Ownership flags are refreshed from the owned materials before the panel is
                // built, so it shows the current state.
                myList.get(expandPosition).materialGroups =MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
                LinearLayout llExpand = (LinearLayout)selectItemView.findViewById(R.id.expandable);
                MyMaterialsBusiness.setMaterialGroup(llExpand,myList.get(expandPosition).materialGroups,myActivity,myList.get(expandPosition).auditStatus,myHandler);
                // The divider height is passed along with the cached row to the slide adapter's
                // click, which toggles the panel.
                myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView, selectPosition,myListView.getRefreshableView().getDividerHeight());
                    // Same counting as the 10009 case: "原料齐备" with the red button when nothing is
                    // missing, otherwise the missing count with the grey one.
                    if (myList.get(expandPosition).auditStatus.equals("1")){
                        int lesscount =0;  //缺原料个数
                        for (int i=0;i<myList.get(expandPosition).materialGroups.size();i++){
                            for (int j=0;j<myList.get(expandPosition).materialGroups.get(i).materials.size();j++){
                                if (!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave){
                                    lesscount ++;
                                }
                            }
                        }
                        myList.get(expandPosition).lesscount =lesscount;
                        myAdapter.updateLesscount(myList);
                        if (myList.get(expandPosition).lesscount == 0){
                            rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
                            tvOfferedCount.setText("原料齐备");
                        }else  if (myList.get(expandPosition).lesscount > 0){
                            rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
                            tvOfferedCount.setText("缺 " + myList.get(expandPosition).lesscount + " 种原料");
                        }
                    }else{
                        rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
                        tvOfferedCount.setText("原料清单");
                    }
                    }
        }else{
            // Collapsing reuses the view and position cached at expansion, and the arrow turns
            // back from 180 to 0 degrees.
            expandPosition = -1;
            myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView, selectPosition,myListView.getRefreshableView().getDividerHeight());
            RotateAnimation animation =new RotateAnimation(180f, 0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);//逆时针旋转180度
            ImageView ivArrow = (ImageView)itemView.findViewById(R.id.iv_material_arrow);
            animation.setDuration(200);//设置动画持续时间
            animation.setFillAfter(true);
            ivArrow.startAnimation(animation);    //动画效果
        }
    }
}

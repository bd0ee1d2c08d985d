/*
 * Shows one of the user's recipe lists, chosen by the "recipe_type" intent extra, as a ViewPager
 * of list fragments with one page per sort mode. Creation seeds a single default sort mode, and a
 * delayed message to the inner handler then builds the adapter and the tab strip. A sort-mode
 * reply through the same handler appends more tabs and rebuilds them the same way. The pageTabList
 * field is the shared state read by both the tab-strip visibility logic and the adapter. The page
 * index recorded by the pager listener decides which fragment the top bar scrolls back to its
 * first row.
 */
package com.prirelor.beike.activity.recipelist;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.RecipeGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.ice_asyn_callback.IceGetSortModes;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：我的配方模块，专用来查看 我的配方、我做过的配方等
 */
@SuppressLint("HandlerLeak") public class UserRecipeGroup extends FragmentActivity implements OnClickListener, ViewPager.OnPageChangeListener {

    private Activity myActivity;
    private RelativeLayout rlTop;
    private RelativeLayout rlBack;
    private PagerSlidingTabStrip psTags;
    private ViewPager vpContent;
    private RecipeGroupAdapter recipeGroupAdapter;
    private RelativeLayout rlLoading;
    private RelativeLayout rlLoadingFailed;
    private TextView tvTitle;
    private ImageView vDivision2;
    private String type;
    private RelativeLayout rlHome;
    /**
     * Tabs for the pager, one per sort mode; setPageTabList only appends, so entries from earlier
     * calls stay in the list.
     */
    private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
    /**
     * Receives sort-mode replies and the delayed 888888 message that binds the pager.
     */
    private UIHandler myHandler = new UIHandler();
    /**
     * Index of the page last reported by onPageSelected; starts at the first page.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the system is recreating this activity, so instead of restoring
        // it the activity finishes and starts the launch screen; super.onCreate gets null so no
        // saved fragment state is restored.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setContentView(R.layout.layout_activity_user_recipe_group);

            //修改miui系统通知栏背景为白色
            boolean ifMIUI = isMIUI();
            // The status bar is tinted white only where isMIUI reports true; the translucent flag
            // needs API 19, hence the version check.
            if (ifMIUI) {
                if (Build.VERSION.SDK_INT >= 19) {
                    setTranslucentStatus(true);
                }
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.white);
                SystemBarTintManager.setStatusBarTextColor(this, 1);
            }

            // Views must be looked up in initValue before bindEvent attaches listeners to them.
            initValue();
            bindEvent();
        } else {
            super.onCreate(null);
            this.finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
    }

    private void initValue() {
        myActivity = this;
        // Expected values are "2", "4" or "3"; the extra must be present, since equals is called
        // on it below and in getSortModes.
        type = getIntent().getStringExtra("recipe_type");
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        psTags = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed); // 比如请求排序属性标签失败
        tvTitle = (TextView) findViewById(R.id.tv_title);
        vDivision2 = (ImageView) findViewById(R.id.division_2);
        rlHome = (RelativeLayout) findViewById(R.id.rl_home);
        rlHome.setVisibility(View.GONE);

        // 标题栏文字
        if (type.equals("2")) {
            tvTitle.setText("我想做的配方");
        } else if (type.equals("4")) {
            tvTitle.setText("我做过的配方");
        } else if (type.equals("3")) {
            tvTitle.setText("最近看过的配方");
        }

        // Starts with one default sort mode whose value is empty, so a single tab exists and
        // setTabsStyle hides the strip; the 300 ms delayed message then binds the pager through
        // UIHandler.
        List<SortMode> sortModes = new ArrayList<SortMode>();
        SortMode sortMode = new SortMode();
        sortMode.name = "默认排序";
        sortMode.value = "";
        sortModes.add(sortMode);
        setPageTabList(sortModes);
        setTabsStyle();
        myHandler.sendEmptyMessageDelayed(888888, 300);
    }

    private void bindEvent() {
        rlTop.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        rlLoading.setOnClickListener(this);
        rlLoadingFailed.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reaches the fragment manager through the first adapter item and takes its fragment
            // at selectedPosition, relying on that list following page order, then scrolls that
            // fragment's list back to its first row.
            case R.id.rl_top:
                // 如果页面先滚动了，再滚到顶部
                if (recipeGroupAdapter != null) {
                    // 当前选中的 具体分组
                    UserRecipeListFragment myRecipeListFragment =
                            (UserRecipeListFragment) recipeGroupAdapter.getItem(0).getFragmentManager()
                                    .getFragments().get(selectedPosition);
                    ViewUtil.setSelectionToTop(myRecipeListFragment.getPullToRefreshListView().getRefreshableView(),
                            myRecipeListFragment.getList());
                }
                break;
            case R.id.rl_back:
                this.finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                break;
            case R.id.rl_loading_failed:
                rlLoading.setVisibility(View.VISIBLE);
                rlLoadingFailed.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UserRecipeGroup"); // 统计页面
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UserRecipeGroup");
        MobclickAgent.onPause(this);
    }

    /**
     * 处理返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = false;
        // Only the first down event of Back closes the screen with the slide-out animation and
        // returns false; all other key events go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        } else {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }

    /**
     * 调用iceinterface，获取排序属性标签
     */
    private void getSortModes() {
        // 我想做的配方 我做过的配方 最近看过的配方 都用此接口获取 排序属性标签
        String listType = null;
        // Maps the activity type to the request's list type: "2" stays "2", "4" becomes "3", and
        // any other type, such as "3", sends null.
        if (type.equals("2")) {
            listType = "2";
        } else if (type.equals("4")) {
            listType = "3";
        }
        // The callback gets myHandler, whose UIHandler treats message 10167 as a sort-mode list
        // and 10168 as an error text.
        IceGetSortModes iceGetSortModes = new IceGetSortModes(this, myHandler);

        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getSortModes(listType, TermUtil.getCtx(this), iceGetSortModes);
        } catch (Exception e) {
            // If starting the call throws, the failure view appears after a 1000 ms delay together
            // with a generic error toast.
            rlLoading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                }
            }, 1000);
        }
    }

    /**
     * Each sort mode becomes a tab whose index is its position in the given list, not in
     * pageTabList, and whose fragment class is UserRecipeListFragment.
     */
    private void setPageTabList(List<SortMode> SortModes) {
        for (int i = 0; i < SortModes.size(); i++) {
            PageTabEntity pageTabEntity = new PageTabEntity();
            pageTabEntity.tabIndex = i;
            pageTabEntity.tabName = SortModes.get(i).name;
            pageTabEntity.tabValue = SortModes.get(i).value;
            pageTabEntity.className = UserRecipeListFragment.class.toString();
            pageTabList.add(pageTabEntity);
        }
    }

    /**
     * 根据标签数量显示或隐藏标签栏
     */
    public void setTabsStyle() {
        // The strip and its divider are shown only for two or more tabs; with zero or one, such as
        // the single default sort mode, both are hidden.
        if (pageTabList == null || pageTabList.size() == 0) {
            psTags.setVisibility(View.GONE);
            vDivision2.setVisibility(View.GONE);
        } else {
            if (pageTabList.size() == 1) {
                psTags.setVisibility(View.GONE);
                vDivision2.setVisibility(View.GONE);
            } else {
                psTags.setVisibility(View.VISIBLE);
                vDivision2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 绑定切换的Pager
     */
    private void bindPager() {
        // Each bind creates a new adapter over the current pageTabList; the two empty strings are
        // passed as they stand.
        recipeGroupAdapter =
                new RecipeGroupAdapter(getSupportFragmentManager(), pageTabList, type, "", "");
        // Keeps as many neighbouring pages alive as the adapter's cache count reports.
        vpContent.setOffscreenPageLimit(recipeGroupAdapter.getCacheCount());
        vpContent.setAdapter(recipeGroupAdapter);
        vpContent.setOnPageChangeListener(this);
    }

    private void setupTabs() {
        psTags.setShouldExpand(true);

        psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
        psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
        psTags.setCheckedTextColorResource(R.color.black);

        // Links the strip to the pager, so bindPager must run first for the pager to already have
        // its adapter.
        psTags.setViewPager(vpContent);
    }

    /**
     * Run from the 888888 message, after pageTabList has been filled.
     */
    public void bindTabData() {
        bindPager();
        setupTabs();
    }

    class UIHandler extends Handler {
        /**
         * Overrides dispatchMessage rather than handleMessage; super still runs first, then
         * msg.what picks the case.
         */
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10167: // 获取排序属性标签成功
                    final List<SortMode> sortModes = (List<SortMode>) msg.obj;
                    // The loading cover fades out with a 1000 ms alpha animation, starting 500 ms
                    // after the reply arrives.
                    rlLoading.postDelayed(new Runnable() {
                        @Override public void run() {
                            AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
                            alphaAnim.setDuration(1000);
                            alphaAnim.start();
                            rlLoading.setAnimation(alphaAnim);
                            rlLoading.setVisibility(View.GONE);
                        }
                    }, 500);
                    // New modes are added after the existing tabs and the pager is rebuilt 300 ms
                    // later; for example the default tab plus three returned modes gives four tabs
                    // with indices 0, 0, 1, 2, and the strip becomes visible.
                    setPageTabList(sortModes);
                    setTabsStyle();
                    myHandler.sendEmptyMessageDelayed(888888, 300);
                    break;
                case 10168: // 获取排序属性标签失败
                    // On failure the message object carries the text shown in the toast.
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    ViewUtil.showShortToast(myActivity, (String) msg.obj);
                    break;
                case 888888:
                    bindTabData();
                    break;
                default:
                    break;
            }
        }
    }

    // 沉浸式状态栏
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Setting or clearing only this one bit leaves the other window flags unchanged.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private boolean isMIUI() {
        boolean sIsMiuiV6 = false;
        try {
            // SystemProperties is reached by reflection; its static get is invoked with the class
            // as receiver, which reflection ignores for static methods.
            final Class<?> sysClass = Class.forName("android.os.SystemProperties");
            Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
            String miuiVersion = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
            // Any exception during the lookup leaves the result false, so tinting is skipped.
            sIsMiuiV6 = StringUtil.isMiui6(miuiVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sIsMiuiV6;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        psTags.onPageScrollStateChanged(position);
        // Every scroll state change also hides the soft keyboard for the pager's window.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(im != null)
            im.hideSoftInputFromWindow(vpContent.getWindowToken(), 0);
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override public void onPageSelected(int position) {
        // Recorded for the top-bar click in onClick, which scrolls this page's list.
        selectedPosition = position;
        psTags.onPageSelected(position);
    }
}

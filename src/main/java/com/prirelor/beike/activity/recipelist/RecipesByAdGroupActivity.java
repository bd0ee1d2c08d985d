/*
 * Shows recipe lists for the ad whose id and title arrive in the launching intent, as pages of a
 * ViewPager with one tab per SortMode from the "sortModeList" extra. With no sort modes, a single
 * tab with an empty sort value is used. initValue builds the tab entries and sets the tab strip's
 * visibility, and 300 ms later the handler creates the pager adapter and hooks up the tab strip.
 * onPageSelected records the current page, which a tap on the top bar uses to scroll that page's
 * list back to the top. On MIUI the status bar is made translucent and tinted white.
 */
package com.prirelor.beike.activity.recipelist;

import android.annotation.TargetApi;
import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.RecipeGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RecipesByAdGroupActivity extends FragmentActivity implements
        View.OnClickListener, ViewPager.OnPageChangeListener
{

    private Activity myActivity;
    private RelativeLayout rlBack;
    
    private List<SortMode> sortModes;

    private PagerSlidingTabStrip psTags;
    private ViewPager vpContent;
    private RecipeGroupAdapter recipeGroupAdapter;
    private List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
    private ImageView vDivision2;
    private RelativeLayout rlTop;

    private TextView tvTitle;

    private UIHandler myHandler = new UIHandler();

    private int selectedPosition = 0;

	private String adId;

	private String adTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // With a saved bundle the activity does not rebuild its tabs. It calls super with null so
        // no saved state is restored, then finishes and starts LaunchActivity.
        if (savedInstanceState == null)
        {
            super.onCreate(savedInstanceState);
            // Locks the screen orientation so the pager is not rebuilt by a rotation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setContentView(R.layout.layout_activity_recipe_by_ad_group);
            if (isMIUI()) {
                // 沉浸状态栏
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setTranslucentStatus(true);
                }
                // 通过使用 SystemBarTintManager 实现沉浸式状态栏的颜色处理
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                // 开启 systemBarTintManager 的颜色渲染
                tintManager.setStatusBarTintEnabled(true);
                // 使用 R.color.white 着色状态栏
                tintManager.setStatusBarTintResource(R.color.white);
                
                SystemBarTintManager.setStatusBarTextColor(this, 1);
            }
            initValue();
            bindEvent();
        }
        else
        {
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
    }

    private void initValue()
    {
        myActivity = this;
        this.adId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_ID);
        this.adTitle = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE);
        // A missing or empty title becomes "", so the title view is always given a non-null
        // string.
        if(StringUtil.isEmpty(this.adTitle)) this.adTitle="";
        // Unchecked cast: the extra must hold a serializable List of SortMode or be absent. Null
        // or an empty list falls through to the default single mode below.
        sortModes = (List<SortMode>) getIntent().getSerializableExtra("sortModeList");
        this.rlTop = (RelativeLayout) this.findViewById(R.id.rl_comment_top);
        this.rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
        psTags = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        this.tvTitle = (TextView) this.findViewById(R.id.tv_title);
        this.vDivision2 = (ImageView) this.findViewById(R.id.division_2);
        this.tvTitle.setText(this.adTitle);
        if(sortModes==null||sortModes.size()==0){
            sortModes=new ArrayList<SortMode>();
            SortMode sortMode=new SortMode();
            sortMode.name="默认排序";
            sortMode.value="";
            sortModes.add(sortMode);
        }
        // Runs once per activity, so pageTabList ends with exactly one entry per sort mode.
        setPageTabList(sortModes);
        setTabsStyle();
        // Message 888888 runs bindTabData, so the adapter and tabs are attached 300 ms after the
        // layout is set up.
        myHandler.sendEmptyMessageDelayed(888888, 300);

    }

    private void bindEvent()
    {

        this.rlTop.setOnClickListener(this);
        this.rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_comment_top:

                // Null until the delayed bindTabData has run, so a tap before then does nothing.
                if (recipeGroupAdapter != null)
                {
                    // Takes the fragment manager from the adapter's first fragment and picks the
                    // entry at selectedPosition. This requires that manager's fragment list to be
                    // in tab order and every entry to be a UserRecipeListFragment.
                    UserRecipeListFragment fragment = (UserRecipeListFragment) recipeGroupAdapter
                            .getItem(0)
                            .getFragmentManager()
                            .getFragments()
                            .get(selectedPosition);
                    ViewUtil.setSelectionToTop(fragment.getPullToRefreshListView()
                            .getRefreshableView(), fragment.getList());
                }
                break;
            case R.id.rl_back:
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("UserRecipeGroup"); // 统计页面
        MobclickAgent.onResume(this); // 统计时长

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("UserRecipeGroup");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        boolean flag = false;
        // Only the first key-down of the back key closes the page, so a held key does not repeat
        // the finish call. The event is reported as unhandled (false) in that case. Every other
        // key goes to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            this.finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
        else
        {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

    /**
     * Tab i takes its name and value from sortModes.get(i). Entries are appended to pageTabList
     * and never cleared.
     */
    private void setPageTabList(List<SortMode> sortModes)
    {
        PageTabEntity entity;
        for (int i = 0; i < sortModes.size(); i++)
        {
            entity = new PageTabEntity();
            entity.tabIndex = i;
            entity.tabName = sortModes.get(i).name;
            entity.tabValue = sortModes.get(i).value;
            // Class.toString() yields the class name prefixed with "class ", and that full string
            // is what gets stored.
            entity.className = UserRecipeListFragment.class.toString();
            this.pageTabList.add(entity);
        }
    }

    /**
     * 根据标签数量设置Tabs的显示
     */
    public void setTabsStyle()
    {
        // With zero or one tab, the strip and its divider are hidden, since there is nothing to
        // switch between. Two or more tabs show both.
        if (pageTabList == null || pageTabList.size() == 0)
        {
            psTags.setVisibility(View.GONE);
            vDivision2.setVisibility(View.GONE);
        }
        else if (pageTabList.size() == 1)
        {
            psTags.setVisibility(View.GONE);
            vDivision2.setVisibility(View.GONE);
        }
        else
        {
            psTags.setVisibility(View.VISIBLE);
            vDivision2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides the tab list and ad id, the adapter receives the fixed arguments "6" and "".
     */
    private void bindPager()
    {
        recipeGroupAdapter = new RecipeGroupAdapter(getSupportFragmentManager(),
                this.pageTabList, "6", this.adId, "");
        // Keeps as many neighbouring pages alive as the adapter reports, so their fragments and
        // list positions survive tab switches.
        vpContent.setOffscreenPageLimit(recipeGroupAdapter.getCacheCount());
        vpContent.setAdapter(recipeGroupAdapter);
        vpContent.setOnPageChangeListener(this);
    }

    private void setupTabs()
    {
        psTags.setShouldExpand(true);
        psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2);
        psTags.setUnderlineColorResource(R.color.color_black_d9d9d9);
        psTags.setCheckedTextColorResource(R.color.black);
        psTags.setViewPager(vpContent);
    }

    public void bindTabData()
    {
        bindPager();
        setupTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // This activity is the pager's listener, so scroll events are passed on to the tab strip
        // here.
        psTags.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position)
    {
        // Stored for onClick, which uses it to find the visible fragment.
        this.selectedPosition = position;
        psTags.onPageSelected(position);
    }

    class UIHandler extends Handler
    {
        @Override
        public void dispatchMessage(Message msg)
        {
            super.dispatchMessage(msg);
            switch (msg.what)
            {
                case 888888:
                    bindTabData();
                    break;
                default:
                    break;
            }
        }
    }

    // 4.4版本开启全透功能
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        // Only the FLAG_TRANSLUCENT_STATUS bit changes: OR sets it, AND with its complement clears
        // it, and other window flags keep their values.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Reads the system property ro.miui.ui.version.name through reflection on
     * android.os.SystemProperties.get and passes it to StringUtil.isMiui6. Any reflection failure
     * is printed and the result stays false.
     */
    private boolean isMIUI() {
        boolean sIsMiuiV6 = false;
        try {
            Class<?> sysClass = Class.forName("android.os.SystemProperties");
            Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
            // get is static, so the receiver argument passed to invoke is not used.
            String miuiVersionName = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");

            sIsMiuiV6 = StringUtil.isMiui6(miuiVersionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sIsMiuiV6;
    }
}

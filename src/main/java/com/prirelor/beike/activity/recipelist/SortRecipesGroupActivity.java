/*
 * Shows a full-screen picker with two pages, each a SortRecipesFragment created with "1" and "2",
 * inside a ViewPager with two header tabs. onCreate finds the views, rotates the back icon, sets
 * up the pager and binds the click handlers. Each page change, whether from a swipe or a tab tap,
 * goes through onPageSelected to setTextColor, so the highlighted tab follows the visible page.
 * The back key, the bottom close bar and the recommend header all end in close(), which reports
 * RESULT_OK. A recreation from saved state is not restored: the activity finishes and starts
 * LaunchActivity instead.
 */
package com.prirelor.beike.activity.recipelist;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.SortRecipesGroupAdapter;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SortRecipesGroupActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private RelativeLayout rlRecommendRecipe;
    private ImageView ivBack;
    private RelativeLayout rlBottomClose;
    private ViewPager vpContent;
    /**
     * Page order matters: index 0 is the "1" fragment and index 1 is the "2" fragment, the indices
     * that onClick and setTextColor hard-code.
     */
    private List<Fragment> list = new ArrayList<Fragment>();
    private SortRecipesGroupAdapter myAdapter;
    private TextView tvNewRecommend;
    private TextView tvPopular;
    private ImageView ivNewRecommend;
    private ImageView ivPopular;
    private RelativeLayout rlNewRecommend;
    private RelativeLayout rlPopular;
    private int selectedPosition = 0;
    private ImageView ivBottomClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the system is recreating this screen, and passing null to super
        // stops the fragment manager from restoring old fragments before the activity finishes.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setContentView(R.layout.layout_activity_sort_recipes_group);
            // Tinting runs only when isMIUI returns true. The translucent flag additionally needs
            // KitKat.
            if (isMIUI()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setTranslucentStatus(true);
                }
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.white);
                SystemBarTintManager.setStatusBarTextColor(this, 1);
            }
            initValue();
            bindEvent();
        } else {
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
    }

    private void initValue() {
        rlRecommendRecipe = (RelativeLayout) findViewById(R.id.rl_recommend_recipe);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rlBottomClose = (RelativeLayout) findViewById(R.id.rl_bottom_close);
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        tvNewRecommend = (TextView) findViewById(R.id.tv_new_recommend);
        tvPopular = (TextView) findViewById(R.id.tv_popular);
        ivNewRecommend = (ImageView) findViewById(R.id.iv_new_recommend);
        ivPopular = (ImageView) findViewById(R.id.iv_popular);
        rlNewRecommend = (RelativeLayout) findViewById(R.id.rl_new_recommend);
        rlPopular = (RelativeLayout) findViewById(R.id.rl_popular);
        ivBottomClose = (ImageView) findViewById(R.id.iv_bottom_close);
        openAnimation();
        initPagerViewer();
        vpContent.setOnPageChangeListener(this);
        vpContent.setCurrentItem(0);
    }

    private void bindEvent() {
        rlBottomClose.setOnClickListener(this);
        rlNewRecommend.setOnClickListener(this);
        rlPopular.setOnClickListener(this);
        rlRecommendRecipe.setOnClickListener(this);
    }

    private void openAnimation() {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the icon turns 180 degrees about its own
        // center over 300 ms, and setFillAfter holds it at 180 degrees instead of snapping back.
        RotateAnimation animation = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(300L);
        animation.setFillAfter(true);
        ivBack.setAnimation(animation);
        animation.start();
    }

    private void initPagerViewer() {
        list.add(SortRecipesFragment.newInstance("1"));
        list.add(SortRecipesFragment.newInstance("2"));
        myAdapter = new SortRecipesGroupAdapter(getSupportFragmentManager(), list);
        vpContent.setAdapter(myAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SortRecipesGroupActivity"); // 统计页面
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SortRecipesGroupActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press is caught, while repeats and ACTION_UP still
        // reach super. Returning false after close() skips the default back handling for that
        // event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            close();
            return false;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // The recommend header and the bottom close bar share the same exit.
        case R.id.rl_recommend_recipe:
		case R.id.rl_bottom_close:
			close();
			break;
        case R.id.rl_new_recommend:
            vpContent.setCurrentItem(0);
            break;
        case R.id.rl_popular:
            vpContent.setCurrentItem(1);
            break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        setTextColor(index);
        selectedPosition = index;
    }

    private void close() {
        // The result intent carries no extras. The enter animation of 0 leaves the screen
        // underneath unanimated while this one plays the close animation.
        Intent intent = new Intent();
		setResult(Activity.RESULT_OK, intent);
		finish();
		overridePendingTransition(0,R.anim.anim_recommend_close);
    }

    private void setTextColor(int index) {
        // Both titles are reset to grey9 first, and then only the selected one is recolored and
        // shows its indicator. For example, index 1 gives a grey first title, a highlighted second
        // title, ivPopular visible and ivNewRecommend gone. Any other index leaves both titles
        // grey and the indicators unchanged.
        tvNewRecommend.setTextColor(getResources().getColor(R.color.grey9));
        tvPopular.setTextColor(getResources().getColor(R.color.grey9));
        switch (index) {
        case 0:
            tvNewRecommend.setTextColor(getResources().getColor(R.color.bg_tv_shopping_num));
            ivPopular.setVisibility(View.GONE);
            ivNewRecommend.setVisibility(View.VISIBLE);
            break;
        case 1:
            tvPopular.setTextColor(getResources().getColor(R.color.bg_tv_shopping_num));
            ivPopular.setVisibility(View.VISIBLE);
            ivNewRecommend.setVisibility(View.GONE);
            break;
        }

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared, and every other window flag is kept.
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
        Class<?> sysClass;
        try {
            // SystemProperties.get(String) is reached through reflection, and because it is static
            // the Class object passed as receiver is ignored. Any lookup or invoke failure is
            // printed and the method returns false.
            sysClass = Class.forName("android.os.SystemProperties");
            Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
            String miuiName = (String) getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
            if (StringUtil.isMiui6(miuiName)) {
                sIsMiuiV6 = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sIsMiuiV6;
    }
}

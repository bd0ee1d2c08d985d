/*
 * Shows notes found for a search keyword, split into tabs by sort mode. On a fresh start it shows
 * a loading overlay and asks the remote interface, asynchronously, for the sort modes, giving the
 * callback object myHandler. UIHandler takes message 10167 with the list and builds the tabs, then
 * 300 ms later binds the pager and tab strip. It takes message 10168, or a synchronous exception,
 * as a failure that shows a retry view. selectPosition follows the visible page and decides which
 * fragment gets edit results and publish broadcasts; the receiver for those broadcasts is
 * registered in onResume and removed in onPause.
 */
package com.prirelor.beike.activity.find;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.FindGroupAdapter;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.ice_asyn_callback.IceGetSortModes;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * [笔记的tab分组]
 */
@SuppressLint("HandlerLeak")
@SuppressWarnings("deprecation")
public class FindNoteGroupActivity extends FragmentActivity  implements View.OnClickListener,ViewPager.OnPageChangeListener{

    //标签的容器
    private PagerSlidingTabStrip psTags;
    //page容器
    private ViewPager vpContent;
    //标题tv
    private TextView tvTitle;
    
    /**
     * Divider under the tab strip, hidden and shown together with the strip.
     */
    private ImageView vDivision2;

    //当前Activity
    private Activity myActivity;
    /**
     * Top bar; tapping it scrolls the current page's list back to the first item.
     */
    private RelativeLayout rlTop;
    private RelativeLayout rlBack;  
    //加载动画
    private RelativeLayout rlLoading;
    //加载失败的View  
    private RelativeLayout rlLoadingFailed;

    
    //笔记分类种类
    private List<PageTabEntity> pageTabList = new ArrayList<>();
    /**
     * Stays null until bindPager runs, so every use first checks it for null.
     */
    private FindGroupAdapter findGroupAdapter = null;

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it uses the
     * creating thread's looper, the main thread here, and UI work in it is allowed.
     */
    private UIHandler myHandler = new UIHandler();
    //搜索关键字
    private String keyWord;

    /**
     * Index of the visible page, starting at 0 and updated in onPageSelected.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A restored instance is not rebuilt: super gets null so no saved fragments come back, the
        // activity finishes and the app restarts from LaunchActivity.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setContentView(R.layout.layout_activity_find_note_group);

            //透明状态栏   4.4才支持
            if(isMIUI()){
                if (Build.VERSION.SDK_INT >= 19) {
                    setTranslucentStatus(true);
                }
                //状态栏TextView  4.4 以上
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.white);
                SystemBarTintManager.setStatusBarTextColor(this, 1);//修改状态栏字体颜色
            }

            // initValue must run first because bindEvent attaches listeners to the views it looks
            // up.
            initValue();
            bindEvent();
        } else {
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
        
    }
    
    /** 初始化控件 */
    private void initValue() {
        myActivity = this;
        keyWord = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD);
        // A missing or empty keyword becomes "", so the title and the adapter never get null.
        if(StringUtil.isEmpty(keyWord)){
            keyWord = "";
        }
        
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        psTags = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);  
        tvTitle = (TextView) findViewById(R.id.tv_title);
        vDivision2 = (ImageView) findViewById(R.id.division_2);

        tvTitle.setText(keyWord);

        //加载动画
        rlLoading.setVisibility(View.VISIBLE);
        // The overlay stays visible until UIHandler gets a success or failure message.
        getSortModes();
    }
    
    /** 绑定事件 */
    private void bindEvent() {
        rlTop.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        // rl_loading has no case in onClick; the listener makes the overlay clickable, so it takes
        // taps meant for the views beneath it.
        rlLoading.setOnClickListener(this);
        rlLoadingFailed.setOnClickListener(this);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.rl_back:
            finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right); 
            break;
        case R.id.rl_top:
            if(findGroupAdapter != null){
                // Takes the fragment manager of the first page and picks the fragment at
                // selectPosition from its fragment list, then scrolls that fragment's list view to
                // the top of its note list.
                FindNoteFragment findGourpFragment = (FindNoteFragment) findGroupAdapter.getItem(0).getFragmentManager().getFragments().get(selectPosition);
                ViewUtil.setSelectionToTop(findGourpFragment.getPullToRefreshListView().getRefreshableView(), findGourpFragment.getNoteList());
            }
            break;
        case R.id.rl_loading_failed:
            // Retry: overlay back on, failure view hidden, request sent again.
            rlLoading.setVisibility(View.VISIBLE);
            rlLoadingFailed.setVisibility(View.GONE);
            getSortModes();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FindNoteGroupActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
        
        // Both actions go to one receiver, which tells them apart by the intent action.
        IntentFilter intentFilterF = new IntentFilter("note_publish_failed");
        IntentFilter intentFilterS = new IntentFilter("note_publish_successed");
        // A new receiver is registered on each resume and unregistered in onPause, so each
        // register call has a matching unregister.
        myReceiver = new MessageReceiver();
        registerReceiver(myReceiver, intentFilterF);
        registerReceiver(myReceiver, intentFilterS);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FindNoteGroupActivity");   
        MobclickAgent.onPause(this);
        
        unregisterReceiver(myReceiver);
    }    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode) {
            // For request code 7998 the returned Note is handed to the fragment at the current
            // page. This happens only after tabs exist and the result carries data.
            case 7998:
                if(data != null){
                    Note note = (Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
                    if(findGroupAdapter != null && pageTabList.size() > 0){
                        FindNoteFragment findFragment = (FindNoteFragment) findGroupAdapter.getItem(selectPosition);
                        findFragment.editNote(note);
                    }
                }
                break;
            default:
                break;
            }
        }
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press with no repeat is handled: the activity
        // finishes with the slide-out animation and super is skipped for that event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }
    
    
    /** 获取笔记的排序方式 */
    private void getSortModes(){
        IceGetSortModes iceGetSortModes = new IceGetSortModes(this, myHandler);
        try {
            // The call itself is asynchronous. If starting it throws, the failure toast and retry
            // view appear after a one-second delay posted on the overlay.
            ApplicationUtil.ICE_APPINTFPRX.begin_getSortModes("5", TermUtil.getCtx(this), iceGetSortModes);
        } catch (Exception e) {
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
    
    /** 设置Tab类别 */
    private void setPageTabList(List<SortMode> sortModeList){
        // Each SortMode is appended as a tab holding its position, name and value. All tabs use
        // FindNoteFragment's class string, so pageTabList order is tab order.
        int length = sortModeList.size();
        for (int i = 0; i < length; i++) {
            PageTabEntity pageTabEntity = new PageTabEntity();
            pageTabEntity.tabIndex = i;
            pageTabEntity.tabName = sortModeList.get(i).name;
            pageTabEntity.tabValue = sortModeList.get(i).value;
            pageTabEntity.className = FindNoteFragment.class.toString();
            this.pageTabList.add(pageTabEntity);
        }
    }
    
    /** 设置tag标签显示隐藏 */
    public void setTabsStyle() {
        // Example: 1 tab hides the strip and divider, 3 tabs show them, and an empty or null list
        // hides them.
        if(pageTabList != null && pageTabList.size() != 0){
            if(pageTabList.size() == 1){
                psTags.setVisibility(View.GONE);
                vDivision2.setVisibility(View.GONE);
            }else{
                psTags.setVisibility(View.VISIBLE);
                vDivision2.setVisibility(View.VISIBLE);
            }
        }else{
            psTags.setVisibility(View.GONE);
            vDivision2.setVisibility(View.GONE);
        }
    }
    
    private void bindPager() {
        findGroupAdapter = new FindGroupAdapter(getSupportFragmentManager(), pageTabList, keyWord);
        // The adapter's cache count sets how many pages on each side of the current one stay
        // alive.
        vpContent.setOffscreenPageLimit(findGroupAdapter.getCacheCount());
        vpContent.setAdapter(findGroupAdapter);
        vpContent.setOnPageChangeListener(this);
    }

    private void setupTabs() {
        psTags.setShouldExpand(true);
        psTags.setIndicatorColorResource(R.color.tag_tv_navigation_2); //指示器颜色
        psTags.setUnderlineColorResource(R.color.color_black_d9d9d9); //分隔行
        psTags.setCheckedTextColorResource(R.color.black);
        // Called after bindPager has set the adapter, since the strip builds its tabs from
        // vpContent.
        psTags.setViewPager(vpContent);
    }
    
    public void bindTabData() {
        bindPager();
        setupTabs();
    }
    
    /** 透明状态栏 */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets only the translucent status bit and AND with its complement clears only that
            // bit, so other window flags are left as they were.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    /** 判断系统是否是MIUI6 */
    private boolean isMIUI(){
        boolean sIsMiuiV6 = false;//判断是否是MIUI6
        try {
            // Reads the ro.miui.ui.version.name system property through the hidden
            // SystemProperties.get by reflection. StringUtil.isMiui6 decides the result, and any
            // exception leaves it false.
            final Class<?> sysClass  = Class.forName("android.os.SystemProperties");
            final Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);
            String miuiVersionName = (String)getStringMethod.invoke(sysClass, "ro.miui.ui.version.name");
            sIsMiuiV6 = StringUtil.isMiui6(miuiVersionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sIsMiuiV6;
    }

    private MessageReceiver myReceiver;

    /** 笔记发布成功或失败的回调 */
    public class MessageReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Success and failure branches differ only in the flag passed to editNoteResult. Each
            // sends the uploadId and note extras to the fragment at the current page.
            if(action.equals("note_publish_successed")){
                String uploadId = intent.getStringExtra("uploadId");
                Note note = (Note) intent.getSerializableExtra("note");
                if(findGroupAdapter != null && pageTabList.size() > 0){
                    FindNoteFragment findFragment = (FindNoteFragment) findGroupAdapter.getItem(selectPosition);
                    findFragment.editNoteResult(uploadId, note, true);
                }
            }else if(action.equals("note_publish_failed")){                
                String uploadId = intent.getStringExtra("uploadId");
                Note note = (Note) intent.getSerializableExtra("note");
                if(findGroupAdapter != null && pageTabList.size() > 0){
                    FindNoteFragment findFragment = (FindNoteFragment) findGroupAdapter.getItem(selectPosition);
                    findFragment.editNoteResult(uploadId, note, false);
                }
            }
        }
    } 
    
    /** 处理回调的Handler */
    class UIHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first and then the switch on msg.what, so both paths see
            // every message.
            super.dispatchMessage(msg);
            switch (msg.what) {
            case 10167:
                @SuppressWarnings("unchecked")
                final List<SortMode> sortModeList = (List<SortMode>) msg.obj;
                // After 500 ms a one-second fade is attached to the overlay and the overlay is set
                // to GONE.
                rlLoading.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载消失动画
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
                        alphaAnimation.setDuration(1000);
                        alphaAnimation.start();
                        rlLoading.setAnimation(alphaAnimation);
                        rlLoading.setVisibility(View.GONE);    
                    }
                }, 500);
                
                setPageTabList(sortModeList);
                setTabsStyle();
                // Binding the pager is put off by posting 888888 to this same handler 300 ms
                // later, after the tab list and strip visibility are set.
                myHandler.sendEmptyMessageDelayed(888888, 300);
                break;
            case 10168:
                rlLoading.setVisibility(View.GONE);
                rlLoadingFailed.setVisibility(View.VISIBLE);
                // On failure msg.obj is the error text, shown as a toast.
                ViewUtil.showShortToast(myActivity, (String) msg.obj);
                break;
            case 888888: //延迟绑定tab数据
                bindTabData();
                break;
            default:
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Every pager callback is passed on to the strip so its indicator follows the paging.
        psTags.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        psTags.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        psTags.onPageSelected(position);
        // Saved for the top-scroll tap, activity results and publish broadcasts, which all act on
        // this page's fragment.
        selectPosition = position;
    }
}

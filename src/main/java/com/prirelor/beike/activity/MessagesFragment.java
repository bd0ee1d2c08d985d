package com.prirelor.beike.activity;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.dynamic.DirectMessageActivity;
import com.prirelor.beike.activity.dynamic.NotificationActivity;
import com.prirelor.beike.activity.recommand.user.RecommandUserMainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseFragment;
import unnamed.MessageCallback;
import unnamed.MessagesPageChangeListener;
import unnamed.TabPagerAdapter;

/**
 * @Description: 消息提醒Fragment
 * 
 */
public class MessagesFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private RelativeLayout tab0Layout;
    private RelativeLayout tab1Layout;
    private TextView tab0Text;
    private TextView tab1Text;
    private TextView markReadText;

    private ViewPager viewPager;
    private RelativeLayout badgeLayout;
    private ImageView tab1Badge;
    private ImageView letterBadge;
    private ImageView followBadge;

    private RelativeLayout markReadLayout;
    private RelativeLayout recommendLayout;

    private int currentPage;
    private int screenWidth;
    private Activity activity;
    LocalActivityManager localActivityManager;
    private MessageCallback messageCallback;
    private boolean firstResume;

    private boolean visible; //本页面是否可见标志

    private MessagesFragment$MessageReceiver messageReceiver;
    private String userId;
    private boolean receiverRegistered = false;
    private TabPagerAdapter pagerAdapter;

    private View createTabView(final String id, final Intent intent) {
        return localActivityManager.startActivity(id, intent).getDecorView();
    }

    private void initViews() {
        tab1Layout = (RelativeLayout) rootView.findViewById(R.id.message_tab1_layout);
        tab0Layout = (RelativeLayout) rootView.findViewById(R.id.message_tab0_layout);
        tab1Text = (TextView) rootView.findViewById(R.id.message_tab1_text);
        tab0Text = (TextView) rootView.findViewById(R.id.message_tab0_text);
        viewPager = (ViewPager) rootView.findViewById(R.id.fragment_message_view_pager);
        tab1Badge = (ImageView) rootView.findViewById(R.id.message_tab1_badge);
        badgeLayout = (RelativeLayout) rootView.findViewById(R.id.badge_layout);
        letterBadge = (ImageView) rootView.findViewById(R.id.message_tab0_letter_badge);
        followBadge = (ImageView) rootView.findViewById(R.id.message_tab1_follow_badge);

        markReadLayout = (RelativeLayout) rootView.findViewById(R.id.message_mark_is_read_layout);
        recommendLayout = (RelativeLayout) rootView.findViewById(R.id.message_recommend_layout);
        markReadText = (TextView) rootView.findViewById(R.id.message_mark_is_read_text);

        tab0Text.setTextColor(getResources().getColor(2131230736));
        // 获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        // 初始化viewpager
        initPager();

        tab0Layout.setOnClickListener(this);
        tab1Layout.setOnClickListener(this);
        markReadLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
    }

    private void initPager() {
        final ArrayList<View> list = new ArrayList<View>();
        final Intent intent = new Intent(activity, NotificationActivity.class);
        list.add(createTabView("NotificationActivity", intent));
        list.add(createTabView("DirectMessageActivity", new Intent(activity, DirectMessageActivity.class)));
        pagerAdapter = new TabPagerAdapter(viewPager, list, activity);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new MessagesPageChangeListener(this));
        MobclickAgent.onEvent(ApplicationUtil.myContext, "open_notification_list"); //消息功能的友盟事件
        ((DirectMessageActivity) localActivityManager.getActivity("DirectMessageActivity")).setHandler(messageCallback);
        ((NotificationActivity) localActivityManager.getActivity("NotificationActivity")).setHandler(messageCallback);
    }

    public void refreshTabs() {
        ((DirectMessageActivity) localActivityManager.getActivity("DirectMessageActivity")).resetList();
        ((NotificationActivity) localActivityManager.getActivity("NotificationActivity")).resetList();
    }

    @Override
    public void setPageVisible(boolean isVisibleToUser) {
        super.setPageVisible(isVisibleToUser);
        this.visible = isVisibleToUser;
    }

    /**
     * 获取Activity上下文的方法
     */
    @Override
    public void onAttach(Activity fragmentActivity) {
        super.onAttach(fragmentActivity);
        activity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_recommend_layout:
                //用户属性-入口:点击的入口是哪里
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("入口", "动态");
                MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
                Intent intent = new Intent(activity, RecommandUserMainActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130968585, 2130968589);

                break;
            case R.id.message_tab0_layout:
                if (currentPage == 0) {
                    ((NotificationActivity) localActivityManager.getActivity("NotificationActivity")).resetList();
                }
                viewPager.setCurrentItem(0);
                break;
            case R.id.message_tab1_layout:
                if (currentPage == 1) {
                    ((DirectMessageActivity) localActivityManager.getActivity("DirectMessageActivity")).resetList();
                }
                viewPager.setCurrentItem(1);
                break;
            case R.id.message_mark_is_read_layout:
                markReadText.setTextColor(activity.getResources().getColor(2131230730));
                MobclickAgent.onEvent(ApplicationUtil.myContext, "mark_isread");
                try {
                    ApplicationUtil.serverProxy.begin_markReaded(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, TermUtil.getCtx(activity));
                } catch (Exception e) {
                }
                GlobalVarUtil.unReadMessage.isUnReadDynamicByFollow = false;
                GlobalVarUtil.unReadMessage.isUnReadDynamicByMe = false;
                GlobalVarUtil.unReadMessage.isUnReadLetter = false;
                letterBadge.setVisibility(View.GONE);
                followBadge.setVisibility(View.GONE);
                DirectMessageActivity child = (DirectMessageActivity) localActivityManager.getActivity("DirectMessageActivity");
                if (child != null) {
                    child.setRedDotVisible(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
                    child.markAllRead();
                }

                ((MainFragmentGroup) activity).refreshUnreadState();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903090, container, false);
        localActivityManager = new LocalActivityManager(activity, true);
        localActivityManager.dispatchCreate(savedInstanceState);
        userId = GlobalVarUtil.USERINFO.id;
        firstResume = true;
        initViews();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visible) {
            MobclickAgent.onPageEnd("MessagesFragment");
            System.out.println("MessagesFragment is onPause");
        }
        if (receiverRegistered) {
            activity.unregisterReceiver(messageReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        localActivityManager.dispatchDestroy(activity.isFinishing());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visible) {
            System.out.println("MessagesFragment is onResume");
            MobclickAgent.onPageStart("MessagesFragment");
            if (!GlobalVarUtil.unReadMessage.isUnReadLetter && !GlobalVarUtil.unReadMessage.isUnReadDynamicByMe) {
                letterBadge.setVisibility(View.GONE);
            } else {
                letterBadge.setVisibility(View.VISIBLE);
            }

            if (GlobalVarUtil.unReadMessage.isUnReadDynamicByFollow) {
                followBadge.setVisibility(View.VISIBLE);
            } else {
                followBadge.setVisibility(View.GONE);
            }

            if (!GlobalVarUtil.unReadMessage.isUnReadLetter && !GlobalVarUtil.unReadMessage.isUnReadDynamicByMe && !GlobalVarUtil.unReadMessage.isUnReadDynamicByFollow) {
                markReadText.setTextColor(activity.getResources().getColor(2131230730));
            } else {
                markReadText.setTextColor(activity.getResources().getColor(2131230773));
            }

            IntentFilter filter = new IntentFilter("have_new_message");
            messageReceiver = new MessagesFragment$MessageReceiver(this);
            activity.registerReceiver(messageReceiver, filter);
            receiverRegistered = true;

            if (!userId.equals(GlobalVarUtil.USERINFO.id)) {
                refreshTabs();
                userId = GlobalVarUtil.USERINFO.id;
            }
            if (firstResume == true) {
                firstResume = false;
            } else {
                ((DirectMessageActivity) localActivityManager.getActivity("DirectMessageActivity")).setRedDotVisible(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
                if (GlobalVarUtil.unReadMessage.isUnReadLetter) {
                    ((DirectMessageActivity) localActivityManager.getActivity("DirectMessageActivity")).resetList();
                }
                if (GlobalVarUtil.unReadMessage.isUnReadDynamicByMe) {
                    ((NotificationActivity) localActivityManager.getActivity("NotificationActivity")).resetList();
                }
            }
        }
    }

    public static TextView getTab1Text(MessagesFragment fragment) {
        return fragment.tab1Text;
    }

    public static TextView getTab0Text(MessagesFragment fragment) {
        return fragment.tab0Text;
    }

    public static ImageView getLetterBadge(MessagesFragment fragment) {
        return fragment.letterBadge;
    }

    public static ImageView getFollowBadge(MessagesFragment fragment) {
        return fragment.followBadge;
    }

    public static RelativeLayout getBadgeLayout(MessagesFragment fragment) {
        return fragment.badgeLayout;
    }

    public static TextView getMarkReadText(MessagesFragment fragment) {
        return fragment.markReadText;
    }

    public static Activity getFragmentActivity(MessagesFragment fragment) {
        return fragment.activity;
    }

    public static int getCurrentPage(MessagesFragment fragment) {
        return fragment.currentPage;
    }

    public static int getScreenWidth(MessagesFragment fragment) {
        return fragment.screenWidth;
    }

    public static void setCurrentPage(MessagesFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
    }
}

/*
 * Hosts a three-page ViewPager of refreshable note lists (recommend, newest, follow) under
 * matching tab headers, plus a topic entry. onCreateView inflates the layout, and initViews wires
 * the click handlers, highlights tab 1 and builds the pager opened on page 1. The static accessors
 * at the bottom expose pageType, previousPage, the adapter, the pager and the activity to outside
 * callers, and the refresh and notify methods use pageType to reach the current child. While the
 * page is marked visible, onResume starts page tracking, reloads every child if the user id
 * changed, and registers a receiver for note publish broadcasts; onPause undoes both. onAttach
 * must run before initViews, because updateTabColors reads activity.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.LocationTopicDetailActivity;
import com.prirelor.beikeInterface.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.BaseFragment;
import unnamed.CommunityPageChangeListener;
import unnamed.CommunityPagerAdapter;
import unnamed.FollowNotesFragment;
import unnamed.HintDialog;
import unnamed.NewestNotesFragment;
import unnamed.RecommendFragment;
import unnamed.RefreshableFragment;

/**
 * 圈子的Fragment
 *
 */
public class CommunityFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private ViewPager viewPager;
    private CommunityPagerAdapter adapter;
    private RelativeLayout firstTabLayout;
    private RelativeLayout secondTabLayout;
    private RelativeLayout thirdTabLayout;
    private TextView firstTabText;
    private TextView secondTabText;
    private TextView thirdTabText;
    private RelativeLayout topicLayout;

    /**
     * Set only by setPageVisible; onResume and onPause do their tracking and receiver work only
     * while this is true.
     */
    private boolean visible = false; //本页面是否可见标志

    //定义Fragment的List
    private List<RefreshableFragment> fragments = new ArrayList<RefreshableFragment>();
    //当前子Fragment的类型
    private int pageType = 1;

    /**
     * Page that the follow tab falls back to when it sends the user to login instead; it is
     * written only through setPreviousPage.
     */
    private int previousPage = 0;
    private Activity activity;

    /**
     * A new instance is created on each visible onResume and registered for both publish actions.
     */
    private CommunityFragment$MessageReceiver messageReceiver;
    /**
     * User id seen when the views were built or last refreshed, compared on resume to detect that
     * the logged-in user changed.
     */
    private String userId;
    /**
     * Guards onPause so that only a receiver actually registered is unregistered, since
     * unregistering an unknown receiver throws IllegalArgumentException.
     */
    private boolean receiverRegistered = false;

    /**
     * 初始化界面
     */
    private void initViews() {
        userId = GlobalVarUtil.USERINFO.id;
        secondTabLayout = (RelativeLayout) rootView.findViewById(R.id.community_tab_layout_newest);
        thirdTabLayout = (RelativeLayout) rootView.findViewById(R.id.community_tab_layout_follow);
        firstTabLayout = (RelativeLayout) rootView.findViewById(R.id.community_tab_layout_recommend);
        secondTabText = (TextView) rootView.findViewById(R.id.community_tab_text_newest);
        thirdTabText = (TextView) rootView.findViewById(R.id.community_tab_text_follow);
        firstTabText = (TextView) rootView.findViewById(R.id.community_tab_text_recommend);
        viewPager = (ViewPager) rootView.findViewById(R.id.fragment_community_viewpager);
        topicLayout = (RelativeLayout) rootView.findViewById(R.id.community_topic_layout);

        secondTabLayout.setOnClickListener(this);
        thirdTabLayout.setOnClickListener(this);
        firstTabLayout.setOnClickListener(this);
        topicLayout.setOnClickListener(this);

        //设置默认选中tab
        updateTabColors(1);

        //初始化Pager
        initPager();
    }

    /**
     * All three labels are first reset to the unselected color, then only the chosen one is
     * repainted. Index 0 is recommend, 1 newest and 2 follow, so updateTabColors(2) highlights
     * only the follow label; any other index leaves all three unselected.
     */
    private void updateTabColors(int tabIndex) {
        secondTabText.setTextColor(activity.getResources().getColor(2131230742));
        thirdTabText.setTextColor(activity.getResources().getColor(2131230742));
        firstTabText.setTextColor(activity.getResources().getColor(2131230742));
        switch (tabIndex) {
            case 0:
                firstTabText.setTextColor(activity.getResources().getColor(2131230773));
                break;
            case 1:
                secondTabText.setTextColor(activity.getResources().getColor(2131230773));
                break;
            case 2:
                thirdTabText.setTextColor(activity.getResources().getColor(2131230773));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initPager() {
        // The list outlives the view, so without clearing it a second onCreateView would append
        // three more fragments.
        fragments.clear();
        fragments.add(new RecommendFragment());
        fragments.add(new NewestNotesFragment());
        fragments.add(new FollowNotesFragment());
        adapter = new CommunityPagerAdapter(getChildFragmentManager(), fragments);
        // With three pages, a limit of 2 keeps every page alive whichever one is current.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Page 1 matches the default pageType and the tab highlighted in initViews.
        viewPager.setCurrentItem(1);
        viewPager.setOnPageChangeListener(new CommunityPageChangeListener(this));
    }

    /**
     * 刷新初始化页面的数据
     */
    private void refreshFragments() {
        // Reloads all three pages, not just the visible one; onResume calls this after the user id
        // changes.
        for (int i = 0; i < fragments.size(); i++) {
            RefreshableFragment fragment = fragments.get(i);
            fragment.refresh();
        }
    }

    /**
     * 刷新当前页
     */
    public void refreshCurrentPage() {
        // Uses pageType as the pager position, so it relies on pageType being kept equal to the
        // current page.
        RefreshableFragment fragment = adapter.getFragment(pageType);
        fragment.refresh();
    }

    /**
     * 通知当前子页面更新笔记状态
     */
    public void notifyCurrentPage(int result) {
        // Only the newest (1) and follow (2) pages handle publish results; on the recommend page
        // (0) the result is dropped. The casts rely on the page order set up in initPager.
        if (pageType == 1) {
            NewestNotesFragment tmp = (NewestNotesFragment) adapter.getFragment(pageType);
            tmp.onPublishStateChanged(result);
        } else if (pageType == 2) {
            FollowNotesFragment tmp = (FollowNotesFragment) adapter.getFragment(pageType);
            tmp.onPublishStateChanged(result);
        }
    }

    /**
     * 通知当前子页面更新笔记状态
     *
     * @param note 被更新的Note
     */
    public void notifyCurrentPageWithNote(int result, Note note) {
        // Same dispatch as notifyCurrentPage, but passes the changed Note so the page can update
        // that entry.
        if (pageType == 1) {
            NewestNotesFragment tmp = (NewestNotesFragment) adapter.getFragment(pageType);
            tmp.onNoteStateChanged(result, note);
        } else if (pageType == 2) {
            FollowNotesFragment tmp = (FollowNotesFragment) adapter.getFragment(pageType);
            tmp.onNoteStateChanged(result, note);
        }
    }

    /**
     * 选择tab
     */
    public static void selectTab(CommunityFragment communityFragment, int position) {
        // Gives outside callers access to the private updateTabColors.
        communityFragment.updateTabColors(position);
    }

    @Override
    public void setPageVisible(boolean isVisibleToUser) {
        super.setPageVisible(isVisibleToUser);
        visible = isVisibleToUser;
    }

    /**
     * 获取Activity上下文的方法
     */
    @Override
    public void onAttach(Activity fragmentActivity) {
        super.onAttach(fragmentActivity);
        // Kept for resources, activity starts and receiver registration, all of which run before
        // getActivity is used here.
        activity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.community_tab_layout_recommend:
                viewPager.setCurrentItem(0);
                break;
            case R.id.community_topic_layout:
                // The topic detail opens only when AppConstants.locationTopic holds a value;
                // otherwise a hint dialog is shown.
                if (!StringUtil.isEmpty(AppConstants.locationTopic)) {
                    Intent intent = new Intent(activity, LocationTopicDetailActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(2130968585, 2130968589);
                } else {
                    new HintDialog(activity, 2131099660, 2130903046).show();
                }
                break;
            case R.id.community_tab_layout_newest:
                viewPager.setCurrentItem(1);
                break;
            case R.id.community_tab_layout_follow:
                // Users with roleCode 5 are sent to login with request code 255, and the pager is
                // put back on previousPage, so the follow page is not shown to them.
                if (GlobalVarUtil.USERINFO.roleCode == 5) {
                    Intent intent4 = new Intent(activity, LoginActivity.class);
                    activity.startActivityForResult(intent4, 255);
                    activity.overridePendingTransition(2130968585, 2130968589);
                    viewPager.setCurrentItem(previousPage);

                } else {
                    viewPager.setCurrentItem(2);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(2130903177, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the tracking started in onResume, so both are gated on the same visible flag.
        if (visible) {
            MobclickAgent.onPageEnd("CommunityFragment");
        }
        if (receiverRegistered) {
            activity.unregisterReceiver(messageReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visible) {

            MobclickAgent.onPageStart("CommunityFragment");
            // An account switch reloads every page: if the stored id is "a" and the current one is
            // "b", all three refresh and "b" is stored.
            if (!userId.equals(GlobalVarUtil.USERINFO.id)) {
                userId = GlobalVarUtil.USERINFO.id;
                refreshFragments();
            }
            // The two actions are registered separately on the same receiver instance, so onPause
            // needs only one unregister call.
            IntentFilter filter = new IntentFilter("note_publish_failed");
            IntentFilter filter2 = new IntentFilter("note_publish_successed");
            messageReceiver = new CommunityFragment$MessageReceiver(this);

            activity.registerReceiver(messageReceiver, filter);
            activity.registerReceiver(messageReceiver, filter2);
            receiverRegistered = true;
        }
    }

    /**
     * pageType and previousPage are private, and these static accessors are the only way the shown
     * code reads or changes them from outside.
     */
    public static int getPageType(CommunityFragment fragment) {
        return fragment.pageType;
    }

    public static void setPageType(CommunityFragment communityFragment, int pageType) {
        communityFragment.pageType = pageType;
    }

    public static void setPreviousPage(CommunityFragment communityFragment, int previousPage) {
        communityFragment.previousPage = previousPage;
    }

    public static int getPreviousPage(CommunityFragment fragment) {
        return fragment.previousPage;
    }

    public static Activity getActivity(CommunityFragment fragment) {
        return fragment.activity;
    }

    public static CommunityPagerAdapter getAdapter(CommunityFragment fragment) {
        return fragment.adapter;
    }

    public static ViewPager getViewPager(CommunityFragment fragment) {
        return fragment.viewPager;
    }
}

/*
 * Feeds a ViewPager one community page per tab entry. The constructor sizes a fragment array to
 * the tab list, and init builds the fragments eagerly and stores each at its entry's tabIndex.
 * getItem, getCount and getPageTitle then answer by position from that array and the list.
 */
package com.prirelor.beike.component.pagetab.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prirelor.beike.activity.community.CommunityFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;

import java.util.List;

public class CommnuityGroupAdapter extends FragmentPagerAdapter {

    /**
     * Slot i holds the fragment for the entry whose tabIndex is i.
     */
    private CommunityFragment[] fragments;

    private List<PageTabEntity> tabList;

    public int getCacheCount() {
        return tabList.size();
    }

    public CommnuityGroupAdapter(FragmentManager fm, List<PageTabEntity> list) {
        super(fm);
        this.tabList = list;
        this.fragments = new CommunityFragment[this.tabList.size()];
        init(fm);
    }

    private void init(FragmentManager fm) {
        for (PageTabEntity tabEntity : tabList) {
            CommunityFragment fragment = null;
            // This compares against Class.toString(), so className must hold "class " plus the
            // full class name; any other value leaves this slot null.
            if (tabEntity.className.equals(CommunityFragment.class.toString())) {
                fragment = CommunityFragment
                        .newInstance(tabEntity.tabValue);
            }
            fragments[tabEntity.tabIndex] = fragment;
        }
    }

    @Override
    public CommunityFragment getItem(final int pos) {
        return fragments[pos];
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).tabName;
    }


}

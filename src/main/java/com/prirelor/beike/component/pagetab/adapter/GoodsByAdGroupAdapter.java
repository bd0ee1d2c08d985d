/*
 * Gives a ViewPager one GoodsByAdFragment per tab entry, all sharing the dataId passed to the
 * constructor and differing only in tabValue. The fragments are created once in init, stored by
 * tabIndex, and returned unchanged by getItem and getFragments.
 */
package com.prirelor.beike.component.pagetab.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prirelor.beike.activity.bazaar.GoodsByAdFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;

import java.util.List;

public class GoodsByAdGroupAdapter extends FragmentPagerAdapter {

    private final GoodsByAdFragment[] fragments;

    private List<PageTabEntity> tabList;
    private String dataId;

    public int getCacheCount() {
        return tabList.size();
    }

    public GoodsByAdGroupAdapter(FragmentManager fm, List<PageTabEntity> list, String dataId) {
        super(fm);
        this.tabList = list;
        this.dataId = dataId;
        this.fragments = new GoodsByAdFragment[this.tabList.size()];
        init(fm);
    }

    private void init(FragmentManager fm) {
        for (PageTabEntity tabEntity : tabList) {
            // Unlike the class-name adapters, every entry gets a fragment here whatever its
            // className holds, so no slot that an entry's tabIndex points at is left null.
            GoodsByAdFragment fragment = GoodsByAdFragment
                        .newInstance(tabEntity.tabValue, dataId);
            fragments[tabEntity.tabIndex] = fragment;
        }
    }

    @Override
    public GoodsByAdFragment getItem(final int pos) {
        return fragments[pos];
    }

    public GoodsByAdFragment[] getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        return this.tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).tabName;
    }
}

/*
 * Builds one FindNoteFragment per tab entry ahead of time, each given its tab's tabValue and the
 * keyword passed to the constructor. The fragments sit in an array indexed by tabIndex, which
 * getItem and getFragments expose to the pager and to callers.
 */
package com.prirelor.beike.component.pagetab.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prirelor.beike.activity.find.FindNoteFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;

import java.util.List;

public class FindGroupAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;
    private String keyWord;
    private List<PageTabEntity> tabList;

    public int getCacheCount() {
        return tabList.size();
    }

    public FindGroupAdapter(FragmentManager fm, List<PageTabEntity> list,
                            String word) {
        super(fm);
        this.tabList = list;
        this.keyWord = word;
        // tabIndex values must lie in 0 to size-1. An out-of-range index throws in init, and a
        // duplicate overwrites one slot and leaves another null.
        this.fragments = new Fragment[this.tabList.size()];
        init(fm);

    }

    private void init(FragmentManager fm) {

        for (PageTabEntity tabEntity : tabList) {
            Fragment fragment = null;
            // Only entries that name FindNoteFragment in its Class.toString() form get a fragment;
            // the others leave a null slot.
            if (tabEntity.className.equals(FindNoteFragment.class.toString())) {
                fragment = FindNoteFragment
                        .newInstance(tabEntity.tabValue, keyWord);
            }
            fragments[tabEntity.tabIndex] = fragment;
        }
    }

    @Override
    public Fragment getItem(final int pos) {
        return fragments[pos];
    }

    public Fragment[] getFragments() {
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

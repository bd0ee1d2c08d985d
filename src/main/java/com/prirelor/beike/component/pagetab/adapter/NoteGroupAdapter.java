/*
 * Creates one NotesByDataFragment per tab entry, passing the entry's tabValue together with the
 * dataId, dataType and myType fixed at construction. init stores each fragment by tabIndex; the
 * pager reads the array through getItem, while getCount and getPageTitle read the tab list.
 */
package com.prirelor.beike.component.pagetab.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prirelor.beike.activity.notelist.NotesByDataFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;

import java.util.List;

public class NoteGroupAdapter extends FragmentPagerAdapter {

    private final NotesByDataFragment[] fragments;

    private List<PageTabEntity> tabList;
    private String dataId;
    private int myType;
    private String dataType;

    public int getCacheCount() {
        return tabList.size();
    }

    public NoteGroupAdapter(FragmentManager fm, List<PageTabEntity> list,
                            String dataId, String dataType, int myType) {
        super(fm);
        this.tabList = list;
        this.dataId = dataId;
        this.dataType = dataType;
        this.myType = myType;
        // The array length follows the list size, so tabIndex values are expected to run from 0 to
        // size-1 with no repeats. For example, three entries indexed 0, 2, 2 would leave slot 1
        // null.
        this.fragments = new NotesByDataFragment[this.tabList.size()];
        init(fm);
    }

    private void init(FragmentManager fm) {
        for (PageTabEntity tabEntity : tabList) {
            NotesByDataFragment fragment = NotesByDataFragment
                    .newInstance(tabEntity.tabValue, dataId, dataType, myType);
            fragments[tabEntity.tabIndex] = fragment;
        }
    }

    @Override
    public NotesByDataFragment getItem(final int pos) {
        return fragments[pos];
    }

    public NotesByDataFragment[] getFragments() {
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

/*
 * Builds one UserRecipeListFragment per tab entry at construction, combining the constructor's
 * myType, dataId and dataType with each entry's tabValue. The fragments are kept in an array by
 * tabIndex, which getItem serves to the pager and getFragments exposes to callers.
 */
package com.prirelor.beike.component.pagetab.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prirelor.beike.activity.recipelist.UserRecipeListFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;

import java.util.List;

public class RecipeGroupAdapter extends FragmentPagerAdapter {

    private final UserRecipeListFragment[] fragments;

    private List<PageTabEntity> tabList;

    private String myType;
    private String dataId;
    private String dataType;

    public int getCacheCount() {
        return tabList.size();
    }

    public RecipeGroupAdapter(FragmentManager fm,
                              List<PageTabEntity> list, String myType, String dataId, String dataType) {
        super(fm);
        this.tabList = list;
        this.myType = myType;
        this.dataId = dataId;
        this.dataType = dataType;
        // The array is sized from the list, so each tabIndex must fall in 0 to size-1. With two
        // entries, indexes 0 and 1 fill both slots, while 1 and 1 leave slot 0 null.
        this.fragments = new UserRecipeListFragment[this.tabList.size()];
        init(fm);

    }

    private void init(FragmentManager fm) {
        for (PageTabEntity tabEntity : tabList) {
            UserRecipeListFragment fragment = UserRecipeListFragment
                    .newInstance(myType, tabEntity.tabValue, dataId, dataType);
            fragments[tabEntity.tabIndex] = fragment;
        }
    }

    @Override
    public UserRecipeListFragment getItem(final int pos) {
        return fragments[pos];
    }

    public UserRecipeListFragment[] getFragments() {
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

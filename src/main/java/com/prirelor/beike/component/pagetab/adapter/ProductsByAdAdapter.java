/*
 * Supplies a ViewPager with one ProductsFragment per tab entry, each built from that entry's
 * tabValue and the id given to the constructor. init fills an array by tabIndex once, and getItem
 * and getFragments hand out those same instances.
 */
package com.prirelor.beike.component.pagetab.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prirelor.beike.activity.bazaar.ProductsFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;

import java.util.List;

public class ProductsByAdAdapter extends FragmentPagerAdapter {

    private final ProductsFragment[] fragments;

    private List<PageTabEntity> tabList;
    private String dataId;

    public int getCacheCount() {
        return tabList.size();
    }

    public ProductsByAdAdapter(FragmentManager fm, List<PageTabEntity> list, String id) {
        super(fm);
        this.tabList = list;
        this.dataId = id;
        this.fragments = new ProductsFragment[this.tabList.size()];
        init(fm);
    }

    private void init(FragmentManager fm) {
        for (PageTabEntity tabEntity : tabList) {
            // There is no className check here: every entry yields a fragment, so the array is
            // fully filled when the tab indexes cover 0 to size-1 once each.
            ProductsFragment fragment = ProductsFragment
                        .newInstance(tabEntity.tabValue, dataId);
            fragments[tabEntity.tabIndex] = fragment;
        }
    }

    @Override
    public ProductsFragment getItem(final int pos) {
        return fragments[pos];
    }

    public ProductsFragment[] getFragments() {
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

/*
 * Backs a ViewPager whose tabs each hold a BaseTabFragment, chosen by the entry's className from
 * six list fragment types and created up front with the tab index, the list height and the
 * classify id. When the pager asks for a page, getItem also records the fragment in a
 * position-keyed holder map. If a scroll listener was set beforehand, getItem attaches it to the
 * fragment as well. Callers can later reach every requested page's ScrollTabHolder through
 * getScrollTabHolders.
 */
package com.prirelor.beike.component.pagetab.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;

import com.prirelor.beike.activity.more.PersonalNoteFragment;
import com.prirelor.beike.activity.more.PersonalRecipeFragment;
import com.prirelor.beike.activity.recipe.RecipeListFragment;
import com.prirelor.beike.activity.sign.ScoreGoodsFragment;
import com.prirelor.beike.activity.sign.ScoreTaskFragment;
import com.prirelor.beike.activity.topic.NoteListFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.fragment.ScrollTabHolder;

import java.util.List;

public class PageTabAdapter extends FragmentPagerAdapter {
    /**
     * Set through setTabHolderScrollingListener. It only reaches fragments whose getItem runs
     * after it is set, so set it before the pager requests pages.
     */
    private ScrollTabHolder mListener;

    public final BaseTabFragment[] fragments;

    protected final Context context;

    /**
     * Filled lazily in getItem, so it holds only the pages the pager has asked for. Keys are
     * positions, and a repeated request for the same position replaces that entry.
     */
    private SparseArrayCompat<ScrollTabHolder> mScrollTabHolders;

    private List<PageTabEntity> tabList;

    private int listviewHeight;

    private String sort;
    private String classifyID;

    public int getCacheCount() {
        return tabList.size();
    }

    public PageTabAdapter(FragmentManager fm, Context context,
                          ViewPager pager, List<PageTabEntity> list, int listviewH,
                          String classifyID) {
        super(fm);
        this.tabList = list;
        // Each entry's tabIndex must fall in 0 to size-1, because init writes to
        // fragments[tabIndex]; a duplicate index overwrites the earlier fragment.
        this.fragments = new BaseTabFragment[this.tabList.size()];
        this.context = context;
        mScrollTabHolders = new SparseArrayCompat<ScrollTabHolder>();
        this.listviewHeight = listviewH; //列表的高
        this.classifyID = classifyID;
        init(fm);
    }

    private void init(FragmentManager fm) {
        for (PageTabEntity tabEntity : tabList) {
            BaseTabFragment fragment = null;
            // Each className is compared with Class.toString(), which reads "class " plus the full
            // name. An entry that matches none of the six types leaves its slot null.
            if (tabEntity.className.equals(RecipeListFragment.class.toString())) {
                fragment = RecipeListFragment
                        .newInstance(tabEntity.tabIndex, listviewHeight, classifyID, tabEntity.tabValue);
            } else if (tabEntity.className.equals(NoteListFragment.class.toString())) {
                fragment = NoteListFragment
                        .newInstance(tabEntity.tabIndex, listviewHeight, classifyID, tabEntity.tabValue);
            } else if (tabEntity.className.equals(PersonalRecipeFragment.class.toString())) {
                fragment = PersonalRecipeFragment
                        .newInstance(tabEntity.tabIndex, listviewHeight,
                                classifyID, tabEntity.tabValue);
            } else if (tabEntity.className.equals(PersonalNoteFragment.class.toString())) {
                fragment = PersonalNoteFragment
                        .newInstance(tabEntity.tabIndex, listviewHeight,
                                classifyID, tabEntity.tabValue);
            } else if (tabEntity.className.equals(ScoreTaskFragment.class.toString())) {
                fragment = ScoreTaskFragment
                        .newInstance(tabEntity.tabIndex, listviewHeight,
                                classifyID, tabEntity.tabValue);
            } else if (tabEntity.className.equals(ScoreGoodsFragment.class.toString())) {
                fragment = ScoreGoodsFragment
                        .newInstance(tabEntity.tabIndex, listviewHeight,
                                classifyID, tabEntity.tabValue);
            }

            fragments[tabEntity.tabIndex] = fragment;
        }
    }

    public void setTabHolderScrollingListener(ScrollTabHolder listener) {
        mListener = listener;
    }

    @Override
    public BaseTabFragment getItem(final int pos) {
        BaseTabFragment fragment = fragments[pos];
        // Recording happens on each call rather than in init, so the map reflects only the pages
        // the pager has created.
        mScrollTabHolders.put(pos, fragment);
        if (mListener != null) {
            fragment.setScrollTabHolder(mListener);
        }
        return fragment;
    }

    public SparseArrayCompat<ScrollTabHolder> getScrollTabHolders() {
        return mScrollTabHolders;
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

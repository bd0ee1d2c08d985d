package com.prirelor.beike.adapter;

import android.support.v4.app.FragmentManager;

import com.prirelor.beike.activity.recipedetail.BaseRecipeDetailFragment;

import java.util.List;

/**
 * Pager adapter of the recipe detail pages, one fragment per page.
 */
public class RecipeDetailFragmentAdapter extends ViewPagerAdapter {

	/**
	 * Page order follows the list; ViewPagerAdapter keeps this list itself.
	 */
	public RecipeDetailFragmentAdapter(FragmentManager fm, List<BaseRecipeDetailFragment> list) {
		super(fm, list);
	}
}

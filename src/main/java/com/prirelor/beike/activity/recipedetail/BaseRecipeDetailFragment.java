/*
 * Base recipe-detail fragment whose empty bindRecipeDate hook subclasses override to receive page
 * data.
 */
package com.prirelor.beike.activity.recipedetail;

import android.support.v4.app.Fragment;

/**
 * 描述：菜谱详情页Fragment基类
 */
public class BaseRecipeDetailFragment extends Fragment {

    public  BaseRecipeDetailFragment(){}

    public void bindRecipeDate(Object date){

    }
}

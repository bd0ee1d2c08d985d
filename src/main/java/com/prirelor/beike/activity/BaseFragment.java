/*
 * Fragment base with an empty setIsShow hook for tab-visibility changes.
 */
package com.prirelor.beike.activity;

import android.support.v4.app.Fragment;

/**
 *  Title： 基类--用于统一设定Tab被切换时的状态
 */
public class BaseFragment extends Fragment
{

	public void setIsShow(boolean isShow)
	{		
	}
	
}

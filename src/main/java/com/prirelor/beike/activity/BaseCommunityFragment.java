/*
 * Fragment base whose onRefresh does nothing until a subclass overrides it.
 */
package com.prirelor.beike.activity;

import android.support.v4.app.Fragment;

/**
 *  Title： 社区
 */
public class BaseCommunityFragment extends Fragment
{

	public void onRefresh()
	{		
	}
	
}

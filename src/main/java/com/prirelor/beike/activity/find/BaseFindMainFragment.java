package com.prirelor.beike.activity.find;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 *发现主界面里的Fragment的
 *此类
 *
 */
public abstract class BaseFindMainFragment extends Fragment {
	/**
	 * Edt中有字符时显示联想
	 * @param associateList
	 */
	public abstract void setAssociate(List<String> associateList);
	/**
	 * Edt里没字符时删除显示的联想
	 */
	public abstract void removeAssociateList();
}

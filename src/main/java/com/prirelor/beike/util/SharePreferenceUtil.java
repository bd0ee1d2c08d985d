/*
 * Keeps a draft-state int in the "draftsState" preferences file and uses it, together with the
 * stored draft list, to decide whether there are new drafts to show.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.prirelor.beike.dao.BusinessDao;

public class SharePreferenceUtil {
	/**
	 * 记录用户保存草稿箱之后更否含有新草稿
	 * 
	 * @param activity
	 */
	public static void setHaveDraftsState(Activity activity, int state) {
		SharedPreferences share = activity.getSharedPreferences("draftsState",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putInt("state", state);
		editor.commit();
	}

	/**
	 * State 1 gives false; state 0, which is also the default when nothing is stored, gives true
	 * only when BusinessDao holds drafts; any other value gives true.
	 */
	public static boolean isHaveNewDrafts(Activity activity) {
		boolean desc = true;
		SharedPreferences share = activity.getSharedPreferences("draftsState",
				Context.MODE_PRIVATE);
		int state = share.getInt("state", 0);
		if (state == 0) {
			// 0:需要查看草稿箱之后能知道有无新草稿
			if (BusinessDao.getMyDraftList().size() == 0) {
				desc = false;
			}

		} else if (state == 1) {
			// 1:代表草稿箱中没有待发送的草稿
			desc = false;
		}
		return desc;
	}
}

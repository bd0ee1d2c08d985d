/*
 * Checks a member name against StringUtil rules and shows a name-warning dialog of the given type
 * when it fails, returning true only if a dialog was shown. Users with roleCode 5 skip the check
 * and always get false.
 */
package com.prirelor.beike.util;

import android.app.Activity;

import com.prirelor.beike.R;

public class DialogShow {

	/**
	 * 显示用户名字相关的验证框
	 * 
	 * @param context
	 * @param type
	 * @param memberName
	 * @return 显示了验证框时为 true
	 */
	public static boolean showAlertUserNameDialog(Activity context, int type, String memberName) {

		AlertUserNameDialog alertUserNameDialog = null;

		if (GlobalVarUtil.USERINFO.roleCode != 5) { // roleCode 不为 5 时才进行非法字符验证

			// 字符不合法
			if (!StringUtil.regularExpression(memberName)) {

				if (alertUserNameDialog != null && alertUserNameDialog.isShowing()) {
				} else {
					alertUserNameDialog = new AlertUserNameDialog(context, R.style.pop_dialog, R.layout.alertdialog_login_username);
					alertUserNameDialog.setType(type);
					alertUserNameDialog.show();
				}
				// Returning here means the length test is reached only by names that pass the
				// character check.
				return true;
			} else if (StringUtil.getStrLength(memberName) < 2 || StringUtil.getStrLength(memberName) > 20) {

				// The bounds are inclusive: a StringUtil.getStrLength of 2 or 20 passes, while 1
				// or 21 shows the dialog.
				if (alertUserNameDialog != null && alertUserNameDialog.isShowing()) {
				} else {
					alertUserNameDialog = new AlertUserNameDialog(context, R.style.pop_dialog, R.layout.alertdialog_login_username);
					alertUserNameDialog.setType(type);
					alertUserNameDialog.show();
				}
				return true;

			}
		} else { // 不做任何显性验证
			return false;
		}

		return false;
	}
}

/*
 * Makes one blocking Ice call on the thread that runs it; on any failure, a missing USERINFO
 * included, the trace is printed and the previous unReadMessage stays.
 */
package com.prirelor.beike.receiver;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

/** Fetches the unread-message flags of the logged-in user into GlobalVarUtil.unReadMessage. */
public class IceGetUnReadMessageRunnable implements Runnable {

	@Override
	public void run() {
		try {
			GlobalVarUtil.unReadMessage = ApplicationUtil.ICE_APPINTFPRX.getUnReadMessage(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, TermUtil.getCtx(ApplicationUtil.myContext));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

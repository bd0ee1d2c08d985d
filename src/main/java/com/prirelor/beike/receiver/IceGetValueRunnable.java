package com.prirelor.beike.receiver;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the user's stored receive settings (value list "1" for a tourist, "2" for an account) and
 * sets the matching GlobalVarUtil flags; a code the server does not return keeps its flag.
 */
public class IceGetValueRunnable implements Runnable {

	private String type;

	public IceGetValueRunnable(String type) {
		this.type = type;
	}

	@Override
	public void run() {
		List<String> keys = new ArrayList<String>();
		keys.add(type);
		try {
			// Synchronous call with the single key type; the reply is read as switch code to
			// value.
			Map<String, String> values = ApplicationUtil.ICE_APPINTFPRX.getValues(GlobalVarUtil.USERINFO.sessionId, keys, TermUtil.getCtx(ApplicationUtil.myContext));
			for (String code : IceSetValueRunnable.CODES) {
				// Only "1" turns a switch on; any other value, null included, turns it off.
				if (values.containsKey(code)) {
					set(code, "1".equals(values.get(code)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void set(String code, boolean on) {
		// Codes come only from CODES, so the default case stands for "11".
		switch (Integer.parseInt(code)) {
		case 2: GlobalVarUtil.isReceiveNotice = on; break;
		case 3: GlobalVarUtil.isReceivePreLetter = on; break;
		case 5: GlobalVarUtil.isReceiveNewFollow = on; break;
		case 6: GlobalVarUtil.isReceiveComment = on; break;
		case 7: GlobalVarUtil.isReceiveCommentReply = on; break;
		case 8: GlobalVarUtil.isReceivePraise = on; break;
		case 9: GlobalVarUtil.isReceiveFavorite = on; break;
		case 10: GlobalVarUtil.isReceiveSigninRemind = on; break;
		default: GlobalVarUtil.isReceiveRecipeCommunicate = on;
		}
	}
}

package com.prirelor.beike.receiver;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ValuesKeyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one receive setting to the server: the code names the switch (2 notices, 3 private letters,
 * 5 new followers, 6 comments, 7 comment replies, 8 praise, 9 favorites, 10 sign-in reminder,
 * 11 recipe exchange) and isReceive carries its flag, which the caller has already flipped.
 * Code 20 sends every switch, after a login.
 */
public class IceSetValueRunnable implements Runnable {

	/**
	 * Shared with IceGetValueRunnable; a new switch needs a code here and a case in isReceive and
	 * in IceGetValueRunnable.set.
	 */
	static final String[] CODES = {"2", "3", "5", "6", "7", "8", "9", "10", "11"};

	private String type;

	public IceSetValueRunnable(String type) {
		this.type = type;
	}

	/**
	 * Any code not listed, "11" included, falls to the recipe-exchange flag; a non-numeric code
	 * throws NumberFormatException.
	 */
	static boolean isReceive(String code) {
		switch (Integer.parseInt(code)) {
		case 2: return GlobalVarUtil.isReceiveNotice;
		case 3: return GlobalVarUtil.isReceivePreLetter;
		case 5: return GlobalVarUtil.isReceiveNewFollow;
		case 6: return GlobalVarUtil.isReceiveComment;
		case 7: return GlobalVarUtil.isReceiveCommentReply;
		case 8: return GlobalVarUtil.isReceivePraise;
		case 9: return GlobalVarUtil.isReceiveFavorite;
		case 10: return GlobalVarUtil.isReceiveSigninRemind;
		default: return GlobalVarUtil.isReceiveRecipeCommunicate;
		}
	}

	@Override
	public void run() {
		Map<String, String> map = new HashMap<String, String>();
		map.put(ValuesKeyUtil.VALUES_KEY_TYPE, type);
		map.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
		// Code 20 sends each switch as its own entry keyed by its code; any other code sends one
		// isReceive entry.
		if (type.equals("20")) {
			for (String code : CODES) {
				map.put(code, isReceive(code) ? "1" : "0");
			}
		} else {
			map.put(ValuesKeyUtil.VALUES_KEY_IS_RECEIVE, isReceive(type) ? "1" : "0");
		}
		try {
			ApplicationUtil.ICE_APPINTFPRX.setValues(GlobalVarUtil.USERINFO.sessionId, map, TermUtil.getCtx(ApplicationUtil.myContext));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

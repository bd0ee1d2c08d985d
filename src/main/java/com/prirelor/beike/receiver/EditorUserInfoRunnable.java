package com.prirelor.beike.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceSaveUser;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.User;

/**
 * Saves GlobalVarUtil.USERINFO, which the editing screen has already changed, after that screen
 * has closed. The field edited is given by type: 0 name, 1 password, 2 email, 3 intro. On success
 * the server's user is stored; on failure the field gets its old value back and
 * "editor_userinfo_failed" is broadcast so the screens redraw the user.
 */
public class EditorUserInfoRunnable implements Runnable {
	private Context myContext;
	private String oldValue;
	private int type;
	private Handler myHandler;

	/** Results are handled on the looper of handler (the main thread). */
	public EditorUserInfoRunnable(Context context, String oldValue, int type, Handler handler) {
		this.myContext = context;
		this.oldValue = oldValue;
		this.type = type;
		// Only the looper of handler is used; results reach this UIHandler, not handler itself.
		this.myHandler = new UIHandler(handler.getLooper());
	}

	@Override
	public void run() {
		try {
			// begin_saveUser returns at once; the result comes back through IceSaveUser as a
			// message to myHandler.
			ApplicationUtil.ICE_APPINTFPRX.begin_saveUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO,
					GlobalVarUtil.myTerm, TermUtil.getCtx(myContext), new IceSaveUser(null, myHandler));
		} catch (Exception e) {
			e.printStackTrace();
			// A failure to start the call takes the same restore path as a failed save.
			myHandler.sendEmptyMessage(10001);
		}
	}

	class UIHandler extends Handler {
		UIHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// 10016 is the only success code; every other message restores oldValue and broadcasts
			// the failure.
			if (msg.what == 10016) {
				GlobalVarUtil.isEditorUserInfo = true;
				// The stored user is replaced by the server's copy before initUserInfo reloads it.
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo((User) msg.obj);
				ApplicationUtil.initUserInfo();
				return;
			}
			if (msg.what == 10017) {
				ViewUtil.showShortToast(myContext, (String) msg.obj);
			}
			// A type outside 0 to 3 restores nothing but still broadcasts.
			switch (type) {
			case 0:
				GlobalVarUtil.USERINFO.name = oldValue;
				break;
			case 1:
				GlobalVarUtil.USERINFO.password = oldValue;
				break;
			case 2:
				GlobalVarUtil.USERINFO.email = oldValue;
				break;
			case 3:
				GlobalVarUtil.USERINFO.intro = oldValue;
				break;
			}
			myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_EDITOR_USER_INFO_FAILED));
		}
	}
}

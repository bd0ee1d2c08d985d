package com.prirelor.beike.ice_asyn_callback;

import Ice.ConnectFailedException;
import Ice.ConnectionLostException;
import Ice.ConnectionRefusedException;
import Ice.DNSException;
import Ice.LocalException;
import Ice.NoEndpointException;
import Ice.RequestFailedException;
import Ice.TimeoutException;
import Ice.UserException;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Callback_AppIntf_setMyMaterialState;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Material;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Ice async callback for setMyMaterialState (adding a material to or removing it from the user's
 * library); the view and material given at construction go back with each failure message so
 * the caller can restore that icon.
 */
public class IceUserMaterialsHandle extends Callback_AppIntf_setMyMaterialState {
	private Handler myHandler;
	private View myView;
	private Activity myActivity;
	private Material myMaterial;

	/**
	 * myMaterial must not be null, since response reads its ishave.
	 */
	public IceUserMaterialsHandle(Activity myActivity, Handler myHandler, View myView, Material myMaterial) {
		this.myHandler = myHandler;
		this.myMaterial = myMaterial;
		this.myView = myView;
		this.myActivity = myActivity;
	}

	@Override
	public void exception(UserException ex) {
		// Every user exception of this call is taken to be a CustomException; any other subclass
		// fails this cast.
		CustomException ce = (CustomException) ex;
		CustomerExcepitonLogUtil.UmengLog(ce, "setMyMaterialState");
		// Codes "006" and "007" go to session handling; other codes send 10010 and show the reason.
		if (ce.code.equals("006") || ce.code.equals("007")) {
			// Session failures send no handler message, so the view and material are not handed
			// back on this path.
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10010, myView, myMaterial);
			ViewUtil.showShortToast(ApplicationUtil.myContext, ce.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		e.printStackTrace();
		// Online failures send 10011 with a toast chosen by cause; offline sends 10012, whose
		// receiver shows the no-network text itself.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			// The message is sent before the analytics event and the toast, so the caller restores
			// the icon first.
			HandlerUtil.sentMessage(myHandler, 10011, myView, myMaterial);
			// The event carries the interface name and the app version name.
			Map<String, String> temp = new HashMap<String, String>();
			temp.put("接口", "setMyMaterialState");
			temp.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", temp);

			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException
					|| e instanceof ConnectionLostException) {
				ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException
					|| e instanceof NoEndpointException) {
				ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
			} else {
				// Every LocalException not matched above gets the unknown-reason text.
				ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			}
		} else {
			HandlerUtil.sentMessage(myHandler, 10012, myView, myMaterial);
		}
	}

	@Override
	public void response(Material ret) {
		// ishave is taken from the material sent in (its state before the change), which the
		// 10009 receiver reads to know whether to delete or save it locally.
		ret.ishave = myMaterial.ishave;
		// 10009 carries only the returned material, not the view.
		HandlerUtil.sentMessage(myHandler, 10009, ret);
	}
}

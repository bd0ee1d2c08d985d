/*
 * Handles the Ice asynchronous reply to setDeviceStateByUser for one device and its view. A
 * success takes the ishave value from the device that was sent, copies it onto the returned
 * Device, and sends that Device with code 10104. Failure messages carry the same View and Device
 * that were given at construction, so the receiver can tell which item the request concerned. A
 * user error outside session codes "006"/"007" sends 10107 and shows its reason as a toast. A
 * local failure sends 10105 when the network check passes, or 10106 when it fails. Only the online
 * path logs an event and shows a toast chosen from the exception type.
 */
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
import com.prirelor.beikeInterface3.Callback_AppIntf_setDeviceStateByUser;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Device;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class IceUserDevicesHandle extends Callback_AppIntf_setDeviceStateByUser {
	private Handler myHandler;
	/**
	 * View tied to the request. It is passed back unchanged with every failure message.
	 */
	private View myView;
	private Activity myActivity;
	/**
	 * Device as sent. Its ishave value is copied into the reply, so it must be non-null when a
	 * response arrives.
	 */
	private Device myDevice;
	public IceUserDevicesHandle(Activity myActivity, Handler myHandler, View myView,
			Device myDevice) {
	    this.myHandler=myHandler;
	    this.myDevice=myDevice;
	    this.myView=myView;
	    this.myActivity=myActivity;
	}

	@Override
	public void exception(UserException ex) {
		System.out.println("test UserException");
		// The cast requires a CustomException, whose code selects the session path and whose
		// reason becomes the toast text.
		CustomException ce=(CustomException)ex;
		CustomerExcepitonLogUtil.UmengLog(ce, "setDeviceStateByUser");
		if(ce.code.equals("006")||ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		}else{
			// The message goes out before the toast, and it carries the view and device rather
			// than the reason text.
			HandlerUtil.sentMessage(myHandler, 10107, myView,myDevice);
			ViewUtil.showShortToast(ApplicationUtil.myContext, ce.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		System.out.println("test LocalException");
		e.printStackTrace();
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			// The 10105 message is sent first. After it come the analytics event and a toast, so
			// the receiver handles the view while the user sees the cause.
			HandlerUtil.sentMessage(myHandler, 10105,myView,myDevice);
			Map<String,String> temp=new HashMap<String, String>();
			temp.put("接口", "setDeviceStateByUser");
			temp.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception",temp);
			
			// Example: a TimeoutException shows exception_timeout. A RequestFailedException shows
			// exception_service. Any other type shows exception_unknown.
			if(e instanceof TimeoutException||e instanceof DNSException||
					e instanceof ConnectFailedException||e instanceof ConnectionLostException){
				ViewUtil.showShortToast(ApplicationUtil.myContext,GlobalVarUtil.exception_timeout);
			}else if(e instanceof ConnectionRefusedException||e instanceof RequestFailedException||
					e instanceof NoEndpointException){
				ViewUtil.showShortToast(ApplicationUtil.myContext,GlobalVarUtil.exception_service);
			}else{
				ViewUtil.showShortToast(ApplicationUtil.myContext,GlobalVarUtil.exception_unknown);
			}
		}else{
			// Offline failures send 10106 only, with no toast and no analytics event.
			HandlerUtil.sentMessage(myHandler,10106,myView,myDevice);
		}
	}

	@Override
	public void response(Device ret) {
		System.out.println("test response");
		// The returned device's own ishave value is overwritten, so the receiver sees the value
		// from the request.
		ret.ishave=myDevice.ishave;
		HandlerUtil.sentMessage(myHandler, 10104,ret);
	}
}

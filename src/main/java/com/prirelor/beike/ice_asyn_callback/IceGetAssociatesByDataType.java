/*
 * Receives the asynchronous outcome of the getAssociatesByDataType remote call and forwards it to
 * the Handler given at construction, tagged with a numeric code. A returned string list goes out
 * under 10037. A LocalException is sorted into one of four codes, depending on whether
 * JudgeNetState.checkNetWorkStatus returns true and which Ice exception subclass it is.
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

import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getAssociatesByDataType;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetAssociatesByDataType extends Callback_AppIntf_getAssociatesByDataType {

	private Handler myHandler;
	
	public IceGetAssociatesByDataType(Handler h){
		super();
		this.myHandler=h;
	}
	
	/**
	 * Passes the returned list through unchanged, so an empty list still produces a 10037 message.
	 */
	public void response(List<String> __ret) {
		HandlerUtil.sentMessage(myHandler, 10037, __ret);
	}

	public void exception(LocalException __ex) {
		// The failure is split by type and reported to MobclickAgent only when this check passes;
		// otherwise 10002 is sent and no analytics event is logged.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> datamap=new HashMap<String,String>();
			datamap.put("接口","getAssociatesByDataType");
    		datamap.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));
    		if(__ex instanceof TimeoutException||__ex instanceof DNSException||__ex instanceof ConnectFailedException||__ex instanceof ConnectionLostException){
    			HandlerUtil.sentMessage(myHandler, 10055, __ex);
			}else if(__ex instanceof ConnectionRefusedException||__ex instanceof RequestFailedException||__ex instanceof NoEndpointException){
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			}else{
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
        	MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",datamap);
		}else{
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}

	

}

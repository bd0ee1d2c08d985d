/*
 * Receives the asynchronous getDoneRecipesByKeyword result and posts it to a Handler: recipes go
 * out under 10000 when the instance is built for page search and 10225 otherwise. Any
 * LocalException becomes one GlobalVarUtil message text, chosen by connectivity and exception type
 * and sent under 10226. The class overrides no UserException handler and holds no Activity, so it
 * does no session handling and sends no MobclickAgent event.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getDoneRecipesByKeyword;
import com.prirelor.beikeInterface3.Recipe;

import java.util.HashMap;
import java.util.List;

public class IceGetDoneRecipesByKeyword extends
		Callback_AppIntf_getDoneRecipesByKeyword {

	private Handler myHandler;
	private boolean isPageSearch;
	
	public IceGetDoneRecipesByKeyword(Handler handler,boolean flag){
		super();
		this.myHandler=handler;
		this.isPageSearch=flag;
	}

	public void response(List<Recipe> __ret) {
		//成功
		if(isPageSearch){
			HandlerUtil.sentMessage(this.myHandler, 10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler, 10225, __ret);
		}
	}

	//其它异常
	public void exception(LocalException __ex) {
		// Every branch assigns this, so the text sent below always comes from GlobalVarUtil.
		String hindMsg="";
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> datamap=new HashMap<String,String>();
			datamap.put("接口","getDoneRecipesByKeyword");
    		datamap.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));
    		// For example, a DNSException maps to exception_timeout, a NoEndpointException to
    		// exception_service, and anything else to exception_unknown.
    		if(__ex instanceof TimeoutException||__ex instanceof DNSException||__ex instanceof ConnectFailedException||__ex instanceof ConnectionLostException){
    			hindMsg=GlobalVarUtil.exception_timeout;
			}else if(__ex instanceof ConnectionRefusedException||__ex instanceof RequestFailedException||__ex instanceof NoEndpointException){
				hindMsg=GlobalVarUtil.exception_service;
			}else{
				hindMsg=GlobalVarUtil.exception_unknown;
			}
		}else{
			hindMsg=GlobalVarUtil.exception_nonet;
		}
		// All four outcomes share this one send, so receivers tell them apart only by the String
		// payload.
		HandlerUtil.sentMessage(myHandler, 10226, hindMsg);
	}

}

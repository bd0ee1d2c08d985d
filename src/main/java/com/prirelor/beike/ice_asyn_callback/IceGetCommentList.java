/*
 * Handles the asynchronous outcome of the getCommentList call and turns each case into a message
 * code for the caller's Handler. The isPageSearch flag fixed at construction decides which success
 * code a CommentResult gets, so one class serves both a first load and later pages. Transport
 * failures are classified by Ice exception type. CustomException replies either go to
 * SessionExceptionBuniss or send the server's reason text.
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

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getCommentList;
import com.prirelor.beikeInterface3.CommentResult;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetCommentList extends Callback_AppIntf_getCommentList {

	private Handler myHandler;
	/**
	 * Set only in the constructor, so one instance always reports the same success code.
	 */
	private boolean isPageSearchFlag;
	/**
	 * Read only by the session branch of the UserException handler.
	 */
	private Activity myActivity;
	
	public IceGetCommentList(Activity activity,Handler handler,boolean isPageSearch){
		super();
		this.myHandler=handler;
		this.isPageSearchFlag=isPageSearch;
		this.myActivity=activity;
	}
	
	public void exception(LocalException __ex) {
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> datamap=new HashMap<String,String>();
			datamap.put("接口","getCommentList");
    		datamap.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));
    		// For example, a TimeoutException matches here and yields 10055, a NoEndpointException
    		// falls to the next test and yields 10056, and any other LocalException yields 10001.
    		if(__ex instanceof TimeoutException||__ex instanceof DNSException||__ex instanceof ConnectFailedException||__ex instanceof ConnectionLostException){
    			HandlerUtil.sentMessage(myHandler, 10055, __ex);
			}else if(__ex instanceof ConnectionRefusedException||__ex instanceof RequestFailedException||__ex instanceof NoEndpointException){
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			}else{
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
        	// The event is logged after the message for each classified failure, but not when the
        	// connectivity check fails.
        	MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",datamap);
		}else{
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}

	public void response(CommentResult __ret) {
		// true gives 10000 and false gives 10006, with the same CommentResult payload either way.
		if(isPageSearchFlag)HandlerUtil.sentMessage(myHandler, 10000, __ret);
		else HandlerUtil.sentMessage(myHandler, 10006, __ret);
	}

	public void exception(UserException __ex) {
		// The cast assumes every user exception raised for this call is a CustomException, whose
		// code and reason fields drive the branch below.
		CustomException ex=(CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog( ex, "getCommentList");
		// Codes "006" and "007" go to session handling and send no Handler message; any other code
		// sends the reason text under 10164.
		if(ex.code.equals("006")||ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(this.myActivity, ex.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10164, ex.reason);
		}
	}

}

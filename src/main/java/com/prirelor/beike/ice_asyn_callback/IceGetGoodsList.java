/*
 * Delivers the asynchronous Ice result of a goods list request to a Handler. A success sends the
 * list under 10000 when paging, or under 10172 otherwise. A non-session CustomException sends its
 * reason string under 10173. Local failures send the exception object under 10055, 10056, 10001 or
 * 10002, depending on network state and exception type. CustomException codes "006" and "007" go
 * to SessionExceptionBuniss with the stored activity.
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
import android.content.Context;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getGoodsList;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Goods;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the Ice async callback for getGoodsList. The three fields below are set once by the
 * constructor and only read by the callbacks.
 */
public class IceGetGoodsList extends Callback_AppIntf_getGoodsList {
    private Handler myHandler;

    private Activity myActivity;
    /**
     * True sends every successful result under the shared paging code 10000 instead of 10172.
     */
    private boolean isPagerSearch;

    public IceGetGoodsList(Activity activity, Handler handler, boolean isPager) {
        super();
        this.myHandler = handler;
        this.myActivity = activity;
        this.isPagerSearch = isPager;
    }

    @Override
    public void response(List<Goods> __ret) {
        if (isPagerSearch == true) {
            HandlerUtil.sentMessage(myHandler, 10000, __ret);
        } else {
            HandlerUtil.sentMessage(myHandler,
                    10172, __ret);
        }
    }

    @Override
    public void exception(UserException __ex) {
        // 006,007为会话超时的情况
        CustomException customException = (CustomException) __ex;
        CustomerExcepitonLogUtil
                .UmengLog(customException, "getGoodsListByTag");
        if (customException.code.equals("006")
                || customException.code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity,
                    customException.reason);
        } else {
            // Only the reason string is sent, while the local path below sends exception objects
            // under other codes. The two failure paths therefore reach the handler in different
            // forms.
            HandlerUtil.sentMessage(myHandler,
                    10173,
                    customException.reason);
        }
    }

    @Override
    public void exception(LocalException __ex) {
        Context context = ApplicationUtil.myContext;
        // Offline devices skip classification and analytics and get 10002 with the exception.
        if (JudgeNetState.checkNetWorkStatus(context)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getGoodsListByTag");
            map.put("版本号", FileUtil.getVersionName(context));

            // Example: a ConnectFailedException with the network up sends 10055. A
            // NoEndpointException sends 10056, and any other local type sends 10001.
            if (__ex instanceof TimeoutException
                    || __ex instanceof DNSException
                    || __ex instanceof ConnectFailedException
                    || __ex instanceof ConnectionLostException) {
                HandlerUtil.sentMessage(myHandler,
                        10055, __ex);
            } else if (__ex instanceof ConnectionRefusedException
                    || __ex instanceof RequestFailedException
                    || __ex instanceof NoEndpointException) {
                HandlerUtil.sentMessage(myHandler,
                        10056, __ex);
            } else {
                HandlerUtil.sentMessage(myHandler,
                        10001, __ex);
            }
            // Logged after the handler message on every network-up path, with the interface name
            // and app version in the map.
            MobclickAgent.onEvent(context, "ice_exception", map);
        } else {
            HandlerUtil.sentMessage(myHandler,
                    10002, __ex);
        }
    }

}

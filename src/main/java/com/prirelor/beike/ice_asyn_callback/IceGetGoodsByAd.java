/*
 * Delivers the asynchronous Ice result of the goods-by-ad request to a Handler. A success sends
 * the list under 10000 when paging, or under 10301 otherwise. Both failure paths end on code 10302
 * with a String payload. A user exception sends its reason, and a local exception sends a
 * GlobalVarUtil message chosen by network state and exception type. CustomException codes "006"
 * and "007" skip the Handler and go to SessionExceptionBuniss with the stored activity.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getGoodsesByAd;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Goods;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 获取GoodsByAd 列表
 * **/
public class IceGetGoodsByAd extends Callback_AppIntf_getGoodsesByAd {
    private Activity myActivity;
    private Handler myHandler;
    /**
     * Fixed at construction. True routes results to 10000, the paging code shared by all callbacks
     * in this package.
     */
    private boolean isPageSearch;

    public IceGetGoodsByAd(Activity activity, Handler handler, boolean isPage) {
        super();
        this.myActivity = activity;
        this.myHandler = handler;
        this.isPageSearch = isPage;
    }

    @Override
    public void response(List<Goods> __ret) {
        if (this.isPageSearch == true) {
            HandlerUtil.sentMessage(myHandler, 10000, __ret);
        } else {
            HandlerUtil.sentMessage(myHandler,
                    10301, __ret);
        }

    }

    @Override
    public void exception(UserException __ex) {
        // The cast requires every user exception raised by this call to be a CustomException.
        // UmengLog runs before the branch, so session errors are logged too.
        CustomException customException = (CustomException) __ex;
        CustomerExcepitonLogUtil.UmengLog(customException, "getGoodsesByAd");
        if (customException.code.equals("006")
                || customException.code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity,
                    customException.reason);
        } else {
            // Only the reason string is sent. This matches the String type that the local handler
            // sends under the same code 10302, so the handler can treat both alike.
            HandlerUtil.sentMessage(myHandler,
                    10302,
                    customException.reason);
        }

    }

    @Override
    public void exception(LocalException __ex) {
        Context context = ApplicationUtil.myContext;
        String exception = null;
        // Offline devices get exception_nonet and skip both the classification and the analytics
        // event.
        if (JudgeNetState.checkNetWorkStatus(context)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getGoodsesByAd");
            map.put("版本号", FileUtil.getVersionName(context));

            // Example: a TimeoutException with the network up gives exception_timeout. A
            // NoEndpointException gives exception_service.
            if (__ex instanceof TimeoutException || __ex instanceof DNSException
                    || __ex instanceof ConnectFailedException
                    || __ex instanceof ConnectionLostException) {
                exception = GlobalVarUtil.exception_timeout;
            } else if (__ex instanceof ConnectionRefusedException
                    || __ex instanceof RequestFailedException
                    || __ex instanceof NoEndpointException) {
                exception = GlobalVarUtil.exception_service;
            } else {
                exception = GlobalVarUtil.exception_unknown;
            }
            // The map carries the interface name and app version. The event is sent only on the
            // network-up path, before the handler message.
            MobclickAgent.onEvent(context, "ice_exception", map);
        } else {
            exception = GlobalVarUtil.exception_nonet;
        }

        HandlerUtil.sentMessage(myHandler,
                10302, exception);
    }

}

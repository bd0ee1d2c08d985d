/*
 * Ice callback for the hot search word list that passes the list, or the failing exception itself,
 * to the caller's Handler. Success is sent under 10007. For local Ice failures, the message code
 * carries the category: 10055 for connection-type, 10056 for service-side, 10001 for any other,
 * and 10002 when offline. When the device is online, the failure is also counted as an Umeng
 * ice_exception event tagged with the interface name and app version.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getHotWordList;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：获得热搜关键词
 *
 */
public class IceGetHotWordList extends Callback_AppIntf_getHotWordList {

    private Handler myHandler;

    public IceGetHotWordList(Handler myHandler) {
        super();
        this.myHandler = myHandler;
    }

    @Override
    public void response(List<String> ret) {
        HandlerUtil.sentMessage(myHandler, 10007, ret);
    }

    @Override
    public void exception(LocalException ex) {
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            // Event attributes are the interface name and the app version name, so analytics can
            // group failures by both.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getHotWordList");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));


            if ((ex instanceof TimeoutException)
                    || (ex instanceof DNSException)
                    || (ex instanceof ConnectFailedException)
                    || (ex instanceof ConnectionLostException)) {
                // The payload is the exception object, so the page can inspect the exact Ice type
                // if it needs more than the category.
                HandlerUtil.sentMessage(myHandler, 10055, ex);
            } else if ((ex instanceof ConnectionRefusedException)
                    || (ex instanceof RequestFailedException)
                    || (ex instanceof NoEndpointException)) {
                HandlerUtil.sentMessage(myHandler,
                        10056, ex);
            } else {
                HandlerUtil.sentMessage(myHandler, 10001, ex);
            }

            // Sent after the page message and only when online; offline failures are never
            // counted.
            MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
        } else {
            HandlerUtil.sentMessage(myHandler, 10002, ex);
        }

    }

}

/*
 * Ice callback for a material detail request that forwards the MaterialDetail under 10044 to the
 * caller's Handler. Local Ice failures are sent with the exception object itself, under 10055,
 * 10056 or 10001, or under 10002 when offline. Online failures are also sent to Umeng, both as an
 * ice_exception event and through reportError. Server CustomException results are logged, then
 * either handed to SessionExceptionBuniss with the Activity for codes "006"/"007" or sent to the
 * page under 10001.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getMaterialDetail;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.MaterialDetail;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 描述：获得指定质料的详情
 */
public class IceGetMaterialDetail extends Callback_AppIntf_getMaterialDetail {

    private Handler myHandler;
    /**
     * Used only when the server reports session expiry.
     */
    private Activity myActivity;

    public IceGetMaterialDetail(Activity myActivity, Handler myHandler) {
        super();
        this.myHandler = myHandler;
        this.myActivity = myActivity;
    }

    /*
     * 成功的回调
     *
     * @see com.prirelor.beikeInterface3.Callback_AppIntf_getMaterialDetail#
     * response(com.prirelor.beikeInterface3.MaterialDetail)
     */
    @Override
    public void response(MaterialDetail ret) {
        HandlerUtil.sentMessage(myHandler, 10044, ret);
    }

    /*
     * 异常的回调
     *
     * @see
     * com.prirelor.beikeInterface3.Callback_AppIntf_getMaterialDetail#exception
     * (Ice.LocalException)
     */
    @Override
    public void exception(LocalException ex) {
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            // Analytics attributes, keyed by interface name and app version, for the event
            // recorded below.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getMaterialDetail");
            map.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));


            // The category is chosen by exception type; only the message code differs between
            // branches, and the payload is always ex.
            if ((ex instanceof TimeoutException)
                    || (ex instanceof DNSException)
                    || (ex instanceof ConnectFailedException)
                    || (ex instanceof ConnectionLostException)) {
                HandlerUtil.sentMessage(myHandler, 10055, ex);
            } else if ((ex instanceof ConnectionRefusedException)
                    || (ex instanceof RequestFailedException)
                    || (ex instanceof NoEndpointException)) {
                HandlerUtil.sentMessage(myHandler,
                        10056, ex);
            } else {
                HandlerUtil.sentMessage(myHandler, 10001, ex);
            }
            MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
            // Besides counting the event, the exception itself is reported, so its details reach
            // Umeng as well.
            MobclickAgent.reportError(ApplicationUtil.myContext, ex);
        } else {
            // Offline: no analytics calls are made, and the exception goes to the page under
            // 10002.
            HandlerUtil.sentMessage(myHandler, 10002, ex);
        }

    }

    @Override
    public void exception(UserException ex) {
        // Assumes the server raises only CustomException; code must be non-null for the equals
        // calls.
        CustomException customException = (CustomException) ex;
        String code = customException.code;
        String reason = customException.reason;

        CustomerExcepitonLogUtil.UmengLog(customException, "getMaterialDetail");

        // 会话过期处理
        if (code.equals("006") || code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity, reason);
        } else {
            // The UserException object goes out under 10001, the same code as unclassified local
            // failures, so only the payload type distinguishes a server rejection.
            HandlerUtil.sentMessage(myHandler, 10001, ex);
        }
    }
}

/*
 * Ice callback for the intelligent menu request; it forwards the List<Menu> result under 10241 and
 * every failure under 10244 with a String payload. Server-side CustomException results are logged
 * through CustomerExcepitonLogUtil. Codes "006" or "007" go to SessionExceptionBuniss with the
 * Activity instead of the Handler, so in that case the page receives no 10244. Local Ice failures
 * are mapped to a GlobalVarUtil exception string and, when the device is online, also reported as
 * an Umeng ice_exception event.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getIntelligentMenu;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Menu;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 智能菜谱接口
 */
public class IceGetIntelligentMenu extends Callback_AppIntf_getIntelligentMenu {
    private Handler myHandler;
    /**
     * Needed only on the session-expiry path, which hands the Activity to SessionExceptionBuniss.
     */
    private Activity myActivity;

    public IceGetIntelligentMenu(Activity myActivity, Handler myHandler) {
        super();
        this.myHandler = myHandler;
        this.myActivity = myActivity;
    }

    @Override
    public void response(List<Menu> ret) {
        HandlerUtil.sentMessage(myHandler,
                10241, ret);
    }

    @Override
    public void exception(UserException ex) {
        // The cast requires the server to raise only CustomException, and code must be non-null
        // for the equals calls below.
        CustomException customException = (CustomException) ex;
        String code = customException.code;
        String reason = customException.reason;
        // Logged before branching, so session-expiry codes are recorded too.
        CustomerExcepitonLogUtil.UmengLog(customException, "getIntelligentMenu");
        if (code.equals("006") || code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity, reason);
        } else {
            // The payload is the server's reason text, the same String type the local-failure path
            // sends under 10244, so the page can handle both alike.
            HandlerUtil.sentMessage(myHandler,
                    10244, customException.reason);
        }
    }

    @Override
    public void exception(LocalException ex) {
        String value;
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getIntelligentMenu");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
            // For example, a ConnectionLostException gives exception_timeout, while a
            // NoEndpointException gives exception_service.
            if ((ex instanceof TimeoutException)
                    || (ex instanceof DNSException)
                    || (ex instanceof ConnectFailedException)
                    || (ex instanceof ConnectionLostException)) {
                value = GlobalVarUtil.exception_timeout;
            } else if ((ex instanceof ConnectionRefusedException)
                    || (ex instanceof RequestFailedException)
                    || (ex instanceof NoEndpointException)) {
                value = GlobalVarUtil.exception_service;
            } else {
                value = GlobalVarUtil.exception_unknown;
            }
            // Recorded only when online, after value is chosen; the map carries the interface name
            // and the version.
            MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
        } else {
            value = GlobalVarUtil.exception_unknown;
        }
        // Reached for every local failure, online or not, so exactly one 10244 message follows
        // each one.
        HandlerUtil.sentMessage(myHandler,
                10244, value);
    }
}

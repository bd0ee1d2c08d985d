/*
 * Ice callback for a note detail request; it forwards the NoteDetail under 10091 and every failure
 * under 10216 with a String payload. Local Ice failures are reduced to a GlobalVarUtil exception
 * text (timeout, service, unknown, or no-network when offline), with an Umeng ice_exception event
 * when online. Server CustomException results are logged. Codes "006"/"007" go to
 * SessionExceptionBuniss with the Activity, so the page gets nothing; other codes send the
 * server's reason text under 10216.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getNoteDetail;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.NoteDetail;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetNoteDetail extends Callback_AppIntf_getNoteDetail {

    private Handler myHandler;
    /**
     * Only used on the session-expiry path.
     */
    private Activity myActivity;

    public IceGetNoteDetail(Activity myActivity, Handler myHandler) {
        super();
        this.myHandler = myHandler;
        this.myActivity = myActivity;
    }

    /*
     * 获取笔记详情成功的回调
     *
     * @see
     * com.prirelor.beikeInterface3.Callback_AppIntf_getNoteDetail#response
     * (com.prirelor.beikeInterface3.NoteDetail)
     */
    @Override
    public void response(NoteDetail ret) {
        HandlerUtil.sentMessage(myHandler, 10091, ret);
    }

    /*
     * 获取笔记详情异常的回调
     *
     * @see com.prirelor.beikeInterface3.Callback_AppIntf_getNoteDetail#
     * exception(Ice.LocalException)
     */
    @Override
    public void exception(LocalException ex) {
        String value;
        // Checking connectivity first means an offline device always gets exception_nonet,
        // regardless of the Ice exception type.
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getNoteDetail");
            map.put("版本号",
                    FileUtil.getVersionName(ApplicationUtil.myContext));


            // For example, a ConnectFailedException gives exception_timeout, a
            // RequestFailedException gives exception_service, and anything else gives
            // exception_unknown.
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

            // Recorded after value is chosen but before the message is sent, and only when online.
            MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
        } else {
            value = GlobalVarUtil.exception_nonet;
        }
        // value is assigned on every branch, so exactly one 10216 message follows each local
        // failure.
        HandlerUtil.sentMessage(myHandler, 10216, value);
    }

    @Override
    public void exception(UserException ex) {
        // The cast requires the server to raise only CustomException; code must be non-null for
        // the equals calls.
        CustomException customException = (CustomException) ex;
        String code = customException.code;
        String reason = customException.reason;
        // Logged before the session check, so expiry codes are recorded too.
        CustomerExcepitonLogUtil.UmengLog(customException, "getNoteDetail");
        // 会话过期处理
        if (code.equals("006") || code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity, reason);
        } else {
            // Same code as local failures and also a String payload, so the page can show either
            // kind of error through one path.
            HandlerUtil.sentMessage(myHandler, 10216, customException.reason);
        }
    }

}

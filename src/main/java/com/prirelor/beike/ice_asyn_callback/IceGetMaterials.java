/*
 * Ice callback for a material list request, used both for paged searches and for the combined
 * material and goods search; a constructor flag picks which. A successful List<Material> goes out
 * under 10000 when paging and under 10026 otherwise. Local failures are sent with the exception
 * object under a category code: 10055, 10056 or 10001, or 10002 when offline. Online failures also
 * count as an Umeng ice_exception event. Server CustomException results are logged; codes
 * "006"/"007" are passed with the Activity to SessionExceptionBuniss, and other codes go to the
 * page as 10001.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getMaterials;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Material;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：获取质料列表
 */
public class IceGetMaterials extends Callback_AppIntf_getMaterials {
    private Handler myHandler;

    /**
     * 判断是分页搜索还是质料商品联合搜索
     */
    private boolean isPageSearchFlag;
    /**
     * Only read when the server reports session expiry.
     */
    private Activity myActivity;

    /**
     * The flag is fixed per instance, so a paged request and a combined search each need their own
     * callback object.
     */
    public IceGetMaterials(Activity myActivity, Handler myHandler,
                           boolean isPageSearchFlag) {
        super();
        this.myHandler = myHandler;
        this.isPageSearchFlag = isPageSearchFlag;
        this.myActivity = myActivity;
    }

    /*
     * 获取质料信息成功的回调
     *
     * @see com.prirelor.beikeInterface3.Callback_AppIntf_getMaterials#
     * response(java.util.List)
     */
    @Override
    public void response(List<Material> ret) {
        // 10000 is shared with the paged goods and keyword searches, so the receiving page sees
        // the same code for material pages and goods pages.
        if (isPageSearchFlag) {
            HandlerUtil.sentMessage(myHandler, 10000, ret);
        } else {
            HandlerUtil.sentMessage(myHandler, 10026, ret);
        }
    }

    /*
     * 获取质料信息异常的回调
     * @see
     * com.prirelor.beikeInterface3.Callback_AppIntf_getMaterials#exception(
     * Ice.LocalException)
     */
    @Override
    public void exception(LocalException ex) {
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getMaterials");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));

            // Timeout, DNS, connect-failed and connection-lost failures become 10055; refused
            // connections, failed requests and missing endpoints become 10056.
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

            // Counted only when online, after the category message has been sent.
            MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
        } else {
            HandlerUtil.sentMessage(myHandler, 10002, ex);
        }

    }

    @Override
    public void exception(UserException ex) {
        // Requires the server to raise CustomException; a null code would fail at equals.
        CustomException customException = (CustomException) ex;
        String code = customException.code;
        String reason = customException.reason;
        // Logged for every server code, before the session check.
        CustomerExcepitonLogUtil.UmengLog(customException, "getMaterials");

        if (code.equals("006") || code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity, reason);
        } else {
            // Server rejections reach the page with the UserException as payload under 10001, a
            // code shared with unclassified local failures.
            HandlerUtil.sentMessage(myHandler, 10001, ex);
        }
    }
}

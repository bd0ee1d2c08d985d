/*
 * Ice callback for the keyword material search that forwards the List<Material> to the caller's
 * Handler, under 10000 for a paged search and 10027 for the combined material and goods search.
 * Local Ice failures are sent with the exception object under a category code, or under 10002 when
 * offline. Online failures are also counted as an Umeng ice_exception event tagged with the
 * interface name and version. Server CustomException results are logged, then routed to
 * SessionExceptionBuniss with the Activity for codes "006"/"007", or else sent to the page as
 * 10001.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getMaterialsByKeyword;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Material;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：根据关键词搜索质料
 */
public class IceGetMaterialsByKeyword extends Callback_AppIntf_getMaterialsByKeyword {

    private Handler myHandler;
    /**
     * Only needed for session-expiry handling.
     */
    private Activity myActivity;
    /**
     * 判断是分页搜索还是质料商品联合搜索
     */
    private boolean isPageSearchFlag;

    /**
     * @param myHandler 返回页面的handler
     */
    public IceGetMaterialsByKeyword(Activity myActivity, Handler myHandler,
                                    boolean isPageSearchFlag) {
        super();
        this.myHandler = myHandler;
        // isPageSearchFlag picks the success code for the life of this callback.
        this.isPageSearchFlag = isPageSearchFlag;
        this.myActivity = myActivity;
    }

    /*
     * 搜索质料成功的回调
     *
     * @see com.prirelor.beikeInterface3.Callback_AppIntf_getMaterialsByKeyword#
     * response(java.util.List)
     */
    @Override
    public void response(List<Material> ret) {
        // For example, true sends the list as 10000, like the other paged searches; false sends
        // 10027 for the combined search.
        if (isPageSearchFlag) {
            HandlerUtil.sentMessage(myHandler, 10000, ret);
        } else {
            HandlerUtil.sentMessage(myHandler, 10027, ret);
        }

    }

    /*
     * 搜索质料异常的回调
     * @see
     * com.prirelor.beikeInterface3.Callback_AppIntf_getMaterialsByKeyword#
     * exception(Ice.LocalException)
     */
    @Override
    public void exception(LocalException ex) {
        // Offline short-circuits classification: the exception goes out as 10002 and nothing is
        // sent to analytics.
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getMaterialsByKeyword");
            map.put("版本号",
                    FileUtil.getVersionName(ApplicationUtil.myContext));


            // Connection-type failures (timeout, DNS, connect failed, lost) become 10055; the
            // payload stays the exception object.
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
                // Any other LocalException subtype falls through to 10001, the same code the
                // server-rejection path uses.
                HandlerUtil.sentMessage(myHandler, 10001, ex);
            }

            // Recorded only when online, after the page message has been sent.
            MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
        } else {
            HandlerUtil.sentMessage(myHandler, 10002, ex);
        }
    }

    @Override
    public void exception(UserException ex) {
        // Assumes the server raises only CustomException, and that code is non-null for the equals
        // calls below.
        CustomException customException = (CustomException) ex;
        String code = customException.code;
        String reason = customException.reason;
        // Logged for every server code, including the session-expiry ones handled next.
        CustomerExcepitonLogUtil.UmengLog(customException, "getMaterialsByKeyword");

        // 会话过期处理
        if (code.equals("006") || code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity, reason);
        } else {
            // The page receives the UserException itself under 10001, so it must check the payload
            // type to tell this from a local failure.
            HandlerUtil.sentMessage(myHandler, 10001, ex);
        }
    }

}

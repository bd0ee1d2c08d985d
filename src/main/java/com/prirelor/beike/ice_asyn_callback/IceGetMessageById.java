package com.prirelor.beike.ice_asyn_callback;

import Ice.LocalException;
import Ice.UserException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beikeInterface3.Callback_AppIntf_getLetterById;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Letter;

/**
 * Fetches one letter; failures are never forwarded to the page.
 */
public class IceGetMessageById extends Callback_AppIntf_getLetterById {
    private Handler myHandler;
    private Activity myActivity;

    public IceGetMessageById(Activity myActivity, Handler myHandler) {
        super();
        this.myHandler = myHandler;
        this.myActivity = myActivity;
    }

    /**
     * Local failures are dropped, so a page waiting for 10077 gets nothing back.
     */
    @Override
    public void exception(LocalException ex) {

    }

    @Override
    public void response(Letter ret) {
        HandlerUtil.sentMessage(myHandler, 10077, ret);
    }

    /**
     * The cast assumes the server only raises CustomException; any other UserException throws
     * ClassCastException.
     */
    @Override
    public void exception(UserException ex) {
        CustomException customException = (CustomException) ex;
        String code = customException.code;
        String reason = customException.reason;
        CustomerExcepitonLogUtil.UmengLog(customException, "getLetterById");

        // Only session expiry is acted on; other server codes are logged and otherwise ignored.
        if (code.equals("006") || code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity, reason);
        }

    }
}

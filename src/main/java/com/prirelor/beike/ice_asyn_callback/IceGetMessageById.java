/*
 * Ice callback for fetching a single letter by id; it passes the Letter to the caller's Handler
 * under 10077. Local Ice failures are classified by exception type and sent with the exception
 * object, and no analytics event is raised for them. Server CustomException results are logged via
 * CustomerExcepitonLogUtil and, for codes "006"/"007", routed to SessionExceptionBuniss with the
 * Activity.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.LocalException;
import Ice.TimeoutException;
import Ice.UserException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getLetterById;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Letter;

/**
 * Fetches one letter; failures reach the page as 10055, 10056, 10001 or offline 10002.
 */
public class IceGetMessageById extends Callback_AppIntf_getLetterById {
    private Handler myHandler;
    /**
     * Target for SessionExceptionBuniss when the server reports session expiry.
     */
    private Activity myActivity;

    public IceGetMessageById(Activity myActivity, Handler myHandler) {
        super();
        this.myHandler = myHandler;
        this.myActivity = myActivity;
    }

    @Override
    public void exception(LocalException ex) {
        // Connectivity is checked before type, so any exception raised while disconnected is
        // reported as offline.
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            // Connection-type failures are tested first, then service-side ones; for example, a
            // DNSException lands in the first group.
            if (ex instanceof TimeoutException || ex instanceof Ice.DNSException
                    || ex instanceof Ice.ConnectFailedException || ex instanceof Ice.ConnectionLostException) {
                HandlerUtil.sentMessage(myHandler, 10055, ex);
            } else if (ex instanceof Ice.ConnectionRefusedException || ex instanceof Ice.RequestFailedException
                    || ex instanceof Ice.NoEndpointException) {
                HandlerUtil.sentMessage(myHandler, 10056, ex);
            } else {
                HandlerUtil.sentMessage(myHandler, 10001, ex);
            }
        } else {
            HandlerUtil.sentMessage(myHandler, 10002, ex);
        }
    }

    @Override
    public void response(Letter ret) {
        // The Letter is the message object; no conversion happens here.
        HandlerUtil.sentMessage(myHandler, 10077, ret);
    }

    @Override
    public void exception(UserException ex) {
        // Requires CustomException from the server; a null code would fail at the equals calls.
        CustomException customException = (CustomException) ex;
        String code = customException.code;
        String reason = customException.reason;
        // The logged interface name is getLetterById, the Ice operation, so analytics entries
        // group under that name.
        CustomerExcepitonLogUtil.UmengLog(customException, "getLetterById");

        // Session expiry goes to session handling; other server codes reach the page as 10001.
        if (code.equals("006") || code.equals("007")) {
            SessionExceptionBuniss.sessionException(myActivity, reason);
        } else {
            HandlerUtil.sentMessage(myHandler, 10001, ex);
        }

    }
}

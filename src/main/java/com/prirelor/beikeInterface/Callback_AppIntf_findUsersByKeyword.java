/*
 * Receives the completion of an asynchronous findUsersByKeyword call and passes the User list from
 * end_findUsersByKeyword to response, or a LocalException to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_findUsersByKeyword extends CallbackBase
{
    public abstract void response(List<User> __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<User> __ret;
        try {
            __ret = __proxy.end_findUsersByKeyword(__result);
        } catch (LocalException ex) {
            exception(ex);
            // Returning stops response from reading a result that was never assigned.
            return;
        }
        response(__ret);
    }
}

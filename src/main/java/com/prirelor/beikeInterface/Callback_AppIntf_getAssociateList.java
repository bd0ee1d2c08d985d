/*
 * Passes the String list from a finished asynchronous getAssociateList call to response, or routes
 * a LocalException thrown by end_getAssociateList to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getAssociateList extends CallbackBase
{
    public abstract void response(List<String> __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<String> __ret;
        try {
            __ret = __proxy.end_getAssociateList(__result);
        } catch (LocalException ex) {
            // The early return keeps response from running after a failure.
            exception(ex);
            return;
        }
        response(__ret);
    }
}

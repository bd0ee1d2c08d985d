/*
 * Hands the Classify list from a finished asynchronous getClassifyList call to response, or a
 * LocalException thrown by end_getClassifyList to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getClassifyList extends CallbackBase
{
    public abstract void response(List<Classify> __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Classify> __ret;
        try {
            __ret = __proxy.end_getClassifyList(__result);
        } catch (LocalException ex) {
            exception(ex);
            return;
        }
        // Reached only when no LocalException was thrown; the list is not checked for null or
        // empty.
        response(__ret);
    }
}

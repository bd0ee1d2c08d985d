/*
 * Forwards the String list from a finished asynchronous getHotWordList call to response, or a
 * LocalException thrown by end_getHotWordList to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getHotWordList extends CallbackBase
{
    public abstract void response(List<String> __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<String> __ret;
        try {
            __ret = __proxy.end_getHotWordList(__result);
        } catch (LocalException ex) {
            exception(ex);
            // The early return keeps response from reading an unassigned result.
            return;
        }
        response(__ret);
    }
}

/*
 * Receives a finished asynchronous getAdList call and forwards the Ad list from end_getAdList to
 * response, or a LocalException to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getAdList extends CallbackBase
{
    public abstract void response(List<Ad> __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Ad> __ret;
        try {
            __ret = __proxy.end_getAdList(__result);
        } catch (LocalException ex) {
            exception(ex);
            return;
        }
        // The list reaches response exactly as end_getAdList returned it, unchecked.
        response(__ret);
    }
}

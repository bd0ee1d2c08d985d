/*
 * Forwards the String from a finished asynchronous getAliyunOssToken call to response, or a
 * LocalException thrown while collecting it to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getAliyunOssToken extends CallbackBase
{
    public abstract void response(String __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        String __ret;
        try {
            __ret = __proxy.end_getAliyunOssToken(__result);
        } catch (LocalException ex) {
            // Only LocalException is caught here; the hook for it is not declared in this class.
            exception(ex);
            return;
        }
        response(__ret);
    }
}

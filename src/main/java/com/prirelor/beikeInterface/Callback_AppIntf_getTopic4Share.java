/*
 * Ends an asynchronous getTopic4Share call and passes the single Topic to response, or a
 * LocalException to the inherited exception method.
 */
package com.prirelor.beikeInterface;

import unnamed.AsyncResult;
import unnamed.CallbackBase;
import unnamed.LocalException;

public abstract class Callback_AppIntf_getTopic4Share extends CallbackBase
{
    public abstract void response(Topic __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx) __result.getProxy();
        Topic __ret = null;
        try
        {
            // Other exception types are not caught here and propagate out of __completed.
            __ret = __proxy.end_getTopic4Share(__result);
        }
        catch(LocalException ex)
        {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

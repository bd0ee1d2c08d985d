/*
 * Forwards the MaterialDetail from a finished asynchronous getMaterialDetail4Share call to
 * response, or a LocalException raised by end_getMaterialDetail4Share to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getMaterialDetail4Share extends CallbackBase
{
    public abstract void response(MaterialDetail __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        MaterialDetail __ret;
        try {
            __ret = __proxy.end_getMaterialDetail4Share(__result);
        } catch (LocalException ex) {
            exception(ex);
            return;
        }
        // Runs only after a normal return; the value is passed on unchanged.
        response(__ret);
    }
}

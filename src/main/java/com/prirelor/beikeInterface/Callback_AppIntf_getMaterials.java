/*
 * Delivers the Material list from a finished asynchronous getMaterials call to response, or hands
 * a user or local failure thrown by end_getMaterials to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getMaterials extends CallbackBase
{
    public abstract void response(List<Material> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        // The cast fails unless the call was started on an AppIntfPrx.
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Material> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getMaterials(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

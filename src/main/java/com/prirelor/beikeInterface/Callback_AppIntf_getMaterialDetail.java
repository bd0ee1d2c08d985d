/*
 * Passes the MaterialDetail from a finished asynchronous getMaterialDetail call to response, or
 * routes a user or local failure from end_getMaterialDetail to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getMaterialDetail extends CallbackBase
{
    public abstract void response(MaterialDetail __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        MaterialDetail __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getMaterialDetail(__result);
        } catch (UserException ex) {
            // Each catch returns at once, so a failed call never reaches response.
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

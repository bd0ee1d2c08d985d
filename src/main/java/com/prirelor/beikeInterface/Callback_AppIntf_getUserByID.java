/*
 * Finishes an asynchronous getUserByID call and passes the returned User to response, or a user or
 * local failure to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.AsyncResult;
import unnamed.CallbackBase;
import unnamed.LocalException;
import unnamed.UserException;

public abstract class Callback_AppIntf_getUserByID extends CallbackBase
{
    public abstract void response(User __ret);
    
    public abstract void exception(UserException __ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        // The result must come from a call on an AppIntfPrx, or this cast throws
        // ClassCastException and no hook runs.
        AppIntfPrx __proxy = (AppIntfPrx) __result.getProxy();
        User __ret = null;
        try
        {
            __ret = __proxy.end_getUserByID(__result);
        }
        catch(UserException ex)
        {
            exception(ex);
            return;
        }
        catch(LocalException ex)
        {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

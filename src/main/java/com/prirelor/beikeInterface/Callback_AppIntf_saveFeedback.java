/*
 * Client-side completion handler for an asynchronous saveFeedback call: subclasses implement
 * response and exception, and __completed finishes the call and routes its outcome to exactly one
 * of them.
 */
package com.prirelor.beikeInterface;

import unnamed.AsyncResult;
import unnamed.LocalException;
import unnamed.TwowayCallback;
import unnamed.UserException;

public abstract class Callback_AppIntf_saveFeedback extends TwowayCallback
{
    public abstract void response();

    public abstract void exception(UserException ex);

    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        try
        {
            // Keeps the UserException handler reachable for the compiler.
            if(false)
                throw (UserException)null;
            // end_saveFeedback rethrows any failure of the call, so only a successful call falls
            // through to response.
            __proxy.end_saveFeedback(__result);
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
        response();
    }
}

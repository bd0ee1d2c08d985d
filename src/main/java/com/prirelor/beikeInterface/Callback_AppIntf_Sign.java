/*
 * Client-side completion handler for the asynchronous Sign call: __completed casts __result.a() to
 * AppIntfPrx, ends the call with end_Sign, and passes either the SignInfo to response or the
 * failure to exception. Subclasses only supply response and exception.
 */
package com.prirelor.beikeInterface;

public abstract class Callback_AppIntf_Sign extends unnamed.AsyncCallback
{
    public abstract void response(SignInfo r);

    public abstract void exception(unnamed.UserException ex);

    /**
     * A result from a different proxy type fails at the cast; user and local exceptions both go to
     * exception and return early, so response runs only when end_Sign succeeds.
     */
    public final void __completed(unnamed.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.a();
        SignInfo __ret;
        try
        {
            __ret = __proxy.end_Sign(__result);
        }
        catch(unnamed.UserException ex)
        {
            exception(ex);
            return;
        }
        catch(unnamed.LocalException ex)
        {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

/*
 * Client-side completion handler for the asynchronous bindSnsInfo call: __completed casts
 * __result.a() to AppIntfPrx, ends the call, and passes the User to response or the failure to
 * exception.
 */
package com.prirelor.beikeInterface;

public abstract class Callback_AppIntf_bindSnsInfo extends unnamed.AsyncCallback
{
    public abstract void response(User r);

    public abstract void exception(unnamed.UserException ex);

    /**
     * User and local exceptions from end_bindSnsInfo both go to exception and return early, so
     * response receives a value only when the call ended normally.
     */
    public final void __completed(unnamed.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.a();
        User __ret;
        try
        {
            __ret = __proxy.end_bindSnsInfo(__result);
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

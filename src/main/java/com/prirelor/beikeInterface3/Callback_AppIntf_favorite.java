/*
 * Ends an asynchronous favorite call that returns no value; response signals success and exception
 * takes any user or local Ice failure.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_favorite extends IceInternal.TwowayCallback
{
    public abstract void response();

    public abstract void exception(Ice.UserException __ex);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        try
        {
            __proxy.end_favorite(__result);
        }
        catch(Ice.UserException __ex)
        {
            exception(__ex);
            return;
        }
        catch(Ice.LocalException __ex)
        {
            // Local failures use the exception overload for Ice.LocalException inherited from
            // TwowayCallback.
            exception(__ex);
            return;
        }
        response();
    }
}

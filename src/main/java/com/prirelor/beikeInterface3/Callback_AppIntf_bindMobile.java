/*
 * Completion handler for an asynchronous bindMobile call: it fetches the User result via
 * end_bindMobile and passes it to response, or routes a local failure to exception.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_bindMobile extends IceInternal.TwowayCallback
{
    public abstract void response(User __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        User __ret = null;
        try
        {
            __ret = __proxy.end_bindMobile(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

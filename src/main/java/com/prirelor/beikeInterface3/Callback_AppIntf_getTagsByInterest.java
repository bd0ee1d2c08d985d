/*
 * Fetches the getTagsByInterest result from the proxy when the call finishes and hands it to
 * response, or passes a failure to exception.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_getTagsByInterest extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<Tag> __ret);

    public abstract void exception(Ice.UserException __ex);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<Tag> __ret;
        try
        {
            __ret = __proxy.end_getTagsByInterest(__result);
        }
        catch(Ice.UserException __ex)
        {
            // Exactly one callback fires per completion; the early returns here keep response from
            // also running.
            exception(__ex);
            return;
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

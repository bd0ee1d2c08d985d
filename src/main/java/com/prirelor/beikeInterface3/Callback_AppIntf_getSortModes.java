/*
 * Completes getSortModes calls by giving the SortMode list to response, or a local failure to the
 * inherited exception method.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_getSortModes extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<SortMode> __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<SortMode> __ret;
        try
        {
            __ret = __proxy.end_getSortModes(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

/*
 * Hands the string-to-string map from a finished getValues call to response, or a local runtime
 * failure to the inherited exception method.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_getValues extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.Map<String, String> __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.Map<String, String> __ret;
        try
        {
            __ret = __proxy.end_getValues(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

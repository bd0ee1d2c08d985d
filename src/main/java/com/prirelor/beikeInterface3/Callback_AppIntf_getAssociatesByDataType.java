/*
 * Completion handler for getAssociatesByDataType: when the reply arrives,
 * end_getAssociatesByDataType produces the String list handed to response; a local failure is
 * given to exception instead, and response is not called in that case.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getAssociatesByDataType extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<String> __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<String> __ret = null;
        try
        {
            __ret = __proxy.end_getAssociatesByDataType(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

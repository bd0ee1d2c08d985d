/*
 * Delivers the Subject returned by an asynchronous getSubjectDetail call to response, or a local
 * runtime failure to the inherited exception method.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_getSubjectDetail extends IceInternal.TwowayCallback
{
    public abstract void response(Subject __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        Subject __ret;
        try
        {
            __ret = __proxy.end_getSubjectDetail(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // Returning here ensures response is called only with a value the end call actually
            // produced.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

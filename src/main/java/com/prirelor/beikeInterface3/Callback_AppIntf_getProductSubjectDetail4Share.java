/*
 * Completes an asynchronous getProductSubjectDetail4Share call, passing its ProductSubject to
 * response; only Ice local exceptions are caught, going to exception.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getProductSubjectDetail4Share extends IceInternal.TwowayCallback
{
    public abstract void response(ProductSubject __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        ProductSubject __ret = null;
        try
        {
            __ret = __proxy.end_getProductSubjectDetail4Share(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // Resolves to the Ice.LocalException overload inherited from TwowayCallback.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

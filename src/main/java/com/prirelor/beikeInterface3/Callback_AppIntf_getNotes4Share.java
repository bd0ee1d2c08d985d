/*
 * Completes an asynchronous getNotes4Share call, passing its list of Note to response; only Ice
 * local exceptions are caught, and they go to exception.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getNotes4Share extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<Note> __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<Note> __ret = null;
        try
        {
            __ret = __proxy.end_getNotes4Share(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // Uses the inherited exception overload, since this class declares none.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

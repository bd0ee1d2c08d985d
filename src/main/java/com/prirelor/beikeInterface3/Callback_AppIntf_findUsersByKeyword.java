/*
 * Handles completion of an asynchronous findUsersByKeyword call.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_findUsersByKeyword extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<User> __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        // The proxy that issued the call is taken back from the result; end_findUsersByKeyword
        // yields the User list or throws, and on a local failure only exception runs.
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<User> __ret = null;
        try
        {
            __ret = __proxy.end_findUsersByKeyword(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

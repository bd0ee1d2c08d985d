/*
 * Completes an asynchronous getNotes4Share call and passes the note list to response; this class
 * declares no UserException hook.
 */
package com.prirelor.beikeInterface;

import unnamed.AsyncResult;
import unnamed.CallbackBase;
import unnamed.LocalException;

public abstract class Callback_AppIntf_getNotes4Share extends CallbackBase
{
    public abstract void response(java.util.List<Note> __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx) __result.getProxy();
        java.util.List<Note> __ret = null;
        try
        {
            // Only LocalException is caught, so any other exception escapes __completed without
            // calling either hook.
            __ret = __proxy.end_getNotes4Share(__result);
        }
        catch(LocalException ex)
        {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

/*
 * Completes an asynchronous getNoteDetail4Share call, passing its NoteDetail to response; only Ice
 * local exceptions are caught here.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getNoteDetail4Share extends IceInternal.TwowayCallback
{
    public abstract void response(NoteDetail __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        NoteDetail __ret = null;
        try
        {
            __ret = __proxy.end_getNoteDetail4Share(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // Goes to the exception overload inherited from TwowayCallback.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

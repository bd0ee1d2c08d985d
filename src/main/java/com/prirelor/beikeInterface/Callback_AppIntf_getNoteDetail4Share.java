/*
 * Passes the NoteDetail from a finished asynchronous getNoteDetail4Share call to response, or a
 * LocalException raised by end_getNoteDetail4Share to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getNoteDetail4Share extends CallbackBase
{
    public abstract void response(NoteDetail __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        NoteDetail __ret;
        try {
            __ret = __proxy.end_getNoteDetail4Share(__result);
        } catch (LocalException ex) {
            exception(ex);
            return;
        }
        // Reached only after a normal return; the value is passed on unchanged.
        response(__ret);
    }
}

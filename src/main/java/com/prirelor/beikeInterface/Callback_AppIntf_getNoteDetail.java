/*
 * Delivers the NoteDetail from a finished asynchronous getNoteDetail call to response, or hands a
 * user or local failure thrown by end_getNoteDetail to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getNoteDetail extends CallbackBase
{
    public abstract void response(NoteDetail __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        NoteDetail __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getNoteDetail(__result);
        } catch (UserException ex) {
            // Returning here keeps response from running after a failure is reported.
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

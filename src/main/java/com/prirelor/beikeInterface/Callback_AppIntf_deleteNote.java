/*
 * Turns the completion of an asynchronous deleteNote call into one hook call: response when
 * end_deleteNote returns, exception when it throws, never both.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_deleteNote extends CallbackBase
{
    public abstract void response();

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        // The cast requires the call to have been started on an AppIntfPrx.
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __proxy.end_deleteNote(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response();
    }
}

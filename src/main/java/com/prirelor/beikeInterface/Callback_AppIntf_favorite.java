/*
 * Converts the completion of an asynchronous favorite call into a call to response on success or
 * exception on failure, with no result value to pass on.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_favorite extends CallbackBase
{
    public abstract void response();

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __proxy.end_favorite(__result);
        } catch (UserException ex) {
            // Each catch returns at once, so response runs only when end_favorite did not throw.
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response();
    }
}

/*
 * Dispatches a finished asynchronous deleteRecipe call to subclass hooks: response on success,
 * exception on a user or local failure, and never both for one completion.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_deleteRecipe extends CallbackBase
{
    public abstract void response();

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __proxy.end_deleteRecipe(__result);
        } catch (UserException ex) {
            exception(ex);
            // Returning here keeps response from also running after a failure was reported.
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response();
    }
}

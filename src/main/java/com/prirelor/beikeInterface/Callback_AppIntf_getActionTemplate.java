/*
 * Delivers the ActionTemplate list from a finished asynchronous getActionTemplate call to
 * response, or the user or local failure thrown by end_getActionTemplate to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getActionTemplate extends CallbackBase
{
    public abstract void response(java.util.List<ActionTemplate> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        // Assigned only inside the try; both catches return, so response never sees it unset.
        java.util.List<ActionTemplate> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getActionTemplate(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        // The list is passed on as returned, with no null or empty check here.
        response(__ret);
    }
}

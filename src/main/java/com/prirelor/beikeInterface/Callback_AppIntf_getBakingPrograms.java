/*
 * Delivers the BakingProgram list from a finished asynchronous getBakingPrograms call to response,
 * or a user or local failure from end_getBakingPrograms to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getBakingPrograms extends CallbackBase
{
    public abstract void response(List<BakingProgram> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        // The cast fails unless the call was started on an AppIntfPrx.
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<BakingProgram> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getBakingPrograms(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        // Reached only when end_getBakingPrograms returned; the list is passed on unchecked.
        response(__ret);
    }
}

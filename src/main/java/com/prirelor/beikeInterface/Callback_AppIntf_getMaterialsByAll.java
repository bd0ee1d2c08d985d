/*
 * Hands the Material list from a finished asynchronous getMaterialsByAll call to response, or
 * routes a user or local failure from end_getMaterialsByAll to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getMaterialsByAll extends CallbackBase
{
    public abstract void response(List<Material> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Material> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getMaterialsByAll(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        // Reached only when no failure was caught; the list is not checked for null or empty.
        response(__ret);
    }
}

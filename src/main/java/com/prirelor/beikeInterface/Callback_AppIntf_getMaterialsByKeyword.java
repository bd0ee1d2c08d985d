/*
 * Forwards the Material list from a finished asynchronous getMaterialsByKeyword call to response,
 * or a user or local failure from end_getMaterialsByKeyword to exception, never both.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getMaterialsByKeyword extends CallbackBase
{
    public abstract void response(List<Material> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        // Assigned only in the try; both catches return, so response never reads it unset.
        List<Material> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getMaterialsByKeyword(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

/*
 * Hands the Dynamic list of a finished asynchronous getDynamicListByFollow call to response, or a
 * user or local failure from end_getDynamicListByFollow to exception, never both.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getDynamicListByFollow extends CallbackBase
{
    public abstract void response(List<Dynamic> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        // The cast requires the call to have been started on an AppIntfPrx.
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Dynamic> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getDynamicListByFollow(__result);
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

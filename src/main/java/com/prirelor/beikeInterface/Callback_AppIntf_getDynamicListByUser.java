/*
 * Delivers the Dynamic list from a finished asynchronous getDynamicListByUser call to response, or
 * hands a user or local failure from end_getDynamicListByUser to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getDynamicListByUser extends CallbackBase
{
    public abstract void response(List<Dynamic> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Dynamic> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getDynamicListByUser(__result);
        } catch (UserException ex) {
            // Returning here keeps response from also running after the failure is reported.
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

/*
 * Hands the String produced by a finished asynchronous exchangeValid call to response, or routes a
 * user or local failure to exception instead.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_exchangeValid extends CallbackBase
{
    public abstract void response(String __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        // Declared outside the try so response can use it; it is only read on the path where
        // end_exchangeValid returned without throwing.
        String __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_exchangeValid(__result);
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

/*
 * Reports the outcome of an asynchronous exchangeGoods call to the subclass, calling response when
 * end_exchangeGoods returns normally and exception when it throws.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_exchangeGoods extends CallbackBase
{
    public abstract void response();

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            // end_exchangeGoods reads the outcome from __result, and a failure it throws is routed
            // to exception instead of response.
            __proxy.end_exchangeGoods(__result);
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

/*
 * Routes the completion of an asynchronous followUser call to response when end_followUser
 * succeeds, or to exception when it throws a user or local failure.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_followUser extends CallbackBase
{
    public abstract void response();

    public abstract void exception(UserException ex);

    /**
     * Final, so subclasses can change only the two hooks, not this dispatch order.
     */
    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __proxy.end_followUser(__result);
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

/*
 * Hands the Letter from a finished asynchronous getLetterById call to response, or routes a user
 * or local failure thrown by end_getLetterById to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getLetterById extends CallbackBase
{
    public abstract void response(Letter __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        Letter __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getLetterById(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        // The Letter is passed on as returned, with no null check here.
        response(__ret);
    }
}

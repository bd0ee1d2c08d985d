/*
 * Delivers the Letter list from a finished asynchronous getLetters call to response, or a user or
 * local failure thrown by end_getLetters to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getLetters extends CallbackBase
{
    public abstract void response(List<Letter> __ret);

    public abstract void exception(UserException ex);

    /**
     * Final, so subclasses cannot change which hook runs for a given outcome.
     */
    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Letter> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getLetters(__result);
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

/*
 * Delivers the Device list from a finished asynchronous getDevices call to response, or hands a
 * user or local failure thrown by end_getDevices to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

/**
 * Subclasses supply the two hooks; this class only decides which one runs.
 */
public abstract class Callback_AppIntf_getDevices extends CallbackBase
{
    public abstract void response(List<Device> __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        List<Device> __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getDevices(__result);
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

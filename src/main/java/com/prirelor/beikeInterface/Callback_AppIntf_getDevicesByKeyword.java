/*
 * Forwards the Device list from a finished asynchronous getDevicesByKeyword call to response, or
 * routes a user or local failure from end_getDevicesByKeyword to exception.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getDevicesByKeyword extends CallbackBase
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
            __ret = __proxy.end_getDevicesByKeyword(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        // The list is handed on exactly as returned, with no null or empty check.
        response(__ret);
    }
}

/*
 * Passes the DeviceDetail from a finished asynchronous getDeviceDetailById call to response, or
 * routes a user or local failure from end_getDeviceDetailById to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getDeviceDetailById extends CallbackBase
{
    public abstract void response(DeviceDetail __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        DeviceDetail __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getDeviceDetailById(__result);
        } catch (UserException ex) {
            // Each catch returns right after reporting, so a failed call never reaches response.
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response(__ret);
    }
}

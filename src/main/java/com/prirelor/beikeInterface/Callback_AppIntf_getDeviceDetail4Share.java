/*
 * Forwards the DeviceDetail from a finished asynchronous getDeviceDetail4Share call to response,
 * or a LocalException raised while collecting it to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getDeviceDetail4Share extends CallbackBase
{
    public abstract void response(DeviceDetail __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        DeviceDetail __ret;
        try {
            __ret = __proxy.end_getDeviceDetail4Share(__result);
        } catch (LocalException ex) {
            exception(ex);
            return;
        }
        // Runs only after end_getDeviceDetail4Share returned; its value is passed on unchanged.
        response(__ret);
    }
}

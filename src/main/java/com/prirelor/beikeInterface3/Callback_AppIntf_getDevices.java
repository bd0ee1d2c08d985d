/*
 * Completion handler for getDevices: the Device list from end_getDevices goes to response.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getDevices extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<Device> __ret);

    /**
     * Subclasses must implement this overload too, since end_getDevices can throw user exceptions
     * that are reported apart from local failures.
     */
    public abstract void exception(Ice.UserException __ex);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<Device> __ret = null;
        try
        {
            __ret = __proxy.end_getDevices(__result);
        }
        catch(Ice.UserException __ex)
        {
            exception(__ex);
            return;
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

/*
 * Completion handler for getDataDynamic, whose operation can raise user exceptions as well as
 * local failures. Each kind goes to its own exception overload, and response only gets the
 * DataDynamic list on success.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getDataDynamic extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<DataDynamic> __ret);

    public abstract void exception(Ice.UserException __ex);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<DataDynamic> __ret = null;
        try
        {
            __ret = __proxy.end_getDataDynamic(__result);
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

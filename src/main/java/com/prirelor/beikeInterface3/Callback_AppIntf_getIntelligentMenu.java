/*
 * Completion handler for getIntelligentMenu, delivering its Menu list to response on success.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getIntelligentMenu extends IceInternal.TwowayCallback
{
    public abstract void response(java.util.List<Menu> __ret);

    public abstract void exception(Ice.UserException __ex);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        java.util.List<Menu> __ret = null;
        try
        {
            // The operation can fail with a user exception or a local one; each goes to its own
            // exception overload, and the early return skips response.
            __ret = __proxy.end_getIntelligentMenu(__result);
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

/*
 * Completion handler for getMaterialDetail4Share: the MaterialDetail from
 * end_getMaterialDetail4Share reaches response, while a local failure is passed to exception and
 * response is then skipped.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getMaterialDetail4Share extends IceInternal.TwowayCallback
{
    public abstract void response(MaterialDetail __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        MaterialDetail __ret = null;
        try
        {
            __ret = __proxy.end_getMaterialDetail4Share(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

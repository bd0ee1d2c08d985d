/*
 * Completion handler for an asynchronous getAliyunOssToken call; the String result goes to
 * response.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getAliyunOssToken extends IceInternal.TwowayCallback
{
    public abstract void response(String __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        String __ret = null;
        try
        {
            __ret = __proxy.end_getAliyunOssToken(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // A local failure in end_getAliyunOssToken is passed to exception, and the early
            // return keeps response from running with null.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}

/*
 * Completes an asynchronous getSubjectList call and hands the Subject list to response; only
 * LocalException failures are caught and reported.
 */
package com.prirelor.beikeInterface;

import unnamed.AsyncResult;
import unnamed.CallbackBase;
import unnamed.LocalException;

public abstract class Callback_AppIntf_getSubjectList extends CallbackBase
{
    public abstract void response(java.util.List<Subject> __ret);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx) __result.getProxy();
        java.util.List<Subject> __ret = null;
        try
        {
            __ret = __proxy.end_getSubjectList(__result);
        }
        catch(LocalException ex)
        {
            // This calls the exception method inherited from CallbackBase, since the class
            // declares none of its own.
            exception(ex);
            return;
        }
        response(__ret);
    }
}
